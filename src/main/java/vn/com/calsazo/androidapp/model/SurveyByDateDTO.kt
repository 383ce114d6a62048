/*
 * Models a dated survey entry with an emergency flag check and a reformatted date.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.util.Locale

import vn.com.calsazo.androidapp.ext.formatDatetime

data class SurveyByDateDTO(
    val id: Int = -1,
    val title: String? = null,
    val date: String? = null,
    @SerializedName("emergency_contact")
    val emergencyContact: Int = 0
) {
    /**
     * Only the value 1 counts; 0, the default, or any other number gives false.
     */
    fun isEmergencyContact(): Boolean = emergencyContact == 1

    /**
     * Computed on each read from date; nothing is cached.
     */
    val publishAt: String
        get() = date.formatDatetime("yyyy-MM-dd", "yyyy/MM/dd", Locale.JAPAN)
}
