/*
 * Holds dormitory feature flags read from JSON, where each flag is a nullable Int and only the
 * value 1 counts as on.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

data class DormitorySettingDTO(
    @SerializedName("guest_report")
    var guestReport: Int?,

    @SerializedName("overnight_report")
    var overnightReport: Int?,

    @SerializedName("meal_reservation")
    var mealReservation: Int?
) {
    fun isEnableMealReservation(): Boolean {
        return mealReservation == 1
    }

    /**
     * Either report flag being 1 is enough; null or any other number counts as off.
     */
    fun isEnableReport(): Boolean {
        return guestReport == 1 || overnightReport == 1

    }
}
