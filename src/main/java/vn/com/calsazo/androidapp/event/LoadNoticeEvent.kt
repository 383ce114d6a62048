package vn.com.calsazo.androidapp.event

/**
 * Event load notice
 */
class LoadNoticeEvent
