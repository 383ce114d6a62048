/*
 * Drives the first step of a profile registration form. The fragment inflates a view binding,
 * wires the radio groups and the birthday picker, and shows the room and division values passed in
 * through newInstance. The parent fragment must implement PageCreationListener: init reports page
 * 0 to it, and the parent then calls fillData to restore saved LocalRegisterData, validateData to
 * mark errors, and getData to build a RegisterInfoDTO. The birthday is kept in year, month, day
 * and isBirthdayPicked, which init, the picker callback and fillData all share. Because binding
 * exists only between onCreateView and onDestroyView, the public methods do nothing or return
 * false or null outside that window.
 */
package vn.com.calsazo.androidapp.ui

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep1LayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.formatDatetime
import vn.com.calsazo.androidapp.ext.checkValidatePassword
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.isJPKatakanaCharacter
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoChar
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.views.InputView
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog

/**
 * Apart from the binding, the birthday fields and the two arguments, no form state is stored here;
 * getData reads every value back from the views.
 */
class RegisterProfileStep1Fragment : BaseFragment() {

    private val component: FragmentComponent by bindComponent()
    /**
     * Assigned in onCreateView and cleared in onDestroyView, and reached only through safe calls,
     * so work arriving between those points is skipped silently.
     */
    private var binding: RegisterProfileStep1LayoutBinding? = null
    /**
     * month is 1-based (1..12). All three fields at zero means no date has been set yet, and init
     * then replaces them with today's date.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Becomes true only from the picker callback or fillData, so today's default never appears in
     * the field and the empty-birthday check in validateData still fires.
     */
    private var isBirthdayPicked = false
    private var mRoomNumber by argument<String>()
    private var mDivisionKanjiName by argument<String>()

    companion object {

        // Both values are set on the fresh instance before it is attached, and init shows them in
        // propertyNameContain and roomNumberContain.
        fun newInstance(room: String, divisionKanjiName: String): RegisterProfileStep1Fragment {
            return RegisterProfileStep1Fragment().apply {
                mRoomNumber = room
                mDivisionKanjiName = divisionKanjiName
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before inflation so that injected members exist before any view code uses
        // them.
        component.inject(this)
        binding = RegisterProfileStep1LayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {

        binding?.let {

            // The fields outlive the view, so a recreated view keeps any date chosen earlier, and
            // only the first creation takes today's date.
            if (year == 0 && month == 0 && day == 0) {
                Calendar.getInstance().apply {
                    year = get(Calendar.YEAR)
                    month = get(Calendar.MONTH) + 1
                    day = get(Calendar.DAY_OF_MONTH)
                }
            } else if (isBirthdayPicked) {
                // When the view is recreated with a picked or restored date, only the text field is
                // rebuilt from year, month and day, for example 2000, 3, 15 shows as 2000/03/15.
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    // month is kept 1-based, Calendar.MONTH is 0-based
                    set(Calendar.MONTH, month - 1)
                    set(Calendar.DAY_OF_MONTH, day)

                    // Uses the same two patterns as getBirthdayDisplay: a Japanese-language locale
                    // gets yyyy年MM月dd日, every other locale gets yyyy/MM/dd.
                    it.birthdayContain.value =
                        if (Locale.getDefault().language == "ja") parseDateToString(
                            time,
                            "yyyy年MM月dd日"
                        ) else parseDateToString(time, "yyyy/MM/dd")
                }
            }

            // Blood Type
            it.bloodTypeContain.setOnCheckedChangeListener { group, id ->
                val radioBtn = group.findViewById<RadioButton?>(id)
                // radioBtnUnknown sits outside bloodTypeContain, so checking a blood type unchecks
                // it by hand, and the listener below clears the group. Together they act as one
                // exclusive choice. clearCheck reports id -1, for which findViewById returns null,
                // so the calls cannot loop.
                radioBtn?.let {
                    if (radioBtn.isChecked) {
                        binding?.radioBtnUnknown?.isChecked = false
                    }
                }
            }

            it.radioBtnUnknown.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding?.bloodTypeContain?.clearCheck()
                }
            }

            // Student and pre-student share one field but get different labels and hints. Adult
            // hides the field and clears its text, so getData sends an empty majorOrDepartment. No
            // checked button leaves the field unchanged.
            it.employmentContain.setOnCheckedChangeListener { group, checkedId ->
                val id = group.findViewById<RadioButton>(checkedId)?.id
                if (id == binding?.radioBtnStudent?.id) {
                    binding?.majorOrDepartmentContain?.makeVisible()
                    binding?.majorOrDepartmentContain?.labelValue =
                        getString(R.string.label_faculty_department_name)
                    binding?.majorOrDepartmentContain?.setEditHint(
                        getString(R.string.hint_input_faculty_department)
                    )
                } else if (id == binding?.radioBtnAdult?.id) {
                    binding?.majorOrDepartmentContain?.makeGone()
                    binding?.majorOrDepartmentContain?.editText?.text?.clear()
                } else if (id == binding?.radioPreStudent?.id) {
                    binding?.majorOrDepartmentContain?.makeVisible()
                    binding?.majorOrDepartmentContain?.labelValue =
                        getString(R.string.label_department_course_name)
                    binding?.majorOrDepartmentContain?.setEditHint(
                        getString(R.string.hint_input_department_course)
                    )
                }
            }

            // Birthday
            it.birthdayContain.reactiveClick {
                // The keyboard is hidden before the picker dialog opens; this relies on
                // mMainActivity being an Activity.
                hideKeyboard(mMainActivity as Activity)
                showPickerBirthday()
            }

            it.propertyNameContain.value = mDivisionKanjiName
            it.roomNumberContain.value = mRoomNumber

            it.etPassword.hint = Html.fromHtml("<b>" +
                    "${getString(R.string.msg_enter_password)}" + "</b>", 0)

            (parentFragment as PageCreationListener).onPageCreated(0)
        }
    }

