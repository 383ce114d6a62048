/*
 * Exposes the notice endpoints of ApiStores as Observables: a paged list, the detail of one notice
 * and a read-all call. The class holds only the injected service, so the calls have no required
 * order.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable
import javax.inject.Inject
import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.request.NoticeRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.NoticeDetailResponse
import vn.com.calsazo.androidapp.model.response.NoticeListResponse

class NoticeUseCase @Inject constructor(
    private val apiService: ApiStores
) {
    /**
     * Only the type field of the request reaches the service; the page number travels as its own
     * argument.
     */
    fun loadNoticeList(page: Int, request: NoticeRequest): Observable<NoticeListResponse> {
        return apiService.getNoticeList(
            page = page,
            type = request.type
        )
    }

    fun getNoticeDetail(id: Int): Observable<NoticeDetailResponse> {
        return apiService.getNoticeDetail(id)
    }

    fun readAll(): Observable<BaseResponse> {
        return apiService.readAll()
    }
}
