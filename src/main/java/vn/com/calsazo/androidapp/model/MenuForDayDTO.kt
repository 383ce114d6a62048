/*
 * Gson fills this Serializable holder from a day's menu JSON, and the is-methods derive
 * reservation and meal state from it by checking which fields came back non-null.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MenuForDayDTO(
    @SerializedName("current_time")
    val currentTime: String? = null,
    @SerializedName("next_date")
    val nextDate: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("checkin")
    val checkIn: Int? = null,
    @SerializedName("before_check_in")
    var isBeforeCheckIn: Boolean = false,
    @SerializedName("is_checkin_time")
    var isCheckInTime: Boolean = false,
    @SerializedName("reservation_id")
    val reservationId: Int? = null,
    @SerializedName("breakfast")
    val breakfast: BreakfastDTO? = null,
    @SerializedName("dinner")
    val dinner: DinnerDTO? = null,
    @SerializedName("last_breakfast_reservation")
    val lastBreakfastReservation: LastReservationDTO? = null,
    @SerializedName("last_dinner_reservation")
    val lastDinnerReservation: LastReservationDTO? = null,

    var messageNoMeal: String? = null
) : Serializable {
    /**
     * Only presence counts: any reservationId, including 0, reports reserved.
     */
    fun isReserved(): Boolean {
        return reservationId != null
    }

    fun isBreakfast(): Boolean {
        return breakfast != null
    }

    fun isDinner(): Boolean {
        return dinner != null
    }

    /**
     * Returns false when breakfast, its japanese entry or the status is null; only an explicit
     * true counts as reserved.
     */
    fun isJapanFoodReserved(): Boolean {
        return breakfast?.japanese?.reservationStatus == true
    }

    /**
     * Same rule as the Japanese check, applied to the western breakfast entry.
     */
    fun isWesternFoodReserved(): Boolean {
        return breakfast?.western?.reservationStatus == true
    }
}
