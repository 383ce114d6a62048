/*
 * Holds one day's reservation record read from JSON by Gson: the date, reservation and cancel
 * flags, an optional reservation id, and Japanese, Western and dinner status. Only
 * reservationStatus is var, so it alone can change after creation.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalendarReservationDTO(
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("is_reservation")
        val isReservation: Boolean? = null,
        @SerializedName("reservation_status")
        var reservationStatus: Boolean = false,
        @SerializedName("reservation_id")
        val reservationId: Int? = null,
        @SerializedName("is_cancel")
        val isCancel: Boolean = false,
        @SerializedName("japanese")
        val japanese: ReservationStatusDTO? = null,
        @SerializedName("western")
        val western: ReservationStatusDTO? = null,
        @SerializedName("dinner")
        val dinner: ReservationStatusDTO? = null
) : Serializable
