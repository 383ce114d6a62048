package vn.com.calsazo.androidapp.ext

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import vn.com.calsazo.androidapp.utils.Constants

/**
 * Deletes the file at path; false when it did not exist or could not be deleted.
 */
@Suppress("UNUSED_PARAMETER")
fun deleteFile(path: String, context: Context): Boolean = File(path).delete()

/**
 * Decodes the image the uri points to; null when it cannot be opened or decoded.
 */
fun Uri.getBitmapFromUri(context: Context): Bitmap? = try {
    // A provider that returns no stream gives null, and so does data that is not an image.
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/**
 * Shrinks the bitmap to fit within WIDTH_HD_IMG x HEIGHT_HD_IMG keeping its ratio, for example
 * 2560x1440 becomes 1280x720; a bitmap already within the limits is returned as it is.
 */
fun Bitmap.scaleBitmapWithoutChangingTheAspectRatio(): Bitmap? {
    // The smaller ratio makes both sides fit. For example, 4000x1000 gives min(1280/4000,
    // 720/1000) = 0.32, which is 1280x320.
    val ratio = minOf(
        Constants.WIDTH_HD_IMG.toFloat() / width,
        Constants.HEIGHT_HD_IMG.toFloat() / height
    )
    // Never upscales. The result may be this same bitmap object.
    if (ratio >= 1f) return this
    return Bitmap.createScaledBitmap(
        this,
        (width * ratio).toInt().coerceAtLeast(1),
        (height * ratio).toInt().coerceAtLeast(1),
        true
    )
}

/**
 * The file path behind a file or media uri; null when the provider does not expose one.
 */
fun Uri.getPathFromUri(context: Context): String? {
    // A file uri already holds the path, so no query is needed.
    if (scheme == ContentResolver.SCHEME_FILE) return path
    return try {
        @Suppress("DEPRECATION")
        context.contentResolver.query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // A missing DATA column and an empty cursor both give null.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * True when the provider reports image/gif or the path ends in .gif.
 */
fun Uri.isUriGif(context: Context, path: String): Boolean =
    context.contentResolver.getType(this) == "image/gif" || path.endsWith(".gif", ignoreCase = true)

/**
 * Turns the bitmap upright by the EXIF orientation of the file at path; null when the file has no
 * readable EXIF data.
 */
fun Bitmap.rotateImageBitmap(path: String): Bitmap? {
    val orientation = try {
        ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // An unreadable file returns null rather than the unrotated bitmap, so callers must handle
        // null.
        return null
    }
    // Flipped and transposed orientations fall to else and are returned unrotated.
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return this
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    // A new bitmap. For 90 and 270 its width and height are swapped.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Writes the bitmap as a JPEG into the app's external pictures folder (internal files when there
 * is no external storage) and returns its path; "" when there is no bitmap or writing fails. A
 * null fileName gets a timestamped name.
 */
fun Bitmap?.saveImageToExternalStorage(context: Context, fileName: String?): String {
    val bitmap = this ?: return ""
    // getExternalFilesDir returns null when shared storage is unavailable.
    val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    // An existing file with the same name is overwritten.
    val file = File(folder, fileName ?: "IMG_${System.currentTimeMillis()}.jpg")
    return try {
        // When compress returns false, the result is "" as for an exception.
        val saved = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (saved) file.absolutePath else ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * The JVM name keeps this apart from the extension, which compiles to the same signature.
 */
@JvmName("saveBitmapToExternalStorage")
fun saveImageToExternalStorage(bitmap: Bitmap, context: Context, fileName: String?): String =
    bitmap.saveImageToExternalStorage(context, fileName)
