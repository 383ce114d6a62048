/*
 * Loads next month's reservations, draws each day's status on the calendar, and collects the days
 * the user picks for one food type. init configures the calendar and requests the whole month
 * through onGetCalendar. Each response refills calendarData and the three unselectable lists,
 * draws the days, and installs the tap listener. A tap toggles the date in arrDateSelect and posts
 * it. TabFoodEventBus and SelectAllDayEventBus change typeFood, which checkStatus, switchFoodType
 * and select-all all read. Bus events arrive only between onStart and onStop.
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
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.CalendarReservationDTO
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.Utils

/**
 * The next-month page of bulk booking: the same booking calendar as TabCurrentMonthFragment, one
 * month ahead. Picked days are posted as DateSelectedEventBus for the bulk booking screen.
 */
class TabNextMonthFragment : BaseMVVMFragment<CalendarModelView>() {
    companion object {
        fun newInstance() = TabNextMonthFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    /**
     * Injected with the other fields in onCreateView; lateinit, so it is usable only after
     * component.inject runs.
     */
    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()

    private var binding: CalendarViewTabBinding? = null

    /**
     * 1 is Japanese, 2 is Western and any other value is dinner, the mapping used in checkStatus,
     * switchFoodType and select-all; it starts on Japanese.
     */
    private var typeFood = 1
    /**
     * Replaced on every response; a tap looks its date up here and is ignored if the date is
     * absent.
     */
    private val calendarData = arrayListOf<CalendarReservationDTO>()
    /**
     * Dates picked by tapping, toggled one by one; cleared on a food type change and after
     * select-all.
     */
    private val arrDateSelect = arrayListOf<String>()
    /**
     * Dates each type cannot be picked on, filled per response and passed to select-all for the
     * matching type.
     */
    private val arrayDateUnSelectableJapan = arrayListOf<String>()
    private val arrayDateUnSelectableWestern = arrayListOf<String>()
    private val arrayDateUnSelectableDinner = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[CalendarModelView::class.java]
        binding = CalendarViewTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.calendarView?.apply {
            enableTodayLabel(false)
            setEventBackGround(false)
            setSwipeEnabled(true)
            setCancelCalendar(false)
            setCalendarSize(1)
            initCalendar()
            setCalendarMeal(nextMonth())
            // Same icon codes as the current-month tab.
            val icons = listOf(10, 4, 9, 0, 11, 13, 12, 14, 15, 16, 17, 18)
                .map { Utils.setIconDrawable(requireContext(), it) }
            // The twelve drawables go in the order of the code list; select-all reuses codes 10,
            // 4, 9 and 0 from it.
            setupDrawable(
                icons[0], icons[1], icons[2], icons[3], icons[4], icons[5],
                icons[6], icons[7], icons[8], icons[9], icons[10], icons[11]
            )
        }
        onGetCalendar()
    }

    /**
     * A calendar on the 1st of next month.
     */
    private fun nextMonth(): Calendar = Calendar.getInstance().apply {
        set(Calendar.DATE, 1)
        // The date is set to the 1st before adding the month, so the result is always the 1st: on
        // the 31st, 31 → 1 of this month → 1 of next month, with no clamping to the next month's
        // last day.
        add(Calendar.MONTH, 1)
    }

    private fun onGetCalendar() {
        val calendar = nextMonth()
        val first = calendar.time.parseDateToString("yyyy-MM-dd")
        // getActualMaximum gives that month's real length, 28 to 31, so the request covers the 1st
        // to the last day, for example the 1st to the 30th in a 30-day month.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        viewModel?.getCalendarReservationAll(first, calendar.time.parseDateToString("yyyy-MM-dd"))
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView) {
        mvvmModelView.onGetCalendarReservationAllSuccess.observe(viewLifecycleOwner) { response ->
            val data = response.data ?: return@observe
            // A response with null data has already returned, so the earlier data and listener
            // stay; otherwise all lists are cleared before refilling, so repeated responses add no
            // duplicates.
            calendarData.clear()
            calendarData.addAll(data)
            arrayDateUnSelectableJapan.clear()
            arrayDateUnSelectableWestern.clear()
            arrayDateUnSelectableDinner.clear()
            onSetupDataReservationCalendar(data)
            // Installed only once data has arrived, so every tap can be checked against
            // calendarData.
            binding?.calendarView?.setOnDayClickListener(object : OnDayClickListener {
                override fun onDayClick(eventDay: EventDay) {
                    // Only the month is compared with next month, so taps on days of neighbouring
                    // months shown in the grid are ignored.
                    if (eventDay.calendar.get(Calendar.MONTH) == nextMonth().get(Calendar.MONTH) &&
                        Utils.compareDay(eventDay.calendar)
                    ) {
                        onDayClickReservationCalendar(eventDay)
                    }
                }
            })
        }
    }

