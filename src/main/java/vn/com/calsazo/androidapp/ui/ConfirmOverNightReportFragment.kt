/*
 * Shows a read-only summary of an overnight report that was handed in as an argument, and submits
 * it to the server once the user confirms. onCreateView injects dependencies, gets the view model
 * from the injected factory and inflates the binding. init styles the rows and calls setupData,
 * which fills every row and builds one request that the confirm button sends. If the report
 * carries an error flag, the user must accept a dialog before the request goes out. Observers on
 * the view model's live data handle the outcome: success prompts a move to meal reservation,
 * clears back-stack entries and posts a refresh event, while token expiry and move-out post logout
 * events over EventBus.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.MainActivity
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ConfirmOvernightReportLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.event.FocusMealReservationEvent
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.model.request.CreateOverNightReportRequest
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.CallbackDialog

class ConfirmOverNightReportFragment : BaseMVVMFragment<OvernightReportModelView>() {
    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set only through newInstance. When it is null, setupData fills nothing and the confirm
     * button never gets a click handler.
     */
    private var overNightReportData by argumentNullable<OverNightDetailDTO?>()

    /**
     * Nulled in onDestroyView. Every access goes through a safe call, so code that runs after the
     * view is gone does nothing.
     */
    private var binding: ConfirmOvernightReportLayoutBinding? = null

    private val component: FragmentComponent by bindComponent()

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    companion object {
        /**
         * The report is assigned inside apply, before the fragment is attached, so it is available
         * by the time init runs.
         */
        fun newInstance(overNightReportData: OverNightDetailDTO) =
            ConfirmOverNightReportFragment().apply {
                this.overNightReportData = overNightReportData
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come before the next statement, because viewModelFactory is lateinit and
        // would throw if read earlier.
        component.inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[OvernightReportModelView::class.java]
        binding = ConfirmOvernightReportLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.apply {
            // Employment status 2 keeps the layout's default name label
            if (userCtrl.user.employmentStatus != 2) {
                tvFullName.setLabelValue(getString(R.string.label_name_or_destination_overnight_report))
            }
            tvFullName.setTvValueColor(R.color.black)
            tvRelationShip.setTvValueColor(R.color.black)
            tvPhoneNumber.setTvValueColor(R.color.black)
            tvStreetAddress.setTvValueColor(R.color.black)
            tvRemarks.setTvValueColor(R.color.black)
            tvBreakfastOnGoingOutDate.setTvValueColor(R.color.black)
            tvBreakfastReturnHomeDate.setTvValueColor(R.color.black)
            tvDinnerOnGoingOutDate.setTvValueColor(R.color.black)
            tvDinnerReturnHomeDate.setTvValueColor(R.color.black)
            setupData()
            // Cancel goes back through the activity's back dispatcher. If mMainActivity is null,
            // the click does nothing.
            tvCancel.reactiveClick {
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupData() {
        binding?.apply {
            // A null or empty text field falls back to the label_action_none string. For example,
            // name "" or null shows that label instead of a blank row.
            overNightReportData?.let { overNightReport ->
                tvFullName.setTextViewValue(
                    overNightReport.name.takeIf { it.isNullOrEmpty().not() }
                        ?: getString(R.string.label_action_none)
                )
                tvPhoneNumber.setTextViewValue(
                    overNightReport.phoneNumber.takeIf { it.isNullOrEmpty().not() }
                        ?: getString(R.string.label_action_none)
                )
                tvRelationShip.setTextViewValue(
                    overNightReport.relationship.takeIf { it.isNullOrEmpty().not() }
                        ?: getString(R.string.label_action_none)
                )
                // The two dates are assigned straight to text, without the label_action_none
                // fallback that the other rows use.
                tvGoingOutDate.text = overNightReport.userGoingOutDate
                tvReturnDate.text = overNightReport.userReturnHomeDate
                tvStreetAddress.setTextViewValue(
                    overNightReport.address.takeIf { it.isNullOrEmpty().not() }
                        ?: getString(R.string.label_action_none)
                )
                tvRemarks.setTextViewValue(
                    overNightReport.note.takeIf { it.isNullOrEmpty().not() }
                        ?: getString(R.string.label_action_none)
                )
                // Only the value 1 counts as yes for a meal flag. Any other value, such as 0, null
                // or 2, shows the no label.
                tvBreakfastOnGoingOutDate.setTextViewValue(
                    if (overNightReport.outingStartDateBreakfast == 1) getString(R.string.label_action_yes) else getString(
                        R.string.label_action_no
                    )
                )
                tvDinnerOnGoingOutDate.setTextViewValue(
                    if (overNightReport.outingStartDateDinner == 1) getString(R.string.label_action_yes) else getString(
                        R.string.label_action_no
                    )
                )
                tvBreakfastReturnHomeDate.setTextViewValue(
                    if (overNightReport.outingEndDateBreakfast == 1) getString(R.string.label_action_yes) else getString(
                        R.string.label_action_no
                    )
                )
                tvDinnerReturnHomeDate.setTextViewValue(
                    if (overNightReport.outingEndDateDinner == 1) getString(R.string.label_action_yes) else getString(
                        R.string.label_action_no
                    )
                )
                // Built once per setupData call from the report as it was then. A null name,
                // relationship, phone number or date becomes an empty string, while address, note
                // and the meal flags are passed on unchanged, nulls included.
                val request = CreateOverNightReportRequest(
                    name = overNightReport.name ?: "",
                    relationship = overNightReport.relationship ?: "",
                    phoneNumber = overNightReport.phoneNumber ?: "",
                    address = overNightReport.address,
                    note = overNightReport.note,
                    outingStartDate = overNightReport.outingStartDate ?: "",
                    outingEndDate = overNightReport.outingEndDate ?: "",
                    outingStartDateBreakfast = overNightReport.outingStartDateBreakfast,
                    outingStartDateDinner = overNightReport.outingStartDateDinner,
                    outingEndDateBreakfast = overNightReport.outingEndDateBreakfast,
                    outingEndDateDinner = overNightReport.outingEndDateDinner
                )
                // Every confirm click sends this same request object.
                tvConfirm.reactiveClick {
                    // With the error flag set, the report's error message is shown in a dialog.
                    // Only the OK action (actionDoneClick) submits, cancelling sends nothing, and
                    // without a context nothing happens at all.
                    if (overNightReport.hasShowErrorOverNightReport) {
                        context?.let { ctx ->
                            AlertUtils.showAlertDialogCancel(ctx,
                                message = overNightReport.messageErrorOverNightReport,
                                action = getString(R.string.label_action_ok),
                                cancelAction = getString(R.string.label_button_cancel),
                                listener = object : CallbackAlertDialog {
                                    override fun actionDoneClick() {
                                        viewModel?.createOverNightReport(request)
                                    }

                                })
                        }
                    } else {
                        viewModel?.createOverNightReport(request)
                    }
                }
            }
        }
    }

    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
        // This observer uses the method's parameter, while the ones below read the viewModel
        // field. All of them use the fragment itself as the lifecycle owner.
        mvvmModelView?.onCreateOverNightReportSuccess?.observe(this, {
            displayPopupCreateReportSuccess()
            // The success popup is shown first, then the activity clears three back-stack entries,
            // and then FetchOverNightReportEvent is posted for listeners to refetch.
            mMainActivity?.clearBackStackWithCount(3)
            EventBus.getDefault().post(FetchOverNightReportEvent())
        })
        // Shows the error's own message as an alert, but only while the fragment still has a
        // context.
        viewModel?.onCreateOverNightReportError?.observe(this, {
            context?.let { ctx ->
                AlertUtils.showAlert(ctx, message = it.message)
            }
        })
        // The alert depends on a context being present, but LogoutEvent is posted in every case,
        // so logout happens even when the fragment is detached.
        viewModel?.onTokenExpired?.observe(this, { message ->
            if (context != null) {
                AlertUtils.showAlert(mMainActivity, message = message)
            }
            EventBus.getDefault().post(LogoutEvent())
        })
        viewModel?.onNoInternet?.observe(this, {
            // Uses a fixed string resource rather than a message from the view model.
            AlertUtils.showAlert(mMainActivity, message = getString(R.string.msg_no_internet_connection))
        })

        // Posts a move-out logout carrying the server message.
        viewModel?.onMoveOut?.observe(this, {
            EventBus.getDefault().post(LogoutEvent(isKickOut = true, isMoveOut = true, message = it.message))
        })
    }

    /**
     * Only onDone reacts in this listener, posting FocusMealReservationEvent. The other action
     * just closes the dialog.
     */
    private fun displayPopupCreateReportSuccess() {
        AlertUtils.showDialogTwoAction(mMainActivity,
            title = getString(R.string.title_confirm_move_to_screen_revervation),
            message = getString(R.string.msg_confirm_move_to_screen_revervation),
            action1 = getString(R.string.label_action_move_to),
            action2 = getString(R.string.label_action_close),
            listener = object : CallbackDialog {
                override fun onDone() {
                    EventBus.getDefault().post(FocusMealReservationEvent())
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment can outlive its view. The safe calls elsewhere depend
        // on this being null afterwards.
        binding = null
    }
}
