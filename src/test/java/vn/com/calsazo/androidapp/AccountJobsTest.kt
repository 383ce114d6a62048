/*
 * Drives MainActivity end to end through the account flows: first-run intro, login and its saved
 * fields, forgotten password, registration and its saved draft, session checks on start, logout
 * and withdrawal. Each test starts the app through start(), which records the controller so that
 * closeActivities can destroy whatever is still alive afterwards. A screen is reached by waiting
 * for its fragment, binding that fragment's existing view and clicking its widgets. Outcomes are
 * read from the alerts shown and from the access_token, user_info and show_intro preferences.
 * Helpers that pass through several screens, such as logIn, registerUpToProfile and nextStart,
 * must be called in the order the app presents those screens.
 */
package vn.com.calsazo.androidapp

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import vn.com.calsazo.androidapp.databinding.CodeAndRoomRegisterLayoutBinding
import vn.com.calsazo.androidapp.databinding.ConfirmAuthenticationLayoutBinding
import vn.com.calsazo.androidapp.databinding.DialogPickerBirthdayBinding
import vn.com.calsazo.androidapp.databinding.ForgetPasswordLayoutBinding
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.databinding.MainTabHostLayoutBinding
import vn.com.calsazo.androidapp.databinding.MemberRegisterLayoutBinding
import vn.com.calsazo.androidapp.databinding.MenuLayoutBinding
import vn.com.calsazo.androidapp.databinding.ProfileRegisterLayoutBinding
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep1LayoutBinding
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep2LayoutBinding
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep3LayoutBinding
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep4LayoutBinding
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep5LayoutBinding
import vn.com.calsazo.androidapp.ui.AuthenticationConfirmFragment
import vn.com.calsazo.androidapp.ui.CodeRoomRegisterFragment
import vn.com.calsazo.androidapp.ui.ForgetPasswordFragment
import vn.com.calsazo.androidapp.ui.IntroAppActivity
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.MenuFragment
import vn.com.calsazo.androidapp.ui.ProfileRegisterFragment
import vn.com.calsazo.androidapp.ui.RegisterFragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep1Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep2Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep3Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep4Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep5Fragment
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import java.io.File

class AccountJobsTest : AppTest() {

    /** The app shows an alert only while none is open; one left open by an earlier test's activity would block it. */
    @Before
    fun forgetOpenAlert() {
        AlertUtils.mAlertDialog = null
    }

    /**
     * Every controller that start() made. nextStart and several tests destroy their controllers
     * early, which is why closeActivities skips the ones that are already destroyed.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Starts the app; the activity is closed after the test, so its screens leave the event bus. */
    private fun start(introSeen: Boolean = true) = launch(introSeen).also { opened += it }

