/*
 * Plain class that needs a message; its three type flags default to false, and equality is by
 * reference.
 */
package vn.com.calsazo.androidapp.event

class WrongDormNoticeEvent(
    val message: String,
    val isNoticeType: Boolean = false,
    val isSurveyType: Boolean = false,
    val isMessageType: Boolean = false
)
