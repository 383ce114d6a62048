/*
 * Collects breakfast and dinner reservations for one date; only date has an explicit JSON name.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

data class CalendarBulkReserved(
    @SerializedName("date") var date: String? = null,
    var breakfastList: CalendarReservationDTO? = null,
    var dinnerList: CalendarReservationDTO? = null
)
