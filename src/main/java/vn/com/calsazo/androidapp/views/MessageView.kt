/*
 * Shows one chat message as a LinearLayout whose children come from an inflated view binding. XML
 * attributes are read once at construction into private fields and applied by initView.
 * setAdminMessage later rewrites the same views from a MessageDetailDTO, choosing the message
 * text, how any attachment is shown, the bubble colours and the survey controls from the DTO's
 * type, fromAdmin and attachment state. Later steps in setAdminMessage override earlier ones: the
 * survey block runs last and resets the bubble style. Three accessors hand out the attachment row,
 * the standalone image and the survey button.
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
import vn.com.calsazo.androidapp.databinding.MessageViewLayoutBinding
import vn.com.calsazo.androidapp.ext.loadImageMessage
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.ratioImageMessage
import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.model.MessageDetailDTO
import vn.com.calsazo.androidapp.utils.ParseContentUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled from XML attributes in init and read only by initView; setAdminMessage never uses
     * them.
     */
    private var messageDetail: String = ""
    private var iconItem: Int = -1
    private var itemName: String = ""
    private var senderName: String = ""
    private var sendTime: String = ""

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children; it must stay
     * above the init block, because property initializers and init blocks run in textual order and
     * initView needs the binding.
     */
    private val binding =
        MessageViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var isContainItem = false
    private var itemType = 0

    init {
        val resources = R.styleable.MessageView
        // The default style resource is 0, so values come only from the attributes and the
        // defStyleAttr theme attribute.
        val typedArray = context.obtainStyledAttributes(attrs, resources, defStyleAttr, 0)

        // Missing string attributes become "", which lets initView hide the sender name with a
        // plain isNotEmpty check.
        messageDetail = typedArray.getString(R.styleable.MessageView_messageDetail) ?: ""
        isContainItem = typedArray.getBoolean(R.styleable.MessageView_isContainItem, false)
        iconItem = typedArray.getInt(R.styleable.MessageView_iconItem, -1)
        itemName = typedArray.getString(R.styleable.MessageView_itemName) ?: ""
        itemType = typedArray.getInt(R.styleable.MessageView_itemType, 0)

        sendTime = typedArray.getString(R.styleable.MessageView_sendTime) ?: ""
        senderName = typedArray.getString(R.styleable.MessageView_senderName) ?: ""

        // All reads must happen before recycle, because the TypedArray can't be used after it is
        // recycled.
        typedArray.recycle()

        initView()
    }

    /**
     * Applies the attribute values: the divider and attachment row are shown only when
     * isContainItem is true, and the sender name is shown only when it is non-empty.
     */
    private fun initView() {
        with(binding) {
            textViewMessage.text = messageDetail
            if (senderName.isNotEmpty()) {
                textViewSenderName.makeVisible()
                textViewSenderName.text = senderName
            } else {
                textViewSenderName.makeGone()
            }
            textViewTimeSend.text = sendTime

            if (isContainItem) {
                viewLine.makeVisible()
                linearItem.makeVisible()
                textViewItemName.text = itemName
            } else {
                viewLine.makeGone()
                linearItem.makeGone()
            }

            // Uses the same white bubble and gray divider that setAdminMessage uses when fromAdmin
            // isn't 2.
            viewOwnerMessage.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_message_rad16_white_left
            )
            viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.gray))
        }

    }

    /**
     * Rewrites every section from the DTO; each later block may undo an earlier one, so keep the
     * order of the attachment, colour and survey blocks.
     */
    fun setAdminMessage(data: MessageDetailDTO) {
        with(binding) {
            textViewTimeSend.text = data.timeSend
            textViewSenderName.makeVisible()
            // Types 1 and 3 show the plain text, other types get the survey notice
            textViewMessage.text =
                if (data.type == 1 || data.type == 3) {
                    data.text
                } else {
                    context.getString(R.string.msg_survey_published, data.text)
                }
            // Called after the text is assigned, so it sees the final message text.
            with(ParseContentUtils) { textViewMessage.parseLinkEmail() }
            textViewMessage.makeVisible()
            // The standalone image starts hidden and is shown only for a valid non-PDF attachment
            // on a message with no text.
            imgAdminSend.makeGone()
            viewOwnerMessage.makeVisible()
            textViewMessage.setLinkTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.brightBlue
                )
            )

            if (data.attachment != null) {
                linearItem.makeVisible()
                // With no text, the attachment stands alone, so the message text and its divider
                // are hidden.
                if (data.hasText()) {
                    viewLine.makeVisible()
                } else {
                    textViewMessage.makeGone()
                    viewLine.makeGone()
                }
                // The == true check makes a null isValid take the expired branch, the same as
                // false.
                if (data.attachment.isValid == true) {
                    textViewItemName.text = context.getString(R.string.label_click_to_open_file)
                    textViewItemSize.text = data.attachment.size
                    textViewItemSize.makeVisible()
                    // The size is set in both branches because the expired branch enlarges this
                    // label to 24sdp and the view can be reused.
                    textViewItemType.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimensionPixelSize(R.dimen._12sdp).toFloat()
                    )
                    if (data.attachment.isPDF()) {
                        imageViewThumbnail.makeGone()
                        textViewItemType.makeVisible()
                        textViewItemType.text = "PDF"
                        // For a fromAdmin value other than 1 or 2, the label keeps whatever colour
                        // and background it already had.
                        if (data.fromAdmin == 1) {
                            textViewItemType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.orangeRed
                                )
                            )
                            textViewItemType.setBackgroundResource(R.drawable.bg_message_rad8_pinkred)

                        } else if (data.fromAdmin == 2) {
                            textViewItemType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.brightBlue
                                )
                            )
                            textViewItemType.setBackgroundResource(R.drawable.bg_file_type_rad8_white)
                        }
                    } else if (data.hasText()) {
                        textViewItemType.makeGone()
                        imageViewThumbnail.makeVisible()
                        // Text plus an image shows the picture as a small thumbnail inside the
                        // attachment row.
                        imageViewThumbnail.load(data.attachment.path)
                    } else {
                        // Without text, the bubble is hidden and the image is shown on its own
                        // through imgAdminSend.
                        viewOwnerMessage.makeGone()
                        textViewItemType.makeGone()
                        val attachment = data.attachment
                        if (attachment.hasWidthHeight()) {
                            val attachmentExt = attachment
                            // The !! relies on hasWidthHeight having passed just above.
                            val ratioWidth = attachmentExt.width!!
                            val ratioHeight = attachmentExt.height!!
                            ratioImageMessage(ratioWidth, ratioHeight, imgAdminSend)
                            imgAdminSend.scaleType = ImageView.ScaleType.CENTER_CROP
                        } else {
                            // Without dimensions, a fixed 212 by 119 box, each passed through
                            // toPx, is used and cropped to fit.
                            val layoutParams = imgAdminSend.layoutParams
                            layoutParams.width = 212.toPx()
                            layoutParams.height = 119.toPx()
                            imgAdminSend.layoutParams = layoutParams
                            imgAdminSend.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        imgAdminSend.makeVisible()
                        imgAdminSend.loadImageMessage(attachment.path)
                    }
                    linearItem.isEnabled = true
                } else {
                    textViewItemName.text = context.getString(R.string.message_attractment_is_expired)
                    textViewItemSize.makeGone()
                    textViewItemType.text = "!"
                    textViewItemType.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimensionPixelSize(R.dimen._24sdp).toFloat()
                    )
                    textViewItemType.makeVisible()
                    imageViewThumbnail.makeGone()
                    // Disabling the row makes an expired attachment not respond to taps.
                    linearItem.isEnabled = false
                    textViewItemType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grayDark
                        )
                    )
                    textViewItemType.setBackgroundResource(R.drawable.bg_file_type_rad8_white)

                }
            } else {
                viewLine.makeGone()
                linearItem.makeGone()
            }
            // fromAdmin 2 gets a blue bubble with a white divider; any other value gets white with
            // gray.
            if (data.fromAdmin == 2) {
                viewOwnerMessage.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_message_rad16_blue_left
                )
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                viewOwnerMessage.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_message_rad16_white_left
                )
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.gray))
            }
            // Type 2 is a survey message
            if (data.type == 2) {
                // This block runs after the colour choice above, so a survey always gets the white
                // bubble even when fromAdmin is 2.
                viewOwnerMessage.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_message_rad16_white_left
                )
                viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.gray))
                viewLine.makeVisible()
                btnSurvey.makeVisible()
                linearQuestion.makeVisible()
                // The attachment row is hidden for surveys even when an attachment was set up
                // above.
                linearItem.makeGone()
                textViewSenderName.text = data.name
                // The button is enabled only while the survey is neither answered nor expired.
                if (!data.isAnswered && !data.isExpiredSurvey) {
                    binding.btnSurvey.isEnabled = true
                    binding.btnSurvey.setBackgroundResource(R.drawable.bg_button_yellow)
                    context?.let {
                        binding.btnSurvey.backgroundTintList = ThemeUtils.buttonBgColor(binding.btnSurvey.context)
                        binding.btnSurvey.setTextColor(ThemeUtils.buttonTextColor(binding.btnSurvey.context))
                    }
                } else {
                    binding.btnSurvey.isEnabled = false
                    binding.btnSurvey.setBackgroundResource(R.drawable.bg_button_yellow_4)
                    context?.let {
                        binding.btnSurvey.backgroundTintList = ThemeUtils.buttonBgColor(binding.btnSurvey.context)
                        binding.btnSurvey.setTextColor(ThemeUtils.buttonTextColor(binding.btnSurvey.context))
                    }
                }
                // Expired outranks answered: a survey that is both shows the expired label.
                if (data.isExpiredSurvey) {
                    binding.btnSurvey.text = context.getString(R.string.label_survey_expired)
                } else if (data.isAnswered) {
                    binding.btnSurvey.text = context.getString(R.string.label_survey_answered)
                } else {
                    binding.btnSurvey.text = context.getString(R.string.label_start_survey)
                }
            } else {
                btnSurvey.makeGone()
                linearQuestion.makeGone()
                // When fromAdmin is 2, a fixed string resource replaces the DTO's name.
                textViewSenderName.text =
                    if (data.fromAdmin == 2) context.getString(
                        R.string.label_domico_send
                    ) else data.name
            }
        }

    }

    /**
     * Returns the attachment row, which is disabled when the attachment is not valid.
     */
    fun onGetFileView(): View {
        return binding.linearItem
    }

    /**
     * Returns the standalone image, visible only for a valid text-less image attachment.
     */
    fun onImageView(): View {
        return binding.imgAdminSend
    }

    /**
     * Returns the survey button, visible only for type 2 messages.
     */
    fun onStartSurvey(): View {
        return binding.btnSurvey
    }

}
