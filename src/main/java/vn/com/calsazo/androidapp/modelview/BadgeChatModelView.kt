/*
 * Polls for new chat badges and unread notices, and handles the device-token cleanup that comes
 * before logout. Each method sends a use-case call through addSubscription and turns the result
 * into a Boolean or event on its own SingleLiveEvent. checkBadge also looks at HTTP error bodies
 * to find expired or invalid tokens, and reports them on onTokenExpired for the UI to act on.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject

import retrofit2.HttpException

import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.fromJson
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.response.BadgeResponse
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.FirebaseGroupDeviceResponse
import vn.com.calsazo.androidapp.model.response.UnreadNoticeResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.BadgeChatCase
import vn.com.calsazo.androidapp.usecase.HomeUseCase

class BadgeChatModelView @Inject constructor(val useCase: BadgeChatCase, val userCtrl: UserCtrl, val homeUseCase: HomeUseCase) : BaseModelView() {

    val onCheckBadgeSuccess = SingleLiveEvent<Boolean>()
    val onRemoveDeviceTokenDone = SingleLiveEvent<LogoutEvent>()
    val onTokenExpired = SingleLiveEvent<String>()
    val onGetNewNoticeSuccess = SingleLiveEvent<Boolean>()

    fun checkBadge() {
        addSubscription(useCase.checkBadge(), object : ApiConsumer<BadgeResponse> {
            override fun onSuccess(response: BadgeResponse) {
                // True only when newCount is above 0; a missing data or newCount counts as 0,
                // giving false.
                onCheckBadgeSuccess.value = (response.data?.newCount ?: 0) > 0
            }

            override fun onFailure(throwable: Throwable) {
                // Only an HttpException is looked at; every other failure produces no event.
                if (throwable is HttpException) {
                    try {
                        val errorMsg = throwable.response()?.errorBody()?.string()
                        // The error body is parsed as a BaseResponse so that its code and message
                        // can be read.
                        val base = fromJson(errorMsg, BaseResponse::class.java)
                        if (base.code == "token_expired"
                                || base.code == "token_used"
                                || base.code == "token_invalid") {
                            // Passes the server's message on to observers for any of the three
                            // token codes; other codes are ignored.
                            onTokenExpired.value = base.message
                        }
                    }catch (e: Exception) {}
                }
            }

            override fun onLoading(isLoading: Boolean) {
            }
        })
    }

    fun onRemoveDeviceToken(event: LogoutEvent) {
        // Reads the token and user id from userCtrl before the request is built.
        val firebaseToken = userCtrl.firebaseToken
        val userId = userCtrl.user.id

        addSubscription(useCase.removeDeviceToken(firebaseToken, userId), object : ApiConsumer<FirebaseGroupDeviceResponse> {
            override fun onSuccess(response: FirebaseGroupDeviceResponse) {
                // Success and failure both forward the same LogoutEvent, so logout goes ahead
                // whatever the server replies.
                onRemoveDeviceTokenDone.value = event
            }

            override fun onFailure(throwable: Throwable) {
                onRemoveDeviceTokenDone.value = event
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }




    fun getUnreadNotices() {
        addSubscription(homeUseCase.getUnreadNotices(), object : ApiConsumer<UnreadNoticeResponse> {
            override fun onSuccess(response: UnreadNoticeResponse) {
                response.data?.let {
                    // True for any nonzero count, negative ones included; a reply with no data
                    // gives false.
                    onGetNewNoticeSuccess.value = it.unread != 0
                } ?: kotlin.run {
                    onGetNewNoticeSuccess.value = false
                }
            }

            override fun onFailure(throwable: Throwable) {
                // Errors go to the shared onLoadAPIError, and no loading indicator is shown.
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
            }
        })
    }
}
