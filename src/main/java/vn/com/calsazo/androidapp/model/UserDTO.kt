/*
 * A user record that Gson fills from JSON, with SerializedName mapping snake_case keys onto
 * camelCase properties. Dates arrive as "yyyy-MM-dd" strings. The helper methods pass them through
 * the formatDatetime and parseStringToDate extensions, either to get display text or to get a
 * Calendar. Another helper turns the integer company field into a Boolean.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date
import java.util.Locale

import vn.com.calsazo.androidapp.ext.formatDatetime
import vn.com.calsazo.androidapp.ext.parseStringToDate

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * The two emergency-contact job and workplace fields are val, so they can't be changed after
 * construction.
 */
data class UserDTO(
    var id: Int = 0,
    @SerializedName("avatar_path")
    var avatarPath: String?=null,
    var email: String?=null,
    var name: String?=null,
    var furigana: String?=null,
    var birthday: String?=null,
    @SerializedName("division_kanji_name")
    var divisionKanjiName: String?=null,
    @SerializedName("room_number")
    var roomNumber: String?=null,
    @SerializedName("office_code")
    var officeCode: String?=null,
    @SerializedName("contract_number")
    var contractNumber: String?=null,
    @SerializedName("contract_period_start_date")
    var contractPeriodStartDate: String?=null,
    @SerializedName("contract_period_end_date")
    var contractPeriodEndDate: String?=null,
    @SerializedName("phone_number")
    var phoneNumber: String?=null,
    @SerializedName("blood_type")
    var bloodType: String?=null,
    @SerializedName("employment_status")
    var employmentStatus: Int?=null,
    @SerializedName("employment_name")
    var employmentName: String?=null,
    @SerializedName("major_or_department")
    var majorOrDepartment: String?=null,
    @SerializedName("infecrious_disease")
    var infecriousDisease: Int?=null,
    @SerializedName("tuberculosis_confirmation")
    var tuberculosisConfirmation: Int?=null,
    @SerializedName("allergies_etc")
    var allergiesEtc: String?=null,
    @SerializedName("special_items_daily")
    var specialItemsDaily: String?=null,
    @SerializedName("emergency_contact_name")
    var emergencyContactName: String?=null,
    @SerializedName("emergency_contact_relationship")
    var emergencyContactRelationship: String?=null,
    @SerializedName("emergency_contact_phone_number")
    var emergencyContactPhoneNumber: String?=null,
    @SerializedName("emergency_contact_address")
    var emergencyContactAddress: String?=null,
    @SerializedName("emergency_contact_job")
    val emergencyContactJob: String?=null,
    @SerializedName("emergency_contact_workplace")
    val emergencyContactWorkplace: String?=null,
    @SerializedName("dormitory_code")
    var dormitoryCode: String?=null,
    @SerializedName("one_time_key")
    var oneTimeKey: String?=null,
    @SerializedName("expire_time_one_time_key")
    var expireTimeOneTimeKey: String?=null,
    @SerializedName("created_at")
    var createdAt: String?=null,
    @SerializedName("is_company")
    var isCompany: Int?=null,
) {
    fun getUserBirthday(): String {
        // Only a default locale whose language is Japanese gets the year/month/day markers, so
        // "1990-04-05" becomes "1990年04月05日". Every other locale gets "1990/04/05".
        return if (Locale.getDefault().language == "ja") {
            birthday.formatDatetime(inputFormat = "yyyy-MM-dd", outputFormat = "yyyy年MM月dd日")
        } else {
            birthday.formatDatetime(inputFormat = "yyyy-MM-dd", outputFormat = "yyyy/MM/dd")
        }
    }
    // Falls back to the current date when the birthday is missing or unparsable
    fun getUserBirthdayCalendar(): Calendar {
        // The Calendar keeps the default time zone and locale, and only its time is replaced by
        // the parsed date.
        val calendar = Calendar.getInstance()
        val birthDate = birthday?.parseStringToDate("yyyy-MM-dd") ?: Date()
        calendar.time = birthDate
        return calendar
    }
    // The input pattern is fixed at "yyyy-MM-dd", and callers may pass any other
    // SimpleDateFormat-style output pattern. With the default, "2024-01-31" becomes "2024/01/31".
    fun getContractStartDate(outputFormat: String = "yyyy/MM/dd"): String {
        return contractPeriodStartDate.formatDatetime(
            inputFormat = "yyyy-MM-dd",
            outputFormat = outputFormat
        )
    }
    // This works like getContractStartDate but reads the end-date field, so both dates can share
    // one output pattern.
    fun getContractEndDate(outputFormat: String = "yyyy/MM/dd"): String {
        return contractPeriodEndDate.formatDatetime(
            inputFormat = "yyyy-MM-dd",
            outputFormat = outputFormat
        )
    }
    fun isCompanyFlag(): Boolean {
        // Only a value of exactly 1 counts as a company, while null, 0 or any other number gives
        // false.
        return isCompany == 1
    }
}
