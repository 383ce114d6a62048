/*
 * Requests for the home screen: menus, booking, check-in, cancellation, notices, surveys, meal
 * waiting and device tokens. Most methods forward directly to ApiStores. menuDetail builds a
 * string map and likeLastReservation builds a JSON body before calling the service. Every method
 * returns the service's Observable without subscribing.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable

import javax.inject.Inject

import org.json.JSONObject

import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.ext.createRequestBody
import vn.com.calsazo.androidapp.model.request.CheckInRequest
import vn.com.calsazo.androidapp.model.request.MenuBookingRequest
import vn.com.calsazo.androidapp.model.request.UpdateTokenRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.CheckInInformationResponse
import vn.com.calsazo.androidapp.model.response.DensityResponse
import vn.com.calsazo.androidapp.model.response.MenuDetailResponse
import vn.com.calsazo.androidapp.model.response.MenuForDayResponse
import vn.com.calsazo.androidapp.model.response.NewNoticeResponse
import vn.com.calsazo.androidapp.model.response.SurveyByDateResponse
import vn.com.calsazo.androidapp.model.response.UnreadNoticeResponse

class HomeUseCase @Inject constructor(private val apiService: ApiStores) {

    fun updateToken(request: UpdateTokenRequest): Observable<BaseResponse> =
        apiService.updateDeviceToken(request)
    fun menuForDay(): Observable<MenuForDayResponse> = apiService.getMenuForDay()
    fun getDensityReservation(reservationId: Int): Observable<DensityResponse> =
        apiService.getDensityReservation(reservationId)
    fun menuBooking(request: MenuBookingRequest): Observable<BaseResponse> = apiService.menuBooking(request)

    /**
     * Builds string parameters for the menu lookup. typeOfFood is left out when null, but
     * typeOfMeal and date are always added through toString, so a null becomes the text "null".
     * For example, menuDetail(1, null, d) sends {type_of_meal="1", date=d}.
     */
    fun menuDetail(typeOfMeal: Int?, typeOfFood: Int?, date: String?): Observable<MenuDetailResponse> {
        val map = HashMap<String, String>()
        map["type_of_meal"] = typeOfMeal.toString()
        if(typeOfFood != null) {
            map["type_of_food"] = typeOfFood.toString()
        }
        map["date"] = date.toString()

        return apiService.menuDetail(map)
    }

    fun checkIn(reservationId: Int): Observable<BaseResponse> =
        apiService.checkIn(CheckInRequest(reservationId))

    /**
     * cancelBooking performs the cancellation, while checkCancelBooking below sends the id wrapped
     * in a CheckInRequest to a separate check endpoint.
     */
    fun cancelBooking(id: Int): Observable<BaseResponse> = apiService.cancelBooking(id)

    fun checkCancelBooking(reservationId: Int): Observable<BaseResponse> =
        apiService.checkCancelBooking(CheckInRequest(reservationId))

    fun checkInInformation(reservationId: Int): Observable<CheckInInformationResponse> =
        apiService.checkInInformation(reservationId)

    fun likeLastReservation(reservationId: Int, isLike: Boolean): Observable<BaseResponse> {
        // The boolean is encoded as the integer 1 or 0 under "is_like", then turned into a request
        // body by createRequestBody.
        val bodyRq = JSONObject().apply {
            put("is_like", if (isLike) 1 else 0)
        }
        return apiService.likeLastReservation(reservationId, createRequestBody(bodyRq))
    }

    fun addDeviceToken(deviceToken: String): Observable<BaseResponse> =
        apiService.addDeviceToken(deviceToken)

    fun getNewNotices(): Observable<NewNoticeResponse> = apiService.getNewNotices()

    fun getUnreadNotices(): Observable<UnreadNoticeResponse> = apiService.getUnreadNotices()

    fun getSurveyByDate(): Observable<SurveyByDateResponse> = apiService.getSurveyByDate()

    /**
     * typeOfFood may be null and is passed through unchanged.
     */
    fun waitForMeal(date: String, typeOfMeal: Int, typeOfFood: Int?): Observable<BaseResponse> =
        apiService.waitForMeal(date, typeOfMeal, typeOfFood)

    fun cancelWaitForMeal(waitId: Int): Observable<BaseResponse> =
        apiService.cancelWaitForMeal(waitId)
}
