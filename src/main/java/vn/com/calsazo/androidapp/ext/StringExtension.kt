/*
 * Gathers string and character helpers for form input: email and password checks, width and
 * katakana tests on UTF-16 chars, date parsing, zero padding, dotted versions turned into one
 * comparable integer, and half-width to full-width conversion.
 */
package vn.com.calsazo.androidapp.ext

import android.text.Editable
import android.text.TextUtils
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun String.isValidEmail(): Boolean {
  return if (TextUtils.isEmpty(this)) {
    false
  } else {
    Patterns.EMAIL_ADDRESS.matcher(this).matches()
  }
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * Pads only single characters, so "7" becomes "07" while "" and "123" come back unchanged.
 */
fun String.toTwoChar(): String {
  return if (length == 1) {
    "0" + this
  } else {
    this
  }
}

@JvmName("toTwoCharOf")
fun toTwoChar(value: String): String = value.toTwoChar()

fun String.isContainFullWidth(): Boolean {
  this.toCharArray().forEach {
    if (!it.isHalfWidth()) return true
  }
  return false
}

@JvmName("isContainFullWidthOf")
fun isContainFullWidth(value: String): Boolean = value.isContainFullWidth()

fun String.isJPKatakanaCharacter(): Boolean {
  this.toCharArray().forEach {
    if (!it.isJPKatakana()) return false
  }
  return true
}

/**
 * Parsing is lenient, so "2020-02-30" rolls over to 1 March, and unparseable text throws
 * ParseException instead of returning null.
 */
fun String.convertStringToCalendar(): Calendar? {
  val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
  return Calendar.getInstance().apply {
    time = date
  }
}

@JvmName("convertStringToCalendarOf")
fun convertStringToCalendar(value: String): Calendar? = value.convertStringToCalendar()

fun String.toBirthDate(): Date? {
  return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
}

fun String.toPickerOptionDate(): Date? {
  return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(this)
}

/**
 * Ranges FF61 to FFDC and FFE8 to FFEE are half-width forms; any other char, including each half
 * of a surrogate pair, counts as full-width.
 */
fun Char.isHalfWidth(): Boolean {
  return toInt() in 0x0000..0x00FF || toInt() in 0xFF61..0xFFDC || toInt() in 0xFFE8..0xFFEE
}

fun Char.isJPKatakana(): Boolean {
  return toInt() in 0x30A0..0x30FF
}

/**
 * The whole string must be 8 to 20 letters, digits, dots or question marks, because matches()
 * anchors both ends.
 */
fun String.checkValidatePassword(): Boolean {
  val pattern = "[a-zA-Z0-9.?]{8,20}$"
  val p = Pattern.compile(pattern)
  return p.matcher(this).matches()
}

fun String.toVersionApp(): Int {
  return try {
    // Each of the first three parts counts a thousand times the next, and a missing part is 0,
    // for example "1.2" becomes 1002000 and "1.10.3" becomes 1010003. Non-numeric text yields 0.
    (split(".") + listOf("0", "0")).take(3).fold(0) { version, part -> version * 1000 + part.toInt() }
  } catch (e: Exception) {
    e.printStackTrace()
    0
  }
}

/**
 * Adding 0xFEE0 maps ASCII 0x21 to 0x7E onto their full-width forms, so "A" (0x41) becomes 0xFF21;
 * every other char is shifted the same way.
 */
fun String.toFullWidth(): String {

  return chars().map { it + 0xFEE0 }
      .collect({ StringBuilder() },
          { acc: StringBuilder, c: Int -> acc.append(c.toChar()) },
          { sb1: StringBuilder, sb2: StringBuilder -> sb1.append(sb2) })
      .toString()
}

@JvmName("toFullWidthOf")
fun toFullWidth(value: String): String = value.toFullWidth()
