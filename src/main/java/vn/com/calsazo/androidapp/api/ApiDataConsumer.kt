/*
 * Typed callbacks for an API call's result, error and loading state.
 */
package vn.com.calsazo.androidapp.api

interface ApiDataConsumer<M> {
    fun onSuccess(response: M)

    fun onFailure(throwable: Throwable)

    fun onLoading(isLoading: Boolean)
}
