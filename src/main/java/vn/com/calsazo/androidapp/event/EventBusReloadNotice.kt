package vn.com.calsazo.androidapp.event

/**
 * BUS reload notice adapter.
 */
class EventBusReloadNotice
