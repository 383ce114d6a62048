/*
 * Response wrapping a list of calendar entries in data, alongside the inherited status fields.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.CalendarDTO

class CalendarsResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<CalendarDTO>? = null
}
