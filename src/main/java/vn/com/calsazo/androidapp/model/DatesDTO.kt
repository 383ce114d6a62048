/*
 * Groups one date's breakfast and dinner reservations, each null when absent; Serializable, as is
 * its nested reservation type.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DatesDTO(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("breakfast")
    val breakfastReserved: DateReservedDTO? = null,
    @SerializedName("dinner")
    val dinnerReserved: DateReservedDTO? = null
): Serializable
