/*
 * A bottom sheet that shows a fixed help layout and styles its close button with the theme's
 * colours, wiring it to dismiss the sheet.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.com.calsazo.androidapp.base.BaseBottomSheetDialogFragment
import vn.com.calsazo.androidapp.databinding.DialogIntroOpenMenuDetailBinding
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.utils.ThemeUtils

/**
 * Shown once on the meal tab: how to open the menu detail of a meal; close only dismisses it.
 */
class IntroMealDetailDialog : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance() = IntroMealDetailDialog()
    }

    private var binding: DialogIntroOpenMenuDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogIntroOpenMenuDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        // The colours are applied in code through ThemeUtils, using the context of the close
        // button itself rather than any value in the layout.
        binding?.buttonClose?.apply {
            backgroundTintList = ThemeUtils.buttonBgColor(context)
            setTextColor(ThemeUtils.buttonTextColor(context))
            reactiveClick { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here, so only the fragment outlives its view and no stale layout
        // is held.
        binding = null
    }
}
