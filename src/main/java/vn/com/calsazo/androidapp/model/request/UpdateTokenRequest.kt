/*
 * Gson request body that sends the device token under the JSON name device_token.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class UpdateTokenRequest(
    @SerializedName("device_token") val deviceToken: String
)
