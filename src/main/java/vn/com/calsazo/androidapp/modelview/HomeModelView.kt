/*
 * Backs the home screen by sending meal, reservation, check-in, notice, survey and device-token
 * requests through HomeUseCase and publishing each result on its own SingleLiveEvent for the
 * screen to observe. getHomeData fetches the survey, the day's menu and the notices in one zipped
 * request on an IO thread and delivers them on the main thread. The other calls go through
 * addSubscription with an ApiConsumer, whose callbacks send success to a per-call event, errors to
 * onLoadAPIError or a message event, and, in most calls, loading state to loading(). The latest
 * menu value is shared state: initMenuDTOForDetail, the reservation-id getter and
 * updateStatusLastReservation read it, so they do nothing or return null until a menu load has
 * succeeded.
 */
package vn.com.calsazo.androidapp.modelview

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.ext.fromJson
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.CheckInInformationDTO
import vn.com.calsazo.androidapp.model.DensityDTO
import vn.com.calsazo.androidapp.model.HomeDataDTO
import vn.com.calsazo.androidapp.model.MenuDTO
import vn.com.calsazo.androidapp.model.MenuDetailDTO
import vn.com.calsazo.androidapp.model.MenuForDayDTO
import vn.com.calsazo.androidapp.model.NoticeDTO
import vn.com.calsazo.androidapp.model.SurveyByDateDTO
import vn.com.calsazo.androidapp.model.request.MenuBookingRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.CheckInInformationResponse
import vn.com.calsazo.androidapp.model.response.DensityResponse
import vn.com.calsazo.androidapp.model.response.MenuDetailResponse
import vn.com.calsazo.androidapp.model.response.MenuForDayResponse
import vn.com.calsazo.androidapp.model.response.NewNoticeResponse
import vn.com.calsazo.androidapp.model.response.SurveyByDateResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.HomeUseCase

