/*
 * Login response whose data holds the user and is read-only to callers.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.UserDTO

class LoginResponse : BaseResponse() {
    @SerializedName("data")
    var data: UserDTO? = null
        private set
}
