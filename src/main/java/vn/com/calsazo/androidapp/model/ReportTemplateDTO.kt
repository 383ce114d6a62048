/*
 * Carries a contact's name, relationship, phone number and optional address and note; id stays -1.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

class ReportTemplateDTO(
    var name: String,
    var relationship: String,
    @SerializedName("phone_number")
    var phoneNumber: String,
    var address: String?,
    var note: String?
) {
    val id = -1
}
