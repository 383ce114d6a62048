/*
 * Runs a five-slide, full-screen, portrait onboarding on the material-intro IntroActivity, using
 * the layout's tvSkip and btnNext views in place of the library's own back, next and
 * call-to-action buttons. Dependencies are injected before the base onCreate. initView then adds
 * the slides, wires both buttons and attaches a page listener that restyles the last slide. The
 * intro is left only through done, which records that it was shown and returns RESULT_OK, while
 * the back key does nothing.
 */
package vn.com.calsazo.androidapp.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.heinrichreimersoftware.materialintro.app.IntroActivity
import com.heinrichreimersoftware.materialintro.app.NavigationPolicy
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.di.ActivityComponent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.UserCtrl

class IntroAppActivity : IntroActivity() {
    @Inject
    lateinit var userCtrl: UserCtrl
    private val component: ActivityComponent by bindComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so userCtrl is set before any click can reach done.
        component.inject(this)
        // Fullscreen is requested before super.onCreate so the setting is in place while the base
        // class sets up the window.
        setFullscreen(true)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvSkip)?.reactiveClick {
            done()
        }
        val btnNext = findViewById<Button?>(R.id.btnNext)
        val header = findViewById<View?>(R.id.header)
        // On the last slide (index count - 1, which is 4 with five slides) the button finishes the
        // intro; on any other slide it advances one slide.
        btnNext?.reactiveClick(100L) {
            if (currentSlidePosition == count - 1) {
                done()
            } else {
                nextSlide()
            }
        }
        // The library's built-in buttons are hidden because tvSkip and btnNext do the navigating.
        isButtonBackVisible = false
        isButtonNextVisible = false
        isButtonCtaVisible = false
        addSlide(
            SimpleSlide.Builder()
                .background(R.color.bgColor)
                .layout(R.layout.intro_1)
                .build()
        )
        addSlide(
            SimpleSlide.Builder()
                .background(R.color.bgColor)
                .layout(R.layout.intro_2)
                .build()
        )
        addSlide(
            SimpleSlide.Builder()
                .background(R.color.bgColor)
                .layout(R.layout.intro_3)
                .build()
        )
        addSlide(
            SimpleSlide.Builder()
                .background(R.color.bgColor)
                .layout(R.layout.intro_4)
                .build()
        )
        addSlide(
            SimpleSlide.Builder()
                .background(R.color.bgColor)
                .layout(R.layout.intro_5)
                .build()
        )
        // Both directions are allowed from every position, so no slide holds the pager back.
        navigationPolicy = object : NavigationPolicy {
            override fun canGoBackward(position: Int): Boolean {
                return true
            }

            override fun canGoForward(position: Int): Boolean {
                return true
            }
        }
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The layout must contain header and btnNext, or the !! calls throw here. Reaching
                // the last slide hides the header, relabels the button to start and turns off
                // swiping both ways. The else branch does not turn swiping back on, so from then
                // on the pager moves only through the buttons.
                if (position == count - 1) {
                    header!!.makeInVisible()
                    btnNext!!.text = getString(R.string.start)
                    miPager.setSwipeLeftEnabled(false)
                    miPager.setSwipeRightEnabled(false)
                } else {
                    btnNext!!.text = getString(R.string.label_next)
                    header!!.makeVisible()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Left empty so the back key neither steps back through the slides nor closes the intro.
     */
    override fun onBackPressed() {

    }

    private fun done() {
        // The intro is marked as shown before finishing, and the OK result tells a caller that
        // started this for a result that the intro completed.
        userCtrl.setShowedIntro()
        setResult(RESULT_OK)
        finish()
    }
}
