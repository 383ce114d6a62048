/*
 * Registration confirmation response that returns the user in data.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.UserDTO

class RegisterConfirmResponse : BaseResponse() {
    var data: UserDTO? = null
}
