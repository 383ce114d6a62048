/*
 * Collects move-out form input as mutable properties. Each string starts null and each boolean
 * starts true.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

class MoveOutFormRequest {
    @SerializedName("out_date")
    var outDate: String? = null
    var outTime: String? = null
    var phone: String? = null
    var isRealPhone: Boolean = true
    var email: String? = null
    var isRealEmail: Boolean = true
    var useShipping: Boolean = true
    var postCode: String? = null    // 〒
    var address: String? = null
    var building: String? = null
    var shippingCompany: String? = null
    var luggageDate: String? = null
    var luggageTime: String? = null
}
