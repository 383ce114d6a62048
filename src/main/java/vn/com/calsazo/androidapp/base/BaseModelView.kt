package vn.com.calsazo.androidapp.base

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent

/**
 * Requests run on the io scheduler and report back on the main thread, so consumers may set
 * LiveData values directly. All requests still running are disposed when the view model is
 * cleared.
 */
abstract class BaseModelView : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val onLoadAPIError = SingleLiveEvent<Throwable>()
    val onLoadAPIFail = SingleLiveEvent<String>()
    val onShowLoading = SingleLiveEvent<Boolean>()

    /**
     * Emits after each request's consumer has handled its result or error, so paging waits for
     * the previous page before asking for the next.
     */
    val loadCompletionSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * The result goes through ApiConsumer's untyped onSuccess, which casts it to the consumer's
     * type; an exception thrown while handling a result reaches onFailure.
     */
    fun addSubscription(apiObservable: Observable<out BaseResponse>, onConsumer: ApiConsumer<*>) {
        // Switched on before subscribing, so loading shows even when the request fails at once.
        onConsumer.onLoading(true)
        compositeDisposable.add(
            apiObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    onConsumer.onLoading(false)
                    onConsumer.onSuccess(response)
                    // Emitted only after the consumer returns. A consumer that throws goes to
                    // onFailure, which emits instead.
                    loadCompletionSubject.onNext(Unit)
                }, { throwable ->
                    onConsumer.onLoading(false)
                    onConsumer.onFailure(throwable)
                    loadCompletionSubject.onNext(Unit)
                })
        )
    }

    fun loading(isLoading: Boolean) {
        // setValue, so this must be called on the main thread.
        onShowLoading.value = isLoading
    }

    /**
     * A separate JVM name, because the extension compiles to loading(boolean) and would clash with
     * the method above.
     */
    @JvmName("loadingOf")
    fun Boolean.loading() {
        loading(this)
    }

    fun showLoading() {
        loading(true)
    }

    fun hideLoading() {
        loading(false)
    }

    override fun onCleared() {
        // clear cancels running requests but leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
