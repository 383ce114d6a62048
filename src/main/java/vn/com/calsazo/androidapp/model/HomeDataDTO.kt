/*
 * Groups a day's survey, menu and notices; any part may be null.
 */
package vn.com.calsazo.androidapp.model

data class HomeDataDTO(
    var surveyByDate: SurveyByDateDTO? = null,
    var menuForDay: MenuForDayDTO? = null,
    var notices: List<NoticeDTO>? = null
)
