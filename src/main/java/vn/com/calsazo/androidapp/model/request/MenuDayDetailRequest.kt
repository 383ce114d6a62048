/*
 * Names one day's meal detail by meal type, optional food type and date.
 */
package vn.com.calsazo.androidapp.model.request

data class MenuDayDetailRequest (
    val type_of_meal: Int,
    val type_of_food: Int?,
    val date: String
)
