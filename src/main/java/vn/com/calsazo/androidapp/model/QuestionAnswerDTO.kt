/*
 * Links a question id, serialized as question_id, to its chosen answers.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

class QuestionAnswerDTO(
    @SerializedName("question_id")
    var questionId: Int?=null,
    var answers: ArrayList<AnswerDTO>? = null
) {
}
