/*
 * Response holding a list of notices directly in data.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.NoticeDTO

class NewNoticeResponse : BaseResponse() {
    var data: List<NoticeDTO>? = null
        private set
}
