/*
 * Holds one meal reservation mapped through Gson; it implements Serializable, and isCancel is
 * false when missing.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DateReservedDTO(
    @SerializedName("reservation_id")
    val reservationId: Int? = null,
    @SerializedName("menu_name")
    val menuName: String? = null,
    @SerializedName("checkin")
    val checkin: Int? = null,
    @SerializedName("is_cancel")
    val isCancel: Boolean = false

): Serializable
