/*
 * Drives the menu tab end to end: profile, avatar, email change, contracts, move-out application,
 * residence certificate, emergency PDFs, links, theme colour and in-app web pages. menu() logs in
 * on a new launch and opens tab 4, setting app and main, which open, pickDate, pickTime and
 * alertText read, so it, or a direct assignment of main, must come first. Each outcome is checked
 * on screen and, where the server keeps it, again through api(), which calls the server with the
 * token the app saved. The date and time pickers are dialog fragments in the host fragment's child
 * manager; the pick helpers return only once none is left there.
 */
package vn.com.calsazo.androidapp

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.databinding.*
import vn.com.calsazo.androidapp.ui.*
import vn.com.calsazo.androidapp.views.InputView
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import javax.imageio.ImageIO

class MenuJobsTest : AppTest() {
    /**
     * Set by menu(); reading either before that throws.
     */
    lateinit var main: MainActivity
    lateinit var app: ActivityController<MainActivity>

    /** The app shows an alert only while none is open; one left open by an earlier test would block it. */
    @Before
    fun forgetOpenAlert() {
        AlertUtils.mAlertDialog = null
    }

    /** Logs in as taro and opens the menu tab. */
    private fun menu(): MenuLayoutBinding {
        // Assumes a logged-out start: it waits for the login screen and does not check for a saved
        // token.
        app = launch()
        main = app.get()
        val login = waitFor(main, LoginFragment::class.java)
        LoginLayoutBinding.bind(login.requireView()).apply {
            edUsername.setValue("taro@example.com"); edPasswd.setValue("Passw0rd!"); btnLogin.performClick()
        }
        val host = waitFor(main, MainTabHostFragment::class.java)
        // Item 4 of the bottom navigation is the menu tab.
        MainTabHostLayoutBinding.bind(host.requireView()).bottomNavigation.getBottomNavigationItemView(4).performClick()
        return MenuLayoutBinding.bind(waitFor(main, MenuFragment::class.java).requireView())
    }

    /**
     * Clicks the row and returns the view of the fragment it opens, once shown.
     */
    private fun <T : Fragment> open(row: View, type: Class<T>): View {
        row.performClick()
        return waitFor(main, type).requireView()
    }

