/*
 * Gson fills these fields by the snake_case keys in each annotation; every field but typeOfMeal is
 * nullable, so keys absent from the JSON read as null.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

data class MenuDetailDTO (
    @SerializedName("type_of_meal") val typeOfMeal: Int,
    @SerializedName("type_of_food") val typeOfFood: Int?,
    @SerializedName("kcal") val kcal: String?,
    @SerializedName("reservation_status") val reservationStatus: Int?,
    @SerializedName("reservation_id") val reservationId: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("menu_description") val menuDescription: String?,
    @SerializedName("energy_description") val energyDescription: String?,
    @SerializedName("menu_name") val menuName: String?,
    @SerializedName("is_cancel") val isCancel: Boolean?
)
