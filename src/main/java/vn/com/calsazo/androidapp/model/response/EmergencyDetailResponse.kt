/*
 * Response holding one emergency record in data, which callers can also set.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.EmergencyDTO

class EmergencyDetailResponse : BaseResponse() {
    var data: EmergencyDTO? = null
}
