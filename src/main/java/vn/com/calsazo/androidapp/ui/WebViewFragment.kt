/*
 * Shows one web page inside a fragment that has a toolbar and a back button. newInstance stores
 * three nullable arguments: a fixed page number, a title and a url. init turns on the WebView
 * settings and attaches a client, then loads a fixed link when webPage is 1 or 2 and otherwise
 * loads the url argument. A loading indicator is shown when a page starts and hidden when it
 * finishes or fails. The view binding lives only between onCreateView and onDestroyView, and every
 * access to it is null-safe.
 */
package vn.com.calsazo.androidapp.ui

import vn.com.calsazo.androidapp.utils.Constants
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import javax.inject.Inject

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.WebviewLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.helper.UserCtrl

class WebViewFragment : BaseFragment() {

    /**
     * Component used in onCreateView to inject userCtrl into this fragment.
     */
    private val component by bindComponent()

    /**
     * Selects a fixed page: 1 is the privacy policy and 2 is allergy information; null or any
     * other value falls through to the url argument.
     */
    private var webPage by argumentNullable<Int>()
    private var title by argumentNullable<String>()
    private var url by argumentNullable<String>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so any call made after the view is
     * destroyed does nothing through the ?. accesses.
     */
    private var binding: WebviewLayoutBinding? = null

    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Becomes true when any page finishes loading; nothing in this class sets it back to false.
     */
    private var isFirstLoadingFinish = false

    companion object {
        /**
         * All three arguments may be null; with url null and webPage neither 1 nor 2, nothing is
         * loaded and only a non-null title is shown.
         */
        fun newInstance(webPage: Int?, title: String?, url: String?): WebViewFragment {
            return WebViewFragment().apply {
                this.webPage = webPage
                this.title = title
                this.url = url
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before inflation, so userCtrl is already set by the time init runs.
        component.inject(this)
        binding = WebviewLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        setToolbarBinding(binding?.toolbarView)
        showBackButton()
        setupWebView()
    }

    private fun setupWebView() {
        // If binding is null, the ?: return after this block leaves the method before any page is
        // loaded.
        binding?.apply {
            webView.settings.javaScriptEnabled = true
            // LOAD_NO_CACHE makes every load go to the network, and MIXED_CONTENT_NEVER_ALLOW
            // stops an https page from loading http subresources.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.domStorageEnabled = true
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                    hideLoading()
                    isFirstLoadingFinish = true
                    // The page's own title replaces the toolbar title only when the caller gave
                    // neither webPage nor title; for example, newInstance(null, null, link) shows
                    // the document's title. This check runs on every finished page, including
                    // pages reached by following links.
                    if (webPage == null && title == null) {
                        webView?.title?.let {
                            setTitleScreen(it)
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // The indicator is hidden here as well, so a failed load does not leave it
                    // showing.
                    super.onReceivedError(view, request, error)
                    hideLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoading()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets this WebView load each navigation itself rather than
                    // passing it to another app.
                    return false
                }
            }
            webView.webChromeClient = object : WebChromeClient() {}
        } ?: return

        // webPage picks a fixed page; otherwise the url argument is loaded
        when (webPage) {
            // For the fixed pages, the url and title arguments are ignored.
            1 -> {
                val title = getString(R.string.label_privacy_policy)
                setData(Constants.WebLink.PRIVACY, title)
            }
            2 -> {
                val title = getString(R.string.label_allergy_information)
                setData(Constants.WebLink.ALLERGY_INFO, title)
            }
            else -> {
                // When url is null nothing is loaded, but a non-null title is still set below.
                url?.let {
                    binding?.webView?.loadUrl(it)
                }
                title?.let {
                    setTitleScreen(it)
                }
            }
        }
    }

    /**
     * Loads the given link and sets the toolbar title in that order; if binding is null, only the
     * title is set.
     */
    private fun setData(url: String, screenTitle: String) {
        binding?.apply {
            webView.loadUrl(url)
        }
        setTitleScreen(screenTitle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        binding = null
    }
}
