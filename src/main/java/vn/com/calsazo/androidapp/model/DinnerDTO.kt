/*
 * Holds one dinner menu entry that Gson reads from JSON, mapping each field from its snake_case
 * key. It is Serializable, so the whole entry, including the nested wait object, can go through
 * Java serialization.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DinnerDTO(
    @SerializedName("reservation_status")
    val reservationStatus: Boolean? = null,

    @SerializedName("menu_name")
    val menuName: String? = null,

    @SerializedName("remain")
    val remain: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("checkin")
    val checkin: Int? = null,

    @SerializedName("is_wait_for_meal")
    val isWaitForMeal: Boolean? = null,

    @SerializedName("can_wait")
    val canWait: Boolean? = false,

    @SerializedName("wait_id")
    val waitId: Int? = null,

    @SerializedName("wait")
    val wait: WaitCancelDTO? = null,


    ): Serializable {
    //checking if the "remain" is null
    fun isShowRemain(): Boolean {
        // A remain of 0 still returns true, so only a missing or null count is hidden.
        return remain != null
    }
}
