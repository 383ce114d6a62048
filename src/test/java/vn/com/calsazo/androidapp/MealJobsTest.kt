/*
 * Robolectric tests that sign in, open the meal tab from the bottom navigation and then work its
 * screens: the day pages, the month calendar, the bulk booking and bulk cancel sheets and the
 * history sheet. Each test starts with openMealTab, which sets the activity controller that every
 * later helper reads through main. The helpers chain as follows: swipeTo moves the day pager and
 * shownDay waits for that page, tap and tapDay click and then idle, and answer reads the newest
 * dialog and dismisses it. The assertions compare shown texts and dialog texts with the server's
 * seeded data. Every chosen date is derived from the day the class is built.
 */
package vn.com.calsazo.androidapp

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import vn.com.calsazo.androidapp.databinding.CalendarViewTabBinding
import vn.com.calsazo.androidapp.databinding.HisOrderRowBinding
import vn.com.calsazo.androidapp.databinding.ListAllOrderCalendarSumLayoutV2Binding
import vn.com.calsazo.androidapp.databinding.ListCancelAllOrderSumLayoutBinding
import vn.com.calsazo.androidapp.databinding.ListOrderLayoutBinding
import vn.com.calsazo.androidapp.databinding.ListReservationMenuLayoutBinding
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.databinding.MainTabHostLayoutBinding
import vn.com.calsazo.androidapp.databinding.MealAppLayoutBinding
import vn.com.calsazo.androidapp.databinding.SubMealDetailLayoutBinding
import vn.com.calsazo.androidapp.ui.IntroMealDetailDialog
import vn.com.calsazo.androidapp.ui.ListCancelOrderAllCalendarBottomSheetFragment
import vn.com.calsazo.androidapp.ui.ListOrderAllDayCalendarFragment
import vn.com.calsazo.androidapp.ui.ListOrderHistoryBottomSheetFragment
import vn.com.calsazo.androidapp.ui.ListReservationMenuFragment
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.MealAppFragment
import vn.com.calsazo.androidapp.ui.SubMealDetailFragment
import vn.com.calsazo.androidapp.ui.TabCurrentCancelMonthFragment
import vn.com.calsazo.androidapp.ui.TabHisCurrentMonthFragment
import vn.com.calsazo.androidapp.ui.TabHisLastMonthFragment
import vn.com.calsazo.androidapp.ui.TabNextCancelMonthFragment
import vn.com.calsazo.androidapp.ui.TabNextMonthFragment
import vn.com.calsazo.androidapp.utils.AlertUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/** The meal tab: calendar, a day's booking, change, cancel and wait list, bulk booking and cancel, history. */
class MealJobsTest : AppTest() {
    /**
     * Fixed once per test instance; swipeTo's pager index and every date the tests pick are
     * computed from it.
     */
    private val today = LocalDate.now()
    /**
     * Set only by openMealTab; closeApp checks isInitialized so a test that fails before launching
     * does not throw again in teardown.
     */
    private lateinit var app: ActivityController<MainActivity>
    private val main get() = app.get()

    /**
     * Clears AlertUtils' held dialog at the start of each test too, not only after one.
     */
    @Before
    fun noAlertLeftOpen() { AlertUtils.mAlertDialog = null }

    /** Closes the app, so its screens leave the event bus before the next test. */
    @After
    fun closeApp() { if (::app.isInitialized) app.pause().stop().destroy() }

    /**
     * Signs in through the form, taps bottom navigation item 1 and waits for the meal fragment. It
     * then closes the intro detail dialog that opens over it and idles a second. Each waitFor
     * throws if its screen does not appear within ten seconds.
     */
    private fun openMealTab(): MealAppFragment {
        app = launch()
        LoginLayoutBinding.bind(waitFor(main, LoginFragment::class.java).requireView()).apply {
            edUsername.setValue("taro@example.com"); edPasswd.setValue("Passw0rd!"); btnLogin.performClick()
        }
        MainTabHostLayoutBinding.bind(waitFor(main, MainTabHostFragment::class.java).requireView())
            .bottomNavigation.getBottomNavigationItemView(1).performClick()
        val meal = waitFor(main, MealAppFragment::class.java)
        // The !! fails the test at once if the intro dialog has no close button.
        waitFor(main, IntroMealDetailDialog::class.java).requireView().findViewById<View>(R.id.buttonClose)!!.performClick()
        waitUntil(1)
        return meal
    }

