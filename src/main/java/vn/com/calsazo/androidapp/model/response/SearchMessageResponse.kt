/*
 * Reply model holding a MessageSearchDTO search result under "data", or null.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

class SearchMessageResponse: BaseResponse() {
    @SerializedName("data")
    val data: MessageSearchDTO? = null
}
