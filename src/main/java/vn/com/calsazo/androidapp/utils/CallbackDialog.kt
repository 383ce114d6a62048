/*
 * Dialog button callbacks; both default to no-ops, override either.
 */
package vn.com.calsazo.androidapp.utils

interface CallbackDialog{
    fun onDone() {}
    fun onCancel() {}
}
