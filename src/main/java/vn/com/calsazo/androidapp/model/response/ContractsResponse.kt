/*
 * Response whose data object nests the contract list under a contracts key, so callers read
 * data?.contracts.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.ContractDTO

class ContractsResponse : BaseResponse() {
    data class ContractsData(
            var contracts: List<ContractDTO>?
    )

    var data: ContractsData? = null
        private set
}
