/*
 * Response holding a list of menu links directly in data.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.MenuLinkDTO

class MenuLinkResponse : BaseResponse() {
    var data: List<MenuLinkDTO>? = null
        private set
}
