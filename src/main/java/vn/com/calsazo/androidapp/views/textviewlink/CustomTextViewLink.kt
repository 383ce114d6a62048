package vn.com.calsazo.androidapp.views.textviewlink

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that finds the matches of its AutoLinkModes in the text given to setAutoLinkText,
 * shows them as links (in the link colour, underlined if enabled) and reports a tap on one to the
 * AutoLinkOnClickListener with its mode and matched text.
 */
class CustomTextViewLink : AppCompatTextView {

    interface AutoLinkOnClickListener {
        fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode?, matchedText: String?)
    }

    /**
     * Modes are applied in the order added. An earlier mode's link wins where matches overlap.
     */
    private val autoLinkModes = ArrayList<AutoLinkMode>()
    private var isUnderLineEnabled = false
    private var autoLinkOnClickListener: AutoLinkOnClickListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /** Takes effect on the next setAutoLinkText. */
    fun addAutoLinkMode(mode: AutoLinkMode) {
        autoLinkModes.add(mode)
    }

    /** Takes effect on the next setAutoLinkText. */
    fun enableUnderLine() {
        isUnderLineEnabled = true
    }

    fun setAutoLinkOnClickListener(listener: AutoLinkOnClickListener) {
        autoLinkOnClickListener = listener
    }

    fun setAutoLinkText(text: String) {
        val spannable = SpannableString(text)
        // Each call starts from plain text, so links from an earlier call are dropped.
        autoLinkModes.forEach { mode ->
            val matcher = mode.pattern.matcher(text)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // An empty match or one overlapping a link of an earlier mode is not linked.
                if (start == end ||
                    spannable.getSpans(start, end, ClickableSpan::class.java).isNotEmpty()
                ) {
                    continue
                }
                // The text is captured now, because the matcher moves on to the next match.
                val matchedText = matcher.group()
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The listener is read at tap time, so one set after this call still
                            // gets taps. With no listener, a tap does nothing.
                            autoLinkOnClickListener?.onAutoLinkTextClick(mode, matchedText)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // super applies the link colour and underline; the underline is then
                            // overridden by the flag.
                            ds.isUnderlineText = isUnderLineEnabled
                        }
                    },
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The movement method routes taps on the spans to their onClick.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable)
    }
}
