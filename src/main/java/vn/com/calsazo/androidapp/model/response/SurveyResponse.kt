/*
 * Reply model whose mutable "data" field holds a SurveyDTO, null when the reply lacks it.
 */
package vn.com.calsazo.androidapp.model.response

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.SurveyDTO

class SurveyResponse : BaseResponse() {
    @SerializedName("data")
    var data: SurveyDTO? = null
}
