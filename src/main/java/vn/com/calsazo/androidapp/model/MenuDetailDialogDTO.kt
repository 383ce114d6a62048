/*
 * Serializable meal type, optional food type and date for one dish.
 */
package vn.com.calsazo.androidapp.model

import java.io.Serializable

data class MenuDetailDialogDTO(val type_of_meal: Int, val type_of_food: Int?, val date: String) : Serializable
