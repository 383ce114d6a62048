/*
 * Reply model whose data field holds a SurveyByDateDTO, null when missing.
 */
package vn.com.calsazo.androidapp.model.response

import vn.com.calsazo.androidapp.model.SurveyByDateDTO

class SurveyByDateResponse: BaseResponse() {
    val data: SurveyByDateDTO? = null
}
