/*
 * Groups the overnight-report, friend-accommodation and report-template endpoints of ApiStores
 * behind one injectable class. Each method forwards its id and request object unchanged and
 * returns the service's Observable, so nothing is cached or changed here. The validate methods
 * call separate validation endpoints with the same request types the create and edit calls use. A
 * caller can run a validation first and then submit the same request object.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable
import javax.inject.Inject
import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.ReportTemplateDTO
import vn.com.calsazo.androidapp.model.request.ConfirmOverNightReportRequest
import vn.com.calsazo.androidapp.model.request.CreateOverNightReportRequest
import vn.com.calsazo.androidapp.model.request.FriendAccommodationRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.OverNightReportDetailResponse
import vn.com.calsazo.androidapp.model.response.OvernightReportResponse
import vn.com.calsazo.androidapp.model.response.TemplateResponse

class OvernightUseCase @Inject constructor (
    private val apiService: ApiStores
) {
    /**
     * The parameters here are ordered limit, page, but the call uses named arguments. Each value
     * therefore reaches the matching service parameter whatever the service's own parameter order
     * is.
     */
    fun getListOvernightReport(limit: Int, page: Int): Observable<OvernightReportResponse> {
        return apiService.getListOvernightReport(page = page, limit = limit)
    }

    fun createOverNightReport(request: CreateOverNightReportRequest): Observable<BaseResponse> {
        return apiService.createOverNightReport(request)
    }

    fun createFriendAccommodation(request: FriendAccommodationRequest): Observable<BaseResponse> {
        return apiService.createFriendAccommodation(request)
    }

    fun getOverNightReportDetail(id: Int): Observable<OverNightReportDetailResponse> {
        return apiService.getOverNightReportDetail(id)
    }

    fun editOverNightReport(id: Int, request: CreateOverNightReportRequest): Observable<BaseResponse> {
        return apiService.editOverNightReportDetail(id, request)
    }

    fun editFriendAccommodation(id: Int, request: FriendAccommodationRequest): Observable<BaseResponse> {
        return apiService.editFriendAccommodation(id, request)
    }

    fun cancelOverNightReport(id: Int): Observable<BaseResponse> {
        return apiService.cancelOverNightReportDetail(id)
    }

    /**
     * Overloaded by argument type: a ConfirmOverNightReportRequest goes to the overnight-report
     * validation endpoint.
     */
    fun validateOverNightReportCreate(request: ConfirmOverNightReportRequest): Observable<BaseResponse> {
        return apiService.onValidateOverNightReportCreate(validateRequest = request)
    }

    /**
     * This overload keeps the overnight name but goes to the friend-accommodation validation
     * endpoint. Kotlin picks the overload by the argument's static type, so a
     * FriendAccommodationRequest always ends up here.
     */
    fun validateOverNightReportCreate(request: FriendAccommodationRequest): Observable<BaseResponse> {
        return apiService.onValidateFriendAccommodationCreate(validateRequest = request)
    }

    /**
     * The id of an existing report is passed first, and the request is given by name as
     * validateRequest.
     */
    fun validateOverNightReportEdit(id: Int, request: ConfirmOverNightReportRequest): Observable<BaseResponse> {
        return apiService.onValidateOverNightReportEdit(id,validateRequest = request)
    }

    fun validateFriendAccommodationEdit(id: Int, request: FriendAccommodationRequest): Observable<BaseResponse> {
        return apiService.onValidateFriendAccommodationEdit(id, validateRequest = request)
    }

    fun createReportTemplate(request: ReportTemplateDTO): Observable<BaseResponse> {
        return apiService.createReportTemplate(reportRequest = request)
    }

    /**
     * The id given here goes into the path as the template id.
     */
    fun editReportTemplate(id: Int, request: ReportTemplateDTO): Observable<BaseResponse> {
        return apiService.editReportTemplate(id = id, reportRequest = request)
    }

    /**
     * Goes to the service's deleteTemplate method; only the template id is sent.
     */
    fun deleteReportTemplate(id: Int) : Observable<BaseResponse> {
        return apiService.deleteTemplate(id = id)
    }

    fun getListTemplates(): Observable<TemplateResponse> {
        return apiService.getListTemplates()
    }
}
