/*
 * Holds one overnight or outing record read from JSON through Gson's SerializedName keys and
 * passed between screens as a Serializable object. Its computed properties turn the dash-separated
 * outing start and end dates into slash form for display, or into Calendar values. The two error
 * fields have no SerializedName, so Gson matches them by their property names.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import vn.com.calsazo.androidapp.ext.parseStringToDate

data class OverNightDetailDTO(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("relationship")
    val relationship: String? = null,
    @SerializedName("relationship_type")
    val relationshipType: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("outing_start_date")
    val outingStartDate: String? = null,
    @SerializedName("outing_end_date")
    val outingEndDate: String? = null,
    @SerializedName("outing_start_date_breakfast")
    val outingStartDateBreakfast: Int = 0,
    @SerializedName("outing_start_date_dinner")
    val outingStartDateDinner: Int = 0,
    @SerializedName("outing_end_date_breakfast")
    val outingEndDateBreakfast: Int = 0,
    @SerializedName("outing_end_date_dinner")
    val outingEndDateDinner: Int = 0,

    val hasShowErrorOverNightReport: Boolean = false,
    val messageErrorOverNightReport: String = "",

    @SerializedName("is_active")
    val isActive: Boolean = false,
    @SerializedName("type")
    val type: Int = 1,
    @SerializedName("friend_name")
    val friendName: String? = null,
    /**
     * 住所
     */
    @SerializedName("friend_address")
    val friendAddress: String? = null,
    /**
     * 利用日 (開始日付)
     */
    @SerializedName("stay_date_start")
    val stayDateStart: String? = null,
    /**
     * 利用日 (期間日数)
     */
    @SerializedName("stay_days")
    val stayDays: Int? = 1,
    /**
     * 入館時間
     */
    @SerializedName("admission_time")
    val admissionTime: String? = null,
    /**
     * 退館時間
     */
    @SerializedName("exit_time")
    val exitTime: String? = null,
    /**
     * **用件1日目夕食**
     */
    @SerializedName("day_one_evening")
    val dayOneEvening: Int? = 0,
    /**
     * **用件2日目朝食**
     */
    @SerializedName("day_two_morning")
    val dayTwoMorning: Int? = 0,
    /**
     *  **用件2日目夕食**
     */
    @SerializedName("day_two_evening")
    val dayTwoEvening: Int? = 0,
    /**
     *  **用件3日目朝食**
     */
    @SerializedName("day_three_morning")
    val dayThreeMorning: Int? = 0,
    /**
     * **布団リース**
     */
    @SerializedName("futon_lease")
    val futonLease: Int? = 0,

    @SerializedName("created")
    val created: String? = null,

    @SerializedName("person_name")
    val personName: String? = null,

    @SerializedName("room_number")
    val roomNumber: String? = null
) : Serializable {

    // Recomputed on each read: gives an empty string when there is no start date, otherwise
    // replaces every dash with a slash, so a yyyy-MM-dd value becomes yyyy/MM/dd.
    val userGoingOutDate: String
        get() = if (outingStartDate == null) {
            ""
        } else {
            outingStartDate.replace("-", "/")
        }

    // Same conversion as userGoingOutDate, applied to the outing end date.
    val userReturnHomeDate: String
        get() = if (outingEndDate == null) {
            ""
        } else {
            outingEndDate.replace("-", "/")
        }

    // Builds a new Calendar on every read, so changes made to the returned instance never affect
    // this record.
    val userOutingStartTimeCalendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            // Dashes become slashes first because the parse pattern expects slashes. If the start
            // date is null, or parsing yields null, the calendar falls back to the current moment.
            calendar.time = outingStartDate?.replace("-", "/")?.parseStringToDate("yyyy/MM/dd") ?: Date()
            return calendar
        }

    // Works like userOutingStartTimeCalendar but reads the end date, with the same fallback to the
    // current moment when there is no end date or parsing yields null.
    val userOutingEndTimeCalendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = outingEndDate?.replace("-", "/")?.parseStringToDate("yyyy/MM/dd") ?: Date()
            return calendar
        }
}
