/*
 * Shows a summary of a move-out application passed in as an argument and lets the user submit it,
 * save it, go back to edit it, or only view it, depending on its editable state. onCreateView
 * injects dependencies, creates the view model and inflates the binding; init then chooses the
 * confirm button's behaviour and fills the fields from moveOutData. A confirm click calls
 * updateMoveOutApplication; its success shows a completion dialog, and the dialog's done action
 * refetches the application. The refetched data arrives through onMoveOutFormData and replaces
 * this screen with a fresh confirm screen after popping back-stack entries.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import java.util.Calendar

import javax.inject.Inject

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.MoveOutFormConfirmLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.MoveOutFormDTO
import vn.com.calsazo.androidapp.modelview.MoveOutModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.CallbackDialog

class MoveOutFormConfirmFragment : BaseMVVMFragment<MoveOutModelView>() {

    private var binding: MoveOutFormConfirmLayoutBinding? = null
    /**
     * Read and written through the argumentNullable delegate; newInstance sets it, and the init,
     * display, open and dialog paths all read it from here.
     */
    private var moveOutData: MoveOutFormDTO? by argumentNullable()

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the next line, because viewModelFactory is lateinit and reading it
        // before injection throws.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MoveOutModelView::class.java]
        binding = MoveOutFormConfirmLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.let {
            // Company users get a different message text; the CSS colour option keeps colour
            // styling that the string resource may contain.
            if (userCtrl.user.isCompanyFlag()) {
                @Suppress("DEPRECATION")
                it.msgMoveOutConfirm.text = Html.fromHtml(
                    getString(R.string.msg_about_application_move_out_confirm_company),
                    Html.FROM_HTML_OPTION_USE_CSS_COLORS
                )
            } else {
                @Suppress("DEPRECATION")
                it.msgMoveOutConfirm.text = Html.fromHtml(
                    getString(R.string.msg_about_application_move_out_confirm),
                    Html.FROM_HTML_OPTION_USE_CSS_COLORS
                )
            }
            it.tvCancel.reactiveClick {
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
            moveOutData?.let { data ->
                when {
                    // A null editable flag is handled as a new submission: the button keeps its
                    // layout label and sends the current moveOutData.
                    data.editable == null -> {
                        it.tvConfirm.reactiveClick {
                            moveOutData?.let {
                                viewModel?.updateMoveOutApplication(it)
                            }
                        }
                    }
                    // data can be edited
                    data.editable == true -> {
                        // isUserEditDone marks data coming back from the edit form, so the button
                        // saves it; otherwise the button opens the form to edit this data.
                        if (data.isUserEditDone) {
                            it.tvConfirm.text = getString(R.string.label_action_save)
                            it.tvConfirm.reactiveClick {
                                viewModel?.updateMoveOutApplication(data)
                            }
                        } else {
                            it.tvConfirm.text = getString(R.string.label_action_change_move_out)
                            it.tvConfirm.reactiveClick {
                                fragmentAggregator.openMoveOutForm(data)
                            }
                        }
                    }
                    // data can be viewed only
                    else -> {
                        // Reached when editable is false, leaving only the cancel action.
                        it.tvConfirm.makeGone()
                    }
                }
            }
        }
        displayConfirmData()
    }

    private fun displayConfirmData() {
        moveOutData?.let { moveOutFormDTO ->
            val cal = Calendar.getInstance()
            moveOutFormDTO.moveOutAt?.let {
                cal.time = it.parseStringToDate("yyyy-MM-dd HH:mm:ss")
            }
            binding?.let {
                // The same instant is formatted twice, once as date (yyyy/MM/dd) and once as time
                // (HH:mm), from the stored "yyyy-MM-dd HH:mm:ss" form.
                it.tvMoveOutDate.setTextViewValue(cal.time.parseDateToString("yyyy/MM/dd"))
                it.tvMoveOutTime.setTextViewValue(cal.time.parseDateToString("HH:mm"))
                // cal is reused, so a null luggageRemovalAt makes the luggage fields repeat the
                // move-out date and time.
                moveOutFormDTO.luggageRemovalAt?.let { date ->
                    cal.time = date.parseStringToDate("yyyy-MM-dd HH:mm:ss")
                }
                it.tvLuggageDate.setTextViewValue(cal.time.parseDateToString("yyyy/MM/dd"))
                it.tvLuggageTime.setTextViewValue(cal.time.parseDateToString("HH:mm"))
                it.tvUseShipping.setTextViewValue(if (moveOutFormDTO.useShippingCompany) getString(R.string.label_form_action_yes) else getString(R.string.label_form_action_no))
                // Without a shipping company the whole transport section is hidden, including the
                // yes/no value just set.
                if (moveOutFormDTO.useShippingCompany) {
                    it.tvShippingCompanyName.setTextViewValue(moveOutFormDTO.shippingCompanyName)
                } else {
                    it.headerTransport.makeGone()
                    it.tvUseShipping.makeGone()
                    it.tvShippingCompanyName.makeGone()
                }
                it.tvPostCode.setTextViewValue(moveOutFormDTO.postalCode)
                it.tvAddress.setTextViewValue(moveOutFormDTO.address)
                it.tvBuildingName.setTextViewValue(moveOutFormDTO.building)
                it.tvEmail.setTextViewValue(moveOutFormDTO.mailAddress)
                it.tvPhoneNumber.setTextViewValue(moveOutFormDTO.phoneNumber)
            }
        }
    }

    override fun setupObserveModelView(mvvmModelView: MoveOutModelView?) {
        // Both observers use the fragment itself as lifecycle owner.
        mvvmModelView?.updateFormSuccess?.observe(this) {
            showPopupCompleted()
        }
        viewModel?.onMoveOutFormData?.observe(this) { data ->
            openDetail(data)
        }
    }

    private fun openDetail(data: MoveOutFormDTO?) {
        data?.let { dto ->
            if (moveOutData != null && moveOutData!!.isUserEditDone) {
                // Pops three entries when this screen follows an edit, otherwise two, before
                // opening the refetched data on a new confirm screen.
                mMainActivity?.clearBackStackWithCount(3)
            } else {
                mMainActivity?.clearBackStackWithCount(2)
            }
            fragmentAggregator.openMoveOutConfirm(dto, false)
        }
    }

    private fun showPopupCompleted() {
        // The edit-done flag decides between the edit-success and submit-success message.
        val titleResId = if (moveOutData != null && moveOutData!!.isUserEditDone) R.string.msg_edit_form_move_out_success else R.string.msg_submit_form_success
        val title = getString(titleResId)
        AlertUtils.showDialogOneAction(requireContext(), title, listener = object : CallbackDialog {
            override fun onCancel() {
                super.onCancel()
            }

            // The refetch result is delivered to onMoveOutFormData, which leads to openDetail.
            override fun onDone() {
                viewModel?.getMoveOutApplication()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; later binding?. calls then do nothing.
        binding = null
    }

    companion object {
        fun newInstance(data: MoveOutFormDTO): MoveOutFormConfirmFragment {
            val fm = MoveOutFormConfirmFragment()
            // Set through the argument delegate before the fragment is shown.
            fm.moveOutData = data
            return fm
        }
    }
}
