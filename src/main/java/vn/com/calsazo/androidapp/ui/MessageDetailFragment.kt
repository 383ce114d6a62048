/*
 * Drives the chat list from one MessageModelView. Its getMessage serves a first page, older pages
 * by previousId and newer messages by nextId, and each kind answers on its own LiveData. All of
 * them change the adapter's data: the first page replaces it, older pages go through addData, and
 * new messages are filtered against known ids and appended. previousId, isLoadingOld and jumpToId
 * tie paging to search jumps, while deletingId and openedSurvey remember what a pending delete or
 * survey belongs to. The adapter calls back through GetItemListener for download, delete, copy and
 * survey.
 */
package vn.com.calsazo.androidapp.ui

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.GetItemListener
import vn.com.calsazo.androidapp.adapter.MessageDetailAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.MessageDetailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.RefreshSurveyEvent
import vn.com.calsazo.androidapp.event.SearchMessageEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.loge
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.MessageDetailDTO
import vn.com.calsazo.androidapp.model.request.GetMessageRequest
import vn.com.calsazo.androidapp.model.request.SendMessageRequest
import vn.com.calsazo.androidapp.modelview.MessageModelView
import vn.com.calsazo.androidapp.utils.Constants
import vn.com.calsazo.androidapp.utils.FileUtils

/**
 * The chat with the dormitory office (tab 2). The newest page loads first; scrolling to the top
 * loads older pages and newer messages are fetched every FETCH_DATA_MESSAGE ms and after each
 * send. A search result picked in SearchMessageFragment is scrolled to, loading older pages until
 * it is found.
 */
