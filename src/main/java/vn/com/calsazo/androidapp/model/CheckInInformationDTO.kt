/*
 * Holds one check-in record mapped to JSON by Gson, with each field bound to its snake_case key
 * and null when that key is absent.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

data class CheckInInformationDTO (
    @SerializedName("date")
    var date: String ?= null,
    @SerializedName("avatar")
    var avatar: String?= null,
    @SerializedName("name")
    var name: String?= null,
    @SerializedName("room_number")
    var roomNumber: String?= null,
    @SerializedName("type_of_meal")
    var typeOfMeal: Int?= null,
    @SerializedName("type_of_food")
    var typeOfFood: Int?= null,
)
