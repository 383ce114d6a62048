/*
 * Event whose two type values default to 1, and each instance gets its own fresh empty reservation
 * list by default.
 */
package vn.com.calsazo.androidapp.event

import vn.com.calsazo.androidapp.model.CalendarReservationDTO

data class LoadDataEventBus(val typeFood: Int = 1, val typeMeal: Int = 1, val data: ArrayList<CalendarReservationDTO> = arrayListOf()
)
