/*
 * Holds one meal reservation entry that Gson reads from JSON, and is Serializable so it can go
 * through Java serialization. The helper checks turn the nullable flags into plain Booleans, and
 * each treats null as false, so callers can test state without handling null.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FoodDTO(
    @SerializedName("reservation_id")
    val reservationId: Int? = null,

    @SerializedName("reservation_status")
    var reservationStatus: Boolean? = null,

    @SerializedName("menu_name")
    val menuName: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("remain")
    val remain: Int? = null,

    @SerializedName("description")
    val description: String? = null,
    @SerializedName("checkin")
    val checkin: Int? = null,
    @SerializedName("is_cancel")
    val isCancel: Boolean = false,
    @SerializedName("is_past")
    val isPast: Boolean? = false,
    @SerializedName("can_wait")
    val canWait: Boolean? = false,
    @SerializedName("is_wait_for_meal")
    val isWaitForMeal: Boolean? = false,
    @SerializedName("wait_id")
    val waitId: Int? = null
) : Serializable {
    //checking if the "remain" is null
    fun isShowRemain(): Boolean {
        return remain != null
    }

    fun isReserved(): Boolean {
        return reservationStatus == true
    }

    fun isCheckIn(): Boolean {
        // Only 1 counts as checked in, so 0, null or any other number returns false.
        return checkin == 1
    }

    fun isWaitingCancel(): Boolean {
        return isWaitForMeal == true
    }


    fun isCanWait(): Boolean {
        return canWait == true
    }

    /**
     * The name avoids isPast(), which would clash with the JVM getter that Kotlin already
     * generates for the isPast property.
     */
    fun getIsPast(): Boolean {
        return isPast == true
    }
}
