/*
 * Data class wrapping one required Int searchId, so two instances are equal when their ids match.
 */
package vn.com.calsazo.androidapp.event

data class SearchMessageEventBus(val searchId: Int)
