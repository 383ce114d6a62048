/*
 * Drives MainActivity through work that starts outside a plain screen flow: push messages handed
 * to the messaging service, the startup update check, unread badges, a push that meets an expired
 * session, device-token upload, and a contract toast shown once per process. Every controller a
 * test starts through logIn, or appends itself, goes into apps so that closeApps can stop the ones
 * still alive. push feeds a RemoteMessage to a new service instance and returns the tap intent of
 * the newest notification, which tests then deliver to an activity as the tray would.
 * serveSettings restarts the stub server on the same port with edited update settings, so every
 * launch after it reads those settings.
 */
package vn.com.calsazo.androidapp

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ApiServer
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.databinding.MainTabHostLayoutBinding
import vn.com.calsazo.androidapp.databinding.MenuLayoutBinding
import vn.com.calsazo.androidapp.databinding.NoticePagerLayoutBinding
import vn.com.calsazo.androidapp.service.MyFirebaseMessagingService
import vn.com.calsazo.androidapp.ui.HomeFragment
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.MealAppFragment
import vn.com.calsazo.androidapp.ui.MenuFragment
import vn.com.calsazo.androidapp.ui.MessageDetailFragment
import vn.com.calsazo.androidapp.ui.NoticeDetailFragment
import vn.com.calsazo.androidapp.ui.NoticeFragment
import vn.com.calsazo.androidapp.ui.SplashFragment
import vn.com.calsazo.androidapp.ui.SurveyFragment
import vn.com.calsazo.androidapp.utils.AlertUtils
import java.io.File

class BackgroundJobsTest : AppTest() {
    /**
     * Controllers to tear down after the test; noBlockUnlessForcedAndNewer destroys its own
     * launches and does not add them here.
     */
    private val apps = mutableListOf<ActivityController<MainActivity>>()

    /** Each test is a fresh process: no alert open, no contract toast shown yet. */
    @Before
    fun freshProcess() {
        // Both values are static state of the app, so whatever an earlier test in the same JVM
        // left would otherwise carry over.
        AlertUtils.mAlertDialog = null
        MyApplication.isDisplayToastContract = false
    }

    /**
     * Stops what a test left running, so it reacts to no later test's events, and drops a token put
     * in FCM's store (with one there, logging out asks Firebase, which refuses the placeholder key).
     */
    @After
    fun closeApps() {
        // Destroyed controllers are skipped, such as the one aNoticePushOpensTheNoticeFromTheTray
        // closes before opening the tray intent.
        apps.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit().clear().commit()
    }

    /**
     * Launches, records the controller for cleanup, submits the seeded credentials and returns
     * only once the tab host is shown, so callers start from the logged-in main screen.
     */
    private fun logIn(): ActivityController<MainActivity> {
        val app = launch().also { apps += it }
        val login = waitFor(app.get(), LoginFragment::class.java)
        LoginLayoutBinding.bind(login.requireView()).run {
            edUsername.setValue("taro@example.com")
            edPasswd.setValue("Passw0rd!")
            btnLogin.performClick()
        }
        waitFor(app.get(), MainTabHostFragment::class.java)
        return app
    }

    /**
     * A getter, so each read gives the shadow over the current notification list rather than a
     * snapshot taken earlier.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Hands a message to the app's messaging service as FCM does; returns the newest notification's tap intent. */
    private fun push(vararg data: Pair<String, String>): Intent {
        // create() runs the service's onCreate before the message is delivered.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The caller's pairs are added after the fixed title and body; with map plus, the
        // right-hand side wins, so a pair with the same key replaces a fixed one.
        service.onMessageReceived(RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .setData(mapOf("gcm.n.e" to "1", "gcm.n.title" to "Sakura", "gcm.n.body" to "News") + data).build())
        // maxBy on when picks the latest posted notification and throws if none was posted; the
        // shadow of its PendingIntent gives back the Intent it wraps.
        return shadowOf(notifications.allNotifications.maxBy { it.`when` }.contentIntent).savedIntent
    }

