/*
 * Because the required typeOfMeal follows the defaulted isFirstTab, a caller who skips isFirstTab
 * must pass typeOfMeal by name; both nullable Ints still need a value, even null.
 */
package vn.com.calsazo.androidapp.event

data class SelectAllDayEventBus(val typeOfFood: Int?, val isFirstTab: Boolean = false,
                                val typeOfMeal: Int?)
