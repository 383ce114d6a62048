/*
 * Event payload carrying the integer id of the dragged item.
 */
package vn.com.calsazo.androidapp.event

data class DragEventBus(val dragID: Int)
