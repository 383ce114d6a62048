/*
 * Sends a single authentication key string, keyed by its snake_case property name.
 */
package vn.com.calsazo.androidapp.model.request

data class ConfirmAuthenticationRequest(
    val authentication_key: String
)
