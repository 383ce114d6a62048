/*
 * Robolectric tests for the reports tab: filing, listing, viewing, editing and cancelling
 * overnight reports and friend stays, plus templates, form checks and server warnings. reportsTab
 * logs in and opens tab 3, and newReport opens the selection screen and picks a kind of report.
 * pick turns the wheel pickers by dispatching touch events, and accept presses whichever dialog is
 * showing. day builds the expected date strings from the same clock that is passed to the server,
 * so "today" matches on both sides. reseed must run before reportsTab, and each test starts with
 * AlertUtils cleared and ends by closing the activity.
 */
package vn.com.calsazo.androidapp

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import vn.com.calsazo.androidapp.databinding.ConfirmFriendAccommodationLayoutBinding
import vn.com.calsazo.androidapp.databinding.ConfirmOvernightReportLayoutBinding
import vn.com.calsazo.androidapp.databinding.CreateFriendAccommodationLayoutBinding
import vn.com.calsazo.androidapp.databinding.CreateNewOvernightReportLayoutBinding
import vn.com.calsazo.androidapp.databinding.DialogPickerBirthdayBinding
import vn.com.calsazo.androidapp.databinding.DialogPickerOptionsBinding
import vn.com.calsazo.androidapp.databinding.EditOvernightReportLayoutBinding
import vn.com.calsazo.androidapp.databinding.FriendAccommodationDetailLayoutBinding
import vn.com.calsazo.androidapp.databinding.ItemOvernightReportListBinding
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.databinding.MainTabHostLayoutBinding
import vn.com.calsazo.androidapp.databinding.NewNotificationSelectionLayoutBinding
import vn.com.calsazo.androidapp.databinding.OvernightReportDetailLayoutBinding
import vn.com.calsazo.androidapp.databinding.OvernightReportLayoutBinding
import vn.com.calsazo.androidapp.ui.ConfirmFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.ConfirmOverNightReportFragment
import vn.com.calsazo.androidapp.ui.CreateFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.CreateOverNightReportFragment
import vn.com.calsazo.androidapp.ui.EditFriendAccommodationFragment
import vn.com.calsazo.androidapp.ui.EditOverNightReportFragment
import vn.com.calsazo.androidapp.ui.FriendAccommodationDetailFragment
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.MealAppFragment
import vn.com.calsazo.androidapp.ui.NewNotificationSelectionFragment
import vn.com.calsazo.androidapp.ui.OverNightReportDetailFragment
import vn.com.calsazo.androidapp.ui.OvernightReportFragment
import vn.com.calsazo.androidapp.ui.PickerListOptionDialog
import vn.com.calsazo.androidapp.ui.PickerOptionsDialog
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ReportJobsTest : AppTest() {
    private lateinit var app: ActivityController<MainActivity>
    /**
     * Reads app.get() on every access, so it must not be used before reportsTab assigns app.
     */
    private val main get() = app.get()
    /**
     * Years are added before days; for example, day(1, 1) is one year and one day after the
     * clock's today, formatted yyyy/MM/dd as the screens show it.
     */
    private fun day(plus: Long = 0, years: Long = 0) =
        LocalDate.now(clock).plusYears(years).plusDays(plus).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    // An alert left showing by an earlier test keeps AlertUtils from showing new ones; a closed
    // activity stops its screens from answering this test's events.
    @Before
    fun noStaleAlert() { AlertUtils.mAlertDialog = null }

    /**
     * Closes the controller only if a test got as far as launching the app.
     */
    @After
    fun closeApp() { if (::app.isInitialized) app.close() }

    /** Restarts the server on its port with the seed changed by [edit]. */
    private fun reseed(edit: JsonObject.() -> Unit) {
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.apply(edit)
        // The new seed file is written before the old server stops, and the new server then binds
        // the same port.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server.shutdown()
        server = ApiServer(file, clock).also { it.start(System.getProperty("app.test.port").toInt()) }
    }

    /** Logs in and opens the reports tab. */
    private fun reportsTab(email: String = "taro@example.com") {
        app = launch()
        val login = LoginLayoutBinding.bind(waitFor(main, LoginFragment::class.java).requireView())
        login.edUsername.setValue(email)
        login.edPasswd.setValue("Passw0rd!")
        login.btnLogin.performClick()
        // tab waits for the tab host, so the login reply has arrived before the bottom bar is
        // tapped.
        tab(3)
        waitFor(main, OvernightReportFragment::class.java)
        // Gives the list time to load before tests read it.
        waitUntil(2)
    }

    private fun tab(i: Int) = MainTabHostLayoutBinding.bind(waitFor(main, MainTabHostFragment::class.java).requireView())
        .bottomNavigation.getBottomNavigationItemView(i).performClick()

    private fun list() = OvernightReportLayoutBinding.bind(waitFor(main, OvernightReportFragment::class.java).requireView())

    /**
     * Binds only the children that are currently attached, not every adapter item, so tests scroll
     * before reading the row they need.
     */
    private fun rows() = list().rvReportList.let { rv ->
        (0 until rv.childCount).map { ItemOvernightReportListBinding.bind(rv.getChildAt(it)) }
    }

    private fun newReport(friend: Boolean? = false): NewNotificationSelectionLayoutBinding {
        list().toolbarView.tvRight.performClick()
        val select = NewNotificationSelectionLayoutBinding.bind(waitFor(main, NewNotificationSelectionFragment::class.java).requireView())
        waitUntil(1)
        // true opens the friend-stay form, false opens the overnight form, and null stays on the
        // selection screen.
        friend?.let { (if (it) select.textViewCreateFriendAccommodation else select.textViewCreateNewOverNightReport).performClick() }
        return select
    }

    private fun form() = CreateNewOvernightReportLayoutBinding.bind(waitFor(main, CreateOverNightReportFragment::class.java).requireView())

    /** Taps a wheel one row below (or above) its middle row, as a finger would. */
    private fun tap(wheel: View, down: Boolean = true) {
        // 0.85 of the height lands one row below the middle row, and 0.15 lands one row above; for
        // example, a 300-pixel wheel is tapped at 255 or 45.
        val y = wheel.height * if (down) 0.85f else 0.15f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A DOWN and an UP at the same point form a tap.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, y, 0))
    }

    /** Opens a date or time field's picker, turns the year (or hour) wheel [steps] rows, and decides. */
    private fun pick(field: View, steps: Int = 0) {
        field.performClick()
        val picker = DialogPickerBirthdayBinding.bind(waitFor(main, PickerDateTimeDialog::class.java).requireView())
        // The hour wheel is shown only for a time field; otherwise the year wheel turns, so
        // pick(field, 1) moves the date one year forward.
        repeat(steps) { tap(if (picker.wheelHour.isShown) picker.wheelHour else picker.wheelDatePicker.wheelYearPicker) }
        picker.btnDecision.performClick()
        // Waits for the picker to close, so the chosen value is on the form before the next step.
        waitUntil { shown(main, PickerDateTimeDialog::class.java) == null }
    }

    /** Presses the accepting button of the dialog shown last. */
    private fun accept() {
        val dialog = ShadowDialog.getLatestDialog()
        // An AlertDialog is accepted with its positive button; any other dialog must have a
        // btnConfirm view, or the !! fails.
        if (dialog is AlertDialog) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitUntil(1)
    }

    /**
     * Empty when no alert is shown, so contains and startsWith calls never see null.
     */
    private fun alert() = latestAlertText(main).orEmpty()

    /** Fills the form; the dates are today plus whole years, a year on being clear of booked meals. */
    private fun fillOvernight(years: Int = 1, returnYears: Int = years, name: String = "Yamada Hanako") = form().apply {
        tvFullName.setValue(name)
        tvRelationShip.setValue("Mother")
        tvPhoneNumber.setValue("0311112222")
        // Both dates default to one year ahead; a return date equal to the departure date is
        // accepted.
        pick(tvGoingOutDate, years)
        pick(tvReturnDate, returnYears)
    }

    @Test
    fun fileAnOvernightReportThenGoToMealReservation() {
        reportsTab()
        newReport()
        fillOvernight().tvConfirm.performClick()
        val confirm = ConfirmOvernightReportLayoutBinding.bind(waitFor(main, ConfirmOverNightReportFragment::class.java).requireView())
        assertTrue(texts(confirm.root).containsAll(listOf(day(years = 1), "Yamada Hanako", "Mother", "0311112222")))
        confirm.tvConfirm.performClick()
        // 2 rows are the seeded report and the new one, and the new one is listed first.
        waitUntil { rows().size == 2 }
        assertEquals("${day(years = 1)} ~ ${day(years = 1)}", rows()[0].tvTimeStartEnd.text)
        // The message is passed to the assertion, so a failure shows which alert appeared.
        assertTrue(alert(), alert().contains("Go to meal reservations"))
        accept()
        waitFor(main, MealAppFragment::class.java)
    }

    @Test
    fun listPagesThirtyAtATimeAndCancelsAReport() {
        reseed {
            val reports = getAsJsonArray("overnight_reports")
            // 30 friend stays are added, starting 1 to 30 days ahead; with the seeded report,
            // there are 31.
            repeat(30) { reports.add(JsonParser.parseString("""{"user_id":1,"type":2,"friend_name":"Friend $it","relationship":"friends","stay_date_start":${it + 1},"stay_days":1,"admission_time":"10:00"}""")) }
        }
        reportsTab()
        val adapter = list().rvReportList.adapter!!
        // The first page holds 30 items, and scrolling to the end loads the 31st.
        assertTrue(waitUntil { adapter.itemCount == 30 })
        list().rvReportList.scrollBy(0, 100_000)
        waitUntil { adapter.itemCount == 31 }
        // the seeded report of the past keeps neither its edit nor its cancel button
        list().rvReportList.scrollToPosition(30)
        waitUntil(1)
        assertEquals(View.INVISIBLE, rows().last().btnEdit.visibility)
        list().rvReportList.scrollToPosition(0)
        waitUntil(1)
        // The text of the first row identifies the report that is cancelled.
        val cancelled = rows()[0].tvTimeStartEnd.text.toString()
        rows()[0].btnCancel.performClick()
        waitUntil(1)
        accept()
        // The cancelled report leaves the list, taking it from 31 back to 30.
        waitUntil { adapter.itemCount == 30 }
        assertEquals(30, adapter.itemCount)
        // Switching away and back reloads the list from the server, which must not show the
        // cancelled report again.
        tab(0)
        tab(3)
        waitUntil { rows().size > 1 }
        assertNotEquals(cancelled, rows()[0].tvTimeStartEnd.text.toString())
    }

    @Test
    fun viewAndEditAReport() {
        reseed {
            // An overnight report 10 to 11 days ahead, with every meal flag set to 0.
            getAsJsonArray("overnight_reports").add(JsonParser.parseString("""{"user_id":1,"type":1,"name":"Sato Jiro","relationship":"Uncle","phone_number":"0312345678","note":"",
                "outing_start_date":10,"outing_end_date":11,"outing_start_date_breakfast":0,"outing_start_date_dinner":0,"outing_end_date_breakfast":0,"outing_end_date_dinner":0}"""))
        }
        reportsTab()
        // a report of the past opens with its edit link off
        waitUntil { rows().size > 1 }
        // Row 1 is the seeded report in the past, and row 0 is the one just added.
        rows()[1].root.performClick()
        val past = OvernightReportDetailLayoutBinding.bind(waitFor(main, OverNightReportDetailFragment::class.java).requireView())
        waitUntil { past.tvFullName.value.isNotEmpty() }
        assertFalse(past.tvEdit.isEnabled)
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { shown(main, OvernightReportFragment::class.java) != null && rows().size > 1 }
        rows()[0].root.performClick()
        val detail = OvernightReportDetailLayoutBinding.bind(waitFor(main, OverNightReportDetailFragment::class.java).requireView())
        waitUntil { detail.tvFullName.value == "Sato Jiro" }
        assertTrue(texts(detail.root).containsAll(listOf(day(10), day(11), "Sato Jiro", "Uncle")))
        detail.tvEdit.performClick()
        val edit = EditOvernightReportLayoutBinding.bind(waitFor(main, EditOverNightReportFragment::class.java).requireView())
        waitUntil { edit.tvReturnDate.value == day(11) }
        // A blank name is refused with an inline message, and the edit screen stays open.
        edit.tvFullName.setValue("")
        edit.tvConfirm.performClick()
        waitUntil(1)
        assertTrue(texts(edit.root).contains(context.getString(R.string.msg_enter_your_name)))
        edit.tvFullName.setValue("Sato Jiro")
        edit.tvRemarks.setValue("Back by 21:00")
        edit.tvBreakfastOnReturnHomeDate.performClick()
        val yesNo = DialogPickerOptionsBinding.bind(waitFor(main, PickerOptionsDialog::class.java).requireView())
        // Tapping above the middle row changes the return-day breakfast to yes, while the dinner
        // keeps its seeded no.
        tap(yesNo.wheelPickerOptions, down = false)
        yesNo.btnDecision.performClick()
        edit.tvConfirm.performClick()
        // After saving, the app returns to the list, which must be loaded again before row 0 is
        // opened.
        waitUntil { shown(main, OvernightReportFragment::class.java) != null && rows().isNotEmpty() }
        rows()[0].root.performClick()
        val again = OvernightReportDetailLayoutBinding.bind(waitFor(main, OverNightReportDetailFragment::class.java).requireView())
        waitUntil { again.tvRemarks.value == "Back by 21:00" }
        assertEquals("Back by 21:00", again.tvRemarks.value)
        assertEquals(context.getString(R.string.label_action_yes), again.tvBreakfastReturnHomeDate.value)
        assertEquals(context.getString(R.string.label_action_no), again.tvDinnerReturnHomeDate.value)
    }

    @Test
    fun reportTemplatesArePickedSavedAndDeleted() {
        reportsTab()
        newReport()
        val form = form()
        waitUntil { form.tvTemplateName.text == context.getString(R.string.label_select_from_template) }
        form.tvTemplateName.performClick()
        // Accepts the picker's default choice, the seed's template, which then fills the four
        // fields below.
        DialogPickerOptionsBinding.bind(waitFor(main, PickerListOptionDialog::class.java).requireView()).btnDecision.performClick()
        form.btnApplyTemplate.performClick()
        assertEquals(listOf("Parents' home", "Mother", "0311112222", "Osaka"),
            listOf(form.tvFullName, form.tvRelationShip, form.tvPhoneNumber, form.tvStreetAddress).map { it.value })
        // saving after applying a template edits it
        form.tvFullName.setValue("Parents")
        form.btnSaveTemplate.performClick()
        accept()
        // The saved template takes its name from the full-name field.
        waitUntil { form.tvTemplateName.text == "Parents" }
        assertEquals("Parents", form.tvTemplateName.text.toString())
        form.btnRemoveTemplate.performClick()
        accept()
        // Deleting the applied template hides the template info area.
        waitUntil { !form.viewTemplateInfo.isShown }
        assertEquals(View.GONE, form.viewTemplateInfo.visibility)
        // with none applied, saving creates one
        form.tvFullName.setValue("Aunt")
        form.btnSaveTemplate.performClick()
        accept()
        waitUntil { form.viewTemplateInfo.isShown }
        assertEquals(View.VISIBLE, form.viewTemplateInfo.visibility)
        form.tvTemplateName.performClick()
        // Only "Aunt" remains, so the earlier template was deleted and the second save created a
        // new one.
        assertEquals(listOf("Aunt"), DialogPickerOptionsBinding.bind(waitFor(main, PickerListOptionDialog::class.java).requireView()).wheelPickerOptions.data)
    }

    @Test
    fun overnightFormRefusesMissingAndReversedDates() {
        reportsTab()
        newReport()
        val form = form()
        // An empty form shows all three required-field messages inline.
        form.tvConfirm.performClick()
        waitUntil(1)
        val errors = texts(form.root)
        assertTrue(errors.toString(), errors.containsAll(listOf(context.getString(R.string.msg_enter_your_name),
            context.getString(R.string.msg_enter_the_date_going_out), context.getString(R.string.msg_enter_the_return_date))))
        form.tvFullName.setValue("Yamada Hanako")
        // The departure is one year ahead and the return is today, which reverses the dates.
        pick(form.tvGoingOutDate, 1)
        pick(form.tvReturnDate)
        form.tvConfirm.performClick()
        waitUntil(1)
        assertTrue(texts(form.root).contains(context.getString(R.string.msg_return_date_must_be_more_than_left_date)))
        assertTrue(shown(main, CreateOverNightReportFragment::class.java) != null)
    }

    @Test
    fun serverChecksShowAnAlertOrAWarningBeforeRegistering() {
        reportsTab()
        newReport()
        // Departure is today and return is one year on, a range that overlaps meals booked in the
        // seed.
        val form = fillOvernight(years = 0, returnYears = 1)
        form.tvPhoneNumber.setValue("")
        form.tvConfirm.performClick()
        // A blank phone number is refused through an alert rather than by an inline message.
        waitUntil { alert().contains("phone") }
        assertEquals("Please fill in the phone number. | OK", alert())
        accept()
        // booked meals while away: the confirm screen opens and warns before registering
        form.tvPhoneNumber.setValue("0311112222")
        form.tvConfirm.performClick()
        val confirm = ConfirmOvernightReportLayoutBinding.bind(waitFor(main, ConfirmOverNightReportFragment::class.java).requireView())
        confirm.tvConfirm.performClick()
        // With booked meals, confirming shows a warning first, and accepting it still registers
        // the report.
        waitUntil { alert().startsWith("You have meals") }
        assertTrue(alert(), alert().startsWith("You have meals booked while you are away"))
        accept()
        waitUntil { rows().size == 2 }
        assertEquals("${day()} ~ ${day(years = 1)}", rows()[0].tvTimeStartEnd.text)
    }

    @Test
    fun nameIsOptionalForResidentsOfEmploymentStatusTwo() {
        // This account's login reaches the list with no name required; the test ends with a single
        // row.
        reportsTab("hanako@example.com")
        newReport()
        fillOvernight(name = "").tvConfirm.performClick()
        ConfirmOvernightReportLayoutBinding.bind(waitFor(main, ConfirmOverNightReportFragment::class.java).requireView()).tvConfirm.performClick()
        waitUntil { rows().size == 1 }
    }

    @Test
    fun registerAFriendStayThenViewAndEditIt() {
        reportsTab()
        newReport(friend = true)
        val form = CreateFriendAccommodationLayoutBinding.bind(waitFor(main, CreateFriendAccommodationFragment::class.java).requireView())
        form.textViewFriendName.setValue("Suzuki Ichiro")
        form.radioFriend.performClick()
        pick(form.textViewAccommodationDate)
        // Eighteen one-row turns of the hour wheel; the confirm screen must then show 18:00.
        pick(form.textViewEstimatedTimeOfAdmission, 18)
        form.tvConfirm.performClick()
        val confirm = ConfirmFriendAccommodationLayoutBinding.bind(waitFor(main, ConfirmFriendAccommodationFragment::class.java).requireView())
        assertTrue(texts(confirm.root).containsAll(listOf("Suzuki Ichiro", context.getString(R.string.label_friend_relationship_friend), day(), "18:00",
            context.getString(R.string.label_one_night_stays))))
        confirm.tvConfirm.performClick()
        waitUntil { rows().size == 2 }
        assertTrue(alert().startsWith(context.getString(R.string.label_the_application_has_accepted)))
        // A one-night stay ends the day after the stay date.
        assertEquals("${day()} ~ ${day(1)}", rows()[0].tvTimeStartEnd.text)
        val created = rows()[0].tvTimeCreated.text.toString()
        rows()[0].root.performClick()
        val detail = FriendAccommodationDetailLayoutBinding.bind(waitFor(main, FriendAccommodationDetailFragment::class.java).requireView())
        waitUntil { detail.textViewFriendName.value.isNotEmpty() }
        // The detail's reception date must match the creation time shown in the list row.
        assertEquals(listOf("Suzuki Ichiro", "18:00", created),
            listOf(detail.textViewFriendName.value, detail.textViewScheduledAdmissionTime.text, detail.textViewReceptionDate.text).map { it.toString() })
        detail.tvEdit.performClick()
        val edit = CreateFriendAccommodationLayoutBinding.bind(waitFor(main, EditFriendAccommodationFragment::class.java).requireView())
        waitUntil { edit.radioFriend.isChecked }
        assertTrue(edit.radioFriend.isChecked)
        // Switching to two nights moves the end date to two days after the stay date.
        edit.radioTwoNight.performClick()
        edit.radioMorningDayThreeYesJP.performClick()
        edit.tvConfirm.performClick()
        waitUntil { shown(main, OvernightReportFragment::class.java) != null && rows().firstOrNull()?.tvTimeStartEnd?.text == "${day()} ~ ${day(2)}" }
        assertEquals("${day()} ~ ${day(2)}", rows()[0].tvTimeStartEnd.text)
    }

    @Test
    fun friendStayFormRefusesMissingFields() {
        reportsTab()
        newReport(friend = true)
        val form = CreateFriendAccommodationLayoutBinding.bind(waitFor(main, CreateFriendAccommodationFragment::class.java).requireView())
        // Choosing "other" without text gives the relationship message, next to the two
        // required-field messages.
        form.radioOther.performClick()
        form.tvConfirm.performClick()
        waitUntil(1)
        assertTrue(texts(form.root).containsAll(listOf(
            context.getString(R.string.field_required, context.getString(R.string.label_friend_name)),
            context.getString(R.string.field_required, context.getString(R.string.label_accommodation_start_date)),
            context.getString(R.string.msg_enter_your_relationship))))
        assertTrue(shown(main, CreateFriendAccommodationFragment::class.java) != null)
    }

    @Test
    fun newReportOffersOnlyTheKindsTheDormitoryTakes() {
        // With guest_report set to 0 in the dormitory settings, the friend-stay option is hidden
        // and only the overnight report is offered.
        reseed { getAsJsonObject("dormitory").getAsJsonObject("settings").addProperty("guest_report", 0) }
        reportsTab()
        val select = newReport(friend = null)
        waitUntil { !select.textViewCreateFriendAccommodation.isShown }
        assertEquals(View.GONE, select.textViewCreateFriendAccommodation.visibility)
        assertEquals(View.VISIBLE, select.textViewCreateNewOverNightReport.visibility)
    }
}
