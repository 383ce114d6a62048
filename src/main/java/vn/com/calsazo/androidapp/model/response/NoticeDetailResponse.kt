/*
 * Response holding a single notice in data.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.NoticeDTO

class NoticeDetailResponse : BaseResponse() {
    var data: NoticeDTO? = null
}
