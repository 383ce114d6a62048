/*
 * Turns downward scroll callbacks into an Rx stream that fires onInfiniteScroll. Events are
 * dropped until the subject from skipUntil() emits, and each must pass filter(). After one
 * trigger, take(1) completes and repeat() subscribes again. The owner must dispose disposable to
 * stop the stream.
 */
package vn.com.calsazo.androidapp.recyclerview

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class InfiniteScrollListener : RecyclerView.OnScrollListener() {

    val disposable = CompositeDisposable()
    private val scrollEvent = PublishSubject.create<ScrollEvent>()

    init {
        initScrollEvent()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only positive dy, meaning downward scrolling, is pushed; upward or purely horizontal
        // scrolls never reach the stream.
        if (dy > 0)
            scrollEvent.onNext(ScrollEvent(recyclerView, dx, dy))
    }

    private fun initScrollEvent() {
        // On each repeat, skipUntil subscribes again to the same subject. A PublishSubject does
        // not replay, so every later trigger waits for a fresh emission from skipUntil().
        scrollEvent.skipUntil(skipUntil())
            .filter { filter() }
            .take(1)
            .repeat()
            .subscribe({
                onInfiniteScroll()
            }, { it.printStackTrace() })
            .apply { disposable.add(this) }
    }

    abstract fun skipUntil(): PublishSubject<Any>

    abstract fun onInfiniteScroll()

    abstract fun filter(): Boolean

    data class ScrollEvent(val recyclerView: RecyclerView, val dx: Int, val dy: Int)
}
