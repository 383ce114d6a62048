/*
 * Plain class with one mutable Boolean flag that stays false unless it is set explicitly.
 */
package vn.com.calsazo.androidapp.event

class RefreshSurveyEvent (var succeess: Boolean = false)
