/*
 * Alert-dialog callback: on Done it passes the day's reservation id, converted with toInt, to the
 * home fragment's cancel check, skipping a null id or view model.
 */
package vn.com.calsazo.androidapp.ui

import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.model.MenuForDayDTO

class CancelBookingCallback(private val menuForDay: MenuForDayDTO, private val fragment: HomeFragment) : CallbackAlertDialog {
  override fun actionCancelClick() {
    super.actionCancelClick()
  }

  override fun actionDoneClick() {
    menuForDay.reservationId?.toInt()?.let { fragment.viewModel?.checkCancelBooking(it) }
  }
}
