package vn.com.calsazo.androidapp.api

import vn.com.calsazo.androidapp.model.response.BaseResponse

/**
 * The untyped overload casts unchecked; a wrong type fails inside the typed onSuccess.
 */
interface ApiConsumer<M : BaseResponse> {
    // Forwards an untyped result to the typed callback
    @Suppress("UNCHECKED_CAST")
    fun onSuccess(o: Any?) {
        onSuccess(o as M)
    }

    fun onSuccess(response: M)

    fun onFailure(throwable: Throwable)

    fun onLoading(isLoading: Boolean)
}
