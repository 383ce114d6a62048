/*
 * Shows the round launcher icon spinning endlessly about its centre, one full turn every 1200 ms.
 * Every constructor starts the spin, startAnimation restarts it, and stopAnimation clears it.
 */
package vn.com.calsazo.androidapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import vn.com.calsazo.androidapp.R

class LoadingSpinner : AppCompatImageView {

    private  val ROTATE_ANIMATION_DURATION = 1200L

    constructor(context: Context) : super(context) {
        setImageResource(R.mipmap.ic_launcher_round)
        startAnimation()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setImageResource(R.mipmap.ic_launcher_round)
        startAnimation()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setImageResource(R.mipmap.ic_launcher_round)
        startAnimation()
    }

     fun startAnimation() {
        // Clears any running rotation so that each restart begins again from 0 degrees.
        clearAnimation()
        setImageResource(R.mipmap.ic_launcher_round)
        // Pivots at half the view's own width and height, so the icon turns about its centre.
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = ROTATE_ANIMATION_DURATION
        // The rotation repeats until it is cleared by stopAnimation or clearAnimation.
        rotate.repeatCount = Animation.INFINITE
        startAnimation(rotate)
    }

     fun stopAnimation() {
        clearAnimation()
    }
}
