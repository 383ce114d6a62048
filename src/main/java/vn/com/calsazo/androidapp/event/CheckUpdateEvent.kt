/*
 * Event payload whose isPass flag defaults to true when built without arguments.
 */
package vn.com.calsazo.androidapp.event

data class CheckUpdateEvent(val isPass: Boolean = true)
