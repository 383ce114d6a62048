/*
 * Loads, shows and edits the user profile form. onStart asks the view model for the profile while
 * the scroll view is still hidden. The observer saves the result through userCtrl and passes it to
 * dataSet, which fills the form, reveals it and stores the DTO in mUserObj as the baseline for
 * change detection. Input edits, radio changes, birthday picks and password edits all end in
 * setButtonUpdateProfile, which enables the save label only when isNewDataExist finds a field that
 * differs from that baseline. Saving builds a RegisterInfoDTO from every field and calls
 * editProfile only if validateData passes. On success the fragment posts a sticky
 * UpdateMyProfileEvent and navigates back.
 */
package vn.com.calsazo.androidapp.ui

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.EditProfileLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.event.UpdateMyProfileEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.checkValidatePassword
import vn.com.calsazo.androidapp.ext.formatDatetime
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.isJPKatakanaCharacter
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoChar
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.model.UserDTO
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.views.InputView
import vn.com.calsazo.androidapp.views.OnEditTextViewListener
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog

/**
 * Implements OnEditTextViewListener so that each registered InputView reports focus and edits back
 * through onFocusView and onEdit.
 */
class EditProfileFragment : BaseMVVMFragment<UserModelView>(), OnEditTextViewListener {
    /**
     * Baseline profile from the last fetch. It is null until dataSet finishes and is cleared again
     * in onStart before a refetch. While it is null, isNewDataExist returns false and the
     * radio-group helper skips its title reset and button update.
     */
    private var mUserObj: UserDTO? = null


    private var binding: EditProfileLayoutBinding? = null
    private val componentLazy = bindComponent()
    private val component: FragmentComponent get() = componentLazy.value
    /**
     * Set by the picker, or by dataSet when the stored birthday lies in the future. validateData
     * runs its no-future check only when this is non-null.
     */
    private var mCalendarSelected: Calendar? = null
    /**
     * onEdit ignores every edit report until some InputView has reported focus, so the save label
     * does not react before the user touches an input.
     */
    private var mViewFocus: View? = null
    /**
     * Current enabled state of the save label. setButtonUpdateProfile recomputes it, and onEdit,
     * the unknown-blood listener and updateStatusTitleRequired can also force it to true.
     */
    private var mIsEdited = false
    /**
     * True only after the user has typed non-empty text into etPassword. While it is false, the
     * field shows the default string and the save handler sends an empty password.
     */
    private var mIsEditPassword = false
    /**
     * One-shot flag. It is set just before the code writes the default password, so the
     * TextWatcher consumes it and does not treat that write as user input.
     */
    private var mIsAutoFillPwd = false

