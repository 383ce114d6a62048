package vn.com.calsazo.androidapp.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.StepTabLayoutBinding

/**
 * One step of the registration step strip. The steps sit side by side; the selected one is filled
 * yellow and the others whiteThree. Between two steps, the arrow at the start edge of a step is
 * the tip of the step before it: icArrow in that step's fill colour, outlined by icArrowShadow.
 * The label is the android:text of the tag in the layout.
 */
class StepTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout.
     */
    private val binding =
        StepTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only android.R.attr.text is requested, so it is at index 0.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Without android:text the label keeps the text of step_tab_layout.
        array.getText(0)?.let { binding.tvText.text = it }
        // The TypedArray must not be read after recycle.
        array.recycle()
    }

    /**
     * @param isSelected whether this is the current step
     * @param showSeparator whether to draw the arrow of the step before; false for the first step
     * @param shadowColor the outline around the arrow, separating the two steps
     * @param arrowColor the fill of the step before, which the arrow continues
     */
    fun invalidateSeparator(
        isSelected: Boolean,
        showSeparator: Boolean,
        @ColorRes shadowColor: Int,
        @ColorRes arrowColor: Int
    ) {
        with(binding) {
            // This is the view's own setSelected. It passes the selected state down to the
            // children, so their selectors follow it.
            setSelected(isSelected)
            // The fill is set on every call, so calling again after the selection moves repaints
            // it.
            parentView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.yellow else R.color.whiteThree
                )
            )
            // The arrow and its outline are always shown or hidden together.
            val visibility = if (showSeparator) View.VISIBLE else View.GONE
            icArrow.visibility = visibility
            icArrowShadow.visibility = visibility
            // The colour parameters are resource ids, resolved through this view's context.
            ImageViewCompat.setImageTintList(
                icArrowShadow,
                ColorStateList.valueOf(ContextCompat.getColor(context, shadowColor))
            )
            ImageViewCompat.setImageTintList(
                icArrow,
                ColorStateList.valueOf(ContextCompat.getColor(context, arrowColor))
            )
        }
    }
}
