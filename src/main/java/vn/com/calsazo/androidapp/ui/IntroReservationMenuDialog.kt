/*
 * Shows a bottom sheet about the reservation menu whose only control is a close button in the
 * theme's colours that dismisses the sheet; newInstance creates it with no arguments.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.com.calsazo.androidapp.base.BaseBottomSheetDialogFragment
import vn.com.calsazo.androidapp.databinding.IntroReservationMenuLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.utils.ThemeUtils

class IntroReservationMenuDialog : BaseBottomSheetDialogFragment() {
    private var binding: IntroReservationMenuLayoutBinding? = null

    private val component by bindComponent<FragmentComponent>()

    companion object {
        fun newInstance() = IntroReservationMenuDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before inflation, so the fragment's dependencies are ready by the time
        // its view exists.
        component.inject(introReservationMenuDialog = this)
        binding = IntroReservationMenuLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        // Nothing is set up if the binding is absent; the close button takes its background tint
        // and text colour from ThemeUtils for the current context.
        binding?.let { b ->
            with(b.buttonClose) {
                backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
                setTextColor(ThemeUtils.buttonTextColor(requireContext()))
                reactiveClick {
                    dismiss()
                }
            }
        }
    }
}
