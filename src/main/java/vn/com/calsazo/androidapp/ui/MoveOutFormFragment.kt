/*
 * Shows and checks a move-out application form, blank for a new application or filled from a
 * MoveOutFormDTO when editing. init fills the fields, keeps the chosen dates as "yyyy/MM/dd"
 * strings and the times as separate hour and minute fields, and wires up the pickers, radio groups
 * and buttons. On confirm, validate checks the inputs. The fragment then builds a DTO with
 * validateOnly set to 1 and passes it to the view model; when validateFormSuccess fires, the
 * observer sets validateOnly to 0 and opens the confirm screen. The postal-code button asks the
 * view model for an address, which comes back through onGetAddressSuccess.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.utils.setMidnight
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.MoveOutFormLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.formatDateByCustomFormat
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.isValidEmail
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoDigits
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.MoveOutFormDTO
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.modelview.MoveOutModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.views.InputView
import vn.com.calsazo.androidapp.views.OnEditTextViewListener
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog
import vn.com.calsazo.androidapp.views.PickerDateTimeV2Dialog

/**
 * Gets MoveOutModelView through BaseMVVMFragment and passes itself as the listener to the email
 * and phone InputViews.
 */
class MoveOutFormFragment : BaseMVVMFragment<MoveOutModelView>(), OnEditTextViewListener {