    /**
     * Binds anew on each call, so it reflects the fragment's current view.
     */
    private fun mealView(meal: MealAppFragment) = MealAppLayoutBinding.bind(meal.requireView())

    /** The day page shown for [date], once it has loaded. */
    private fun shownDay(meal: MealAppFragment, date: LocalDate): SubMealDetailLayoutBinding {
        var page: Fragment? = null
        // A page matches only if its selectedDay equals the ISO form of the date (e.g.
        // "2024-04-10") and it is resumed, so a page the pager has created but does not show is
        // not taken.
        waitUntil { page = meal.childFragmentManager.fragments.firstOrNull { it is SubMealDetailFragment && it.selectedDay == "$date" && it.isResumed }; page != null }
        // Extra idle time lets the page's meal rows load after the page itself appears.
        waitUntil(2)
        // If the wait timed out, page is still null and the !! fails the test here.
        return SubMealDetailLayoutBinding.bind(page!!.requireView())
    }

    /** Swipes the day pager (it holds last, this and next month) to [date]. */
    private fun swipeTo(meal: MealAppFragment, date: LocalDate): SubMealDetailLayoutBinding {
        // The index counts days from the first of last month. Example: today 2024-03-15 and date
        // 2024-04-10 start from 2024-02-01, giving 29 + 31 + 9 = 69. A date before that first day
        // would give a negative index.
        mealView(meal).viewMealPager.currentItem = ChronoUnit.DAYS.between(today.minusMonths(1).withDayOfMonth(1), date).toInt()
        return shownDay(meal, date)
    }

    /**
     * MyApplication.mLastClickTime is zeroed before each click, then the method idles two seconds
     * so any dialog or reload the click starts is in place before the caller checks.
     */
    private fun tap(view: View) { MyApplication.mLastClickTime = 0; view.performClick(); waitUntil(2) }

    /** Taps [day] on the page the calendar shows. */
    private fun tapDay(calendar: CalendarView, day: Int) {
        // Only the month page the calendar shows now is searched.
        val pager = calendar.calendarViewPager
        // The condition returns false, so the loop runs the full second and calls computeScroll on
        // each pass.
        waitUntil(1) { pager.computeScroll(); false } // the page scroll settles as frames are drawn
        // The shown page is the child whose left edge equals the pager's scroll offset, and first
        // throws if none does. Example: tapping 30 may match a trailing cell of the previous month
        // in the first row, so last() is used. Tapping 3 may match a cell of the next month in the
        // last rows, so first() is used.
        val page = pager.children.first { it.left == pager.scrollX } as ViewGroup
        // Other months' days fill the grid's first row (the 22nd on) and last rows (up to the 14th).
        val cells = page.children.flatMap { (it as ViewGroup).children }.filter { texts(it).firstOrNull() == "$day" }
        (if (day > 14) cells.last() else cells.first()).performClick()
        // Idles so the selection or the page change the tap triggers takes effect.
        waitUntil(1)
    }

    /** Text of the dialog shown now, after pressing its positive (or negative) button. */
    private fun answer(yes: Boolean = true): String {
        // Takes the newest dialog Robolectric has recorded; the !! fails if none was ever shown.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        // The texts are joined in view order, so expected strings read message first and then the
        // button labels, e.g. "… | No | Accept".
        val text = texts(dialog.window!!.decorView).joinToString(" | ")
        // For a non-AlertDialog, yes is ignored and the dialog is closed through its btnClose
        // view.
        if (dialog is AlertDialog) dialog.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        else dialog.findViewById<View>(R.id.btnClose)!!.performClick()
        // Idles so the result of the button (a request, the next dialog or a refresh) has arrived
        // before the text is returned.
        waitUntil(2)
        return text
    }

