/*
 * Response carrying check-in information in data; the setter is private, so only deserialization
 * fills it.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.CheckInInformationDTO

class CheckInInformationResponse : BaseResponse() {
    @SerializedName("data")
    var data : CheckInInformationDTO? = null
        private set
}
