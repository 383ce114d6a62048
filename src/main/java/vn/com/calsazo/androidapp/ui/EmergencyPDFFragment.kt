/*
 * Displays a PDF given by a URL argument and caches it in the app's internal files directory under
 * a name built from that URL. init builds the local File and either loads the cached copy or
 * downloads it. A load error on the cached copy also hides the viewer and downloads again. The
 * download writes to the same path held in filePDF. On completion, displayPDFWithPath loads the
 * file from that path. On failure, any existing file is deleted, so the next open starts a fresh
 * download. Pending downloads are cancelled in onDestroy.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import java.io.File
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.PdfviewLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible

class EmergencyPDFFragment : BaseFragment() {
    private val component: FragmentComponent by bindComponent()

    /**
     * Stored through the argument delegate, which newInstance sets before the fragment is shown.
     */
    private var url: String by argument()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var binding: PdfviewLayoutBinding? = null
    private var filePDF: File? = null

    companion object {
        fun newInstance(url: String): EmergencyPDFFragment {
            return EmergencyPDFFragment().also {
                it.url = url
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        component.inject(this)
        binding = PdfviewLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Shows the PDF from local storage, downloading it when missing or unreadable
     */
    override fun init(view: View) {
        setToolbarBinding(binding?.toolbarView)
        showBackButton()
        val dir = requireContext().filesDir.toString()
        // The name depends only on the URL, so reopening the same URL finds the cached file. The
        // timestamp fallback for an empty URL gives a new name each time, so that case always
        // downloads.
        var nameFile = getFileNameWithTimeStamp()
        if (nameFile.isEmpty()) {
            nameFile = "download_file_" + System.currentTimeMillis() + ".pdf"
        }
        val filePath = dir + File.separator + nameFile
        filePDF = File(filePath)

        logi("filePath: $filePath")

        if (filePDF != null && filePDF!!.exists()) {
            // A cached file the viewer cannot open is downloaded again under the same name,
            // replacing it.
            binding?.pdfView?.fromFile(filePDF)?.onError {
                logi("onError:pdf")
                binding?.pdfView?.makeGone()
                downloadFilePDF(dir, nameFile)
            }?.load()
        } else {
            downloadFilePDF(dir, nameFile)
        }
    }

    /**
     * Download PDF file
     */
    private fun downloadFilePDF(dir: String, nameFile: String) {
        logi("url: $url")
        logi("nameFile: $nameFile")
        showLoading()
        // The library writes to dir/nameFile, which is the same path as filePDF, so the completion
        // handler can read filePDF directly.
        AndroidNetworking.download(url, dir, nameFile)
            .setTag("downloadPDFEmergency")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
            }
            .startDownload(
                object : DownloadListener {
                    override fun onDownloadComplete() {
                        logi("response: onDownloadComplete: ${filePDF?.path}")
                        this@EmergencyPDFFragment.displayPDFWithPath()
                        hideLoading()
                    }

                    override fun onError(error: ANError?) {

                        binding?.pdfView?.makeGone()
                        logi("error: $error")
                        filePDF?.let {
                            if (it.exists()) {
                                // Removing the file means a later open skips the cache check and
                                // downloads again, rather than loading a file left by the failed
                                // attempt.
                                filePDF?.delete()
                            }
                        }
                        hideLoading()
                    }
                }
            )
    }

    /**
     * open PDF file when file exist in local
     */
    private fun displayPDFWithPath() {
        filePDF?.let {
            // If the download reported completion but no file exists, the viewer stays in its
            // current state.
            if (it.exists()) {
                binding?.pdfView?.makeVisible()
                binding?.pdfView?.fromFile(filePDF)?.load()
            }
        }
    }

    private fun getFileNameWithTimeStamp(): String {
        return if (url.isEmpty()) {
            ""
        } else url.split("/").takeLast(3).joinToString("/").replace("/", "_")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDestroy", "AndroidNetworking.cancelAll()")
        // cancelAll applies to every pending request of the networking library, not only the one
        // tagged in downloadFilePDF.
        AndroidNetworking.cancelAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
