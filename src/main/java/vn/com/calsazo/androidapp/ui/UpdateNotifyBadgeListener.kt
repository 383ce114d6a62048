/*
 * Declares a badge-update callback whose empty default makes overriding optional.
 */
package vn.com.calsazo.androidapp.ui

interface UpdateNotifyBadgeListener {
    fun onUpdateBadge() {}
}
