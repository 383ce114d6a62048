/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: Retrofit builds the
 * implementation, each method maps to one request, and the parsed reply arrives through an RxJava
 * Observable. Paths have no leading slash, so they resolve under the path of whatever base URL the
 * Retrofit instance is built with. Each method fixes its own version segment (v1, v1.2, v1.4 or
 * v1.5). Arguments reach the server as path segments, query parameters, form-encoded fields, or a
 * body: either a model serialized by the configured converter or a prebuilt RequestBody sent as
 * given. Nullable query or field arguments left null are dropped by Retrofit, so getMessages
 * called with its default nulls sends no paging or dormitory parameters.
 */
package vn.com.calsazo.androidapp.api

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import vn.com.calsazo.androidapp.model.MoveOutFormDTO
import vn.com.calsazo.androidapp.model.ReportTemplateDTO
import vn.com.calsazo.androidapp.model.request.BulkReservationAllRequest
import vn.com.calsazo.androidapp.model.request.BulkReservationRequest
import vn.com.calsazo.androidapp.model.request.BulkReservedRequest
import vn.com.calsazo.androidapp.model.request.ChangeBookingRequest
import vn.com.calsazo.androidapp.model.request.CheckInRequest
import vn.com.calsazo.androidapp.model.request.ConfirmOverNightReportRequest
import vn.com.calsazo.androidapp.model.request.ContractRequest
import vn.com.calsazo.androidapp.model.request.CreateOverNightReportRequest
import vn.com.calsazo.androidapp.model.request.ForgotPasswordRequest
import vn.com.calsazo.androidapp.model.request.FriendAccommodationRequest
import vn.com.calsazo.androidapp.model.request.LoginRequest
import vn.com.calsazo.androidapp.model.request.MenuBookingRequest
import vn.com.calsazo.androidapp.model.request.ResetPasswordRequest
import vn.com.calsazo.androidapp.model.request.SurveyRequest
import vn.com.calsazo.androidapp.model.request.UpdateTokenRequest
import vn.com.calsazo.androidapp.model.response.BadgeResponse
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.CalendarsReservationResponse
import vn.com.calsazo.androidapp.model.response.CalendarsResponse
import vn.com.calsazo.androidapp.model.response.CheckInInformationResponse
import vn.com.calsazo.androidapp.model.response.ContractsResponse
import vn.com.calsazo.androidapp.model.response.DensityResponse
import vn.com.calsazo.androidapp.model.response.DormitorySettingResponse
import vn.com.calsazo.androidapp.model.response.EmergencyResponse
import vn.com.calsazo.androidapp.model.response.ForceUpdateResponse
import vn.com.calsazo.androidapp.model.response.LoginResponse
import vn.com.calsazo.androidapp.model.response.MenuCalendarByDayResponse
import vn.com.calsazo.androidapp.model.response.MenuDetailResponse
import vn.com.calsazo.androidapp.model.response.MenuForDayResponse
import vn.com.calsazo.androidapp.model.response.MenuLinkResponse
import vn.com.calsazo.androidapp.model.response.MessageDetailResponse
import vn.com.calsazo.androidapp.model.response.MoveOutApplicationResponse
import vn.com.calsazo.androidapp.model.response.NewNoticeResponse
import vn.com.calsazo.androidapp.model.response.NoticeDetailResponse
import vn.com.calsazo.androidapp.model.response.NoticeListResponse
import vn.com.calsazo.androidapp.model.response.OverNightReportDetailResponse
import vn.com.calsazo.androidapp.model.response.OvernightReportResponse
import vn.com.calsazo.androidapp.model.response.PostalAddressResponse
import vn.com.calsazo.androidapp.model.response.RegisterConfirmResponse
import vn.com.calsazo.androidapp.model.response.RegisterInformationResponse
import vn.com.calsazo.androidapp.model.response.ReservedListResponse
import vn.com.calsazo.androidapp.model.response.ResidenceResponse
import vn.com.calsazo.androidapp.model.response.SearchMessageResponse
import vn.com.calsazo.androidapp.model.response.SurveyByDateResponse
import vn.com.calsazo.androidapp.model.response.SurveyResponse
import vn.com.calsazo.androidapp.model.response.TemplateResponse
import vn.com.calsazo.androidapp.model.response.UnreadNoticeResponse
import vn.com.calsazo.androidapp.model.response.UserResponse
import vn.com.calsazo.androidapp.model.response.WarningExceedCancelResponse

