/*
 * Exposes calendar and meal-reservation server calls to the UI. Each public method hands an
 * observable from CalendarUseCase or HomeUseCase to addSubscription with an ApiConsumer, and that
 * consumer's callbacks publish the outcome into one of the SingleLiveEvent fields declared at the
 * top. Screens observe those fields rather than receiving return values, so a method's only
 * visible result is which event gets a value. Most calls forward loading callbacks to loading(),
 * while a few show no indicator. Booking and cancel calls decode the HTTP error body as a
 * BaseResponse and branch on its code string to choose a more specific event than the shared
 * onLoadAPIError.
 */
package vn.com.calsazo.androidapp.modelview

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.HttpException
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.ext.fromJson
import vn.com.calsazo.androidapp.model.request.BulkReservationAllRequest
import vn.com.calsazo.androidapp.model.request.BulkReservationRequest
import vn.com.calsazo.androidapp.model.request.BulkReservedRequest
import vn.com.calsazo.androidapp.model.request.ChangeBookingRequest
import vn.com.calsazo.androidapp.model.request.MenuBookingRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.CalendarsReservationResponse
import vn.com.calsazo.androidapp.model.response.CalendarsResponse
import vn.com.calsazo.androidapp.model.response.MenuCalendarByDayResponse
import vn.com.calsazo.androidapp.model.response.ReservedListResponse
import vn.com.calsazo.androidapp.model.response.WarningExceedCancelResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.CalendarUseCase
import vn.com.calsazo.androidapp.usecase.HomeUseCase

/**
 * Built through injection; every request goes through one of the two use cases, and results leave
 * only through the event fields below, never as return values.
 */
