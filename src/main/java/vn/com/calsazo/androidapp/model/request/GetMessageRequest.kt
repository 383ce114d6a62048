/*
 * Carries optional message paging ids, a loading flag and a dormitory code.
 */
package vn.com.calsazo.androidapp.model.request

data class GetMessageRequest (
    val nextId: Int? = null,
    val previousId: Int? = null,
    val isNeedShowLoading: Boolean = false,
    val dormitoryCode: String? = null
)