    /**
     * Toggles a selectable day for the shown food type and posts it.
     */
    private fun onDayClickReservationCalendar(eventDay: EventDay) {
        val date = eventDay.calendar.time.parseDateToString("yyyy-MM-dd")
        // A day with no reservation record cannot be picked.
        val data = calendarData.firstOrNull { it.date == date } ?: return
        if (!checkStatus(data)) return
        // Posts the single date with the false flag; select-all posts a list with true instead.
        EventBus.getDefault().post(DateSelectedEventBus(date, null, null, null, false, typeFood))
        binding?.calendarView?.setEventDay(false)
        // remove returns false when the date was not picked, so one call toggles: a first tap adds
        // the date and a second tap removes it.
        if (!arrDateSelect.remove(date)) arrDateSelect.add(date)
        binding?.calendarView?.setDayEventWithType(eventDay.calendar, typeFood)
    }

    /**
     * Japanese (1) and Western (2) exclude each other on a day; any other type is dinner.
     */
    private fun checkStatus(data: CalendarReservationDTO): Boolean = when (typeFood) {
        // Japanese needs its own status exactly false, so null blocks it, while a Western status
        // of null passes; for example, Japanese status false with Western status true gives false,
        // since booked Western blocks Japanese.
        1 -> data.japanese?.reservationStatus == false && data.western?.reservationStatus != true && data.japanese?.isReservation != false
        2 -> data.western?.reservationStatus == false && data.japanese?.reservationStatus != true && data.western?.isReservation != false
        else -> data.dinner?.reservationStatus == false && data.dinner?.isReservation != false
    }

    /**
     * Records the unselectable days of each type and hands every day's statuses to the calendar.
     */
    private fun onSetupDataReservationCalendar(data: List<CalendarReservationDTO>) {
        // A type is unselectable on a day when its record is missing, isReservation is false, or
        // it is already reserved; Japanese and Western also block each other.
        data.forEach {
            // A record without a date is skipped entirely: it is neither listed nor drawn.
            val date = it.date ?: return@forEach
            if (it.japanese == null || it.japanese?.isReservation == false || it.japanese?.reservationStatus == true ||
                it.western?.reservationStatus == true
            ) arrayDateUnSelectableJapan.add(date)
            if (it.western == null || it.western?.isReservation == false || it.western?.reservationStatus == true ||
                it.japanese?.reservationStatus == true
            ) arrayDateUnSelectableWestern.add(date)
            if (it.dinner == null || it.dinner?.isReservation == false || it.dinner?.reservationStatus == true) {
                arrayDateUnSelectableDinner.add(date)
            }
            // A date that does not parse is still listed as unselectable above but is not drawn.
            val calendar = date.convertStringToCalendar() ?: return@forEach
            binding?.calendarView?.setJapaneseFoodEvent(
                calendar = calendar,
                isReservation = it.reservationStatus,
                isClickSelectMonth = true,
                japaneseStatus = it.japanese?.reservationStatus,
                isJapaneseReservation = it.japanese?.isReservation,
                westernStatus = it.western?.reservationStatus,
                isWesternReservation = it.western?.isReservation,
                dinnerStatus = it.dinner?.reservationStatus,
                isDinnerReservation = it.dinner?.isReservation
            )
        }
        // Applies the current type again after drawing, so the calendar shows that type's view.
        switchFoodType(typeFood)
    }

    private fun switchFoodType(type: Int) {
        val calendarView = binding?.calendarView ?: return
        when (type) {
            // Only the branch depends on type; each call gets the current date, null and false.
            1 -> calendarView.setJapaneseFoodEvent(Calendar.getInstance(), null, false)
            2 -> calendarView.setWesternFoodEvent(Calendar.getInstance(), null, false)
            else -> calendarView.setDinnerFoodEvent(Calendar.getInstance(), null, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events posted while the fragment is
        // stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Switching the food type drops the days picked by hand.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFoodType(event: TabFoodEventBus) {
        // Only the hand-picked list is cleared here; the calendar's drawing is left to
        // switchFoodType.
        arrDateSelect.clear()
        typeFood = event.typeFood
        switchFoodType(typeFood)
    }

    /**
     * Select-all for the second tab: every selectable day of next month for the food type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAllDayEvent(event: SelectAllDayEventBus) {
        // The current-month tab handles events marked for the first tab.
        if (event.isFirstTab) return
        // A missing type becomes 3, which takes the dinner branch everywhere.
        typeFood = event.typeOfFood ?: 3
        // The last day of next month, handed to the calendar's select-all.
        val lastDay = nextMonth().apply { set(Calendar.DATE, getActualMaximum(Calendar.DATE)) }
        val selected = ArrayList<String>()
        binding?.calendarView?.let { calendarView ->
            selected.addAll(
                calendarView.selectAllDayInMonthWithType(
                    lastDay,
                    Utils.setIconDrawable(requireContext(), when (typeFood) { 1 -> 10; 2 -> 4; else -> 9 }),
                    Utils.setIconDrawable(requireContext(), 0),
                    when (typeFood) {
                        // The unselectable list for the type, as filled by the last response.
                        1 -> arrayDateUnSelectableJapan
                        2 -> arrayDateUnSelectableWestern
                        else -> arrayDateUnSelectableDinner
                    },
                    actionOnEvent = false,
                    typeFood = typeFood,
                    isClickSelectMonth = false
                )
            )
        }
        // With no view, selected stays empty and an empty list is still posted, with the true
        // flag.
        EventBus.getDefault().post(DateSelectedEventBus(null, selected, null, null, true, typeFood))
        // Manual picks are dropped because select-all replaces them.
        arrDateSelect.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        binding = null
    }
}
