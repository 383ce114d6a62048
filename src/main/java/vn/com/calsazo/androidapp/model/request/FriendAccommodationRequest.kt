/*
 * Holds one friend-accommodation form as a Kotlin data class, whose @SerializedName annotations
 * map each property to a snake_case JSON key for Gson.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * type defaults to 2 unless a caller passes another value. Nullable properties left null are
 * dropped from the JSON by a default Gson instance, because Gson skips nulls unless serializeNulls
 * is set.
 */
data class FriendAccommodationRequest(
    @SerializedName("type")
    val type: Int = 2,

    @SerializedName("friend_name")
    val friendName: String,

    @SerializedName("relationship_type")
    val relationshipType: String?,

    @SerializedName("relationship")
    val relationship: String,

    @SerializedName("friend_address")
    val friendAddress: String?,

    @SerializedName("stay_date_start")
    val stayDateStart: String,

    @SerializedName("stay_days")
    val stayDays: Int,

    @SerializedName("admission_time")
    val admissionTime: String,

    @SerializedName("exit_time")
    val exitTime: String?,

    @SerializedName("day_one_evening")
    val dayOneEvening: Int,

    @SerializedName("day_two_morning")
    val dayTwoMorning: Int,

    @SerializedName("day_two_evening")
    val dayTwoEvening: Int?,

    @SerializedName("day_three_morning")
    val dayThreeMorning: Int?,

    @SerializedName("futon_lease")
    val futonLease: Int
)