class HomeModelView @Inject constructor(
    val useCase: HomeUseCase,
    val userCtrl: UserCtrl
) : BaseModelView() {

    /**
     * Holds the last menu delivered by getHomeData or getMenuForDay; several methods below read it
     * back as the current menu.
     */
    val onGetMenuForDaySuccess = SingleLiveEvent<MenuForDayDTO>()
    val onBookingSuccess = SingleLiveEvent<BaseResponse>()
    val onBookingFailure = SingleLiveEvent<String>()
    val onGetMenuDetailSuccess = SingleLiveEvent<MenuDetailDTO>()
    val onGetNewNotice = SingleLiveEvent<List<NoticeDTO>>()
    val onGetSurvey = SingleLiveEvent<SurveyByDateDTO>()

    /**
     * The Boolean events below carry true for a plain success, except the like/unlike event, which
     * carries the new like state.
     */
    val onCheckInSuccess = SingleLiveEvent<Boolean>()
    val onCancelBookingSuccess = SingleLiveEvent<Boolean>()
    val onCanCancelBooking = SingleLiveEvent<Boolean>()
    val onShowCancelFeeBooking = SingleLiveEvent<String>()
    val onGetInformationSuccess = SingleLiveEvent<CheckInInformationDTO>()
    val onLikeUnLikeReservationSuccess = SingleLiveEvent<Boolean>()
    val onDensitySuccess = SingleLiveEvent<DensityDTO>()

    /**
     * Built by initMenuDTOForDetail and stays null until that method finds a menu with a nextDate.
     */
    var menuForDetail: MenuDTO? = null
    /**
     * Set by likeLastReservation just before it publishes its success event, so observers can tell
     * which meal the like applied to.
     */
    var isBreakfastLastReservation = false

    /**
     * Zip emits only after all three sources have emitted. An error from any one of them fails the
     * whole load, so no partial data is published.
     */
    fun getHomeData() {
        loading(true)
        // Survey, menu and notices are loaded together and delivered as one result
        Observable.zip(useCase.getSurveyByDate(),
            useCase.menuForDay(),
            useCase.getNewNotices(),
            { t1, t2, t3 ->
                HomeDataDTO().apply {
                    surveyByDate = t1.data
                    menuForDay = t2.data
                    // The response message is copied onto the menu object. If the menu data is
                    // null, the message is dropped.
                    menuForDay?.messageNoMeal = t2.message
                    notices = t3.data
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HomeDataDTO> {
                override fun onComplete() {
                    loading(false)
                }
                override fun onSubscribe(d: Disposable) { }
                override fun onNext(t: HomeDataDTO) {
                    onGetSurvey.value = t.surveyByDate
                    // The menu is published only when present, so an empty response keeps the
                    // previous menu. Survey and notices are published even when null.
                    t.menuForDay?.let { onGetMenuForDaySuccess.value = it }
                    onGetNewNotice.value = t.notices
                }
                // Loading must be cleared here as well, because onComplete is not called after an
                // error.
                override fun onError(throwable: Throwable) {
                    loading(false)
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * Requires a menu already loaded with a nextDate. Otherwise menuForDetail keeps whatever value
     * it had before.
     */
    fun initMenuDTOForDetail() {
        val menuForDay = onGetMenuForDaySuccess.value
        if (menuForDay != null && menuForDay.nextDate != null) {
            // Booking is disabled unless western food is reserved and a Japanese breakfast exists.
            // For example, western reserved with a Japanese breakfast gives false, while western
            // not reserved gives true whatever the breakfast.
            val disableBooking =
                if (menuForDay.isWesternFoodReserved()) menuForDay.breakfast?.japanese == null else true
            menuForDetail = MenuDTO(
                isBreakfast = menuForDay.isBreakfast(),
                isJPFood = (menuForDay.breakfast?.japanese != null),
                isUSFood = (menuForDay.breakfast?.western != null),
                isDinner = menuForDay.isDinner(),
                date = menuForDay.nextDate,
                disableBooking = disableBooking
            )
        }
    }

    /**
     * Reloads only the menu. waitForMeal and cancelWaitForMeal call it after they succeed.
     */
    fun getMenuForDay() {
        addSubscription(useCase.menuForDay(), object: ApiConsumer<MenuForDayResponse>{
            // Passes the untyped callback to ApiConsumer's own implementation. The typed overload
            // below does the actual handling.
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }
            override fun onSuccess(response: MenuForDayResponse) {
                response.data?.apply {
                    onGetMenuForDaySuccess.value = this.also { it.messageNoMeal = response.message }
                }
            }
            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    /**
     * Unlike the other calls, this one does not toggle loading and publishes nothing when it
     * fails.
     */
    fun getDensityReservation(reservationId: Int) {
        addSubscription(useCase.getDensityReservation(reservationId), object: ApiConsumer<DensityResponse> {
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: DensityResponse) {
                response.data?.apply {
                    onDensitySuccess.value = this
                }
            }

            override fun onFailure(throwable: Throwable) {
            }

            override fun onLoading(isLoading: Boolean) {
            }
        })
    }

    /**
     * Returns null while no menu has been loaded or when the menu has no reservation.
     */
    fun getReservationIdMenuHome(): Int? {
        return onGetMenuForDaySuccess.value?.reservationId
    }

    /**
     * Reads the reservation of the last menu detail fetched by getMenuDetail, or null if there is
     * none.
     */
    fun getReservationIdMenuDetail(): Int? {
        return onGetMenuDetailSuccess.value?.reservationId
    }

    /**
     * Changes the like flag on the stored menu object in place without setting a new value, so
     * observers get no new emission.
     */
    fun updateStatusLastReservation(isBreakfast: Boolean, isLike: Boolean) {
        if (isBreakfast) {
            onGetMenuForDaySuccess.value?.lastBreakfastReservation?.like = isLike
        } else {
            onGetMenuForDaySuccess.value?.lastDinnerReservation?.like = isLike
        }
    }

    /**
     * A null date returns at once, with no request and no loading change.
     */
    fun menuBooking(typeOfMeal: Int, typeOfFood: Int?, date: String?) {
        if (date == null) return
        val request = MenuBookingRequest(typeOfMeal, typeOfFood, date)
        addSubscription(useCase.menuBooking(request), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: BaseResponse) {
                onBookingSuccess.value = response
            }

            // An HTTP error body is parsed as a BaseResponse and its message goes to
            // onBookingFailure. If reading or parsing fails, or the error is not HTTP, the raw
            // throwable goes to onLoadAPIError.
            override fun onFailure(throwable: Throwable) {
                if (throwable is HttpException) {
                    try {
                        val body = throwable.response()?.errorBody()?.string()
                        val errorResponse = fromJson(body, BaseResponse::class.java)
                        onBookingFailure.value = errorResponse.message
                    } catch (e: Exception) {
                        onLoadAPIError.value = throwable
                    }
                } else {
                     onLoadAPIError.value = throwable
                }
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    /**
     * Both the date and the meal type are required. typeOfFood may be null and is passed on as it
     * is.
     */
    fun getMenuDetail(typeOfMeal: Int?, typeOfFood: Int?, date: String?) {
        if (date == null || typeOfMeal == null) return
        addSubscription(useCase.menuDetail(typeOfMeal, typeOfFood, date), object: ApiConsumer<MenuDetailResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: MenuDetailResponse) {
                response.data?.apply {
                    onGetMenuDetailSuccess.value = this
                }
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    fun cancelBooking(reservationId: Int) {
        addSubscription(useCase.cancelBooking(reservationId), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            // The response content is ignored; any successful reply counts as cancelled.
            override fun onSuccess(response: BaseResponse) {
                onCancelBookingSuccess.value = true
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    fun checkCancelBooking(reservationId: Int) {
        addSubscription(useCase.checkCancelBooking(reservationId), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            // A successful check means the booking can be cancelled with no further condition.
            override fun onSuccess(response: BaseResponse) {
                onCanCancelBooking.value = true
            }

            // There are three failure routes. An error code of "cancel_fee" sends its message to
            // onShowCancelFeeBooking, any other parsed code sends its message to onLoadAPIFail,
            // and an unparseable or non-HTTP error goes to onLoadAPIError.
            override fun onFailure(throwable: Throwable) {
                if (throwable is HttpException) {
                    try {
                        val body = throwable.response()?.errorBody()?.string()
                        val errorResponse = fromJson(body, BaseResponse::class.java)
                        // A cancel fee applies: ask the user to confirm instead of failing
                        if (errorResponse.code == "cancel_fee") {
                            onShowCancelFeeBooking.value = errorResponse.message
                        } else {
                            onLoadAPIFail.value = errorResponse.message
                        }
                    } catch (e: Exception) {
                        onLoadAPIError.value = throwable
                    }
                } else {
                    onLoadAPIError.value = throwable
                }
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    fun checkIn(reservationId: Int) {
        addSubscription(useCase.checkIn(reservationId), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            // Only the success of the request is reported; the response body is not read.
            override fun onSuccess(response: BaseResponse) {
                onCheckInSuccess.value = true
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    /**
     * Publishes the check-in details only when the response carries data.
     */
    fun checkInInformation(reservationId: Int) {
        addSubscription(useCase.checkInInformation(reservationId), object: ApiConsumer<CheckInInformationResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: CheckInInformationResponse) {
                response.data?.apply {
                    onGetInformationSuccess.value = this
                }
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    fun likeLastReservation(reservationId: Int, isLike: Boolean, isBreakfast: Boolean) {
        addSubscription(useCase.likeLastReservation(reservationId, isLike), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            // isBreakfastLastReservation is assigned before the event fires so that an observer
            // reading it inside its callback sees the matching meal.
            override fun onSuccess(response: BaseResponse) {
                isBreakfastLastReservation = isBreakfast
                onLikeUnLikeReservationSuccess.value = isLike
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    @Deprecated("It work, but now not use, we can change for zip api above. getHomeData()")
    fun getNewNotices() {
        // Publishes notices without toggling loading, unlike the booking calls.
        addSubscription(useCase.getNewNotices(), object: ApiConsumer<NewNoticeResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: NewNoticeResponse) {
                onGetNewNotice.value = response.data
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
            }
        })
    }

    /**
     * Publishes the survey without toggling loading. A null data field is still posted.
     */
    fun getSurveyByDate() {
        addSubscription(useCase.getSurveyByDate(), object: ApiConsumer<SurveyByDateResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: SurveyByDateResponse) {
                onGetSurvey.value = response.data
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
            }
        })
    }

    /**
     * Failures are ignored, so the stored token and the new-token flag stay as they were.
     */
    fun onAddDeviceToken(token: String) {
        addSubscription(useCase.addDeviceToken(token), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: BaseResponse) {
                logi("Update token successed")
                // The new-token flag is cleared and the token saved only after the server accepts
                // it.
                userCtrl.setNewTokenDevice(false)
                userCtrl.saveFirebaseToken(token)
            }

            override fun onFailure(throwable: Throwable) {
            }

            override fun onLoading(isLoading: Boolean) {
            }
        })
    }

    /**
     * A null date returns without a request. On success the menu is fetched again so the screen
     * reflects the new waiting state.
     */
    fun waitForMeal(date: String?, typeOfMeal: Int, typeOfFood: Int?) {
        if (date == null) return
        addSubscription(useCase.waitForMeal(date, typeOfMeal, typeOfFood), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: BaseResponse) {
                // This starts a second request with its own loading cycle after this one's loading
                // has been handled.
                getMenuForDay()
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }

    /**
     * A null waitId returns without a request. On success the menu is reloaded, the same way as in
     * waitForMeal.
     */
    fun cancelWaitForMeal(waitId: Int?) {
        if (waitId == null) return
        addSubscription(useCase.cancelWaitForMeal(waitId), object: ApiConsumer<BaseResponse>{
            override fun onSuccess(o: Any?) {
                super<ApiConsumer>.onSuccess(o)
            }

            override fun onSuccess(response: BaseResponse) {
                getMenuForDay()
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }

            override fun onLoading(isLoading: Boolean) {
                loading(isLoading)
            }
        })
    }
}
