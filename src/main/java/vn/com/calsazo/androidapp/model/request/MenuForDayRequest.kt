/*
 * Wraps a single java.util.Date in a property named data.
 */
package vn.com.calsazo.androidapp.model.request

import java.util.Date

data class MenuForDayRequest (
    val data: Date
)
