/*
 * Gson-mapped menu for one day; a missing breakfast or dinner key leaves that field null.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MenuCalendarDayDTO (
    @SerializedName("breakfast") val breakfast: BreakfastDTO? = null,
    @SerializedName("dinner") val dinner: FoodDTO? = null
) : Serializable
