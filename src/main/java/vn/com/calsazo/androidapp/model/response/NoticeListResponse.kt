/*
 * Notice list response whose data wraps the notices in a NoticeData object.
 */
package vn.com.calsazo.androidapp.model.response

class NoticeListResponse: BaseResponse() {
    var data: NoticeData? = null
        private set
}
