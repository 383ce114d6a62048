/*
 * Data class with one Boolean, isPass, which is true when the caller omits it.
 */
package vn.com.calsazo.androidapp.event

data class PassUpdateEvent(val isPass: Boolean = true)
