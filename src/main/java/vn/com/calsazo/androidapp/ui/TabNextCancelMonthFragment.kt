/*
 * Shows next month's meal reservations on a one-month calendar and lets the user pick reserved
 * breakfast or dinner days to cancel, reporting each pick through EventBus. After init, the view
 * model is asked for breakfast reservations. The breakfast observer rebuilds the per-day list and
 * then requests dinner reservations. The dinner observer merges dinner into that list, paints the
 * calendar and only then installs the day click handler. Food type, tab and select-all events
 * arrive on the main thread while the fragment is started, and they reuse the per-day list and the
 * unselectable-date lists that onSetupCalendarReserved builds.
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
import vn.com.calsazo.androidapp.event.TabChangeEventBus
import vn.com.calsazo.androidapp.event.TabFoodEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.convertStringToCalendar
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.CalendarBulkReserved
import vn.com.calsazo.androidapp.model.CalendarReservationDTO
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.Utils

class TabNextCancelMonthFragment : BaseMVVMFragment<CalendarModelView>() {

    companion object {
        fun newInstance(typeCalendar: Int = 1) =
            TabNextCancelMonthFragment()
    }

    /**
     * Resolved lazily by bindComponent; it must be usable by the time onCreateView runs, because
     * injection happens there.
     */
    private val component: FragmentComponent by bindComponent()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set to null in onDestroyView, so every later access goes through a safe call and does
     * nothing while no view exists.
     */
    private var binding: CalendarViewTabBinding? = null

    /**
     * Flipped on each select-all event for a later tab and reset to false by onTabChange.
     */
    private var selectAllDay: Boolean = false
    private val arrDateSelect = arrayListOf<String>()
    /**
     * Dates unselectable for either meal; filled only when onSetupCalendarReserved runs with
     * isNeedLoadData, and cleared at each breakfast response.
     */
    private var arrayDateUnableToSelect = arrayListOf<String>()

    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Holds a copy of the last list passed to onSetupCalendarReserved.
     */
    private var calendarData = arrayListOf<CalendarBulkReserved>()

    /**
     * One entry per date from the breakfast response, with dinner data attached afterwards by
     * matching the date string; click handling and food-type changes read this list.
     */
    private var calendarBulkData =
        arrayListOf<CalendarBulkReserved>()

    /**
     * Reservation ids whose meal has isCancel true, per meal; the list for the current meal is
     * sent with each select-all event.
     */
    private var arrSelectedIdBreakf = arrayListOf<Int>()
    private var arrSelectedIdDinn = arrayListOf<Int>()
    /**
     * 1 selects breakfast and any other value selects dinner, in every branch of this class.
     */
    private var typeMeal: Int = 1

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    /**
     * Dates the calendar view returned for the last select-all action; cleared at the start of
     * every select-all event and posted as that event's arrayList.
     */
    private val selectedDate: ArrayList<String> = arrayListOf()
    /**
     * Dates the select-all action skips, per meal; a date can be listed twice when several
     * conditions hold for it.
     */
    private var arrDateUnSelectableBreakfast = arrayListOf<String>()
    private var arrDateUnSelectableDinner = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run first, because viewModelFactory is lateinit and is read on the next line.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CalendarModelView::class.java)
        binding = CalendarViewTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.apply {
            calendarView.apply {
                setSwipeEnabled(true)
                setCancelCalendar(true)
                setCalendarSize(1)

                initCalendar()

                // Moves the shown month one ahead, matching the range onGetCalendar requests.
                val nowDateCalendar = Calendar.getInstance()
                nowDateCalendar.add(Calendar.MONTH, 1)
                calendarView.setCalendarMeal(nowDateCalendar)

                // The drawables come from icon codes 3, 9, 7, 0 and 11; onSetupCalendarReserved
                // picks among 3, 9, 7 and 0 per day.
                this@TabNextCancelMonthFragment.context?.also {
                    binding?.calendarView?.setupDrawableReserved(
                        Utils.setIconDrawable(it, 3),
                        Utils.setIconDrawable(it, 9),
                        Utils.setIconDrawable(it, 7),
                        Utils.setIconDrawable(it, 0),
                        Utils.setIconDrawable(it, 11),
                    )
                }
            }
            // Starts the breakfast-then-dinner request chain; days are painted and clickable only
            // after both responses arrive.
            onGetCalendar()
        }

    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        logd("onDestroy")
    }

    //Hàm sự kiện khi thay đổi loại thức ăn
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFoodType(tabFoodTypeSelected: TabFoodEventBus) {
        // Setup runs with both flags false, so only each day's enabled state is recomputed for the
        // new meal; icons, id lists and unselectable dates stay as the last load left them.
        typeMeal = tabFoodTypeSelected.typeMeal
        onSetupCalendarReserved(typeMeal, calendarBulkData)
    }

    //Hàm sự kiện mỗi khi reload lại tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChange(event: TabChangeEventBus) {
        logd("TabChange")
        selectAllDay = false
    }

    // Hàm khi check trạng thái KHAI BAO NGÀY CẢ THÁNG
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAllDayEvent(data: SelectAllDayEventBus) {
        // A missing meal type falls back to breakfast.
        typeMeal = data.typeOfMeal ?: 1
        selectedDate.clear()
        // For the first tab, the event only clears the selection.
        if (!data.isFirstTab) {
            selectAllDay = !selectAllDay
            // Ends on the last day of next month, for example day 30 for a 30-day month.
            val nowDateCalendar = Calendar.getInstance()
            nowDateCalendar.add(Calendar.MONTH, 1)
            nowDateCalendar[Calendar.DATE] = 1
            nowDateCalendar[Calendar.DATE] = nowDateCalendar.getActualMaximum(Calendar.DATE)

            context?.let { context ->
                binding?.let { itBinding ->

                    if (typeMeal == 1) {
                        // Breakfast uses icon code 3 and skips arrDateUnSelectableBreakfast, while
                        // dinner uses code 9 and the dinner list. The dates the view returns
                        // become the selection.
                        selectedDate.addAll(
                            itBinding.calendarView.selectAllDayInMonthWithType(
                                nowDateCalendar,
                                Utils.setIconDrawable(context, 3),
                                Utils.setIconDrawable(context, 0),
                                arrDateUnSelectableBreakfast, true,
                                null,
                                isAddOut = true,
                                typeLunch = typeMeal,
                            )
                        )
                    } else {
                        selectedDate.addAll(
                            itBinding.calendarView.selectAllDayInMonthWithType(
                                nowDateCalendar,
                                Utils.setIconDrawable(context, 9),
                                Utils.setIconDrawable(context, 0),
                                arrDateUnSelectableDinner, true, null,
                                isAddOut = true,
                                typeLunch = typeMeal,
                            )
                        )
                    }
                }
            }
            // Still posted when no context or view exists, in which case the date list is empty.
            // The id list sent matches the current meal.
            EventBus.getDefault().post(
                DateSelectedEventBus(
                    date = null, arrayList = selectedDate, daySelectId = null,
                    arrDaySelectId = if (typeMeal == 1) arrSelectedIdBreakf else arrSelectedIdDinn,
                    isSelectAll = true, foodType = typeMeal
                )
            )
            arrDateSelect.clear()
        }
    }

    /**
     * Requests breakfast reservations, type 1, from the first to the last day of next month as
     * yyyy-MM-dd strings. The observer for this response then requests dinner over the same range.
     */
    private fun onGetCalendar() {
        val nowDateCalendar = Calendar.getInstance()
        nowDateCalendar.add(Calendar.MONTH, 1)
        nowDateCalendar[Calendar.DATE] = 1
        val dateFirst = nowDateCalendar.time
        val monthFirst = parseDateToString(dateFirst, "yyyy-MM-dd")

        nowDateCalendar[Calendar.DATE] = nowDateCalendar.getActualMaximum(Calendar.DATE)
        val dateLast = nowDateCalendar.time
        val monthLast = parseDateToString(dateLast, "yyyy-MM-dd")

        viewModel?.apply {
            getCalendarReserved(
                monthFirst,
                monthLast,
                1,
            )
        }
    }

    // Sự kiện xử lý khi click vào 1 ngày trên lịch
    internal fun onDayClickReservedCalendar(
        eventDay: EventDay,
    ) {

        val nowDateCalendar = eventDay.calendar
        val date = nowDateCalendar.time
        // This string must equal the entry dates exactly for the lookup below to match.
        val dateToStr = parseDateToString(date, "yyyy-MM-dd")

        // The entry is looked up by its date, so a day the server did not return is not selectable
        val calendarBulkObj: CalendarBulkReserved =
            calendarBulkData.firstOrNull { it.date == dateToStr } ?: return


        // A meal counts as reserved only when reservationStatus is true and a reservation id is
        // present.
        val isBreakfastReservation =
            calendarBulkObj.breakfastList?.reservationStatus == true && calendarBulkObj.breakfastList?.reservationId != null
        val isDinnerReservation =
            calendarBulkObj.dinnerList?.reservationStatus == true && calendarBulkObj.dinnerList?.reservationId != null

        val reservationId = if (typeMeal == 1) {
            calendarBulkObj.breakfastList?.reservationId
        } else {
            calendarBulkObj.dinnerList?.reservationId
        }

        // A click acts only when the current meal is reserved and its isCancel is true; otherwise
        // nothing happens.
        val arrForCancel = if (typeMeal == 1) isBreakfastReservation else isDinnerReservation
        val isDateReservation =
            if (typeMeal == 1) {
            calendarBulkObj.breakfastList?.isCancel == true
        } else {
            calendarBulkObj.dinnerList?.isCancel == true
        }

        context?.let { itContext ->
            if (arrForCancel && isDateReservation) {
                // Sends only the single reservation id; the date and lists stay null and
                // isSelectAll is false.
                EventBus.getDefault().post(
                    DateSelectedEventBus(
                        date = null,
                        arrayList = null,
                        daySelectId = reservationId,
                        arrDaySelectId = null,
                        isSelectAll = false,
                        foodType = typeMeal,
                    )
                )

                // Marks the clicked day on the calendar for the current meal.
                binding?.calendarView?.apply {
                    setEventDay(false)
                    setDayEventBulkReserved(
                        eventDay.calendar,
                        arrForCancel,
                        typeLunch = typeMeal
                    )
                }
            }
        }
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView?) {
        // Every breakfast response empties all lists, including selected ids and unselectable
        // dates, before rebuilding, so repeated loads do not pile up entries.
        viewModel?.onGetCalendarReservedSuccess?.observe(this@TabNextCancelMonthFragment, {
            calendarData.clear()
            calendarBulkData.clear()
            arrayDateUnableToSelect.clear()
            arrDateUnSelectableDinner.clear()
            arrDateUnSelectableBreakfast.clear()
            arrSelectedIdBreakf.clear()
            arrSelectedIdDinn.clear()
            // With null data the lists stay empty and no dinner request is made.
            it.data?.also { data ->
                data.forEach {
                    // Each breakfast item becomes an entry under its own date; dinnerList stays
                    // null until the dinner response.
                    calendarBulkData.add(
                        CalendarBulkReserved(
                            date = it.date,
                            breakfastList = it,
                        )
                    )
                }

                // Recomputes the same next-month range that onGetCalendar used.
                val nowDateCalendar = Calendar.getInstance()
                nowDateCalendar.add(Calendar.MONTH, 1)
                nowDateCalendar[Calendar.DATE] = 1
                val dateFirst = nowDateCalendar.time
                val monthFirst = parseDateToString(dateFirst, "yyyy-MM-dd")

                nowDateCalendar[Calendar.DATE] = nowDateCalendar.getActualMaximum(Calendar.DATE)
                val dateLast = nowDateCalendar.time
                val monthLast = parseDateToString(dateLast, "yyyy-MM-dd")

                viewModel?.apply {
                    getCalendarReservedDinner(
                        monthFirst,
                        monthLast,
                        2,
                    )
                }

            }
        })

        viewModel?.onGetCalendarReservedDinnerSuccess?.observe(this@TabNextCancelMonthFragment,
            { res ->
                res.data?.also {
                    // When no entry has the dinner date, find gives null, indexOf(null) gives -1
                    // and getOrNull(-1) gives null, so that dinner item is skipped. A dinner date
                    // missing from the breakfast response is therefore dropped.
                    it.forEach { dinnerInfo ->
                        val bulkObj = calendarBulkData.getOrNull(
                            calendarBulkData.indexOf(
                                calendarBulkData.find { bulkData ->
                                    bulkData.date == dinnerInfo.date
                                }
                            )
                        ) ?: return@forEach

                        // Updates the shared entry in place, so calendarBulkData now carries both
                        // meals.
                        bulkObj.dinnerList = dinnerInfo
                    }
                    logd("LOG DATA $calendarBulkData")
                    // With both flags true, the unselectable dates and ids are rebuilt and both
                    // meal markers are redrawn.
                    onSetupCalendarReserved(
                        typeMeal,
                        calendarBulkData,
                        true,
                        true,
                    )

                    binding?.calendarView?.apply {
                        // Replaced on every dinner response, so only one handler is active.
                        setOnDayClickListener(object : OnDayClickListener {
                            override fun onDayClick(eventDay: EventDay) {
                                // Only the month numbers are compared, so clicks on days of the
                                // neighbouring months shown in the grid are ignored.
                                // Utils.compareDay then decides whether the day may be handled.
                                val nowMonth = Calendar.getInstance()
                                nowMonth.add(Calendar.MONTH, 1)
                                if (nowMonth[Calendar.MONTH] == eventDay.calendar[Calendar.MONTH]) {
                                    if (Utils.compareDay(eventDay.calendar)) {
                                        onDayClickReservedCalendar(eventDay)
                                    }
                                }
                            }

                        })

                    }
                }
            })
    }

    /**
     * Walks each per-day entry. With isNeedLoadData it records unselectable dates and cancellable
     * ids and draws both meal markers. On every call it enables or disables each day for the
     * current meal. isNeedClearData is passed to the view as isGetEventStatus.
     */
    private fun onSetupCalendarReserved(
        typeFood: Int,
        data: ArrayList<CalendarBulkReserved>,
        isNeedClearData: Boolean = false,
        isNeedLoadData: Boolean = false,
    ) {
        calendarData.clear()
        calendarData.addAll(data)
        data.forEach { item ->
            val calendar: Calendar? = item.date?.let {
                convertStringToCalendar(it)
            }
            calendar?.apply {
                set(Calendar.HOUR, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            val breakfastInfo: CalendarReservationDTO? = item.breakfastList
            val dinnerInfo: CalendarReservationDTO? = item.dinnerList

            if (isNeedLoadData) {
                // A date is unselectable for a meal when the meal is not open for reservation, not
                // reserved, or not cancellable. Null fields never compare equal to false, so a
                // missing meal leaves the date selectable.
                if (breakfastInfo?.isReservation == false || breakfastInfo?.reservationStatus == false) {
                    item.date?.also {
                        arrayDateUnableToSelect.add(it)
                        arrDateUnSelectableBreakfast.add(it)
                    }
                }

                if (dinnerInfo?.isReservation == false || dinnerInfo?.reservationStatus == false) {
                    item.date?.also {
                        arrayDateUnableToSelect.add(it)
                        arrDateUnSelectableDinner.add(it)
                    }
                }

                if (breakfastInfo?.isCancel == false) {
                    item.date?.also {
                        arrayDateUnableToSelect.add(it)
                        arrDateUnSelectableBreakfast.add(it)
                    }
                }

                if (dinnerInfo?.isCancel == false) {
                    item.date?.also {
                        arrayDateUnableToSelect.add(it)
                        arrDateUnSelectableDinner.add(it)
                    }
                }

            }

            // With no calendar or no context, the day gets neither markers nor an enabled state.
            if (calendar != null) context?.also { itContext ->

                val isReservationBreakfast = breakfastInfo?.let {
                    it.reservationStatus == true &&
                            it.reservationId != null &&
                            it.isCancel == true
                } == true

                val isReservationDinner = dinnerInfo?.let {
                    it.reservationStatus == true &&
                            it.reservationId != null &&
                            it.isCancel == true
                } == true

                if (isNeedLoadData) {
                    //Lưu id suất ăn phần lộ trình đặt đơn
                    if (breakfastInfo?.reservationStatus == true || dinnerInfo?.reservationStatus == true) {
                        if (!arrSelectedIdBreakf.contains(breakfastInfo?.reservationId)
                            || Utils.compareDay(calendar)
                        ) {
                            breakfastInfo?.reservationId?.also {
                                if (breakfastInfo.isCancel == true) {
                                    arrSelectedIdBreakf.add(it)
                                }
                            }
                        }
                        if (!arrSelectedIdDinn.contains(dinnerInfo?.reservationId)
                            || Utils.compareDay(calendar)
                        ) {
                            dinnerInfo?.reservationId?.also {
                                if (dinnerInfo.isCancel == true) {
                                    arrSelectedIdDinn.add(it)
                                }
                            }
                        }
                    }

                    // Both meals reserved gives code 7, breakfast only gives 3, dinner only gives
                    // 9, and neither gives 0; both markers receive the same drawable.
                    val iconCheck = when {
                        breakfastInfo?.reservationStatus == true
                                && dinnerInfo?.reservationStatus == true -> {
                            7
                        }

                        breakfastInfo?.reservationStatus == true -> {
                            3
                        }

                        dinnerInfo?.reservationStatus == true -> {
                            9
                        }

                        else -> 0

                    }

                    binding?.calendarView?.apply {
                        setBreakfastEventReserved(
                            nowCalendar = calendar,
                            receiveTypeRegister = Utils.setIconDrawable(itContext, iconCheck),
                            defaultTypeRegister = breakfastInfo?.reservationStatus,
                            defaultTypeNoneData = Utils.setIconDrawable(
                                itContext,
                                0,
                            ),
                            isReservation = isReservationBreakfast,
                            isGetEventStatus = isNeedClearData,
                        )
                        setDinnerMealEventReserved(
                            nowCalendar = calendar,
                            receiveTypeRegister = Utils.setIconDrawable(itContext, iconCheck),
                            defaultTypeRegister = dinnerInfo?.reservationStatus,
                            defaultTypeNoneData = Utils.setIconDrawable(
                                itContext,
                                0,
                            ),
                            isReservation = isReservationDinner,
                            isGetEventStatus = isNeedClearData,
                        )
                    }
                }
                // Runs on every call, which is how a food-type change re-enables days without
                // reloading.
                binding?.calendarView?.apply {
                    if (typeMeal == 1) {
                        checkEnableEvent(calendar, isReservationBreakfast)
                    } else {
                        checkEnableEvent(calendar, isReservationDinner)
                    }
                }

            }

        }
    }

}
