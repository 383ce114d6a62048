/*
 * Exposes contract operations to the UI. Each public method passes a ContractUseCase stream and an
 * ApiConsumer to addSubscription, and the consumer's callbacks publish the result on one of the
 * SingleLiveEvent fields. Failures from every call go to the shared onLoadAPIError, and loading
 * changes are forwarded to loading(). The calls are independent, and nothing here keeps state
 * between them.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.ContractDTO
import vn.com.calsazo.androidapp.model.request.ContractRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.ContractsResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.ContractUseCase

class ContractModelView @Inject constructor(
    val useCase: ContractUseCase,
    val userCtrl: UserCtrl
) : BaseModelView() {

    /**
     * Receives the contract list. A response with null data yields an empty list rather than null,
     * so observers never need a null check.
     */
    val onGetListContractSuccess = SingleLiveEvent<List<ContractDTO>>()
    /**
     * Set to true only in onSuccess. The BaseResponse body is not inspected, so any successful
     * response counts.
     */
    val onAddContractSuccess = SingleLiveEvent<Boolean>()
    val onActiveContractSuccess = SingleLiveEvent<Boolean>()
    val onUnlinkContractSuccess = SingleLiveEvent<Boolean>()

    fun getListContract() {
        addSubscription(useCase.getContracts(),
            object : ApiConsumer<ContractsResponse> {
                override fun onSuccess(response: ContractsResponse) {
                    onGetListContractSuccess.value = response.data?.contracts ?: ArrayList()
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun addNewContract(contract: ContractRequest){
        addSubscription(useCase.addContract(contract),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onAddContractSuccess.value = true
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    /**
     * Activates the contract with the given id. Observers learn of success only through
     * onActiveContractSuccess, which carries true and no response data.
     */
    fun activeContract(contractId: Int){
        addSubscription(useCase.activeContract(contractId),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onActiveContractSuccess.value = true
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

}
