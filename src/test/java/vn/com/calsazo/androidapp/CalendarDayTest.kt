/*
 * Checks that a day parsed from server JSON gives its day of month and short weekday name, and
 * that a date not in year-month-day form gives an empty weekday.
 */
package vn.com.calsazo.androidapp

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.com.calsazo.androidapp.model.CalendarDTO
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CalendarDayTest {
    @Test
    fun dayLabelsFollowTheServerDateAndFallBackToEmpty() {
        // The weekday name depends on the default locale, so it is fixed before parsing;
        // 2024-03-05 is a Tuesday, hence "Tue".
        Locale.setDefault(Locale.ENGLISH)
        val day = Gson().fromJson("""{"date":"2024-03-05","breakfast_reservation":true}""", CalendarDTO::class.java)
        assertEquals("5", day.dateDisplay)
        assertEquals("Tue", day.dayOfDate)
        assertEquals("", CalendarDTO(date = "5th March").dayOfDate)
    }
}
