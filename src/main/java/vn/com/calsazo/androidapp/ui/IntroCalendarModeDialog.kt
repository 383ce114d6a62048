/*
 * A bottom sheet that inflates a fixed explanatory layout and gives its only button, close, the
 * theme's button colours before wiring it to dismiss.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.com.calsazo.androidapp.base.BaseBottomSheetDialogFragment
import vn.com.calsazo.androidapp.databinding.DialogIntroModeWeekCalendarBinding
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.utils.ThemeUtils

/**
 * Explains the week and month modes of the meal calendar; close only dismisses it.
 */
class IntroCalendarModeDialog : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance() = IntroCalendarModeDialog()
    }

    private var binding: DialogIntroModeWeekCalendarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogIntroModeWeekCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        // The tint and text colour come from ThemeUtils at runtime with the button's own context.
        // If the binding is already gone, nothing is set.
        binding?.buttonClose?.apply {
            backgroundTintList = ThemeUtils.buttonBgColor(context)
            setTextColor(ThemeUtils.buttonTextColor(context))
            reactiveClick { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be collected while the dialog fragment
        // object stays alive.
        binding = null
    }
}
