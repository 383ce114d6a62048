/*
 * Calendar and reservation operations, each forwarded to ApiStores and returned as an RxJava
 * Observable. Most methods are plain pass-throughs. Two of them reshape their input first:
 * checkCancelBooking wraps its id in a CheckInRequest, and getCalendarBooking turns a list of
 * dates into an indexed map. Nothing here subscribes or schedules, so the caller controls when and
 * on which thread each request runs.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.request.BulkReservationAllRequest
import vn.com.calsazo.androidapp.model.request.BulkReservationRequest
import vn.com.calsazo.androidapp.model.request.BulkReservedRequest
import vn.com.calsazo.androidapp.model.request.ChangeBookingRequest
import vn.com.calsazo.androidapp.model.request.CheckInRequest
import vn.com.calsazo.androidapp.model.request.MenuBookingRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.CalendarsReservationResponse
import vn.com.calsazo.androidapp.model.response.CalendarsResponse
import vn.com.calsazo.androidapp.model.response.MenuCalendarByDayResponse
import vn.com.calsazo.androidapp.model.response.ReservedListResponse
import vn.com.calsazo.androidapp.model.response.WarningExceedCancelResponse

class CalendarUseCase @Inject constructor(private val apiService: ApiStores) {

    fun getMealCalendar(fromDate: String, toDate: String): Observable<CalendarsResponse> =
        apiService.getCalendars(fromDate, toDate)

    /**
     * Takes the same arguments and returns the same type as getCalendarReserved, but calls a
     * different endpoint: getCalendarsReservation instead of getCalendarsReserved.
     */
    fun getCalendarReservations(
        fromDate: String,
        toDate: String,
        typeOfMeal: Int
    ): Observable<CalendarsReservationResponse> =
        apiService.getCalendarsReservation(fromDate, toDate, typeOfMeal)

    fun getCalendarReserved(
        fromDate: String,
        toDate: String,
        typeOfMeal: Int
    ): Observable<CalendarsReservationResponse> =
        apiService.getCalendarsReserved(fromDate, toDate, typeOfMeal)

    fun getMenuCalendarByDay(date: String): Observable<MenuCalendarByDayResponse> =
        apiService.getMenuCalendarByDay(date)

    fun cancelMenu(id: Int): Observable<BaseResponse> =
        apiService.cancelBooking(id)

    fun getReservedList(fromDate: String, toDate: String): Observable<ReservedListResponse> =
        apiService.getReservedList(fromDate, toDate)

    fun bulkReservationList(request: BulkReservationRequest): Observable<BaseResponse> =
        apiService.bulkReservationList(request)

    fun bulkReservedList(request: BulkReservedRequest): Observable<BaseResponse> =
        apiService.bulkReservedList(request)

    fun changeBooking(request: ChangeBookingRequest): Observable<BaseResponse> =
        apiService.changeBooking(request)

    fun menuBooking(request: MenuBookingRequest): Observable<BaseResponse> =
        apiService.menuBooking(request)

    /**
     * The reservation id is wrapped in a CheckInRequest, the same way
     * HomeUseCase.checkCancelBooking does it.
     */
    fun checkCancelBooking(reservationId: Int): Observable<BaseResponse> =
        apiService.checkCancelBooking(CheckInRequest(reservationId))

    fun getCalendarReservationAll(fromDate: String, toDate: String): Observable<CalendarsReservationResponse> =
        apiService.getCalendarsReservationAll(fromDate, toDate)
    /**
     * checkBookingDates and bulkReservationAllList take the same BulkReservationAllRequest, so one
     * built request can be sent to both.
     */
    fun checkBookingDates(request: BulkReservationAllRequest): Observable<BaseResponse> =
        apiService.checkBookingDates(request)
    fun bulkReservationAllList(request: BulkReservationAllRequest): Observable<BaseResponse> =
        apiService.bulkReservationListAll(request)

    fun checkCancelAll(request: BulkReservedRequest): Observable<BaseResponse> =
        apiService.checkCancelAll(request)

    fun getCalendarBooking(fromDate: String, toDate: String, dates: List<String>?): Observable<CalendarsResponse> {
        // Turns the list into indexed keys. For example, a list of two values a and b gives
        // {"dates[0]"=a, "dates[1]"=b}. Duplicate values keep separate indices. A null list gives
        // null here, which is replaced by an empty map below, so no dates keys are sent.
        val datesMap = dates?.mapIndexed { i, e -> "dates[$i]" to e }?.toMap()

        return apiService.getCalendarsBooking(
            fromDate,
            toDate,
            datesMap ?: emptyMap()
        )
    }

    fun checkWarningExceedCancel() : Observable<WarningExceedCancelResponse> =
        apiService.checkWarningExceedCancel()
}
