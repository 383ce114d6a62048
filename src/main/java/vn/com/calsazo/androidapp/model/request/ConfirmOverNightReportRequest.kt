/*
 * Collects a contact's name, relationship, phone number and optional address and note, plus outing
 * start and end dates, each date with integer breakfast and dinner values.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * address and note are the only nullable fields, so every other value must be supplied when the
 * request is built.
 */
data class ConfirmOverNightReportRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("relationship")
    val relationship: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("outing_start_date")
    val outingStartDate: String,
    @SerializedName("outing_end_date")
    val outingEndDate: String,
    @SerializedName("outing_start_date_breakfast")
    val outingStartDateBreakfast: Int,
    @SerializedName("outing_start_date_dinner")
    val outingStartDateDinner: Int,
    @SerializedName("outing_end_date_breakfast")
    val outingEndDateBreakfast: Int,
    @SerializedName("outing_end_date_dinner")
    val outingEndDateDinner: Int,
)
