// Stands in for the forked applandeo material-calendar-view library: the meal calendar view.
package com.applandeo.materialcalendarview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.applandeo.materialcalendarview.databinding.CalendarViewBinding
import com.applandeo.materialcalendarview.databinding.CalendarViewDayBinding
import com.applandeo.materialcalendarview.extensions.CalendarViewPager
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.applandeo.materialcalendarview.utils.setMidnight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A month grid (or a single week) paged by a [CalendarViewPager], Sunday first. Each day shows its
 * number and one icon: the icon of the day's selection for the shown type, else the icon its
 * reservation data gives.
 *
 * Types: in a booking calendar 1 Japanese, 2 Western, 3 dinner (Japanese and Western of one day
 * exclude each other); in a cancel calendar 1 breakfast, 2 dinner.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    val calendarViewPager: CalendarViewPager get() = binding.calendarViewPager

    /** First day of the page shown: the 1st of the month, or the Sunday of the week. */
    val currentPageDate: Calendar get() = pageStart(calendarViewPager.currentItem)

    private class FoodStatus(
        var reservation: Boolean?,
        val japanese: Boolean? = null, val japaneseOpen: Boolean? = null,
        val western: Boolean? = null, val westernOpen: Boolean? = null,
        val dinner: Boolean? = null, val dinnerOpen: Boolean? = null,
        val detailed: Boolean = false
    )

    private class DayState {
        var icon: Drawable? = null
        var enabled = true
        var food: FoodStatus? = null
        val selected = HashMap<Int, Drawable?>()
        val reserved = HashMap<Int, Boolean>()
        val cancellable = HashMap<Int, Boolean>()
    }

    private val days = HashMap<Int, DayState>()
    private var listener: OnDayClickListener? = null
    private var weekMode = false
    private var calendarSize: Int? = null
    private var firstMonth: Calendar? = null
    private var origin: Calendar = periodStart(Calendar.getInstance())
    private var pageCount = 0
    private var selectedKey: Int? = null
    private var displayType = 1
    private var cancelCalendar = false
    private var selectOnClick = true
    private var eventBackground = false
    private var todayLabel = false
    private var todayColor: Int? = null
    private var todayTextColor: Int? = null
    private var mealDrawables = arrayOfNulls<Drawable>(9)
    private var foodDrawables = arrayOfNulls<Drawable>(12)
    private var reservedDrawables = arrayOfNulls<Drawable>(5)
    private val pages = HashMap<Int, List<Triple<Calendar, CalendarViewDayBinding, Boolean>>>()
    private var dayTextColors: ColorStateList? = null

    init {
        orientation = VERTICAL
        // The grid starts on Sunday: order the weekday labels to match.
        binding.apply {
            listOf(sundayLabel, mondayLabel, tuesdayLabel, wednesdayLabel, thursdayLabel, fridayLabel, saturdayLabel)
                .forEachIndexed { index, label ->
                    abbreviationsBar.removeView(label)
                    abbreviationsBar.addView(label, index)
                }
        }
    }

    /** Builds the pages, showing the month of today (or of [setCalendarMeal]) and selecting today. */
    fun initCalendar() {
        val today = Calendar.getInstance()
        selectedKey = key(today)
        build(firstMonth ?: today)
    }

    /** Shows the month of [calendar] on the first page; with [setCalendarSize] it is the only range. */
    fun setCalendarMeal(calendar: Calendar) {
        firstMonth = (calendar.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        build(calendar)
    }

    /** Number of pages from the first month; without it there are 1200 pages each way. */
    fun setCalendarSize(size: Int) {
        calendarSize = size
    }

    fun setCancelCalendar(isCancel: Boolean) {
        cancelCalendar = isCancel
    }

    fun setSwipeEnabled(enabled: Boolean) {
        calendarViewPager.swipeEnabled = enabled
    }

    fun enableTodayLabel(enabled: Boolean) {
        todayLabel = enabled
        refresh()
    }

    fun setCustomColorToday(todayColor: Int, todayTextColor: Int) {
        this.todayColor = todayColor
        this.todayTextColor = todayTextColor
        refresh()
    }

    /** Whether the selected day (clicked or set with [setDate]) is drawn with a background. */
    fun setEventBackGround(enabled: Boolean) {
        eventBackground = enabled
        refresh()
    }

    /** Whether a click makes the clicked day the selected day. */
    fun setEventDay(enabled: Boolean) {
        selectOnClick = enabled
    }

    fun setOnDayClickListener(listener: OnDayClickListener) {
        this.listener = listener
    }

    /** Pages by week, starting at the week of today. */
    fun setDisplayWeek() {
        weekMode = true
        build(Calendar.getInstance())
    }

    /** Pages by month, starting at the month of the selected day if shown, else of the page shown. */
    fun setDisplayMonth() {
        val anchor = selectedInPage() ?: currentPageDate
        weekMode = false
        build(anchor)
    }

    fun setPageChangePosition(position: Int) {
        if (calendarViewPager.currentItem != position) calendarViewPager.currentItem = position
    }

    fun moveToNextMonth() {
        calendarViewPager.currentItem = calendarViewPager.currentItem + 1
    }

    fun moveToPrevMonth() {
        calendarViewPager.currentItem = calendarViewPager.currentItem - 1
    }

    /** Selects [calendar] and shows its page (nothing for null). */
    fun setDate(calendar: Calendar?) {
        calendar ?: return
        selectedKey = key(calendar)
        if (pageCount > 0) calendarViewPager.setCurrentItem(positionOf(calendar).coerceIn(0, pageCount - 1), false)
        refresh()
    }

    fun onRefreshPage() = refresh()

    /** An enabled day reports clicks; a disabled one is dimmed and ignores them. */
    fun checkEnableEvent(calendar: Calendar, isEnable: Boolean) {
        day(calendar).enabled = isEnable
        refresh()
    }

    /**
     * Icons of the meal calendar: both reserved, breakfast reserved, dinner reserved, both open,
     * breakfast open, dinner open, one reserved and the other open, no meal, and empty (a past day
     * without a reservation).
     */
    fun setupMealDrawable(
        bothReserved: Drawable?, breakfastReserved: Drawable?, dinnerReserved: Drawable?,
        bothOpen: Drawable?, breakfastOpen: Drawable?, dinnerOpen: Drawable?,
        partlyReserved: Drawable?, noMeal: Drawable?, empty: Drawable?
    ) {
        mealDrawables = arrayOf(
            bothReserved, breakfastReserved, dinnerReserved, bothOpen, breakfastOpen, dinnerOpen,
            partlyReserved, noMeal, empty
        )
        refresh()
    }

    /** Marks a day of the meal calendar from whether each meal is served and reserved. */
    fun setDayEvent(
        calendar: Calendar,
        isBreakfast: Boolean,
        isDinner: Boolean,
        breakfastReservation: Boolean,
        dinnerReservation: Boolean
    ) {
        val open = key(calendar) >= key(Calendar.getInstance())
        val d = mealDrawables
        day(calendar).icon = when {
            breakfastReservation && dinnerReservation -> d[0]
            breakfastReservation -> if (open && isDinner) d[6] else d[1]
            dinnerReservation -> if (open && isBreakfast) d[6] else d[2]
            !open -> d[8]
            isBreakfast && isDinner -> d[3]
            isBreakfast -> d[4]
            isDinner -> d[5]
            else -> d[7]
        }
        refresh()
    }

    /**
     * Icons of the booking calendar: selected Japanese, Western and dinner, empty (no data or past),
     * unavailable, reserved Japanese, Western and dinner, reserved (only the day's overall status
     * known), and open Japanese, Western and dinner.
     */
    fun setupDrawable(
        japaneseSelected: Drawable?, westernSelected: Drawable?, dinnerSelected: Drawable?,
        empty: Drawable?, unavailable: Drawable?,
        japaneseReserved: Drawable?, westernReserved: Drawable?, dinnerReserved: Drawable?,
        reserved: Drawable?,
        japaneseOpen: Drawable?, westernOpen: Drawable?, dinnerOpen: Drawable?
    ) {
        foodDrawables = arrayOf(
            japaneseSelected, westernSelected, dinnerSelected, empty, unavailable,
            japaneseReserved, westernReserved, dinnerReserved, reserved,
            japaneseOpen, westernOpen, dinnerOpen
        )
        refresh()
    }

    /**
     * Shows Japanese. With [isClickSelectMonth] it stores the day's statuses (reserved, and
     * reservable, per type); otherwise it only switches the shown type.
     */
    fun setJapaneseFoodEvent(
        calendar: Calendar,
        isReservation: Boolean?,
        isClickSelectMonth: Boolean,
        japaneseStatus: Boolean? = null,
        isJapaneseReservation: Boolean? = null,
        westernStatus: Boolean? = null,
        isWesternReservation: Boolean? = null,
        dinnerStatus: Boolean? = null,
        isDinnerReservation: Boolean? = null
    ) {
        displayType = 1
        if (isClickSelectMonth) {
            day(calendar).food = FoodStatus(
                isReservation, japaneseStatus, isJapaneseReservation, westernStatus,
                isWesternReservation, dinnerStatus, isDinnerReservation, true
            )
        }
        refresh()
    }

    /** Shows Western; with [isNeedRefresh] it stores the day's overall reservation status. */
    fun setWesternFoodEvent(calendar: Calendar, isReservation: Boolean?, isNeedRefresh: Boolean) =
        setFoodEvent(2, calendar, isReservation, isNeedRefresh)

    /** Shows dinner; with [isNeedRefresh] it stores the day's overall reservation status. */
    fun setDinnerFoodEvent(calendar: Calendar, isReservation: Boolean?, isNeedRefresh: Boolean) =
        setFoodEvent(3, calendar, isReservation, isNeedRefresh)

    /** Toggles the selection of a day for [typeFood] in the booking calendar. */
    fun setDayEventWithType(calendar: Calendar, typeFood: Int) {
        displayType = typeFood
        val state = day(calendar)
        if (state.selected.containsKey(typeFood)) state.selected.remove(typeFood)
        else select(state, typeFood, foodDrawables[(typeFood - 1).coerceIn(0, 2)])
        refresh()
    }

    /** Icons of the cancel calendar: breakfast, dinner, both meals, no reservation, disabled day. */
    fun setupDrawableReserved(
        breakfast: Drawable?, dinner: Drawable?, both: Drawable?, none: Drawable?, disabled: Drawable?
    ) {
        reservedDrawables = arrayOf(breakfast, dinner, both, none, disabled)
        refresh()
    }

    /**
     * Marks the breakfast reservation of a day in the cancel calendar: the day shows
     * [receiveTypeRegister] while any meal is reserved, else [defaultTypeNoneData];
     * [isReservation] says whether breakfast can be cancelled (selected). [isGetEventStatus]
     * drops the day's breakfast selection (fresh data).
     */
    fun setBreakfastEventReserved(
        nowCalendar: Calendar,
        receiveTypeRegister: Drawable?,
        defaultTypeRegister: Boolean?,
        defaultTypeNoneData: Drawable?,
        isReservation: Boolean,
        isSelected: Boolean = false,
        isGetEventStatus: Boolean = false
    ) = setMealReserved(
        1, nowCalendar, receiveTypeRegister, defaultTypeRegister, defaultTypeNoneData,
        isReservation, isSelected, isGetEventStatus
    )

    /** As [setBreakfastEventReserved], for dinner. */
    fun setDinnerMealEventReserved(
        nowCalendar: Calendar,
        receiveTypeRegister: Drawable?,
        defaultTypeRegister: Boolean?,
        defaultTypeNoneData: Drawable?,
        isReservation: Boolean,
        isSelected: Boolean = false,
        isGetEventStatus: Boolean = false
    ) = setMealReserved(
        2, nowCalendar, receiveTypeRegister, defaultTypeRegister, defaultTypeNoneData,
        isReservation, isSelected, isGetEventStatus
    )

    /** Toggles the selection (for cancelling) of a day for meal [typeLunch]; only a day with data is selected. */
    fun setDayEventBulkReserved(calendar: Calendar, hasData: Boolean, typeLunch: Int) {
        displayType = typeLunch
        val state = day(calendar)
        if (state.selected.containsKey(typeLunch)) state.selected.remove(typeLunch)
        else if (hasData) select(state, typeLunch, reservedDrawables[if (typeLunch == 1) 0 else 1])
        refresh()
    }

    /**
     * Selects, for the type ([typeLunch] or [typeFood]), every day of the month of [calendar] from
     * today up to [calendar]'s day that is enabled and not in [unselectableDates], showing
     * [selectedDrawable]; days left without any icon show [emptyDrawable]. [actionOnEvent] takes only
     * days that have reservation data; [isAddOut] (or a cancel calendar) takes only days whose meal
     * can be cancelled; [isClickSelectMonth] first drops the type's selections in that month.
     * Returns the selected days as "yyyy-MM-dd".
     */
    fun selectAllDayInMonthWithType(
        calendar: Calendar,
        selectedDrawable: Drawable?,
        emptyDrawable: Drawable?,
        unselectableDates: List<String>,
        actionOnEvent: Boolean = false,
        typeFood: Int? = null,
        isClickSelectMonth: Boolean = false,
        isAddOut: Boolean = false,
        typeLunch: Int? = null
    ): List<String> {
        val type = typeLunch ?: typeFood ?: displayType
        displayType = type
        val today = key(Calendar.getInstance())
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val result = ArrayList<String>()
        val date = (calendar.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        while (date[Calendar.DAY_OF_MONTH] <= calendar[Calendar.DAY_OF_MONTH] &&
            date[Calendar.MONTH] == calendar[Calendar.MONTH]
        ) {
            val text = format.format(date.time)
            val state = days[key(date)]
            if (isClickSelectMonth) state?.selected?.remove(type)
            val hasData = state != null && (state.icon != null || state.food != null)
            val selectable = key(date) >= today && text !in unselectableDates && state?.enabled != false &&
                    (!actionOnEvent || hasData) &&
                    (!(isAddOut || cancelCalendar) || state?.cancellable?.get(type) == true)
            if (selectable) {
                select(state ?: day(date), type, selectedDrawable)
                result.add(text)
            } else if (!hasData) {
                day(date).icon = emptyDrawable
            }
            date.add(Calendar.DAY_OF_MONTH, 1)
        }
        refresh()
        return result
    }

    private fun setFoodEvent(type: Int, calendar: Calendar, isReservation: Boolean?, isNeedRefresh: Boolean) {
        displayType = type
        if (isNeedRefresh) {
            val state = day(calendar)
            state.food?.reservation = isReservation
            if (state.food == null) state.food = FoodStatus(isReservation)
        }
        refresh()
    }

    private fun setMealReserved(
        type: Int, calendar: Calendar, reservedIcon: Drawable?, isReserved: Boolean?, noneIcon: Drawable?,
        cancellable: Boolean, isSelected: Boolean, clearSelection: Boolean
    ) {
        val state = day(calendar)
        if (clearSelection) state.selected.remove(type)
        state.reserved[type] = isReserved == true
        state.cancellable[type] = cancellable
        state.icon = if (state.reserved.containsValue(true)) reservedIcon else noneIcon
        if (isSelected && cancellable) select(state, type, reservedDrawables[if (type == 1) 0 else 1])
        refresh()
    }

    private fun select(state: DayState, type: Int, icon: Drawable?) {
        // In the booking calendar a day has either Japanese or Western.
        if (!cancelCalendar && type in 1..2) state.selected.remove(3 - type)
        state.selected[type] = icon
    }

    private fun foodIcon(food: FoodStatus, past: Boolean): Drawable? {
        val d = foodDrawables
        val type = displayType.coerceIn(1, 3)
        val (status, open) = when (type) {
            1 -> food.japanese to food.japaneseOpen
            2 -> food.western to food.westernOpen
            else -> food.dinner to food.dinnerOpen
        }
        return when {
            !food.detailed -> if (food.reservation == true) d[8] else if (past) d[3] else d[8 + type]
            status == true -> d[4 + type]
            type == 1 && food.western == true -> d[6]
            type == 2 && food.japanese == true -> d[5]
            past -> d[3]
            status == null || open == false -> d[4]
            else -> d[8 + type]
        }
    }

    private fun iconOf(date: Calendar, state: DayState?): Drawable? {
        state ?: return null
        if (state.selected.containsKey(displayType)) return state.selected[displayType]
        state.food?.let { return foodIcon(it, key(date) < key(Calendar.getInstance())) }
        if (!state.enabled && cancelCalendar && state.reserved.values.none { it }) return reservedDrawables[4]
        return state.icon
    }

    private fun day(calendar: Calendar) = days.getOrPut(key(calendar)) { DayState() }

    private fun key(calendar: Calendar) =
        calendar[Calendar.YEAR] * 10000 + calendar[Calendar.MONTH] * 100 + calendar[Calendar.DAY_OF_MONTH]

    private fun periodStart(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        setMidnight()
        if (weekMode) add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - this[Calendar.DAY_OF_WEEK])
        else set(Calendar.DAY_OF_MONTH, 1)
    }

    private fun pageStart(position: Int): Calendar = (origin.clone() as Calendar).apply {
        if (weekMode) add(Calendar.DAY_OF_MONTH, position * 7) else add(Calendar.MONTH, position)
    }

    private fun positionOf(calendar: Calendar): Int {
        val start = periodStart(calendar)
        return if (weekMode) {
            Math.round((start.timeInMillis - origin.timeInMillis) / (7 * 86_400_000.0)).toInt()
        } else {
            (start[Calendar.YEAR] - origin[Calendar.YEAR]) * 12 + start[Calendar.MONTH] - origin[Calendar.MONTH]
        }
    }

    private fun selectedInPage(): Calendar? {
        val key = selectedKey ?: return null
        val start = currentPageDate
        val end = (start.clone() as Calendar).apply {
            if (weekMode) add(Calendar.DAY_OF_MONTH, 6)
            else set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        if (key < key(start) || key > key(end)) return null
        return (start.clone() as Calendar).apply { set(key / 10000, key / 100 % 100, key % 100) }
    }

    private fun build(anchor: Calendar) {
        val size = calendarSize
        if (size != null) {
            origin = periodStart(firstMonth ?: anchor)
            pageCount = size
        } else {
            origin = periodStart(anchor).apply { if (weekMode) add(Calendar.DAY_OF_MONTH, -MIDDLE * 7) else add(Calendar.MONTH, -MIDDLE) }
            pageCount = MIDDLE * 2 + 1
        }
        pages.clear()
        calendarViewPager.adapter = PagesAdapter()
        calendarViewPager.setCurrentItem(positionOf(anchor).coerceIn(0, pageCount - 1), false)
    }

    private fun refresh() {
        pages.values.forEach { cells -> cells.forEach { (date, cell, inPage) -> bindDay(cell, date, inPage) } }
    }

    private fun bindDay(cell: CalendarViewDayBinding, date: Calendar, inPage: Boolean) {
        val state = days[key(date)]
        val icon = iconOf(date, state)
        cell.dayIcon.setImageDrawable(icon?.constantState?.newDrawable()?.mutate() ?: icon)
        cell.dayIcon.visibility = if (icon == null) View.INVISIBLE else View.VISIBLE
        val isToday = todayLabel && key(date) == key(Calendar.getInstance())
        val textColor = todayTextColor
        when {
            isToday && textColor != null -> cell.dayLabel.setTextColor(textColor)
            !inPage -> cell.dayLabel.setTextColor(OTHER_MONTH_TEXT)
            else -> dayTextColors?.let { cell.dayLabel.setTextColor(it) }
        }
        cell.dayLabel.setTypeface(null, if (isToday) Typeface.BOLD else Typeface.NORMAL)
        cell.dayLabel.background = todayColor?.takeIf { isToday }?.let {
            GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(it) }
        }
        cell.linearDayViews.background = if (eventBackground && key(date) == selectedKey) {
            GradientDrawable().apply { cornerRadius = 8 * resources.displayMetrics.density; setColor(SELECTED_BACKGROUND) }
        } else null
        cell.root.alpha = if (state?.enabled == false) 0.4f else 1f
    }

    private fun onDayClick(date: Calendar) {
        if (days[key(date)]?.enabled == false) return
        if (selectOnClick) {
            selectedKey = key(date)
            refresh()
        }
        listener?.onDayClick(EventDay(date.clone() as Calendar))
    }

    private inner class PagesAdapter : PagerAdapter() {
        override fun getCount() = pageCount

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val start = pageStart(position)
            val month = start[Calendar.MONTH]
            val date = (start.clone() as Calendar).apply {
                if (!weekMode) add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - this[Calendar.DAY_OF_WEEK])
            }
            val inflater = LayoutInflater.from(context)
            val page = LinearLayout(context).apply { orientation = VERTICAL }
            val cells = ArrayList<Triple<Calendar, CalendarViewDayBinding, Boolean>>()
            repeat(if (weekMode) 1 else 6) {
                val row = LinearLayout(context).apply { orientation = HORIZONTAL }
                repeat(7) {
                    val day = date.clone() as Calendar
                    val cell = CalendarViewDayBinding.inflate(inflater, row, false)
                    val inPage = weekMode || day[Calendar.MONTH] == month
                    if (dayTextColors == null) dayTextColors = cell.dayLabel.textColors
                    cell.dayLabel.text = day[Calendar.DAY_OF_MONTH].toString()
                    cell.root.setOnClickListener { onDayClick(day) }
                    row.addView(cell.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    bindDay(cell, day, inPage)
                    cells.add(Triple(day, cell, inPage))
                    date.add(Calendar.DAY_OF_MONTH, 1)
                }
                page.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            pages[position] = cells
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
            if (pages[position]?.firstOrNull()?.second?.root?.parent?.parent === `object`) pages.remove(position)
        }
    }

    private companion object {
        const val MIDDLE = 1200
        val OTHER_MONTH_TEXT = Color.parseColor("#BDBDBD")
        val SELECTED_BACKGROUND = Color.parseColor("#1F000000")
    }
}
