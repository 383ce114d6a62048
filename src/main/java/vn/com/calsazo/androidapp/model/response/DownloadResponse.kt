/*
 * Download response with a bitmap field that @Transient excludes from JSON, so code must set it.
 */
package vn.com.calsazo.androidapp.model.response

import android.graphics.Bitmap

class DownloadResponse : BaseResponse() {
    @Transient
    var iconStamp: Bitmap? = null
}
