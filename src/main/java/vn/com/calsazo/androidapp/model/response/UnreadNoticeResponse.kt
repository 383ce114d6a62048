/*
 * Reply model whose data wraps an unread count that defaults to 0.
 */
package vn.com.calsazo.androidapp.model.response

class UnreadNoticeResponse: BaseResponse() {
    val data: UnreadDTO? = null

    inner class UnreadDTO(
            val unread: Int = 0
    )
}
