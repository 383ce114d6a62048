/*
 * Holds attachment details read from JSON by Gson, and is Serializable so the whole object can be
 * passed along. Two helpers sort it by its type text and by its size in pixels.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class AttachmentDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_valid") val isValid: Boolean? = null
) : Serializable {
    /**
     * Helper to check if file is PDF
     */
    fun isPDF(): Boolean {
        if (type == null) {
            return false
        }
        // The check ignores case and matches part of the text, so a type of "application/pdf"
        // counts as PDF.
        return type.uppercase(Locale.getDefault()).contains("PDF")
    }

    /**
     * Helper to check if attachment has a positive width and height
     */
    fun hasWidthHeight() = width != null && height != null && width > 0 && height > 0
}
