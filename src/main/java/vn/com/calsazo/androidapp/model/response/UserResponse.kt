/*
 * Reply model wrapping a UserDTO in data, null when the field is missing.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.UserDTO

class UserResponse: BaseResponse() {
    val data: UserDTO? = null
}
