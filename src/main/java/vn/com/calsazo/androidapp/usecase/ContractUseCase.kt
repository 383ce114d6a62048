package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.request.ContractRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.ContractsResponse

/**
 * Lists contracts, adds a contract and activates a contract by id. Each call goes straight to
 * ApiStores, and its Observable is returned unchanged for the caller to subscribe to.
 */
class ContractUseCase @Inject constructor(private val apiService: ApiStores) {

    fun getContracts(): Observable<ContractsResponse> =
        apiService.getListContract()

    fun addContract(contract: ContractRequest): Observable<BaseResponse> =
        apiService.addNewContract(contract)

    fun activeContract(idContract: Int): Observable<BaseResponse> =
        apiService.activeContract(idContract)

}
