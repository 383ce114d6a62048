/*
 * Runs as a Callable that decodes an image from a Uri, scales it while keeping its aspect ratio,
 * and saves it, returning the String from the save call. When a file path resolves, the code first
 * rejects GIFs and rotates the bitmap before saving. A failed decode returns "error" and a GIF
 * returns "error_gif", so callers must tell these markers apart from a saved result.
 */
package vn.com.calsazo.androidapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.IOException
import java.util.concurrent.Callable

import vn.com.calsazo.androidapp.ext.getBitmapFromUri
import vn.com.calsazo.androidapp.ext.getPathFromUri
import vn.com.calsazo.androidapp.ext.isUriGif
import vn.com.calsazo.androidapp.ext.rotateImageBitmap
import vn.com.calsazo.androidapp.ext.saveImageToExternalStorage
import vn.com.calsazo.androidapp.ext.scaleBitmapWithoutChangingTheAspectRatio

class FetchBmpFromSAFTask(
    val context: Context,
    val uri: Uri
) : Callable<String> {
    @Throws(IOException::class)
    override fun call(): String {
        val bmp = uri.getBitmapFromUri(context) ?: return "error"
        val scaleImg: Bitmap? = bmp.scaleBitmapWithoutChangingTheAspectRatio()
        val path = uri.getPathFromUri(context)
        if (!path.isNullOrEmpty()) {
            // The GIF check needs the resolved path, so when no path is found it is skipped and
            // the scaled bitmap is saved directly.
            if (uri.isUriGif(context, path)) return "error_gif"
            // If rotation returns null, the scaled but unrotated bitmap is saved instead.
            val result = scaleImg?.rotateImageBitmap(path) ?: scaleImg
            return result.saveImageToExternalStorage(context, null)
        }
        return scaleImg.saveImageToExternalStorage(context, null)
    }
}
