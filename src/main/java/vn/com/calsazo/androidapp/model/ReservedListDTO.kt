/*
 * Summarises reservations as three nullable counts and a nullable list of per-date entries, each
 * mapped from a snake_case JSON key.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReservedListDTO(
	@SerializedName("total_reservations")
	val totalReservations: Int? = null,
	@SerializedName("total_meals")
	val totalMeals: Int? = null,
	@SerializedName("total_cancel")
	val totalCancel: Int? = null,
	@SerializedName("dates")
	val dates: ArrayList<DatesDTO>? = null
) : Serializable
