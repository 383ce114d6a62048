/*
 * Response holding one message in data, which callers can also set.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.MessageDTO

class MessageDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: MessageDTO? = null
}