class MessageDetailFragment : BaseMVVMFragment<MessageModelView>(), GetItemListener {
    companion object {
        fun newInstance() = MessageDetailFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()

    private var binding: MessageDetailLayoutBinding? = null
    /**
     * Non-null from construction so callbacks never meet an unset adapter; init replaces it with
     * one that has this fragment as listener.
     */
    private var adapter = MessageDetailAdapter()

    /** Cursor for the next older page; null once the oldest message is loaded. */
    private var previousId: Int? = null
    /**
     * Stops repeated scroll events from requesting the same older page while one is in flight. It
     * is cleared on the older-page result and on any API error.
     */
    private var isLoadingOld = false

    /** A search result not loaded yet, scrolled to once an older page brings it. */
    private var jumpToId: Int? = null
    /**
     * The success observer removes this id, not one taken from the result. A second delete before
     * the first answers replaces it.
     */
    private var deletingId: Int? = null
    /**
     * The message whose survey was opened, kept until RefreshSurveyEvent arrives.
     */
    private var openedSurvey: MessageDetailDTO? = null

    /**
     * Each run asks for newer messages and schedules itself again. Once binding is null the
     * reschedule is skipped and the loop ends.
     */
    private val pollNewMessages = object : Runnable {
        override fun run() {
            loadNewMessages()
            binding?.root?.postDelayed(this, Constants.FETCH_DATA_MESSAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before the view model line, since viewModelFactory is only set by injection.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MessageModelView::class.java]
        binding = MessageDetailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        val binding = binding ?: return
        binding.tvCenter.setText(R.string.label_tab_message)
        binding.btnCallManager.reactiveClick { fragmentAggregator.openEmergencyContact() }

        binding.linearSearchView.makeGone()
        binding.ibRight.reactiveClick {
            // The search bar starts hidden and this button toggles it.
            if (binding.linearSearchView.visibility == View.VISIBLE) {
                binding.linearSearchView.makeGone()
            } else {
                binding.linearSearchView.makeVisible()
            }
        }
        // Returning true consumes every editor action; a blank keyword is consumed too and does
        // nothing.
        binding.editTextSearch.setOnEditorActionListener { v, _, _ ->
            val keyword = v.text.toString()
            if (keyword.isNotBlank()) {
                hideKeyboard(mMainActivity)
                fragmentAggregator.openSearchMessage(keyword)
            }
            true
        }
        binding.ivClearText.reactiveClick { binding.editTextSearch.text.clear() }

        binding.ivSendMessage.reactiveClick {
            val text = binding.editTextMessage.text.toString()
            if (text.isNotBlank()) {
                // The box is cleared right away. A successful send then triggers loadNewMessages,
                // which is how the sent message shows up in the list.
                binding.editTextMessage.text.clear()
                viewModel?.sendMessage(SendMessageRequest(text))
            }
        }
        binding.ivAttractment.reactiveClick {
            // Any MIME type with CATEGORY_OPENABLE asks for content that can be opened as a
            // stream, which copyToCache needs.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            try {
                // The base class hands the GALLERY result to onGalleryResult.
                startActivityForResult(intent, Constants.RequestCode.GALLERY)
            } catch (e: ActivityNotFoundException) {
                loge("No app to pick a file: $e")
            }
        }

        adapter = MessageDetailAdapter().also { it.mListener = this }
        // stackFromEnd keeps a short chat pinned to the bottom of the list.
        binding.rcvMessageDetail.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.rcvMessageDetail.adapter = adapter
        binding.rcvMessageDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false at the top. loadOldMessages itself ignores
                // calls while loading or once history is exhausted.
                if (!recyclerView.canScrollVertically(-1)) loadOldMessages()
            }
        })

        // Reset so a recreated view starts paging again from the newest page.
        previousId = null
        isLoadingOld = false
        // The push's dormitory code is taken only when the parent is a MainTabHostFragment;
        // otherwise null is sent.
        viewModel?.getMessage(
            GetMessageRequest(
                isNeedShowLoading = true,
                dormitoryCode = (parentFragment as? MainTabHostFragment)?.getDormitoryCodeOfPush()
            )
        )
        // The first poll waits one full interval after the initial load is requested.
        binding.root.postDelayed(pollNewMessages, Constants.FETCH_DATA_MESSAGE)
    }

    override fun setupObserveModelView(mvvmModelView: MessageModelView) {
        val owner = viewLifecycleOwner
        mvvmModelView.onGetMessageSuccess.observe(owner) {
            // Only the first page and older pages move previousId; new-message polls leave it
            // alone.
            previousId = it.previousId
            // The first page replaces the list and scrolls to the newest message, then any jump
            // waiting from search is tried against the new data.
            adapter.updateData(it.arrMessage ?: arrayListOf())
            it.lastReadId?.let { id -> adapter.updateReadStatus(id) }
            scrollToBottom()
            jumpToId?.let { id -> jumpTo(id) }
        }
        mvvmModelView.onGetOldMessageSuccess.observe(owner) {
            isLoadingOld = false
            previousId = it.previousId
            val older = it.arrMessage ?: arrayListOf()
            // Any jump still pending is retried after each older page, which is how jumpTo walks
            // back through history.
            adapter.addData(older.size, older)
            jumpToId?.let { id -> jumpTo(id) }
        }
        mvvmModelView.onGetNewMessageSuccess.observe(owner) {
            // Polls can return messages already shown, such as one just sent, so only ids not
            // already in the list are appended. A message with a null id is never counted as
            // known.
            val known = adapter.data.mapNotNull { message -> message.id }.toSet()
            val newer = it.arrMessage.orEmpty().filter { message -> message.id !in known }
            if (newer.isNotEmpty()) {
                // Scrolls only when something was added, so an empty poll leaves the reading
                // position as it is.
                adapter.updateNewMessage(ArrayList(newer))
                scrollToBottom()
            }
        }
        mvvmModelView.onSendMessageSuccess.observe(owner) { loadNewMessages() }
        mvvmModelView.onDeleteMessageSuccess.observe(owner) {
            // A success with no delete pending is ignored. removeAll reports whether anything
            // matched, and the list is only redrawn then.
            val id = deletingId ?: return@observe
            deletingId = null
            if (adapter.data.removeAll { message -> message.id == id }) adapter.notifyDataSetChanged()
        }
    }

    override fun loadAPIError(throwable: Throwable) {
        // Clearing the flag on any error lets the next scroll to the top retry the older page.
        isLoadingOld = false
        super.loadAPIError(throwable)
    }

    /**
     * Messages after the last one shown; with none shown yet this is the first page.
     */
    private fun loadNewMessages() {
        // nextId is the last item's id. A null id there gives the same request as an empty list.
        viewModel?.getMessage(GetMessageRequest(nextId = adapter.data.lastOrNull()?.id))
    }

    private fun loadOldMessages() {
        // A null previousId means the oldest page is loaded. The flag is set before the call, so a
        // second scroll event cannot start another request.
        val id = previousId ?: return
        if (isLoadingOld) return
        isLoadingOld = true
        viewModel?.getMessage(GetMessageRequest(previousId = id, isNeedShowLoading = true))
    }

    private fun scrollToBottom() {
        // Skips an empty list, where itemCount - 1 would be -1.
        if (adapter.itemCount > 0) binding?.rcvMessageDetail?.scrollToPosition(adapter.itemCount - 1)
    }

    private fun jumpTo(id: Int) {
        // Found: the pending jump is cleared and the list scrolls there. Not found while older
        // pages remain: the id is kept and one more page is requested, whose result calls jumpTo
        // again. Otherwise the id is not in the history and the jump is dropped.
        val position = adapter.data.indexOfFirst { it.id == id }
        when {
            position >= 0 -> {
                jumpToId = null
                binding?.rcvMessageDetail?.scrollToPosition(position)
            }
            previousId != null -> {
                jumpToId = id
                loadOldMessages()
            }
            else -> jumpToId = null
        }
    }

    override fun onGalleryResult(data: Intent?) {
        val context = context ?: return
        val uri = data?.data ?: return
        val path = copyToCache(context, uri) ?: return
        // The file is sent as an image message only when checkFileOverSize returns false; each
        // earlier step returns quietly on a missing context, uri or copy.
        if (!FileUtils.checkFileOverSize(context, path)) {
            viewModel?.sendMessage(SendMessageRequest(path = path), isSendImage = true)
        }
    }

    /**
     * The picked file copied under its own name into the cache, since a content uri has no path.
     */
    private fun copyToCache(context: Context, uri: Uri): String? = try {
        // DISPLAY_NAME gives the user-facing name. Without it the uri's last path segment is used,
        // then a fixed name.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment
            ?: "attachment"
        // File(name).name drops any directory part of the name, so the copy lands directly in
        // cacheDir/attachments. A file with the same name there is overwritten.
        val file = File(File(context.cacheDir, "attachments").apply { mkdirs() }, File(name).name)
        // A null input stream makes the result null; otherwise the result is the path of the copy.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file.path
        }
    } catch (e: Exception) {
        // Any failure while querying or copying gives null, so onGalleryResult sends nothing.
        loge("Attachment not readable: $e")
        null
    }

    /**
     * Hands the attachment to the system download manager, which saves it in Downloads.
     */
    override fun onDownloadFile(data: MessageDetailDTO) {
        val id = data.id ?: return
        // Only an attachment marked invalid is skipped; a missing attachment or a null flag still
        // downloads.
        if (data.attachment?.isValid == false) return
        val context = context ?: return
        // The name serves as both notification title and file name in Downloads, and falls back to
        // the message id when the attachment has no name.
        val name = data.attachment?.name ?: "$id"
        try {
            // The download manager makes its own HTTP request, so the bearer token is added as a
            // header. The address is the constant followed by the id and /file.
            val request = DownloadManager.Request(Uri.parse(Constants.LINK_DOWNLOAD_FILE_MESSAGE + "$id/file"))
                .addRequestHeader("Authorization", "Bearer ${userCtrl.accessToken}")
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        } catch (e: Exception) {
            // Building or enqueuing the request can throw, for example when external storage is
            // not available; the error is only logged.
            loge("Download not started: $e")
        }
    }

    override fun onDelete(data: MessageDetailDTO, position: Int) {
        val id = data.id ?: return
        // Recorded before the request so the success observer knows which message to remove.
        deletingId = id
        viewModel?.deleteMessage(id)
    }

    override fun onCopy(data: MessageDetailDTO) {
        // Returns quietly when the fragment has no context; a null text copies an empty string.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("message", data.text.orEmpty()))
    }

    override fun onStartSurvey(data: MessageDetailDTO) {
        val surveyId = data.surveyId ?: return
        // Kept so the later RefreshSurveyEvent can mark this same object.
        openedSurvey = data
        fragmentAggregator.openSurvey(surveyId)
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchMessageEvent(event: SearchMessageEventBus) {
        // jumpTo either scrolls at once or starts loading older pages until the message appears.
        jumpTo(event.searchId)
    }

    /**
     * An answered survey shows as answered without reloading the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSurveyEvent(event: RefreshSurveyEvent) {
        // Only the first event after opening a survey counts, and the reference is cleared either
        // way. A failure leaves the message unanswered. The flag is set on the object the adapter
        // handed over, and notifying redraws it.
        val survey = openedSurvey ?: return
        openedSurvey = null
        if (event.succeess) {
            survey.isAnswered = true
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Must run while root is still reachable; removing the pending run here stops the polling
        // loop.
        binding?.root?.removeCallbacks(pollNewMessages)
        super.onDestroyView()
        binding = null
    }
}
