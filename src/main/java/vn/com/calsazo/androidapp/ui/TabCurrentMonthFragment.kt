/*
 * Shows the current month's meal reservation calendar for one meal type at a time, where the user
 * can toggle single days or select every eligible day at once. On start it configures the calendar
 * view and asks the view model for reservations from the first to the last day of the month. The
 * success observer stores the result in calendarData, builds the per-meal lists of dates that
 * cannot be picked, paints each day and installs the day-click listener. Clicks and select-all
 * post DateSelectedEventBus, and TabFoodEventBus switches the meal type. Events arrive only
 * between onStart and onStop, and the view binding exists only between onCreateView and
 * onDestroyView.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener

import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.CalendarViewTabBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.DateSelectedEventBus
import vn.com.calsazo.androidapp.event.SelectAllDayEventBus
import vn.com.calsazo.androidapp.event.TabFoodEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.convertStringToCalendar
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.CalendarReservationDTO
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.Utils

class TabCurrentMonthFragment : BaseMVVMFragment<CalendarModelView>() {
    /**
     * Set to null in onDestroyView, so every view access goes through a null check and does
     * nothing once the view is gone.
     */
    private var binding: CalendarViewTabBinding? = null

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Cleared on every reservation load, and a clicked date is removed from it.
     */
    private var arrayDateUnableToSelect: ArrayList<String> = arrayListOf()
    /**
     * Holds yyyy-MM-dd strings copied from CalendarReservationDTO.date. They are appended during a
     * refreshing setup, may hold the same date more than once, and are handed to select-all so
     * those days are skipped.
     */
    private var arrayDateUnSelectableJapan: ArrayList<String> = arrayListOf()
    private var arrayDateUnSelectableWestern: ArrayList<String> = arrayListOf()
    private var arrayDateUnSelectableDinner: ArrayList<String> = arrayListOf()
    private val component: FragmentComponent by bindComponent()
    /**
     * Dates toggled one by one for the current meal type. Cleared when the meal type changes and
     * after select-all.
     */
    private val arrDateSelect = arrayListOf<String>()
    /**
     * Sent unchanged with the select-all event.
     */
    private var arrSelectedId: ArrayList<Int>? =
        arrayListOf()
    /**
     * One entry per day of the month. The click handler reads it by day-of-month minus one, so the
     * entries must start at the 1st and follow day order with no gaps.
     */
    private var calendarData = arrayListOf<CalendarReservationDTO>()
    /**
     * 1 selects the Japanese fields, 2 the Western fields, and any other value the dinner fields,
     * as checkStatus shows.
     */
    private var typeFood: Int = 1
    /**
     * Result of the latest select-all. Cleared and refilled each time.
     */
    private val selectDate: ArrayList<String> = arrayListOf();


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection must run first, because viewModelFactory is an injected field used on the next
        // line.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[CalendarModelView::class.java]
        binding = CalendarViewTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Sets the calendar flags before initCalendar, then passes twelve icon drawables in the order
     * setupDrawable takes them. With no context, no drawables are set, but the month is still
     * fetched.
     */
    override fun init(view: View) {
        binding?.let { binding ->
            binding.calendarView.enableTodayLabel(false)
            binding.calendarView.setEventBackGround(false)
            binding.calendarView.setSwipeEnabled(true)
            binding.calendarView.setCancelCalendar(false)
            binding.calendarView.setCalendarSize(1)
            binding.calendarView.initCalendar()
            val calendar = Calendar.getInstance()
            binding.calendarView.setCalendarMeal(calendar)
            context?.apply {
                binding.calendarView.setupDrawable(
                    Utils.setIconDrawable(
                        this,
                        10
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        4
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        9
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        0
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        11
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        13
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        12
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        14
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        15
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        16
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        17
                    ),
                    Utils.setIconDrawable(
                        this@apply,
                        18
                    )

                )
            }

        }

        onGetCalendar()
    }

    /**
     * Handles a tap on a day that the listener has already limited to the current month. Example:
     * tapping the 15th reads calendarData[14] and accepts it only if that entry's date equals the
     * formatted tap date and checkStatus passes for the current meal type.
     */
    internal fun onDayClickReservationCalendar(
        eventDay: EventDay
    ) {
        val formatSource = "yyyy-MM-dd"
        val date = eventDay.calendar.time
        val getDate = date.parseDateToString(formatSource)


        // Needs calendarData to hold an entry up to the tapped day.
        val data = calendarData[eventDay.calendar.get(Calendar.DATE) - 1]
        val isAddDate = data.date == getDate && checkStatus(data)


        if (context != null && isAddDate) {
            // Posted before the local selection changes. The flag false marks a single-day
            // selection, unlike select-all.
            EventBus.getDefault()
                .post(DateSelectedEventBus(getDate, null, null, null, false, typeFood))

            binding?.calendarView?.setEventDay(false)
            // A second tap on the same date removes it, so the list toggles.
            if (arrDateSelect.contains(getDate)) arrDateSelect.remove(getDate) else {
                arrDateSelect.add(getDate)
            }
            if (arrayDateUnableToSelect.contains(getDate)) arrayDateUnableToSelect.remove(getDate)
            // Runs on every accepted tap, whichever way the toggle went.
            binding?.calendarView?.setDayEventWithType(
                eventDay.calendar,
                typeFood
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        "onDestroy".logd()

    }

    /**
     * For Japanese (1), the Japanese slot must be present and unreserved, Western must not be
     * reserved, and the Japanese slot must not be marked non-reservable (null counts as
     * reservable). Example: japanese.reservationStatus=false, western=null,
     * japanese.isReservation=null gives true. Western mirrors this. Dinner ignores the other meals
     * but needs a dinner entry.
     */
    private fun checkStatus(data: CalendarReservationDTO): Boolean {
        return when (typeFood) {
            1 -> (data.japanese?.reservationStatus == false && data.western?.reservationStatus != true && data.japanese?.isReservation != false)
            2 -> (data.western?.reservationStatus == false && data.japanese?.reservationStatus != true && data.western?.isReservation != false)
            else -> data.dinner != null && data.dinner!!.reservationStatus == false && data.dinner!!.isReservation != false
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregister in onStop, which keeps EventBus from seeing a second register for
        // the same subscriber.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFoodType(event: TabFoodEventBus) {
        // Any selection made under the previous meal type is dropped.
        arrDateSelect.clear()
        typeFood = event.typeFood
        event.typeCalendar.logd()
        event.typeFood.logd()
        when (event.typeFood) {
            // Only Japanese fetches when no data is loaded yet. Types 2 and 3 repaint without
            // data, and other values only change typeFood.
            1 -> if (calendarData.isNotEmpty()) onSetupDataReservationCalendar(
                1,
                calendarData
            )
            else onGetCalendar()
            2 -> onSetupDataReservationCalendar(2, calendarData)
            3 -> onSetupDataReservationCalendar(3, calendarData)
        }
    }

    /**
     * event select all date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAllDayEvent(event: SelectAllDayEventBus) {
        // A missing type falls back to dinner.
        typeFood = event.typeOfFood ?: 3
        // Events meant for another tab are ignored apart from the typeFood change above.
        if (event.isFirstTab) {
            this.selectDate.clear()
            val calendarSelectedSelected = Calendar.getInstance()

            calendarSelectedSelected.set(Calendar.DATE, 1)
            // Moves to the last day of the current month, for example the 30th in a 30-day month,
            // then zeroes the time fields.
            calendarSelectedSelected
                .set(
                    Calendar.DATE,
                    calendarSelectedSelected
                        .getActualMaximum(Calendar.DATE)
                )
            calendarSelectedSelected[Calendar.HOUR] = 0
            calendarSelectedSelected[Calendar.MINUTE] = 0
            calendarSelectedSelected[Calendar.SECOND] = 0
            calendarSelectedSelected[Calendar.MILLISECOND] = 0

            // If the context or binding is null, selectDate stays empty, but the event below is
            // still posted.
            context?.let { context ->
                binding?.let { binding ->
                    this.selectDate.addAll(binding.calendarView.selectAllDayInMonthWithType(
                        calendarSelectedSelected,
                        Utils.setIconDrawable(
                            context,
                            when (typeFood) {
                                // Uses the same icon indices as the first three drawables passed
                                // to setupDrawable in init.
                                1 -> 10
                                2 -> 4
                                else -> 9
                            }
                        ),
                        Utils.setIconDrawable(
                            context,
                            0
                        ),
                        when (typeFood) {
                            // Days in this meal type's unselectable list are left out of the bulk
                            // selection.
                            1 -> arrayDateUnSelectableJapan
                            2 -> arrayDateUnSelectableWestern
                            else -> arrayDateUnSelectableDinner
                        },
                        actionOnEvent = false,
                        typeFood = typeFood,
                        isClickSelectMonth = false
                    ))
                }

            }
            // The flag true marks a whole-month selection, and the day list is the one the
            // calendar view returned.
            EventBus.getDefault().post(
                DateSelectedEventBus(
                    null,
                    this.selectDate,
                    null,
                    arrSelectedId,
                    true,
                    typeFood
                )
            )
            // Dates the user tapped individually become selectable again in every meal list, then
            // the tap selection resets.
            arrayDateUnableToSelect.removeAll(arrDateSelect)
            arrayDateUnSelectableJapan.removeAll(arrDateSelect)
            arrayDateUnSelectableWestern.removeAll(arrDateSelect)
            arrayDateUnSelectableDinner.removeAll(arrDateSelect)
            arrDateSelect.clear()
            (" size selected Date " + this.selectDate.size).logd()
        }
    }

    /**
     * Requests the range from the 1st to the last day of the current month, for example the 1st to
     * the 31st in a 31-day month, as yyyy-MM-dd strings.
     */
    private fun onGetCalendar() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)
        val date = calendar.time
        val formatSource = "yyyy-MM-dd"
        val convertedDateFirst: String = date.parseDateToString(formatSource)
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))

        val dateLast = calendar.time
        val convertedDate: String = dateLast.parseDateToString(formatSource)
        viewModel?.getCalendarReservationAll(convertedDateFirst, convertedDate)
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView) {
        // Each successful load replaces calendarData and repaints with refresh, which rebuilds the
        // unselectable lists. When the response has no data, only arrayDateUnableToSelect is
        // cleared.
        viewModel?.onGetCalendarReservationAllSuccess?.observe(this, { it ->
            arrayDateUnableToSelect.clear()
            it.data?.let { data ->
                calendarData.clear()
                calendarData.addAll(data)
                onSetupDataReservationCalendar(typeFood, data, true)
                // Reinstalled on every load. A tap is passed on only when its month number matches
                // today's month and Utils.compareDay accepts its calendar.
                binding?.calendarView?.setOnDayClickListener(object : OnDayClickListener {
                    override fun onDayClick(eventDay: EventDay) {
                        if (Calendar.getInstance()
                                .get(Calendar.MONTH) == eventDay.calendar.get(Calendar.MONTH)
                        ) {
                            if (Utils.compareDay(eventDay.calendar))
                                onDayClickReservationCalendar(eventDay)
                        }
                    }
                })
            }

        })

    }


    /**
     * With isNeedRefresh, walks every day to fill the unselectable lists and paint that day for
     * arrType. Without it, passes only today's calendar and a null reservation to the view for the
     * chosen type, with no per-day data.
     */
    private fun onSetupDataReservationCalendar(
        arrType: Int,
        data: ArrayList<CalendarReservationDTO>,
        isNeedRefresh: Boolean = false
    ) {
        if (isNeedRefresh) {
            data.forEach {
                // A day with no date is neither added to any list nor painted.
                val calendar = it.date?.convertStringToCalendar()
                calendar?.set(Calendar.HOUR, 0)
                calendar?.set(Calendar.MINUTE, 0)
                calendar?.set(Calendar.SECOND, 0)
                calendar?.set(Calendar.MILLISECOND, 0)

                // Japanese is blocked when there is no Japanese slot, when it is not reservable,
                // or when it is already reserved. The check at 354 also blocks it once Western is
                // reserved.
                if (it.japanese == null || it.japanese?.isReservation == false || it.japanese?.reservationStatus == true) {
                    it.date?.let { it1 ->
                        this.arrayDateUnSelectableJapan.add(
                            it1
                        )
                    }
                }

                if (it.western == null || it.western?.isReservation == false || it.western?.reservationStatus == true) {
                    it.date?.let { it1 ->
                        this.arrayDateUnSelectableWestern.add(
                            it1
                        )
                    }
                }

                // Reserving one of Japanese or Western blocks the other on the same day, so a date
                // can enter the Western list twice.
                if (it.japanese?.reservationStatus == true) {
                    it.date?.let { it1 ->
                        this.arrayDateUnSelectableWestern.add(
                            it1
                        )
                    }
                }

                if (it.western?.reservationStatus == true) {
                    it.date?.let { it1 ->
                        this.arrayDateUnSelectableJapan.add(
                            it1
                        )
                    }
                }

                // Dinner depends only on its own slot.
                if (it.dinner == null || it.dinner?.isReservation == false || it.dinner?.reservationStatus == true) {
                    it.date?.let { it1 ->
                        this.arrayDateUnSelectableDinner.add(
                            it1
                        )
                    }
                }

                calendar?.let { cal ->
                    binding?.let { binding ->
                        when (arrType) {
                            2 -> binding.calendarView.setWesternFoodEvent(
                                calendar = cal,
                                isReservation = it.reservationStatus,
                                isNeedRefresh = isNeedRefresh
                            )
                            // Japanese painting gets every meal's status and reservability, while
                            // Western and dinner get only the day's overall status.
                            1 ->
                                binding.calendarView.setJapaneseFoodEvent(
                                    calendar = cal,
                                    isReservation = it.reservationStatus,
                                    isClickSelectMonth = isNeedRefresh,
                                    japaneseStatus = it.japanese?.reservationStatus,
                                    isJapaneseReservation = it.japanese?.isReservation,
                                    westernStatus = it.western?.reservationStatus,
                                    isWesternReservation = it.western?.isReservation,
                                    dinnerStatus = it.dinner?.reservationStatus,
                                    isDinnerReservation = it.dinner?.isReservation
                                )
                            3 -> binding.calendarView.setDinnerFoodEvent(
                                calendar = cal,
                                isReservation = it.reservationStatus,
                                isNeedRefresh = isNeedRefresh
                            )
                        }
                    }
                }
            }
        } else {
            binding?.let {
                when (arrType) {
                    2 -> binding!!.calendarView.setWesternFoodEvent(
                        calendar = Calendar.getInstance(),
                        isReservation = null,
                        isNeedRefresh = false
                    )
                    1 -> binding!!.calendarView.setJapaneseFoodEvent(
                        calendar = Calendar.getInstance(),
                        isReservation = null,
                        isClickSelectMonth = false
                    )
                    3 -> binding!!.calendarView.setDinnerFoodEvent(
                        calendar = Calendar.getInstance(),
                        isReservation = null,
                        isNeedRefresh = false
                    )
                }
            }
        }


    }

    companion object {
        /**
         * Creates the fragment with no arguments. All data is loaded after the view exists.
         */
        fun newInstance(): TabCurrentMonthFragment {
            return TabCurrentMonthFragment()
        }
    }
}
