/*
 * Reply model listing report templates in data; null, not empty, when absent.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.ReportTemplateDTO

class TemplateResponse : BaseResponse() {
    val data: List<ReportTemplateDTO>? = null
}
