/*
 * Search result payload that maps the messages key to a list, which defaults to empty rather than
 * null.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.MessageDetailDTO

data class MessageSearchDTO (
        @SerializedName("messages")
        val arrayMessage: ArrayList<MessageDetailDTO> = ArrayList()
)
