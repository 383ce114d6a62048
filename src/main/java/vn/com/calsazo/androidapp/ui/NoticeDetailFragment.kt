/*
 * Shows one notice, chosen by the id given to newInstance, either as native views or as a web
 * page. init asks the view model to load the notice, and setupObserveModelView sends each
 * NoticeDTO it publishes to displayContentNormal or displayWebViewContent according to its isHtml
 * flag. The view binding exists only between onCreateView and onDestroyView, so both display
 * methods return early when it is null. The fragment listens on EventBus only between onStart and
 * onStop; in that window a wrong-dorm event for a notice can show an alert that closes the screen.
 */
package vn.com.calsazo.androidapp.ui

import vn.com.calsazo.androidapp.BuildConfig
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import java.util.regex.Pattern

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.NoticeDetailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CheckNoticePushEvent
import vn.com.calsazo.androidapp.event.WrongDormNoticeEvent
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.load
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.NoticeDTO
import vn.com.calsazo.androidapp.modelview.NoticeDetailModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.views.textviewlink.AutoLinkMode
import vn.com.calsazo.androidapp.views.textviewlink.CustomTextViewLink

class NoticeDetailFragment : BaseMVVMFragment<NoticeDetailModelView>() {

    /**
     * Set by newInstance when the fragment is built, and read back in init as the id passed to the
     * view model's loadDetailNotice.
     */
    private var idNotice: Int by argument()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    private val component: FragmentComponent by bindComponent()

