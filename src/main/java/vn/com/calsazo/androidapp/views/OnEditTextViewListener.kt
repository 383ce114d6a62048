/*
 * Edit-field callbacks with empty defaults, so implementers override only what they need.
 */
package vn.com.calsazo.androidapp.views

import android.view.View

interface OnEditTextViewListener {
    fun onFocusView(view: View) {}
    fun onEdit(view: View, isEdit: Boolean) {}
    fun onEditRequired(view: View, isEdit: Boolean) {
    }
}
