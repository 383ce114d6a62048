/*
 * Dialog callback whose Done click runs the home fragment's processCancelBooking; Cancel keeps the
 * interface default.
 */
package vn.com.calsazo.androidapp.ui

import vn.com.calsazo.androidapp.event.CallbackAlertDialog

class ProcessCancelBookingCallback(private val fragment: HomeFragment) : CallbackAlertDialog {
  override fun actionCancelClick() {
    super.actionCancelClick()
  }

  override fun actionDoneClick() {
    fragment.processCancelBooking()
  }
}
