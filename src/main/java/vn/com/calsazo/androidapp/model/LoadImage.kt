/*
 * Pairs a mutable, nullable bitmap with a path string.
 */
package vn.com.calsazo.androidapp.model

import android.graphics.Bitmap

data class LoadImage(var bmp: Bitmap? = null, var path: String? = null)
