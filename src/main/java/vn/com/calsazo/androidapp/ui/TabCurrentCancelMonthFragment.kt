/*
 * Shows the current month's meal reservations on a calendar and lets the user pick days whose
 * reservation can still be cancelled. Loading runs in a chain: first a breakfast request covers
 * the first to the last day of the month. When that arrives, a dinner request runs for the same
 * range, and each dinner result is attached to the breakfast entry with the same date. The
 * calendar is drawn and the day click listener installed only after both are merged. Shared lists
 * hold per-meal unselectable dates and cancellable reservation ids, rebuilt on each load, and
 * EventBus events switch the active meal or select all days, with choices posted back as
 * DateSelectedEventBus.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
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
import vn.com.calsazo.androidapp.model.CalendarBulkReserved
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.Utils

class TabCurrentCancelMonthFragment : BaseMVVMFragment<CalendarModelView>(){
    /**
     * Set to null in onDestroyView, so every later use goes through a safe call and does nothing
     * once the view is gone.
     */
    private var binding: CalendarViewTabBinding? = null

    private val component: FragmentComponent by bindComponent(this)

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    @Inject
    lateinit var userCtrl: UserCtrl

    private var isReserved = false
    /**
     * Holds dates from both meals that cannot be picked. A date may appear more than once, because
     * each failing test in onSetupCalendarReserved adds it again.
     */
    private val arrayDateUnableToSelect = ArrayList<String>()

    private val arrDateSelect = ArrayList<String>()
    /**
     * Ids of reservations that can be cancelled, collected per meal in onSetupCalendarReserved and
     * sent with the select-all event for the matching meal.
     */
    private var arrSelectedIdBreakf = ArrayList<Int>()
    private var arrSelectedIdDinn = ArrayList<Int>()

    /**
     * Copy of the last list handed to onSetupCalendarReserved.
     */
    private val calendarData = ArrayList<CalendarBulkReserved>()
    /**
     * One entry per day from the breakfast response, with dinnerList filled in later by date. It
     * is the source for click lookups and redraws.
     */
    private val calendarBulkData = ArrayList<CalendarBulkReserved>()

    companion object {
        fun newInstance(): TabCurrentCancelMonthFragment {
            return TabCurrentCancelMonthFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come first: the next line reads viewModelFactory, and a lateinit that is
        // still unset would throw.
        component.inject(this)

        viewModel =  ViewModelProvider(this, viewModelFactory).get(CalendarModelView::class.java)
        binding = CalendarViewTabBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun init(view: View) {
        binding?.apply {
            calendarView.enableTodayLabel(false)
            calendarView.setEventBackGround(false)
            calendarView.setSwipeEnabled(true)
            calendarView.setCancelCalendar(true)
            calendarView.setCalendarSize(1)
            // The setters above run before initCalendar, and the calendar is then positioned at
            // today through setCalendarMeal.
            calendarView.initCalendar()
            val instance = Calendar.getInstance()
            calendarView.setCalendarMeal(instance)

            context?.let {
                binding?.calendarView?.setupDrawableReserved(
                    Utils.setIconDrawable(it, 3),
                    Utils.setIconDrawable(it, 9),
                    Utils.setIconDrawable(it, 7),
                    Utils.setIconDrawable(it, 0),
                    Utils.setIconDrawable(it, 11)
                )
            }
        }
        // The fetch starts only after the calendar view is configured, so the data drawn later
        // lands on an initialized view.
        onGetCalendar()
    }

    // Only a day with an active reservation for the current meal that can still be cancelled is selectable
    private fun onDayClickReservedCalendar(eventDay: EventDay) {
        val date = eventDay.calendar.time.parseDateToString("yyyy-MM-dd")
        // The entry for the clicked day is looked up in calendarBulkData by its date string, so a
        // day the server did not return is simply not selectable.
        val reserved = calendarBulkData.firstOrNull { it.date == date } ?: return
        // A mealType of 1 reads breakfastList; any other value reads dinnerList.
        val reservationId = if(mealType==1)reserved.breakfastList?.reservationId else reserved.dinnerList?.reservationId
        // A day has data only when the active meal's reservationStatus is true and its
        // reservationId is non-null. A null meal entry makes both comparisons false.
        val hasData = if(mealType == 1) reserved.breakfastList?.reservationStatus==true && reserved.breakfastList?.reservationId!=null else reserved.dinnerList?.reservationStatus == true   && reserved.dinnerList?.reservationId!=null
        // Selectable additionally needs isCancel == true. For example, status true, id 12 and
        // isCancel false gives hasData true but isSelectable false.
        val isSelectable = if(mealType==1) {
                                    if(hasData) reserved.breakfastList?.isCancel==true else false
                                }else{
                                    if(hasData) reserved.dinnerList?.isCancel==true else false
                                }

        // Nothing is posted or marked while the fragment has no context.
        context?.let {
            if(isSelectable) {
                // Posts the clicked day's reservation id and the active meal type to subscribers;
                // the other arguments are fixed values.
                EventBus.getDefault().post( DateSelectedEventBus(null, null, reservationId, null, false, mealType))

                binding?.apply {
                    this.calendarView?.setEventDay(false)
                    this.calendarView?.setDayEventBulkReserved(eventDay.calendar, hasData, mealType)
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits delivery of both @Subscribe
        // handlers to the time the fragment is started. MAIN mode runs them on the main thread,
        // where touching the view is allowed.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFoodType(event: TabFoodEventBus){
        // Only the enabled state is redrawn: with isNeedLoadData false, onSetupCalendarReserved
        // skips the list rebuild and the meal icons and runs only checkEnableEvent for the new
        // meal.
        mealType = event.typeFood

        onSetupCalendarReserved(mealType, calendarBulkData, false, false)
    }
    /**
     * Starts at 1, so breakfast data drives selection until a TabFoodEventBus or
     * SelectAllDayEventBus changes it.
     */
    private var mealType = 1
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAllDayEvent(event: SelectAllDayEventBus){
        // A null typeOfMeal falls back to 1, the breakfast branch everywhere below.
        mealType = event.typeOfMeal ?: 1
        // Events whose isFirstTab is false only update mealType.
        if(event.isFirstTab){
            selectDate.clear()
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // Moves the calendar to the last day of the current month before the time fields are
            // set. This date is what selectAllDayInMonthWithType receives.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            context?.let {
                binding?.let { bind ->
                    selectDate.addAll(
                        bind.calendarView.selectAllDayInMonthWithType(
                                                                        calendar,
                                                                        Utils.setIconDrawable(
                                                                            it,
                                                                            if (mealType == 1) 3 else 9
                                                                        ),
                                                                        Utils.setIconDrawable(it, 0),
                                                                        if (mealType == 1) arrDateUnSelectableBreakfast else arrDateUnSelectableDinner,
                                                                        false,
                                                                        null,
                                                                        false,
                                                                        true,
                                                                        mealType
                                                            )
                    )
                }
            }

            // The id list sent is the fragment's own list for the active meal, as filled during
            // the last load.
            EventBus.getDefault().post( DateSelectedEventBus(null, selectDate, null, if(mealType==1) arrSelectedIdBreakf else arrSelectedIdDinn, true, mealType))

            arrayDateUnableToSelect.removeAll(arrDateSelect)
            arrDateUnSelectableBreakfast.removeAll(arrDateSelect)
            arrDateUnSelectableDinner.removeAll(arrDateSelect)
            arrDateSelect.clear()

            logd(" size selected Date " + selectDate.size)
        }
    }

    /**
     * Filled with the dates returned by selectAllDayInMonthWithType and posted with the select-all
     * event. It is cleared at the start of each select-all.
     */
    private val selectDate = ArrayList<String>()

    /**
     * Builds the month range as yyyy-MM-dd strings, from day 1 to getActualMaximum. In a 30-day
     * month that is the 01 to the 30 of the current month.
     */
    private fun onGetCalendar() {
        val firstDay = Calendar.getInstance()
        firstDay.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayString = firstDay.time.parseDateToString("yyyy-MM-dd")
        val lastDateOfMonth = Calendar.getInstance()
        lastDateOfMonth.set(Calendar.DAY_OF_MONTH, lastDateOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDayString = lastDateOfMonth.time.parseDateToString("yyyy-MM-dd")

        viewModel?.getCalendarReserved(
                firstDayString,
                lastDayString,
                1 // breakfast
            )
     }

    /**
     * Breakfast and dinner observers must stay chained. The dinner handler merges into
     * calendarBulkData, which only the breakfast handler fills.
     */
    override fun setupObserveModelView(mvvmModelView: CalendarModelView?) {
        viewModel?.onGetCalendarReservedSuccess
                ?.observe(this, Observer {
                    isReserved = true
                    // Every shared list is emptied before the new breakfast data is read, so a
                    // repeated fetch does not pile up dates or ids from an earlier one.
                    calendarData.clear()
                    calendarBulkData.clear()
                    arrayDateUnableToSelect.clear()
                    arrDateUnSelectableDinner.clear()
                    arrDateUnSelectableBreakfast.clear()
                    arrSelectedIdBreakf.clear()
                    arrSelectedIdDinn.clear()
                    val data = it.data
                    // With null data the dinner request is never made, and the calendar is neither
                    // drawn nor given a click listener.
                    if (data != null) {
                        data.forEach { dto ->
                            val calendarReserved = CalendarBulkReserved().apply {
                                this.date = dto.date
                                // The whole breakfast dto is stored as breakfastList, keyed by its
                                // date.
                                this.breakfastList = dto
                            }
                            calendarBulkData.add(calendarReserved)
                        }
                        val firstDay = Calendar.getInstance()
                        firstDay.set(Calendar.DAY_OF_MONTH, 1)
                        val firstDayString = firstDay.time.parseDateToString("yyyy-MM-dd")
                        val lastDateOfMonth = Calendar.getInstance()
                        lastDateOfMonth.set(Calendar.DAY_OF_MONTH, lastDateOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
                        val lastDayString = lastDateOfMonth.time.parseDateToString("yyyy-MM-dd")
                        // The dinner range is recomputed the same way onGetCalendar does it, so
                        // both requests cover the same month. The 2 passed here stands beside the
                        // 1 that onGetCalendar marks as breakfast.
                        viewModel?.getCalendarReservedDinner(
                        firstDayString,
                        lastDayString,
                        2
                        )
                    }
                })
        viewModel?.onGetCalendarReservedDinnerSuccess
                ?.observe(this, Observer {
                    isReserved = true
                    val data = it.data
                    if (data != null) {
                        data.forEach { dto ->
                            for (reserved in calendarBulkData) {
                                if(reserved.date == dto.date){
                                    reserved.dinnerList = dto
                                    break
                                }
                            }
                        }

                        logd("LOG DATA " +calendarBulkData)
                        // Passing true for both flags rebuilds the unselectable-date and id lists
                        // and passes isNeedClearData on to the calendar view's meal setters.
                        onSetupCalendarReserved(mealType, calendarBulkData, true, true)

                        binding?.apply {
                            // The listener is installed only after both responses are merged, so a
                            // click reaches onDayClickReservedCalendar only when dinnerList data
                            // is present.
                            this.calendarView?.setOnDayClickListener(OnDayClickListener { eventDay ->
                                val calendarDay = Calendar.getInstance().get(Calendar.MONTH)
                                val currentCalendar = eventDay.calendar

                                // Clicks are accepted only in the current month and when
                                // Utils.compareDay passes. Together with the lookup by date,
                                // this keeps the click inside this month's data.
                                if (calendarDay == currentCalendar.get(Calendar.MONTH) &&
                                    Utils.compareDay(currentCalendar)
                                ) {
                                    onDayClickReservedCalendar(eventDay)
                                }
                            })
                        }
                    }
                })
    }

    /**
     * Per-meal unselectable dates, rebuilt only when isNeedLoadData is true. onSelectAllDayEvent
     * passes the list matching mealType to selectAllDayInMonthWithType.
     */
    private val arrDateUnSelectableBreakfast = ArrayList<String>()
    private val arrDateUnSelectableDinner = ArrayList<String>()
    /**
     * Draws or refreshes one calendar day per entry in data. isNeedLoadData decides whether the
     * lists and both meal layers are rebuilt. The final checkEnableEvent pass always runs for the
     * active meal.
     */
    private fun onSetupCalendarReserved(
        typeFood: Int,
        data: ArrayList<CalendarBulkReserved>,
        isNeedClearData : Boolean = false,
        isNeedLoadData: Boolean = false
    ) {
        calendarData.clear()
        calendarData.addAll(data)
        for (calendarReserved in data) {
            // An entry with a null date gets a null calendar here and is skipped in the drawing
            // block below.
            val calendarDays = calendarReserved.date?.convertStringToCalendar()
            calendarDays?.set(Calendar.HOUR, 0)
            calendarDays?.set(Calendar.MINUTE, 0)
            calendarDays?.set(Calendar.SECOND, 0)
            calendarDays?.set(Calendar.MILLISECOND, 0)

            if(isNeedLoadData) {
                // A null breakfastList makes both comparisons false, so the date is not marked.
                // For example, isReservation true with reservationStatus false marks it
                // unselectable for breakfast.
                if (calendarReserved.breakfastList?.isReservation == false || (calendarReserved.breakfastList?.reservationStatus == false)) {
                    calendarReserved.date?.let {
                        arrayDateUnableToSelect.add(
                            it
                        )
                        arrDateUnSelectableBreakfast.add(it)
                    }
                }
                if (calendarReserved.dinnerList?.isReservation == false || (calendarReserved.dinnerList?.reservationStatus == false)) {
                    calendarReserved.date?.let {
                        arrayDateUnableToSelect.add(
                            it
                        )
                        arrDateUnSelectableDinner.add(it)
                    }
                }
                // Days whose reservation cannot be cancelled are also unselectable. A day failing
                // both this test and the one above is added twice.
                if (calendarReserved.breakfastList?.isCancel == false) {
                    calendarReserved.date?.let { arrayDateUnableToSelect.add(it);arrDateUnSelectableBreakfast.add(it) }
                }
                if (calendarReserved.dinnerList?.isCancel == false) {
                    calendarReserved.date?.let { arrayDateUnableToSelect.add(it);arrDateUnSelectableDinner.add(it) }
                }
            }

            context?.let {
                if(calendarDays!=null) {
                    if(isNeedLoadData) {
                        // Ids are collected only when at least one meal on the day is reserved,
                        // and only for meals whose isCancel is true.
                        if (calendarReserved.breakfastList?.reservationStatus == true || calendarReserved.dinnerList?.reservationStatus == true) {
                            if (!arrSelectedIdBreakf.contains(calendarReserved.breakfastList?.reservationId) || Utils.compareDay(
                                    calendarDays
                                )
                            ) {

                                calendarReserved.breakfastList?.reservationId?.let { id ->
                                    if (calendarReserved.breakfastList?.isCancel == true) {
                                        // The id is stored as Int whatever type reservationId has.
                                        arrSelectedIdBreakf.add(id.toInt())
                                    }
                                }
                            }
                            if (!arrSelectedIdDinn.contains(calendarReserved.dinnerList?.reservationId) || Utils.compareDay(
                                    calendarDays
                                )
                            ) {
                                calendarReserved.dinnerList?.reservationId?.let { id ->
                                    if (calendarReserved.dinnerList?.isCancel == true) {
                                        arrSelectedIdDinn.add(id.toInt())
                                    }
                                }
                            }
                        }
                        // The icon index is shared by both meal layers: 7 when both meals are
                        // reserved, 3 for breakfast only, 9 for dinner only, 0 otherwise.
                        // Breakfast true with dinner false therefore gives 3.
                        binding?.calendarView?.setBreakfastEventReserved(
                            calendarDays,
                            Utils.setIconDrawable(
                                it,
                                if (calendarReserved.breakfastList?.reservationStatus == true && calendarReserved.dinnerList?.reservationStatus == true) {
                                    7
                                } else if (calendarReserved.breakfastList?.reservationStatus == true) {
                                    3
                                } else if (calendarReserved.dinnerList?.reservationStatus == true) {
                                    9
                                } else {
                                    0
                                }
                            ),
                            calendarReserved.breakfastList?.reservationStatus,
                            Utils.setIconDrawable(it, 0),
                            calendarReserved.breakfastList?.reservationStatus == true && calendarReserved.breakfastList?.reservationId != null && calendarReserved.breakfastList?.isCancel == true,
                            false,
                            isNeedClearData
                        )

                        // Same icon choice as the breakfast layer, so both layers carry one
                        // combined index for the day.
                        binding?.calendarView?.setDinnerMealEventReserved(
                            calendarDays,
                            Utils.setIconDrawable(
                                it,
                                if (calendarReserved.breakfastList?.reservationStatus == true && calendarReserved.dinnerList?.reservationStatus == true) {
                                    7
                                } else if (calendarReserved.breakfastList?.reservationStatus == true) {
                                    3
                                } else if (calendarReserved.dinnerList?.reservationStatus == true) {
                                    9
                                } else {
                                    0
                                }
                            ),
                            calendarReserved.dinnerList?.reservationStatus,
                            Utils.setIconDrawable(it, 0),
                            calendarReserved.dinnerList?.reservationStatus == true && calendarReserved.dinnerList?.reservationId != null && calendarReserved.dinnerList?.isCancel == true,
                            false,
                            isNeedClearData
                        )
                    }
                    // Enabling uses the same test as isSelectable in onDayClickReservedCalendar,
                    // so enabled days match the days a click accepts for the active meal.
                    if(mealType == 1) {
                        binding?.calendarView?.checkEnableEvent(
                            calendarDays,
                            calendarReserved.breakfastList?.reservationStatus == true && calendarReserved.breakfastList?.reservationId != null && calendarReserved.breakfastList?.isCancel == true
                        )
                    }else{
                        binding?.calendarView?.checkEnableEvent(
                            calendarDays,
                            calendarReserved.dinnerList?.reservationStatus == true && calendarReserved.dinnerList?.reservationId != null && calendarReserved.dinnerList?.isCancel == true
                        )
                    }
                }
            }
        }
    }


}
