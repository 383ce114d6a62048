/*
 * Holds one page of messages with the previous and next ids for paging, plus the last-read id,
 * filled by Gson from JSON keys.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageDTO(
    @SerializedName("previous_id")
    val previousId: Int? = null,
    @SerializedName("next_id")
    val nextId: Int? = null,
    @SerializedName("messages")
    val arrMessage: ArrayList<MessageDetailDTO>? = arrayListOf(),
    @SerializedName("last_read_id")
    val lastReadId: Int? = null
) : Serializable
