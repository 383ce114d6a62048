/*
 * Parses and formats dates with SimpleDateFormat, creating a new formatter on each call.
 * formatDatetime reads a string as UTC and turns it into epoch millis through
 * convertUTCToLocalTimeZone, which passes the value through the default zone. It then formats
 * those millis, and parse failures end as null or an empty string. Calendar helpers build
 * localized labels from string resources, and the server-date helpers fall back to the current
 * date when parsing fails.
 */
package vn.com.calsazo.androidapp.ext

import android.content.Context
import vn.com.calsazo.androidapp.R
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val FORMAT_DATE_SERVER = "yyyy-MM-dd"
const val FORMAT_DATE_JP = "yyyy年MM月dd日 (EEE)"
const val FORMAT_DATE_EN = "yyyy/MM/dd (EEE)"

fun String?.formatDatetime(
    inputFormat: String,
    outputFormat: String,
    locate: Locale = Locale.getDefault()
): String {
    // Any failure further down also ends as an empty string through the elvis. The locale only
    // affects the output text.
    if (this.isNullOrEmpty()) return ""
    return convertUTCToLocalTimeZone(
        inputFormat,
        outputFormat
    )?.convertDateStringFromTimeMillis(
        outputFormat,
        locate
    ) ?: ""
}

fun formatDatetime(date: String, inputFormat: String, outputFormat: String): String =
    date.formatDatetime(inputFormat, outputFormat)

fun String?.convertUTCToLocalTimeZone(format: String, newFormat: String): Long? {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    // The input is read as UTC, so the parsed Date is the real instant of that UTC time.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    val dateParse = this?.let {
        try {
            formatter.parse(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    // The date is printed and reparsed in newFormat, both in the default zone, so fields that
    // newFormat lacks are dropped. With yyyy-MM-dd, the result is local midnight of that day.
    val dateConvert = dateParse?.parseDateToString(newFormat)?.parseStringToDate(newFormat)

    return if (dateConvert == null) {
        null
    } else {
        // The Calendar is set to the converted Date, so the millis returned equal that Date's own
        // time.
        Calendar.getInstance().run {
            time = dateConvert
            timeInMillis
        }
    }
}

fun Date.parseDateToString(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

@JvmName("parseDateToStringOf")
fun parseDateToString(date: Date, format: String): String = date.parseDateToString(format)

/**
 * An empty or unparsable string returns null. Only ParseException is caught.
 */
fun String.parseStringToDate(format: String): Date? {
    if (this.isNotEmpty()) {
        try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            return dateFormat.parse(this)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    return null
}

@JvmName("parseStringToDateOf")
fun parseStringToDate(value: String, format: String): Date? = value.parseStringToDate(format)

fun Long.convertDateStringFromTimeMillis(
    format: String,
    locate: Locale = Locale.getDefault()
): String {
    // The millis are formatted in the default zone, so the UTC input from formatDatetime shows as
    // local time.
    return SimpleDateFormat(format, locate).format(Date(this))
}

fun Calendar.getDateMonthAndYear(context: Context): String {
    val decimalFormat = DecimalFormat("00")
    "day of week ${this[Calendar.DAY_OF_WEEK]}".logd()
    // Only Japanese inserts a day label after the day number.
    val days = if (Locale.getDefault().language == "ja") {
        context.getString(R.string.label_day)
    } else {
        ""
    }
    // Joins the year, the year label, and the month name indexed by Calendar.MONTH (0 to 11). Then
    // it adds the day padded to two digits (7 becomes 07), the optional day label, and the weekday
    // in parentheses.
    return String.format(
        "%s" + context.resources.getString(R.string.label_year) + "%s%s" + days + "(%s)",
        this[Calendar.YEAR],
        context.resources.getStringArray(R.array.material_calendar_months_array_double)[this[Calendar.MONTH]],
        decimalFormat.format(this[Calendar.DAY_OF_MONTH].toDouble()),
        getDayOfWeek(this, context)
    )
}

fun getDayOfWeek(calendar: Calendar, context: Context): String {
    val currentDay: Int = calendar.get(Calendar.DAY_OF_WEEK) //get day of week
    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so Monday (2) picks abbreviation index 1.
    for (i in 0..6) {
        if (i == currentDay - 1) {
            return context.resources.getStringArray(
                R.array.material_calendar_day_abbreviations_array
            )[i]
        }
    }
    return ""
}

fun Date.formatDateByCustomFormat(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Parses the yyyy-MM-dd server form in the default zone and returns null on failure.
 */
private fun String.parseTimeServerToDate(): Date? {
    val formatter = SimpleDateFormat(FORMAT_DATE_SERVER, Locale.getDefault())
    formatter.timeZone = TimeZone.getDefault()
    return try {
        formatter.parse(this)
    } catch (e: ParseException) {
        null
    }
}

fun String.toFormatJPFull(pattern: String): String {
    val dateParse = this.parseTimeServerToDate()
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.JAPAN)
    // Unparsable input quietly shows today's date instead.
    return if (dateParse != null) {
        simpleDateFormat.format(dateParse)
    } else {
        simpleDateFormat.format(Date())
    }
}

fun String.toFormatENFull(pattern: String): String {
    val dateParse = this.parseTimeServerToDate()
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
    return if (dateParse != null) {
        simpleDateFormat.format(dateParse)
    } else {
        simpleDateFormat.format(Date())
    }
}
