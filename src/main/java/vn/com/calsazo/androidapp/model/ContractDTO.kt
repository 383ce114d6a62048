/*
 * Maps one tenancy contract to JSON through Gson, and adds helpers for a display date range and a
 * Boolean active check.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

data class ContractDTO(
    @SerializedName("id")
    var id: Int?= null,
    @SerializedName("dormitory_name")
    var dormitoryName: String? = null,
    @SerializedName("room_number")
    var roomNumber: String? = null,
    @SerializedName("tenancy_status")
    var status: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("active")
    var active: Int = 0,
){
    fun formatTimeStartEnd(): String{
        // With start A and end B the result is "A ~ B"; with only A it is "A".
        return if (startDate != null && endDate != null) {
            "$startDate ~ $endDate"
        } else if (startDate != null) {
            "$startDate"
        }else{
            // With only an end date the result keeps a leading space before the tilde; with
            // neither date it is empty.
            if (endDate != null) {
                " ~ $endDate"
            } else {
                ""
            }
        }
    }

    fun isActive(): Boolean {
        // Any other value, including the default 0, counts as inactive.
        return active == 1
    }
}
