/*
 * Shows one overnight report read-only and lets the user go back or open it for editing.
 * onCreateView injects dependencies, gets the view model from the injected factory and inflates
 * the binding. init styles the rows and asks the view model for the report whose id was passed to
 * newInstance. The loaded OverNightDetailDTO reaches setUpData through the LiveData observed in
 * setupObserveModelView; setUpData fills each row and sets Edit's state from isActive. The binding
 * exists from onCreateView until onDestroyView, and all view access goes through binding?.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.OvernightReportDetailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView

class OverNightReportDetailFragment: BaseMVVMFragment<OvernightReportModelView>() {

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator
    @Inject
    lateinit var userCtrl: UserCtrl
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component: FragmentComponent by bindComponent()
    /**
     * Set in onCreateView and cleared in onDestroyView; because each use goes through binding?., a
     * call that arrives after the view is gone changes nothing.
     */
    private var binding: OvernightReportDetailLayoutBinding? = null
    /**
     * Assigned only in newInstance, then read by init and both Edit click handlers.
     */
    private var overNightReportId: Int by argument()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run first: viewModelFactory is lateinit, and reading it on the next line
        // before inject would throw UninitializedPropertyAccessException.
        component.inject(this)
        // The fragment is the owner, so the same view model instance is returned when the view is
        // recreated while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[OvernightReportModelView::class.java]
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = OvernightReportDetailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    companion object {
        /**
         * init loads the report by overNightReportId, so a fragment built without this method has
         * no id set.
         */
        fun newInstance(overnightReportId: Int) : OverNightReportDetailFragment {
            return OverNightReportDetailFragment().also {
                it.overNightReportId = overnightReportId
            }
        }
    }

    override fun init(view: View) {
        binding?.apply {
            // Every employment status other than 2 gets the name/destination label
            if (userCtrl.user.employmentStatus != 2){
                tvFullName.setLabelValue(getString(R.string.label_name_or_destination_overnight_report))
            }
            // The nine rows filled with setTextViewValue in setUpData get black value text;
            // tvGoingOutDate and tvReturnDate are plain text views and are not styled here.
            tvFullName.setTvValueColor(R.color.black)
            tvRelationShip.setTvValueColor(R.color.black)
            tvPhoneNumber.setTvValueColor(R.color.black)
            tvStreetAddress.setTvValueColor(R.color.black)
            tvRemarks.setTvValueColor(R.color.black)
            tvBreakfastOnGoingOutDate.setTvValueColor(R.color.black)
            tvBreakfastReturnHomeDate.setTvValueColor(R.color.black)
            tvDinnerOnGoingOutDate.setTvValueColor(R.color.black)
            tvDinnerReturnHomeDate.setTvValueColor(R.color.black)
            viewModel?.apply {
                // Starts the load; the result comes back through onGetOverNightReportDetailSuccess
                // and is passed to setUpData. No request is made while viewModel is null.
                getOverNightReportDetail(overNightReportId)
            }
            tvCancel.reactiveClick {
                // The event is posted before leaving, so subscribers to FetchOverNightReportEvent
                // receive it as this screen is popped; if mMainActivity is null the event is still
                // posted but no back navigation happens.
                EventBus.getDefault().post(FetchOverNightReportEvent())
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()

            }
            tvEdit.reactiveClick {
                // Edit is wired before any data arrives; setUpData later sets whether it is
                // enabled.
                fragmentAggregator.openEditOverNightReport(overNightReportId,true)
            }
        }
    }

    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
        // observe(this) ties delivery to the fragment's lifecycle, so updates reach setUpData only
        // while the fragment is at least started.
        mvvmModelView?.onGetOverNightReportDetailSuccess?.observe(this) {
            setUpData(it)
        }
    }

    /**
     * Text fields that are null or empty show label_action_none instead; for example, a null
     * phoneNumber shows that label, while a single space is not empty and is shown as is.
     */
    private fun setUpData(overNightReportData : OverNightDetailDTO) {
        binding?.apply {
            tvFullName.setTextViewValue(
                if (overNightReportData.name.isNullOrEmpty())
                    getString(R.string.label_action_none)
                else
                    overNightReportData.name
            )
            tvPhoneNumber.setTextViewValue(
                if (overNightReportData.phoneNumber.isNullOrEmpty())
                    getString(R.string.label_action_none)
                else
                    overNightReportData.phoneNumber
            )
            tvRelationShip.setTextViewValue(
                if (overNightReportData.relationship.isNullOrEmpty())
                    getString(R.string.label_action_none)
                else
                    overNightReportData.relationship
            )
            tvStreetAddress.setTextViewValue(
                if (overNightReportData.address.isNullOrEmpty())
                    getString(R.string.label_action_none)
                else
                    overNightReportData.address
            )
            tvRemarks.setTextViewValue(
                if (overNightReportData.note.isNullOrEmpty())
                    getString(R.string.label_action_none)
                else
                    overNightReportData.note
            )

            // Dates are shown exactly as the DTO holds them, with no formatting and no fallback
            // for empty values.
            tvGoingOutDate.text = overNightReportData.userGoingOutDate
            tvReturnDate.text = overNightReportData.userReturnHomeDate

            // Each meal flag shows yes only when it equals 1; 0 or any other value shows no.
            tvBreakfastOnGoingOutDate.setTextViewValue(
                if (overNightReportData.outingStartDateBreakfast == 1)
                    getString(R.string.label_action_yes)
                else
                    getString(R.string.label_action_no)
            )
            tvDinnerOnGoingOutDate.setTextViewValue(
                if (overNightReportData.outingStartDateDinner == 1)
                    getString(R.string.label_action_yes)
                else
                    getString(R.string.label_action_no)
            )
            tvBreakfastReturnHomeDate.setTextViewValue(
                if (overNightReportData.outingEndDateBreakfast == 1)
                    getString(R.string.label_action_yes)
                else
                    getString(R.string.label_action_no)
            )
            tvDinnerReturnHomeDate.setTextViewValue(
                if (overNightReportData.outingEndDateDinner == 1)
                    getString(R.string.label_action_yes)
                else
                    getString(R.string.label_action_no)
            )

            // Inactive reports disable Edit and dim it: isActive true gives dodgerBlue, false
            // gives dodgerBlue30. Without a context the colour is not changed, but the enabled
            // flag still is.
            tvEdit.isEnabled = overNightReportData.isActive
            context?.let {
                tvEdit.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (overNightReportData.isActive) {
                            R.color.dodgerBlue
                        } else {
                            R.color.dodgerBlue30
                        }

                    ))
            }
            // Registers the Edit handler again with the same id and flag that init uses.
            tvEdit.reactiveClick{
                fragmentAggregator.openEditOverNightReport(overNightReportId,true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view hierarchy from being held while the
        // fragment instance lives on, for example on the back stack.
        binding = null
    }

}
