/*
 * FrameLayout whose height is always derived from its measured width through an adjustable ratio.
 * Helper methods switch its layout width between a fixed dp size and match_parent, and each switch
 * requests a new layout.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RatioFrameLayout : FrameLayout {
    /**
     * Ratio of height to width.
     */
    private var aspectRatio = 0.66f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setAspectRatio(ratio: Float) {
        // Non-positive or unchanged ratios are ignored, so they trigger no layout pass.
        if (ratio > 0.0 && ratio != aspectRatio) {
            aspectRatio = ratio
            requestLayout()
        }
    }

    fun switchToFixedWidth(
        newW: Int = 180
    ) {
        val density = resources.displayMetrics.density
        val params = this.layoutParams
        // Converts dp to pixels; the default 180 at density 2.0 gives 360 px.
        params?.width = (newW * density).toInt()
        this.layoutParams = params
        requestLayout()
    }

    fun switchToMatchParent() {
        val params = this.layoutParams
        params?.width = LayoutParams.MATCH_PARENT
        this.layoutParams = params
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // height follows the measured width scaled by the aspect ratio
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // A 1000 px width with the default ratio gives a height of 660 px, and both sizes are
        // forced on the children as EXACTLY specs.
        val h = (w * aspectRatio).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        )
        setMeasuredDimension(w, h)
    }
}
