package vn.com.calsazo.androidapp.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off. With swiping off the pages still change through
 * setCurrentItem, and touches reach the page content.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Swiping starts enabled.
     */
    private var isScrollingEnabled = true

    fun setEnableScrolling(enable: Boolean) {
        isScrollingEnabled = enable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When swiping is off, super is not called. The touch goes unconsumed and the pager never
        // drags.
        return isScrollingEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Not intercepting leaves the drag to the children, so the pager never starts a swipe.
        return isScrollingEnabled && super.onInterceptTouchEvent(ev)
    }
}
