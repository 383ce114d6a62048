/*
 * Listener with one required method for reacting to a survey status check.
 */
package vn.com.calsazo.androidapp.event

/**
 *  Interface CallbackSurvey.
 */
interface CallbackSurvey {
    fun onCheckStatusUpdate()
}
