/*
 * Data class of three Int codes and a cancel flag, all defaulted: the Ints to 1 and the flag to
 * false, so TabFoodEventBus() alone is valid.
 */
package vn.com.calsazo.androidapp.event

data class TabFoodEventBus(val typeFood: Int = 1,
                           val typeCalendar: Int = 1,
                           val isCancelCalendar: Boolean = false,
                           val typeMeal: Int = 1)
