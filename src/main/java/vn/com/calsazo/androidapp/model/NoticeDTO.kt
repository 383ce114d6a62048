/*
 * Holds one notice parsed by Gson. Its date helpers pass the yyyy-MM-dd input pattern and the
 * yyyy/MM/dd output pattern to formatDatetime.
 */
package vn.com.calsazo.androidapp.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import java.util.Locale
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.ext.formatDatetime

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and fields missing from
 * JSON keep these defaults, such as id -1.
 */
data class NoticeDTO(
    val id: Int = -1,

    val title: String? = null,

    val content: String? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    val attachment: String? = null,

    @SerializedName("is_read")
    var isRead: Int? = null,

    @SerializedName("is_pdf")
    var isPDF: Boolean? = null,

    @SerializedName("is_html")
    var isHtml: Int? = null,

    @SerializedName("image")
    var image: String? = null

) {
    fun getStartDateNewest(): String = startDate.formatDatetime("yyyy-MM-dd", "yyyy/MM/dd", Locale.JAPAN)

    /**
     * Produces the same result as getStartDateNewest.
     */
    fun getStartDateWithFormat(): String = startDate.formatDatetime("yyyy-MM-dd", "yyyy/MM/dd", Locale.JAPAN)

    fun getEndDateWithFormat(context: Context): String {
        val label = context.getString(R.string.label_title_period_date)
        val data = endDate.formatDatetime("yyyy-MM-dd", "yyyy/MM/dd", Locale.JAPAN)
        // Joins the label and the date with four spaces between them.
        return "$label    $data"
    }

    /**
     * Only exactly 1 counts as read, so null, 0 or 2 give false.
     */
    fun isMarkedRead() = isRead != null && isRead == 1
}
