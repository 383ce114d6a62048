/*
 * Response returning the device group notification_key, which can be set only through
 * deserialization.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

class FirebaseGroupDeviceResponse : BaseResponse() {
    @SerializedName("notification_key")
    var notificationKey: String? = null
        private set
}