    /**
     * Filled by component.inject in onCreateView and used on the next line to build the view
     * model, so injection must run before anything reads these fields.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl : UserCtrl

    private val component: FragmentComponent by bindComponent()

    private var binding: MoveOutFormLayoutBinding? = null
    /**
     * Checked in init, in the cancel handler and in the confirm handler to choose between create
     * and edit behaviour.
     */
    private var moveOutData : MoveOutFormDTO? by argumentNullable()
    /**
     * Both date strings use "yyyy/MM/dd". init sets them, the pickers open on them, and confirm
     * parses them back into timestamps.
     */
    var moveOutDate = ""
    var luggageOutDate = ""
    /**
     * These stay null until the user picks a time or edit data supplies one. While both fields of
     * a pair are null, the display methods leave the time view untouched.
     */
    var hourMoveOut:Int? = null
    var minuteMoveOut:Int? = null
    var hourLuggageMoveOut:Int? = null
    var minuteLuggageMoveOut:Int? = null
    companion object {
        /**
         * The data is kept in the arguments, so it survives recreation. It is null for a new
         * application and non-null when editing.
         */
        fun newInstance(data: MoveOutFormDTO?): MoveOutFormFragment {
            val fragment = MoveOutFormFragment()
            fragment.moveOutData = data
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first, because the next line needs the injected viewModelFactory.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MoveOutModelView::class.java)
        // The layout is inflated with attachToParent false because the fragment manager attaches
        // the returned root itself.
        binding = MoveOutFormLayoutBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun init(v: View) {
        // If binding is null, nothing in the form is set up and no listeners are registered.
        binding?.run {
            btnSearchPostCode.backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
            btnSearchPostCode.setTextColor(ThemeUtils.buttonTextColor(requireContext()))
            tvMoveOutDate.setSubLabel(getString(R.string.msg_move_out_create))
            // Company-flagged users get a different HTML message. FROM_HTML_OPTION_USE_CSS_COLORS
            // lets CSS colour styles in the string resource take effect.
            if (userCtrl.user.isCompanyFlag()){
                msgMoveOut.setText(Html.fromHtml(getString(R.string.msg_about_application_move_out_company), Html.FROM_HTML_OPTION_USE_CSS_COLORS))
            }else{
                msgMoveOut.setText(Html.fromHtml(getString(R.string.msg_about_application_move_out), Html.FROM_HTML_OPTION_USE_CSS_COLORS))
            }
            tvMoveOutTime.setSubLabel(getString(R.string.label_time_setting_move_out))
            // New application: both dates default to today and the times stay null. Email and
            // phone are copied from the account and locked.
            if(moveOutData == null){
                val calendar = Calendar.getInstance()
                moveOutDate = calendar.time.formatDateByCustomFormat("yyyy/MM/dd")
                luggageOutDate = moveOutDate
                emailContain.value = userCtrl.user.email?:""
                emailContain.editText.setEnabled(false)
                phoneContain.value = userCtrl.user.phoneNumber?:""
                phoneContain.editText.setEnabled(false)
            }else{
                // Edit mode reads server timestamps in "yyyy-MM-dd HH:mm:ss". If moveOutAt is
                // missing or fails to parse, the calendar keeps the current moment, so today's
                // date and the current time are shown.
                val calendar = Calendar.getInstance()
                val moveOutAt = moveOutData?.moveOutAt?.let { parseStringToDate(it, "yyyy-MM-dd HH:mm:ss") }
                if (moveOutAt != null) {
                    calendar.time = moveOutAt
                }
                hourMoveOut = calendar.get(Calendar.HOUR_OF_DAY)
                minuteMoveOut = calendar.get(Calendar.MINUTE)
                displayTimeMoveOut()
                moveOutDate = calendar.time.parseDateToString("yyyy/MM/dd")
                tvMoveOutDate.setSubLabel(getString(R.string.msg_move_out_edit))
                tvMoveOutDate.value = moveOutDate
                // The same calendar is reused here. If luggageRemovalAt is missing or fails to
                // parse, the luggage fields copy the move-out date and time that are still in it.
                val luggageOutAt = moveOutData?.luggageRemovalAt?.let { parseStringToDate(it, "yyyy-MM-dd HH:mm:ss") }
                if (luggageOutAt != null) {
                    calendar.time = luggageOutAt
                }
                hourLuggageMoveOut = calendar.get(Calendar.HOUR_OF_DAY)
                minuteLuggageMoveOut = calendar.get(Calendar.MINUTE)
                displayTimeLuggageMoveOut()
                luggageOutDate = calendar.time.parseDateToString("yyyy/MM/dd")
                tvLuggageOutDate.value = luggageOutDate
                // Selecting a radio button here fires no listener, because the group listeners are
                // only registered further down, so this branch sets visibility and padding itself.
                if (moveOutData?.useShippingCompany == true){
                    radioShippingYes.isChecked = true
                    shippingCompanyNameContain.setValue(moveOutData?.shippingCompanyName)
                } else{
                    radioShippingNo.isChecked = true
                    // The top padding of 28 matches what the shipping radio listener applies in
                    // its "no" branch.
                    labelFormInformation.setPaddingRelative(
                        labelFormInformation.paddingStart,
                        28,
                        labelFormInformation.paddingEnd,
                        labelFormInformation.paddingBottom
                    )
                    shippingCompanyNameContain.makeGone()
                }
                postCodeContain.setValue(moveOutData?.postalCode)
                addressContain.setValue(moveOutData?.address)
                buildingNameContain.setValue(moveOutData?.building)
                // true keeps the account email and locks the field. false shows the stored address
                // and leaves the field editable.
                if (moveOutData?.useUserMailAddress == true){
                    radioEmailAccount.isChecked = true
                    emailContain.value = userCtrl.user.email?:""
                    emailContain.editText.setEnabled(false)
                } else{
                    radioOtherEmail.isChecked = true
                    emailContain.setValue(moveOutData?.mailAddress)
                }
                if (moveOutData?.useUserPhoneNumber == true){
                    radioPhoneNumber.isChecked = true
                    phoneContain.value = userCtrl.user.phoneNumber?:""
                    phoneContain.editText.setEnabled(false)
                }else{
                    radioOtherPhone.isChecked = true
                    phoneContain.setValue(moveOutData?.phoneNumber)
                }


            }
            // Everything from here runs for both new and edit mode.
            emailContain.hideViewLabel()
            phoneContain.hideViewLabel()
            emailContain.setupListener(this@MoveOutFormFragment)
            phoneContain.setupListener(this@MoveOutFormFragment)
            // The date picker opens on the current string. The picked date is reformatted to
            // "yyyy/MM/dd" and written both to the field and to the view.
            tvMoveOutDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerSelectDate(moveOutDate, object : CallbackBirthday {
                    override fun onAddDate(pickerDate: PickerDateDTO) {
                        val calendar = Calendar.getInstance()
                        calendar.time = pickerDate.date
                        moveOutDate = calendar.time.parseDateToString("yyyy/MM/dd")
                        tvMoveOutDate.value = moveOutDate
                    }
                })
            }
            tvLuggageOutDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerSelectDate(luggageOutDate, object : CallbackBirthday {
                    override fun onAddDate(pickerDate: PickerDateDTO) {
                        val calendar = Calendar.getInstance()
                        calendar.time = pickerDate.date
                        luggageOutDate = calendar.time.parseDateToString("yyyy/MM/dd")
                        tvLuggageOutDate.value = luggageOutDate
                    }
                })
            }
            // When no time is stored yet, showPickerSelectTime opens the picker at 9:00.
            tvMoveOutTime.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerSelectTime(hourMoveOut,minuteMoveOut, object : CallbackBirthday {
                    override fun onAddTime(hourOfDay: Int, minutes: Int) {
                        hourMoveOut = hourOfDay
                        minuteMoveOut = minutes
                        displayTimeMoveOut()
                    }
                })
            }
            tvLuggageOutTime.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerSelectTime(hourLuggageMoveOut,minuteLuggageMoveOut, object : CallbackBirthday {
                    override fun onAddTime(hourOfDay: Int, minutes: Int) {
                        hourLuggageMoveOut = hourOfDay
                        minuteLuggageMoveOut = minutes
                        displayTimeLuggageMoveOut()
                    }
                })
            }
            // Choosing "yes" shows the company-name field and sets the label's top padding to 0.
            // Any other choice hides the field and sets the padding to 28.
            radioSelectShippingGroup.setOnCheckedChangeListener { _, _ ->
                if (radioShippingYes.isChecked){
                    shippingCompanyNameContain.makeVisible()
                    labelFormInformation.setPaddingRelative(
                        labelFormInformation.paddingStart,
                        0,
                        labelFormInformation.paddingEnd,
                        labelFormInformation.paddingBottom
                    )
                }else{
                    labelFormInformation.setPaddingRelative(
                        labelFormInformation.paddingStart,
                        28,
                        labelFormInformation.paddingEnd,
                        labelFormInformation.paddingBottom
                    )
                    shippingCompanyNameContain.makeGone()
                }
            }
            // Choosing the account option fills in the account email and locks the field. Choosing
            // the other option clears and unlocks it so the user can type an address.
            radioSelectAccountType.setOnCheckedChangeListener { _, _ ->
                emailContain.editText.setEnabled(!radioEmailAccount.isChecked)
                if (radioEmailAccount.isChecked){
                    emailContain.value = userCtrl.user.email?:""
                }else{
                    emailContain.value = ""
                }
            }
            radioSelectPhoneType.setOnCheckedChangeListener { _, _ ->
                phoneContain.editText.setEnabled(!radioPhoneNumber.isChecked)
                if (radioPhoneNumber.isChecked){
                    phoneContain.value = userCtrl.user.phoneNumber?:""
                }else{
                    phoneContain.value = ""
                }
            }
            // Searching only happens for a non-empty postal code. The address and the postal-code
            // error are cleared first, so the onGetAddressSuccess observer writes into an empty
            // field.
            btnSearchPostCode.reactiveClick {
                val postCode = postCodeContain.value
                if (postCode.length > 0){
                    addressContain.value = ""
                    postCodeContain.setError("")
                    viewModel?.getAddressByPostalCode(postCode)
                }
            }
            // The wording depends on create or edit mode. Accepting triggers the activity's back
            // press, which leaves without sending anything.
            tvCancel.reactiveClick {
                hideKeyboard(mMainActivity)
                var msg = getString(R.string.label_cancel_create_friend_accommodation)
                if(moveOutData != null){
                    msg = getString(R.string.label_cancel_saving_friend_accommodation)
                }
                AlertUtils.showAlertDialogCancel(mMainActivity,false,msg,getString(R.string.label_accept),getString(R.string.label_no),null,object:
                    CallbackAlertDialog {
                    override fun actionDoneClick() {
                        mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                    }
                })
            }
            tvConfirm.setOnClickListener {
                hideKeyboard(mMainActivity)
                if (validate()){
                    // Dates and times are merged here. For example, a parsed moveOutDate with
                    // hourMoveOut 9 and minuteMoveOut 30 becomes that day at "09:30:00", because
                    // setMidnight clears the smaller fields first.
                    val shippingCompanyName = if (radioShippingYes.isChecked) shippingCompanyNameContain.value else ""
                    val calendar = Calendar.getInstance()
                    parseStringToDate(moveOutDate, "yyyy/MM/dd")?.let { calendar.time = it }
                    calendar.setMidnight()
                    calendar.set(Calendar.HOUR_OF_DAY, hourMoveOut?:0)
                    calendar.set(Calendar.MINUTE, minuteMoveOut?:0)
                    val moveOutAt = calendar.time.parseDateToString("yyyy-MM-dd HH:mm:ss")
                    // There is no setMidnight call for the luggage time. If the parse fails, the
                    // calendar keeps the move-out day, whose seconds setMidnight already cleared.
                    parseStringToDate(luggageOutDate, "yyyy/MM/dd")?.let { calendar.time = it }
                    calendar.set(Calendar.HOUR_OF_DAY, hourLuggageMoveOut?:0)
                    calendar.set(Calendar.MINUTE, minuteLuggageMoveOut?:0)
                    val luggageRemovalAt = calendar.time.parseDateToString("yyyy-MM-dd HH:mm:ss")
                    val moveOutFormDTO = MoveOutFormDTO()
                    moveOutFormDTO.moveOutAt = moveOutAt
                    moveOutFormDTO.luggageRemovalAt = luggageRemovalAt
                    moveOutFormDTO.useShippingCompany = radioShippingYes.isChecked
                    moveOutFormDTO.shippingCompanyName = if (radioShippingYes.isChecked) shippingCompanyName else null
                    moveOutFormDTO.postalCode = postCodeContain.value
                    moveOutFormDTO.address = addressContain.value
                    moveOutFormDTO.building = buildingNameContain.value
                    moveOutFormDTO.useUserMailAddress = radioEmailAccount.isChecked
                    moveOutFormDTO.mailAddress = emailContain.value
                    moveOutFormDTO.useUserPhoneNumber = radioPhoneNumber.isChecked
                    moveOutFormDTO.phoneNumber = phoneContain.value
                    // The DTO is sent with validateOnly 1. The validateFormSuccess observer
                    // switches the returned DTO to 0 before opening the confirm screen.
                    moveOutFormDTO.validateOnly = 1
                    // Only edit mode sets editable and isUserEditDone. A new application leaves
                    // them at the DTO defaults.
                    if(moveOutData != null){
                        moveOutFormDTO.editable = true
                        moveOutFormDTO.isUserEditDone = true
                    }
                    viewModel?.validateMoveOutApplication(moveOutFormDTO)
                }
            }
        }
    }

    /**
     * Each part is padded to two digits, so hour 9 and minute 5 show as "09:05".
     */
    fun displayTimeMoveOut(){
        if(hourMoveOut != null || minuteMoveOut != null){
            val showHour = hourMoveOut!!.toTwoDigits()
            val showMinute = minuteMoveOut!!.toTwoDigits()
            binding?.tvMoveOutTime?.value = "$showHour:$showMinute"
        }
    }

    fun displayTimeLuggageMoveOut(){
        if(hourLuggageMoveOut != null || minuteLuggageMoveOut != null){
            val showHour = hourLuggageMoveOut!!.toTwoDigits()
            val showMinute = minuteLuggageMoveOut!!.toTwoDigits()
            binding?.tvLuggageOutTime?.value = "$showHour:$showMinute"
        }
    }

    override fun setupObserveModelView(mvvmModelView: MoveOutModelView?) {
        // Writes the looked-up address, or an empty string when none comes back. The address error
        // is cleared only when an address was actually filled in.
        mvvmModelView?.onGetAddressSuccess?.observe(this){
            binding?.run {
                addressContain?.value = it.address?:""
                if ((it.address?.length?:0) > 0){
                    addressContain?.setError("")
                }
            }
        }
        // Runs after the view model accepts the validation request. The same DTO, now with
        // validateOnly 0, is passed on to the confirm screen.
        mvvmModelView?.validateFormSuccess?.observe(this){
            it.validateOnly = 0
            fragmentAggregator.openMoveOutConfirm(it,true)
        }
    }

    /**
     * Nothing is shown when the fragment has no context. The dialog gets two calendars: today, and
     * today with the year set to 2100.
     */
    private fun showPickerSelectDate(selectedDate: String, callback:CallbackBirthday){
        if (context != null) {
            PickerDateTimeDialog.newInstance(true,selectedDate,Calendar.getInstance(),Calendar.getInstance().apply {
                set(Calendar.YEAR,2100)

            }, isBirthDay = false).apply { setListener(callback) }
                .show(childFragmentManager, "PickerDateTimeDialog")
        }
    }
    /**
     * An unset hour or minute falls back to 9 and 0. The dialog is shown on the child fragment
     * manager with the same tag as the date picker.
     */
    private fun showPickerSelectTime(initHour:Int?,initMinute:Int?,callback: CallbackBirthday){
        if (context != null) {
            PickerDateTimeV2Dialog.newInstance(initHour?:9,initMinute?:0,9,17).apply {
                setListener(callback)
            }.show(this@MoveOutFormFragment.childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * Each call sits to the left of && isValidRequire, so it runs even after an earlier field
     * fails. That way every empty field shows its error in one pass.
     */
    private fun validate():Boolean{
        binding?.run {
            var isValidRequire = true
            isValidRequire = validateNormalField(tvMoveOutDate,getString(R.string.label_form_move_out_date)) && isValidRequire
            isValidRequire = validateNormalField(tvMoveOutTime,getString(R.string.label_form_move_out_time)) && isValidRequire
            isValidRequire = validateNormalField(tvLuggageOutDate,getString(R.string.label_form_luggage_out_date)) && isValidRequire
            isValidRequire = validateNormalField(tvLuggageOutTime,getString(R.string.label_form_luggage_out_time)) && isValidRequire

            // The company name is always checked, so its error text is set either way. The result
            // only counts when "yes" is selected.
            var isValidShippingCompanyName = validateNormalField(shippingCompanyNameContain,getString(R.string.label_form_shipping_company_name))
            if (!radioShippingYes.isChecked){
                isValidShippingCompanyName = true
            }

            val isValidPostCode = validateNormalField(postCodeContain,getString(R.string.label_post_code))
            val isValidAddress = validateNormalField(addressContain,getString(R.string.label_address))
            val isValidBuildingName = validateNormalField(buildingNameContain,getString(R.string.label_building_name))

            val isValidEmail = validateEmail(emailContain.value)
            val isValidPhone = validateNormalField(phoneContain,getString(R.string.label_phone_number))

            // The email and phone labels turn red for an invalid field and black otherwise. This
            // is on top of the InputView's own error text.
            if(!isValidEmail){
                labelEmail.setTextColor(ContextCompat.getColor(requireContext(),R.color.red))
            }else{
                labelEmail.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            }

            if(!isValidPhone){
                labelPhone.setTextColor(ContextCompat.getColor(requireContext(),R.color.red))
            }else{
                phoneContain.setError("")
                labelPhone.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            }

            return (isValidRequire && isValidShippingCompanyName && isValidPostCode && isValidAddress && isValidBuildingName && isValidEmail && isValidPhone)
        }
        // Reached only when binding is null; a missing view never passes validation.
        return false
    }

    /**
     * Values are trimmed before checking, so whitespace alone counts as empty. Otherwise the field
     * fails if inputLength is above limitInput. A passing field has its error cleared.
     */
    private fun validateNormalField( inputView: InputView, label: String): Boolean {
        if (inputView.value.trim().isEmpty()) {
            inputView.setError(getString(R.string.field_required,label.lowercase(Locale.getDefault())))
            return false
        } else if (inputView.inputLength > inputView.limitInput) {
            inputView.setError(getString(R.string.field_reach_limit, label.lowercase(Locale.getDefault()), inputView.limitInput.toString() ))
            return false
        }
        inputView.setError("")
        return true
    }

    /**
     * Checks run in order: empty, then full-width characters, then format. A null email skips the
     * first two and fails the format check, because isValidEmail() != true is true for null.
     */
    private fun validateEmail(email: String?): Boolean{
        binding?.run {
            if (email?.isEmpty() == true) {
                emailContain.setError(getString(R.string.msg_email_is_empty))
                return false
            } else if (email?.isContainFullWidth() == true){
                emailContain.setError(getString(R.string.msg_cannot_used_full_width_email))
                return false
            } else if (email?.isValidEmail() != true) {
                emailContain.setError(getString(R.string.msg_email_format_incorrect))
                return false
            }
            emailContain.setError("")
            return true
        }
        return false
    }

    /**
     * binding is set to null so the form's views are not held once the view is destroyed. Later
     * binding?. calls then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
