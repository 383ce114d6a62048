/*
 * Configures a dialog's window in one private step. It drops the title, sets the content layout,
 * then applies gravity, size, a color background, the DialogAnimation style and the cancel
 * settings. The shared dialog field is nullable and starts as null.
 */
package vn.com.calsazo.androidapp.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import vn.com.calsazo.androidapp.R

object DialogUtils {
    var dialog: Dialog? = null

    private fun setupWindow(
        window: Window,
        dialog: Dialog,
        layoutId: Int,
        width: Int,
        gravity: Int = Gravity.CENTER,
        isCancel: Boolean = false,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        backgroundId: Int = Color.TRANSPARENT
    ) {
        // Android requires window features to be requested before content is set, so this call
        // must come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutId)
        window.setGravity(gravity)
        window.setLayout(width, height)
        window.setBackgroundDrawable(ColorDrawable(backgroundId))
        window.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setCancelable(false)
        // In the Android Dialog, passing true here also makes the dialog cancelable again, which
        // undoes the setCancelable(false) on the line above.
        dialog.setCanceledOnTouchOutside(isCancel)
    }
}
