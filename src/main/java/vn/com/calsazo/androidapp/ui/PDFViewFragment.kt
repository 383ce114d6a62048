/*
 * Downloads the PDF file of one notice and shows it in the layout's PDF view. init sends a request
 * to the notice's file endpoint with the stored access token as a Bearer header and writes the
 * response into app-private storage under a timestamped name. On success pdfView is pointed at
 * that file; on error it is hidden. The file reference is kept in filePDF so onDestroy can delete
 * it, and onDestroy also cancels the pending network requests.
 */
package vn.com.calsazo.androidapp.ui

import vn.com.calsazo.androidapp.BuildConfig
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

import javax.inject.Inject

import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.PdfviewLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.helper.UserCtrl

class PDFViewFragment : BaseFragment() {
    var binding: PdfviewLayoutBinding? = null
    /**
     * Set when the download completes; onDestroy deletes the file it points to.
     */
    var filePDF: File? = null
    @Inject
    lateinit var userCtrl: UserCtrl
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component: FragmentComponent by bindComponent()
    private var title: String? by argumentNullable()
    private var idNotice: Int by argument()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        component.inject(this)
        binding = PdfviewLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        setToolbarBinding(binding?.toolbarView)
        showBackButton()
        val accessToken = userCtrl.accessToken
        // filesDir is app-private internal storage, and the millisecond timestamp on the next line
        // gives each open its own file name.
        val dirPath = requireContext().filesDir.toString()
        val fileName = "download_file_${System.currentTimeMillis()}.pdf"
        // Must match the dirPath and fileName given to download, since onDownloadComplete opens
        // the file by this path.
        val filePath = dirPath + File.separator + fileName
        // The path is appended to URL_API with no separator added; an idNotice of 42 gives a path
        // ending in v1/notices/42/file.
        val url = "${BuildConfig.URL_API}v1/notices/$idNotice/file"
        logi("url: $url")
        // The loading indicator stays until one of the two listener callbacks calls hideLoading.
        showLoading()
        AndroidNetworking.download(url, dirPath, fileName)
            .setTag("downloadPDF")
            .addHeaders("language", "en")
            .addHeaders("Authorization", "Bearer $accessToken")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
            }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    logi("response: " + "onDownloadComplete" + ": $filePath")
                    filePDF = File(filePath)
                    // The view is shown and loaded only when the file is really on disk; otherwise
                    // it stays as it was and only the loading indicator is hidden.
                    if (filePDF?.exists() == true) {
                        binding?.pdfView?.makeVisible()
                        binding?.pdfView?.fromFile(filePDF)?.load()
                    }
                    hideLoading()
                }

                override fun onError(error: ANError) {
                    logi("error: $error")
                    binding?.pdfView?.makeGone()
                    hideLoading()
                }
            })
    }


    companion object {
        fun newInstance(idNotice: Int): PDFViewFragment {
            return PDFViewFragment().also {
                it.title = it.title
                it.idNotice = idNotice
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // The file is removed when the fragment itself is destroyed, not its view, so it outlives
        // a view being recreated.
        if (filePDF?.exists() == true) {
            filePDF?.delete()
        }
        super.onDestroy()
        Log.d("onDestroy", "  AndroidNetworking.cancelAll()")
        // Cancels the AndroidNetworking requests still in flight, which includes this download if
        // it has not finished yet.
        AndroidNetworking.cancelAll()
    }
}
