/*
 * Sends a login request through LoginUseCase inside a subscription registered with the base class.
 * The outcome is reported as events: the LoginResponse on success, the throwable in the inherited
 * onLoadAPIError on failure, and loading-state changes through the inherited loading.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.model.request.LoginRequest
import vn.com.calsazo.androidapp.model.response.LoginResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.LoginUseCase

class LoginModelView @Inject constructor(val useCase: LoginUseCase): BaseModelView() {

    val onLoginSuccessed = SingleLiveEvent<LoginResponse>()

    /**
     * Nothing is returned, so callers must observe onLoginSuccessed and onLoadAPIError to learn
     * the result.
     */
    fun login(user: LoginRequest) {
        addSubscription(
            useCase.login(user),
            object : ApiConsumer<LoginResponse> {
                override fun onSuccess(response: LoginResponse) {
                    onLoginSuccessed.value = response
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
