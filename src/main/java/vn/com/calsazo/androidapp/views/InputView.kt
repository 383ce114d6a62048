/*
 * Builds a labelled input field from XML attributes and shows it in one of three modes chosen by
 * typeView: 0 edits through etValue, 2 edits through etValueContent with a character counter, and
 * 1 shows tvValue. Values other than 0, 1 and 2 get no mode setup, yet getValue and setValue still
 * use tvValue for them. The constructor reads the attributes into fields, then initView picks the
 * mode's views, tints their backgrounds and attaches watchers that enforce maxLength and report
 * edits to the OnEditTextViewListener given to setupListener. setError switches the field between
 * a normal look and a red error look, and focus loss or text changes call it with an empty string
 * to clear errors. Saved instance state carries only etValue's text.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.InputViewLayoutBinding
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.logi
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.toEditable
import vn.com.calsazo.androidapp.utils.PhoneNumberFormatWatcher

class InputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setupListener; until then every mListener?. call in the watchers does nothing.
     */
    private var mListener: OnEditTextViewListener? = null

    /**
     * Set true by setError with a non-empty message and false by setError with null or empty text.
     */
    private var isError: Boolean = false

    /**
     * Filled from the attributes in init; initView maps 0 to 4 onto input types and treats any
     * other number as plain text.
     */
    private var inputType: Int? = 0

    /**
     * A value of -1 in this and the following fields marks one not given in XML, since the same -1
     * defaults are passed to the TypedArray getters in init.
     */
    private var textColor = -1
    private var maxLength = -1
    private var borderStyle = -1
    private var labelSize = -1f
    private var minLines = -1
    private var textStyle = -1
    private var imeAction = -1
    private var showLabel = true
    /**
     * Declared above the init block so it is inflated before initView runs, because Kotlin runs
     * property initializers and init blocks in source order. The same ordering keeps the attribute
     * fields below from being reset by their initializers after init fills them.
     */
    private val binding: InputViewLayoutBinding =
        InputViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var label: String? = null
    /**
     * Chooses the mode in initView and which view getValue, setValue and the value property use.
     */
    private var typeView = 0
    private var hint: String? = null
    private var initValue: String? = null
    /**
     * When true, an empty error line stays INVISIBLE and keeps its height; when false it is GONE.
     */
    private var visibleError = false
    private var startLabel = 0
    private var endLabel = 0
    private var isSetMax = false
    private var isRequired = false
    private var showIconRequired = false
    private var showBottomLine = false
    private var setBgTransparentEditText = false
    private var showIcAround = false
    private var isFilterEmoji = false

    init {
        // Attributes are read by their position in R.styleable.AttrInputView, so if that
        // styleable's entries change, these positions may read different attributes.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AttrInputView, defStyleAttr, 0)
        label = array.getString(10)
        typeView = array.getInt(23, 0)
        hint = array.getString(2)
        inputType = array.getInt(4, 0)
        imeAction = array.getInt(3, -1)
        initValue = array.getString(22)
        visibleError = array.getBoolean(1, true)
        textColor = array.getColor(20, -1)
        startLabel = array.getResourceId(9, 0)
        endLabel = array.getResourceId(8, 0)
        maxLength = array.getInt(12, -1)
        isSetMax = array.getBoolean(7, false)
        borderStyle = array.getInt(0, -1)
        labelSize = array.getFloat(11, -1f)
        isRequired = array.getBoolean(6, false)
        minLines = array.getInt(14, -1)
        showIconRequired = array.getBoolean(18, false)
        showBottomLine = array.getBoolean(16, false)
        textStyle = array.getInt(21, 0)
        setBgTransparentEditText = array.getBoolean(15, false)
        showIcAround = array.getBoolean(17, false)
        isFilterEmoji = array.getBoolean(5, false)
        showLabel = array.getBoolean(19, true)
        // The TypedArray must not be used after recycle, so all reads come first, and initView
        // runs last because it reads the fields just filled.
        array.recycle()
        initView()
    }

    private fun initView() {
        binding.apply {
            // Optional parts start hidden, and each mode below makes visible only the views it
            // uses.
            ivLabel.makeGone()
            switchPassword.makeGone()
            tvLimit.makeGone()
            etValueContent.makeGone()
            ivEndLabel.makeGone()
            tvLabel.text = label
            setIconRequired(showIconRequired)

            // INVISIBLE reserves the error line's space so the layout does not shift when an error
            // appears, while GONE removes it entirely.
            if (visibleError) {
                tvError.makeInVisible()
            } else {
                tvError.makeGone()
            }

            // Only a textStyle of 1 applies bold; the default read in init is 0, which leaves the
            // typeface unchanged.
            if (textStyle == 1) {
                tvValue.setTypeface(null, Typeface.BOLD)
                etValueContent.setTypeface(null, Typeface.BOLD)
                etValue.setTypeface(null, Typeface.BOLD)
            }

            if (setBgTransparentEditText) {
                etValueContent.setBackgroundColor(Color.TRANSPARENT)
                etValue.setBackgroundColor(Color.TRANSPARENT)
            }

            if (showBottomLine) {
                bottomLine.makeVisible()
            }

            if (isFilterEmoji) {
                // Assigning filters replaces the whole array, so a later filters assignment in the
                // inputType switch drops this filter.
                etValue.filters = arrayOf(EmojiExcludeFilter())
            }

            if (!showLabel) {
                tvLabel.makeGone()
            }

            // Each branch sets up only its own view; there is no else, so any other typeView gets
            // none of this setup.
            when (typeView) {
                0 -> {
                    when (inputType) {
                        0 -> {
                            etValue.inputType = InputType.TYPE_CLASS_TEXT
                            // Plain text input always gets the emoji filter here, whether or not
                            // isFilterEmoji is set.
                            etValue.filters = EmojiExcludeFilter().let { arrayOf<InputFilter>(it) }
                        }
                        1 -> {
                            etValue.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                        2 -> {
                            etValue.inputType = InputType.TYPE_CLASS_PHONE
                            // The length filter replaces any emoji filter set above and caps phone
                            // input at 15 characters.
                            etValue.filters = arrayOf(InputFilter.LengthFilter(15))
                            etValue.addTextChangedListener(
                                PhoneNumberFormatWatcher(etValue)
                            )
                        }
                        3 -> {
                            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            // Masks the characters even though the input type already marks a
                            // password, so the toggle below has something to switch off.
                            etValue.transformationMethod = PasswordTransformationMethod.getInstance()
                            switchPassword.makeGone()
                            // The switch is hidden here, so this listener only runs if the switch
                            // is made visible by some other code.
                            switchPassword.setOnCheckedChangeListener { _, checked ->
                                if (checked) {
                                    etValue.transformationMethod = null
                                } else {
                                    etValue.transformationMethod =
                                        PasswordTransformationMethod.getInstance()
                                }
                                // Swapping the transformation method can move the cursor, so it is
                                // put back at the end of the text.
                                etValue.setSelection(etValue.text.length)
                            }
                        }

                        4 -> {
                            etValue.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }

                        else -> {
                            etValue.inputType = InputType.TYPE_CLASS_TEXT
                        }
                    }

                    if (hint != null) {
                        // The hint is wrapped in bold tags and parsed as HTML, so any markup
                        // inside the hint attribute is interpreted, not shown as typed.
                        etValue.hint = Html.fromHtml("<b>" + hint!! + "</b>", Html.FROM_HTML_MODE_LEGACY)
                    }
                    // Set before the watcher below is added, so the initial value does not trigger
                    // onEdit or the length checks; a null initValue leaves the field empty.
                    etValue.text = initValue?.toEditable()
                    // isRequired takes priority over borderStyle: a required field always starts
                    // with a red border and a red label.
                    when {
                        isRequired -> {
                            // mutate gives this view its own drawable state, so the tint does not
                            // spread to other views that share the same background resource.
                            val drawable = etValue.background.mutate()
                            drawable.colorFilter = BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(
                                        context, R.color.red
                                    ), BlendModeCompat.SRC_ATOP
                                )
                            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.red))
                        }

                        else -> {
                            val drawable: Drawable = etValue.background.mutate()
                            // borderStyle 1 gives black and 2 gives red; 0, the -1 default and any
                            // other value give gra.
                            when (borderStyle) {
                                0 -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.gra
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }

                                1 -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.black
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }

                                2 -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.red
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }

                                else -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.gra
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }
                            }
                        }
                    }
                    etValue.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?, p1: Int, p2: Int, p3: Int
                        ) {
                        }

                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            // Fires on every change, including ones from setValue,
                            // setEditTextValue, state restore and the setText calls this watcher
                            // makes itself.
                            mListener?.onEdit(this@InputView, true)
                            // With no maxLength set, the line limit, the length checks and
                            // onEditRequired are all skipped.
                            if (maxLength > 0) {
                                val input = p0.toString()
                                // Splitting on "\n" gives one more part than there are line
                                // breaks, so the 100-part check below fires at the 99th break.
                                val lines =
                                    input.split("\n").toTypedArray()
                                // Drop the last character once the input reaches 100 lines
                                if (lines.size == 100 && input.isNotEmpty()) {
                                    etValue.setText(
                                        input.substring(
                                            0, input.length - 1
                                        )
                                    )
                                    etValue.setSelection(
                                        input.substring(
                                            0, input.length - 1
                                        ).length
                                    )
                                }
                                // Handles one character typed past the limit. With maxLength 10,
                                // typing an 11th character gives length 11, 11 - 1 equals 10, and
                                // the last character is removed. The setText re-enters this
                                // watcher with 10 characters, where 9 no longer equals 10, so it
                                // stops there.
                                if (input.isNotEmpty() && p0 != null && p0.length - 1 == maxLength) {
                                    etValue.setText(
                                        input.substring(
                                            0, input.length - 1
                                        )
                                    )
                                    etValue.setSelection(
                                        input.substring(
                                            0, input.length - 1
                                        ).length
                                    )
                                }
                                // Handles larger overshoots such as a paste. With maxLength 10 and
                                // 15 characters, 14 > 10, so the text is cut to its first 10
                                // characters and the cursor moves to the end.
                                if (input.isNotEmpty() && (if (p0 != null) p0.length - 1 else 0) > maxLength) {
                                    etValue.setText(
                                        input.substring(
                                            0, maxLength
                                        )
                                    )
                                    etValue.setSelection(
                                        input.substring(
                                            0, maxLength
                                        ).length
                                    )
                                }
                                logd("ed_intro_list_enter: " + lines.size)
                                logd("ed_intro_length: " + p0.toString().length)
                                // onEditRequired is reported only when maxLength is positive and
                                // the text is non-empty, because it sits inside the maxLength
                                // guard.
                                if (p0.toString().isNotEmpty()) {
                                    mListener?.onEditRequired(this@InputView, true)
                                }
                            }
                        }

                        override fun afterTextChanged(p0: Editable?) {
                        }
                    })
                    // On focus loss the label and text go back to black and any error is cleared,
                    // so an error set while the field was focused disappears when the user leaves
                    // it.
                    etValue.setOnFocusChangeListener { p0, p1 ->
                        if (!p1) {
                            tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.black))
                            etValue.setTextColor(ContextCompat.getColor(etValue.context, android.R.color.black))
                            etValue.setHintTextColor(ContextCompat.getColor(etValue.context, R.color.hintColor))
                            setTextErrorParam()
                            lnContainInput.isSelected = false
                            ivLabel.isSelected = false
                            setError("")
                        }
                    }
                }
                1 -> {
                    // hideKeyboard replaces each view's focus listener, so after etValue first
                    // loses focus this listener is gone and the keyboard-hiding one stays.
                    etValue.setOnFocusChangeListener { p0, p1 ->
                        if (!p1) {
                            etValue.hideKeyboard()
                            etValueContent.hideKeyboard()
                        }
                    }

                    // Any change to tvValue's text resets the label colour and clears the error
                    // state.
                    tvValue.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?, p1: Int, p2: Int, p3: Int
                        ) {
                        }

                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.black))
                            tvValue.setHintTextColor(ContextCompat.getColor(etValue.context, R.color.hintColor))
                            setTextErrorParam()
                            lnContainInput.isSelected = false
                            ivLabel.isSelected = false
                            setError("")
                        }

                        override fun afterTextChanged(p0: Editable?) {
                        }
                    })
                    // tvValue is shown only in this mode; modes 0 and 2 leave it as the layout
                    // declares it.
                    tvValue.makeVisible()
                    setIconRequired(showIconRequired)
                    if (hint != null) {
                        tvValue.hint = Html.fromHtml("<b>" + hint!! + "</b>", Html.FROM_HTML_MODE_LEGACY)
                    }
                    // Mode 1 shows only tvValue. getValue and setValue read and write tvValue for
                    // every mode other than 0 and 2.
                    etValue.makeGone()
                    if (initValue != null) {
                        tvValue.text = initValue
                    }
                    tvValue.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.black
                        )
                    )
                    if (showIcAround) {
                        // The icAround view is shown only when showIcAround is set, and hidden
                        // otherwise.
                        icAround.makeVisible()
                    } else {
                        icAround.makeGone()
                    }

                    // A textColor of -1 means none was chosen, as an absent attribute reads.
                    if (textColor != -1) {
                        // Overrides the black colour set just above whenever an XML text colour
                        // was given.
                        tvValue.setTextColor(textColor)
                    } else {
                        tvValue.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.black
                            )
                        )
                    }

                }
                2 -> {
                    // Mode 2 edits through etValueContent and hides both the label icon and
                    // etValue.
                    ivLabel.makeGone()
                    etValue.makeGone()

                    etValueContent.makeVisible()
                    setIconRequired(showIconRequired)
                    if (hint != null) {
                        etValueContent.hint = Html.fromHtml("<b>" + hint!! + "</b>", Html.FROM_HTML_MODE_LEGACY)
                    }
                    // As in mode 0, the initial value is set before the watcher exists, so it
                    // fires no callbacks.
                    etValueContent.text = initValue?.toEditable()
                    when {
                        isRequired -> {
                            val drawable = etValueContent.background.mutate()
                            drawable.colorFilter = BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(
                                        context, R.color.red
                                    ), BlendModeCompat.SRC_ATOP
                                )
                            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.red))
                        }
                        else -> {
                            val drawable: Drawable = etValueContent.background.mutate()
                            when (borderStyle) {
                                0 -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.gra
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }
                                1 -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.black
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }
                                2 -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.red
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }
                                else -> {
                                    drawable.colorFilter = BlendModeColorFilterCompat
                                        .createBlendModeColorFilterCompat(
                                            ContextCompat.getColor(
                                                context, R.color.gra
                                            ), BlendModeCompat.SRC_ATOP
                                        )
                                }
                            }
                        }
                    }
                    // The counter starts from the initial text. For example, an initValue of "abc"
                    // with maxLength 50 shows "3/50".
                    if (maxLength != -1) {
                        tvLimit.makeVisible()
                        tvLimit.text =
                            etValueContent.text.length.toString() + "/$maxLength"
                    }
                    etValueContent.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?, p1: Int, p2: Int, p3: Int
                        ) {
                        }

                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            mListener?.onEdit(this@InputView, true)
                            if (maxLength > 0) {
                                // The counter is refreshed only for a positive maxLength, so a
                                // maxLength of 0 shows "0/0" from setup and never updates.
                                tvLimit.text = "${p0?.length}/$maxLength"
                                val input = p0.toString()
                                val lines =
                                    input.split("\n").toTypedArray()
                                // Drop the last character once the input reaches 100 lines
                                if (lines.size == 100 && input.isNotEmpty()) {
                                    etValueContent.setText(
                                        input.substring(
                                            0, input.length - 1
                                        )
                                    )
                                    etValueContent.setSelection(
                                        input.substring(
                                            0, input.length - 1
                                        ).length
                                    )
                                }
                                // Same one-over and overshoot trimming as mode 0, so the counter
                                // can briefly show maxLength + 1 before the re-entered watcher
                                // writes the trimmed length.
                                if (input.isNotEmpty() && p0 != null && p0.length - 1 == maxLength) {
                                    etValueContent.setText(
                                        input.substring(
                                            0, input.length - 1
                                        )
                                    )
                                    etValueContent.setSelection(
                                        input.substring(
                                            0, input.length - 1
                                        ).length
                                    )
                                }
                                if (input.isNotEmpty() && (if (p0 != null) p0.length - 1 else 0) > maxLength) {
                                    etValueContent.setText(
                                        input.substring(
                                            0, maxLength
                                        )
                                    )
                                    etValueContent.setSelection(
                                        input.substring(
                                            0, maxLength
                                        ).length
                                    )
                                }
                            }
                        }

                        override fun afterTextChanged(p0: Editable?) {
                        }
                    })
                    // While the field has focus, the parent is asked not to intercept touches so
                    // the text can scroll inside the box. Returning false still lets the EditText
                    // handle the event itself.
                    etValueContent.setOnTouchListener { v, event ->
                        if (etValueContent.hasFocus()) {
                            v.parent?.requestDisallowInterceptTouchEvent(true)
                            when (event.action and MotionEvent.ACTION_MASK) {
                                MotionEvent.ACTION_SCROLL -> {
                                    v.parent?.requestDisallowInterceptTouchEvent(false)
                                    return@setOnTouchListener true
                                }
                            }
                        }
                        false
                    }
                    // Mode 2 resets to its own palette on focus loss: a brownishGrey label and a
                    // whiteSix hint, unlike mode 0's black label and hintColor hint.
                    etValueContent.setOnFocusChangeListener { p0, p1 ->
                        if (!p1) {
                            tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.brownishGrey))
                            etValueContent.setTextColor(ContextCompat.getColor(etValue.context, android.R.color.black))
                            etValueContent.setHintTextColor(ContextCompat.getColor(tvLabel.context, R.color.whiteSix))
                            setTextErrorParam()
                            lnContainInput.isSelected = false
                            ivLabel.isSelected = false
                            setError("")
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes tvValue whatever typeView is, unlike setValue.
     */
    fun setTextViewValue(value: String? = "") {
        binding.tvValue.text = value
    }

    /**
     * Writes etValue whatever typeView is; in mode 0 this fires the text watcher and onEdit.
     */
    fun setEditTextValue(value: String) {
        binding.etValue.text = value.toEditable()
    }

    /**
     * Null or empty text clears the error and any other text shows it. Both branches restyle
     * etValue, etValueContent and the label whatever the mode, so one call covers every layout.
     */
    fun setError(value: String?, makeVisible: Boolean = false) {
        binding.apply {
            if (value.isNullOrEmpty()) {
                isError = false
                // makeVisible lets a caller keep the empty error line's space even when
                // visibleError was off in XML.
                if (visibleError || makeVisible) {
                    tvError.makeInVisible()
                } else {
                    tvError.makeGone()
                }
                setTextErrorParam()
                etValue.setTextColor(
                    ContextCompat.getColor(
                        tvLabel.context, android.R.color.black
                    )
                )
                etValueContent.setTextColor(
                    ContextCompat.getColor(
                        etValue.context, android.R.color.black
                    )
                )
                etValueContent.setHintTextColor(
                    ContextCompat.getColor(
                        tvLabel.context, R.color.hintColor
                    )
                )
                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.black))
                etValue.setHintTextColor(
                    ContextCompat.getColor(
                        etValue.context, R.color.hintColor
                    )
                )
                tvValue.setHintTextColor(
                    ContextCompat.getColor(
                        etValue.context, R.color.hintColor
                    )
                )
                lnContainInput.isSelected = false
                ivLabel.isSelected = false

                // After clearing, both borders are tinted gra whatever borderStyle or isRequired
                // chose in initView.
                val drawable = etValue.background.mutate()
                drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(context, R.color.gra), BlendModeCompat.SRC_ATOP
                )

                val drawableContent = etValueContent.background.mutate()
                drawableContent.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, R.color.gra), BlendModeCompat.SRC_ATOP
                    )

                if (showBottomLine) {
                    bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.gra))
                }
            } else {
                // In this branch tvError always ends VISIBLE, because of the makeVisible call a
                // few lines below.
                if (visibleError || makeVisible) {
                    tvError.makeInVisible()
                } else {
                    tvError.makeGone()
                }
                // Gives the error line top and bottom margins while an error is shown.
                setTextErrorParam(true)
                this@InputView.isError = true
                tvError.makeVisible()
                tvError.text = value
                lnContainInput.isSelected = true

                val drawable = etValue.background.mutate()
                drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(context, R.color.red), BlendModeCompat.SRC_ATOP
                )

                val drawableContent = etValueContent.background.mutate()
                drawableContent.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, R.color.red), BlendModeCompat.SRC_ATOP
                    )

                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.red))
                ivLabel.isSelected = true
                lnContainInput.isSelected = true
                if (showBottomLine) {
                    bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
                }
            }
        }
    }

    private fun setTextErrorParam(isError: Boolean = false) {
        // The dimensions are read each call from resources, so they follow the current
        // configuration.
        val paddingTop = context.resources.getDimensionPixelSize(R.dimen._5sdp)
        val padding = context.resources.getDimensionPixelSize(R.dimen._20sdp)
        // Inside this LinearLayout subclass, LayoutParams is LinearLayout.LayoutParams. A new
        // object replaces tvError's params, so width, height and margins from XML become
        // WRAP_CONTENT and the margins set here.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.TOP
        if (isError) {
            params.setMargins(0, paddingTop, 0, padding)
            binding.tvError.layoutParams = params
        } else {
            params.setMargins(0, 0, 0, 0)
            binding.tvError.layoutParams = params
        }
    }

    fun setError(idString: Int) {
        // Resolves the string resource and then follows the same empty-or-not rule as
        // setError(String).
        setError(resources.getString(idString))
    }

    /**
     * Mode 0 writes to etValue and mode 2 to etValueContent, with null treated as empty. Other
     * modes write to tvValue.
     */
    fun setValue(value: String?) {
        // A null value becomes "" for the editable views; tvValue takes the null as given.
        if (typeView == 0) {
            binding.etValue.text = (value ?: "").toEditable()
        } else if (typeView == 2) {
            binding.etValueContent.text = (value ?: "").toEditable()
        } else {
            binding.tvValue.text = value
        }
    }

    fun setTvValueColor(@ColorRes colorId: Int) {
        // Takes a colour resource id, not a colour value, and resolves it through the context.
        binding.tvValue.setTextColor(ContextCompat.getColor(context, colorId))
        invalidate()
    }

    /**
     * This reads etValue in mode 0 and etValueContent in mode 2. Other modes return tvValue's
     * text.
     */
    fun getValue(): String {
        // Always returns non-null text; an empty field gives "".
        return if (typeView == 0) binding.etValue.text.toString() else if (typeView == 2) binding.etValueContent.text.toString() else binding.tvValue.text.toString()
    }

    /**
     * The JvmName annotations rename the JVM accessors, which would otherwise clash with the
     * getValue and setValue functions above.
     */
    var value: String
        @JvmName("readValue") get() = getValue()
        @JvmName("writeValue") set(value) = setValue(value)

    fun isNewData(originData: String?): Boolean {
        // A null originData always counts as new data, since getValue never returns null.
        return getValue() != originData
    }

    fun setLabelValue(value: String) {
        binding.tvLabel.text = value
    }

    /**
     * Only the setter needs a JvmName, because setLabelValue already exists as a function while no
     * getLabelValue function does.
     */
    var labelValue: String
        get() = binding.tvLabel.text.toString()
        @JvmName("writeLabelValue") set(value) = setLabelValue(value)

    /**
     * Returns -1 when no maximum length was set in XML.
     */
    val limitInput: Int
        get() = maxLength

    /**
     * Always measures etValue, so in modes 1 and 2 it does not reflect the shown value.
     */
    val inputLength: Int
        get() = binding.etValue.length()

    fun setEditHint(value: String) {
        // Sets the hint as plain text, not as the bold HTML used in initView.
        binding.etValue.hint = value
    }

    /**
     * Gives callers direct access to etValue in every mode, including modes where it is hidden.
     */
    val editText: EditText
        get() = binding.etValue

    /**
     * Only etValue's text is saved, so values in etValueContent and tvValue are not carried
     * through this state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superSavedState = super.onSaveInstanceState()
        return InputView.SavedState(superSavedState, binding.etValue.text.toString())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Unwraps this view's SavedState to hand the parent class its own state, falling back to
        // the whole object if no inner state was stored.
        var superStateRestored: Parcelable? = state
        if (superStateRestored is InputView.SavedState) {
            val ss = superStateRestored
            superStateRestored = ss.getSuperSavedState() ?: state
        }
        super.onRestoreInstanceState(superStateRestored)
        if (state is InputView.SavedState) {
            val ss = state
            if (ss.getValue() != null) {
                // Restoring the text fires etValue's watcher, so in mode 0 the listener gets
                // onEdit and the length checks run again.
                binding.etValue.setText(ss.getValue())
            }
        }
    }

    /**
     * Replaces this view's focus listener with one that hides the soft keyboard when focus is
     * lost; it does not hide the keyboard at the time it is called.
     */
    private fun View.hideKeyboard() {
        setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                this@InputView.context.hideKeyboard(v)
            }
        }
    }

    private fun Context.hideKeyboard(view: View) {
        logi("hideKeyboard")
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to be hidden.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Carries the parent view state and etValue's text through a Parcel across configuration
     * changes and process death.
     */
    class SavedState : View.BaseSavedState {

        private val superSavedState: Parcelable?
        private val value: String?

        constructor(superSavedState: Parcelable?, value: String?) : super(superSavedState) {
            this.superSavedState = superSavedState
            this.value = value
        }

        fun getSuperSavedState(): Parcelable? {
            return superSavedState
        }

        fun getValue(): String? {
            return value
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parent state is written first and the string second, and the Creator must read
            // them back in the same order.
            dest.writeParcelable(this.superSavedState, flags)
            dest.writeString(value)
        }

        class Creator: Parcelable.Creator<InputView.SavedState> {

            override fun createFromParcel(parcel: Parcel): InputView.SavedState {
                return InputView.SavedState(
                    parcel.readParcelable(InputView.SavedState::class.java.classLoader), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InputView.SavedState?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InputView.SavedState> = InputView.SavedState.Creator()
        }

    }

    fun setIconRequired(isRequire: Boolean) {
        // When false, the marker view is GONE and takes no space; setSubLabel can still change its
        // text but does not show it again.
        if (!isRequire) {
            binding.tvSubLabel.makeGone()
        } else {
            binding.tvSubLabel.makeVisible()
            binding.tvSubLabel.text = context.getString(R.string.label_required_icon)
            binding.tvSubLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12ssp))
            // Assumes tvSubLabel sits in a RelativeLayout; any other parent type makes this cast
            // throw. The negative top margin lifts the marker upward, while the existing right and
            // bottom margins are kept.
            val layoutParams = (binding.tvSubLabel.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(resources.getDimension(R.dimen._4sdp).toInt(), -resources.getDimension(R.dimen._4sdp).toInt(), rightMargin, bottomMargin)
            }
            binding.tvSubLabel.layoutParams = layoutParams
            binding.tvSubLabel.setTextColor(ContextCompat.getColor(context, R.color.redOrange))
        }
    }

    fun setupListener(mListener: OnEditTextViewListener) {
        // Replaces any earlier listener; only one listener is held at a time.
        this.mListener = mListener
        logd("onEdit")
        // Only etValue reports onFocusView, on finger lift. Returning false lets the EditText
        // still handle the touch, so focus and cursor placement keep working.
        binding.etValue.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mListener.onFocusView(this)
            }
            return@setOnTouchListener false
        }
    }

    fun hideViewLabel() {
        // Hides the label container as a whole instead of single label views.
        binding.viewLabel.makeGone()
    }

    fun setSubLabel(value: String) {
        binding.tvSubLabel.text = value
        // Sets the text at a _9ssp size, smaller than the _12ssp that setIconRequired uses for the
        // marker.
        binding.tvSubLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._9ssp))
    }

}
