/*
 * Response carrying density information in data, readable but not settable from outside.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.DensityDTO

class DensityResponse : BaseResponse() {
    @SerializedName("data")
    var data: DensityDTO? = null
        private set
}
