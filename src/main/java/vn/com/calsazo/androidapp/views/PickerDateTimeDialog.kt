/*
 * A dialog fragment, pinned to the bottom of the screen, that lets the user pick either a date on
 * a year/month/day wheel or an hour and minute on two wheels, depending on the flag given to
 * newInstance. newInstance assigns the delegated properties. onViewCreated wires the buttons and
 * then sets up only the picker that was chosen. Confirm reads the wheels, reports the choice to
 * the CallbackBirthday set through setListener and dismisses; Cancel only dismisses. The date path
 * limits choices through a listener, and the time path builds value lists that run in parallel
 * with the wheel labels so that a wheel position maps back to a number.
 */
package vn.com.calsazo.androidapp.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.DialogPickerBirthdayBinding
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toBirthDate
import vn.com.calsazo.androidapp.ext.toPickerOptionDate
import vn.com.calsazo.androidapp.model.PickerDateDTO

class PickerDateTimeDialog : DialogFragment() {
    private var binding: DialogPickerBirthdayBinding? = null
    private var mListener: CallbackBirthday? = null
    /**
     * These hold the numbers behind the hour and minute wheels, in the same order as their labels.
     * They are filled only by setUpTimePicker, and the confirm handler reads them only when
     * mIsShowDate is false, which is the case where setUpTimePicker ran.
     */
    private lateinit var mListHour: ArrayList<Int>
    private lateinit var mListMinute: ArrayList<Int>

    private var mIsShowDate by argument<Boolean>()
    private var mMyDate by argumentNullable<String?>()
    private var mMinCalendar by argumentNullable<Calendar?>()
    private var mMaxCalendar by argumentNullable<Calendar?>()
    private var mMyHours by argumentNullable<Int?>()
    private var mMyMinutes by argumentNullable<Int?>()
    private var mIsBirthDay by argument<Boolean>()
    private var mIsTimeContract by argument<Boolean>()

