// Stands in for the forked applandeo material-calendar-view library: date helpers.
package com.applandeo.materialcalendarview.utils

import android.content.Context
import com.applandeo.materialcalendarview.R
import java.util.Calendar
import java.util.Locale

fun Calendar.setMidnight() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

object DateUtils {
    /** Month name and year of [calendar], e.g. "March 2024". */
    fun getMonthAndYearDate2(calendar: Calendar, context: Context): String =
        String.format(
            Locale.getDefault(), "%s %d",
            context.resources.getStringArray(R.array.material_calendar_months_array)[calendar[Calendar.MONTH]],
            calendar[Calendar.YEAR]
        )
}
