/*
 * Response carrying overnight report details in data, read-only outside the class.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.OverNightDetailDTO

class OverNightReportDetailResponse : BaseResponse() {
    var data: OverNightDetailDTO? = null
        private set
}