    /**
     * This is the latest selectable date. setUpDatePicker replaces it, and the date-selected
     * listener reads it for the birthday limit.
     */
    private var maxCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature is requested here, before the inflated view is returned as the
        // dialog content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPickerBirthdayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniListener()
        if (mIsShowDate) {
            binding?.wheelDatePicker?.visibility = View.VISIBLE
            setUpDatePicker()
        } else {
            binding?.timePickerContain?.visibility = View.VISIBLE
            setUpTimePicker()
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // With both cancel paths turned off, only btnCancel or btnDecision can close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }


    fun setListener(listener: CallbackBirthday) {
        this.mListener = listener
    }


    private fun iniListener() {
        binding?.apply {
            btnCancel.reactiveClick {
                dismiss()
            }

            btnDecision.reactiveClick {
                if (mIsShowDate) {
                    val year = wheelDatePicker.currentYear
                    val month = wheelDatePicker.currentMonth
                    val day = wheelDatePicker.currentDay
                    // currentMonth is passed through as the wheel reports it, and the listener
                    // below treats that value as 1-based.
                    mListener?.onAddDate(PickerDateDTO(year, month, day))
                } else {
                    // Each wheel position indexes the parallel value list, so the listener gets
                    // numbers rather than the padded label strings.
                    val selectedHour = mListHour[wheelHour.currentItemPosition]
                    val selectedMinute = mListMinute[wheelMinute.currentItemPosition]
                    mListener?.onAddTime(selectedHour, selectedMinute)
                }
                dismiss()
            }
        }
    }

    private fun setUpDatePicker() {
        binding?.apply {
            val calendar = Calendar.getInstance()
            // Birthday mode parses mMyDate with toBirthDate; any other mode uses
            // toPickerOptionDate. Both fall back to the current time.
            calendar.time = if (mIsBirthDay) getDateTime() else getDateTimePicker()

            // With no mMaxCalendar given, the last allowed date is today moved back 18 years.
            maxCalendar = mMaxCalendar ?: Calendar.getInstance().apply { add(Calendar.YEAR, -18) }

            // The year range runs from the minimum calendar's year, or 1940 when none is given, to
            // maxCalendar's year. Only the year of mMinCalendar is used.
            wheelDatePicker.setYearFrame(mMinCalendar?.get(Calendar.YEAR) ?: 1940, maxCalendar.get(Calendar.YEAR))
            // Calendar.MONTH is 0-based, so 1 is added for the wheel. For example, index 4 becomes
            // month 5.
            wheelDatePicker.setYearAndMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            wheelDatePicker.setSelectedYear(calendar.get(Calendar.YEAR))
            wheelDatePicker.setMonth(calendar.get(Calendar.MONTH) + 1)
            wheelDatePicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH))
            wheelDatePicker.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH))
            wheelDatePicker.isCyclic = true
            wheelDatePicker.setSelectedItemTextColor(
                ContextCompat.getColor(requireActivity(), R.color.black)
            )

            wheelDatePicker.setItemTextColor(
                ContextCompat.getColor(requireActivity(), R.color.gray_suit)
            )
            wheelDatePicker.textViewDay.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            wheelDatePicker.textViewMonth.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            wheelDatePicker.textViewYear.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            // The day and month wheels were set cyclic above, but the year wheel is switched back
            // so it stops at the ends of the frame.
            wheelDatePicker.wheelYearPicker.isCyclic = false
            wheelDatePicker.isCurved = true
            wheelDatePicker.textViewYear.text = activity?.getString(R.string.label_year_picker)
            wheelDatePicker.textViewMonth.text = activity?.getString(R.string.label_month_picker)
            wheelDatePicker.textViewDay.text = activity?.getString(R.string.label_day_picker)
            wheelDatePicker.isAtmospheric = true

            wheelDatePicker.setOnDateSelectedListener { _, date ->
                if (wheelDatePicker == null || date == null) return@setOnDateSelectedListener
                val currentCalenda = Calendar.getInstance()
                currentCalenda.time = date
                val now = Calendar.getInstance()
                val yearNow = now.get(Calendar.YEAR)
                val dayNow = now.get(Calendar.DAY_OF_MONTH)
                val monthNow = now.get(Calendar.MONTH)
                val yearSelect = wheelDatePicker.currentYear
                val monthSelect = wheelDatePicker.currentMonth - 1
                val daySelect = wheelDatePicker.currentDay

                // check min date has 18 year
                if (mIsBirthDay) {
                    // In birthday mode, the date is snapped back only when the chosen year equals
                    // maxCalendar's year and the chosen month/day is later than today's month/day.
                    // For example, if today's month index is 5, day 10, choosing month index 6 in
                    // that year resets the day, year and month to maxCalendar's.
                    if (yearSelect == maxCalendar.get(Calendar.YEAR) && (monthSelect > monthNow || (monthSelect == monthNow && daySelect > dayNow))) {
                        // Both the inner day wheel and the composite picker are updated so that
                        // the two stay in agreement.
                        wheelDatePicker.wheelDayPicker.setSelectedDay(maxCalendar.get(Calendar.DAY_OF_MONTH))
                        wheelDatePicker.setSelectedDay(maxCalendar.get(Calendar.DAY_OF_MONTH))
                        wheelDatePicker.setYearAndMonth(
                            maxCalendar.get(Calendar.YEAR),
                            maxCalendar.get(Calendar.MONTH) + 1
                        )
                    }
                } else {
                    // check min date is current date
                    if (yearSelect == yearNow && (monthSelect) <= monthNow) {
                        // In non-birthday mode, a choice in the current year at or before the
                        // current month moves the month up to the current month. The day is raised
                        // to today only if it is earlier. For example, if today is month index 5,
                        // day 10, choosing month index 3, day 4 gives month 6 (1-based), day 10;
                        // choosing day 20 keeps day 20.
                        wheelDatePicker.wheelMonthPicker.setSelectedMonth(monthNow + 1)
                        wheelDatePicker.setSelectedMonth(monthNow + 1)
                        if (daySelect < dayNow) {
                            wheelDatePicker.wheelDayPicker.setSelectedDay(dayNow)
                            wheelDatePicker.setSelectedDay(dayNow)
                        }
                    }
                }

            }
        }

    }

    private fun setUpTimePicker() {
        binding?.apply {

            // Setup Hour
            mListHour = ArrayList()
            val hourList = ArrayList<String>()

            // Contract mode offers hours 9 through 18 (ten entries). Other modes offer all 24
            // hours.
            if (mIsTimeContract) {
                for (hour in 9..18) {
                    // Hours below 10 get a leading zero, so 9 is shown as "09".
                    hourList.add(if (hour < 10) "0$hour" else "$hour")
                    mListHour.add(hour)
                }
            } else {
                for (hour in 0..23) {
                    hourList.add(if (hour < 10) "0$hour" else "$hour")
                    mListHour.add(hour)
                }
            }
            wheelHour.setData(hourList)

            // Setup Minute
            mListMinute = ArrayList()
            val minutesList = ArrayList<String>()
            // Contract mode uses half-hour steps, labelled "00" and "30". Other modes use quarter
            // hours: "00", "15", "30" and "45".
            if (mIsTimeContract) {
                for (minute in 0..1) {
                    minutesList.add(if (minute == 0) "0$minute" else "${minute * 30}")
                    mListMinute.add(minute * 30)
                }
            } else {
                for (minute in 0..3) {
                    minutesList.add(if (minute == 0) "0$minute" else "${minute * 15}")
                    mListMinute.add(minute * 15)
                }
            }

            wheelMinute.setData(minutesList)

            // Select item in list
            Handler(Looper.getMainLooper()).post {
                // The selection is posted to run after the current main-thread work. The isAdded
                // check skips it if the fragment has been detached in the meantime.
                if (isAdded) {
                    if (mIsTimeContract) {
                        mMyHours?.let { hour ->
                            val position = mListHour.indexOf(hour)
                            // An hour outside the contract range, such as 20, falls back to
                            // position 0, which is 09.
                            val pos = if (position >= 0) position else 0
                            wheelHour.setSelectedItemPosition(pos, false)
                        }

                        mMyMinutes?.let { minute ->
                            if (minute < 30) {
                                // The minute is rounded down to a half hour. For example, 45
                                // selects "30".
                                wheelMinute.setSelectedItemPosition(0, false)
                            } else {
                                wheelMinute.setSelectedItemPosition(1, false)
                            }
                        }
                    } else {
                        mMyHours?.let { tempHour ->
                            if (tempHour < hourList.size) {
                                // In the full 0..23 list an hour's position equals its value, so
                                // the hour is used directly. Hours of 24 or more leave the wheel
                                // where it is.
                                wheelHour.setSelectedItemPosition(tempHour, false)
                            }
                        }

                        mMyMinutes?.let { minute ->
                            when (minute) {
                                in 0..14 -> {
                                    // The minute is rounded down to a quarter hour. For example,
                                    // 37 falls in 30..44 and selects position 2, "30"; any value
                                    // above 44, even over 59, selects "45".
                                    wheelMinute.setSelectedItemPosition(0, false)
                                }
                                in 15..29 -> {
                                    wheelMinute.setSelectedItemPosition(1, false)
                                }
                                in 30..44 -> {
                                    wheelMinute.setSelectedItemPosition(2, false)
                                }
                                else -> {
                                    wheelMinute.setSelectedItemPosition(3, false)
                                }
                            }
                        }
                    }
                }
            }


            if (mIsTimeContract) {
                // At the last contract hour (18), the minute wheel is forced back to "00", so
                // 18:30 cannot be chosen. Listening on both wheels enforces this whichever wheel
                // the user turns last.
                wheelHour.setOnItemSelectedListener { _, _, _ ->
                    val selectedHour = mListHour[wheelHour.currentItemPosition]
                    if (selectedHour == mListHour.last()) {
                        wheelMinute.setSelectedItemPosition(0)
                    }
                }
                wheelMinute.setOnItemSelectedListener { _, _, _ ->
                    val selectedHour = mListHour[wheelHour.currentItemPosition]
                    if (selectedHour == mListHour.last()) {
                        wheelMinute.setSelectedItemPosition(0)
                    }
                }
            }

        }
    }

    private fun getDateTime(): Date {
        val defaultCalendar = Calendar.getInstance()
        // A null or empty mMyDate, or one that fails to parse, yields the current time.
        return if (mMyDate.isNullOrEmpty()) {
            defaultCalendar.time
        } else {
            val date = mMyDate?.toBirthDate()
            date ?: defaultCalendar.time
        }
    }

    private fun getDateTimePicker(): Date {
        val defaultCalendar = Calendar.getInstance()
        return if (mMyDate.isNullOrEmpty()) {
            defaultCalendar.time
        } else {
            val date = mMyDate?.toPickerOptionDate()
            date ?: defaultCalendar.time
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, which turns the later binding?. calls into
        // no-ops.
        binding = null
    }

    companion object {
        /**
         * isShowDate and isBirthDay have no defaults. isBirthDay picks the parser and the date
         * limit rule, and is read only in date mode.
         */
        fun newInstance(
            isShowDate: Boolean,
            myDate: String? = null,
            minCalendar: Calendar? = null,
            maxCalendar: Calendar? = null,
            myHours: Int? = null,
            myMinutes: Int? = null,
            isBirthDay: Boolean,
            isTimeContract: Boolean = false
        ): PickerDateTimeDialog {
            val pickerDateTime = PickerDateTimeDialog()
            pickerDateTime.mIsShowDate = isShowDate
            pickerDateTime.mMyDate = myDate
            pickerDateTime.mMinCalendar = minCalendar
            pickerDateTime.mMaxCalendar = maxCalendar
            pickerDateTime.mMyHours = myHours
            pickerDateTime.mMyMinutes = myMinutes
            pickerDateTime.mIsBirthDay = isBirthDay
            pickerDateTime.mIsTimeContract = isTimeContract
            return pickerDateTime
        }
    }
}
