/*
 * Collects a move-in date and move-in time for one step of a multi-page registration flow. The
 * date and time are stored as separate numeric fields, and picker dialogs and restored data both
 * update them. The parent fragment is expected to call validateData, then getData to build a
 * RegisterInfoDTO, and fillData to restore earlier input. Each of those methods works through the
 * view binding, so it has no effect, or returns false or null, once the view is destroyed.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep4LayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoChar
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.utils.Utils
import vn.com.calsazo.androidapp.views.InputView
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RegisterProfileStep4Fragment : BaseFragment() {

    /**
     * Resolved lazily; onCreateView injects through it before inflating.
     */
    private val component: FragmentComponent by bindComponent()
    private var binding: RegisterProfileStep4LayoutBinding? = null

    /**
     * Month is kept 1-based (1–12), unlike Calendar.MONTH; getSelectedDate and fillData convert
     * between the two.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0

    private var hour: Int = 0
    private var minute: Int = 0
    /**
     * Checked by the new-year validation; only the date picker and fillData change it, so until
     * then it holds the creation time.
     */
    private var moveInCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        component.inject(this)
        binding = RegisterProfileStep4LayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The all-zero check keeps values already chosen if this instance's view is rebuilt; only the
     * first pass defaults to today at 09:00.
     */
    override fun init(view: View) {
        if (year == 0 && month == 0 && day == 0) {
            val cal = Calendar.getInstance()
            year = cal.get(Calendar.YEAR)
            // Calendar months are 0-based, so January gives 0 + 1 = 1.
            month = cal.get(Calendar.MONTH) + 1
            day = cal.get(Calendar.DAY_OF_MONTH)
            hour = 9
            minute = 0
        }

        binding?.moveInDateContain?.reactiveClick {
            showPickerDate()
        }

        binding?.moveInTimeContain?.setSubLabel(getString(R.string.label_time_setting_contract))
        binding?.moveInTimeContain?.reactiveClick {
            showPickerTime()
        }

        (parentFragment as PageCreationListener).onPageCreated(3)
    }

    /**
     * Both checks run before returning, so the date and time fields can each show an error at
     * once; the result is true only when both pass.
     */
    fun validateData(): Boolean {
        return binding?.let {
            val moveInDate = it.moveInDateContain.value
            val moveInTime = it.moveInTimeContain.value

            val moveInDatePass = when {
                moveInDate.isEmpty() -> {
                    it.moveInDateContain.setError(
                        getString(
                            R.string.field_required,
                            it.moveInDateContain.labelValue.lowercase(Locale.getDefault())
                        )
                    )
                    false
                }
                // Runs only when a date is displayed and tests moveInCalendar, not the
                // year/month/day fields.
                Utils.isCalendarNewYear(moveInCalendar) -> {
                    it.moveInDateContain.setError(getString(R.string.msg_error_during_new_year))
                    false
                }
                else -> true
            }

            when {
                moveInTime.isEmpty() -> {
                    it.moveInTimeContain.setError(
                        getString(
                            R.string.field_required,
                            it.moveInTimeContain.labelValue.lowercase(Locale.getDefault())
                        )
                    )
                    false
                }
                else -> moveInDatePass
            }

        } ?: false
    }

    /**
     * The date comes from the numeric fields rather than moveInCalendar, and the time is the
     * displayed "HH:mm" text.
     */
    fun getData(): RegisterInfoDTO? {
        val date = getSelectedDate().time.parseDateToString("yyyy/MM/dd")
        return binding?.let {
            RegisterInfoDTO(
                moveinDate = date,
                moveinTime = it.moveInTimeContain.value
            )
        }
    }

    /**
     * Starts from the current instant, so seconds and milliseconds are today's; only the date part
     * is formatted by getData.
     */
    private fun getSelectedDate(): Calendar {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, day)

        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)

        return cal
    }

    private fun showPickerDate() {

        context?.let { ctx ->

            val selectedDate =
                year.toString() + "-" + month.toString().toTwoChar() + "-" + day.toString()
                    .toTwoChar()

            // Keeps today's month and day with the year set to 1940, so the lower bound is, for
            // example, 1940-03-15 when opened on a 15 March.
            var fromDate = Calendar.getInstance()
            fromDate.set(Calendar.YEAR, 1940)

            var toDate = Calendar.getInstance()
            // Upper bound is today plus five years.
            toDate.add(Calendar.YEAR, 5)

            PickerDateTimeDialog
                .newInstance(
                    isShowDate = true,
                    myDate = selectedDate,
                    minCalendar = fromDate,
                    maxCalendar = toDate,
                    // Birthday mode reads the yyyy-MM-dd date; toDate still allows future dates.
                    isBirthDay = true
                )
                .apply {
                    setListener(object : CallbackBirthday {
                        override fun onAddDate(dto: PickerDateDTO) {
                            year = dto.year
                            month = dto.month
                            day = dto.day

                            // Kept in step with the numeric fields so validation checks the picked
                            // date.
                            moveInCalendar.time = dto.date

                            displayMoveInDate(moveInCalendar.time)
                        }
                    })
                    show(this@RegisterProfileStep4Fragment.childFragmentManager, "PickerDateTimeDialog")
                }
        }
    }

    private fun displayMoveInDate(date: Date) {
        binding?.let {
            it.moveInDateContain.value =
                if (Locale.getDefault().language == "ja"){
                    date.parseDateToString("yyyy\u5e74MM\u6708dd\u65e5")
                } else{
                    date.parseDateToString("yyyy/MM/dd")
                }
        }
    }

    private fun showPickerTime() {

        context?.let { ctx ->

            PickerDateTimeDialog
                .newInstance(
                    isShowDate = false,
                    myHours = hour,
                    myMinutes = minute,
                    isBirthDay = false
                )
                .apply {
                    setListener(object : CallbackBirthday {
                        override fun onAddDate(dto: PickerDateDTO) {
                            // Only delegates to the interface's default, because this dialog shows
                            // time only.
                            super.onAddDate(dto)
                        }

                        // The parameters shadow the fields, so the qualified names are needed to
                        // store into the fragment.
                        override fun onAddTime(hour: Int, minutes: Int) {
                            this@RegisterProfileStep4Fragment.hour = hour
                            this@RegisterProfileStep4Fragment.minute = minutes

                            // Pads to two digits, so hour 9 and minute 5 display as "09:05", the
                            // form fillData later splits on ":".
                            val tempH =
                                if (hour.toString().length == 1) "0$hour" else hour.toString()
                            val tempM =
                                if (minute.toString().length == 1) "0$minute" else minute.toString()

                            binding?.moveInTimeContain?.value = "$tempH:$tempM"
                        }
                    })
                    show(this@RegisterProfileStep4Fragment.childFragmentManager, "PickerDateTimeDialog")
                }
        }
    }

    fun fillData(localRegisterData: LocalRegisterData) {
        // Calls before the view exists are ignored, and nothing is kept to apply later.
        if (!isAdded || view == null) return
        localRegisterData.registerInfo?.let { registerInfoDTO ->

            if (registerInfoDTO.moveinDate.isNotEmpty()) {
                // An unparseable string leaves the fields and display unchanged.
                registerInfoDTO.moveinDate.parseStringToDate("yyyy/MM/dd")?.let { date ->
                    moveInCalendar.time = date
                    year = moveInCalendar.get(Calendar.YEAR)
                    month = moveInCalendar.get(Calendar.MONTH) + 1
                    day = moveInCalendar.get(Calendar.DAY_OF_MONTH)
                    displayMoveInDate(date)
                }
            }
            if (registerInfoDTO.moveinTime.isNotEmpty()) {
                binding?.let {
                    it.moveInTimeContain.value = registerInfoDTO.moveinTime
                }
                // Assumes the "HH:mm" text written by onAddTime, taking the parts before and after
                // the colon.
                hour = registerInfoDTO.moveinTime.split(":")[0].toInt()
                minute = registerInfoDTO.moveinTime.split(":")[1].toInt()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the binding-based methods then return false or null or do nothing
        // until onCreateView runs again.
        binding = null
    }
}
