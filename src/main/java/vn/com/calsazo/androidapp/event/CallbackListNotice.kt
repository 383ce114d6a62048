/*
 * Listener that receives the integer id of the notice to open.
 */
package vn.com.calsazo.androidapp.event

interface CallbackListNotice {
    fun openNotice(id: Int)
}
