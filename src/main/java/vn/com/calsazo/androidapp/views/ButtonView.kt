/*
 * Builds a settings-style row by inflating a bound layout into this FrameLayout. It reads text, an
 * icon and two hide flags from XML attributes, then applies them once in initView. Later calls can
 * swap the trailing arrow for right-hand text, toggle a notice icon, or hand out the content
 * TextView for direct edits.
 */
package vn.com.calsazo.androidapp.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.ButtonViewLayoutBinding

@SuppressLint("CutPasteId")
class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block below, so binding already exists when
     * initView uses it.
     */
    private val binding =
        ButtonViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val mContent: String?
    private val mIcon: Drawable?
    private val mHideIconNext: Boolean
    private val mHideLineBottom: Boolean

    init {
        val styleable = R.styleable.AttrButtonView

        // The indexes 0 to 3 are positions within R.styleable.AttrButtonView, so reordering that
        // styleable changes which value each field gets.
        val array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
        mContent = array.getString(0)
        mIcon = array.getDrawable(3)
        mHideIconNext = array.getBoolean(2, false)
        mHideLineBottom = array.getBoolean(1, false)
        // All values are copied into fields first, so recycling here is done before initView reads
        // them.
        array.recycle()

        initView()
    }

    fun setRightText(data: String?) {
        binding.apply {
            // INVISIBLE keeps the arrow's space, so the right text does not shift the rest of the
            // row.
            icNext.visibility = View.INVISIBLE
            tvRight.visibility = View.VISIBLE
            tvRight.text = data
        }
    }

    fun getTextView(): TextView {
        return binding.content
    }

    fun setIconNotice(isShow: Boolean) {
        // GONE removes the notice icon's space entirely, unlike the INVISIBLE used for the arrow
        // and line.
        binding.icNotice.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun initView() {
        binding.apply {
            mIcon?.let {
                icon.setImageDrawable(mIcon)
            }

            // A missing content attribute shows empty text.
            content.text = mContent ?: ""

            if (mHideIconNext) {
                icNext.visibility = View.INVISIBLE
            }

            if (mHideLineBottom) {
                lineBottom.visibility = View.INVISIBLE
            }
        }
    }
}
