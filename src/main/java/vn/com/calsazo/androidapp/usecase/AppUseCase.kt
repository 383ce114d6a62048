/*
 * Passes app-level requests to the injected ApiStores and returns its Observables unchanged. The
 * requests cover the force-update check, survey fetch and answer, and dormitory settings. No
 * method adds mapping, threading or error handling, so callers must subscribe and pick schedulers
 * themselves.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.request.SurveyRequest
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.DormitorySettingResponse
import vn.com.calsazo.androidapp.model.response.ForceUpdateResponse
import vn.com.calsazo.androidapp.model.response.SurveyResponse

class AppUseCase @Inject constructor(private val apiService: ApiStores) {

    fun forceUpdateApp(): Observable<ForceUpdateResponse> = apiService.forceUpdateApp()

    /**
     * The surveyId is forwarded as-is, without any check.
     */
    fun getSurvey(surveyId: Int): Observable<SurveyResponse> = apiService.getSurvey(surveyId)

    fun sendSurveyAnswer(request: SurveyRequest): Observable<BaseResponse> =
        apiService.sendSurveyAnswer(request)

    fun getDormSetting(): Observable<DormitorySettingResponse> =
        apiService.getDormitorySetting()
}
