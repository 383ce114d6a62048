/*
 * Holds one new_count value read from JSON, which stays null when absent.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

class BadgeCountDTO {
    @SerializedName("new_count")
    var newCount: Int? = null
}
