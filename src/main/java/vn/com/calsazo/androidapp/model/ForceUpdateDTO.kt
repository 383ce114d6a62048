/*
 * Carries update-prompt data that Gson maps from snake_case JSON keys: whether the update is
 * forced, the Android version, a link and the popup texts.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
class ForceUpdateDTO(
                     @SerializedName("force_update")
                     val isForceUpdate: Boolean? = null,

                     @SerializedName("android_version")
                     val androidVersion: String? = null,
                     @SerializedName("android_update_link")
                     val updateLink: String? = null,
                     @SerializedName("update_popup_title")
                     val updatePopupTitle: String? = null,
                     @SerializedName("update_popup_message")
                     val updatePopupMessage: String? = null)
