/*
 * Pairs a title with an answer of any type; both can be null and changed.
 */
package vn.com.calsazo.androidapp.model

data class AnswerDTO(var title: String? = null, var answer: Any? = null)
