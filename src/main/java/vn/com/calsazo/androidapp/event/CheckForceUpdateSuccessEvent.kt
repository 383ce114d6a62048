package vn.com.calsazo.androidapp.event

/**
 * Event CheckForceUpdateSuccessEvent.
 */
data class CheckForceUpdateSuccessEvent(val isNeedUpdate: Boolean = false)