class CalendarModelView @Inject constructor(
    val useCase: CalendarUseCase, val homeUseCase: HomeUseCase
) : BaseModelView() {
    /**
     * Success events each hold the whole parsed response; onGetCalendarReservedSuccess and
     * onGetCalendarReservedDinnerSuccess are filled by the same use-case call, so callers tell
     * them apart only by which method they invoked.
     */
    val onGetCalendarReservationSuccess = SingleLiveEvent<CalendarsReservationResponse>()
    val onGetCalendarMenuByDaySuccess = SingleLiveEvent<MenuCalendarByDayResponse>()
    val onGetCalendarReservedSuccess = SingleLiveEvent<CalendarsReservationResponse>()
    val onGetCalendarReservedDinnerSuccess = SingleLiveEvent<CalendarsReservationResponse>()
    val onGetCalendarsSuccess = SingleLiveEvent<CalendarsResponse>()
    val onCancelMenuForDaySuccess = SingleLiveEvent<BaseResponse>()
    val onGetReservedListSuccess = SingleLiveEvent<ReservedListResponse>()
    val onBulkReservationSuccess = SingleLiveEvent<BaseResponse>()
    val onBulkReservedSuccess = SingleLiveEvent<BaseResponse>()
    val onChangeBookingSuccess = SingleLiveEvent<BaseResponse>()
    val onBookingSuccess = SingleLiveEvent<BaseResponse>()
    /**
     * Carries the message text from a decoded HTTP error body in menuBooking when its code is
     * anything other than move_out.
     */
    val onBookingFailure = SingleLiveEvent<String>()
    /**
     * Only ever set to true, by checkCancelBooking on success; a refusal arrives instead on
     * onShowCancelFeeBooking, onMoveOut, onGetDataError, onNoInternet or onLoadAPIError.
     */
    val onCanCancelBooking = SingleLiveEvent<Boolean>()
    val onShowCancelFeeBooking = SingleLiveEvent<String>()
    val onGetCalendarReservationAllSuccess = SingleLiveEvent<CalendarsReservationResponse>()
    val onBulkReservationAllSuccess = SingleLiveEvent<BaseResponse>()
    val onCheckCancelAllSuccess = SingleLiveEvent<BaseResponse>()
    val onShowCancelAllFeeBooking = SingleLiveEvent<String>()
    /**
     * Shared by menuBooking, checkCancelBooking, bulkReservationAll and checkCancelAll whenever
     * the error body's code is move_out; it holds the whole decoded error response, not just its
     * message.
     */
    val onMoveOut = SingleLiveEvent<BaseResponse>()
    /**
     * Set true by menuBooking and checkCancelBooking only when an HTTP failure has status 403 and
     * its body could not be decoded.
     */
    val onNoInternet = SingleLiveEvent<Boolean>()
    val onExceedReservation = SingleLiveEvent<BaseResponse>()
    /**
     * Receives the error message for codes that the cancel and bulk-reservation failure handlers
     * do not match explicitly.
     */
    val onGetDataError = SingleLiveEvent<String>()
    /**
     * Set true after a wait-for-meal request or its cancellation succeeds; it carries no payload,
     * so observers learn only that something changed, not what.
     */
    val onDataChange = SingleLiveEvent<Boolean>()
    /**
     * isWarningExceed is true only when the response data is present and its flag is true;
     * isBookingDateValid below is only ever set to true.
     */
    val isWarningExceed = SingleLiveEvent<Boolean>()
    val isBookingDateValid = SingleLiveEvent<Boolean>()


    /**
     * The date strings go to the use case unchanged; no format check and no check that fromDate
     * precedes toDate happens here.
     */
    fun getCalendar(fromDate: String, toDate: String) {
        addSubscription(useCase.getMealCalendar(fromDate, toDate),
            object : ApiConsumer<CalendarsResponse> {
                override fun onSuccess(response: CalendarsResponse) {
                    onGetCalendarsSuccess.value = response
                }

                // Shows and hides the shared loading indicator as the subscription reports it.
                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * type is passed through as-is to the use case; its meaning is decided there.
     */
    fun getCalendarReservation(fromDate: String, toDate: String, type: Int) {
        addSubscription(useCase.getCalendarReservations(fromDate, toDate, type),
            object : ApiConsumer<CalendarsReservationResponse> {
                override fun onSuccess(response: CalendarsReservationResponse) {
                    onGetCalendarReservationSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    fun getCalendarReserved(fromDate: String, toDate: String, type: Int) {
        addSubscription(useCase.getCalendarReserved(fromDate, toDate, type),
            object : ApiConsumer<CalendarsReservationResponse> {
                override fun onSuccess(response: CalendarsReservationResponse) {
                    onGetCalendarReservedSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * Uses the same useCase.getCalendarReserved request as getCalendarReserved but publishes to
     * the dinner event and leaves onLoading empty, so this call never touches the loading
     * indicator.
     */
    fun getCalendarReservedDinner(fromDate: String, toDate: String, type: Int) {
        addSubscription(useCase.getCalendarReserved(fromDate, toDate, type),
            object : ApiConsumer<CalendarsReservationResponse> {
                override fun onSuccess(response: CalendarsReservationResponse) {
                    onGetCalendarReservedDinnerSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {

                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * showLoading decides whether this request drives the indicator; with false the day's menu
     * still loads and errors still reach onLoadAPIError, but no indicator is shown.
     */
    fun getMenuCalendarByDay(date: String, showLoading: Boolean) {
        addSubscription(useCase.getMenuCalendarByDay(date),
            object : ApiConsumer<MenuCalendarByDayResponse> {
                override fun onSuccess(response: MenuCalendarByDayResponse) {
                    onGetCalendarMenuByDaySuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    if (showLoading) loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * Runs without a loading indicator, as the empty onLoading shows; only the success event or
     * onLoadAPIError tells the UI it finished.
     */
    fun cancelCalendarForDay(id: Int) {
        addSubscription(useCase.cancelMenu(id), object : ApiConsumer<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                onCancelMenuForDaySuccess.value = response
            }

            override fun onLoading(isLoading: Boolean) {
            }

            override fun onFailure(throwable: Throwable) {
                onLoadAPIError.value = throwable
            }
        })
    }

    fun getReservedList(fromDate: String, toDate: String) {
        addSubscription(
            useCase.getReservedList(fromDate, toDate),
            object : ApiConsumer<ReservedListResponse> {
                override fun onSuccess(response: ReservedListResponse) {
                    onGetReservedListSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    fun bulkReservation(request: BulkReservationRequest) {
        addSubscription(useCase.bulkReservationList(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onBulkReservationSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    fun bulkReserved(request: BulkReservedRequest) {

        addSubscription(useCase.bulkReservedList(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onBulkReservedSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(true)
                }

                override fun onFailure(throwable: Throwable) {
                    loading(false)
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * No loading indicator; failures of every kind go straight to onLoadAPIError without decoding
     * the error body.
     */
    fun changeBookingReservations(request: ChangeBookingRequest) {
        addSubscription(useCase.changeBooking(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onChangeBookingSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * A null date makes this a no-op: no request is sent and no event fires. typeOfFood may be
     * null and is placed into the request as is.
     */
    fun menuBooking(typeOfMeal: Int, typeOfFood: Int?, date: String?) {
        if (date == null) return
        val request = MenuBookingRequest(type_of_meal = typeOfMeal, type_of_food = typeOfFood, date = date)
        addSubscription(useCase.menuBooking(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onBookingSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    // Only HTTP failures carry an error body to decode; network and other
                    // exceptions go straight to the generic error event.
                    if (throwable is HttpException) {
                        try {
                            // If reading or decoding the body throws, or reading code or message
                            // from the result throws, control moves to the catch below, which
                            // falls back to the HTTP status.
                            val errorBody = throwable.response()?.errorBody()?.string()
                            val errorResponse = errorBody.fromJson(BaseResponse::class.java)
                            // For example, a body whose code is move_out goes to onMoveOut with
                            // the whole response; any other code sends only its message to
                            // onBookingFailure.
                            if (errorResponse.code == "move_out") {
                                onMoveOut.value = errorResponse
                            } else {
                                onBookingFailure.value = errorResponse.message
                            }
                        } catch (e: Exception) {
                            // A 403 whose body could not be decoded is reported as onNoInternet
                            // rather than as a general API error; other statuses pass the
                            // exception to onLoadAPIError.
                            if(throwable.code() == 403) {
                                onNoInternet.value = true
                            } else {
                                onLoadAPIError.value = throwable
                            }
                        }
                    } else {
                        onLoadAPIError.value = throwable
                    }
                }
            })
    }

    /**
     * Success emits true on onCanCancelBooking and the response itself is dropped.
     */
    fun checkCancelBooking(reservationId: Int) {
        addSubscription(useCase.checkCancelBooking(reservationId),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onCanCancelBooking.value = true
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    if (throwable is HttpException) {
                        try {
                            val errorBody = throwable.response()?.errorBody()?.string()
                            val errorResponse = errorBody.fromJson(BaseResponse::class.java)
                            // Example: an HTTP error whose body decodes with code cancel_fee sends
                            // its message to onShowCancelFeeBooking; move_out sends the whole
                            // response to onMoveOut, and any other code's message goes to
                            // onGetDataError.
                            if (errorResponse.code == "cancel_fee") {
                                onShowCancelFeeBooking.value = errorResponse.message
                            } else if (errorResponse.code == "move_out") {
                                onMoveOut.value = errorResponse
                            } else {
                                onGetDataError.value = errorResponse.message
                            }
                        } catch (e: Exception) {
                            // Same 403 fallback as menuBooking when the body cannot be decoded.
                            if(throwable.code() == 403) {
                                onNoInternet.value = true
                            } else {
                                onLoadAPIError.value = throwable
                            }
                        }
                    } else {
                        onLoadAPIError.value = throwable
                    }
                }
            })
    }

    fun getCalendarReservationAll(fromDate: String, toDate: String) {
        addSubscription(useCase.getCalendarReservationAll(fromDate, toDate),
            object : ApiConsumer<CalendarsReservationResponse> {
                override fun onSuccess(response: CalendarsReservationResponse) {
                    onGetCalendarReservationAllSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * Only success is signalled, as true on isBookingDateValid; a rejected request surfaces only
     * through onLoadAPIError, with no error-body decoding.
     */
    fun checkBookingDates(request: BulkReservationAllRequest) {
        addSubscription(useCase.checkBookingDates(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    isBookingDateValid.value = true
                }
                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * Sends the bulk request; success emits the server response on onBulkReservationAllSuccess.
     */
    fun bulkReservationAll(request: BulkReservationAllRequest) {
        addSubscription(useCase.bulkReservationAllList(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onBulkReservationAllSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    if (throwable is HttpException) {
                        try {
                            val errorBody = throwable.response()?.errorBody()?.string()
                            // Decodes with Gson directly instead of the fromJson extension; Gson
                            // returns null for a null body, and the failure that follows on
                            // reading code is caught below.
                            val errorResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
                            // exceed_reservation hands the whole response to onExceedReservation,
                            // move_out hands it to onMoveOut, and any other code passes only its
                            // message to onGetDataError.
                            if(errorResponse.code == "exceed_reservation"){
                                onExceedReservation.value = errorResponse
                            } else if (errorResponse.code == "move_out") {
                                onMoveOut.value = errorResponse
                            }else {
                                onGetDataError.value = errorResponse.message
                            }
                        }catch (e: Exception){
                            // Unlike menuBooking and checkCancelBooking there is no 403 check
                            // here: every undecodable body becomes onLoadAPIError.
                            onLoadAPIError.value = throwable
                        }
                    } else {
                        onLoadAPIError.value = throwable
                    }
                }
            })
    }

    /**
     * Follows the checkCancelBooking error routing for a BulkReservedRequest, but success forwards
     * the full response rather than a boolean.
     */
    fun checkCancelAll(request: BulkReservedRequest) {
        addSubscription(useCase.checkCancelAll(request),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onCheckCancelAllSuccess.value = response
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(true)
                }

                override fun onFailure(throwable: Throwable) {
                    loading(false)
                    if (throwable is HttpException) {
                        try {
                            val errorBody = throwable.response()?.errorBody()?.string()
                            val errorResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
                            // cancel_fee routes its message to onShowCancelAllFeeBooking, a
                            // separate event from the single-booking onShowCancelFeeBooking, so
                            // the two flows never share fee messages.
                            if (errorResponse.code == "cancel_fee") {
                                onShowCancelAllFeeBooking.value = errorResponse.message
                            } else if (errorResponse.code == "move_out") {
                                onMoveOut.value = errorResponse
                            }else {
                                onGetDataError.value = errorResponse.message
                            }
                        } catch (e: Exception) {
                            onLoadAPIError.value = throwable
                        }
                    } else {
                        onLoadAPIError.value = throwable
                    }
                }
            })
    }

    /**
     * Goes through homeUseCase rather than the calendar use case; a null date returns before any
     * request, and success only raises onDataChange.
     */
    fun waitForMeal(date: String?, typeOfMeal: Int, typeOfFood: Int?) {
        if (date == null) return
        addSubscription(homeUseCase.waitForMeal(date, typeOfMeal, typeOfFood),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onDataChange.value = true
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * A null waitId returns early with no event; success raises the same onDataChange as
     * waitForMeal, so observers cannot tell which of the two finished.
     */
    fun cancelWaitForMeal(waitId: Int?) {
        if (waitId == null) return
        addSubscription(homeUseCase.cancelWaitForMeal(waitId),
            object : ApiConsumer<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    onDataChange.value = true
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }
            })
    }

    /**
     * Runs without a loading indicator, and its failure callback emits no event.
     */
    fun checkWarningExceedCancel() {
        addSubscription(useCase.checkWarningExceedCancel(),
            object : ApiConsumer<WarningExceedCancelResponse> {
                override fun onSuccess(response: WarningExceedCancelResponse) {
                    // A missing data object and a null flag both count as false because of the ==
                    // true comparison.
                    isWarningExceed.value = response.data?.isWarningExceed == true
                }

                override fun onLoading(isLoading: Boolean) {
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
    }
}
