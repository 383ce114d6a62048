package vn.com.calsazo.androidapp.event

/**
 * Event requesting the overnight reports to be fetched again.
 */
class FetchOverNightReportEvent(var showPopupSuccess: Boolean = false)