/**
 * Retrofit fails when a method without an HTTP annotation is called, so any method added here
 * needs GET, POST, PUT or DELETE plus a return type the configured call adapter supports.
 */
interface ApiStores {

    // Login Screen
    @POST("v1/users/login")
    fun login(@Body loginRequest: LoginRequest): Observable<LoginResponse>

    // Register Screen
    @FormUrlEncoded
    @POST("v1/users/register")
    fun register(
        @Field("contract_number") contractNumber: String,
        @Field("email") email: String,
        @Field("email_confirm") emailConfirm: String
    ): Observable<BaseResponse>

    /**
     * Form-encoded like register: the two arguments become the dormitory_code and room_number
     * fields, and Retrofit URL-encodes their values.
     */
    @FormUrlEncoded
    @POST("v1/users/register-confirm")
    fun registerConfirm(
        @Field("dormitory_code") dormitoryCode: String,
        @Field("room_number") roomNumber: String
    ): Observable<RegisterConfirmResponse>

    /**
     * Takes a caller-built RequestBody, so no converter runs: the caller chooses the content type
     * and the server receives exactly those bytes.
     */
    @POST("v1.2/users/register-information")
    fun registerInfo(@Body registerRequest: RequestBody): Observable<RegisterInformationResponse>

    /**
     * A POST with no parameters, so Retrofit sends an empty body; nothing in the signature
     * supplies a token.
     */
    @POST("v1/users/check-temp-token")
    fun checkTempToken(): Observable<BaseResponse>

    // Forgot Password
    @POST("v1/users/forgot-password")
    fun forgotPassword(@Body forgotRequest: ForgotPasswordRequest): Observable<BaseResponse>

    /**
     * Sends only the email field; like most write calls here, the reply is parsed as the shared
     * BaseResponse type.
     */
    @FormUrlEncoded
    @POST("v1/users/pwd-reissue")
    fun passwordReissue(@Field("email") email: String): Observable<BaseResponse>

    /**
     * The key goes in the one_time_key form field; confirmOptChangeMail posts a field of the same
     * name to a different path, so the two calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("v1/users/one-time-key")
    fun confirmAuth(@Field("one_time_key") oneTimeKey: String): Observable<BaseResponse>

    /**
     * Unlike the form-encoded calls around it, this sends a model that the converter configured on
     * the Retrofit instance serializes.
     */
    @POST("v1/users/reset-password")
    fun resetPassword(@Body resetRequest: ResetPasswordRequest): Observable<BaseResponse>

    // ForceUpdate
    @GET("v1/settings")
    fun forceUpdateApp(): Observable<ForceUpdateResponse>

    //Share scene
    @FormUrlEncoded
    @POST("v1/users/email")
    fun requestChangeMail(@Field("email") email: String): Observable<BaseResponse>

    /**
     * Posts to the verify sub-path of the same v1/users/email resource that requestChangeMail
     * posts the address to.
     */
    @FormUrlEncoded
    @POST("v1/users/email/verify")
    fun confirmOptChangeMail(@Field("one_time_key") oneTimeKey: String): Observable<BaseResponse>

    /**
     * A GET with no arguments whose reply is parsed only as BaseResponse.
     */
    @GET("v1/users/refresh-token")
    fun refreshToken(): Observable<BaseResponse>

    // Notice Screen
    @GET("v1/notices/newest")
    fun getNewNotices(): Observable<NewNoticeResponse>