    /**
     * Every field is checked, not just up to the first failure, so all errors show at once.
     * isValid only ever moves from true to false. Returns false when there is no binding.
     */
    fun validateData(): Boolean {
        binding?.let {
            var isValid = true
            // Full name is required. After the empty check comes the length limit, and passing
            // both clears the error with an empty string.
            if (it.fullNameContain.value.isEmpty()) {
                it.fullNameContain.setError(getString(R.string.msg_full_name_is_empty))
                isValid = false
            } else {
                if (it.fullNameContain.inputLength > it.fullNameContain.limitInput) {
                    it.fullNameContain.setError(
                        getString(R.string.field_reach_limit,
                            it.fullNameContain.labelValue,
                            it.fullNameContain.limitInput.toString())
                    )
                    isValid = false
                } else {
                    it.fullNameContain.setError("")
                }
            }

            // Furigana is optional. An empty value clears the error; otherwise it must pass the
            // katakana check before the length limit is tested.
            if (it.furiganaContain.value.isNotEmpty()) {
                if (!it.furiganaContain.value.isJPKatakanaCharacter()) {
                    it.furiganaContain.setError(getString(R.string.msg_furigana_error_input))
                    isValid = false
                } else {
                    if (it.furiganaContain.inputLength > it.furiganaContain.limitInput) {
                        it.furiganaContain.setError(
                            getString(R.string.field_reach_limit,
                                it.furiganaContain.labelValue,
                                it.furiganaContain.limitInput.toString())
                        )
                        isValid = false
                    } else {
                        it.furiganaContain.setError("")
                    }
                }
            } else {
                it.furiganaContain.setError("")
            }

            // Checks run in order: empty, full-width characters, then checkValidatePassword. Only
            // a value that passes all three hides the error.
            if (it.etPassword.text.toString().isEmpty()) {
                processPasswordError(
                    true,
                    getString(R.string.msg_password_is_empty)
                )
                isValid = false
            } else if (it.etPassword.text.toString().isContainFullWidth()) {
                processPasswordError(
                    true,
                    getString(R.string.msg_cannot_used_full_width_password)
                )
                isValid = false
            } else if (it.etPassword.text.toString().checkValidatePassword()){
                processPasswordError(false, "")
            } else {
                processPasswordError(
                    true,
                    getString(R.string.msg_error_password)
                )
                isValid = false
            }

            // Phone is required and follows the same empty-then-length pattern as full name.
            if (it.phoneContain.value.isEmpty()) {
                it.phoneContain.setError(getString(R.string.label_input_phone_number))
                isValid = false
            } else {
                if (it.phoneContain.inputLength > it.phoneContain.limitInput) {
                    it.phoneContain.setError(
                        getString(R.string.field_reach_limit,
                            it.phoneContain.labelValue,
                            it.phoneContain.limitInput.toString())
                    )
                    isValid = false
                } else {
                    it.phoneContain.setError("")
                }
            }

            // The birthday is checked only for being empty.
            if (it.birthdayContain.value.isEmpty()) {
                it.birthdayContain.setError(getString(R.string.msg_input_birthday))
                isValid = false
            }

            // Employment name is required, with the same empty-then-length rule.
            if (it.employmentNameContain.value.isEmpty()) {
                it.employmentNameContain.setError(getString(R.string.label_input_project))
                isValid = false
            } else {
                if (it.employmentNameContain.inputLength > it.employmentNameContain.limitInput) {
                    it.employmentNameContain.setError(
                        getString(R.string.field_reach_limit,
                            it.employmentNameContain.labelValue,
                            it.employmentNameContain.limitInput.toString())
                    )
                    isValid = false
                } else {
                    it.employmentNameContain.setError("")
                }
            }
            return isValid
        }
        return false
    }

