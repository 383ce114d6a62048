package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import com.albinmathew.photocrop.photoview.PhotoView

/**
 * The zoomable avatar image of the crop screens. Scale limits, the image bounds listener and the
 * zoom itself all come from PhotoView.
 */
class CustomPhotoView : PhotoView {

    /**
     * Layout inflation uses the two-argument constructor; views built in code use the one-argument
     * one.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
