/*
 * Request body carrying a new password and its confirmation, sent under the JSON key
 * password_confirm.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
        val password: String,
        @SerializedName("password_confirm") val passwordConfirm: String
)
