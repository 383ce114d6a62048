/*
 * Emergency response; unlike EmergencyDetailResponse, its data field has a private setter.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.EmergencyDTO

class EmergencyResponse : BaseResponse() {
    @SerializedName("data")
    var data: EmergencyDTO? = null
        private set
}
