/*
 * Reply model whose mutable data field holds a ResidenceDTO, or null.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.ResidenceDTO

class ResidenceResponse: BaseResponse() {
    var data: ResidenceDTO? = null
}
