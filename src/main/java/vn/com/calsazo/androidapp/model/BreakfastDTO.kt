/*
 * Groups the western and Japanese breakfast choices with a wait entry read from JSON. Its checks
 * are true when either choice qualifies.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BreakfastDTO(
    @SerializedName("wait_id") val waitId: Int? = null,
    @SerializedName("western") val western: FoodDTO? = null,
    @SerializedName("japanese") val japanese: FoodDTO? = null,
    @SerializedName("wait") val wait: WaitCancelDTO? = null
) : Serializable {

    /**
     * A null choice counts as not reserved, so both null gives false.
     */
    fun isBreakfastReserved() = (japanese != null && japanese.isReserved())
            || (western != null && western.isReserved())

    fun isBreakfastCheckIn() = (western != null && western.isCheckIn())
            || (japanese != null && japanese.isCheckIn())
}
