/*
 * Response carrying menu details in data, with a setter private to this class.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.MenuDetailDTO

class MenuDetailResponse : BaseResponse() {
    @SerializedName("data")
    var data: MenuDetailDTO? = null
        private set
}
