/*
 * Survey submission body pairing survey_id with a list of question_answers; both stay null until
 * filled in before sending.
 */
package vn.com.calsazo.androidapp.model.request

import com.google.gson.annotations.SerializedName

import vn.com.calsazo.androidapp.model.QuestionAnswerDTO

data class SurveyRequest(
        @SerializedName("survey_id")
        var surveyId: Int? = null,
        @SerializedName("question_answers")
        var questionAnswers: ArrayList<QuestionAnswerDTO>? = null
)
