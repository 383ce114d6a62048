/*
 * Wraps a single ImageView in a LinearLayout and forces the container's height to equal its
 * measured width, giving a square frame. Each constructor calls init, so img exists before load
 * hands it a URL through loadImageMessage.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import vn.com.calsazo.androidapp.ext.loadImageMessage

class CustomThumbnailMessageView:LinearLayout{
    
    var img:ImageView? = null
    
    constructor(context: Context) : super(context) {
        init()
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init()
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }
    
     fun init() {
        img = ImageView(context)
        val params = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        img?.layoutParams = params
        addView(img)
        
    }
    
    fun load(url:String?){
        // A null url is passed straight through to loadImageMessage.
        img?.loadImageMessage(url)
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        
        val widthHeightMinRatio = 1f
        
        var imageWidth = measuredWidth
        // With a ratio of 1 the height copies the width, so a width of 320 px yields 320 x 320.
        // The height spec from the parent is ignored.
        var imageHeight = (imageWidth * widthHeightMinRatio).toInt()
        
        setMeasuredDimension(imageWidth, imageHeight)
    }
}