    private fun tabs(host: Fragment) = MainTabHostLayoutBinding.bind(host.requireView()).bottomNavigation
    /**
     * Child 0 of the bottom navigation is its menu view and child [tab] the item; a missing badge
     * view gives null and so false, and isShown also requires every ancestor to be visible.
     */
    private fun dot(host: Fragment, tab: Int) =
        (tabs(host).getChildAt(0) as BottomNavigationMenuView).getChildAt(tab).findViewById<View>(R.id.notifications_badge)?.isShown == true

    /** Serves the seed with other update settings on the port the app calls. */
    private fun serveSettings(forced: Boolean, version: String) {
        // The old server is stopped first so the new one can bind the same port.
        server.shutdown()
        // The seed path is resolved against the working directory the tests run in.
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        seed.getAsJsonObject("app_settings").run {
            addProperty("force_update", forced)
            addProperty("android_version", version)
            addProperty("android_update_link", "https://store.example/app")
        }
        // The edited seed goes to a temp file removed at JVM exit; the shared clock is passed on
        // so the server keeps the test's time.
        server = ApiServer(File.createTempFile("data", ".json").apply { writeText(seed.toString()); deleteOnExit() }, clock)
        server.start(System.getProperty("app.test.port").toInt())
    }

    @Test
    fun aNoticePushOpensTheNoticeFromTheTray() {
        val app = logIn()
        // Type 2 with an id is the notice case; exactly one notification must result, or single()
        // throws.
        val tap = push("type" to "2", "id" to "1")
        val posted = notifications.allNotifications.single()
        assertEquals(context.getString(R.string.notice_notification_channel_id), posted.channelId)
        assertEquals("Sakura", posted.extras.getString("android.title"))
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The first app is closed so that the tap starts a new activity, as from the tray with the
        // app gone.
        app.pause().stop().destroy()
        // setup() runs create, start and resume with the tap intent as the launch intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().also { apps += it }.get()
        val detail = waitFor(main, NoticeDetailFragment::class.java)
        assertTrue(waitUntil { "Fire drill on the 1st floor" in texts(detail.requireView()) })
        // Opening the notice is expected to clear the tray.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun pushesRouteByType() {
        val app = logIn()
        push("type" to "2", "id" to "2") // one more in the same second must still open its own screen
        for ((data, screen) in listOf(
            listOf("type" to "3", "id" to "1") to SurveyFragment::class.java,
            listOf("type" to "4") to MealAppFragment::class.java,
            listOf("type" to "5") to HomeFragment::class.java,
            listOf("type" to "1", "dormitory_code" to "D001") to MessageDetailFragment::class.java,
        )) {
            // Each tap intent reaches the running activity as a new intent: type 3 with an id must
            // open a survey, 4 the meal app, 5 home, and 1 with a dormitory code a message thread.
            app.newIntent(push(*data.toTypedArray()))
            waitFor(app.get(), screen)
        }
    }

