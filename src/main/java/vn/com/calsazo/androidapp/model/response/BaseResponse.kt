/*
 * Shared status fields that every response class here inherits: code, message and token, each
 * empty by default.
 */
package vn.com.calsazo.androidapp.model.response

open class BaseResponse {
    var code: String = ""
    var message: String = ""
    var token: String = ""
}
