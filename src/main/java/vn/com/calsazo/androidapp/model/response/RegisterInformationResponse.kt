/*
 * Gson model for a register-information reply whose "data" object maps to a UserDTO.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.UserDTO

class RegisterInformationResponse : BaseResponse() {
    @SerializedName("data")
    val data: UserDTO? = null
}
