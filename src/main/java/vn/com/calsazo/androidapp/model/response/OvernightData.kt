/*
 * Overnight report list, mapped from the hyphenated JSON key overnight-reports, which no Kotlin
 * identifier could match.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.OvernightReportDTO

class OvernightData {
    @SerializedName("overnight-reports")
    var overnightReports: List<OvernightReportDTO>? = null
        private set
}
