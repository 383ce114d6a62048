package vn.com.calsazo.androidapp.model

import java.util.Calendar
import java.util.Date

/**
 * A date picked on the wheel; month is 1-based (1 to 12) as the picker gives it, and date is that
 * day at midnight in the default time zone.
 */
data class PickerDateDTO(
    val year: Int,
    val month: Int,
    val day: Int
) {
    val date: Date
        get() = Calendar.getInstance().apply {
            // clear() zeroes the time fields, which set would otherwise leave at the current time.
            // month - 1 because Calendar months start at 0, so 12 becomes 11.
            clear()
            set(year, month - 1, day)
        }.time
}
