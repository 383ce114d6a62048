package vn.com.calsazo.androidapp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.ui.IntroAppActivity
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import android.widget.Button
import android.widget.TextView

class AccountJobsTest : AppTest() {

    @Test
    fun firstRunShowsTheIntroOnceThenLogin() {
        val main = launch(introSeen = false).get()
        waitUntil(3)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(IntroAppActivity::class.java.name, started.component!!.className)
        val intro = Robolectric.buildActivity(IntroAppActivity::class.java, started).setup().get()
        intro.findViewById<TextView>(R.id.tvSkip)!!.performClick()
        waitUntil(1)
        assertTrue(intro.isFinishing)
        shadowOf(main).receiveResult(started, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
        waitFor(main, LoginFragment::class.java)
        assertTrue(prefs().getBoolean("show_intro", false))
    }

    @Test
    fun logInLandsOnTheMainTabHost() {
        val main = launch().get()
        val login = waitFor(main, LoginFragment::class.java)
        val binding = LoginLayoutBinding.bind(login.requireView())
        binding.edUsername.setValue("taro@example.com")
        binding.edPasswd.setValue("Passw0rd!")
        binding.btnLogin.performClick()
        waitFor(main, MainTabHostFragment::class.java)
        assertTrue(prefs().getString("access_token", "")!!.isNotEmpty())
    }
}