    /** The bulk buttons show in the month view. */
    private fun monthView(meal: MealAppFragment) = mealView(meal).run { if (!viewOrderType.isShown) btnSwitchMode.performClick(); waitUntil(1) }

    /**
     * Switches to month view only when it is not already shown, so repeated calls do not toggle
     * back. It then opens the bulk booking sheet and idles while its calendars load.
     */
    private fun openBulkBooking(meal: MealAppFragment): ListAllOrderCalendarSumLayoutV2Binding {
        monthView(meal)
        tap(mealView(meal).preOrder)
        return ListAllOrderCalendarSumLayoutV2Binding.bind(waitFor(main, ListOrderAllDayCalendarFragment::class.java).requireView())
            .also { waitUntil(2) }
    }

    /**
     * Does the same as openBulkBooking, but for the bulk cancel sheet.
     */
    private fun openBulkCancel(meal: MealAppFragment): ListCancelAllOrderSumLayoutBinding {
        monthView(meal)
        tap(mealView(meal).cancelOrder)
        return ListCancelAllOrderSumLayoutBinding.bind(waitFor(main, ListCancelOrderAllCalendarBottomSheetFragment::class.java).requireView())
            .also { waitUntil(2) }
    }

    /**
     * English month names, matching the calendar header and the history tab titles these tests
     * expect.
     */
    private fun monthName(date: LocalDate) = date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

    @Test
    fun mealTabShowsTodayAndPagesMonthsToAnyDay() {
        val meal = openMealTab()
        // Locale.JAPAN makes E a kanji weekday, e.g. "2024/03/05 (火)".
        val label = DateTimeFormatter.ofPattern("yyyy/MM/dd (E)", Locale.JAPAN)
        assertEquals(label.format(today), shownDay(meal, today).viewMeal.tvMealDateSelected.text.toString())
        val view = mealView(meal)
        // The tab opens in day view, so one click switches it to month view.
        view.btnSwitchMode.performClick(); waitUntil(1)
        assertEquals("${monthName(today)} ${today.year}", view.tvCurrentDate.text.toString())
        view.ibNextMonth.performClick(); waitUntil(1)
        val day = today.plusMonths(1).withDayOfMonth(10)
        assertEquals("${monthName(day)} ${day.year}", view.tvCurrentDate.text.toString())
        // The 10th is at most 14, so tapDay takes its first match, which lies in the shown month.
        tapDay(view.calendarView, 10)
        val page = shownDay(meal, day)
        assertEquals(label.format(day), page.viewMeal.tvMealDateSelected.text.toString())
        // With reservation on, the off view stays hidden after the day is picked.
        assertFalse(view.viewModeOff.isShown)
    }

    @Test
    fun mealReservationSwitchedOffByTheDormitoryShowsTheOffView() {
        // The first server is shut down so the new one can bind the same port, because the app
        // keeps the base URL it read at start.
        server.shutdown()
        // The replace matches only this exact text, spacing included; if the seed is written
        // differently the text stays unchanged and the off view never appears.
        val seed = File("stubs/server/data.json").readText().replace("\"meal_reservation\": 1", "\"meal_reservation\": 0")
        // The changed seed goes to a temporary file that is deleted when the JVM exits, so the
        // shared seed file is never edited.
        server = ApiServer(File.createTempFile("data", ".json").apply { writeText(seed); deleteOnExit() })
        server.start(System.getProperty("app.test.port").toInt())
        val view = mealView(openMealTab())
        waitUntil { view.viewModeOff.isShown }
        assertEquals("Meal reservation is not available at this dormitory.", view.viewModeOff.text.toString())
        // it lies over the month and its controls, and takes their touches
        val off = Rect().also { view.viewModeOff.getGlobalVisibleRect(it) }
        // Each control's visible rectangle must lie inside the off view's, which means the off
        // view covers them all.
        listOf(view.topCalendar, view.calendarView).forEach { assertTrue(off.contains(Rect().also { r -> it.getGlobalVisibleRect(r) })) }
        assertTrue(view.viewModeOff.isClickable)
    }

