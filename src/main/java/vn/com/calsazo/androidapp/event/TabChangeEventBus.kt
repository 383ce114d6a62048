/*
 * Data class with a single Boolean isChange, which is false by default.
 */
package vn.com.calsazo.androidapp.event

data class TabChangeEventBus (val isChange: Boolean = false)
