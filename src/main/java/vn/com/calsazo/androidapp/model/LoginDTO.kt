/*
 * Holds a person's profile record decoded by Gson from JSON, with each SerializedName tying a
 * snake_case key to a camelCase property and nothing checked or converted beyond that.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginDTO(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("contract_number")
	val contractNumber: String? = null,
	@field:SerializedName("email")
	val email: String? = null,
	@field:SerializedName("dormitory_code")
	val dormitoryCode: String? = null,
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("phone_number")
	val phoneNumber: String? = null,
	@field:SerializedName("birthday")
	val birthday: String? = null,
	@field:SerializedName("blood_type")
	val bloodType: String? = null,
	@field:SerializedName("employment_status")
	val employmentStatus: Int? = null,
	@field:SerializedName("infecrious_disease")
	val infecriousDisease: Int? = null,
	@field:SerializedName("tuberculosis_confirmation")
	val tuberculosisConfirmation: Int? = null,
	@field:SerializedName("allergies_etc")
	val allergiesEtc: String? = null,
	@field:SerializedName("special_items_daily")
	val specialItemsDaily: String? = null,
	@field:SerializedName("emergency_contact_name")
	val emergencyContactName: String? = null,
	@field:SerializedName("emergency_contact_relationship")
	val emergencyContactRelationship: String? = null,
	@field:SerializedName("emergency_contact_phone_number")
	val emergencyContactPhoneNumber: String? = null,
	@field:SerializedName("emergency_contact_address")
	val emergencyContactAddress: String? = null,
	@field:SerializedName("emergency_contact_job")
	val emergencyContactJob: String? = null,
	@field:SerializedName("emergency_contact_workplace")
	val emergencyContactWorkplace: String? = null,
	@field:SerializedName("avatar_path")
	val avatarPath: String? = null,
	@field:SerializedName("movein_date")
	val moveInDate: String? = null,
	@field:SerializedName("employment_name")
	val employmentName: String? = null,
	@field:SerializedName("room_number")
	val roomNumber: String? = null
):Serializable
