/*
 * Edits an existing overnight-stay report for a visiting friend: init wires the form's pickers and
 * radio buttons and asks the view model for the report whose id came in through newInstance, and
 * the detail observer passes the result to setUpData, which fills the form and only then attaches
 * the confirm handler. On confirm, the form is checked locally, a FriendAccommodationRequest is
 * built and kept in the request field, and the view model is asked to validate it. When the view
 * model reports that validation passed, the kept request is sent as the edit. When the edit
 * succeeds, the fragment leaves the screen and posts FetchOverNightReportEvent. The picker
 * callbacks, setUpData and the relationship radio listeners all share the time, date and
 * relationship fields.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.CreateFriendAccommodationLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoChar
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.request.FriendAccommodationRequest
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.OnSingleClickListener
import vn.com.calsazo.androidapp.views.OnEditTextViewListener
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog

/**
 * Implements OnEditTextViewListener only to record the focused view and log; form values are read
 * directly from the binding when confirm is pressed.
 */
class EditFriendAccommodationFragment() : BaseMVVMFragment<OvernightReportModelView>(),
    OnEditTextViewListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Used in onCreateView to inject the lateinit fields before the view model is created.
     */
    private val component: FragmentComponent by bindComponent()
    @Inject
    lateinit var userCtrl: UserCtrl
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator
    private var binding: CreateFriendAccommodationLayoutBinding? = null
    /**
     * Set by newInstance. While null, init requests no detail, and both the validate and edit
     * calls send -1 in its place.
     */
    private var friendAccommodationId: Int? by argumentNullable()
    /**
     * Chooses how far to navigate back after a successful edit: true pops two back-stack entries,
     * anything else presses back once.
     */
    private var mFromDetail: Boolean? by argumentNullable()
    /**
     * Assigned in setUpData only when the loaded stay date lies after the current instant.
     */
    private var mCalendarComingDate: Calendar? = null
    private var mViewFocus: View? = null
    /**
     * Admission and leaving times. They stay null until setUpData parses them or a time picker
     * returns. The pickers open at 0 for any field that is still null.
     */
    private var mHourComing: Int? = null
    private var mMinuteComing: Int? = null
    private var mHourLeaving: Int? = null
    private var mMinuteLeaving: Int? = null
    /**
     * Key of the relationship radio that was checked last. updateRelationshipChecked reads it to
     * uncheck that radio when another one is chosen, because the relationship radios do not
     * uncheck each other.
     */
    private var currentRelationShip: String? = null
    /**
     * Request built by the last confirm press. It is held here until
     * onValidateOverNightReportSuccess fires, and then that same object is sent as the edit.
     */
    private var request: FriendAccommodationRequest? = null
    /**
     * Stay start date used to preset the date picker. The month is 1-based, since setUpData adds 1
     * to Calendar.MONTH. All three fields stay 0 until setUpData or the picker sets them.
     */
    private var dayComing: Int = 0
    private var monthComing: Int = 0
    private var yearComing: Int = 0

    companion object {

        /**
         * Creates the fragment with its two arguments assigned through the argument-backed
         * delegates.
         */
        fun newInstance(fromDetail: Boolean, id: Int): EditFriendAccommodationFragment {
            return EditFriendAccommodationFragment().apply {
                mFromDetail = fromDetail
                friendAccommodationId = id
            }
        }
    }

    override fun onEdit(view: View, isValid: Boolean) {
        super.onEdit(view, isValid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection has to happen first, because ViewModelProvider reads viewModelFactory, which
        // is lateinit and would throw if it were still unset.
        component.inject(this)
        setViewModel(ViewModelProvider(this, viewModelFactory)[OvernightReportModelView::class.java])
        binding =
            CreateFriendAccommodationLayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Sets the titles and installs every listener except confirm. The detail request at the end
     * starts the load, and its result reaches setUpData asynchronously through the observer.
     */
    override fun init(view: View) {
        binding?.let { binding ->

            binding.tvCenter.text = getString(R.string.label_edit_notification_detail)
            binding.tvConfirm.text = getString(R.string.label_change_profile)

            binding.textViewAccommodationDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerDayAccommodation()
            }
            binding.textViewEstimatedTimeOfAdmission.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerTimeComing()
            }
            binding.textViewScheduledTimeToLeave.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerTimeLeaving()
            }

            // The two-night choice shows the day-two evening and day-three rows. Any other checked
            // button hides them. setUpData applies the same visibility directly when it loads
            // data.
            binding.radioSelectDayStateGroup.setOnCheckedChangeListener { group, checkedId ->
                val selectedDay: RadioButton = group.findViewById(checkedId)!!
                if (selectedDay.id == binding.radioTwoNight.id) {
                    binding.linearDayThree.makeVisible()
                    binding.lineDayThree.makeVisible()
                    binding.linearDayTwoEvening.makeVisible()
                    binding.lineDayTwoEvening.makeVisible()
                } else {
                    binding.linearDayThree.makeGone()
                    binding.lineDayThree.makeGone()
                    binding.linearDayTwoEvening.makeGone()
                    binding.lineDayTwoEvening.makeGone()
                }
            }

            // Morning of day two is a radio group, but its "No" button sits outside the group, so
            // exclusion is kept by hand. Picking an option in the group unchecks No, and checking
            // No clears the group. clearCheck calls this listener with an id of -1, and
            // findViewById then returns null, so nothing happens.
            binding.radioMorningDayTwo.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.let { item ->
                    if (item.isChecked) {
                        binding.radioMorningDayTwoNo.isChecked = false
                    }
                }
            }

            binding.radioMorningDayTwoNo.setOnCheckedChangeListener { item, isChecked ->
                if (isChecked) {
                    binding.radioMorningDayTwo.clearCheck()
                }
            }

            // Same hand-kept exclusion as day two, between the day-three morning group and its
            // separate "No" button.
            binding.radioGroupMorningDayThree.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.let { item ->
                    if (item.isChecked) {
                        binding.radioMorningDayThreeNo.isChecked = false
                    }
                }
            }

            binding.radioMorningDayThreeNo.setOnCheckedChangeListener { item, isChecked ->
                if (isChecked) {
                    binding.radioGroupMorningDayThree.clearCheck()
                }
            }

            // Starts with the free-text relationship field disabled and empty. Only checking
            // radioOther enables it.
            clearInputOtherRelationship()
            setCheckedChangeRelationship(binding.radioFather)
            setCheckedChangeRelationship(binding.radioMother)
            setCheckedChangeRelationship(binding.radioBrother)
            setCheckedChangeRelationship(binding.radioSister)
            setCheckedChangeRelationship(binding.radioYoungBrother)
            setCheckedChangeRelationship(binding.radioYoungSister)
            setCheckedChangeRelationship(binding.radioFriend)
            setCheckedChangeRelationship(binding.radioOther)


            // Asks the user to confirm before discarding the edit. Accepting presses back, and
            // declining leaves the form as it is.
            binding.tvCancel.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    hideKeyboard(mMainActivity)
                    AlertUtils.showAlertDialogCancel(
                        mMainActivity,
                        message = getString(R.string.label_cancel_saving_friend_accommodation),
                        action = getString(R.string.label_accept),
                        cancelAction = getString(
                            R.string.label_no
                        ),
                        listener = object : CallbackAlertDialog {
                            override fun actionDoneClick() {
                                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        })
                }
            })

            // The detail arrives later through onGetOverNightReportDetailSuccess, which calls
            // setUpData.
            friendAccommodationId?.let { id ->
                getViewModel()?.getOverNightReportDetail(id)
            }
        }

    }

    /**
     * Records the focused view so that onEditRequired can tell whether any field has had focus.
     */
    override fun onFocusView(view: View) {
        super.onFocusView(view)
        logd("onEdit onFocus")
        mViewFocus = view
    }

    /**
     * Opens a time-only picker preset to the current admission time, or 0:00 when none is set. The
     * chosen values are stored before the label is redrawn.
     */
    private fun showPickerTimeComing() {
        if (context == null) return

        val dialog = PickerDateTimeDialog.newInstance(
            isShowDate = false, isBirthDay = false,
            myHours = mHourComing ?: 0,
            myMinutes = mMinuteComing ?: 0
        )
        dialog.setListener(object : CallbackBirthday {
            override fun onAddTime(hour: Int, minute: Int) {
                mHourComing = hour
                mMinuteComing = minute
                displayTimeComing()
            }
        })
        dialog.show(childFragmentManager, "PickerDateTimeDialog")
    }

    private fun displayTimeComing() {

        // Pads single-digit values with a leading zero. For example, hour 9 and minute 5 give "09"
        // and "05", shown as "09:05".
        if (mHourComing != null || mMinuteComing != null) {

            val hourDisplay =
                if (mHourComing.toString().length == 1) "0$mHourComing" else mHourComing.toString()
            val minuteDisplay =
                if (mMinuteComing.toString().length == 1) "0$mMinuteComing" else mMinuteComing.toString()

            binding?.textViewEstimatedTimeOfAdmission?.value = "$hourDisplay:$minuteDisplay"
        }
    }

    /**
     * Mirrors showPickerTimeComing for the leaving time and its own label.
     */
    private fun showPickerTimeLeaving() {
        if (context == null) return

        val dialog = PickerDateTimeDialog.newInstance(
            isShowDate = false, isBirthDay = false,
            myHours = mHourLeaving ?: 0,
            myMinutes = mMinuteLeaving ?: 0
        )
        dialog.setListener(object : CallbackBirthday {
            override fun onAddTime(hour: Int, minute: Int) {
                mHourLeaving = hour
                mMinuteLeaving = minute
                displayTimeLeaving()
            }
        })
        dialog.show(childFragmentManager, "PickerDateTimeDialog")
    }

    private fun displayTimeLeaving() {

        // Same zero-padding as displayTimeComing. For example, 18 and 0 show as "18:00".
        if (mHourLeaving != null || mMinuteLeaving != null) {

            val hourDisplay =
                if (mHourLeaving.toString().length == 1) "0$mHourLeaving" else mHourLeaving.toString()
            val minuteDisplay =
                if (mMinuteLeaving.toString().length == 1) "0$mMinuteLeaving" else mMinuteLeaving.toString()

            binding?.textViewScheduledTimeToLeave?.value = "$hourDisplay:$minuteDisplay"
        }
    }

    /**
     * Opens a date picker preset from yearComing/monthComing/dayComing, with month and day passed
     * through toTwoChar. Selection is limited to dates from now until the year 2100.
     */
    private fun showPickerDayAccommodation() {
        if (context == null) return

        val date =
            "${yearComing.toString()}/${monthComing.toString().toTwoChar()}/${dayComing.toString().toTwoChar()}"
        val calendarMin = Calendar.getInstance()
        val calendarMax = Calendar.getInstance()
        calendarMax.set(Calendar.YEAR, 2100)

        PickerDateTimeDialog.newInstance(
            true, date, calendarMin, calendarMax, isBirthDay = false
        ).apply {
            setListener(object : CallbackBirthday {
                // Stores the picked year, month and day so the next opening is preset to them, and
                // shows the date formatted as yyyy/MM/dd.
                override fun onAddDate(pickerDate: PickerDateDTO) {
                    val calendar = Calendar.getInstance()
                    pickerDate.let {
                        yearComing = it.year
                        monthComing = it.month
                        dayComing = it.day
                        calendar.time = it.date
                        binding?.textViewAccommodationDate?.value =
                            calendar.time.parseDateToString("yyyy/MM/dd")
                    }
                }
            })
        }.also { dialog ->
            dialog.show(childFragmentManager, "PickerDateTimeDialog")
        }
    }


    /**
     * Only logs, and only after some view has reported focus.
     */
    override fun onEditRequired(view: View, valid: Boolean) {
        super.onEditRequired(view, valid)
        if (mViewFocus != null) {
            logd("onEdit EditText")
        }
    }

    /**
     * Every observer is tied to this fragment's lifecycle. Detail loading feeds setUpData, and the
     * validation-success observer continues the two-step save that the confirm button starts.
     */
    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {

        mvvmModelView?.onGetOverNightReportDetailSuccess?.observe(this, {
            setUpData(it)
        })

        mvvmModelView?.onEditOverNightReportSuccess?.observe(this, {
            // When opened from the detail screen, both this screen and the detail screen are
            // cleared. Otherwise only this screen is popped. In both cases the event is posted
            // afterwards so that listeners reload the reports.
            if (mFromDetail == true) {
                mMainActivity?.clearBackStackWithCount(2)
            } else {
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }

            EventBus.getDefault().post(FetchOverNightReportEvent())
        })

        getViewModel()?.onNoInternet?.observe(this, {
            AlertUtils.showAlert(mMainActivity, message = getString(R.string.msg_no_internet_connection))
        })

        // Shows the server message when a context is available, and always posts a logout.
        getViewModel()?.onTokenExpired?.observe(this, {
            context?.let { context ->
                AlertUtils.showAlert(context, message = it)
            }
            EventBus.getDefault().post(LogoutEvent())
        })

        // Posts a logout built from the flags and message of the emitted value.
        getViewModel()?.onMoveOut?.observe(this, {
            EventBus.getDefault().post(LogoutEvent(true, true, it.message))
        })

        getViewModel()?.onValidatedOverNightError?.observe(this, {
            context?.let { context ->
                AlertUtils.showAlert(context, message = it.message)
            }
        })

        // Second step of saving: the request kept by the confirm handler is sent as the edit. If
        // no request has been kept yet, nothing is sent.
        getViewModel()?.onValidateOverNightReportSuccess?.observe(this, {
            request?.let {
                getViewModel()?.editFriendAccommodation(friendAccommodationId ?: -1, it)
            }
        })
    }

    /**
     * Every check runs even after an earlier one fails, so all errors show at once. The name and
     * date errors are cleared when those fields are filled. Returns false when there is no
     * binding.
     */
    private fun validate(): Boolean {
        var result = true
        binding?.let { binding ->

            if (binding.textViewFriendName.value.isEmpty()) {
                binding.textViewFriendName.setError(
                    getString(
                        R.string.field_required,
                        getString(
                            R.string.label_friend_name
                        )
                    )
                )
                result = false
            } else {
                binding.textViewFriendName.setError("")
            }

            if (binding.textViewAccommodationDate.value.isEmpty()) {
                binding.textViewAccommodationDate.setError(
                    getString(
                        R.string.field_required,
                        getString(
                            R.string.label_accommodation_start_date
                        )
                    )
                )
                result = false
            } else {
                binding.textViewAccommodationDate.setError("")
            }

            // Fails when no relationship radio is checked, or when "other" is checked but its text
            // is empty.
            if (getRelationshipType() == null || (binding.radioOther.isChecked && binding.textViewInputRelationship.value.isEmpty())) {
                binding.textViewInputRelationship.setError(getString(R.string.msg_enter_your_relationship))
                result = false
            }
        } ?: return false

        return result
    }

    /**
     * Copies the loaded report into the form and derives the picker state from it. It also
     * installs the confirm handler, so confirm does nothing until a detail has loaded.
     */
    private fun setUpData(data: OverNightDetailDTO) {
        binding?.let { binding ->
            binding.textViewFriendName.setValue(data.friendName)
            binding.textViewFriendName.setTvValueColor(R.color.black)
            // A known relationshipType key checks the matching radio. "others" also fills the free
            // text from relationship.
            if (data.relationshipType != null) {
                when (data.relationshipType) {
                    "father" -> {
                        binding.radioFather.isChecked = true
                    }
                    "mother" -> {
                        binding.radioMother.isChecked = true
                    }
                    "older_brother" -> {
                        binding.radioBrother.isChecked = true
                    }
                    "older_sister" -> {
                        binding.radioSister.isChecked = true
                    }
                    "younger_brother" -> {
                        binding.radioYoungBrother.isChecked = true
                    }
                    "younger_sister" -> {
                        binding.radioYoungSister.isChecked = true
                    }
                    "friends" -> {
                        binding.radioFriend.isChecked = true
                    }
                    "others" -> {
                        binding.radioOther.isChecked = true
                        binding.textViewInputRelationship.setValue(data.relationship)
                    }
                }
            } else {
                // Without a type, the free-text relationship decides. "parents", "siblings" and
                // "relatives" leave every radio unchecked, and "friends" or the other literal on
                // that branch check friend. Null and any other text check "other" and place the
                // text in the input.
                when (data.relationship) {
                    "parents" -> {
                    }
                    "siblings" -> {
                    }
                    "relatives" -> {
                    }
                    "friends", "\u53cb\u4eba" -> {
                        binding.radioFriend.isChecked = true
                    }
                    null -> {
                        binding.radioOther.isChecked = true
                        binding.textViewInputRelationship.setValue(data.relationship)
                    }
                    else -> {
                        binding.radioOther.isChecked = true
                        binding.textViewInputRelationship.value = data.relationship
                    }
                }
            }

            binding.textViewFriendAddress.setValue(data.friendAddress)
            binding.textViewFriendAddress.setTvValueColor(R.color.black)

            binding.textViewAccommodationDate.setValue(data.stayDateStart)
            binding.textViewAccommodationDate.setTvValueColor(R.color.black)

            // The stay date is parsed after replacing slashes with dashes, so a value such as
            // yyyy/MM/dd matches the yyyy-MM-dd pattern.
            val accommodationDay =
                data.stayDateStart?.replace("/", "-")?.parseStringToDate("yyyy-MM-dd")
            val calendarAccommodationDate = Calendar.getInstance()
            calendarAccommodationDate.time = accommodationDay
            val timeAccommodation = calendarAccommodationDate.timeInMillis
            val timeNow = Calendar.getInstance().timeInMillis
            val diffTime = timeNow - timeAccommodation

            // A negative difference means the stay date is later than now.
            if (diffTime < 0) {
                mCalendarComingDate = calendarAccommodationDate
            }
            yearComing = calendarAccommodationDate.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based, so 1 is added to match the 1-based month that the picker
            // stores.
            monthComing = calendarAccommodationDate.get(Calendar.MONTH) + 1
            dayComing = calendarAccommodationDate.get(Calendar.DAY_OF_MONTH)
            // Only 1 means one night. Every other stayDays value, including 0, is shown as two
            // nights.
            when (data.stayDays) {
                1 -> {
                    //1 night
                    binding.radioOneNight.isChecked = true
                    binding.linearDayThree.makeGone()
                    binding.lineDayThree.makeGone()
                    binding.linearDayTwoEvening.makeGone()
                    binding.lineDayTwoEvening.makeGone()
                }
                else -> {
                    //2 night
                    binding.radioTwoNight.isChecked = true
                    binding.linearDayThree.makeVisible()
                    binding.lineDayThree.makeVisible()
                    binding.linearDayTwoEvening.makeVisible()
                    binding.lineDayTwoEvening.makeVisible()
                }
            }

            // Times are read as HH:mm, with hours at positions 0–2 and minutes at 3–5. For
            // example, "09:30" gives 9 and 30. Non-numeric parts become null through toIntOrNull.
            mHourComing =
                if (data.admissionTime.isNullOrEmpty()) null else data.admissionTime.substring(
                    0,
                    2
                ).toIntOrNull()
            mMinuteComing =
                if (data.admissionTime.isNullOrEmpty()) null else data.admissionTime.substring(
                    3,
                    5
                ).toIntOrNull()
            mHourLeaving =
                if (data.exitTime.isNullOrEmpty()) null else data.exitTime.substring(0, 2)
                    .toIntOrNull()
            mMinuteLeaving =
                if (data.exitTime.isNullOrEmpty()) null else data.exitTime.substring(3, 5)
                    .toIntOrNull()
            binding.textViewEstimatedTimeOfAdmission.setValue(data.admissionTime)
            binding.textViewScheduledTimeToLeave.setValue(data.exitTime)
            binding.textViewEstimatedTimeOfAdmission.setTvValueColor(R.color.black)
            binding.textViewScheduledTimeToLeave.setTvValueColor(R.color.black)

            // Yes only when the flag is 1. Any other value checks No.
            when (data.dayOneEvening) {
                1 -> {
                    binding.radioEveningDayOneYes.isChecked = true
                }
                else -> {
                    binding.radioEveningDayOneNo.isChecked = true
                }
            }

            // 1 selects the JP option, 2 the EU option, and anything else No.
            when (data.dayTwoMorning) {
                1 -> {
                    binding.radioMorningDayTwoYesJP.isChecked = true
                }
                2 -> {
                    binding.radioMorningDayTwoYesEU.isChecked = true
                }
                else -> {
                    binding.radioMorningDayTwoNo.isChecked = true
                }
            }

            // The day-two evening and day-three morning answers are loaded only when stayDays is
            // exactly 2.
            if (data.stayDays == 2) {

                when (data.dayTwoEvening) {
                    1 -> {
                        binding.radioEveningDayTwoYes.isChecked = true
                    }
                    else -> {
                        binding.radioEveningDayTwoNo.isChecked = true
                    }
                }

                when (data.dayThreeMorning) {
                    1 -> {
                        binding.radioMorningDayThreeYesJP.isChecked = true
                    }
                    2 -> {
                        binding.radioMorningDayThreeYesEU.isChecked = true
                    }
                    else -> {
                        binding.radioMorningDayThreeNo.isChecked = true
                    }
                }

            }

            when (data.futonLease) {
                1 -> {
                    binding.radioFutonYes.isChecked = true
                }
                else -> {
                    binding.radioFutonNo.isChecked = true
                }
            }

            // Reads the current form state only when it is pressed, so changes made after loading
            // are included.
            binding.tvConfirm.reactiveClick {
                hideKeyboard(mMainActivity)
                if (validate()) {
                    val friendName = binding.textViewFriendName.value
                    val relationshipType = getRelationshipType()
                    val relationship = getRelationshipValue()
                    val adress = binding.textViewFriendAddress.value
                    // Encodes the night count as 1 or 2, the values setUpData reads back.
                    val stayDate = if (binding.radioOneNight.isChecked) 1 else 2
                    val accommodationDate = binding.textViewAccommodationDate.value
                    val coming = binding.textViewEstimatedTimeOfAdmission.value
                    val leaving = binding.textViewScheduledTimeToLeave.value
                    val dayOneEvening = if (binding.radioEveningDayOneYes.isChecked) 1 else 0
                    // Meal choices are encoded as 1 for JP, 2 for EU and 0 for none, the same
                    // codes setUpData decodes.
                    val dayTwoMorning = if (binding.radioMorningDayTwoYesJP.isChecked) 1
                    else {
                        if (binding.radioMorningDayTwoYesEU.isChecked) 2 else 0
                    }

                    // For a one-night stay both day-two evening and day-three morning are sent as
                    // null rather than 0.
                    val dayTwoEvening = when (binding.radioTwoNight.isChecked) {
                        true -> if (binding.radioEveningDayTwoYes.isChecked) 1 else 0
                        else -> null
                    }

                    val dayThreeMorning = when (binding.radioTwoNight.isChecked) {
                        true -> if (binding.radioMorningDayThreeYesJP.isChecked) 1 else {
                            if (binding.radioMorningDayThreeYesEU.isChecked) 2 else 0
                        }
                        else -> null
                    }

                    val futonLease = if (binding.radioFutonYes.isChecked) 1 else 0

                    val request = FriendAccommodationRequest(
                        friendName = friendName,
                        relationshipType = relationshipType,
                        relationship = relationship,
                        friendAddress = adress,
                        stayDateStart = accommodationDate,
                        stayDays = stayDate,
                        admissionTime = coming,
                        exitTime = leaving,
                        dayOneEvening = dayOneEvening,
                        dayTwoMorning = dayTwoMorning,
                        dayTwoEvening = dayTwoEvening,
                        dayThreeMorning = dayThreeMorning,
                        futonLease = futonLease
                    )
                    // Kept so that the validation-success observer can send this exact request
                    // once the view model approves it.
                    this.request = request
                    getViewModel()?.onValidateFriendAccommodationEdit(
                        friendAccommodationId ?: -1,
                        request
                    )
                }
            }
        }
    }


    // The relationship radios are not in one group, so the previous choice is unchecked by hand.
    private fun setCheckedChangeRelationship(radioButton: RadioButton) {
        // Does nothing if the binding is already gone when init runs.
        binding?.let { binding ->
            radioButton.setOnCheckedChangeListener { _, isChecked ->

                if (isChecked) {

                    // The previous choice is unchecked before the new key is recorded. That
                    // uncheck calls its own listener with false, which is ignored. For example,
                    // when father is checked and then mother, father is unchecked and
                    // currentRelationShip becomes "mother".
                    updateRelationshipChecked()
                    when (radioButton.id) {
                        binding.radioFather.id -> {
                            currentRelationShip = "father"
                            clearInputOtherRelationship()
                        }
                        binding.radioMother.id -> {
                            currentRelationShip = "mother"
                            clearInputOtherRelationship()
                        }
                        binding.radioBrother.id -> {
                            currentRelationShip = "older_brother"
                            clearInputOtherRelationship()
                        }
                        binding.radioSister.id -> {
                            currentRelationShip = "older_sister"
                            clearInputOtherRelationship()
                        }
                        binding.radioYoungBrother.id -> {
                            currentRelationShip = "younger_brother"
                            clearInputOtherRelationship()
                        }
                        binding.radioYoungSister.id -> {
                            currentRelationShip = "younger_sister"
                            clearInputOtherRelationship()
                        }
                        binding.radioFriend.id -> {
                            currentRelationShip = "friends"
                            clearInputOtherRelationship()
                        }
                        // Only "other" enables the free-text input. Every other choice clears it
                        // and disables it again.
                        binding.radioOther.id -> {
                            currentRelationShip = "others"
                            binding.textViewInputRelationship.editText?.isEnabled = true
                        }
                    }

                }

            }
        }
    }

    /**
     * Unchecks the radio for the stored key. When the key is null or unknown, nothing changes.
     */
    private fun updateRelationshipChecked() {
        binding?.let { binding ->
            when (currentRelationShip) {
                "father" -> {
                    binding.radioFather.isChecked = false
                }
                "mother" -> {
                    binding.radioMother.isChecked = false
                }
                "older_brother" -> {
                    binding.radioBrother.isChecked = false
                }
                "older_sister" -> {
                    binding.radioSister.isChecked = false
                }
                "younger_brother" -> {
                    binding.radioYoungBrother.isChecked = false
                }
                "younger_sister" -> {
                    binding.radioYoungSister.isChecked = false
                }
                "friends" -> {
                    binding.radioFriend.isChecked = false
                }
                "others" -> {
                    binding.radioOther.isChecked = false
                }
            }
        }
    }

    private fun clearInputOtherRelationship() {
        binding?.let { binding ->
            binding.textViewInputRelationship.editText.isEnabled = false
            binding.textViewInputRelationship.editText.text?.clear()
        }
    }

    /**
     * Returns the key of the first checked radio in a fixed order, the same keys used when loading
     * and sending. Returns null when nothing is checked or the binding is gone.
     */
    private fun getRelationshipType(): String? {
        binding?.let { binding ->
            return when (true) {
                binding.radioFather.isChecked -> {
                    "father"
                }
                binding.radioMother.isChecked -> {
                    "mother"
                }
                binding.radioBrother.isChecked -> {
                    "older_brother"
                }
                binding.radioSister.isChecked -> {
                    "older_sister"
                }
                binding.radioYoungBrother.isChecked -> {
                    "younger_brother"
                }
                binding.radioYoungSister.isChecked -> {
                    "younger_sister"
                }
                binding.radioFriend.isChecked -> {
                    "friends"
                }
                binding.radioOther.isChecked -> {
                    "others"
                }
                else -> {
                    null
                }
            }
        }
        return null
    }

    /**
     * For "other" this returns the typed text. Otherwise it returns the type key itself, or an
     * empty string when nothing is checked or there is no binding.
     */
    private fun getRelationshipValue(): String {
        binding?.let { binding ->
            return when (true) {
                binding.radioOther.isChecked -> {
                    binding.textViewInputRelationship.value
                }
                else -> {
                    getRelationshipType() ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Dropping the binding means later observer or dialog callbacks find it null, and their
     * binding?.let calls then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
