package vn.com.calsazo.androidapp.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class TaskRunner {

    /**
     * Tasks run one at a time in submit order on a single background thread.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    fun <R> executeAsync(callable: Callable<R>, callback: Callback<R>) {
        executor.execute {
            // An exception here yields a null result, so the callback is still posted for that task.
            val result: R? = try { callable.call() } catch (e: Exception) { null }
            // The callback always runs on the main thread.
            handler.post { callback.onComplete(result) }
        }
    }

    interface Callback<R> {
        fun onComplete(result: R?)
    }
}
