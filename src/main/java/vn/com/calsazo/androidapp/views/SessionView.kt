/*
 * Session option view that shows either a light or a dark variant. The isDark XML attribute is
 * read once in the constructor. initView then uses it to pick the icon, label text and background
 * together, and nothing in the class changes them afterwards.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.SessionViewBinding

class SessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = SessionViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var isDark: Boolean = false

    init {
        // The TypedArray is recycled right after the single read.
        context.obtainStyledAttributes(attrs, R.styleable.SessionView, defStyleAttr, 0).apply {
            // Falls back to the light variant when the attribute is absent.
            isDark = getBoolean(R.styleable.SessionView_isDark, false)
        }.recycle()

        initView(context)
    }

    private fun initView(context: Context) {
        // Each branch sets the icon, the label text and the background together.
        if(isDark){
            binding.ivIcon.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_dark))
            binding.tvLable.text =  context.getString(R.string.dark)
            binding.sessionview.setBackgroundResource(R.drawable.bg_button_session_day)
        } else {
            binding.ivIcon.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_day))
            binding.tvLable.text =  context.getString(R.string.light)
            binding.sessionview.setBackgroundResource(R.drawable.bg_button_session_red)
        }
    }
}
