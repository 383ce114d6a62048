/*
 * Starts ApiServer from data.json, passes its address through two system properties and only then
 * builds MainActivity, so both are set before the activity starts. If the splash started another
 * activity, that one is built here from the recorded intent, since Robolectric does not start it;
 * texts are gathered depth-first from views that are actually visible. The finally block stops the
 * server however the run ends.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import vn.com.calsazo.androidapp.MainActivity
import java.io.File
import java.time.Duration

/**
 * The host's part of a start: runs the stand-in API server, points the app at it, launches
 * MainActivity under Robolectric, lets the splash run, then prints the texts of the screen shown and
 * saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer(File("stubs/server/data.json"))
        val url = server.start()
        // The web address is the API one without its trailing "api/", e.g. ".../api/" becomes
        // ".../"; if that suffix is missing, both addresses are equal.
        System.setProperty("app.url.api", url)
        System.setProperty("app.url.web", url.removeSuffix("api/"))
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            // 20 rounds of 250 ms give the splash 5 s of main-looper time, and the 100 ms real
            // sleeps let work on other threads post back.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(100)
            }
            val next = shadowOf(controller.get()).nextStartedActivity
            val activity = if (next != null) {
                Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
            } else controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView.rootView
            println("Screen: ${activity.javaClass.simpleName}")
            texts(root).forEach { println("  $it") }
            // Sizes are raised to at least 1 because createBitmap rejects a width or height of 0.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/start.png")
        } finally {
            server.shutdown()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
