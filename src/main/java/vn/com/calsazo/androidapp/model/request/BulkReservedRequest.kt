/*
 * Wraps a list of integer reservation ids, sent under the JSON key reservation_ids.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

data class BulkReservedRequest(
    @SerializedName("reservation_ids")
    val reservationIds: ArrayList<Int>
)
