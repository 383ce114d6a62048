/*
 * Response whose data wraps the overnight report list in an OvernightData object.
 */
package vn.com.calsazo.androidapp.model.response

class OvernightReportResponse : BaseResponse() {
    var data: OvernightData? = null
        private set
}
