package vn.com.calsazo.androidapp.rx

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each value once: an observer that subscribes later, for example after a
 * configuration change, does not receive the last value again. With several observers only the
 * first one notified sees the value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by each new value and cleared by the first wrapper that delivers it.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The observer is registered inside a wrapper, so removeObserver with the same observer
        // does not detach it. It is detached with the owner's lifecycle.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * postValue ends here on the main thread too, so posted values are marked pending as well.
     */
    @MainThread
    override fun setValue(value: T?) {
        // Must come before super.setValue, which notifies active observers right away.
        pending.set(true)
        super.setValue(value)
    }
}
