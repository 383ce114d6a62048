package vn.com.calsazo.androidapp.event

/**
 * BUS check notice push.
 */
class CheckNoticePushEvent
