/*
 * Wraps the message endpoints of ApiStores and hands their results back as RxJava Observables.
 * Fetching, deleting and searching pass their arguments straight to the service. sendMessage first
 * packs the request into a multipart form body. The class keeps no state beyond the injected
 * service, so its methods can be called in any order.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.ext.createMultiPartBody
import vn.com.calsazo.androidapp.model.request.SendMessageRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.MessageDetailResponse
import vn.com.calsazo.androidapp.model.response.SearchMessageResponse

class MessageUseCase @Inject constructor(
    private val apiService: ApiStores
) {
    /**
     * Each paging argument defaults to null and is forwarded as given, so a bare
     * getMessageDetail() passes null for nextId, previousId and dormitoryCode alike.
     */
    fun getMessageDetail(nextId: Int? = null, previousId: Int? = null, dormitoryCode: String? = null): Observable<MessageDetailResponse> {
        return apiService.getMessages(
            nextId = nextId,
            previousId = previousId,
            dormitoryCode = dormitoryCode
        )
    }

    fun sendMessage(request: SendMessageRequest): Observable<BaseResponse> {
        val multiPart = MultipartBody.Builder()
        multiPart.setType(MultipartBody.FORM)
        // The attachment part is added only when path is non-null and non-empty and names a file
        // that exists. In any other case the message goes out with the content part alone.
        request.path?.let {
            if (it.isNotEmpty()) {
                val file = File(it)
                val multiPartBody = file.createMultiPartBody()
                if (file.exists()) {
                    multiPart.addFormDataPart("attachment", file.name, multiPartBody)
                }
            }
        }
        // content is always added, as an empty string when the request has none, so the form never
        // ends up with zero parts, even without an attachment.
        multiPart.addFormDataPart("content", request.content ?: "")
        return apiService.sendMessage(multiPart.build())
    }

    fun deleteMessage(id: Int): Observable<BaseResponse> {
        return apiService.deleteMessage(id)
    }

    fun searchMessage(keyword: String): Observable<SearchMessageResponse> {
        return apiService.searchMessage(keyword)
    }
}
