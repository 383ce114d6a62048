/*
 * Collects a friend's overnight stay on a form: name, relationship, address, one or two nights,
 * start date, arrival and leaving times, meal choices and futon. It checks required fields
 * locally, then hands a request to the view model for validation. Picked dates and times are kept
 * in fragment fields that drive the shown text, so init can restore them onto a new view.
 * Relationship buttons are kept exclusive by hand: each listener unchecks the button named by
 * currentRelationShip before recording the new one. When the view model reports success, the form
 * is read again into a detail object and the confirm screen opens.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.CreateFriendAccommodationLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoChar
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.request.FriendAccommodationRequest
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.views.OnEditTextViewListener
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog

class CreateFriendAccommodationFragment: BaseMVVMFragment<OvernightReportModelView>(),
    OnEditTextViewListener {

    /**
     * Injected into this fragment in onCreateView. That must happen before viewModelFactory,
     * fragmentAggregator or userCtrl are read, since those lateinit fields throw until then.
     */
    private val component: FragmentComponent by bindComponent()
    /**
     * Set in onCreateView and nulled in onDestroyView, so every use goes through a null check and
     * does nothing after the view is gone.
     */
    private var binding: CreateFriendAccommodationLayoutBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator
    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Start date with a 1-based month, for example 3 for March. All three at zero means no date
     * has been set yet, and init then fills in today. These live on the fragment rather than the
     * view, so they outlast a view rebuild.
     */
    private var yearStartComing: Int = 0
    private var monthStartComing: Int = 0
    private var dayStartComing: Int = 0
    /**
     * Stays null until the time picker reports a value. While it is null, displayTimeComing leaves
     * the field text alone and the picker opens at 00:00.
     */
    private var mHourComing : Int? = null
    private var mMinuteComing: Int? = null
    /**
     * Leaving time, following the same null rules as the arrival time above.
     */
    private var mHourLeaving : Int? = null
    private var mMinuteLeaving: Int? = null
    /**
     * Last view reported by onFocusView; it is only read to decide whether onEditRequired logs.
     */
    private var mViewFocus: View? = null
    /**
     * Key of the selected relationship, defaulting to "father". Init re-checks its button from
     * this key, and the relationship listeners uncheck that button when another is chosen.
     */
    private var currentRelationShip: String = "father"

    override fun onEdit(view: View, isTextChanged: Boolean) {
        super.onEdit(view, isTextChanged)
    }
    companion object {
        /**
         * Takes no arguments, so every field starts from its declared default.
         */
        fun newInstance(): CreateFriendAccommodationFragment {
            val result = CreateFriendAccommodationFragment()
            return result
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        component.inject(this)
        // Reads viewModelFactory, so it must come after component.inject(this) on the line above.
        viewModel = ViewModelProvider(this, viewModelFactory)[OvernightReportModelView::class.java]
        binding = CreateFriendAccommodationLayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Restores stored state onto the freshly inflated view, then attaches every listener.
     */
    override fun init(view: View) {
        binding?.let { binding ->
            binding.tvCenter.text = getString(R.string.label_create_friend_accommodation)
            binding.tvConfirm.text = getString(R.string.label_confirm)
            // On first entry this branch stores today's date, adding 1 because Calendar.MONTH is
            // 0-based. It writes no text to the date field, so that field stays empty until a date
            // is picked or init runs again with the stored values.
            if (yearStartComing == 0 && monthStartComing == 0 && dayStartComing == 0) {
                val calendar = Calendar.getInstance()
                yearStartComing = calendar.get(Calendar.YEAR)
                monthStartComing = calendar.get(Calendar.MONTH) + 1
                dayStartComing = calendar.get(Calendar.DAY_OF_MONTH)
            }
            else {
                // Rebuilds a Calendar from the stored fields, subtracting 1 to return to 0-based
                // months: a stored 3 becomes Calendar.MONTH 2.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, yearStartComing)
                calendar.set(Calendar.MONTH, monthStartComing - 1)
                calendar.set(Calendar.DAY_OF_MONTH, dayStartComing)
                displayAccommodationTime(calendar)
            }
            // Each of these writes text only once its time has been picked, so a rebuilt view
            // shows the earlier choices.
            displayTimeComing()
            displayTimeLeaving()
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
            // The two-night option shows the day-three rows and the day-two evening rows. Any
            // other checked button in the group hides them.
            binding.radioSelectDayStateGroup.setOnCheckedChangeListener { group , checkedId  ->
                val radio: RadioButton = group.findViewById(checkedId)!!
                when (radio.id) {
                    binding.radioTwoNight.id -> {
                        binding.linearDayThree.makeVisible()
                        binding.lineDayThree.makeVisible()
                        binding.linearDayTwoEvening.makeVisible()
                        binding.lineDayTwoEvening.makeVisible()
                    }
                    else -> {
                        binding.linearDayThree.makeGone()
                        binding.lineDayThree.makeGone()
                        binding.lineDayTwoEvening.makeGone()
                        binding.linearDayTwoEvening.makeGone()
                    }
                }
            }

            // This group and the separate No button act as one choice. Checking a yes option in
            // the group unchecks No. When No is checked, clearCheck makes this listener fire with
            // id -1; findViewById(-1) returns null, so nothing happens.
            binding.radioMorningDayTwo.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton? = group?.findViewById(checkedId)
                if(radioButton?.isChecked == true){
                    binding.radioMorningDayTwoNo.isChecked = false
                }
            }

            // Clears the day-two group when No is chosen. That clearing re-enters the group
            // listener above without effect.
            binding.radioMorningDayTwoNo.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    binding.radioMorningDayTwo.clearCheck()
                }
            }

            // Pairs the day-three group with its No button in the same way as day two.
            binding.radioGroupMorningDayThree.setOnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton? = group?.findViewById(checkedId)
                if(radioButton?.isChecked == true){
                    binding.radioMorningDayThreeNo.isChecked = false
                }
            }

            // Clears the day-three group when its No button is checked.
            binding.radioMorningDayThreeNo.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked) {
                    binding.radioGroupMorningDayThree.clearCheck()
                }
            }

            // init type relationship
            when (currentRelationShip) {
                "father" -> binding.radioFather.isChecked = true
                "mother" -> binding.radioMother.isChecked = true
                "older_brother" -> binding.radioBrother.isChecked = true
                "older_sister" -> binding.radioSister.isChecked = true
                "younger_brother" -> binding.radioYoungBrother.isChecked = true
                "younger_sister" -> binding.radioYoungSister.isChecked = true
                "friends" -> binding.radioFriend.isChecked = true
                "others" -> binding.radioOther.isChecked = true
            }
            // The block above re-checked the saved relationship. Unless that is "others", the
            // free-text relationship input is disabled and emptied here.
            if(currentRelationShip != "others") {
                clearInputOtherRelationship()
            }

            // Listeners are attached only after the saved button was checked above, so that
            // restore does not run the switching logic.
            setCheckedChangeRelationship(binding.radioFather)
            setCheckedChangeRelationship(binding.radioMother)
            setCheckedChangeRelationship(binding.radioBrother)
            setCheckedChangeRelationship(binding.radioSister)
            setCheckedChangeRelationship(binding.radioYoungBrother)
            setCheckedChangeRelationship(binding.radioYoungSister)
            setCheckedChangeRelationship(binding.radioFriend)
            setCheckedChangeRelationship(binding.radioOther)

            binding.textViewAccommodationDate.setTvValueColor(R.color.black)
            binding.textViewEstimatedTimeOfAdmission.setTvValueColor(R.color.black)
            binding.textViewScheduledTimeToLeave.setTvValueColor(R.color.black)

            // Accepting the dialog goes to CancelAccommodationCallback, which pops this screen and
            // posts FetchOverNightReportEvent.
            binding.tvCancel.reactiveClick {
                hideKeyboard(mMainActivity)
                AlertUtils.showAlertDialogCancel(
                    mMainActivity,
                    message = getString(R.string.label_cancel_create_friend_accommodation),
                    action =getString(R.string.label_accept),
                    cancelAction = getString(R.string.label_no),
                    listener = CancelAccommodationCallback(this)

                )
            }
            
            // Sends nothing unless validate passes. The outcome then arrives through the
            // onValidateOverNightReportSuccess or onValidatedOverNightError observer.
            binding.tvConfirm.reactiveClick {
                hideKeyboard(mMainActivity)
                if(validate()) {
                    val friendName = binding.textViewFriendName.value
                    val typeRelationShip = getRelationshipType()
                    val valueRelationShip = getRelationshipValue()
                    val friendAddress = binding.textViewFriendAddress.value
                    // stayDays is 1 when the one-night button is checked and 2 otherwise.
                    val accStatus = if (binding.radioOneNight.isChecked) 1 else 2
                    // Shadows the yearStartComing field and holds the whole date text from the
                    // field, not a year.
                    val yearStartComing = binding.textViewAccommodationDate.value
                    val timeComing = binding.textViewEstimatedTimeOfAdmission.value
                    val timeLeaving = binding.textViewScheduledTimeToLeave.value
                    // Meal codes: 0 means none. For day two, 1 is the YesJP button and 2 is the
                    // YesEU button, tested in that order.
                    val dayOneEvening = if (binding.radioEveningDayOneYes.isChecked) 1 else 0
                    val dayTwoMorning = when {
                        binding.radioMorningDayTwoYesJP.isChecked -> 1
                        binding.radioMorningDayTwoYesEU.isChecked -> 2
                        else -> 0
                    }
                    // Day-two evening and day-three morning are sent only for a two-night stay.
                    // For one night they are null, even if buttons in the hidden rows are still
                    // checked.
                    val dayTwoEvening = if (binding.radioTwoNight.isChecked) {
                        if (binding.radioEveningDayTwoYes.isChecked) 1 else 0
                    } else null
                    val dayThreeMorning = if (binding.radioTwoNight.isChecked) {
                        when {
                            binding.radioMorningDayThreeYesJP.isChecked -> 1
                            binding.radioMorningDayThreeYesEU.isChecked -> 2
                            else -> 0
                        }
                    } else null
                    // Futon lease is 1 when yes is checked and 0 otherwise.
                    val friendYesFuton = if (binding.radioFutonYes.isChecked) 1 else 0

                    val friendAccommodationRequest = FriendAccommodationRequest(
                        friendName = friendName,
                        relationshipType = typeRelationShip,
                        relationship = valueRelationShip,
                        friendAddress = friendAddress,
                        stayDays = accStatus,
                        stayDateStart = yearStartComing,
                        admissionTime = timeComing,
                        exitTime = timeLeaving,
                        dayOneEvening = dayOneEvening,
                        dayTwoMorning = dayTwoMorning,
                        dayTwoEvening = dayTwoEvening,
                        dayThreeMorning = dayThreeMorning,
                        futonLease = friendYesFuton
                    )
                    // Validation only; the request is not submitted here. Success leads to
                    // openConfirmCreate, which reads the form again.
                    viewModel?.onValidateFriendAccommodationCreate(friendAccommodationRequest)
                }
            }
        }

    }

    /**
     * Example: the current key is "father" and the user taps Mother. The listener gets true,
     * unchecks Father (whose own listener gets false and does nothing), stores "mother" and clears
     * the free text. Choosing Other instead enables the input and keeps its text.
     */
    private fun setCheckedChangeRelationship(radioButton: RadioButton) {
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding?.let { binding ->
                    // radio button selected
                    updateRelationshipChecked(currentRelationShip)

                    // update new current relationship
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
                        binding.radioOther.id -> {
                            currentRelationShip = "others"
                            binding.textViewInputRelationship.editText.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Unchecks the button whose key matches. A null or unknown key changes nothing.
     */
    private fun updateRelationshipChecked(oldRelationShip: String?) {
        binding?.let { binding ->
            if (oldRelationShip != null) {
                when (oldRelationShip) {
                    "father" -> binding.radioFather.isChecked = false
                    "mother" -> binding.radioMother.isChecked = false
                    "older_brother" -> binding.radioBrother.isChecked = false
                    "older_sister" -> binding.radioSister.isChecked = false
                    "younger_brother" -> binding.radioYoungBrother.isChecked = false
                    "younger_sister" -> binding.radioYoungSister.isChecked = false
                    "friends" -> binding.radioFriend.isChecked = false
                    "others" -> binding.radioOther.isChecked = false
                }
            }
        }
    }

    /**
     * Runs whenever a relationship other than "others" becomes current, so text typed earlier is
     * not sent.
     */
    private fun clearInputOtherRelationship() {
        binding?.let { binding ->
            binding.textViewInputRelationship.editText.isEnabled = false
            binding.textViewInputRelationship.editText.text.clear()
        }
    }

    /**
     * Returns the first checked button's key in this fixed order. It returns null when none is
     * checked or the view is gone.
     */
    private fun getRelationshipType(): String? {
        binding?.let { binding ->
            return when {
                binding.radioFather.isChecked -> "father"
                binding.radioMother.isChecked -> "mother"
                binding.radioBrother.isChecked -> "older_brother"
                binding.radioSister.isChecked -> "older_sister"
                binding.radioYoungBrother.isChecked -> "younger_brother"
                binding.radioYoungSister.isChecked -> "younger_sister"
                binding.radioFriend.isChecked -> "friends"
                binding.radioOther.isChecked -> "others"
                else -> null
            }
        }

        return null
    }

    /**
     * For "others" it returns the typed text. Otherwise it returns the same key as
     * getRelationshipType, or "" when nothing is checked or the view is gone.
     */
    private fun getRelationshipValue(): String {
        binding?.let { binding ->
            if (binding.radioOther.isChecked)  return binding.textViewInputRelationship.value
            return getRelationshipType().orEmpty()
        }
        return ""
    }

    /**
     * Checks each required field so all of them show errors at once, and sets an empty message on
     * valid ones. A missing other-relationship text returns false at once, and this method never
     * resets that field's error.
     */
    private fun validate(): Boolean {
        binding?.let { binding ->
            var result = true
            if (binding.textViewFriendName.value.isEmpty()) {
                binding.textViewFriendName.setError(getString(R.string.field_required, getString(R.string.label_friend_name)))
                result = false
            } else {
                binding.textViewFriendName.setError("")
            }
            if (binding.textViewAccommodationDate.value.isEmpty()) {
                binding.textViewAccommodationDate.setError(getString(R.string.field_required, getString(R.string.label_accommodation_start_date)))
                result = false
            } else {
                binding.textViewAccommodationDate.setError("")
            }

            if (binding.radioOther.isChecked && binding.textViewInputRelationship.value.isEmpty()) {
                binding.textViewInputRelationship.setError(getString(R.string.msg_enter_your_relationship))
                return false
            }
            return result
        }
        return false
    }

    private fun showPickerDayAccommodation() {
        // Opens only while the fragment is attached to a context.
        context?.let {
            // Preset string for the picker, built from the stored fields in year/month/day order.
            val dateBirth =
                "$yearStartComing/${monthStartComing.toString().toTwoChar()}/${
                    dayStartComing.toString().toTwoChar()
                }"
            val calMin = Calendar.getInstance()
            val calMax = Calendar.getInstance()
            // Upper bound is the current moment moved to the year 2100. The lower bound is now, so
            // past dates are not offered.
            calMax.set(Calendar.YEAR, 2100)

            val pickerDateTimeDialog = PickerDateTimeDialog.newInstance(true, dateBirth, calMin, calMax, isBirthDay = false)
            pickerDateTimeDialog.setListener(object : CallbackBirthday {
                // Stores the picked date in the fields, so reopening the picker or rebuilding the
                // view starts from it.
                override fun onAddDate(dto: PickerDateDTO) {
                    val calendar = Calendar.getInstance()
                    yearStartComing = dto.year
                    monthStartComing = dto.month
                    dayStartComing = dto.day
                    calendar.time = dto.date
                    displayAccommodationTime(calendar)
                }
            })
            pickerDateTimeDialog.show(childFragmentManager, "PickerDateTimeDialog")
        }
    }
    /**
     * Writes the date as yyyy/MM/dd into the field that validate and both form readers use.
     */
    private fun displayAccommodationTime(calendarComing: Calendar) {
        binding?.textViewAccommodationDate?.value =
            parseDateToString( calendarComing.time,  "yyyy/MM/dd")

    }
    /**
     * Opens at the stored arrival time, or 00:00 if none has been picked.
     */
    private fun showPickerTimeComing() {
        context?.let {
            val pickerDialog = PickerDateTimeDialog.newInstance(
                isShowDate = false,
                myHours = mHourComing ?: 0,
                myMinutes = mMinuteComing ?: 0,
                isBirthDay = false
            )
            pickerDialog.setListener(object : CallbackBirthday {
                override fun onAddTime(hourOfDay: Int, minutes: Int) {
                   mHourComing = hourOfDay
                   mMinuteComing = minutes
                   displayTimeComing()
                }
            })
            pickerDialog.show(childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * Zero-pads single digits: hour 9 and minute 5 give "09:05", while 14 and 30 give "14:30". The
     * listener sets both values together.
     */
    private fun displayTimeComing(){
        if( mHourComing != null ||  mMinuteComing != null) {
            val hourComing = if( mHourComing.toString().length == 1) {
                "0$mHourComing"
            }
            else { mHourComing.toString() }
            val minuteComing = if( mMinuteComing.toString().length == 1) {
                "0$mMinuteComing"
            }
            else { mMinuteComing.toString() }
            binding?.textViewEstimatedTimeOfAdmission?.value = "$hourComing:$minuteComing"
        }
    }

    /**
     * Opens at the stored leaving time, or 00:00 if none has been picked.
     */
    private fun showPickerTimeLeaving() {
        context?.let {
            val pickerDialog = PickerDateTimeDialog.newInstance(
                isShowDate = false,
                myHours =  mHourLeaving ?: 0,
                myMinutes = mMinuteLeaving ?: 0,
                isBirthDay = false
            )
            pickerDialog.setListener(object : CallbackBirthday {
                override fun onAddTime(hourOfDay: Int, minutes: Int) {
                   mHourLeaving = hourOfDay
                    mMinuteLeaving = minutes
                    displayTimeLeaving()
                }
            })
            pickerDialog.show(childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * Pads the leaving time the same way and writes it to the scheduled-leave field.
     */
    private fun displayTimeLeaving(){
        if( mHourLeaving != null ||  mMinuteLeaving != null){
            val hourLeaving = if( mHourLeaving.toString().length == 1) {
                "0$mHourLeaving"
            }
            else { mHourLeaving.toString() }
            val minuteLeaving = if( mMinuteLeaving.toString().length == 1) {
                "0$mMinuteLeaving"
            }
            else {
                mMinuteLeaving.toString()
            }
            binding?.textViewScheduledTimeToLeave?.value = "$hourLeaving:$minuteLeaving"
        }
    }

    override fun onFocusView(view: View) {
        super.onFocusView(view)
        logd(desc = "onEdit onFocus")
        // Kept only so onEditRequired can log.
        mViewFocus = view
    }
    override fun onEditRequired(view: View, isRequire: Boolean) {
        super.onEditRequired(view, isRequire)
        // Logs only after some view has reported focus.
        mViewFocus?.let {
            logd(desc = "onEdit EditText")
        }
    }

    /**
     * Observers use this fragment as lifecycle owner. No connection shows an alert, and an expired
     * token shows its message and then posts LogoutEvent. A move-out posts LogoutEvent carrying
     * the server message. Validation errors show an alert, and success opens the confirm screen.
     */
    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
        viewModel?.onNoInternet?.observe(this, Observer {
            AlertUtils.showAlert(
                context = mMainActivity,
                message = getString(R.string.msg_no_internet_connection),
            )
        })
        viewModel?.onTokenExpired?.observe(this, Observer {
            if (context != null) {
                AlertUtils.showAlert(
                    context = mMainActivity,
                    message = it
                )
            }
            // Posted even when the alert was skipped for a missing context.
            EventBus.getDefault().post(LogoutEvent())
        })
        viewModel?.onMoveOut?.observe(this, Observer {
            EventBus.getDefault().post(LogoutEvent(true, true, message = it.message))
        })

        viewModel?.onValidatedOverNightError?.observe(this, Observer {
            context?.let { context ->
                AlertUtils.showAlert(context, message = it.message)
            }
        })

        viewModel?.onValidateOverNightReportSuccess?.observe(this, Observer {
            openConfirmCreate()
        })
    }

    /**
     * Reads the form again when validation succeeds, using the same encodings as the confirm
     * handler. The confirm screen therefore shows the form as it is now.
     */
    private fun openConfirmCreate() {
        binding?.let { binding ->
            val friendName = binding.textViewFriendName.value
            val valueRelationship = getRelationshipValue()
            val typeRelationship = getRelationshipType()
            val friendAddress = binding.textViewFriendAddress.value
            val accStatus = if (binding.radioOneNight.isChecked) 1 else 2
            val startComing = binding.textViewAccommodationDate.value
            val timeComing = binding.textViewEstimatedTimeOfAdmission.value
            val timeLeaving = binding.textViewScheduledTimeToLeave.value
            val dayOneEvening = if (binding.radioEveningDayOneYes.isChecked) 1 else 0
            val dayTwoMorning = when {
                binding.radioMorningDayTwoYesJP.isChecked -> 1
                binding.radioMorningDayTwoYesEU.isChecked -> 2
                else -> 0
            }
            val dayTwoEvening = if (binding.radioTwoNight.isChecked) {
                if (binding.radioEveningDayTwoYes.isChecked) 1 else 0
            } else null
            val dayThreeMorning = if (binding.radioTwoNight.isChecked) {
                when {
                    binding.radioMorningDayThreeYesJP.isChecked -> 1
                    binding.radioMorningDayThreeYesEU.isChecked -> 2
                    else -> 0
                }
            } else null
            val friendYesFuton = if (binding.radioFutonYes.isChecked) 1 else 0
            val overNightDetailDTO = OverNightDetailDTO(
                relationshipType = typeRelationship,
                relationship = valueRelationship,
                friendName = friendName,
                friendAddress = friendAddress,
                stayDays = accStatus,
                stayDateStart = startComing,
                admissionTime = timeComing,
                exitTime = timeLeaving,
                dayOneEvening = dayOneEvening,
                dayTwoMorning = dayTwoMorning,
                dayTwoEvening = dayTwoEvening,
                dayThreeMorning = dayThreeMorning,
                futonLease = friendYesFuton
            )
            // The aggregator takes the detail object to the confirm screen; this fragment does no
            // navigation itself.
            fragmentAggregator.openConfirmFriendAccommodation(overNightDetailDTO)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding; the date, time and relationship fields stay for the next
        // onCreateView and init.
        binding = null
    }
}
