/*
 * Loads one notice by id through NoticeUseCase inside a subscription registered with the base
 * class. The notice's data is posted to onLoadNoticeDetailSuccessed, errors to the inherited
 * onLoadAPIError and loading changes to the inherited loading.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.model.NoticeDTO
import vn.com.calsazo.androidapp.model.response.NoticeDetailResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.NoticeUseCase

class NoticeDetailModelView @Inject constructor(val useCase: NoticeUseCase): BaseModelView() {

    val onLoadNoticeDetailSuccessed: SingleLiveEvent<NoticeDTO> = SingleLiveEvent()

    /**
     * The id is passed unchanged to getNoticeDetail, and results arrive only through the events,
     * never as a return value.
     */
    fun loadDetailNotice(id: Int) {
        addSubscription(
            useCase.getNoticeDetail(id),
            object : ApiConsumer<NoticeDetailResponse> {
                override fun onSuccess(response: NoticeDetailResponse) {
                    onLoadNoticeDetailSuccessed.postValue(response.data)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.postValue(throwable)
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            }
        )
    }
}
