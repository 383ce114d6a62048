/*
 * Event payload holding a single flag for whether a push was received.
 */
package vn.com.calsazo.androidapp.event

data class CheckBadgePushEvent(val isReceivePush: Boolean)
