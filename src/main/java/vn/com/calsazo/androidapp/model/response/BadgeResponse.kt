/*
 * Badge count response whose data has a private setter, so only deserialization fills it.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.BadgeCountDTO

class BadgeResponse : BaseResponse() {
    var data: BadgeCountDTO? = null
        private set
}
