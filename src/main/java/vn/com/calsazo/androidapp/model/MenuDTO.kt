/*
 * Mutable, Serializable menu settings; every field defaults to false or an empty string, so an
 * instance can be built empty and set field by field.
 */
package vn.com.calsazo.androidapp.model

import java.io.Serializable

data class MenuDTO (
        var isBreakfast: Boolean = false,
        var isJPFood: Boolean = false,
        var isUSFood: Boolean = false,
        var isDinner: Boolean = false,
        var date: String = "",
        var focusTab1: Boolean = false,
        var date2: String = "",
        var isOnlyOneChoice: Boolean = false,
        var disableBooking: Boolean = false
) : Serializable
