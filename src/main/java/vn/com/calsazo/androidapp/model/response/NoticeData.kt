/*
 * Notice list payload; NoticeListResponse reads it from its data field.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.NoticeDTO

data class NoticeData (
        val notices: ArrayList<NoticeDTO>
)
