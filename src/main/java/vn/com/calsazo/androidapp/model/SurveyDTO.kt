/*
 * Groups a survey id and title with its question list, which starts empty rather than null.
 */
package vn.com.calsazo.androidapp.model

data class SurveyDTO(
    var id: Int = 0,
    var title: String? = null,
    var questions: ArrayList<QuestionDTO> = arrayListOf()
)
