/*
 * Sends one reservation id under the JSON key reservation_id, taken from the property name.
 */
package vn.com.calsazo.androidapp.model.request

data class CheckInRequest(val reservation_id: Int)