    /**
     * Reads the current view state into a DTO, and returns null when there is no binding. Gender
     * falls back to 1 when no gender button is checked.
     */
    fun getData(): RegisterInfoDTO? {
        binding?.let {
            return RegisterInfoDTO(
                name = it.fullNameContain.value,
                furigana = it.furiganaContain.value,
                gender = when {
                    // A Japanese display value is converted back to slash form, e.g. 2000年03月15日
                    // becomes 2000/03/15. That is the form fillData parses, so a saved birthday
                    // survives a save-and-restore cycle.
                    it.radioBtnMale.isChecked -> 1
                    it.radioBtnFemale.isChecked -> 2
                    it.radioBtnOther.isChecked -> 3
                    else -> 1
                },
                phoneNumber = it.phoneContain.value,
                birthday = if (Locale.getDefault().language == "ja") it.birthdayContain.value.formatDatetime(
                    "yyyy年MM月dd日",
                    "yyyy/MM/dd"
                ) else it.birthdayContain.value,
                password = it.etPassword.text.toString(),
                bloodType = when {
                    // An unknown or unset blood type is sent as the localized label_blood_unknow
                    // string. fillData treats anything other than A, B, O or AB as unknown when it
                    // restores.
                    it.radioBtnA.isChecked -> "A"
                    it.radioBtnB.isChecked -> "B"
                    it.radioBtnO.isChecked -> "O"
                    it.radioBtnAB.isChecked -> "AB"
                    else -> getString(R.string.label_blood_unknow)
                },
                employmentStatus = when {
                    // Pre-student and the case where nothing is selected both map to 3.
                    it.radioBtnStudent.isChecked -> 1
                    it.radioBtnAdult.isChecked -> 2
                    else -> 3
                },
                majorOrDepartment = it.majorOrDepartmentContain.value,
                employmentName = it.employmentNameContain.value
            )
        }
        return null
    }

