/*
 * Forwards the move-out application read and update to ApiStores and returns the service's
 * Observable unchanged. The DTO passed to updateMoveOutApplication is handed over as is, with no
 * checks or conversion here.
 */
package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable
import javax.inject.Inject
import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.MoveOutFormDTO
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.model.response.MoveOutApplicationResponse

class MoveOutApplicationUseCase @Inject constructor(
    private val apiService: ApiStores
) {
    fun getMoveOutApplication(): Observable<MoveOutApplicationResponse> {
        return apiService.getMoveOutApplication()
    }
    fun updateMoveOutApplication(request: MoveOutFormDTO): Observable<BaseResponse> {
        return apiService.updateMoveOutApplication(request)
    }
}
