/*
 * Holds one overnight outing report mapped by Gson from snake_case keys, and renders its dates as
 * display text through formatDatetime.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.util.Locale

import vn.com.calsazo.androidapp.ext.formatDatetime

data class OvernightReportDTO(
    val id: Int = -1,
    @SerializedName("outing_start_date")
    val outingStartDate: String? = null,
    @SerializedName("outing_end_date")
    val outingEndDate: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("is_active")
    var isActive: Boolean = false,
    @SerializedName("type")
    var type: Int = 1
) {
    /**
     * Parses created as a timestamp with milliseconds and a literal Z, and outputs it as
     * yyyy.MM.dd using the Japanese locale.
     */
    fun getPublishAt(): String? {
        return created.formatDatetime(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy.MM.dd", Locale.JAPAN
        )
    }

    /**
     * Yields start and end joined by " ~ "; the template result itself is never null.
     */
    fun formatTimeStartEnd(): String? {
        return "${
            outingStartDate.formatDatetime(
                "yyyy-MM-dd",
                "yyyy/MM/dd"
            )
        } ~ ${
            outingEndDate.formatDatetime(
                "yyyy-MM-dd",
                "yyyy/MM/dd"
            )
        }"
    }

    fun formatTimeStart(): String? {
        return outingStartDate.formatDatetime(
            "yyyy-MM-dd",
            "yyyy/MM/dd"
        )
    }
}