    /**
     * The dialog opens on the stored year, month and day joined with dashes. The allowed range
     * runs from a calendar set to year 1800, passed as minCalendar despite the name maxDate, up to
     * now.
     */
    private fun showPickerBirthday() {
        context?.let { context ->
            val date = "$year-${month.toString().toTwoChar()}-${day.toString().toTwoChar()}"

            val maxDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, 1800)
            }
            val showDialog = PickerDateTimeDialog.newInstance(
                isBirthDay = true,
                myDate = date,
                minCalendar = maxDate,
                maxCalendar = Calendar.getInstance(),
                isShowDate = true
            )
            // onAddTime only defers to the interface default. onAddDate stores the picked parts,
            // marks the birthday as picked and refreshes the field, so a later view recreation in
            // init reproduces the same text.
            showDialog.setListener(object : CallbackBirthday {
                override fun onAddTime(hour: Int, minute: Int) {
                    super.onAddTime(hour, minute)
                }

                override fun onAddDate(pickerDateDTO: PickerDateDTO) {
                    val birthday = Calendar.getInstance()
                    year = pickerDateDTO.year
                    month = pickerDateDTO.month
                    day = pickerDateDTO.day
                    isBirthdayPicked = true
                    birthday.time = pickerDateDTO.date
                    binding?.birthdayContain?.value = getBirthdayDisplay(birthday.time)
                }
            })
            // The dialog is shown on childFragmentManager, which ties it to this fragment rather
            // than to the activity.
            showDialog.show(childFragmentManager, "PickerDateTimeDialog")
        }

    }

    /**
     * Formats a date for the birthday field using the same locale rule as init.
     */
    private fun getBirthdayDisplay(date: Date): String {
        return if (Locale.getDefault().language == "ja") parseDateToString(
            date,
            "yyyy年MM月dd日"
        ) else parseDateToString(date, "yyyy/MM/dd")
    }

    /**
     * The password uses a plain EditText with its own label, underline and error text rather than
     * an InputView error, so the colours are switched by hand: orangeRed on error, and black label
     * with gra underline otherwise.
     */
    private fun processPasswordError(isShow: Boolean, errorMessage: String) {
        binding?.let {
            if (isShow) {
                it.tvPasswordError.text = errorMessage
                it.tvPasswordError.visibility = View.VISIBLE
                it.lblPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.orangeRed))
                it.passwordLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orangeRed))
            } else {
                it.tvPasswordError.visibility = View.GONE
                it.lblPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                it.passwordLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gra))
            }
        }
    }

    /**
     * Returns early when the fragment is not added or has no view. Restores values only when
     * registerInfo is present.
     */
    fun fillData(localData: LocalRegisterData) {
        if (!isAdded) return
        view ?: return

        binding?.let {
            localData.registerInfo?.let { data ->
                it.fullNameContain.value = data.name
                it.furiganaContain.value = data.furigana

                // A gender or employment status outside 1..3 leaves the radio buttons as they are.
                when (data.gender) {
                    1 -> it.radioBtnMale.isChecked = true
                    2 -> it.radioBtnFemale.isChecked = true
                    3 -> it.radioBtnOther.isChecked = true
                }

                it.phoneContain.value = data.phoneNumber

                // Parses the slash format produced by getData. If parsing fails, year, month, day
                // and the field stay unchanged.
                data.birthday?.let { birthdayStr ->
                    val birthdayDate = parseStringToDate(birthdayStr, "yyyy/MM/dd")

                    birthdayDate?.let { bday ->
                        val birthday = Calendar.getInstance()
                        birthday.time = bday
                        year = birthday.get(Calendar.YEAR)
                        month = birthday.get(Calendar.MONTH) + 1
                        day = birthday.get(Calendar.DAY_OF_MONTH)
                        isBirthdayPicked = true
                        binding?.birthdayContain?.value = getBirthdayDisplay(birthday.time)
                    }
                }

                it.etPassword.setText(data.password)

                // Checking these buttons runs the listeners set in init, so the blood-type group
                // and the unknown button stay mutually exclusive.
                when(data.bloodType) {
                    "A" -> it.radioBtnA.isChecked = true
                    "B" -> it.radioBtnB.isChecked = true
                    "O" -> it.radioBtnO.isChecked = true
                    "AB" -> it.radioBtnAB.isChecked = true
                    else -> it.radioBtnUnknown.isChecked = true
                }

                when(data.employmentStatus) {
                    1 -> it.radioBtnStudent.isChecked = true
                    2 -> it.radioBtnAdult.isChecked = true
                    3 -> it.radioPreStudent.isChecked = true
                }

                it.majorOrDepartmentContain.setValue(data.majorOrDepartment)
                it.employmentNameContain.value = data.employmentName
            }
        }
    }

    /**
     * Clearing binding releases the view hierarchy, and the safe calls elsewhere make later
     * callbacks harmless.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
