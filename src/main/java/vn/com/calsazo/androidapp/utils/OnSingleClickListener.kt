/*
 * Ignores any click arriving within interval ms of the previous one, timed against
 * MyApplication.mLastClickTime, which every listener shares.
 */
package vn.com.calsazo.androidapp.utils

import android.view.View
import vn.com.calsazo.androidapp.MyApplication

abstract class OnSingleClickListener(var interval: Long = 400) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - MyApplication.mLastClickTime
        // Stored before the check, so dropped taps also restart the window.
        MyApplication.mLastClickTime = currentClickTime
        if (elapsedTime <= interval) {
            return
        }
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)
}
