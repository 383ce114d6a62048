/*
 * Drives a message screen through MessageUseCase: fetching a page of a thread, sending, deleting
 * and searching messages. Each method passes one use-case call to the inherited addSubscription
 * with an ApiConsumer. That consumer routes success to a dedicated event field, sends any failure
 * to the shared onLoadAPIError and decides whether loading state reaches the inherited loading.
 * Callers get results only by observing these events, not through return values.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.model.MessageDTO
import vn.com.calsazo.androidapp.model.request.GetMessageRequest
import vn.com.calsazo.androidapp.model.request.SendMessageRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.MessageDetailResponse
import vn.com.calsazo.androidapp.model.response.SearchMessageResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.MessageUseCase

class MessageModelView @Inject constructor(
    private val useCase: MessageUseCase
): BaseModelView() {

    /**
     * getMessage fills exactly one of these three per success, chosen by which cursor id the
     * request carries.
     */
    val onGetMessageSuccess = SingleLiveEvent<MessageDTO>()
    val onGetOldMessageSuccess = SingleLiveEvent<MessageDTO>()
    val onGetNewMessageSuccess = SingleLiveEvent<MessageDTO>()
    /**
     * Each of the remaining three events is fed only by its matching method below.
     */
    val onSendMessageSuccess = SingleLiveEvent<BaseResponse>()
    val onDeleteMessageSuccess = SingleLiveEvent<BaseResponse>()
    val onSearchMessageSuccess = SingleLiveEvent<SearchMessageResponse>()

    /**
     * Both cursor ids and the dormitory code go straight to the use case, and the same request
     * object later picks the target event and the loading behaviour.
     */
    fun getMessage(request: GetMessageRequest) {
        addSubscription(
            useCase.getMessageDetail(request.nextId,request.previousId, request.dormitoryCode),
            object : ApiConsumer<MessageDetailResponse> {
                override fun onSuccess(response: MessageDetailResponse) {
                    // nextId takes precedence over previousId. A request with nextId = 10 and
                    // previousId = 5 goes to onGetNewMessageSuccess, one with only previousId = 5
                    // goes to onGetOldMessageSuccess, and one with neither goes to
                    // onGetMessageSuccess.
                    when {
                        request.nextId != null -> onGetNewMessageSuccess.postValue(response.data)
                        request.previousId != null -> onGetOldMessageSuccess.postValue(response.data)
                        else -> onGetMessageSuccess.postValue(response.data)
                    }

                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    // When isNeedShowLoading is false, the fetch runs without touching the loading
                    // state.
                    if (request.isNeedShowLoading) {
                        loading(isLoading)
                    }
                }
            }
        )
    }

    /**
     * isSendImage defaults to false, so a plain send leaves the loading state alone, and only
     * image sends pass loading changes through.
     */
    fun sendMessage(request: SendMessageRequest, isSendImage: Boolean = false) {
        addSubscription(
            useCase.sendMessage(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onSendMessageSuccess.postValue(response)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    if (isSendImage) {
                        loading(isLoading)
                    }
                }
            }
        )
    }

    /**
     * Unlike getMessage and sendMessage, deleting and searching always report loading changes.
     */
    fun deleteMessage(id: Int) {
        addSubscription(
            useCase.deleteMessage(id),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onDeleteMessageSuccess.postValue(response)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            }
        )
    }

    fun searchMessage(keyword: String) {
        addSubscription(
            useCase.searchMessage(keyword),
            object : ApiConsumer<SearchMessageResponse> {
                override fun onSuccess(response: SearchMessageResponse) {
                    onSearchMessageSuccess.postValue(response)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            }
        )
    }
}
