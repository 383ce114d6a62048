/*
 * Response carrying the menu for a day in data, which cannot be set from outside.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.MenuForDayDTO

class MenuForDayResponse : BaseResponse() {
    @SerializedName("data")
    var data: MenuForDayDTO? = null
        private set
}
