/*
 * Gson request body for a notification-key group operation, carrying a key name and a list of
 * registration IDs.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class CreateFirebaseGroupRequest(
    @field:SerializedName("operation")
    val operation: String,
    @field:SerializedName("notification_key_name")
    val notificationKeyName: String,
    @field:SerializedName("registration_ids")
    val registrationIds: ArrayList<String>
)