    @Test
    fun bookChangeAndCancelADaysBreakfast() {
        val meal = openMealTab()
        // This takes the first Monday, Tuesday, Thursday or Friday at least five days ahead. That
        // skips Wednesdays, whose Western breakfast is full, and Saturdays, which offer only a
        // Japanese one. It also skips Sundays, and no fee prompt appears in the steps below.
        // Example: from a Saturday, today plus five is already a Thursday.
        val day = generateSequence(today.plusDays(5)) { it.plusDays(1) }
            .first { it.dayOfWeek in listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY) }
        val shown = day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        val rows = swipeTo(meal, day).viewMeal
        val japanese = rows.rowTraditional.getBtnConfirm()
        val western = rows.rowWestern.getBtnConfirm()
        // The lambda reads both labels at call time, so each call shows the state after the last
        // answer.
        val buttons = { "${japanese.text} / ${western.text}" }
        tap(japanese)
        // A new booking asks for confirmation and then shows a completion notice, so answer is
        // called twice.
        assertEquals("Order Japanese breakfast for $shown? | No | Accept", answer())
        assertEquals("Your booking is complete. | Close", answer())
        assertEquals("Cancel order / Change to Western", buttons())
        tap(western)
        // Changing or cancelling shows only the confirmation; the labels are checked straight
        // after it.
        assertEquals("Change the meal for $shown to Western breakfast? | No | Accept", answer())
        assertEquals("Change to Japanese / Cancel order", buttons())
        tap(western)
        assertEquals("Cancel Breakfast for $shown? | No | Accept", answer())
        assertEquals("Order / Order", buttons())