    @After
    fun closeActivities() = opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    @Test
    fun firstRunShowsTheIntroOnceThenLogin() {
        // With introSeen false, the first activity started must be the intro, not a login
        // fragment.
        val main = start(introSeen = false).get()
        waitUntil(3)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(IntroAppActivity::class.java.name, started.component!!.className)
        // Robolectric records the intent but does not start it, so the intro is built from it
        // here. Its result is handed back to main by receiveResult, and that is what lets main
        // move on to login.
        val intro = Robolectric.buildActivity(IntroAppActivity::class.java, started).setup().get()
        intro.findViewById<TextView>(R.id.tvSkip)!!.performClick()
        waitUntil(1)
        assertTrue(intro.isFinishing)
        shadowOf(main).receiveResult(started, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
        waitFor(main, LoginFragment::class.java)
        // Skipping stores show_intro as true.
        assertTrue(prefs().getBoolean("show_intro", false))
    }

    @Test
    fun logInLandsOnTheMainTabHost() {
        val main = start().get()
        val login = waitFor(main, LoginFragment::class.java)
        // Binding the fragment's existing view reaches the widgets that are on screen; inflating a
        // new binding would not.
        val binding = LoginLayoutBinding.bind(login.requireView())
        binding.edUsername.setValue("taro@example.com")
        binding.edPasswd.setValue("Passw0rd!")
        binding.btnLogin.performClick()
        waitFor(main, MainTabHostFragment::class.java)
        // A non-empty access_token shows that the login stored a session.
        assertTrue(prefs().getString("access_token", "")!!.isNotEmpty())
    }

    /** The login screen of a fresh start. */
    private fun loginScreen(main: MainActivity) = LoginLayoutBinding.bind(waitFor(main, LoginFragment::class.java).requireView())

    /**
     * Logs in with the account the other tests also use and returns once the tab host is shown.
     * The credentials must be ones the server accepts.
     */
    private fun logIn(main: MainActivity): MainTabHostFragment {
        loginScreen(main).apply { edUsername.setValue("taro@example.com"); edPasswd.setValue("Passw0rd!"); btnLogin.performClick() }
        return waitFor(main, MainTabHostFragment::class.java)
    }

    private fun menuTab(main: MainActivity, host: MainTabHostFragment): MenuLayoutBinding {
        // Item 4, the fifth from the start, is the menu tab; reordering the bottom navigation
        // breaks every caller of this helper.
        MainTabHostLayoutBinding.bind(host.requireView()).bottomNavigation.getBottomNavigationItemView(4).performClick()
        return MenuLayoutBinding.bind(waitFor(main, MenuFragment::class.java).requireView())
    }

    /**
     * Throws ClassCastException if the latest dialog is not an android.app.AlertDialog.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * single() throws when the host holds none or several children of the type, so each wizard
     * step must be the only one of its class at that moment.
     */
    private fun <T : Fragment> child(host: Fragment, type: Class<T>): T =
        host.childFragmentManager.fragments.filterIsInstance(type).single()

    /** Ends the session of [last] and starts the app again: the login screen. */
    private fun nextStart(last: ActivityController<MainActivity>): Pair<ActivityController<MainActivity>, LoginLayoutBinding> {
        // The last session is destroyed before the token is removed, so the next start opens at
        // login. The other preferences stay, and the saved ID and password checks rely on that.
        last.pause().stop().destroy()
        prefs().edit().remove("access_token").commit()
        return start().let { it to loginScreen(it.get()) }
    }

    @Test
    fun logInRefusesAnEmptyFieldAndTheBoxesKeepTheIdAndPasswordForTheNextStart() {
        val first = start()
        loginScreen(first.get()).apply {
            edUsername.setValue("taro@example.com")
            btnLogin.performClick()
            // With the password empty, the tap is refused and the message appears on screen.
            assertTrue(texts(root).contains(context.getString(R.string.msg_password_is_empty)))
            // Both boxes are ticked before the real login, so that login is the one that saves the
            // fields.
            cbSaveID.isChecked = true
            cbSavePassword.isChecked = true
        }
        waitUntil(1) // the button drops a tap within a second of the last
        logIn(first.get())
        val (second, login) = nextStart(first)
        login.apply {
            // The second start fills in the ID, the password and both boxes from the first login.
            assertEquals(listOf("taro@example.com", "Passw0rd!", true, true), listOf(edUsername.getValue(), edPasswd.getValue(), cbSaveID.isChecked, cbSavePassword.isChecked))
            // Unticking the password box before this login makes the third start keep only the ID,
            // with an empty password and an unticked box.
            cbSavePassword.isChecked = false
            btnLogin.performClick()
        }
        waitFor(second.get(), MainTabHostFragment::class.java)
        nextStart(second).second.apply {
            assertEquals(listOf("taro@example.com", "", true, false), listOf(edUsername.getValue(), edPasswd.getValue(), cbSaveID.isChecked, cbSavePassword.isChecked))
        }
    }

    @Test
    fun forgotPasswordSendsTheMailAndGoesBackToLogin() {
        val main = start().get()
        loginScreen(main).textViewForgotPassword.performClick()
        ForgetPasswordLayoutBinding.bind(waitFor(main, ForgetPasswordFragment::class.java).requireView()).apply {
            emailContain.value = "taro@example.com"
            btnSend.performClick()
        }
        // The result alert appears later, so the check waits until a dialog is showing.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(latestAlertText(main)!!.contains(context.getString(R.string.msg_send_email_forget_password_success)))
        // Confirming the success alert is what returns the app to the login screen.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(main, LoginFragment::class.java)
    }

    /** Contract, one-time key, then property code and room: the profile wizard opens. */
    private fun registerUpToProfile(main: MainActivity): ProfileRegisterFragment {
        loginScreen(main).textViewRegisterMember.performClick()
        // Each waitFor holds until the next screen is shown, so a refused step fails at the wait
        // for the screen after it.
        MemberRegisterLayoutBinding.bind(waitFor(main, RegisterFragment::class.java).requireView()).apply {
            contractNumberContain.value = "K0301"
            emailContain.value = "shiro@example.com"
            confirmEmailContain.value = "shiro@example.com"
            btnConfirm.performClick()
        }
        ConfirmAuthenticationLayoutBinding.bind(waitFor(main, AuthenticationConfirmFragment::class.java).requireView()).apply {
            authKeyContain.value = "246810"
            btnConfirm.performClick()
        }
        CodeAndRoomRegisterLayoutBinding.bind(waitFor(main, CodeRoomRegisterFragment::class.java).requireView()).apply {
            propertyCodeContain.value = "D001"
            roomNumberContain.value = "0301"
            btnConfirm.performClick()
        }
        return waitFor(main, ProfileRegisterFragment::class.java)
    }

    /** Opens a picker from [field] and confirms it, after [pick] turns its wheels. */
    private fun pick(step: Fragment, field: View, turn: DialogPickerBirthdayBinding.() -> Unit = {}) {
        // The picker opens as a child of the step fragment, not of the activity, so it is looked
        // up in the step's child fragment manager.
        field.performClick()
        waitUntil { step.childFragmentManager.fragments.any { it is PickerDateTimeDialog } }
        val dialog = step.childFragmentManager.fragments.filterIsInstance<PickerDateTimeDialog>().single()
        // The wheels are turned before the decision button, which takes the selected values. With
        // the default turn, the picker's initial values are confirmed.
        DialogPickerBirthdayBinding.bind(dialog.requireView()).apply { turn(); btnDecision.performClick() }
        waitUntil(1)
    }

    @Test
    fun registrationRunsFromTheContractToTheMainTabHost() {
        val main = start().get()
        val profile = registerUpToProfile(main)
        // Next drops a tap within a second of the last one.
        val next = { waitUntil(1); ProfileRegisterLayoutBinding.bind(profile.requireView()).toolbarView.tvRight.performClick() }
        val step1 = child(profile, RegisterProfileStep1Fragment::class.java)
        RegisterProfileStep1LayoutBinding.bind(step1.requireView()).apply {
            // The room number is carried over from the code and room screen.
            assertEquals("0301", roomNumberContain.value)
            fullNameContain.value = "田中 四郎"
            // the furigana is optional and left empty
            etPassword.setText("Newpass01")
            phoneContain.value = "09077778888"
            pick(step1, birthdayContain) { wheelDatePicker.setSelectedYear(2005) }
            employmentNameContain.value = "Waseda University"
        }
        next()
        RegisterProfileStep2LayoutBinding.bind(child(profile, RegisterProfileStep2Fragment::class.java).requireView()).apply {
            radioBtnInfectiousNo.isChecked = true
            radioBtnTuberculosisNo.isChecked = true
            emergencyContactContain.value = "田中 一子"
            emergencyRelationsContain.value = "Mother"
            emergencyPhoneContain.value = "0355556666"
            emergencyJobContain.value = "Nurse"
            emergencyWorkplaceContain.value = "Tokyo Hospital"
            checkbox.isChecked = true
        }
        next()
        val step3 = child(profile, RegisterProfileStep3Fragment::class.java)
        // The permission is granted before the tap, so the photo button goes straight to a picker
        // started for a result, which the next lines answer.
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        RegisterProfileStep3LayoutBinding.bind(step3.requireView()).btnPhoto.performClick()
        val photo = File(context.cacheDir, "photo.png")
        // A real PNG file is written so that the app has an image to decode from the returned file
        // Uri.
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pickIntent = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pickIntent.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The default avatar is hidden once the picked image is loaded; the wait covers loading
        // that finishes after the result arrives.
        waitUntil { RegisterProfileStep3LayoutBinding.bind(step3.requireView()).avatarDefault.visibility != View.VISIBLE }
        next()
        val step4 = child(profile, RegisterProfileStep4Fragment::class.java)
        RegisterProfileStep4LayoutBinding.bind(step4.requireView()).apply {
            pick(step4, moveInDateContain) { wheelDatePicker.setSelectedMonth(4); wheelDatePicker.setSelectedDay(1) }
            pick(step4, moveInTimeContain)
            // the picked date is drawn in a visible colour
            assertTrue(Color.alpha(moveInDateContain.findViewById<TextView>(R.id.tvValue)!!.currentTextColor) > 0)
        }
        next()
        RegisterProfileStep5LayoutBinding.bind(child(profile, RegisterProfileStep5Fragment::class.java).requireView()).apply {
            postCodeContain.value = "1000001"
            btnSearchPostCode.performClick()
            // The address lookup fills the field later, so the wait polls until it is non-empty
            // before comparing.
            waitUntil { addressContain.value.isNotEmpty() }
            assertEquals("東京都千代田区千代田", addressContain.value)
            buildingNameContain.value = "Sakura 301"
        }
        next()
        val menu = menuTab(main, waitFor(main, MainTabHostFragment::class.java))
        // The room and the name are separated by an ideographic (full-width) space, not an ASCII
        // one.
        assertTrue(menu.tvDormInfo.text.contains("0301　田中 四郎"))
        // The saved user's avatar_path starts with the server's files/ address, so the saved path
        // points at the server rather than at the local file.
        assertTrue(prefs().getString("user_info", "")!!.contains(""""avatar_path":"${System.getProperty("app.url.api")}files/"""))
    }

    @Test
    fun anUnfinishedRegistrationResumesFromTheSplash() {
        val first = start()
        val profile = registerUpToProfile(first.get())
        RegisterProfileStep1LayoutBinding.bind(child(profile, RegisterProfileStep1Fragment::class.java).requireView()).fullNameContain.value = "田中 四郎"
        // The draft is saved after only the name is filled in, and the activity is then destroyed
        // without finishing.
        ProfileRegisterLayoutBinding.bind(profile.requireView()).btnSaveDraft.performClick()
        first.pause().stop().destroy()
        val second = start()
        val main = second.get()
        // The second start opens at the code and room screen and asks whether to resume;
        // confirming restores the saved wizard.
        waitFor(main, CodeRoomRegisterFragment::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(latestAlertText(main)!!.contains(context.getString(R.string.msg_popup_confirm_resume_register)))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnConfirm)!!.performClick()
        val resumed = waitFor(main, ProfileRegisterFragment::class.java)
        val name = RegisterProfileStep1LayoutBinding.bind(child(resumed, RegisterProfileStep1Fragment::class.java).requireView()).fullNameContain
        // waitUntil returns whether its condition came true, so the restored name is asserted once
        // it appears.
        assertTrue(waitUntil { name.value == "田中 四郎" })
        // a temporary key the server no longer takes ends the registration at login
        second.pause().stop().destroy()
        // The token is replaced while no activity is alive, so the third start reads the new
        // value.
        prefs().edit().putString("access_token", "expired-key").commit()
        val again = start().get()
        waitFor(again, LoginFragment::class.java)
        assertEquals("", prefs().getString("access_token", ""))
    }

    @Test
    fun aSavedSessionRefreshesItsTokenOnStartAndOpensTheTabHost() {
        val first = start()
        logIn(first.get())
        val token = prefs().getString("access_token", "")
        first.pause().stop().destroy()
        waitFor(start().get(), MainTabHostFragment::class.java)
        // The token after the restart differs from both the empty value and the one from login, so
        // a new one was stored.
        assertTrue(prefs().getString("access_token", "") !in listOf("", token))
    }

    /** Starts the app with a session saved on this phone earlier. */
    private fun startWithSession(token: String, userJson: String) =
        prefs().edit().putString("access_token", token).putString("user_info", userJson).commit().let { start() }

    @Test
    fun aSessionTheServerRefusesOrAMovedOutResidentIsLoggedOutWithTheMessage() {
        val stale = startWithSession("unknown-session", """{"id":1,"name":"山田 太郎"}""")
        waitFor(stale.get(), LoginFragment::class.java)
        // An unknown session sends the app to login with this alert and clears the token.
        assertTrue(latestAlertText(stale.get())!!.contains("Your login is no longer valid. Please log in again."))
        assertEquals("", prefs().getString("access_token", ""))
        // The alert is dismissed and the activity destroyed before the second session starts, so
        // the next alert checked is the new one.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        stale.pause().stop().destroy()
        val jiro = startWithSession("jiro-phone-session", """{"id":3,"name":"鈴木 次郎"}""").get()
        waitFor(jiro, LoginFragment::class.java)
        // A second known session whose resident has moved out is also logged out, and here
        // user_info is cleared as well.
        assertTrue(latestAlertText(jiro)!!.contains("You have moved out of the dormitory"))
        assertEquals("", prefs().getString("user_info", ""))
    }

    @Test
    fun logOutFromTheMenuReturnsToLogin() {
        val main = start().get()
        menuTab(main, logIn(main)).btnLogout.performClick()
        // Logout asks for confirmation; the positive button carries it out.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(main, LoginFragment::class.java)
        assertEquals("", prefs().getString("access_token", ""))
    }

    @Test
    fun deleteAccountFromTheMenuAfterTickingTheBoxReturnsToLoginAndTheAccountIsGone() {
        val main = start().get()
        menuTab(main, logIn(main)).btnWithdrawal.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val delete = dialog.findViewById<TextView>(R.id.btnWithdrawal)!!
        // The delete button stays disabled until the confirmation box is ticked.
        assertFalse(delete.isEnabled)
        dialog.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        delete.performClick()
        // Logging in again with the credentials that worked before is refused, which shows that
        // the account was deleted.
        loginScreen(main).apply { edUsername.setValue("taro@example.com"); edPasswd.setValue("Passw0rd!"); btnLogin.performClick() }
        assertTrue(waitUntil { latestAlertText(main)?.contains("The login ID or password is incorrect.") == true })
    }
}
