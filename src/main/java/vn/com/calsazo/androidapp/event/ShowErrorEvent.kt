/*
 * Data class holding one message string, which is empty when none is given.
 */
package vn.com.calsazo.androidapp.event

data class ShowErrorEvent (val message: String = "")
