/*
 * Gson fills these nullable properties from a menu-link JSON object: English and Japanese
 * descriptions, a link, an id and an order value.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

class MenuLinkDTO {

    @SerializedName("description_en")
    var descriptionEn: String? = null
    @SerializedName("description_jp")
    var descriptionJp: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("link")
    var link: String? = null
    @SerializedName("order")
    var order: Int? = null
}
