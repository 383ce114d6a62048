/*
 * Gson request body for an overnight outing report: a contact's name, relationship and phone, an
 * optional address and note, start and end dates, and Int meal values for each date.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class CreateOverNightReportRequest(
    @SerializedName("name") val name: String,
    @SerializedName("relationship") val relationship: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("address") val address: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("outing_start_date") val outingStartDate: String,
    @SerializedName("outing_end_date") val outingEndDate: String,
    @SerializedName("outing_start_date_breakfast") val outingStartDateBreakfast: Int,
    @SerializedName("outing_start_date_dinner") val outingStartDateDinner: Int,
    @SerializedName("outing_end_date_breakfast") val outingEndDateBreakfast: Int,
    @SerializedName("outing_end_date_dinner") val outingEndDateDinner: Int,
    @SerializedName("type") val type: Int = 1
)
