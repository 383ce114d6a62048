/*
 * Immutable event payload holding one close flag, and equality compares that flag.
 */
package vn.com.calsazo.androidapp.event

data class CLoseDialogEventBus(val close: Boolean)
