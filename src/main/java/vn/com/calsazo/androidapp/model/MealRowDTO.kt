/*
 * Boolean flags for one meal row; the first three are required, isPastDay defaults to true, the
 * rest to false.
 */
package vn.com.calsazo.androidapp.model

data class MealRowDTO (
        val reservationStatus: Boolean,
        val isWestern: Boolean,
        val isWesternOrder: Boolean,
        val isJapanOrder: Boolean = false,
        val isPastDay: Boolean = true,
        val isCancel: Boolean = false,
        val isBreakfast: Boolean = false,
        val isCheckIn: Boolean = false)
