/*
 * Sends date strings with an integer meal type and an optional food type; dates uses its property
 * name as the key.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class BulkReservationRequest(
    val dates: ArrayList<String>,
    @SerializedName("type_of_meal")
    val typeOfMeal: Int,
    @SerializedName("type_of_food")
    val typeOfFood: Int?
)
