/*
 * Holds the move-out form that Gson maps to and from the JSON keys in each @SerializedName. Every
 * field is a mutable var with a default, so an instance can start empty and be filled in step by
 * step.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

class MoveOutFormDTO : Serializable {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("building")
    var building: String? = null

    @SerializedName("luggage_removal_at")
    var luggageRemovalAt: String? = null

    @SerializedName("mail_address")
    var mailAddress: String? = null

    @SerializedName("move_out_at")
    var moveOutAt: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("postal_code")
    var postalCode: String? = null

    @SerializedName("shipping_company_name")
    var shippingCompanyName: String? = null

    @SerializedName("use_shipping_company")
    var useShippingCompany: Boolean = false

    @SerializedName("use_user_mail_address")
    var useUserMailAddress: Boolean = false

    @SerializedName("use_user_phone_number")
    var useUserPhoneNumber: Boolean = false

    @SerializedName("validate_only")
    var validateOnly = 0

    @SerializedName("editable")
    @Expose(deserialize = true, serialize = false)
    var editable: Boolean? = null

    /**
     * The JVM field is marked transient, so Gson and Java serialization both skip it, and it reads
     * false after Java deserialization.
     */
    @Transient
    var isUserEditDone = false
}
