/*
 * Carries two nullable reservation flags read from JSON; either stays null when its key is absent.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReservationStatusDTO(
    @SerializedName("is_reservation") val isReservation: Boolean? = null,
    @SerializedName("reservation_status") val reservationStatus: Boolean? = null
) : Serializable
