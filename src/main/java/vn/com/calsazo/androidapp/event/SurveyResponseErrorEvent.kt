/*
 * Data class holding one msg string, which is empty when none is passed.
 */
package vn.com.calsazo.androidapp.event

data class SurveyResponseErrorEvent (val msg: String = "")