    /** Taps the field, as a user does before typing, then types [text]. */
    private fun type(field: InputView, text: String) {
        // The events go to the inner EditText, not the wrapper, as a finger would.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            field.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
        }
        field.setValue(text)
    }

    /** The server's answer to an API call with the app's token. */
    private fun api(path: String): String {
        // The API base property must end with a slash, since paths are appended without one.
        val c = URL(System.getProperty("app.url.api") + path).openConnection() as HttpURLConnection
        // With no saved token this sends "Bearer " with nothing after it.
        c.setRequestProperty("Authorization", "Bearer " + prefs().getString("access_token", ""))
        // HttpURLConnection throws on getInputStream for codes from 400 up, so those bodies come
        // from errorStream; either way the body is returned for checks, and use closes the stream.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).use { String(it.readBytes()) }
    }

    /**
     * Reified, so the is check works on the type argument.
     */
    private inline fun <reified T : DialogFragment> dialog(host: Fragment): T {
        waitUntil { host.childFragmentManager.fragments.any { it is T } }
        // first() throws if the wait timed out with no such dialog.
        return host.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Picks [date] on the date wheel the field opens. */
    private fun pickDate(host: Fragment, field: View, date: LocalDate) {
        field.performClick()
        // The date picker dialog is bound with the birthday picker's layout binding.
        val d = DialogPickerBirthdayBinding.bind(dialog<PickerDateTimeDialog>(host).requireView())
        // Year, month (1 to 12) and day are set one by one.
        d.wheelDatePicker.setSelectedYear(date.year); d.wheelDatePicker.setSelectedMonth(date.monthValue)
        d.wheelDatePicker.setSelectedDay(date.dayOfMonth)
        d.btnDecision.performClick()
        // Waits until every dialog fragment of the host has closed, so the next pick opens a fresh
        // one.
        waitUntil { host.childFragmentManager.fragments.none { it is DialogFragment } }
    }

    /** Picks the [hourIndex]th hour on the time wheel the field opens. */
    private fun pickTime(host: Fragment, field: View, hourIndex: Int) {
        field.performClick()
        // Any dialog fragment will do; the short wait lets the hour wheel fill before a position
        // is set.
        val picker = dialog<DialogFragment>(host)
        waitUntil(1)
        val d = DialogPickerBirthdayBinding.bind(picker.requireView())
        // In the tests below, index 1 reads back as 10:00 and index 2 as 11:00.
        d.wheelHour.setSelectedItemPosition(hourIndex, false)
        d.btnDecision.performClick()
        waitUntil { host.childFragmentManager.fragments.none { it is DialogFragment } }
    }

    /**
     * Empty when no alert text is found.
     */
    private fun alertText() = latestAlertText(main).orEmpty()

    /** Closes the alert shown with its OK button, and lets the 1 s double-tap guard of the next button pass. */
    private fun closeAlert() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(2)
    }

    @Test
    fun profileShowsTheUserFromTheServer() {
        val p = ProfileLayoutBinding.bind(open(menu().profileContain, ProfileFragment::class.java))
        // An empty name means the profile has not loaded yet.
        waitUntil { p.fullNameContain.getValue() != "" }
        assertEquals("山田 太郎", p.fullNameContain.getValue())
        assertEquals("2004/05/12", p.birthdayContain.getValue())
        assertEquals("K0101", p.tvContractNumber.text.toString())
        assertTrue(texts(p.root).containsAll(listOf("Phone number", "09011112222", "Student", "Engineering")))
    }

    private fun editProfile(): EditProfileLayoutBinding {
        val p = ProfileLayoutBinding.bind(open(menu().profileContain, ProfileFragment::class.java))
        val e = EditProfileLayoutBinding.bind(open(p.toolbarView.tvRight, EditProfileFragment::class.java))
        // The form is filled from the server before any edit starts.
        waitUntil { e.fullNameContain.getValue() != "" }
        return e
    }

    @Test
    fun editProfileSavesAndTheProfileReloads() {
        val e = editProfile()
        // Save stays off until a field changes.
        assertTrue(!e.tvChangeProfile.isEnabled)
        type(e.phoneContain, "08099998888")
        assertTrue(e.tvChangeProfile.isEnabled)
        // leaving the app for a moment keeps the edit
        app.pause().stop().restart().resume()
        waitUntil(2)
        // The typed number must survive the stop and restart.
        assertEquals("08099998888", e.phoneContain.getValue())
        e.tvChangeProfile.performClick()
        val p = ProfileLayoutBinding.bind(waitFor(main, ProfileFragment::class.java).requireView())
        // Saving returns to the profile, which must show the new number after reloading.
        assertTrue(waitUntil { p.phoneContain.getValue() == "08099998888" })
    }

    @Test
    fun editProfileRefusesBadFieldsAndCutsOneTooLong() {
        val e = editProfile()
        // Three edits: an empty workplace, a reading not in katakana, and 31 characters in a name
        // field that keeps 30.
        type(e.employmentNameContain, "")
        type(e.furiganaContain, "yamada")
        type(e.fullNameContain, "山".repeat(31))
        assertEquals("山".repeat(30), e.fullNameContain.getValue())
        e.tvChangeProfile.performClick()
        // The refusals show inline; cancelling afterwards must leave the server's name as it was.
        assertTrue(texts(e.root).containsAll(listOf("Please enter your workplace.", "Please enter the reading of your name in katakana.")))
        e.tvCancel.performClick()
        val p = ProfileLayoutBinding.bind(waitFor(main, ProfileFragment::class.java).requireView())
        assertTrue(api("v1.2/users").contains("\"name\":\"山田 太郎\""))
        assertEquals("山田 太郎", p.fullNameContain.getValue())
    }

    private fun updateAvatar(permission: String): UpdateAvatarLayoutBinding {
        // Granted up front so the tap opens the picker with no permission prompt.
        shadowOf(context as android.app.Application).grantPermissions(permission)
        val p = ProfileLayoutBinding.bind(open(menu().profileContain, ProfileFragment::class.java))
        return UpdateAvatarLayoutBinding.bind(open(p.avatarContain, UpdateAvatarFragment::class.java))
    }

    @Test
    fun avatarFromTheCameraIsCroppedAndUploaded() {
        val a = updateAvatar(Manifest.permission.CAMERA)
        a.btnCamera.performClick()
        // The camera intent is captured rather than run.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.action)
        // The path the fragment handed to the camera; the test writes an 800×600 JPEG there, as a
        // camera would.
        val photo = shown(main, UpdateAvatarFragment::class.java)!!.avatarPathFromCamera
        File(photo).outputStream().use {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // RESULT_OK with no data, since the photo is at the given path.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null)
        assertTrue(waitUntil { a.ivPhoto.visibility == View.VISIBLE && a.tvChangeProfile.isEnabled })
        a.tvChangeProfile.performClick()
        // The server lists avatar_path only once an avatar is stored.
        assertTrue(waitUntil { api("v1.2/users").contains("avatar_path") })
        val url = Regex("\"avatar_path\":\"([^\"]+)\"").find(api("v1.2/users"))!!.groupValues[1]
        val uploaded = ImageIO.read(URL(url))
        // The photo was 800×600, so equal sides show it was made square on its way to the server.
        assertEquals(uploaded.width, uploaded.height)
    }

    @Test
    fun avatarFromTheGalleryRefusesAGif() {
        // The gallery permission, granted as the camera one is above.
        val a = updateAvatar(Manifest.permission.READ_MEDIA_IMAGES)
        a.btnPhoto.performClick()
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, asked.action)
        val gif = File(context.cacheDir, "face.gif")
        ImageIO.write(java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "gif", gif)
        // The picked file comes back as a file URI in the result's data.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gif)))
        assertTrue(waitUntil { alertText().contains("Please select a JPG or PNG image.") })
        assertTrue(!a.tvChangeProfile.isEnabled)
        // A refused type leaves save off and stores nothing.
        assertTrue(!api("v1.2/users").contains("avatar_path"))
    }

    @Test
    fun changeEmailWithTheOneTimeKey() {
        val c = ChangeEmailLayoutBinding.bind(open(menu().changeMailContain, ChangeEmailFragment::class.java))
        c.emailContain.setValue("taro.new@example.com")
        val o = OtpChangeEmailLayoutBinding.bind(open(c.btnChangeEmail, OtpChangeEmailFragment::class.java))
        // The one-time key the stub server accepts.
        o.authKeyContain.setValue("246810")
        o.btnConfirm.performClick()
        assertTrue(waitUntil { alertText().contains("Your email address has been changed.") })
        // Closing the message dialog returns to the tab host.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose)!!.performClick()
        waitFor(main, MainTabHostFragment::class.java)
        assertTrue(api("v1.2/users").contains("\"email\":\"taro.new@example.com\""))
    }

    @Test
    fun changeEmailRefusals() {
        val c = ChangeEmailLayoutBinding.bind(open(menu().changeMailContain, ChangeEmailFragment::class.java))
        // No dot after the domain, so the form refuses it inline before any request.
        c.emailContain.setValue("taro.new@example")
        c.btnChangeEmail.performClick()
        assertTrue(texts(c.root).contains("The email address is not valid."))
        // The wait lets the button's double-tap guard pass before the next tap.
        waitUntil(2)
        // An address another seeded user has; only the server can refuse it.
        c.emailContain.setValue("hanako@example.com")
        c.btnChangeEmail.performClick()
        assertTrue(waitUntil { alertText().contains("This e-mail address is already registered.") })
        closeAlert()
        c.emailContain.setValue("taro.new@example.com")
        val o = OtpChangeEmailLayoutBinding.bind(open(c.btnChangeEmail, OtpChangeEmailFragment::class.java))
        // A wrong key; the email on the server must stay the old one.
        o.authKeyContain.setValue("111111")
        o.btnConfirm.performClick()
        assertTrue(waitUntil { alertText().contains("The one-time key is incorrect.") })
        assertTrue(api("v1.2/users").contains("\"email\":\"taro@example.com\""))
    }

    @Test
    fun contractsAddThenActivate() {
        val list = ManagerContractLayoutBinding.bind(open(menu().managerContract, ManagerContractFragment::class.java))
        // The seed has one contract.
        assertTrue(waitUntil { (list.rcvContracts.adapter?.itemCount ?: 0) == 1 })
        // Kept to rebind the list after the add screen closes.
        val host = waitFor(main, ManagerContractFragment::class.java)
        list.toolBarView.tvRight.performClick()
        val add = waitFor(main, NewContractFragment::class.java)
        val n = NewContractLayoutBinding.bind(add.requireView())
        n.contractNumberContain.setValue("K0102"); n.propertyCodeContain.setValue("D001"); n.roomNumberContain.setValue("0102")
        // The 20th of next month.
        val moveIn = LocalDate.now().plusMonths(1).withDayOfMonth(20)
        pickDate(add, n.moveInDateContain, moveIn)
        pickTime(add, n.moveInTimeContain, 1)
        assertEquals("10:00", n.moveInTimeContain.getValue())
        n.btnAddContract.performClick()
        waitFor(main, ManagerContractFragment::class.java)
        val l2 = ManagerContractLayoutBinding.bind(host.requireView())
        // itemCount and childCount both at 2 mean that the adapter has the new contract and that
        // its row is laid out.
        assertTrue(waitUntil { (l2.rcvContracts.adapter?.itemCount ?: 0) == 2 && l2.rcvContracts.childCount == 2 })
        // The move-in date is listed in ISO form.
        assertTrue(texts(l2.root).containsAll(listOf("Room 0102", moveIn.toString())))
        waitUntil(1)
        // Row 1 is the new contract; activating it shows an alert and marks it as the login
        // contract.
        ItemContractDataBinding.bind(l2.rcvContracts.getChildAt(1)).btnApplyContract.performClick()
        assertTrue(waitUntil { alertText().contains("Your contract for さくら寮, room 0102, is now active.") })
        assertTrue(waitUntil { ItemContractDataBinding.bind(l2.rcvContracts.getChildAt(1)).labelContractLogin.isShown })
        assertTrue(api("v1.2/users").contains("\"contract_number\":\"K0102\""))
        main.onBackPressedDispatcher.onBackPressed()
        val m = MenuLayoutBinding.bind(waitFor(main, MenuFragment::class.java).requireView())
        // The menu header follows the active contract's room.
        assertTrue(m.tvDormInfo.text.contains("Room 0102"))
    }

    @Test
    fun newContractRefusals() {
        val list = ManagerContractLayoutBinding.bind(open(menu().managerContract, ManagerContractFragment::class.java))
        list.toolBarView.tvRight.performClick()
        val add = waitFor(main, NewContractFragment::class.java)
        val n = NewContractLayoutBinding.bind(add.requireView())
        // An empty form is refused inline for the missing date and time.
        n.btnAddContract.performClick()
        assertTrue(texts(n.root).containsAll(listOf("Please enter the Move-in date.", "Please enter the Move-in time.")))
        // D999 is a property code the server does not know.
        n.contractNumberContain.setValue("K0102"); n.propertyCodeContain.setValue("D999"); n.roomNumberContain.setValue("0102")
        // January 2 of next year falls in the New Year holidays and is refused inline.
        pickDate(add, n.moveInDateContain, LocalDate.of(LocalDate.now().year + 1, 1, 2))
        pickTime(add, n.moveInTimeContain, 0)
        waitUntil(1)
        n.btnAddContract.performClick()
        assertTrue(texts(n.root).contains("Move-in is not possible during the New Year holidays."))
        // February 2 passes the date rule, so the request reaches the server, which refuses the
        // property code.
        pickDate(add, n.moveInDateContain, LocalDate.of(LocalDate.now().year + 1, 2, 2))
        waitUntil(1)
        n.btnAddContract.performClick()
        assertTrue(waitUntil { alertText().contains("The property code is not valid.") })
        // The server's contract list must not have K0102.
        assertTrue(!api("v1/contracts").contains("K0102"))
    }

    /**
     * Closes the latest message dialog with its close button.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose)!!.performClick()

    @Test
    fun moveOutIsValidatedSubmittedReadBackAndChanged() {
        val form = run { menu().moveOutForm.performClick(); waitFor(main, MoveOutFormFragment::class.java) }
        val f = MoveOutFormLayoutBinding.bind(form.requireView())
        // 20 days ahead, with luggage out the day before it.
        val day = LocalDate.now().plusDays(20)
        pickDate(form, f.tvMoveOutDate, day)
        pickTime(form, f.tvMoveOutTime, 2)
        pickDate(form, f.tvLuggageOutDate, day.minusDays(1))
        pickTime(form, f.tvLuggageOutTime, 1)
        f.postCodeContain.setValue("1000001")
        f.btnSearchPostCode.performClick()
        // The postcode lookup fills the address.
        assertTrue(waitUntil { f.addressContain.getValue() == "東京都千代田区千代田" })
        f.buildingNameContain.setValue("Room 5")
        f.tvConfirm.performClick()
        val c = MoveOutFormConfirmLayoutBinding.bind(waitFor(main, MoveOutFormConfirmFragment::class.java).requireView())
        // The confirm screen sends nothing by itself.
        assertTrue(!api("v1/users/move-out-application").contains("move_out_at"))
        c.tvConfirm.performClick()
        assertTrue(waitUntil { alertText().contains("Your move-out application has been sent.") })
        confirmDialog()
        waitUntil(2)
        // After the message, the same screen type shows the saved application, with its button now
        // for changes.
        val view = MoveOutFormConfirmLayoutBinding.bind(waitFor(main, MoveOutFormConfirmFragment::class.java).requireView())
        // The screen prints the date with slashes, so yyyy-MM-dd becomes yyyy/MM/dd.
        assertTrue(texts(view.root).containsAll(listOf("Change move-out application", "$day".replace('-', '/'), "11:00", "Room 5", "taro@example.com")))
        // The server keeps the date and time as yyyy-MM-dd HH:mm:ss.
        assertTrue(api("v1/users/move-out-application").contains("\"move_out_at\":\"$day 11:00:00\""))
        view.tvConfirm.performClick()
        // Change opens the form filled with the stored values.
        val edit = waitFor(main, MoveOutFormFragment::class.java)
        val e = MoveOutFormLayoutBinding.bind(edit.requireView())
        assertEquals("Room 5", e.buildingNameContain.getValue())
        e.buildingNameContain.setValue("Room 6")
        e.tvConfirm.performClick()
        waitUntil { shown(main, MoveOutFormConfirmFragment::class.java) != null }
        val save = MoveOutFormConfirmLayoutBinding.bind(shown(main, MoveOutFormConfirmFragment::class.java)!!.requireView())
        // When editing, the confirm button reads Save.
        assertEquals("Save", save.tvConfirm.text.toString())
        save.tvConfirm.performClick()
        assertTrue(waitUntil { alertText().contains("Your move-out application has been changed.") })
        confirmDialog()
        waitUntil(2)
        val saved = shown(main, MoveOutFormConfirmFragment::class.java)!!.requireView()
        assertTrue(texts(saved).containsAll(listOf("Change move-out application", "Room 6")))
        assertTrue(api("v1/users/move-out-application").contains("Room 6"))
    }

    @Test
    fun moveOutRefusalsAndALateApplicationIsOnlyShown() {
        val form = run { menu().moveOutForm.performClick(); waitFor(main, MoveOutFormFragment::class.java) }
        val f = MoveOutFormLayoutBinding.bind(form.requireView())
        // An empty form is refused inline.
        f.tvConfirm.performClick()
        assertTrue(texts(f.root).containsAll(listOf("Please enter the move-out date.", "Please enter the address.")))
        // Only 2 days ahead; once sent, this application can be viewed but not changed.
        val day = LocalDate.now().plusDays(2)
        pickDate(form, f.tvMoveOutDate, day)
        pickTime(form, f.tvMoveOutTime, 0)
        // Luggage out a day after move-out breaks the rule checked at confirm.
        pickDate(form, f.tvLuggageOutDate, day.plusDays(1))
        pickTime(form, f.tvLuggageOutTime, 0)
        // A postcode the lookup cannot find.
        f.postCodeContain.setValue("9999999")
        f.btnSearchPostCode.performClick()
        assertTrue(waitUntil { alertText().contains("No address was found for this postal code.") })
        closeAlert()
        f.addressContain.setValue("Somewhere 1"); f.buildingNameContain.setValue("Room 5")
        f.tvConfirm.performClick()
        assertTrue(waitUntil { alertText().contains("Luggage must be removed by the move-out date.") })
        closeAlert()
        // The luggage refusal keeps the form: no confirm screen and nothing sent.
        assertTrue(shown(main, MoveOutFormConfirmFragment::class.java) == null)
        assertTrue(!api("v1/users/move-out-application").contains("move_out_at"))
        // The same day as move-out passes.
        pickDate(form, f.tvLuggageOutDate, day)
        f.tvConfirm.performClick()
        MoveOutFormConfirmLayoutBinding.bind(waitFor(main, MoveOutFormConfirmFragment::class.java).requireView()).tvConfirm.performClick()
        assertTrue(waitUntil { alertText().contains("Your move-out application has been sent.") })
        confirmDialog()
        waitUntil(2)
        val view = MoveOutFormConfirmLayoutBinding.bind(waitFor(main, MoveOutFormConfirmFragment::class.java).requireView())
        // The change button is hidden for this late application.
        assertTrue(texts(view.root).contains("Somewhere 1") && !view.tvConfirm.isShown)
    }

    @Test
    fun certificateShowsTheResidenceAndTheStamp() {
        val c = CertificateOfResidenceLayoutBinding.bind(open(menu().certificateContain, CertificateOfResidenceFragment::class.java))
        // Hall name and stamp load separately, so both are awaited.
        assertTrue(waitUntil { c.tvHallName.text.toString() == "Sakura Residence Hall" && c.icStamp.drawable != null })
        assertTrue(texts(c.root).containsAll(listOf("山田 太郎", "P-000101", "1-2-3 Chiyoda, Chiyoda-ku, Tokyo")))
        val stamp = (c.icStamp.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertTrue(stamp.width > 0)
    }

    @Test
    fun emergencyPdfsAreDownloadedAndOpened() {
        val m = menu()
        // Files named after dormitory D001 in the app's files dir.
        val files = listOf("emergency_D001_manual.pdf", "emergency_D001_route.pdf").map { File(context.filesDir, it) }
        // Opening the menu downloads both.
        assertTrue(waitUntil { files.all { it.length() > 0 } })
        // Each must start with the PDF header bytes.
        assertTrue(files.all { it.readBytes().take(4) == "%PDF".toList().map { c -> c.code.toByte() } })
        assertTrue(m.emergencyContain.isShown && m.routeContain.isShown)
        // With the first file gone, opening it must download it again.
        files[0].delete()
        m.emergencyContain.performClick()
        waitFor(main, EmergencyPDFFragment::class.java)
        assertTrue(waitUntil { files[0].length() > 0 })
    }

    @Test
    fun menuLinksVersionAndMedicalLinksOpenTheBrowser() {
        val m = menu()
        // Two links come from the server.
        assertTrue(waitUntil { m.rcvMenuLink.childCount == 2 })
        assertEquals(listOf("Dormitory rules", "Garbage sorting guide"), texts(m.rcvMenuLink))
        // Clicks and returns the activity the click started.
        fun opened(row: View) = run { row.performClick(); shadowOf(main).nextStartedActivity }
        opened(m.rcvMenuLink.getChildAt(1)).let {
            assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.example.com/garbage", it.dataString)
        }
        assertEquals("https://fastdoctor.jp/partner/example-partner/", opened(m.onlineMedicalContain).dataString)
        // The version row shows 1.5.3.
        assertTrue(texts(m.versionContain).contains("1.5.3"))
        opened(m.versionContain).let {
            // The store row starts a market URI with an explicit package.
            assertEquals("market://details?id=com.example.app", it.dataString); assertEquals("com.android.vending", it.`package`)
        }
    }

    @Test
    fun themeColourIsKeptAndApplied() {
        val m = menu()
        m.themeColor.performClick()
        val menuFragment = waitFor(main, MenuFragment::class.java)
        val d = DialogChangeThemeColorBinding.bind(dialog<ChangeColorDialog>(menuFragment).requireView())
        d.btnPink.performClick()
        // Only the chosen colour shows its check.
        assertTrue(d.cbPink.isShown && !d.cbYellow.isShown)
        d.btnSave.performClick()
        waitUntil { menuFragment.childFragmentManager.fragments.none { it is ChangeColorDialog } }
        // 0xFFFDEEF3 is a Long literal above Int.MAX_VALUE; toInt keeps its 32 bits, giving
        // -135437, the ARGB int that ColorDrawable.color returns.
        val pinkBackground = 0xFFFDEEF3.toInt()
        assertEquals(pinkBackground, (m.containerTop.background as ColorDrawable).color)
        // A new launch while logged in goes straight to the tab host; the colour must come back
        // from storage.
        main.finish()
        val again = launch().get()
        val host = waitFor(again, MainTabHostFragment::class.java)
        MainTabHostLayoutBinding.bind(host.requireView()).bottomNavigation.getBottomNavigationItemView(4).performClick()
        val m2 = MenuLayoutBinding.bind(waitFor(again, MenuFragment::class.java).requireView())
        assertEquals(pinkBackground, (m2.containerTop.background as ColorDrawable).color)
    }

    @Test
    fun webPagesOpenInTheApp() {
        // A saved token with registration data sends the launch to profile registration instead of
        // the tabs.
        prefs().edit().putString("access_token", "t").putString("data_register", "{\"room\":\"0301\",\"divisionKanjiName\":\"さくら寮\"}").commit()
        main = launch().get()
        val register = waitFor(main, ProfileRegisterFragment::class.java)
        // Gives the register screen time to add its step pages.
        waitUntil(1)
        val step2 = register.childFragmentManager.fragments.filterIsInstance<RegisterProfileStep2Fragment>().first()
        RegisterProfileStep2LayoutBinding.bind(step2.requireView()).tvOpenPrivacy.performClick()
        val web = WebviewLayoutBinding.bind(waitFor(main, WebViewFragment::class.java).requireView())
        // The shadow records the URL the WebView was told to load.
        assertEquals("https://www.housinggroup.example/privacy/", shadowOf(web.webView).lastLoadedUrl)
        assertEquals("Privacy policy", web.toolbarView.tvCenter.text.toString())
        // Back returns to step 2 for the second link.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil(1)
        RegisterProfileStep2LayoutBinding.bind(step2.requireView()).tvAllergyInfo.performClick()
        val allergy = WebviewLayoutBinding.bind(waitFor(main, WebViewFragment::class.java).requireView())
        val url = shadowOf(allergy.webView).lastLoadedUrl
        // The allergy page is on the app's web base URL.
        assertEquals(System.getProperty("app.url.web") + "allergy-info", url)
        // A direct request confirms that the stub serves that page.
        assertEquals(200, okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().code)
    }
}
