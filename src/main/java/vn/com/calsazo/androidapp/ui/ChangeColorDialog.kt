/*
 * Lets the user pick one of four theme colours and save the choice. themeId holds the pending
 * selection: onViewCreated loads it from UserCtrl, and each colour button replaces it and calls
 * changeColor, which redraws the check marks and the Save button colours. Save writes the value
 * and posts ChangeColorEvent only when it differs from the stored theme; Close and cancelling
 * discard it. Window size, background and gravity are set in onStart, where the dialog window
 * exists and has its content.
 */
package vn.com.calsazo.androidapp.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.databinding.DialogChangeThemeColorBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.event.ChangeColorEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.utils.ThemeColor
import vn.com.calsazo.androidapp.utils.ThemeUtils

class ChangeColorDialog : DialogFragment() {
    companion object {
        fun newInstance(): ChangeColorDialog = ChangeColorDialog()
    }

    private var binding: DialogChangeThemeColorBinding? = null

    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Pending choice; it stays 0 until onViewCreated loads the stored id.
     */
    private var themeId = 0

    private val component: FragmentComponent by bindComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        component.inject(this)
        // A window feature has to be requested before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding = DialogChangeThemeColorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // Full width with wrap-content height, while the transparent InsetDrawable leaves
        // 28.toPx() of empty margin on every side around the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT),
        28.toPx())
        )

        dialog?.window?.setGravity(Gravity.CENTER)

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded before changeColor runs below, so the initial check mark and Save colour reflect
        // the saved theme.
        themeId = userCtrl.getThemeId()

        binding?.run {
            changeColor()

            btnClose.reactiveClick {
                dismiss()
            }

            btnSave.reactiveClick {
                // Comparing with the stored id skips the write and the event when nothing changed:
                // with Pink stored, tapping Blue, then Pink, then Save posts nothing.
                if (themeId != userCtrl.getThemeId()) {
                    userCtrl.setThemeId(themeId)
                    EventBus.getDefault().post(ChangeColorEvent())
                }
                dismiss()
            }

            btnYellow.reactiveClick {
                themeId = ThemeColor.Yellow.value
                changeColor()
            }

            btnPink.reactiveClick {
                themeId = ThemeColor.Pink.value
                changeColor()
            }

            btnGreen.reactiveClick {
                themeId = ThemeColor.Green.value
                changeColor()
            }

            btnBlue.reactiveClick {
                themeId = ThemeColor.Blue.value
                changeColor()
            }
        }
    }

    /**
     * All four marks are hidden first, so at most one is visible. A value that fromValue does not
     * map to one of the four colours leaves every mark hidden, but the Save button is still tinted
     * from themeId.
     */
    private fun changeColor() {
        binding?.run {
            cbYellow.makeGone()
            cbPink.makeGone()
            cbGreen.makeGone()
            cbBlue.makeGone()

            when(ThemeColor.fromValue(themeId)) {
                ThemeColor.Yellow -> {
                    cbYellow.makeVisible()
                }
                ThemeColor.Pink -> {
                    cbPink.makeVisible()
                }
                ThemeColor.Green -> {
                    cbGreen.makeVisible()
                }
                ThemeColor.Blue -> {
                    cbBlue.makeVisible()
                }
                else -> {}
            }

            // A single empty state set applies the tint in every state
            val states = arrayOf(
                intArrayOf()
            )
            val colors = intArrayOf(
                ThemeUtils.getBtnBackground(requireContext(), themeId)
            )
            // A ColorStateList whose only entry is the empty state set with one colour tints the
            // button the same way in every state.
            btnSave.backgroundTintList = ColorStateList(states, colors)
            btnSave.setTextColor(ThemeUtils.buttonTextColorV2(requireContext(), themeId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views after destruction; the click lambdas reach views only through
        // binding.
        binding = null
    }
}
