/*
 * Holds one survey question whose answers arrive as untyped JSON and become a typed AnswerDTO list
 * on demand.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class QuestionDTO(
    var id: Int = 0,
    var question: String? = null,
    var type: Int = 1,
    @SerializedName("is_required")
    var isRequired: Int = 0,
    var answers: Any? = null,
    @Transient
    var arrAnswer: ArrayList<AnswerDTO> = arrayListOf()
) {
    /**
     * Call after deserialization to fill arrAnswer; answers round-trips through a Gson tree into
     * AnswerDTO objects.
     */
    fun addListAnswer() {
        val gson = Gson()
        val rawType = object : TypeToken<ArrayList<AnswerDTO>>() {}.type
        val jsonPostType =
            gson.toJsonTree(answers)
        arrAnswer = gson.fromJson(jsonPostType, rawType)
    }
}
