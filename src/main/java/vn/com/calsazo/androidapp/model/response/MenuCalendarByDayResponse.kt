/*
 * Response carrying one day's menu calendar in data, filled only during deserialization.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.MenuCalendarDayDTO

class MenuCalendarByDayResponse : BaseResponse() {
    @SerializedName("data")
    var data: MenuCalendarDayDTO? = null
        private set
}
