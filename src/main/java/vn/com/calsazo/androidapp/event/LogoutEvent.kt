/*
 * Immutable data class carrying two flags and a message, which default to false, false and empty.
 */
package vn.com.calsazo.androidapp.event

data class LogoutEvent(
  val isKickOut: Boolean = false,
  val isMoveOut: Boolean = false,
  val message: String = ""
)
