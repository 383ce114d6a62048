/*
 * Message-sending request body, with text content defaulting to empty and an optional path
 * defaulting to null.
 */
package vn.com.calsazo.androidapp.model.request

data class SendMessageRequest(val content: String? = "", val path: String? = null)
