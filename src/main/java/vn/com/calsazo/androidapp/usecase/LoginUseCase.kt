/*
 * Sends a login request to ApiStores and returns the resulting LoginResponse Observable unchanged.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.request.LoginRequest
import vn.com.calsazo.androidapp.model.response.LoginResponse

class LoginUseCase @Inject constructor(private val apiService: ApiStores) {
    fun login(request: LoginRequest): Observable<LoginResponse> = apiService.login(request)
}
