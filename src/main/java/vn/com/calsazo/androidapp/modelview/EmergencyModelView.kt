/*
 * Loads emergency information and stores the PDFs it points to in app-private storage.
 * getDataEmergency hands fresh data to userCtrl and publishes it through emergencyData; on failure
 * it republishes whatever userCtrl returns instead. downloadFile is called separately with a
 * Context and an EmergencyDTO. For each of the DTO's two paths, it derives a file name from the
 * URL and starts a download only when that file is not already in filesDir.
 */
package vn.com.calsazo.androidapp.modelview

import android.content.Context

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener

import java.io.File

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.EmergencyDTO
import vn.com.calsazo.androidapp.model.response.EmergencyResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.EmergencyUseCase

class EmergencyModelView @Inject constructor(
    val useCase: EmergencyUseCase,
    val userCtrl: UserCtrl
) : BaseModelView() {

    val emergencyData = SingleLiveEvent<EmergencyDTO>()

    fun getDataEmergency() {
        addSubscription(useCase.getEmergencyList(), object : ApiConsumer<EmergencyResponse> {
            // Null data publishes nothing and leaves the stored copy unchanged.
            override fun onSuccess(response: EmergencyResponse) {
                response.data?.let {
                    userCtrl.saveEmergencyPdf(it)
                    emergencyData.value = it
                }
            }

            override fun onFailure(throwable: Throwable) {
                // fall back to the last saved emergency data
                val emergencyPdf = userCtrl.getEmergencyPdf()
                if (emergencyPdf != null){
                    emergencyData.value = emergencyPdf
                }
            }

            // Left empty, so this request never drives the shared loading indicator.
            override fun onLoading(isLoading: Boolean) {
            }
        })
    }

    fun downloadFile(context: Context, emergencyDTO: EmergencyDTO) {
        // Both files go directly into the app's internal files directory, which needs no storage
        // permission.
        val path =
            context.filesDir.toString()

        if (!emergencyDTO.emergencyManualPath.isNullOrEmpty()) {
            var nameFileManual = getFileNameWithTimeStamp(emergencyDTO.emergencyManualPath!!)
            if (nameFileManual == "") {
                nameFileManual = "download_file_${System.currentTimeMillis()}.pdf"
            }
            logi("nameFileManual: $nameFileManual")
            val pathFileManual =
                "$path${File.separator}$nameFileManual"
            val emergencyFileM =
                File(pathFileManual)
            // The derived name acts as a cache key. The same URL maps to the same file, so an
            // existing file skips the download entirely.
            if (!emergencyFileM.exists()) {
                val urlM = emergencyDTO.emergencyManualPath!!
                startNetworkDownload(urlM, path, nameFileManual)
            }
        }
        if (!emergencyDTO.evacuationRoutePath.isNullOrEmpty()) {
            var nameFileRoute = getFileNameWithTimeStamp(emergencyDTO.evacuationRoutePath!!)
            if (nameFileRoute == "") {
                nameFileRoute = "download_file_${System.currentTimeMillis()}.pdf"
            }
            logi("nameFileRoute: $nameFileRoute")
            val pathFileRoute = "$path${File.separator}$nameFileRoute"
            val emergencyFileR = File(pathFileRoute)
            if (!emergencyFileR.exists()) {
                val urlFileRoute = emergencyDTO.evacuationRoutePath!!
                startNetworkDownload(urlFileRoute, path, nameFileRoute)
            }
        }
    }
    private fun getFileNameWithTimeStamp(url: String): String {
        if (url.isEmpty()) return ""
        return url.split("/").takeLast(3).joinToString("/").replace("/", "_")
    }

    private fun startNetworkDownload(url: String, dir: String, nameFile: String) {
        AndroidNetworking.download(
            url,
            dir,
            nameFile
        )
            .setTag("downloadPDFEmergency")
            .setPriority(Priority.MEDIUM)
            .build()
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    logi("response: onDownloadComplete")
                }

                // A failed download may leave a partial file. Deleting it keeps the exists() check
                // in downloadFile from treating the file as complete on the next call.
                override fun onError(error: ANError?) {
                    logi("error: $error")
                    val file = File(dir, nameFile)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            })
    }
}
