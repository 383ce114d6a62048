/*
 * Holds one meal reservation record mapped by Gson from snake_case keys; every field is nullable
 * and defaults to null, and Serializable lets it pass through Java serialization.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReservationDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("like")
    val like: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("type_of_meal")
    val typeOfMeal: Int? = null,
    @SerializedName("type_of_food")
    val typeOfFood: Int? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("checkin")
    val checkIn: Int? = null,
    @SerializedName("deleted_at")
    val deletedAt: String? = null
) : Serializable
