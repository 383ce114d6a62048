package vn.com.calsazo.androidapp.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView whose scrolling by touch can be locked, e.g. while a child handles its own drag.
 * Scrolling from code (scrollTo, smoothScrollTo) still works when locked.
 */
class LockableScrollView : ScrollView {

    /**
     * Scrolling starts unlocked. The flag can change at any time and is read on each touch event.
     */
    var isScrollLocked = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When locked, super is not called, so the touch is not consumed and the view does not
        // scroll.
        return !isScrollLocked && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Not intercepting leaves the whole gesture to the children.
        return !isScrollLocked && super.onInterceptTouchEvent(ev)
    }
}
