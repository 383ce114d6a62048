package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The button of the dialogs. Its icon comes from the drawableStart/drawableEnd attributes of the
 * layout; the two-argument constructor keeps the theme's button style.
 */
class IconButton : AppCompatButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * This constructor lets a caller pass a style attribute other than the theme's button style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