    // Year/Month/day
    private var year = 0
    /**
     * month is stored 1-based, because dataSet adds 1 to Calendar.MONTH. Together with year and
     * day it builds the picker's starting date.
     */
    private var month = 0
    private var day = 0

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Creates the view model and inflates the binding. The other callbacks reach every view
     * through the nullable binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first, because viewModelFactory is lateinit and is read on the next
        // line.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]
        binding = EditProfileLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The profile is fetched while the form is still hidden. The observer saves it and fills
        // the form.
        if (binding?.scrollView?.visibility != View.VISIBLE) {
            // The fetch happens only while the scroll view is hidden. Once dataSet has revealed
            // the form, coming back to this fragment keeps the user's unsaved edits instead of
            // overwriting them. Nulling the baseline keeps change detection off until the new
            // profile arrives.
            mUserObj = null
            viewModel?.getUserProfile()
        }
    }

    /**
     * Wires every listener on the form. Field values arrive later through the profile observer.
     */
    override fun init(view: View) {
        // The three required radio groups share one helper. It restores each group's title and
        // hides its error once an answer is picked.
        binding?.let {b->
            // Set on Check change

            setOnCheckedChangeListener(
                b.infectiousContain,
                getString(R.string.label_infectious_disease_confirmation),
                b.lblInfectious,
                b.tvInfectiousError
            )

            setOnCheckedChangeListener(
                b.tuberculosisContain,
                getString(R.string.label_tuberculosis_confirmation),
                b.lblTuberculosis,
                b.tvTuberculosisError
            )

            setOnCheckedChangeListener(
                b.employmentContain,
                getString(R.string.label_person_type_profile),
                b.lblEmployment,
                b.tvEmploymentError
            )

            // radioBtnUnknown is cleared here, and the group is cleared in radioBtnUnknown's own
            // listener. The code keeps the two mutually exclusive. The label is first forced on,
            // and then setButtonUpdateProfile recomputes it, so it ends disabled if the choice
            // equals the baseline.
            b.bloodTypeContain.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.let {
                    b.tvChangeProfile.isEnabled = true
                    context?.let {
                        b.tvChangeProfile.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.dodgerBlue
                            )
                        )
                    }
                    if (it.isChecked) b.radioBtnUnknown.setChecked(false)
                    setButtonUpdateProfile()
                }
            }

            // Only the checked transition acts. Clearing the group afterwards fires the group
            // listener with -1, which does nothing. setButtonUpdateProfile then overwrites the
            // mIsEdited value set here.
            b.radioBtnUnknown.setOnCheckedChangeListener { buttonView, checked ->
                if (checked) {
                    mIsEdited = true
                    b.tvChangeProfile.isEnabled = true
                    context?.let {
                        b.tvChangeProfile.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.dodgerBlue
                            )
                        )
                    }
                    b.bloodTypeContain.clearCheck()
                    setButtonUpdateProfile()
                }
            }

            b.birthdayContain.reactiveClick {
                showPickerBirthday()
            }

            b.tvCancel.reactiveClick {
                hideKeyboard(activity)
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }

            // The DTO is built from every field before validation. editProfile is called only when
            // validateData returns true, and validateData also paints the error messages.
            b.tvChangeProfile.reactiveClick {
                hideKeyboard(activity)
                val fullName = b.fullNameContain.getValue()
                val furigana = b.furiganaContain.getValue()
                val phoneNumber = b.phoneContain.getValue()
                // The displayed format depends on the locale and must match what onAddDate writes.
                // For example, "2000/01/15" (or the ja form) is sent as "2000-01-15".
                val userBirthday = if (Locale.getDefault().language == "ja") {
                    b.birthdayContain.getValue()
                        .formatDatetime("yyyy年MM月dd日", "yyyy-MM-dd")
                } else {
                    b.birthdayContain.getValue()
                        .formatDatetime("yyyy/MM/dd", "yyyy-MM-dd")
                }
                // The first checked button wins. When no letter is checked, whether or not Unknown
                // is checked, the label_blood_unknow resource text is sent.
                val bloodType = if (b.radioBtnA.isChecked) {
                    "A"
                } else if (b.radioBtnB.isChecked) {
                    "B"
                } else if (b.radioBtnO.isChecked) {
                    "O"
                } else if (b.radioBtnAB.isChecked) {
                    "AB"
                } else {
                    getString(R.string.label_blood_unknow)
                }

                // These codes match dataSet and isNewDataExist: 1 student, 2 adult, and 3 for
                // every other case, including no selection.
                val employmentStatus = if (b.radioBtnStudent.isChecked) {
                    1
                } else if (b.radioBtnAdult.isChecked) {
                    2
                } else {
                    3
                }

                val majorOrDepartment = b.majorOrDepartmentContain.getValue()
                val employmentName = b.employmentNameContain.getValue()
                // 1 means yes, 2 means no, and null means unanswered. validateData rejects the
                // unanswered case for both this field and tuberculosis.
                val infecriousDisease = if (b.radioBtnInfectiousYes.isChecked) {
                    1
                } else if (b.radioBtnInfectiousNo.isChecked) {
                    2
                } else {
                    null
                }
                val tuberculosisConfirmation =
                    if (b.radioBtnTuberculosisYes.isChecked) {
                        1
                    } else if (b.radioBtnTuberculosisNo.isChecked) {
                        2
                    } else {
                        null
                    }

                val allergiesEtc = b.allergiesContain.getValue()
                val specialItemsDaily = b.otherSpecialNotesContain.getValue()
                val emergencyName = b.emergencyContactContain.getValue()
                val emergencyRelationship = b.emergencyRelationsContain.getValue()
                val emergencyPhoneNumber = b.emergencyPhoneContain.getValue()
                val emergencyAddress = b.emergencyAddressContain.getValue()
                val emergencyContactJob = b.emergencyJobContain.getValue()
                val emergencyContactWorkplace = b.emergencyWorkplaceContain.getValue()
                // The password stays empty unless the user really typed one, so the default
                // placeholder text is never submitted.
                var passwordInput = ""
                if (b.etPassword.text.length > 0 && mIsEditPassword) {
                    passwordInput = b.etPassword.text.toString()
                }

                val userInfoDTO = RegisterInfoDTO(
                    name = fullName,
                    furigana = furigana,
                    password = passwordInput,
                    phoneNumber = phoneNumber,
                    bloodType = bloodType,
                    birthday = userBirthday,
                    employmentStatus = employmentStatus,
                    employmentName = employmentName,
                    majorOrDepartment = majorOrDepartment,
                    infecriousDisease = infecriousDisease,
                    tuberculosisConfirmation = tuberculosisConfirmation,
                    allergiesEtc = allergiesEtc,
                    specialItemsDaily = specialItemsDaily,
                    emergencyContactName = emergencyName,
                    emergencyContactRelationship = emergencyRelationship,
                    emergencyContactPhoneNumber = emergencyPhoneNumber,
                    emergencyContactAddress = emergencyAddress,
                    emergencyContactJob = emergencyContactJob,
                    emergencyContactWorkplace = emergencyContactWorkplace,
                )
                if (validateData()) {
                    viewModel?.editProfile(userInfoDTO)
                }

            }

            // Inside let, this still refers to the fragment. Registering it routes each field's
            // focus and edit callbacks to onFocusView and onEdit.
            val self = this
            b.fullNameContain.setupListener(self)
            b.fullNameContain.setupListener(self)
            b.furiganaContain.setupListener(self)
            b.phoneContain.setupListener(self)
            b.birthdayContain.setupListener(self)
            b.employmentNameContain.setupListener(self)
            b.allergiesContain.setupListener(self)
            b.otherSpecialNotesContain.setupListener(self)
            b.emergencyContactContain.setupListener(self)
            b.emergencyPhoneContain.setupListener(self)
            b.emergencyAddressContain.setupListener(self)
            b.emergencyRelationsContain.setupListener(self)
            b.emergencyJobContain.setupListener(self)
            b.emergencyWorkplaceContain.setupListener(self)
            b.majorOrDepartmentContain.setupListener(self)

            iniPassword()
        }


    }

    /**
     * Records that a field has had focus. onEdit uses this as its gate.
     */
    override fun onFocusView(view: View) {
        super.onFocusView(view)
        mViewFocus = view
    }

    override fun onEditRequired(view: View, isRequired: Boolean) {
        super.onEditRequired(view, isRequired)

    }

    /**
     * Three listeners share the placeholder state. On blur or keyboard close, the field shows the
     * default string when nothing was typed. On focus or tap, that default is cleared. The
     * TextWatcher turns user typing into mIsEditPassword.
     */
    private fun iniPassword() {
        binding?.let { b ->
            b.etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // A write by the code (blur or checkPassword) sets mIsAutoFillPwd first. The
                    // flag is consumed here once, so mIsEditPassword stays false. Clearing the
                    // field to empty resets mIsEditPassword and recomputes the label normally.
                    if ((s.toString() as String).length > 0) {
                        if (mIsAutoFillPwd) {
                            mIsAutoFillPwd = false
                            return
                        }
                        mIsEditPassword = true
                        // Typing skips the full comparison and forces the label on. Any visible
                        // password error is hidden while the user types.
                        setButtonUpdateProfile(true, true)
                        processPasswordError(false, "")

                    } else {
                        mIsEditPassword = false
                        setButtonUpdateProfile()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // Focus callbacks can arrive after the fragment is detached. There getString would
            // throw, so they bail out.
            b.etPassword.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!isAdded) return@OnFocusChangeListener
                    if (!hasFocus) {
                        // The flag is set before setText so that the watcher ignores the default
                        // string. The cursor is then moved to its end.
                        if (!mIsEditPassword) {
                            mIsAutoFillPwd = true
                            b.etPassword.setText(getString(R.string.value_password_default))
                            b.etPassword.setSelection(b.etPassword.text.length)
                        }
                        processPasswordError(false, "")
                    } else {
                        // When focus arrives and nothing has been typed yet, the default text is
                        // removed so the user starts from an empty field.
                        if (!mIsEditPassword) {
                            if (b.etPassword.text.length > 0) {
                                b.etPassword.setText("")
                            }
                        }

                    }
                }

            // A tap does the same clearing as gaining focus. Returning false lets the EditText
            // still take focus, place the cursor and open the keyboard. The layout listener is
            // registered in a posted task, after this event is handled.
            b.etPassword.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {

                    if (!mIsEditPassword) {
                        if (b.etPassword.text.length > 0) {
                            b.etPassword.setText("")
                        }
                    }
                    Handler(Looper.getMainLooper()).post {
                        b.etPassword.viewTreeObserver.addOnGlobalLayoutListener(onGlobalEtPasswordListener)
                    }
                }
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Treats the keyboard as closed when the hidden part of the root view is at most 15% of its
     * height. For example, with a height of 2000 and a visible bottom of 1950, 50 ≤ 300 triggers
     * checkPassword. A bottom of 1200 leaves 800, which is read as an open keyboard.
     */
    private val onGlobalEtPasswordListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding?.let { b ->
                if (!isAdded) return
                val r = Rect()
                b.etPassword.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = b.etPassword.rootView.height
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight <= (screenHeight * 0.15)) { // Keyboard is Closed
                    logd("etPassword: Keyboard closed")
                    checkPassword()

                }
            }
        }
    }

    /**
     * Runs when the keyboard closes after a tap. It restores the default text if nothing was
     * typed, clears the error and recomputes the label with the full comparison. It then
     * unregisters itself so that later layouts do not repeat it.
     */
    private fun checkPassword() {
        binding?.let { b ->
            if (!mIsEditPassword) {
                mIsAutoFillPwd = true
                b.etPassword.setText(getString(R.string.value_password_default))
                b.etPassword.setSelection(b.etPassword.text.length)
            }
            processPasswordError(false, "")
            setButtonUpdateProfile()
            b.etPassword.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalEtPasswordListener)

        }

    }

    /**
     * A null profile is ignored. A loaded profile is saved through userCtrl before it fills the
     * form.
     */
    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        viewModel?.onGetUserProfile?.observe(this){
            it?.let {
                userCtrl.saveUser(it)
                dataSet(it)
            }
        }

        viewModel?.onEditUserProfile?.observe(this) {
            it?.let {
                // Sticky posting keeps the event available to subscribers that register after this
                // fragment has gone back.
                EventBus.getDefault().postSticky(UpdateMyProfileEvent())
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * mIsEdited latches true here once any edit is reported. However, the setButtonUpdateProfile
     * call at the end recomputes it from isNewDataExist, so the final label state follows the
     * baseline comparison.
     */
    override fun onEdit(view: View, isEdit: Boolean) {
        super.onEdit(view, isEdit)
        if (mViewFocus == null) return
        if (!mIsEdited) mIsEdited = isEdit
        if (mIsEdited) {
            binding?.tvChangeProfile?.isEnabled = true
            context?.let {
                binding?.tvChangeProfile?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.dodgerBlue
                    )
                )
            }
        }
        setButtonUpdateProfile()
    }

    /**
     * Fills every field, reveals the form, derives the picker date and stores the baseline last.
     * Because mUserObj is still null while the radios are checked, the listeners these checks fire
     * do not paint titles, and they compute the label as disabled.
     */
    private fun dataSet(dto: UserDTO) {
        // Data Set
        binding?.let { b ->
            b.fullNameContain.setValue(dto.name)
            b.furiganaContain.setValue(dto.furigana)
            b.phoneContain.setValue(dto.phoneNumber)
            b.birthdayContain.setValue(dto.getUserBirthday())

            // Blood Type
            dto.bloodType?.let {
                // Only these five literals check a button. Any other stored value leaves the blood
                // type unanswered.
                when (it) {
                    "A" -> {
                        b.radioBtnA.setChecked(true)
                    }
                    "B" -> {
                        b.radioBtnB.setChecked(true)
                    }
                    "O" -> {
                        b.radioBtnO.setChecked(true)
                    }
                    "AB" -> {
                        b.radioBtnAB.setChecked(true)
                    }
                    "不明" -> {
                        b.radioBtnUnknown.setChecked(true)
                    }
                }
            }

            // Employment status
            dto.employmentStatus?.let {
                // Checking a button also fires the group helper, which sets the visibility and
                // labels of majorOrDepartmentContain too. Code 1 keeps the labels the helper
                // assigns.
                when (it) {
                    2 -> {
                        b.radioBtnAdult.setChecked(true)
                        b.majorOrDepartmentContain.apply {
                            makeGone()
                        }
                    }
                    1 -> {
                        b.radioBtnStudent.setChecked(true)
                    }
                    3 -> {
                        b.radioPreStudent.setChecked(true)
                        b.majorOrDepartmentContain.apply {
                            labelValue = getString(R.string.label_department_course_name)
                            setEditHint(getString(R.string.hint_input_department_course))
                        }
                    }
                }
            }

            b.employmentNameContain.setValue(dto.employmentName)
            b.majorOrDepartmentContain.setValue(dto.majorOrDepartment)
            // Every value other than 1, including null, checks No. For example, a stored null
            // shows No, and isNewDataExist then reports a change because null != 2.
            if (dto.infecriousDisease == 1) { // Co
                b.radioBtnInfectiousYes.setChecked(true)
            } else {
                b.radioBtnInfectiousNo.setChecked(true)
            }
            if (dto.tuberculosisConfirmation == 1) {
                b.radioBtnTuberculosisYes.setChecked(true)
            } else {
                b.radioBtnTuberculosisNo.setChecked(true)
            }


            b.allergiesContain.setValue(dto.allergiesEtc)
            b.otherSpecialNotesContain.setValue(dto.specialItemsDaily)
            b.emergencyContactContain.setValue(dto.emergencyContactName)
            b.emergencyPhoneContain.setValue(dto.emergencyContactPhoneNumber)
            b.emergencyAddressContain.setValue(dto.emergencyContactAddress)
            b.emergencyRelationsContain.setValue(dto.emergencyContactRelationship)
            b.emergencyJobContain.setValue(dto.emergencyContactJob)
            b.emergencyWorkplaceContain.setValue(dto.emergencyContactWorkplace)
            // Revealing the form also stops onStart from refetching on later starts.
            binding?.scrollView?.visibility = View.VISIBLE


        }


        // If the stored birthday is later than now, it is kept in mCalendarSelected so
        // validateData flags it, and the picker opens on today. Otherwise the picker opens on the
        // stored date, and mCalendarSelected keeps whatever value it already had.
        val calendarTemp = dto.getUserBirthdayCalendar()
        val timeStamp = calendarTemp.timeInMillis
        val curTime = Calendar.getInstance()
        if (curTime.timeInMillis - timeStamp < 0) { // Ngay hien tai < Ngay du lieu
            mCalendarSelected = calendarTemp
            year = curTime[Calendar.YEAR]
            month = curTime[Calendar.MONTH] + 1
            day = curTime[Calendar.DAY_OF_MONTH]
        } else { // Ngay hien tai > ngay du lieu
            year = calendarTemp.get(Calendar.YEAR)
            month = calendarTemp[Calendar.MONTH] + 1
            day = calendarTemp[Calendar.DAY_OF_MONTH]
        }
        // The baseline is set last, so change detection and the radio helper become active only
        // after the form holds the fetched values.
        mUserObj = dto
    }

    /**
     * Opens the date dialog on the stored year, month and day. toTwoChar is applied to month and
     * day to build the yyyy-MM-dd shaped string.
     */
    private fun showPickerBirthday() {
        hideKeyboard(mMainActivity)
        val curDate = "$year-${month.toString().toTwoChar()}-${day.toString().toTwoChar()}"
        // The lower bound is today's date with its year set to 1800. The upper bound is the
        // current moment, so the picker is bounded against future dates.
        val minCal = Calendar.getInstance()
        minCal.set(Calendar.YEAR, 1800)
        val pickerTime = PickerDateTimeDialog.newInstance(
            isShowDate = true,
            myDate = curDate,
            minCalendar = minCal,
            maxCalendar = Calendar.getInstance(),
            isBirthDay = true
        )
        pickerTime.setListener(object : CallbackBirthday {
            // Stores the picked values as given and writes the date in the same locale format that
            // the save handler parses. It then recomputes the label against the baseline.
            override fun onAddDate(pickerDate: PickerDateDTO) {
                val date = Calendar.getInstance()
                year = pickerDate.year
                month = pickerDate.month
                day = pickerDate.day
                date.time = pickerDate.date
                mCalendarSelected = date
                binding?.apply {
                    birthdayContain.apply {

                        setValue(
                            if (Locale.getDefault().language == "ja") {
                                date.time.parseDateToString("yyyy年MM月dd日")
                            } else date.time.parseDateToString("yyyy/MM/dd")
                        )
                    }
                }
                setButtonUpdateProfile()
            }

        })
        pickerTime.show(childFragmentManager, "PickerDateTimeDialog")
    }

    /**
     * Colours the title black or orange-red and toggles the error text. In both cases it also
     * forces the save label on. On the failure path in validateData, the label therefore stays
     * enabled after errors are shown.
     */
    private fun updateStatusTitleRequired(isPassed: Boolean, tv: TextView, error: TextView) {
        context?.let {
            tv.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (isPassed) R.color.black else R.color.orangeRed
                )
            )
            error.visibility = if (isPassed) View.GONE else View.VISIBLE
            mIsEdited = true
            binding?.tvChangeProfile?.isEnabled = true
            binding?.tvChangeProfile?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.dodgerBlue
                )
            )
        }
    }


    // Validate Data
    private fun validateData(): Boolean {
        // Starts false when there is no binding. Every check runs without an early return, so all
        // errors are painted in one pass.
        var isPassed = binding != null
        binding?.apply {
            if (fullNameContain.getValue().isEmpty()) { // Khong duoc de trong
                fullNameContain.setError(
                    getString(
                        R.string.field_required,
                        fullNameContain.labelValue
                    )
                )
                isPassed = false
            } else {
                if (fullNameContain.inputLength > fullNameContain.limitInput) {
                    fullNameContain.setError(
                        getString(
                            R.string.field_reach_limit,
                            fullNameContain.labelValue,
                            fullNameContain.limitInput.toString()
                        )
                    )
                    isPassed = false
                } else {
                    fullNameContain.setError("")
                }

            }

            // Furigana is optional. It is checked for katakana, then for length, only when
            // something was entered.
            if (furiganaContain.getValue().length > 0) {
                if (!furiganaContain.getValue().isJPKatakanaCharacter()) { // Check khong dung Katakana
                    furiganaContain.setError(getString(R.string.msg_furigana_error_input))
                    isPassed = false
                } else {
                    if (furiganaContain.inputLength > furiganaContain.limitInput) {
                        furiganaContain.setError(
                            getString(
                                R.string.field_reach_limit,
                                furiganaContain.labelValue,
                                furiganaContain.limitInput.toString()
                            )
                        )
                        isPassed = false
                    } else {
                        furiganaContain.setError("")
                    }
                }
            } else {
                furiganaContain.setError("")
            }

            if (phoneContain.getValue().isEmpty()) {
                phoneContain.setError(getString(R.string.label_input_phone_number))
                isPassed = false
            } else {
                if (phoneContain.inputLength > phoneContain.limitInput) {
                    phoneContain.setError(
                        getString(
                            R.string.field_reach_limit,
                            phoneContain.labelValue,
                            phoneContain.limitInput.toString()
                        )
                    )
                    isPassed = false
                } else {
                    phoneContain.setError("")
                }
            }

            // The future-date check needs mCalendarSelected. Without a pick or a future stored
            // date, any non-empty text passes.
            if (birthdayContain.getValue().isEmpty()) {
                birthdayContain.setError(getString(R.string.msg_input_birthday))
                isPassed = false
            } else {
                mCalendarSelected?.let {
                    val timeStamp = it.timeInMillis
                    val curTime = Calendar.getInstance()
                    if (curTime.timeInMillis - timeStamp < 0) { // Ngay hien tai < Ngay du lieu
                        birthdayContain.setError(
                            getString(R.string.error_birthday_no_future)
                        )
                        isPassed = false
                    }
                }

            }

            // Only a password the user typed is validated. The full-width check runs before
            // checkValidatePassword, and the first failure sets the message.
            if (etPassword.text.toString().length > 0 && mIsEditPassword) {
                if (etPassword.text.toString().isContainFullWidth()) {
                    isPassed = false
                    val message =
                        getString(R.string.msg_cannot_used_full_width_password)

                    processPasswordError(true, message)
                } else {
                    if (!etPassword.text.toString().checkValidatePassword()) {
                        isPassed = false
                        val message = getString(R.string.msg_error_password)
                        processPasswordError(true, message)
                    } else {
                        processPasswordError(false, "")
                    }
                }
            }
            if (employmentNameContain.getValue().isEmpty()) {
                employmentNameContain.setError(getString(R.string.label_input_project))
                isPassed = false
            } else {
                if (employmentNameContain.inputLength > employmentNameContain.limitInput) {
                    employmentNameContain.setError(
                        getString(
                            R.string.field_reach_limit,
                            employmentNameContain.labelValue,
                            employmentNameContain.limitInput.toString()
                        )
                    )
                    isPassed = false
                } else {
                    employmentNameContain.setError("")
                }

            }

            // Unanswered required groups get the field_required text, and their titles turn
            // orange-red.
            if (!radioBtnInfectiousYes.isChecked && !radioBtnInfectiousNo.isChecked) {
                tvInfectiousError.text =
                    getString(
                        R.string.field_required,
                        getString(R.string.label_infectious_disease_confirmation)
                    )
                updateStatusTitleRequired(false, lblInfectious, tvInfectiousError)
                isPassed = false
            }
            if (!radioBtnTuberculosisYes.isChecked && !radioBtnTuberculosisNo.isChecked) {
                tvTuberculosisError.text =
                    getString(
                        R.string.field_required,
                        getString(R.string.label_tuberculosis_confirmation)
                    )
                updateStatusTitleRequired(false, lblTuberculosis, tvTuberculosisError)
                isPassed = false
            }

            // Allergies are optional and limited only by length.
            if (allergiesContain.inputLength > allergiesContain.limitInput) {
                allergiesContain.setError(
                    getString(
                        R.string.field_reach_limit,
                        allergiesContain.labelValue,
                        allergiesContain.limitInput.toString()
                    )
                )
                isPassed = false
            } else {
                allergiesContain.setError("")
            }

            // Emergency
            if (!validateEditTextValue(emergencyContactContain)) {
                isPassed = false
            }
            // Each emergency field is validated in its own call, so one failure does not stop the
            // others from showing their errors.
            if (!validateEditTextValue(emergencyPhoneContain)) {
                isPassed = false
            }
            if (!validateEditTextValue(emergencyRelationsContain)) {
                isPassed = false
            }
            if (!validateEditTextValue(emergencyJobContain)) {
                isPassed = false
            }
            if (!validateEditTextValue(emergencyWorkplaceContain)) {
                isPassed = false
            }

        }


        return isPassed
    }

    /**
     * Checks that a field is required and within its length limit. It returns false on the first
     * failure and clears the error when the value is acceptable.
     */
    private fun validateEditTextValue(inputView: InputView): Boolean {
        if (inputView.getValue().isEmpty()) {
            // The relationship field is matched by view id and gets its own message. Every other
            // field uses field_required with its label in lowercase.
            if (binding?.emergencyRelationsContain != null && inputView.id == binding!!.emergencyRelationsContain.id) {
                inputView.setError(getString(R.string.msg_please_enter_emergency_contact_relations))
            } else {
                inputView.setError(
                    getString(
                        R.string.field_required,
                        inputView.labelValue.lowercase()
                    )
                )
            }

            return false
        } else {
            if (inputView.inputLength > inputView.limitInput) {
                inputView.setError(
                    getString(
                        R.string.field_reach_limit,
                        inputView.labelValue,
                        inputView.limitInput.toString()
                    )
                )

                return false
            } else {
                inputView.setError("")
            }
        }
        return true
    }


    /**
     * Shows or hides the password error and recolours the label and underline to match. It does
     * nothing when the binding or context is missing.
     */
    private fun processPasswordError(isShow: Boolean, errorMessage: String) {
        binding?.apply {
            context?.let {
                if (isShow) {
                    tvPasswordError.text = errorMessage
                    tvPasswordError.visibility = View.VISIBLE
                    lblPassword.setTextColor(ContextCompat.getColor(it, R.color.orangeRed))
                    passwordLine.setBackgroundColor(ContextCompat.getColor(it, R.color.orangeRed))
                } else {
                    tvPasswordError.visibility = View.GONE
                    lblPassword.setTextColor(ContextCompat.getColor(it, R.color.black))
                    passwordLine.setBackgroundColor(ContextCompat.getColor(it, R.color.gra))
                }
            }
        }
    }

    /**
     * Wires one required group. Once a baseline exists, any answer restores the title, hides the
     * error, forces the label on and then recomputes it. The employment branch runs even without a
     * baseline.
     */
    private fun setOnCheckedChangeListener(
        group: RadioGroup,
        text: String,
        titleView: TextView,
        errorView: TextView
    ) {
        binding?.let { b ->
            group.setOnCheckedChangeListener { _, checkedId ->
                mUserObj?.let {
                    titleView.text = text
                    updateStatusTitleRequired(
                        true,
                        titleView,
                        errorView
                    )
                    setButtonUpdateProfile()
                }
                // Student shows the field with faculty wording. Adult hides it and clears its
                // text, so an empty value is saved. Pre-student shows it with course wording.
                if (group == b.employmentContain) {
                    when (group.findViewById<RadioButton>(checkedId)?.id) {
                        b.radioBtnStudent.id -> {
                            b.majorOrDepartmentContain.apply {
                                makeVisible()
                                labelValue = getString(R.string.label_faculty_department_name)
                                setEditHint(getString(R.string.hint_input_faculty_department))
                            }
                        }
                        b.radioBtnAdult.id -> {
                            b.majorOrDepartmentContain.apply {
                                makeGone()
                            }
                            b.majorOrDepartmentContain.editText.text?.clear()
                        }
                        b.radioPreStudent.id -> {
                            b.majorOrDepartmentContain.apply {
                                makeVisible()
                                labelValue = getString(R.string.label_department_course_name)
                                setEditHint(getString(R.string.hint_input_department_course))
                            }
                        }
                    }
                }
            }
        }
    }

    // Check data is Change
    private fun setButtonUpdateProfile(
        isIgnoneNewDataCheck: Boolean = false,
        isEdit: Boolean = false
    ) {
        // With the default arguments, the label state comes from comparing against the baseline.
        // Passing true for isIgnoneNewDataCheck uses isEdit directly, as typing a password does.
        // Nothing changes when there is no context.
        context?.let {
            mIsEdited = if (!isIgnoneNewDataCheck)
                isNewDataExist()
            else
                isEdit
            binding?.let { it1 -> it1.tvChangeProfile?.isEnabled = mIsEdited }
            val colorText =
                if (mIsEdited) R.color.dodgerBlue else R.color.dodgerBlue30
            binding?.let { it1 ->
                it1.tvChangeProfile?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        colorText
                    )
                )
            }

        }

    }

    /**
     * Returns true at the first field that differs from the baseline. Null optional text is
     * compared as "". Blood type is compared last: with baseline "B" and radioBtnA checked, the
     * result is true, while no checked button gives false.
     */
    private fun isNewDataExist(): Boolean {
        mUserObj?.let { data ->
            binding?.let { b ->
                if (b.fullNameContain.isNewData(data.name)) return true
                if (b.furiganaContain.isNewData(data.furigana)) return true
                if (b.phoneContain.isNewData(data.phoneNumber)) return true

                // Check Birthday
                if (b.birthdayContain.isNewData(data.getUserBirthday())) return true

                if (b.employmentNameContain.isNewData(data.employmentName)) return true
                if (b.radioBtnStudent.isChecked && data.employmentStatus != 1) return true
                if (b.radioBtnAdult.isChecked && data.employmentStatus != 2) return true
                if (b.radioPreStudent.isChecked && data.employmentStatus != 3) return true
                if (b.majorOrDepartmentContain.isNewData(data.majorOrDepartment)) return true
                if (b.radioBtnInfectiousYes.isChecked && data.infecriousDisease != 1) return true
                if (b.radioBtnInfectiousNo.isChecked && data.infecriousDisease != 2) return true
                if (b.radioBtnTuberculosisYes.isChecked && data.tuberculosisConfirmation != 1) return true
                if (b.radioBtnTuberculosisNo.isChecked && data.tuberculosisConfirmation != 2) return true

                if (b.allergiesContain.isNewData(data.allergiesEtc ?: "")) return true
                if (b.otherSpecialNotesContain.isNewData(data.specialItemsDaily ?: "")) return true
                if (b.emergencyContactContain.isNewData(data.emergencyContactName)) return true
                if (b.emergencyRelationsContain.isNewData(data.emergencyContactRelationship)) return true
                if (b.emergencyPhoneContain.isNewData(data.emergencyContactPhoneNumber)) return true
                if (b.emergencyAddressContain.isNewData(data.emergencyContactAddress ?: "")) return true
                if (b.emergencyJobContain.isNewData(data.emergencyContactJob ?: "")) return true
                if (b.emergencyWorkplaceContain.isNewData(data.emergencyContactWorkplace ?: "")) return true
                // A password counts as a change only after the user has typed one, never when the
                // field holds the default string.
                if (b.etPassword.text.isNotEmpty() && mIsEditPassword) return true

                return when {
                    b.radioBtnA.isChecked -> {
                        data.bloodType != "A"
                    }
                    b.radioBtnB.isChecked -> {
                        data.bloodType != "B"
                    }
                    b.radioBtnO.isChecked -> {
                        data.bloodType != "O"
                    }
                    b.radioBtnAB.isChecked -> {
                        data.bloodType != "AB"
                    }
                    b.radioBtnUnknown.isChecked -> {
                        data.bloodType != "不明"
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        // Reached when there is no baseline or no binding, so the label stays disabled until
        // dataSet has run.
        return false
    }

}
