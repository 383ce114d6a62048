/*
 * Describes a reservation that Gson reads from JSON, with its meal and food types given as integer
 * codes.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, and like is the only mutable field.
 */
data class LastReservationDTO(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("like")
        var like: Boolean? = null,

        @SerializedName("image")
        val image: String? = null,

        @SerializedName("type_of_meal")
        val typeOfMeal: Int? = null,

        @SerializedName("type_of_food")
        val typeOfFood: Int? = null,

        @SerializedName("date")
        val date: String? = null
) : Serializable
