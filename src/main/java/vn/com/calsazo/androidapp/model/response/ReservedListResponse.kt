/*
 * Gson model for a reply carrying a ReservedListDTO under "data", null when absent.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.ReservedListDTO

class ReservedListResponse : BaseResponse() {
    @SerializedName("data")
    val data: ReservedListDTO? = null
}
