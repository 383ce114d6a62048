/*
 * Tests the home tab's meal booking against the stub server, whose time the test controls. now is
 * a mutable field and clock reads it on every instant(), so moving now forward between steps moves
 * the server's notion of time; it starts at 22:00 on a coming Tuesday, ahead of Wednesday's
 * breakfast. home() launches a new activity on each call and logs in only when no token is saved,
 * so repeated calls in one test reuse the session and show the server state at the current now.
 * accept and closeMessage handle the alert and message dialogs of the booking flow, and book
 * chains them.
 */
package vn.com.calsazo.androidapp

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import vn.com.calsazo.androidapp.databinding.DialogCheckInBinding
import vn.com.calsazo.androidapp.databinding.DialogCheckInCompletedBinding
import vn.com.calsazo.androidapp.databinding.EmergencyContactLayoutBinding
import vn.com.calsazo.androidapp.databinding.HomeLayoutBinding
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.databinding.MenuDetailBottomSheetLayoutBinding
import vn.com.calsazo.androidapp.ui.CheckInCompletedDialog
import vn.com.calsazo.androidapp.ui.CheckInDialog
import vn.com.calsazo.androidapp.ui.EmergencyContactFragment
import vn.com.calsazo.androidapp.ui.HomeFragment
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MenuDetailBottomSheetFragment
import vn.com.calsazo.androidapp.utils.AlertUtils
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class HomeJobsTest : AppTest() {
    /** Server time, Tuesday 22:00 at first: the next meal is Wednesday's breakfast, whose one Western seat hanako holds. */
    private var now = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).atTime(22, 0)
    /**
     * next(TUESDAY) is strictly after today, so now is always in the future; Wednesday is the day
     * after, in the slash format the screens print.
     */
    private val wednesday = now.toLocalDate().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
    override val clock: Clock = object : Clock() {
        override fun getZone(): ZoneId = ZoneId.systemDefault()
        // Ignores the requested zone and always answers in the system zone.
        override fun withZone(zone: ZoneId) = this
        // Reads now on each call, so a later change to now is seen at once by the server.
        override fun instant(): Instant = now.atZone(zone).toInstant()
    }

    /** Opens the app as taro (logging in unless he is already) and returns the home tab once loaded. */
    private fun home(): Triple<MainActivity, HomeLayoutBinding, ActivityController<MainActivity>> {
        AlertUtils.mAlertDialog = null // as in a fresh process: an alert left up by an earlier test would hide every new one
        val app = launch()
        val main = app.get()
        // The token stays in prefs between calls, so only the first home() in a test fills the
        // login form.
        if (prefs().getString("access_token", "")!!.isEmpty()) LoginLayoutBinding.bind(waitFor(main, LoginFragment::class.java).requireView()).run {
            edUsername.setValue("taro@example.com")
            edPasswd.setValue("Passw0rd!")
            btnLogin.performClick()
        }
        val home = HomeLayoutBinding.bind(waitFor(main, HomeFragment::class.java).requireView())
        // The notice list appearing marks the home data as loaded; the result is ignored, so a
        // timeout lets the caller go on.
        waitUntil { "Rent payment reminder" in texts(home.root) }
        return Triple(main, home, app)
    }

    /** Taps the positive button of the next alert and returns its message. */
    private fun accept(): String {
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The alert is kept because later alerts would change which one is the latest.
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The message is read after the dialog closes; the shadow still holds it.
        waitUntil { !alert.isShowing }
        return shadowOf(alert).message.toString()
    }

    /** Closes the next message dialog and returns its text. */
    private fun closeMessage(): String {
        // Message dialogs are told apart from plain alerts by their close button.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnClose)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The texts are read before the close button is pressed.
        return texts(dialog.window!!.decorView).joinToString(" | ").also { dialog.findViewById<View>(R.id.btnClose)!!.performClick() }
    }

    /** Books Wednesday's Japanese breakfast from home; returns the question asked and the answer shown. */
    private fun book(home: HomeLayoutBinding): List<String> {
        home.sectionOrder.viewOrderBreakfast.btnJapanBooking.performClick()
        // The question comes from the confirm alert and the answer from the result dialog; the
        // check-in card appearing marks the booking as done.
        return listOf(accept(), closeMessage()).also { waitUntil { home.sectionOrder.viewOrderCheckIn.root.isShown } }
    }

    @Test
    fun homeShowsTheSurveyTheNextMealAndTheNewestNotices() {
        val (_, home) = home()
        val shown = texts(home.root)
        assertTrue(shown.containsAll(listOf("Dining hall satisfaction survey", "Breakfast", "鯖の味噌煮定食", "French toast",
            "Rent payment reminder", "Fire drill on the 1st floor", "Dining hall timetable")))
        // At Tuesday 22:00 the next meal is on Wednesday.
        assertTrue(home.sectionOrder.tvDateMeal.text.startsWith("$wednesday (Wed)"))
        // The seed leaves 40 Japanese seats.
        assertEquals("40", home.sectionOrder.viewOrderBreakfast.labelJPRemaining.text.toString())
    }

    @Test
    fun bookingTheNextMealFromHomeShowsItBookedWithTheHallsCrowding() {
        val (_, home) = home()
        val (question, answer) = book(home)
        assertEquals("Order Japanese breakfast for $wednesday (Wed)?", question)
        assertTrue(answer.contains("Your booking is complete."))
        val card = home.sectionOrder.viewOrderCheckIn
        // The crowding text arrives after the card, so it is awaited.
        waitUntil { card.tvDensity.text == "Available" }
        assertEquals(listOf("鯖の味噌煮定食", "Available", "Serving time: 07:00~09:00"),
            listOf(card.tvMenuNameBooking, card.tvDensity, card.tvTimeCheckIn).map { it.text.toString() })
        // At 22:00 the 07:00–09:00 serving has not begun, so check-in is off.
        assertFalse(card.btnCheckIn.isEnabled)
        assertFalse(home.sectionOrder.viewOrderBreakfast.root.isShown)
    }

    @Test
    fun aFullMealCanBeWaitedForAndTheWaitWithdrawn() {
        val (_, home) = home()
        val breakfast = home.sectionOrder.viewOrderBreakfast
        // Western breakfast is full: 0 seats and no booking button, only the waiting-list one.
        assertEquals("0", breakfast.labelUSRemaining.text.toString())
        assertFalse(breakfast.btnUSBooking.isShown)
        breakfast.btnWaitCancelUSFood.performClick()
        assertEquals("Add Western breakfast on $wednesday to the waiting list?", accept())
        waitUntil { breakfast.viewIsWaitingUSFood.isShown }
        assertTrue(breakfast.btnCancelWaitUSFood.isShown)
        // While waiting for Western food, the Japanese choice is hidden.
        assertFalse(breakfast.containerFoodJP.isShown)
        breakfast.btnCancelWaitUSFood.performClick()
        waitUntil { breakfast.btnWaitCancelUSFood.isShown }
        assertTrue(breakfast.containerFoodJP.isShown)
        assertFalse(breakfast.viewIsWaitingUSFood.isShown)
    }

    @Test
    fun cancellingTomorrowsMealAsksToAcceptTheFeeFirst() {
        val (_, home) = home()
        book(home)
        home.sectionOrder.viewOrderCheckIn.btnCancel.performClick()
        // The first alert asks to cancel; the second states the fee for cancelling the next day's
        // meal.
        assertTrue(accept().startsWith("Cancel Breakfast for $wednesday"))
        assertTrue(accept().contains("now costs ¥300"))
        // The booking button returns once the cancellation goes through.
        waitUntil { home.sectionOrder.viewOrderBreakfast.btnJapanBooking.isShown }
        assertFalse(home.sectionOrder.viewOrderCheckIn.root.isShown)
    }

    @Test
    fun pastTheDeadlineBookingAndCancellingShowTheServersReason() {
        // Two home screens on the same seed: the first is taken before booking and keeps its
        // booking button.
        val (_, early) = home()
        val (_, booked) = home()
        book(booked)
        // 22:00 plus 550 minutes is 07:10 Wednesday, past both deadlines; the server's messages
        // print that date with dashes.
        now = now.plusMinutes(550)
        // The outdated button still sends the request, and the server's refusal is shown.
        early.sectionOrder.viewOrderBreakfast.btnJapanBooking.performClick()
        accept()
        assertTrue(closeMessage().contains("Booking for the Japanese breakfast on ${now.toLocalDate()} has closed."))
        booked.sectionOrder.viewOrderCheckIn.btnCancel.performClick()
        accept()
        assertTrue(accept().contains("cancellation deadline for the Japanese breakfast on ${now.toLocalDate()} has passed"))
    }

    @Test
    fun checkingInAtMealTimeShowsTheTicketThenOpensItDirectly() {
        book(home().second)
        // 22:00 plus 570 minutes is 07:30 Wednesday, inside 07:00–09:00; a new home() is needed to
        // read the state at that time.
        now = now.plusMinutes(570)
        val (main, home) = home()
        val card = home.sectionOrder.viewOrderCheckIn
        assertTrue(card.btnCheckIn.isEnabled)
        // Cancel is off once the meal time has come.
        assertFalse(card.btnCancel.isEnabled)
        card.btnCheckIn.performClick()
        DialogCheckInBinding.bind(waitFor(main, CheckInDialog::class.java).requireView()).btnCheckIn.performClick()
        val ticket = DialogCheckInCompletedBinding.bind(waitFor(main, CheckInCompletedDialog::class.java).requireView())
        waitUntil { ticket.tvName.text == "山田 太郎" }
        assertEquals(listOf("0101", "Japanese food", "$wednesday (Wed)"),
            listOf(ticket.tvRoomNumber, ticket.tvLabelFood, ticket.tvDateCheckIn).map { it.text.toString() })
        ticket.btnClose.performClick()
        val (again, reopened) = home()
        // After check-in the same button opens the ticket directly, without the check-in dialog.
        reopened.sectionOrder.viewOrderCheckIn.btnCheckIn.performClick()
        waitFor(again, CheckInCompletedDialog::class.java)
        assertEquals(null, shown(again, CheckInDialog::class.java))
    }

    @Test
    fun likingTheLastBreakfastIsKeptForTheNextVisit() {
        // Liked means the background is no longer the non-favourite drawable.
        fun liked(view: View) = shadowOf(view.background).createdFromResId != R.drawable.bg_non_favorite_meal_radius
        val review = home().second.sectionReview
        assertFalse(liked(review.btnFavoriteBreakfast))
        review.btnFavoriteBreakfast.performClick()
        waitUntil { liked(review.btnFavoriteBreakfast) }
        // A fresh launch must show the like kept, for breakfast only.
        val again = home().second.sectionReview
        assertTrue(liked(again.btnFavoriteBreakfast))
        assertFalse(liked(again.btnFavoriteDinner))
    }

    @Test
    fun aDishOpensItsMenuDetailSheet() {
        val (main, home, app) = home()
        // Tapping the Western dish opens the sheet on page 1, the Western one.
        home.sectionOrder.viewOrderBreakfast.containerFoodUS.performClick()
        val sheet = waitFor(main, MenuDetailBottomSheetFragment::class.java)
        waitUntil { "Protein 18g / Fat 28g / Carbohydrate 90g" in texts(sheet.requireView()) }
        assertTrue(texts(sheet.requireView()).containsAll(listOf("Japanese food", "Western food", "鯖の味噌煮定食", "French toast",
            "French toast, bacon, fruit", "700")))
        assertEquals(1, MenuDetailBottomSheetLayoutBinding.bind(sheet.requireView()).viewPagerMenu.currentItem)
        // Recreated, as on rotation, the sheet shows the same menu again.
        val again = waitFor(app.recreate().get(), MenuDetailBottomSheetFragment::class.java)
        waitUntil { "French toast, bacon, fruit" in texts(again.requireView()) }
        assertTrue(texts(again.requireView()).containsAll(listOf("Japanese food", "Western food", "French toast")))
    }

    @Test
    fun callingTheManagerDialsTheDormitorysNumber() {
        val (main, home) = home()
        home.btnCallManager.performClick()
        val contact = EmergencyContactLayoutBinding.bind(waitFor(main, EmergencyContactFragment::class.java).requireView())
        // The phone number loads after the screen, so it is awaited.
        waitUntil { contact.tvPhone.text == "03-1234-5678" }
        assertEquals("さくら寮", contact.tvKTXName.text.toString())
        contact.btnCall.performClick()
        // The call button starts a dial intent, not a direct call.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:03-1234-5678", dial.dataString)
    }
}
