/*
 * Response carrying postal address data, read-only to callers.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.PostalAddressDTO

class PostalAddressResponse : BaseResponse() {
    var data: PostalAddressDTO? = null
        private set
}
