/*
 * Carries one chat message parsed by Gson from the JSON keys named in each @SerializedName, and
 * derives display values from those fields. These values are the send time, the sender flag and
 * whether there is any text. The time helpers hand createdAt to formatDatetime together with a
 * pattern and Locale.JAPAN.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import vn.com.calsazo.androidapp.ext.formatDatetime

data class MessageDetailDTO(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("from_admin")
    val fromAdmin: Int? = null,

    @SerializedName("is_read")
    var isRead: Boolean? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("checkin")
    val checkin: Int? = null,

    @SerializedName("attachment")
    val attachment: AttachmentDTO? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: Int = 1,

    @SerializedName("survey_id")
    val surveyId: Int? = null,

    @SerializedName("is_answer")
    var isAnswered: Boolean = false,

    @SerializedName("is_expired_survey")
    val isExpiredSurvey: Boolean = false
) : Serializable {
    /**
     * A getter with no backing field, so it reformats createdAt on every read.
     */
    val timeSend: String get() = createdAt.formatDatetime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd HH:mm", Locale.JAPAN)

    /**
     * Uses the same input pattern as timeSend, but the caller chooses the output pattern.
     */
    fun getTimeSendWithType(type: String): String = createdAt.formatDatetime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", type, Locale.JAPAN)

    /**
     * A message with a surveyId always reports 1, whatever fromAdmin holds; otherwise fromAdmin
     * comes back as is, including null.
     */
    fun messageFrom(): Int? = if (surveyId != null) 1 else fromAdmin

    fun hasText(): Boolean {
        // Null or whitespace-only text counts as no text: for "  ", trim gives "" and the result
        // is false.
        return text?.trim().isNullOrEmpty().not()
    }
}
