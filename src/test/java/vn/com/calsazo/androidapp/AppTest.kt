package vn.com.calsazo.androidapp

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import java.io.File
import java.net.ServerSocket
import java.time.Clock
import java.time.Duration

/**
 * Runs each test against a fresh stand-in API server on a port fixed for the whole JVM (the app reads
 * its base URL once), and drives the app from MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer
    /** The clock the server reads dates and times from; a test class may give its own. */
    open val clock: Clock = Clock.systemDefaultZone()
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Every test in the JVM must use one port, because the app reads its base URL once. The
        // first test takes a free port from the OS, closes the socket and records the port; later
        // tests reuse it.
        val port = System.getProperty("app.test.port") ?: ServerSocket(0).use { it.localPort.toString() }
            .also { System.setProperty("app.test.port", it) }
        server = ApiServer(File("stubs/server/data.json"), clock)
        val url = server.start(port.toInt())
        System.setProperty("app.url.api", url)
        // The web URL is the API URL with a trailing "api/" removed; a URL without that suffix is
        // used unchanged.
        System.setProperty("app.url.web", url.removeSuffix("api/"))
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Closes what a test opened, so no screen of it answers events or shows alerts in the next one. */
    @After
    fun stopServer() {
        // runCatching lets one failing close still let the other screens close and the server shut
        // down.
        launched.forEach { runCatching { it.close() } }
        // A dialog left in this static field would stop every new alert from showing in the next
        // test.
        vn.com.calsazo.androidapp.utils.AlertUtils.mAlertDialog = null
        server.shutdown()
    }

    /** Lets background calls finish and the main looper run, until [done] or the time is up. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock, and the short real sleep gives
            // background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(50)
        }
        // One last check, so a condition met in the final pass still counts.
        return done()
    }

    fun prefs() = context.getSharedPreferences(vn.com.calsazo.androidapp.utils.Constants.PREFERENCE_NAME, Context.MODE_PRIVATE)

    /** Starts the app with the intro already seen, as on any start after the first. */
    fun launch(introSeen: Boolean = true): ActivityController<MainActivity> {
        // commit() writes synchronously, so the flag is stored before setup() creates the activity
        // that reads it.
        if (introSeen) prefs().edit().putBoolean("show_intro", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.setup()
    }

    /** The fragment of [type] shown now, searched through every fragment manager of [activity]. */
    fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T? {
        fun find(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
            // Depth-first. A hidden fragment of the type is skipped, but its child fragments are
            // still searched.
            if (type.isInstance(it) && it.isVisible) it else find(it.childFragmentManager.fragments)
        }
        @Suppress("UNCHECKED_CAST")
        return find(activity.supportFragmentManager.fragments) as T?
    }

    fun <T : Fragment> waitFor(activity: FragmentActivity, type: Class<T>, seconds: Long = 10): T {
        waitUntil(seconds) { shown(activity, type) != null }
        // The message lists only the top-level fragments, to show what was there instead.
        return shown(activity, type) ?: error("${type.simpleName} not shown; shown: ${activity.supportFragmentManager.fragments}")
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden view adds nothing for its whole subtree. Texts come in child order, depth
        // first.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins every shown text of the newest dialog, e.g. title, message and button as "Update
     * available | … | Update".
     */
    fun latestAlertText(activity: Activity): String? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).joinToString(" | ") }
}
