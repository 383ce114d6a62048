/*
 * Renders a message the current user sent into an inflated layout, with the text bubble, send
 * time, seen marker and an optional attachment. setOwnerMessage chooses one of four attachment
 * cases: none, expired, PDF or thumbnail card, or a standalone image. Visibility of each part is
 * set on every call rather than taken from layout defaults. onGetFileView and onImageView hand out
 * the file card and the standalone image so callers can work with them directly.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.MessageOwnerViewLayoutBinding
import vn.com.calsazo.androidapp.ext.loadImageMessage
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.ratioImageMessage
import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.model.MessageDetailDTO
import vn.com.calsazo.androidapp.utils.ParseContentUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils

class MessageOwnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MessageOwnerViewLayoutBinding

    init {
        // attachToRoot is true, so the layout's views become children of this LinearLayout itself.
        binding = MessageOwnerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOwnerMessage(message: MessageDetailDTO) {
        val textColor = ThemeUtils.getColorMessageChat(binding.viewOwnerMessage.context)
        binding.viewOwnerMessage.backgroundTintList = ThemeUtils.getBgMessageChat(binding.viewOwnerMessage.context)
        binding.textViewOwnerMessage.setTextColor(textColor)
        binding.textViewItemName.setTextColor(textColor)
        binding.textViewItemSize.setTextColor(textColor)
        binding.textViewOwnerMessage.text = message.text
        // Runs on the text assigned just above, so it must stay after that assignment.
        with(ParseContentUtils) { binding.textViewOwnerMessage.parseLinkEmail() }
        binding.textViewOwnerTimeSend.text = message.timeSend
        binding.textViewOwnerMessage.makeVisible()
        binding.textViewOwnerMessage.setLinkTextColor(ContextCompat.getColor(context, R.color.brightBlue))
        // A null isRead counts as unread, so the seen label is hidden.
        if (message.isRead == true)
            binding.textViewSeen.makeVisible()
        else
            binding.textViewSeen.makeGone()
        // The standalone image is hidden and the bubble shown by default. Only the image-only
        // branch below reverses both.
        binding.imgOwnerSend.makeGone()
        binding.viewOwnerMessage.makeVisible()

        if (message.attachment != null) {
            binding.linearOwnerItem.makeVisible()
            // With both text and an attachment, a divider separates them. An attachment alone
            // hides the text view that was made visible above.
            if (message.hasText()) {
                binding.viewLine.makeVisible()
            } else {
                binding.textViewOwnerMessage.makeGone()
                binding.viewLine.makeGone()
            }

            // Comparing with true treats a null isValid the same as an expired attachment.
            if (message.attachment!!.isValid == true) {
                binding.textViewItemType.setTextColor(ThemeUtils.getColor(binding.textViewItemType.context))
                binding.textViewItemName.text = this.context.getString(R.string.label_click_to_open_file)
                binding.textViewItemSize.text = message.attachment!!.size
                binding.textViewItemSize.makeVisible()
                // Resets the type label to 12sdp because the expired branch enlarges it to 24sdp,
                // and a later call must not keep that size.
                binding.textViewItemType.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen._12sdp).toFloat())
                if (message.attachment!!.isPDF()) {
                    binding.imageViewThumbnail.makeGone()
                    binding.textViewItemType.makeVisible()
                    binding.textViewItemType.text = "PDF"
                    binding.textViewItemType.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen._12sdp).toFloat())
                    binding.textViewItemType.setBackgroundResource(R.drawable.bg_message_rad8_boderless)
                } else if (message.hasText()) {
                    binding.textViewItemType.makeGone()
                    binding.imageViewThumbnail.makeVisible()
                    binding.imageViewThumbnail.load(message.attachment!!.path)
                } else {
                    // A non-PDF attachment with no text hides the whole bubble, and the image is
                    // shown on its own instead.
                    binding.viewOwnerMessage.makeGone()
                    // The width!! and height!! below depend on hasWidthHeight guaranteeing that
                    // both are non-null.
                    if (message.attachment!!.hasWidthHeight()) {
                        ratioImageMessage(
                            message.attachment!!.width!!,
                            message.attachment!!.height!!,
                            binding.imgOwnerSend
                        )
                        binding.imgOwnerSend.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        // No known dimensions: use a fixed thumbnail size
                        val layoutParams = binding.imgOwnerSend.layoutParams
                        layoutParams.width = 212.toPx()
                        layoutParams.height = 119.toPx()
                        // Assigning layoutParams back makes the view lay out again with the new
                        // size.
                        binding.imgOwnerSend.layoutParams = layoutParams
                        binding.imgOwnerSend.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    binding.imgOwnerSend.makeVisible()
                    binding.imgOwnerSend.loadImageMessage(message.attachment!!.path)
                }
                // Enabled so the card responds to clicks. The expired branch disables it.
                binding.linearOwnerItem.isEnabled = true
            } else {
                // Expired attachment: the card shows a grey "!" badge with no size text and is
                // disabled.
                binding.textViewItemName.text = this.context.getString(R.string.message_attractment_is_expired)
                binding.textViewItemType.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen._24sdp).toFloat())
                binding.imgOwnerSend.makeGone()
                binding.textViewItemSize.makeGone()
                binding.textViewItemType.text = "!"
                binding.textViewItemType.makeVisible()
                binding.imageViewThumbnail.makeGone()
                binding.linearOwnerItem.isEnabled = false
                binding.textViewItemType.setTextColor(ContextCompat.getColor(context, R.color.grayDark))
                binding.textViewItemType.setBackgroundResource(R.drawable.bg_file_type_rad8_white)
            }
        } else {
            // No attachment: only the text bubble remains, and the divider, file card and
            // standalone image are hidden.
            binding.viewOwnerMessage.makeVisible()
            binding.viewLine.makeGone()
            binding.linearOwnerItem.makeGone()
            binding.imgOwnerSend.makeGone()
        }
    }

    /**
     * Returns the file card, whose enabled state tells whether the attachment can still be opened.
     */
    fun onGetFileView(): View {
        return binding.linearOwnerItem
    }

    /**
     * Returns the standalone image, which is visible only for valid non-PDF attachments sent
     * without text.
     */
    fun onImageView(): View {
        return binding.imgOwnerSend
    }
}
