/*
 * Labelled row view that shows a left label, a right value and an optional bottom divider. The
 * constructor reads the inputLabel, inputValue and hideBottomLine XML attributes, and initView
 * applies them once. Afterwards, setLabel and setValue change the text directly.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.ProfileInputViewBinding

class ProfileInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ProfileInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var label: String? = null
    private var value: String? = null
    private var hideBottomLine: Boolean = false

    init {
        // The TypedArray is recycled right after the three reads.
        context.obtainStyledAttributes(attrs, R.styleable.AttrProfileInputView, defStyleAttr, 0)
            .apply {
                label = getString(R.styleable.AttrProfileInputView_inputLabel)
                value = getString(R.styleable.AttrProfileInputView_inputValue)
                hideBottomLine = getBoolean(R.styleable.AttrProfileInputView_hideBottomLine, false)
            }.recycle()

        initView()
    }

    /**
     * Returns whatever the right text shows, which may be the placeholder: after setValue(null,
     * "-"), this returns "-".
     */
    fun getValue(): String {
        return binding.tvRight.text.toString()
    }

    fun setValue(value: String?, textEmpty: String) {
        this.binding.tvRight.text = value ?: textEmpty
    }

    fun setLabel(value: String) {
        this.binding.tvLeft.text = value
    }

    private fun initView() {
        binding.apply {
            // Missing attributes show as empty text.
            tvLeft.text = label ?: ""
            tvRight.text = value ?: ""
            bottomLine.visibility = if (hideBottomLine) View.GONE else View.VISIBLE
        }
    }
}