    /**
     * Both query values are non-null Ints, so both are always sent; for example, page 2 and type 1
     * give v1/notices?page=2&type=1.
     */
    @GET("v1/notices")
    fun getNoticeList(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): Observable<NoticeListResponse>

    /**
     * The id replaces {id} in the path, so id 15 requests v1/notices/15.
     */
    @GET("v1/notices/{id}")
    fun getNoticeDetail(@Path("id") id: Int): Observable<NoticeDetailResponse>

    /**
     * An empty-bodied POST whose reply is parsed only as BaseResponse, not as a notice list.
     */
    @POST("v1/notices/read-all")
    fun readAll(): Observable<BaseResponse>

    @GET("v1/notices/unread")
    fun getUnreadNotices(): Observable<UnreadNoticeResponse>

    // Message Screen
    @GET("v1/messages")
    fun getMessages(
        @Query("next_id") nextId: Int? = null,
        @Query("previous_id") previousId: Int? = null,
        @Query("dormitory_code") dormitoryCode: String? = null
    ): Observable<MessageDetailResponse>

    /**
     * Reads the new-count sub-path of the messages resource that getMessages pages through.
     */
    @GET("v1/messages/new-count")
    fun checkBadge(): Observable<BadgeResponse>

    /**
     * The RequestBody is sent untouched, so the caller decides its media type and layout.
     */
    @POST("v1/messages")
    fun sendMessage(@Body message: RequestBody): Observable<BaseResponse>

    /**
     * DELETE with the message id in the path and no body.
     */
    @DELETE("v1/messages/{id}")
    fun deleteMessage(@Path("id") id: Int): Observable<BaseResponse>

    /**
     * Retrofit URL-encodes the keyword, so text with spaces or non-ASCII characters can be passed
     * unencoded.
     */
    @GET("v1/messages/search")
    fun searchMessage(@Query("keyword") keyword: String): Observable<SearchMessageResponse>

    // User Profile Screen
    @GET("v1.2/users")
    fun getUserProfile(): Observable<UserResponse>

    /**
     * Like sendMessage, the caller builds the body and its media type.
     */
    @POST("v1/users/avatar")
    fun updateAvatar(@Body avatar: RequestBody): Observable<BaseResponse>

    /**
     * Posts to the same v1.2/users path that getUserProfile reads with GET, and parses the reply
     * as the same UserResponse type.
     */
    @POST("v1.2/users")
    fun editProfile(@Body userRequest: RequestBody): Observable<UserResponse>

    /**
     * Compare updateDeviceToken, which sends a model body to v1/users/update-token, and
     * removeDeviceToken, which also sends a user_id field.
     */
    @FormUrlEncoded
    @POST("v1/users/device-tokens")
    fun addDeviceToken(@Field("device_token") deviceToken: String): Observable<BaseResponse>

    //Leave Setting Screen
    @GET("v1/users/menu-settings")
    fun getMenuSetting(): Observable<MenuLinkResponse>

    /**
     * date and type_of_meal are always sent. When foodType is null, Retrofit leaves the
     * type_of_food field out.
     */
    @FormUrlEncoded
    @POST("v1.5/menus/wait-for-meal")
    fun waitForMeal(
        @Field("date") date: String,
        @Field("type_of_meal") type: Int,
        @Field("type_of_food") foodType: Int?
    ): Observable<BaseResponse>

    /**
     * waitId fills the {id} segment; for example, 42 gives v1.5/menus/42/cancel-wait-for-meal.
     */
    @DELETE("v1.5/menus/{id}/cancel-wait-for-meal")
    fun cancelWaitForMeal(@Path("id") waitId: Int): Observable<BaseResponse>

    // Move Out Application screen
    @GET("v1/users/move-out-application")
    fun getMoveOutApplication(): Observable<MoveOutApplicationResponse>

    /**
     * A PUT to the same path that getMoveOutApplication reads, with the form DTO serialized by the
     * converter as the body.
     */
    @PUT("v1/users/move-out-application")
    fun updateMoveOutApplication(@Body moveOutFormDTO: MoveOutFormDTO): Observable<BaseResponse>

