/*
 * Wraps two ApiStores calls, the badge check and device-token removal, as Observables that are
 * returned exactly as the service gives them.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.response.BadgeResponse
import vn.com.calsazo.androidapp.model.response.BaseResponse

class BadgeChatCase @Inject constructor(private val apiService: ApiStores) {
    fun checkBadge(): Observable<BadgeResponse> = apiService.checkBadge()
    fun removeDeviceToken(deviceToken: String, userId: Int): Observable<BaseResponse> =
        apiService.removeDeviceToken(deviceToken, userId)
}
