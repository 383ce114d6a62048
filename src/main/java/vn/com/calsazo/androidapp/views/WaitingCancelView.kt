package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import vn.com.calsazo.androidapp.databinding.WaitingCancelViewBinding

/**
 * The badge over a meal that shows its state (wait-list for a cancel, or reserved). Callers show
 * and hide it with makeVisible/makeGone.
 */
class WaitingCancelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The badge layout is inflated and attached to this FrameLayout.
     */
    private val binding =
        WaitingCancelViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the text changes; showing and hiding stay with the caller.
     */
    fun setLabel(text: String) {
        binding.labelWaitCancel.text = text
    }
}
