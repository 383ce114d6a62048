/*
 * Sizes an image view from its width alone: the height is the width times an aspect ratio. The
 * ratio defaults to 0.664 and can be set from XML or through setAspectRatio.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import vn.com.calsazo.androidapp.R

class ImageReservationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var aspectRatio: Float = 0.664F

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ImageReservationView, 0, 0)
        try {
            // A missing attribute keeps the 0.664 default.
            aspectRatio = typedArray.getFloat(0, aspectRatio)
        } finally {
            typedArray.recycle()
        }
    }

    fun setAspectRatio(aspectRatio: Float) {
        // Written as a negated comparison, this rejects zero, negative values and NaN, since NaN >
        // 0 is false.
        if (!(aspectRatio > 0f)) {
            return
        }

        // An unchanged ratio skips an unnecessary relayout.
        if (aspectRatio == this.aspectRatio) {
            return
        }

        this.aspectRatio = aspectRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 1000 px times 0.664 gives a height of 664 px. The height spec is
        // ignored.
        val height = (width * this.aspectRatio).toInt()
        setMeasuredDimension(width, height)
    }
}
