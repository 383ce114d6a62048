/*
 * Puts a loading overlay inside this FrameLayout: a clickable, full-size RelativeLayout holding a
 * padded box with a centred LoadingSpinner, hidden at start. showLoading and hideLoading fade it
 * in or out, but only when its visibility actually changes. isLoading reports whether it is shown.
 * initView runs from every constructor and again from onFinishInflate, and relativeLayout always
 * points to the overlay built most recently.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.ext.logi

class FrameLayoutLoading : FrameLayout {

    /**
     * Set in every constructor before initView, which reads it for colours, dimensions and new
     * child views.
     */
    var mContext: Context

    private var relativeLayout: RelativeLayout? = null
    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView()
    }

    private fun initView() {
        // A clickable view consumes touches, so taps do not pass through to views behind it.
        isClickable = true
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        relativeLayout = RelativeLayout(mContext)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        relativeLayout?.layoutParams = params
        relativeLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_op50))
        val spinner = LoadingSpinner(mContext)
        // The overlay gets its own generated id, so an XML id lookup finds this view.
        relativeLayout?.id = generateViewId()

        val params1 = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params1.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Starting GONE lets the first showLoading call pass its GONE check.
        relativeLayout?.visibility = View.GONE
        spinner.layoutParams = params1

        val layout = RelativeLayout(mContext)
        val spinnerParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        spinnerParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        layout.layoutParams = spinnerParams
        layout.background = ContextCompat.getDrawable(mContext, R.drawable.bg_loading)
        // The same dimension is used as padding on all four sides of the spinner box.
        layout.setPadding(
            mContext.resources.getDimension(R.dimen._16sdp).toInt(),
            mContext.resources.getDimension(R.dimen._16sdp).toInt(),
            mContext.resources.getDimension(R.dimen._16sdp).toInt(),
            mContext.resources.getDimension(R.dimen._16sdp).toInt()
        )
        layout.addView(spinner)

        relativeLayout?.addView(layout)
        // The spinner already starts spinning in its constructor. This call clears that animation
        // and restarts it.
        spinner.startAnimation()
        // While visible, the clickable overlay absorbs taps meant for content drawn beneath it.
        relativeLayout?.isClickable = true
        addView(relativeLayout)
        // A generated id is given only when this view has none, so an XML id is kept.
        if (id == View.NO_ID) id = generateViewId()

        inAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_win_content_fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_win_content_fade_out)
    }

    /**
     * Runs after XML inflation has added this view's children, so the overlay is added after them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    fun hideLoading() {
          logi("hideLoading")
        // Repeated hide calls do nothing once the overlay is GONE.
        if (relativeLayout?.visibility == View.VISIBLE) {
            outAnimation?.let {
                relativeLayout?.startAnimation(it)
            }

            relativeLayout?.visibility = View.GONE
        }
    }

     fun showLoading() {
         logi("showLoading")
        // Only a GONE overlay is shown. This code never sets INVISIBLE, so GONE and VISIBLE are
        // the only two states.
        if (relativeLayout?.visibility == View.GONE) {
            inAnimation?.let {
                relativeLayout?.startAnimation(it)
            }
            relativeLayout?.visibility = View.VISIBLE
        }
    }

     fun isLoading(): Boolean {
        // Returns false if no overlay has been built.
        return relativeLayout?.visibility == View.VISIBLE
    }
}
