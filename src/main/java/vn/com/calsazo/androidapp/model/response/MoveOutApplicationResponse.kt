/*
 * Response carrying a move-out form in data, which callers can also set.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.MoveOutFormDTO

class MoveOutApplicationResponse : BaseResponse() {
    @SerializedName("data")
    var data: MoveOutFormDTO? = null
}
