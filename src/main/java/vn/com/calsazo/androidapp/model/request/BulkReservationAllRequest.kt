/*
 * Carries three string lists, each serialized as an array under the JSON key japanese, western or
 * dinner.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class BulkReservationAllRequest(
    @SerializedName("japanese")
    val japanese: ArrayList<String>,
    @SerializedName("western")
    val western: ArrayList<String>,
    @SerializedName("dinner")
    val dinner: ArrayList<String>
)
