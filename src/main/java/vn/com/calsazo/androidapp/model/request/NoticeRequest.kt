/*
 * Carries only a type value, which defaults to 2 and serializes under the key type.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class NoticeRequest(
    @SerializedName("type")
    val type: Int = 2
)
