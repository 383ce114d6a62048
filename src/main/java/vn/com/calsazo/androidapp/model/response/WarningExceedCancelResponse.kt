/*
 * Reply model whose nested DTO maps "is_warning_exceed" to a nullable Boolean flag, so a missing
 * key reads as null.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

class WarningExceedCancelResponse : BaseResponse() {
    val data: WarningExceedCancelDTO? = null

    class WarningExceedCancelDTO {
        @SerializedName("is_warning_exceed")
        val isWarningExceed: Boolean? = null
    }
}