    /**
     * Null outside the view's lifetime, because onDestroyView clears it; every use goes through
     * safe calls or an early return.
     */
    private var binding: NoticeDetailLayoutBinding? = null

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onWrongDormEvent is only delivered while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before the next line, which reads the lateinit viewModelFactory and
        // would throw if it were still unset.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoticeDetailModelView::class.java)
        binding = NoticeDetailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun init(view: View) {
        binding?.toolbarView?.ibLeft?.makeVisible()
        binding?.toolbarView?.ibLeft?.reactiveClick {
            // CheckNoticePushEvent is posted before the back press is dispatched, so subscribers
            // receive it before navigation starts.
            EventBus.getDefault().post(CheckNoticePushEvent())
            mMainActivity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewModel?.loadDetailNotice(idNotice)

        //Delete the notice notification channel, which also clears its notices from the notification center
        val notificationManager: NotificationManager? =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager?
        notificationManager?.deleteNotificationChannel(getString(R.string.notice_notification_channel_id))
    }

    override fun setupObserveModelView(mvvmModelView: NoticeDetailModelView?) {
        // Only an isHtml of exactly 1 loads the web page; any other value gets the native layout.
        viewModel?.onLoadNoticeDetailSuccessed?.observe(this, { noticeDTO ->
            if (noticeDTO.isHtml != 1) {
                displayContentNormal(noticeDTO)
            } else {
                displayWebViewContent(noticeDTO)
            }
        })
    }

    private fun displayWebViewContent(noticeDTO: NoticeDTO) {
        binding ?: return
        binding?.nativeView?.makeGone()
        binding?.contentWebView?.makeVisible()
        binding?.toolbarView?.ibRight?.let {
            it.makeVisible()
            it.setImageResource(R.drawable.ic_reload_webview)
            // Reload calls this method again with the latest loaded notice. That reapplies the
            // settings and cookies, loads the URL again and assigns new clients; it does not use
            // the noticeDTO captured by this call.
            it.reactiveClick {
                viewModel?.onLoadNoticeDetailSuccessed?.value?.let { it ->
                    displayWebViewContent(it)
                }
            }
        }
        val webSettings = binding?.contentWebView?.settings
        webSettings?.setJavaScriptEnabled(true)
        webSettings?.setDomStorageEnabled(true);
        webSettings?.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        webSettings?.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings?.setLoadWithOverviewMode(true)
        webSettings?.setUseWideViewPort(true)
        webSettings?.setLoadsImagesAutomatically(true);
        webSettings?.setJavaScriptCanOpenWindowsAutomatically(true);

        CookieManager.getInstance().setAcceptCookie(true)
        val domainName: String = BuildConfig.URL_WEB.split("//").last().removeSuffix("/")
        val userModelJsonStr: String = Gson().toJson(userCtrl.user)
        // Both cookies are stored for the derived host before loadUrl is called, so they are in
        // the cookie store when the page request is made.
        CookieManager.getInstance().setCookie(domainName, "user=${userModelJsonStr}")
        CookieManager.getInstance().setCookie(domainName, "user-token=${userCtrl.accessToken}")
        // The URL is plain concatenation, so URL_WEB must end with a slash; for notice id 42 the
        // path ends in "notices/42/content".
        binding?.contentWebView?.loadUrl("${BuildConfig.URL_WEB}notices/${noticeDTO.id}/content")
        binding?.contentWebView?.webChromeClient = WebChromeClient()
        binding?.contentWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d("onPageStarted", url.toString())
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url: String = request?.url.toString()
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                // Returning true stops the WebView from following the link. Every link the page
                // navigates to is handed to another app through ACTION_VIEW, and if starting it
                // fails, for example because no app can handle it, the error is only printed.
                return true
            }

            // An error on the main page hides the WebView and shows the error text. Reloading
            // does not make the WebView visible again.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a failure of the page itself counts; a failed subresource such as an image
                // leaves the WebView showing.
                if (request?.isForMainFrame == true) {
                    binding?.tvErrorLoadWebview?.makeVisible()
                    view?.makeGone()
                }
            }
        }
    }

    private fun displayContentNormal(noticeDTO: NoticeDTO) {
        binding ?: return
        binding?.nativeView?.makeVisible()
        binding?.contentWebView?.makeGone()
        // INVISIBLE rather than GONE keeps the date row's space, so the layout below it does not
        // shift when there is no start date.
        if (noticeDTO.startDate == null) {
            binding?.tvCreated?.makeInVisible()
        } else {
            binding?.tvCreated?.text = noticeDTO.getStartDateWithFormat()
            binding?.tvCreated?.makeVisible()
        }
        binding?.tvTitile?.text = noticeDTO.title
        val pattern: Pattern =
            Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#-?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)");
        val mode: AutoLinkMode = AutoLinkMode("Url", pattern)
        binding?.tvContent?.addAutoLinkMode(mode)
        binding?.tvContent?.enableUnderLine()
        // A null content is shown as empty text, so the link mode is still applied without error.
        binding?.tvContent?.setAutoLinkText(noticeDTO.content ?: "")
        binding?.tvContent?.setAutoLinkOnClickListener(object :
            CustomTextViewLink.AutoLinkOnClickListener {
            override fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode?, matchedText: String?) {
                logi("matchedText: ${matchedText}")
                // Only text matching the Url pattern above is clickable, and each match is passed
                // unchanged to the main activity's openBrowser.
                mMainActivity?.openBrowser(matchedText)
            }
        })
        if (noticeDTO.image != null) {
            binding?.viewImage?.makeVisible()
            binding?.ivNotice?.load(noticeDTO.image, null, R.color.white)
        } else {
            binding?.viewImage?.makeGone()
        }
        // This runs after the image branch, so a PDF notice hides the image block even when image
        // is set.
        if (noticeDTO.isPDF == true) {
            binding?.btnViewPDF?.setBackgroundTintList(ThemeUtils.buttonBgColor(requireContext()))
            binding?.btnViewPDF?.setTextColor(ThemeUtils.buttonTextColor(requireContext()))
            binding?.btnViewPDF?.makeVisible()
            binding?.viewImage?.makeGone()
            binding?.btnViewPDF?.reactiveClick {
                // The click lambda captures this notice's id, so the PDF view opens the notice
                // that was shown when the button was set up.
                fragmentAggregator?.openPDFView(noticeDTO.id)
            }
        } else {
            binding?.btnViewPDF?.makeGone()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWrongDormEvent(errorEvent: WrongDormNoticeEvent) {
        // Events whose isNoticeType is false are ignored here.
        if (errorEvent.isNoticeType) {
            AlertUtils.showAlert(
                mMainActivity,
                false,
                errorEvent.message,
                null,
                null,
                object : CallbackAlertDialog {

                    override fun actionCancelClick() {
                        super.actionCancelClick()
                    }

                    override fun actionDoneClick() {
                        // Confirming the alert leaves the detail screen through the same back
                        // dispatch as the toolbar button, but does not post CheckNoticePushEvent.
                        mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                    }

                })
        }
    }

    companion object {
        /**
         * The id is set inside apply on the new instance before it is returned, so it is in place
         * before init reads it.
         */
        fun newInstance(idNotice: Int): NoticeDetailFragment {
            return NoticeDetailFragment().apply {
                this.idNotice = idNotice
            }
        }
    }
}
