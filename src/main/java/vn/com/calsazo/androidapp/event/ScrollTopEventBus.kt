/*
 * Plain class holding one required, mutable tabId; it is not a data class, so equality is by
 * reference.
 */
package vn.com.calsazo.androidapp.event

class ScrollTopEventBus (var tabId: Int)
