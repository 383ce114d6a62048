/*
 * Holds a meal booking: meal type, optional food type and date string.
 */
package vn.com.calsazo.androidapp.model.request

data class MenuBookingRequest (
    val type_of_meal: Int,
    val type_of_food: Int?,
    val date: String
)
