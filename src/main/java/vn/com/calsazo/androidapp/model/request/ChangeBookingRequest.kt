package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * date is the day whose breakfast switches between Japanese and Western, as yyyy-MM-dd.
 */
data class ChangeBookingRequest(
    @SerializedName("date") val date: String
)
