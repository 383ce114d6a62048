/*
 * Response holding a list of calendar reservations under data, on top of the inherited status
 * fields.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.CalendarReservationDTO

class CalendarsReservationResponse : BaseResponse() {
    @SerializedName("data")
    var data: ArrayList<CalendarReservationDTO>? = null
}
