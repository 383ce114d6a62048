/*
 * Carries a request body whose snake_case JSON keys Gson takes from the @SerializedName
 * annotations.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

/**
 * registrationIds is serialized as a JSON array of strings.
 */
data class AddFirebaseGroupRequest(
    @SerializedName("operation")
    val operation: String,
    @SerializedName("notification_key_name")
    val notificationKeyName: String,
    @SerializedName("notification_key")
    val notificationKey: String,
    @SerializedName("registration_ids")
    val registrationIds: ArrayList<String>
)
