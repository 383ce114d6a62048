/*
 * Listener with one required method, used to report a successful check-in.
 */
package vn.com.calsazo.androidapp.event

interface CallbackCheckIn {
    fun onCheckInSuccess()
}
