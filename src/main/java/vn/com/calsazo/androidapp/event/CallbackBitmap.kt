/*
 * Bitmap load listener where both methods default to no-ops, so overriding either is optional.
 */
package vn.com.calsazo.androidapp.event

import android.graphics.Bitmap

interface CallbackBitmap {
    fun onResourceReady(resource: Bitmap) {

    }

    fun onLoadFailed() {

    }

}
