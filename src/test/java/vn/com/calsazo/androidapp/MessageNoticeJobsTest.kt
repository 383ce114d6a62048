/*
 * Robolectric tests that drive MainActivity through login, the chat, message search, the two
 * notice lists and surveys, against a local ApiServer built from a JSON seed. Each test may first
 * call reseed, which restarts the server with extra seed data, so it must run before logIn makes
 * the app fetch anything. logIn launches the activity into the shared app controller, and tab,
 * openChat and openNotices then walk the bottom navigation. Assertions poll through until and
 * waitUntil, because loading is asynchronous. closeApp tears the controller down after every test.
 */
package vn.com.calsazo.androidapp

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import server.ApiServer
import vn.com.calsazo.androidapp.adapter.MessageDetailAdapter
import vn.com.calsazo.androidapp.adapter.OwnerMessageViewHolder
import vn.com.calsazo.androidapp.databinding.HomeLayoutBinding
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.databinding.MenuLayoutBinding
import vn.com.calsazo.androidapp.databinding.MessageDetailLayoutBinding
import vn.com.calsazo.androidapp.databinding.NoticeDetailLayoutBinding
import vn.com.calsazo.androidapp.databinding.NoticePagerLayoutBinding
import vn.com.calsazo.androidapp.databinding.SurveyLayoutBinding
import vn.com.calsazo.androidapp.ui.DormitoryNoticeListFragment
import vn.com.calsazo.androidapp.ui.HomeFragment
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.MenuFragment
import vn.com.calsazo.androidapp.ui.MessageDetailFragment
import vn.com.calsazo.androidapp.ui.NoticeDetailFragment
import vn.com.calsazo.androidapp.ui.NoticeFragment
import vn.com.calsazo.androidapp.ui.NoticeListFragment
import vn.com.calsazo.androidapp.ui.PDFViewFragment
import vn.com.calsazo.androidapp.ui.SearchMessageFragment
import vn.com.calsazo.androidapp.ui.SurveyFragment
import vn.com.calsazo.androidapp.utils.AlertUtils
import java.io.File

class MessageNoticeJobsTest : AppTest() {
    /**
     * Assigned only by logIn; closeApp checks isInitialized, so a test that fails before logging
     * in does not raise a second error during teardown.
     */
    private lateinit var app: ActivityController<MainActivity>

