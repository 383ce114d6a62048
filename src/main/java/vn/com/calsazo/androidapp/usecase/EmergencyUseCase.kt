package vn.com.calsazo.androidapp.usecase

import io.reactivex.Observable

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiStores
import vn.com.calsazo.androidapp.model.response.EmergencyResponse

/**
 * Fetches the emergency list by forwarding directly to ApiStores.
 */
class EmergencyUseCase @Inject constructor(private val apiService: ApiStores) {

    fun getEmergencyList(): Observable<EmergencyResponse> =
        apiService.getEmergencyList()
}
