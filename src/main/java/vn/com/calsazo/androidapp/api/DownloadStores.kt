/*
 * A Retrofit interface with one GET to v1/certificate, parsed as DownloadResponse.
 */
package vn.com.calsazo.androidapp.api

import io.reactivex.Observable
import retrofit2.http.GET
import vn.com.calsazo.androidapp.model.response.DownloadResponse

interface DownloadStores {
    @GET("v1/certificate")
    fun getIconStamp(): Observable<DownloadResponse>
}