    @Test
    fun aNewerForcedVersionBlocksTheApp() {
        // Forced 1.6.0 is newer than 1.5.3, the version the menu shows, so startup must block.
        serveSettings(true, "1.6.0")
        val main = launch().also { apps += it }.get()
        // The fixed wait gives the splash screen time to fetch the settings and show the alert.
        waitUntil(3)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Update available | A new version is available. Please update the app. | Update", latestAlertText(main))
        // Not cancelable, so back cannot dismiss it and the app stays on the splash screen.
        assertFalse(shadowOf(alert).isCancelable)
        assertTrue(shown(main, SplashFragment::class.java) != null)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(1)
        // The positive button opens the update link and finishes the activity.
        assertEquals("https://store.example/app", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(main.isFinishing)
        // Part by part, 1.10 is 1 and 10 against 1, 5 and 3; since 10 > 5 the app must block
        // again.
        serveSettings(true, "1.10") // a two-digit minor is newer than 1.5.3
        launch().also { apps += it }
        waitUntil(3)
        // The second launch must show a dialog of its own, not leave the first one as the latest.
        assertTrue(ShadowDialog.getLatestDialog() !== alert && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun noBlockUnlessForcedAndNewer() {
        // Three cases that must not block: forced but equal to 1.5.3, newer but not forced, and
        // null for no server at all.
        for ((forced, version) in listOf(true to "1.5.3", false to "1.6.0", null to "")) {
            // With the server down the settings cannot be fetched, and the app must still reach
            // login.
            if (forced == null) server.shutdown() else serveSettings(forced, version)
            val app = launch()
            waitFor(app.get(), LoginFragment::class.java)
            // These launches are not in apps, so each is torn down here.
            app.pause().stop().destroy()
        }
        // No dialog may have been shown anywhere in the loop.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun badgesShowUnreadMessagesAndNotices() {
        val main = logIn().get()
        val host = waitFor(main, MainTabHostFragment::class.java)
        // Tab 2 holds messages and tab 4 the menu; the seed has unread items for both.
        assertTrue(waitUntil { dot(host, 2) && dot(host, 4) })
        tabs(host).getBottomNavigationItemView(2).performClick()
        // Opening the messages is expected to clear tab 2's dot, while the menu dot stays for the
        // unread notices.
        waitFor(main, MessageDetailFragment::class.java)
        tabs(host).getBottomNavigationItemView(4).performClick()
        val menu = MenuLayoutBinding.bind(waitFor(main, MenuFragment::class.java).requireView())
        waitUntil(2)
        assertFalse(dot(host, 2))
        assertTrue(dot(host, 4) && menu.notificationContain.findViewById<View>(R.id.icNotice)!!.isShown)
        menu.notificationContain.performClick()
        // The right toolbar action of the notice pager; after it and a return to the menu, both
        // the menu tab dot and the notice icon must be gone.
        NoticePagerLayoutBinding.bind(waitFor(main, NoticeFragment::class.java).requireView()).toolbarView.tvRight.performClick()
        waitUntil(2)
        main.onBackPressedDispatcher.onBackPressed()
        // Fragments are looked up again after back, since the earlier bindings may belong to views
        // no longer shown.
        val menuAgain = MenuLayoutBinding.bind(waitFor(main, MenuFragment::class.java).requireView())
        val hostAgain = waitFor(main, MainTabHostFragment::class.java)
        assertTrue(waitUntil { !dot(hostAgain, 4) && !menuAgain.notificationContain.findViewById<View>(R.id.icNotice)!!.isShown })
    }

    @Test
    fun aBadgeCheckOnAnExpiredSessionLogsOut() {
        val main = logIn().get()
        // Lets the post-login loads finish before the token is replaced.
        waitUntil(2)
        // A token the stub server refuses.
        prefs().edit().putString("access_token", "expired").commit()
        // A type 1 push makes the app check badges with that token; the refusal must log out, show
        // the alert and clear the stored token.
        push("type" to "1")
        waitFor(main, LoginFragment::class.java)
        assertEquals("Your login is no longer valid. Please log in again. | OK", latestAlertText(main))
        assertEquals("", prefs().getString("access_token", ""))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aNewDeviceTokenIsSentFromHome() {
        // No FCM here to issue a token: one is put where FCM's client keeps the token it was issued,
        // on a FirebaseApp of this test's context (the JVM's first test made the one that exists).
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        // With the static store reset above, the registered FirebaseApp instances are dropped and
        // a default one is made on this context before messaging is created.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        FirebaseMessaging.getInstance()
        // The stored record's appVersion is set to the installed versionCode.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|000000000000|*",
            """{"token":"fcm-token-2","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""").commit()
        // Starting at false means the next assertion proves that onNewToken set the flag.
        prefs().edit().putBoolean("NEW_TOKEN_DEVICE", false).commit()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-2")
        assertTrue(prefs().getBoolean("NEW_TOKEN_DEVICE", false))
        logIn()
        // Once logged in, home is expected to send the token, save it as firebase_token and clear
        // the flag.
        assertTrue(waitUntil { prefs().getString("firebase_token", "") == "fcm-token-2" })
        assertFalse(prefs().getBoolean("NEW_TOKEN_DEVICE", true))
    }

    @Test
    fun theContractToastShowsOncePerProcess() {
        val app = logIn()
        // Counts shown dialogs whose text view carries the contract message.
        fun toasts() = ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.text)?.text == "Your contract for さくら寮, room 0101, is now active." }
        assertTrue(waitUntil { toasts() == 1 })
        // A pause and resume runs the resume path again; the count must stay at 1 because the
        // process-wide flag is now set.
        app.pause().resume()
        waitUntil(2)
        assertEquals(1, toasts())
    }
}
