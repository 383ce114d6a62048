/*
 * Booking listener where success must be implemented and its date defaults to null, while cancel
 * is optional.
 */
package vn.com.calsazo.androidapp.event

interface CallbackBooking {
    fun onBookingSuccess(date: String? = null)
    fun onBookingCancel(){

    }

}
