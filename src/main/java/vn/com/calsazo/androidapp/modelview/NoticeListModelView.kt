/*
 * Backs the notice list screen by calling the notice and home use cases and reporting results
 * through one-shot live events that observers receive. Loading pages of notices uses the shared
 * page counter, which a refresh resets to 1 and which moves forward only when a page comes back
 * with items. Marking all notices read and checking for unread ones are separate calls with their
 * own events. Every failure goes to the onLoadAPIError event inherited from BaseModelView.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.model.NoticeDTO
import vn.com.calsazo.androidapp.model.request.NoticeRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.NoticeListResponse
import vn.com.calsazo.androidapp.model.response.UnreadNoticeResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.HomeUseCase
import vn.com.calsazo.androidapp.usecase.NoticeUseCase

class NoticeListModelView @Inject constructor(val useCase: NoticeUseCase, val homeUseCase: HomeUseCase) : BaseModelView() {
    val onLoadNoticeListSuccessed = SingleLiveEvent<ArrayList<NoticeDTO>>()
    val onMaskReadAllSuccessed = SingleLiveEvent<Boolean>()
    val onShowLoadingList = SingleLiveEvent<Boolean>()
    /**
     * Next page to request. Example: after pages 1 and 2 return items it is 3, and if page 3 comes
     * back empty it stays 3, so the next call asks for page 3 again.
     */
    var page = 1
    val onGetNewNoticeSuccess = SingleLiveEvent<Boolean>()

    fun loadNoticeList(isRefresh: Boolean, request: NoticeRequest) {
        if (isRefresh) {
            page = 1
        }
        addSubscription(useCase.loadNoticeList(page, request), object : ApiConsumer<NoticeListResponse> {
            override fun onSuccess(response: NoticeListResponse) {
                // When data or its notices list is null nothing is posted, so observers get no
                // list for that response.
                response.data?.notices?.apply {
                    if (isNotEmpty()) {
                        page++
                    }
                    onLoadNoticeListSuccessed.postValue(this)
                }
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.postValue(throwable)
            }

            override fun onLoading(isLoading: Boolean) {
                // Drives the list's own spinner rather than the base loading state, and uses
                // setValue, which delivers at once and must run on the main thread.
                onShowLoadingList.setValue(isLoading)
            }

        })
    }

    fun readAll() {
        addSubscription(useCase.readAll(), object : ApiConsumer<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                onMaskReadAllSuccessed.postValue(true)
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.postValue(throwable)
            }

            override fun onLoading(isLoading: Boolean) {
                // Uses the base loading state, unlike the list spinner used for paging.
                loading(isLoading)
            }

        })
    }

    fun getUnreadNotices() {
        addSubscription(homeUseCase.getUnreadNotices(), object : ApiConsumer<UnreadNoticeResponse> {
            override fun onSuccess(response: UnreadNoticeResponse) {
                response.data?.let {
                    // True for any non-zero unread count; a response without data posts false
                    // instead.
                    onGetNewNoticeSuccess.value = response.data.unread != 0
                } ?: apply {
                    onGetNewNoticeSuccess.value = false
                }
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            // This check shows no loading indicator.
            override fun onLoading(isLoading: Boolean) {
            }

        })
    }
}