    /** Restarts the server on its port with the seed changed by [edit]. */
    private fun reseed(edit: JsonObject.() -> Unit) {
        // The stock seed is read from disk on every call, so edits never carry over from one
        // reseed to the next; edit runs with the parsed object as its receiver.
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject.apply(edit)
        // The old server is shut down before its replacement binds, because both use the same
        // port.
        server.shutdown()
        server = ApiServer(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }, clock)
        // The replacement listens on the port from the app.test.port system property, the same one
        // the previous server used.
        server.start(System.getProperty("app.test.port").toInt())
    }

    /**
     * Appends count parsed items to the array under key, calling item with indexes 0 to count-1;
     * each string must be valid JSON, or parseString throws.
     */
    private fun JsonObject.add(key: String, count: Int, item: (Int) -> String) =
        repeat(count) { getAsJsonArray(key).add(JsonParser.parseString(item(it))) }

    /** Stops the app, so its screens leave the event bus before the next test posts on it. */
    @After
    fun closeApp() {
        // The lifecycle is walked in order from pause to destroy, so the activity's screens are
        // torn down before the next test starts.
        if (::app.isInitialized) app.pause().stop().destroy()
    }

    /**
     * Turns a timed-out wait into an assertion failure at the exact step, instead of a confusing
     * failure later.
     */
    private fun until(done: () -> Boolean) = assertTrue(waitUntil(done = done))

    /**
     * The !! makes a missing view id fail right at the lookup.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun logIn(): MainActivity {
        // an alert left showing by an earlier test's activity would hold back every new one
        AlertUtils.mAlertDialog = null
        // Stores the controller in app, so closeApp can tear it down.
        app = launch()
        LoginLayoutBinding.bind(waitFor(app.get(), LoginFragment::class.java).requireView()).run {
            edUsername.setValue("taro@example.com")
            edPasswd.setValue("Passw0rd!")
            btnLogin.performClick()
        }
        // Reaching the tab host shows that the login request succeeded; every other helper assumes
        // this screen.
        waitFor(app.get(), MainTabHostFragment::class.java)
        return app.get()
    }

    /**
     * In these tests, index 2 opens the chat, index 4 opens the menu and index 0 leaves the chat,
     * so reopening it rebuilds it from the server.
     */
    private fun tab(main: MainActivity, index: Int) =
        main.window.decorView.find<BottomNavigationViewEx>(R.id.bottomNavigation).getBottomNavigationItemView(index).performClick()

    private fun openChat(main: MainActivity): MessageDetailFragment {
        tab(main, 2)
        return waitFor(main, MessageDetailFragment::class.java)
    }

    private fun chatList(chat: Fragment) = MessageDetailLayoutBinding.bind(chat.requireView()).rcvMessageDetail

    /**
     * Reads the adapter's data list, not the rows on screen, so it counts messages that are loaded
     * but scrolled out of view.
     */
    private fun messages(chat: Fragment) = (chatList(chat).adapter as MessageDetailAdapter).data

    /** The row at [position] of [list], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // A ViewHolder exists only for laid-out rows, so the list is scrolled first and given a
        // short wait; the !! fails if the row still has not been bound.
        list.scrollToPosition(position)
        waitUntil(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps OK on the alert shown and returns its message. */
    private fun okAlert(): String {
        // Polls until the latest alert is actually showing, because it may appear only after a
        // server reply.
        until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(1)
        // The message is read through the shadow after OK is tapped; the dialog object stays
        // readable after it is dismissed.
        return shadowOf(alert).message.toString()
    }

    /** 40 messages older than the seeded ones: the newest page holds 30, so 14 wait on an older page. */
    private fun olderMessages() = reseed {
        // minutes_ago falls from 9000 to 8961 as the index rises, so "Note 0" is the oldest
        // message of all; index 5 carries the text that the search test looks for.
        add("messages", 40) { """{"user_id":1,"from_admin":1,"text":"${if (it == 5) "The spare key is at the desk" else "Note $it"}","minutes_ago":${9000 - it}}""" }
    }

    @Test
    fun chatLoadsOlderPagesAndSendsText() {
        // With the 4 seeded messages and 40 added, there are 44 in all; the first load shows the
        // newest 30, and the other 14 arrive from the older page.
        olderMessages()
        val chat = openChat(logIn())
        val binding = MessageDetailLayoutBinding.bind(chat.requireView())
        until { messages(chat).size == 30 }
        assertTrue(texts(binding.rcvMessageDetail).contains("New survey: Dining hall satisfaction survey"))
        // Scrolling to the top row is what triggers the request for the older page.
        binding.rcvMessageDetail.scrollToPosition(0)
        until { messages(chat).size == 44 }
        // The oldest message comes first in the adapter once both pages are merged.
        assertEquals("Note 0", messages(chat).first().text)

        binding.editTextMessage.setText("Is the laundry open on Sunday?")
        binding.ivSendMessage.performClick()
        // A send adds exactly one message, going from 44 to 45, and the input box is cleared.
        until { messages(chat).size == 45 }
        assertEquals("", binding.editTextMessage.text.toString())
        // The short wait lets the new row bind before its text is read from the views.
        waitUntil(1)
        assertTrue(texts(binding.rcvMessageDetail).contains("Is the laundry open on Sunday?"))
    }

    @Test
    fun chatSendsAnAttachmentAndDownloadsIt() {
        val main = logIn()
        val chat = openChat(main)
        // The stock seed gives this chat 4 messages.
        until { messages(chat).size == 4 }
        MessageDetailLayoutBinding.bind(chat.requireView()).ivAttractment.performClick()
        // The attachment button starts a picker for a result; the test checks the intent and
        // answers it itself.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val uri = Uri.parse("content://documents/floor-plan.pdf")
        // The stream has to be registered before the result is delivered, because the app reads
        // the picked file through the content resolver.
        shadowOf(context.contentResolver).registerInputStream(uri, "%PDF-1.4 floor plan".byteInputStream())
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        until { messages(chat).size == 5 }
        assertEquals("floor-plan.pdf", messages(chat).last().attachment?.name)

        // The sent attachment is the fifth message, so it sits at adapter position 4.
        val sent = row(chatList(chat), 4)
        assertTrue(texts(sent).containsAll(listOf("Tap to open the file", "PDF")))
        sent.find<View>(R.id.linearOwnerItem).performClick()
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        // The newest DownloadManager request is the one the tap enqueued; its index is
        // requestCount minus one.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        val token = request.requestHeaders.single { it.first == "Authorization" }.second
        // Fetching the URL with the request's own Authorization header checks that the server
        // returns the exact bytes that were uploaded.
        val file = OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).header("Authorization", token).build()).execute()
        assertEquals("%PDF-1.4 floor plan", file.body!!.string())
    }

    @Test
    fun chatCopiesAndDeletesAnOwnMessage() {
        val main = logIn()
        var chat = openChat(main)
        until { messages(chat).size == 4 }
        fun pick(action: Int) {
            (chatList(chat).findViewHolderForAdapterPosition(1) as OwnerMessageViewHolder).binding.messageOwner.performLongClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.find<View>(action).performClick()
        }
        // Binds row 1 first, so pick can find its holder.
        row(chatList(chat), 1)
        pick(R.id.tvCopy)
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("Thank you. Where can I leave my bicycle?", clip.getItemAt(0).text)
        // The tvCancel action removes the message, so the count falls from 4 to 3.
        pick(R.id.tvCancel)
        until { messages(chat).size == 3 }

        // Leaving the chat and reopening it reloads from the server, which shows the deletion was
        // stored and not only hidden locally.
        tab(main, 0)
        chat = openChat(main)
        until { messages(chat).size == 3 }
        assertFalse(messages(chat).any { it.fromAdmin == 0 })
    }

    @Test
    fun searchFindsAnOldMessageAndTheChatJumpsToIt() {
        olderMessages()
        val main = logIn()
        val chat = openChat(main)
        until { messages(chat).size == 30 }
        MessageDetailLayoutBinding.bind(chat.requireView()).run {
            ibRight.performClick()
            editTextSearch.setText("spare key")
            // The search is sent as the IME search action, just as the keyboard's search key would
            // send it.
            editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val results = waitFor(main, SearchMessageFragment::class.java).requireView().find<RecyclerView>(R.id.rcvMessageSearchResult)
        // Only the message with index 5 contains "spare key", so exactly one result is expected.
        until { results.adapter!!.itemCount == 1 }
        row(results, 0).performClick()

        // The match lies on the older page, so jumping to it makes the chat load all 44 messages.
        until { messages(chat).size == 44 }
        waitUntil(1)
        assertNull(shown(main, SearchMessageFragment::class.java))
        val position = messages(chat).indexOfFirst { it.text == "The spare key is at the desk" }
        val layout = chatList(chat).layoutManager as LinearLayoutManager
        // Passes only when the matched message is inside the range of rows laid out on screen.
        assertTrue(position in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition())
    }

    private fun openNotices(main: MainActivity): NoticePagerLayoutBinding {
        tab(main, 4)
        // The notices screen is reached from the menu tab, not from the bottom bar.
        MenuLayoutBinding.bind(waitFor(main, MenuFragment::class.java).requireView()).notificationContain.performClick()
        return NoticePagerLayoutBinding.bind(waitFor(main, NoticeFragment::class.java).requireView())
    }

    private fun noticeList(list: Fragment) = list.requireView().find<RecyclerView>(R.id.rvListNotice)

    private fun isNew(row: View) = row.find<View>(R.id.ivNewNotice).visibility == View.VISIBLE

    @Test
    fun noticesPageBothListsAndMarkAllRead() {
        // 35 notices of type 2 are added with ids 100 to 134; with the 2 seeded dormitory notices,
        // that list holds 37, which is 30 on the first page plus 7 more.
        reseed { add("notices", 35) { """{"id":${100 + it},"type":2,"title":"Cleaning day $it","content":"Rooms are cleaned.","start_date":-30,"end_date":30}""" } }
        val main = logIn()
        tab(main, 4)
        // The menu is looked up again on each call, because going back can recreate its view.
        fun badge() = MenuLayoutBinding.bind(waitFor(main, MenuFragment::class.java).requireView()).notificationContain.find<View>(R.id.icNotice)
        until { badge().isShown }
        val pager = openNotices(main)
        val dormitory = noticeList(waitFor(main, DormitoryNoticeListFragment::class.java))
        until { dormitory.adapter!!.itemCount == 30 }
        // A scroll far past the end triggers the next page.
        dormitory.scrollBy(0, 100000)
        until { dormitory.adapter!!.itemCount == 37 }
        // The second tab holds the office list, which has 2 seeded notices.
        pager.tablayout.getTabAt(1)!!.select()
        val office = noticeList(waitFor(main, NoticeListFragment::class.java))
        until { office.adapter!!.itemCount == 2 }
        assertTrue(texts(office).containsAll(listOf("Rent payment reminder", "System maintenance")))
        assertTrue(isNew(row(office, 0)))

        assertEquals("Read all", pager.toolbarView.tvRight.text.toString())
        pager.toolbarView.tvRight.performClick()
        // Read all clears the new mark on rows that are already loaded, and going back to the menu
        // then hides its badge.
        until { !isNew(row(office, 0)) }
        main.onBackPressedDispatcher.onBackPressed()
        until { !badge().isShown }
    }

    @Test
    fun aNoticeShowsItsTextAndItsPdfDownloads() {
        val main = logIn()
        openNotices(main)
        val dormitory = noticeList(waitFor(main, DormitoryNoticeListFragment::class.java))
        // Without reseeding, the dormitory list has the 2 seeded notices.
        until { dormitory.adapter!!.itemCount == 2 }
        row(dormitory, 1).performClick()
        val detail = NoticeDetailLayoutBinding.bind(waitFor(main, NoticeDetailFragment::class.java).requireView())
        until { detail.tvTitile.text.isNotEmpty() }
        assertEquals("Dining hall timetable", detail.tvTitile.text.toString())
        assertTrue(detail.tvContent.text.startsWith("Breakfast is served 7:00-9:00"))
        // the PDF renderer's native library does not load on the JVM: the download is what can be seen
        detail.btnViewPDF.performClick()
        waitFor(main, PDFViewFragment::class.java)
        // The downloaded PDF is saved in filesDir with the download_file_ prefix; the test polls
        // for it because the download is asynchronous.
        until { context.filesDir.listFiles()!!.any { it.name.startsWith("download_file_") } }
        val pdf = context.filesDir.listFiles()!!.single { it.name.startsWith("download_file_") }
        assertTrue(pdf.readText().startsWith("%PDF") && pdf.readText().contains("Dinner: 18:00 - 21:00"))
    }

    @Test
    fun anHtmlNoticeOpensItsPageWithTheUsersCookies() {
        // A type 1 notice goes to the office list, making 3; with is_html set, its detail shows a
        // web page instead of plain text.
        reseed { add("notices", 1) { """{"id":9,"type":1,"title":"Summer festival","content":"<p>Join us</p>","start_date":0,"end_date":9,"is_html":1}""" } }
        val main = logIn()
        openNotices(main).tablayout.getTabAt(1)!!.select()
        val office = noticeList(waitFor(main, NoticeListFragment::class.java))
        until { office.adapter!!.itemCount == 3 }
        // The new notice is expected in row 0.
        row(office, 0).performClick()
        val detail = NoticeDetailLayoutBinding.bind(waitFor(main, NoticeDetailFragment::class.java).requireView())
        until { detail.contentWebView.isShown }
        val url = shadowOf(detail.contentWebView).lastLoadedUrl
        // The page URL is built from the app.url.web property and the notice id.
        assertEquals(System.getProperty("app.url.web") + "notices/9/content", url)
        // The user-token cookie that the app placed in CookieManager is sent to the server, and
        // the reply shows that the page is built from the notice's title and content.
        val token = CookieManager.getInstance().getCookie(url).split("; ").single { it.startsWith("user-token=") }
        val page = OkHttpClient().newCall(Request.Builder().url(url).header("Cookie", token).build()).execute()
        assertTrue(page.body!!.string().contains("<h1>Summer festival</h1><p>Join us</p>"))
    }

    private fun openSurvey(main: MainActivity, start: View): SurveyLayoutBinding {
        start.performClick()
        val survey = SurveyLayoutBinding.bind(waitFor(main, SurveyFragment::class.java).requireView())
        // 4 rows means a header row plus the seed's three questions.
        until { survey.rvSurvey.adapter!!.itemCount == 4 }
        return survey
    }

    private fun homeSurveyCard(main: MainActivity): View {
        val card = HomeLayoutBinding.bind(waitFor(main, HomeFragment::class.java).requireView()).sectionTime.cardSection1
        until { "Dining hall satisfaction survey" in texts(card) }
        return card
    }

    /**
     * Row 1 is the radio question and rows 2 and up use checkboxes; answer is the index of the
     * child to tap.
     */
    private fun SurveyLayoutBinding.choose(position: Int, answer: Int) =
        row(rvSurvey, position).find<ViewGroup>(if (position == 1) R.id.rgAnswerRadio else R.id.checkBoxGroup).getChildAt(answer).performClick()

    /**
     * Row 3 holds the free-text question.
     */
    private fun SurveyLayoutBinding.write(text: String) = row(rvSurvey, 3).find<EditText>(R.id.edSurvey).setText(text)

    @Test
    fun aSurveyFromTheChatIsAnsweredWithEachQuestionType() {
        val main = logIn()
        var chat = openChat(main)
        until { messages(chat).size == 4 }
        val survey = openSurvey(main, row(chatList(chat), 3).find<Button>(R.id.btnSurvey))
        assertEquals("Survey (3 questions)", texts(survey.rvSurvey).first())
        // Picks the second radio answer, then the first and third checkboxes, which covers every
        // kind of question.
        survey.choose(1, 1)
        survey.choose(2, 0)
        survey.choose(2, 2)
        survey.write("More fish, please")
        survey.toolbarView.tvRight.performClick()
        // After a successful submit, the survey screen closes once OK is tapped.
        assertEquals("Thank you for answering the survey.", okAlert())
        assertNull(shown(main, SurveyFragment::class.java))
        assertEquals("Answered", row(chatList(chat), 3).find<Button>(R.id.btnSurvey).text)

        // Reopening the chat reloads it, and the survey button then stays disabled for an answered
        // survey.
        tab(main, 0)
        chat = openChat(main)
        until { messages(chat).size == 4 }
        assertFalse(row(chatList(chat), 3).find<Button>(R.id.btnSurvey).isEnabled)
    }

    @Test
    fun aSurveyRefusesEmptyRequiredAnswers() {
        // Makes the third question, the free-text one in row 3, required.
        reseed { getAsJsonArray("surveys")[0].asJsonObject.getAsJsonArray("questions")[2].asJsonObject.addProperty("is_required", 1) }
        val main = logIn()
        val survey = openSurvey(main, homeSurveyCard(main))
        assertFalse(survey.toolbarView.tvRight.isEnabled)
        // A submit with only a checkbox ticked is still refused.
        survey.choose(2, 0)
        survey.toolbarView.tvRight.performClick()
        assertEquals("Please answer all required questions.", okAlert())
        survey.choose(1, 0)
        // Text made only of spaces does not count as an answer to the required question.
        survey.write("   ")
        survey.toolbarView.tvRight.performClick()
        assertEquals("Please answer all required questions.", okAlert())
        assertTrue(shown(main, SurveyFragment::class.java) != null)
    }

    @Test
    fun aSurveyAnswerOutlivesScrollingItsRowAway() {
        reseed {
            val questions = getAsJsonArray("surveys")[0].asJsonObject.getAsJsonArray("questions")
            // Four copies of the first question are added with ids 10 to 13, giving 7 questions
            // and 8 rows, enough to push row 1 off screen.
            repeat(4) { i -> questions.add(questions[0].deepCopy().apply { addProperty("id", 10 + i) }) }
        }
        val main = logIn()
        homeSurveyCard(main).performClick()
        val survey = SurveyLayoutBinding.bind(waitFor(main, SurveyFragment::class.java).requireView())
        until { survey.rvSurvey.adapter!!.itemCount == 8 }
        survey.choose(1, 1)
        // Scrolling down and back recycles row 1's view, so the check must come from state kept
        // outside that view.
        survey.rvSurvey.scrollBy(0, 10_000)
        survey.rvSurvey.scrollBy(0, -10_000)
        assertTrue((row(survey.rvSurvey, 1).find<RadioGroup>(R.id.rgAnswerRadio).getChildAt(1) as RadioButton).isChecked)
    }

    @Test
    fun aSurveyPushAfterAnsweringShowsTheServersMessageAndGoesBack() {
        val main = logIn()
        val survey = openSurvey(main, homeSurveyCard(main))
        survey.choose(1, 0)
        survey.toolbarView.tvRight.performClick()
        okAlert()
        // Delivers a new intent with type "3" and id "1", which reopens survey 1 even though it
        // was just answered.
        app.newIntent(Intent(context, MainActivity::class.java).putExtra("type", "3").putExtra("id", "1"))
        waitFor(main, SurveyFragment::class.java)
        // The server refuses a second answer; the app shows its message and closes the survey.
        assertEquals("You have already answered this survey.", okAlert())
        assertNull(shown(main, SurveyFragment::class.java))
    }
}