        // Meanwhile the Western breakfast is booked on another device: booking the Japanese one is refused with the server's reason.
        val other = (URL(System.getProperty("app.url.api") + "v1.5/menus/booking").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Authorization", "Bearer " + prefs().getString("access_token", ""))
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"date":"$day","type_of_meal":1,"type_of_food":2}""".toByteArray()) }
        }
        assertEquals(200, other.responseCode)
        // The first answer accepts the order prompt; the second dialog carries the server's
        // refusal.
        tap(japanese)
        answer()
        assertEquals("You have already booked the Western breakfast on $day. | Close", answer())
    }

    @Test
    fun cancellingInTheFeePeriodAsksFirstOnTheDayAndInBulk() {
        val meal = openMealTab()
        val tomorrow = today.plusDays(1)
        val japanese = swipeTo(meal, tomorrow).viewMeal.rowTraditional.getBtnConfirm()
        // These steps book tomorrow's Japanese breakfast: tap, accept, then close the completion
        // notice.
        tap(japanese); answer(); answer()
        tap(japanese)
        // This accepts the cancel prompt. The fee notice that follows is declined with its
        // negative button, so the order stays.
        answer()
        assertEquals("Cancelling the Japanese breakfast on $tomorrow now costs ¥300. Cancel anyway? | Cancel | OK", answer(yes = false))
        assertEquals("Cancel order", japanese.text.toString())

        val sheet = openBulkCancel(meal)
        // Tomorrow may fall in the next month, e.g. today 03-31 gives 04-01, which selects the
        // cancel sheet's second tab.
        val nextMonth = tomorrow.month != today.month
        sheet.viewPagerBreakfastSumMonth.currentItem = if (nextMonth) 1 else 0
        val tab = waitFor(main, if (nextMonth) TabNextCancelMonthFragment::class.java else TabCurrentCancelMonthFragment::class.java)
        tapDay(CalendarViewTabBinding.bind(tab.requireView()).calendarView, tomorrow.dayOfMonth)
        tap(sheet.btnConfirmListOrder)
        // The bulk cancel goes straight to one fee prompt that totals the fee; accepting it
        // cancels the day and closes the sheet.
        assertEquals("1 of the selected meals are within the cancellation-fee period (¥300 in total). Cancel anyway? | Cancel | OK", answer())
        waitUntil { japanese.text.toString() == "Order" }
        assertEquals("Order", japanese.text.toString())
        assertEquals(null, shown(main, ListCancelOrderAllCalendarBottomSheetFragment::class.java))
    }

    @Test
    fun joinAndLeaveTheWaitingListOfAFullMeal() {
        val meal = openMealTab()
        // Wednesday's Western breakfast and Thursday's dinner each have one seat, taken by another resident.
        val saturday = today.dayOfWeek == DayOfWeek.SATURDAY
        // TemporalAdjusters.next is strictly after today, so on a Wednesday this gives the
        // following week's. When today is a Saturday, Thursday's dinner row is used instead.
        val day = today.with(TemporalAdjusters.next(if (saturday) DayOfWeek.THURSDAY else DayOfWeek.WEDNESDAY))
        val rows = swipeTo(meal, day).viewMeal
        val row = if (saturday) rows.rowFoodEvening else rows.rowWestern
        // The row's last shown text is the wait-list button's label.
        assertEquals("Join the waiting list", texts(row).last())
        tap(row.findViewById(R.id.btnWaitForMeal)!!)
        val what = if (saturday) "Dinner" else "Western breakfast"
        assertEquals("Add $what on ${day.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))} to the waiting list? | No | Accept", answer())
        // After joining, the row ends with its wait status and the leave button.
        assertEquals(listOf("On the waiting list", "Leave the waiting list"), texts(row).takeLast(2))
        // Leaving asks no confirmation, so the label is checked right after the tap.
        tap(row.findViewById(R.id.btnCancelWait)!!)
        assertEquals("Join the waiting list", texts(row).last())
    }

    @Test
    fun bulkBookThenBulkCancelThenBookingIsCheckedFirst() {
        var meal = openMealTab()
        // The lambda reads the var meal at each call, so it uses the fragment reassigned after
        // each bulk booking.
        val dinner = { day: LocalDate -> swipeTo(meal, day).viewMeal.rowFoodEvening.getBtnConfirm().text.toString() }
        var bulk = openBulkBooking(meal)
        assertFalse(bulk.labelMoreInformation.isShown)
        bulk.btnDinnerFood.performClick()
        bulk.viewPagerBreakfastSumMonth.currentItem = 1; waitUntil(1)
        // Confirm stays disabled while no day is selected.
        assertFalse(bulk.btnConfirmListOrder.isEnabled)
        bulk.btnSelectAllDateInMonth.performClick(); waitUntil(1)
        tap(bulk.btnConfirmListOrder)
        assertEquals("Book all the selected meals? | No | Accept", answer())
        // The meal fragment is looked up again after the sheet closes.
        meal = waitFor(main, MealAppFragment::class.java)
        // These are the first three days from the 10th of next month, skipping Sunday. Example:
        // April 2024 gives 10, 11 and 12 (the 10th is a Wednesday). All stay at or under 14, so
        // tapDay picks cells in the shown month.
        val days = generateSequence(today.plusMonths(1).withDayOfMonth(10)) { it.plusDays(1) }.filter { it.dayOfWeek != DayOfWeek.SUNDAY }.take(3).toList()
        assertEquals("Cancel order", dinner(days[2]))

        val sheet = openBulkCancel(meal)
        sheet.btnDinnerFood.performClick()
        sheet.viewPagerBreakfastSumMonth.currentItem = 1; waitUntil(1)
        val cancelTab = CalendarViewTabBinding.bind(waitFor(main, TabNextCancelMonthFragment::class.java).requireView())
        // Each tap selects one of the three days in the cancel calendar.
        days.forEach { tapDay(cancelTab.calendarView, it.dayOfMonth) }
        tap(sheet.btnConfirmListOrder)
        // Bulk cancel without a fee asks nothing; the sheet just closes.
        assertEquals(null, shown(main, ListCancelOrderAllCalendarBottomSheetFragment::class.java))
        assertEquals("Order", dinner(days[2]))

        // Three cancels this month: bulk booking now has the dates checked and listed before booking.
        bulk = openBulkBooking(meal)
        assertEquals("For more information, click here.", bulk.labelMoreInformation.text.toString())
        assertEquals("Confirm your selection", bulk.btnConfirmListOrder.text.toString())
        bulk.btnDinnerFood.performClick()
        bulk.viewPagerBreakfastSumMonth.currentItem = 1; waitUntil(1)
        // Only days[0] is selected here, so only it should end up booked.
        tapDay(CalendarViewTabBinding.bind(waitFor(main, TabNextMonthFragment::class.java).requireView()).calendarView, days[0].dayOfMonth)
        tap(bulk.btnConfirmListOrder)
        val list = ListReservationMenuLayoutBinding.bind(waitFor(main, ListReservationMenuFragment::class.java).requireView())
        waitUntil(2)
        val rows = texts(list.viewPagerSumMonth)
        // The list rows show the day number and short English weekday; the whole text list is the
        // failure message.
        assertTrue(rows.toString(), rows.containsAll(listOf("${days[0].dayOfMonth}", days[0].dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH))))
        tap(list.btnConfirmListOrder)
        assertEquals("Book all the selected meals? | No | Accept", answer())
        meal = waitFor(main, MealAppFragment::class.java)
        // days[0] is booked by the list, while days[1], cancelled earlier and not reselected,
        // stays open.
        assertEquals("Cancel order / Order", "${dinner(days[0])} / ${dinner(days[1])}")
    }

    @Test
    fun aSaturdayWithOnlyAJapaneseBreakfastIsPickedByTappingIt() {
        val bulk = openBulkBooking(openMealTab())
        bulk.viewPagerBreakfastSumMonth.currentItem = 1; waitUntil(1)
        // The first Saturday of next month falls on day 1 to 7, so tapDay takes its first match.
        val saturday = generateSequence(today.plusMonths(1).withDayOfMonth(1)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.SATURDAY }
        tapDay(CalendarViewTabBinding.bind(waitFor(main, TabNextMonthFragment::class.java).requireView()).calendarView, saturday.dayOfMonth)
        // No meal type is chosen first; tapping a Saturday alone is enough to enable confirm.
        assertTrue(bulk.btnConfirmListOrder.isEnabled)
    }

    @Test
    fun historyListsLastThisAndNextMonthsMeals() {
        val meal = openMealTab()
        shownDay(meal, today).viewMeal.btnListOrder.performClick()
        val history = waitFor(main, ListOrderHistoryBottomSheetFragment::class.java)
        waitUntil(3)
        // The first three texts of the sheet are its tab titles: last, this and next month.
        assertEquals(listOf(today.minusMonths(1), today, today.plusMonths(1)).map { monthName(it) }, texts(history.requireView()).take(3))
        // Yesterday's breakfast and dinner (Saturday's when yesterday was a Sunday) were eaten; last month's tab counts its own.
        val yesterday = today.minusDays(1)
        // The two entries are the breakfast day and the dinner day. Example: today Monday
        // 2024-09-02 makes yesterday Sunday 09-01 and gives Saturday 08-31, so last month's tab
        // counts "1".
        val eaten = listOf(yesterday, if (yesterday.dayOfWeek == DayOfWeek.SUNDAY) yesterday.minusDays(1) else yesterday)
        val last = ListOrderLayoutBinding.bind(waitFor(main, TabHisLastMonthFragment::class.java).requireView())
        assertEquals("${eaten.count { it.month != today.month }}", last.textViewNumberOfMeals.text.toString())
        // Yesterday's row lives in last month's tab when yesterday is in another month, e.g. today
        // the 1st.
        val tab = if (yesterday.month != today.month) last
        else ListOrderLayoutBinding.bind(waitFor(main, TabHisCurrentMonthFragment::class.java).requireView())
        // The list has one row per day from the 1st, so the row's position is day of month minus
        // one. The scroll makes that row bound, and the !! below needs it.
        tab.rvHisOrder.scrollToPosition(yesterday.dayOfMonth - 1); waitUntil(1)
        val row = HisOrderRowBinding.bind(tab.rvHisOrder.findViewHolderForAdapterPosition(yesterday.dayOfMonth - 1)!!.itemView)
        assertEquals("Eaten", row.btnBreakfastAction.text.toString())
        assertTrue(row.breakfastFoodName.text.isNotEmpty())
    }
}