    // Calendar Screen
    @GET("v1/calendars")
    fun getCalendars(
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<CalendarsResponse>

    /**
     * bulkReservationLis below posts to the same path with the same body type, so the two produce
     * identical requests.
     */
    @POST("v1/reservations/bulk")
    fun bulkReservationList(@Body bulkDate: BulkReservationRequest): Observable<BaseResponse>


    /**
     * Takes one date, where getCalendars takes a from/to range, and targets v1.5.
     */
    @GET("v1.5/calendars/day")
    fun getMenuCalendarByDay(
        @Query("date") date: String
    ): Observable<MenuCalendarByDayResponse>

    // Menu Detail Screen
    @GET("v1/menus/detail")
    fun menuDetail(
        @QueryMap query: Map<String, String>
    ): Observable<MenuDetailResponse>

    /**
     * Same endpoint as menuDetail, which sends whatever keys its map holds. Here the arguments are
     * typed: type_of_meal and date are always sent, while type_of_food is dropped when null.
     */
    @GET("v1/menus/detail")
    fun menuDayDetail(
        @Query("type_of_meal") typeOfMeal: Int,
        @Query("type_of_food") typeOfFood: Int?,
        @Query("date") date: String
    ): Observable<MenuDetailResponse>

    /**
     * Uses the same from_date/to_date pair as getCalendars but parses the reply as
     * ReservedListResponse.
     */
    @GET("v1/calendars/reserved-list")
    fun getReservedList(
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<ReservedListResponse>

    /**
     * Identical request to bulkReservationList: same path, method and body type.
     */
    @POST("v1/reservations/bulk")
    fun bulkReservationLis(@Body bulkRequest: BulkReservationRequest): Observable<BaseResponse>

    @POST("v1.5/menus/booking")
    fun menuBooking(@Body menuBookingRequest: MenuBookingRequest): Observable<BaseResponse>


    // Survey Screen
    @GET("v1/survey-by-date")
    fun getSurveyByDate(): Observable<SurveyByDateResponse>

    /**
     * The path id selects the survey, so 3 gives v1/survey/3; sendSurveyAnswer posts answers back
     * as a model body.
     */
    @GET("v1/survey/{id}")
    fun getSurvey(@Path("id") id: Int): Observable<SurveyResponse>

    @POST("v1/survey")
    fun sendSurveyAnswer(@Body surveyRequest: SurveyRequest): Observable<BaseResponse>

    //Like button
    @POST("v1/reservations/{id}/like")
    fun likeLastReservation(
        @Path("id") id: Int,
        @Body like: RequestBody
    ): Observable<BaseResponse>

    //Notification Setting
    @POST("v1/users/update-token")
    fun updateDeviceToken(@Body updateRequest: UpdateTokenRequest): Observable<BaseResponse>

    /**
     * An empty-bodied POST whose arguments name no user.
     */
    @POST("v1/users/withdrawal")
    fun onUserWithdrawal(): Observable<BaseResponse>

    // Dormitory Setting screen
    @GET("v1/users/dormitory-settings")
    fun getDormitorySetting(): Observable<DormitorySettingResponse>

    /**
     * Unlike addDeviceToken, this also sends user_id; both values are non-null, so both form
     * fields are always present.
     */
    @FormUrlEncoded
    @POST("v1/users/remove-device-token")
    fun removeDeviceToken(
        @Field("device_token") deviceToken: String,
        @Field("user_id") userId: Int
    ): Observable<BaseResponse>

    /**
     * A GET with no arguments, parsed as ResidenceResponse.
     */
    @GET("v1/certificate/residence")
    fun getCertificateOfResidence(): Observable<ResidenceResponse>

    // Postal Code Screen
    @GET("v1/users/address")
    fun getAddressByPostalCode(
        @Query("postal_code") postalCode: String
    ): Observable<PostalAddressResponse>

    // Emergency Screen
    @GET("v1.2/emergency")
    fun getEmergencyList(): Observable<EmergencyResponse>

    // Status reservation screen
    @GET("v1.5/calendars/booking")
    fun getCalendarsBooking(
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @QueryMap(encoded = true) dates: Map<String, String>
    ): Observable<CalendarsResponse>

    /**
     * getCalendarsBooking above sends its extra map with encoded = true, so Retrofit appends those
     * keys and values without escaping and the caller must encode them first. This call has the
     * same query shape and reply type as getCalendarsReserved; only the path differs.
     */
    @GET("v1/calendars/reservation")
    fun getCalendarsReservation(
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("type_of_meal") type: Int
    ): Observable<CalendarsReservationResponse>

    /**
     * Differs from getCalendarsReservation only in its path.
     */
    @GET("v1/calendars/reserved")
    fun getCalendarsReserved(
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("type_of_meal") type: Int
    ): Observable<CalendarsReservationResponse>

    /**
     * Like getCalendarsReservation but without the type_of_meal parameter.
     */
    @GET("v1/calendars/reservation-all")
    fun getCalendarsReservationAll(
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<CalendarsReservationResponse>

    /**
     * Takes the same CheckInRequest type as checkIn, so one request object can be posted to both
     * paths.
     */
    @POST("v1/reservations/check-cancel")
    fun checkCancelBooking(@Body bulkRequest: CheckInRequest): Observable<BaseResponse>

    /**
     * Shares BulkReservedRequest with bulkReservedList; this check sits on v1, while that cancel
     * call is on v1.5.
     */
    @POST("v1/reservations/check-bulk-cancel")
    fun checkCancelAll(@Body bulkRequest: BulkReservedRequest): Observable<BaseResponse>

    @POST("v1/reservations/checkin")
    fun checkIn(@Body checkInRequest: CheckInRequest): Observable<BaseResponse>

    /**
     * A GET on the checkin sub-path of a single reservation, while checkIn posts to a checkin path
     * with no id.
     */
    @GET("v1/reservations/{id}/checkin")
    fun checkInInformation(@Path("id") id: Int): Observable<CheckInInformationResponse>

    // Guest Register Screen
    @POST("v1.4/overnight-report/register")
    fun createOverNightReport(@Body createRequest: CreateOverNightReportRequest): Observable<BaseResponse>

    /**
     * Posts to the same v1.4 register path as createOverNightReport but with a
     * FriendAccommodationRequest body, so one endpoint receives two differently shaped bodies.
     */
    @POST("v1.4/overnight-report/register")
    fun createFriendAccommodation(
        @Body friendAccommodationRequest: FriendAccommodationRequest
    ): Observable<BaseResponse>

    /**
     * page and limit are always sent; for example, page 1 with limit 20 gives
     * v1/overnight-report?page=1&limit=20.
     */
    @GET("v1/overnight-report")
    fun getListOvernightReport(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<OvernightReportResponse>

    @GET("v1/overnight-report/{id}")
    fun getOverNightReportDetail(
        @Path("id") id: Int
    ): Observable<OverNightReportDetailResponse>

    /**
     * Cancels by POST, not DELETE, with an empty body and the report id in the path.
     */
    @POST("v1/overnight-report/{id}/cancel")
    fun cancelOverNightReportDetail(
        @Path("id") id: Int
    ): Observable<BaseResponse>

    /**
     * v1.5 cancel for one reservation by id; bulkReservedList cancels through a model body
     * instead.
     */
    @POST("v1.5/reservations/{id}/cancel")
    fun cancelBooking(
        @Path("id") id: Int
    ): Observable<BaseResponse>

    /**
     * Edits mirror creation: one v1.4 path per report id, with one method for each of the two body
     * types.
     */
    @POST("v1.4/overnight-report/{id}")
    fun editFriendAccommodation(
        @Path("id") id: Int,
        @Body friendAccommodationRequest: FriendAccommodationRequest
    ): Observable<BaseResponse>

    @POST("v1.4/overnight-report/{id}")
    fun editOverNightReportDetail(
        @Path("id") id: Int, @Body editRequest: CreateOverNightReportRequest
    ): Observable<BaseResponse>

    /**
     * The validate path without an id pairs with creation, and validate/{id} pairs with editing.
     * The overnight-report variant sends ConfirmOverNightReportRequest, not the
     * CreateOverNightReportRequest that creation sends. The friend variants reuse
     * FriendAccommodationRequest.
     */
    @POST("v1/overnight-report/validate")
    fun onValidateOverNightReportCreate(
        @Body validateRequest: ConfirmOverNightReportRequest
    ): Observable<BaseResponse>

    @POST("v1/overnight-report/validate")
    fun onValidateFriendAccommodationCreate(
        @Body validateRequest: FriendAccommodationRequest
    ): Observable<BaseResponse>

    @POST("v1/overnight-report/validate/{id}")
    fun onValidateOverNightReportEdit(
        @Path("id") id: Int,
        @Body validateRequest: ConfirmOverNightReportRequest
    ): Observable<BaseResponse>

    @POST("v1/overnight-report/validate/{id}")
    fun onValidateFriendAccommodationEdit(
        @Path("id") id: Int,
        @Body validateRequest: FriendAccommodationRequest
    ): Observable<BaseResponse>

    @POST("v1.2/overnight-report/templates/create")
    fun createReportTemplate(
        @Body reportRequest: ReportTemplateDTO
    ): Observable<BaseResponse>

    /**
     * Editing goes through a POST to an /edit sub-path, while deleteTemplate uses DELETE on a
     * /delete sub-path.
     */
    @POST("v1.2/overnight-report/templates/{id}/edit")
    fun editReportTemplate(
        @Path("id") id: Int,
        @Body reportRequest: ReportTemplateDTO
    ): Observable<BaseResponse>

    @GET("v1.2/overnight-report/templates")
    fun getListTemplates(): Observable<TemplateResponse>

    @DELETE("v1.2/overnight-report/templates/{id}/delete")
    fun deleteTemplate(
        @Path("id") id: Int
    ): Observable<BaseResponse>

    // Contract Screen
    @GET("v1/contracts")
    fun getListContract(): Observable<ContractsResponse>

    /**
     * Activation is a POST with an empty body; the id in the path picks the contract.
     */
    @POST("v1/contracts/{id}/active")
    fun activeContract(
        @Path("id") id: Int
    ): Observable<BaseResponse>

    @POST("v1/contracts")
    fun addNewContract(
        @Body contractRequest: ContractRequest
    ): Observable<BaseResponse>

    //Menu In Day
    @GET("v1.5/menus/menu-for-day")
    fun getMenuForDay(): Observable<MenuForDayResponse>

    /**
     * Shares BulkReservationAllRequest with checkBookingDates, so one request object can be posted
     * to both the check path and the bulk-all path.
     */
    @POST("v1.5/reservations/bulk-all")
    fun bulkReservationListAll(@Body bulkRequest: BulkReservationAllRequest): Observable<BaseResponse>

    // Check exceed cancel
    @GET("v1.5/calendars/warning-exceed-cancel")
    fun checkWarningExceedCancel(): Observable<WarningExceedCancelResponse>

    // Check Density of reservation
    @GET("v1/reservations/{id}/density")
    fun getDensityReservation(
        @Path("id") id: Int
    ): Observable<DensityResponse>

    //Check bulk reservation
    @POST("v1.5/reservations/check-booking-dates")
    fun checkBookingDates(@Body bulkRequest: BulkReservationAllRequest): Observable<BaseResponse>

    @POST("v1.5/reservations/change")
    fun changeBooking(@Body changeRequest: ChangeBookingRequest): Observable<BaseResponse>

    /**
     * Posts a BulkReservedRequest to v1.5/reservations/cancel; checkCancelAll sends the same body
     * type to its check path.
     */
    @POST("v1.5/reservations/cancel")
    fun bulkReservedList(@Body bulkRequest: BulkReservedRequest): Observable<BaseResponse>
}
