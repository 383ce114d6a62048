/*
 * Handles a move-out application form: loading the saved application, looking up an address by
 * postal code through UserUseCase, and submitting the form through MoveOutApplicationUseCase.
 * Every request goes through the inherited addSubscription with an ApiConsumer. That consumer sets
 * one event on success, puts failures in the shared onLoadAPIError and forwards loading changes.
 * validateMoveOutApplication and updateMoveOutApplication make the same use-case call and differ
 * only in what their success emits.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.model.MoveOutFormDTO
import vn.com.calsazo.androidapp.model.PostalAddressDTO
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.MoveOutApplicationResponse
import vn.com.calsazo.androidapp.model.response.PostalAddressResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.MoveOutApplicationUseCase
import vn.com.calsazo.androidapp.usecase.UserUseCase

class MoveOutModelView @Inject constructor(
    val useCase: UserUseCase,
    val moveOutUseCase: MoveOutApplicationUseCase

) : BaseModelView() {

    val onGetAddressSuccess = SingleLiveEvent<PostalAddressDTO>()
    /**
     * Carries only true, set after updateMoveOutApplication succeeds.
     */
    val updateFormSuccess = SingleLiveEvent<Boolean>()
    /**
     * Carries back the exact form submitted by validateMoveOutApplication, not data from the
     * server response.
     */
    val validateFormSuccess = SingleLiveEvent<MoveOutFormDTO>()
    val onMoveOutFormData = SingleLiveEvent<MoveOutFormDTO>()


    /**
     * Sends the form with the same use-case call as updateMoveOutApplication below. On success the
     * submitted request itself is emitted and the BaseResponse is ignored.
     */
    fun validateMoveOutApplication(request: MoveOutFormDTO) {
        addSubscription(
            moveOutUseCase.updateMoveOutApplication(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    validateFormSuccess.value = request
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

    fun updateMoveOutApplication(request: MoveOutFormDTO) {
        addSubscription(
            moveOutUseCase.updateMoveOutApplication(request),
            object : ApiConsumer<BaseResponse> {
                // The response body is ignored, and any success maps to true.
                override fun onSuccess(response: BaseResponse) {
                    updateFormSuccess.value = true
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

    fun getAddressByPostalCode(postalCode: String) {
        addSubscription(
            useCase.getAddressByPostalCode(postalCode),
            object : ApiConsumer<PostalAddressResponse> {
                override fun onSuccess(response: PostalAddressResponse) {
                    // A success with null data emits nothing, so observers of onGetAddressSuccess
                    // see neither an address nor an error for that call.
                    response.data?.let { onGetAddressSuccess.value = it }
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

    fun getMoveOutApplication() {
        addSubscription(
            moveOutUseCase.getMoveOutApplication(),
            object : ApiConsumer<MoveOutApplicationResponse> {
                override fun onSuccess(response: MoveOutApplicationResponse) {
                    // The same rule applies here: a null data field leaves onMoveOutFormData
                    // untouched.
                    response.data?.let { onMoveOutFormData.value = it }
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
