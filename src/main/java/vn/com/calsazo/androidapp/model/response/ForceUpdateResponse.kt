/*
 * Response holding force-update information in data, which callers can also set.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.ForceUpdateDTO

class ForceUpdateResponse: BaseResponse() {
    var data: ForceUpdateDTO? = null
}
