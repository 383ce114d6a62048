/*
 * Holds residence and contract details as mutable nullable strings, most renamed from snake_case
 * JSON keys.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

data class ResidenceDTO(
   @SerializedName("division_kanji_name") var kanjiName: String? = null,
   @SerializedName("phone_number") var phoneNumber: String? = null,
   @SerializedName("personal_code") var personalCode: String? = null,
   @SerializedName("hall_name") var hallName: String? = null,
   var location: String? = null,
   @SerializedName("contract_start") var contractStart: String? = null,
   @SerializedName("contract_end") var contractEnd: String? = null,
   @SerializedName("created_at") var createdAt: String? = null,
   var name: String? = null
)
