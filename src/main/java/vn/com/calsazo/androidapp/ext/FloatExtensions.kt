/*
 * Converts dp to pixels with the system display density, dropping the fraction (10 dp at density
 * 2.75 gives 27), and pads ints to two digits.
 */
package vn.com.calsazo.androidapp.ext

import android.content.res.Resources

fun Float.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("toPxOf")
fun toPx(dp: Int): Int = dp.toPx()

fun Int.toTwoDigits(): String = this.toString().padStart(2, '0')
