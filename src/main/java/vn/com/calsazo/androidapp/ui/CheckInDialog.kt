/*
 * Shows a bottom sheet that previews one day's meal reservation and lets the user check in.
 * newInstance creates the sheet with a MenuForDayDTO. onCreateView injects dependencies, gets a
 * HomeModelView and inflates the binding, which init then uses to style the button and fill the
 * views from that DTO. Tapping the button asks the view model to check in by reservation id, and
 * the onCheckInSuccess observer closes the sheet and notifies callbackCheckIn. The binding is held
 * only from onCreateView until onDestroyView.
 */
package vn.com.calsazo.androidapp.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMBottomSheetDialogFragment
import vn.com.calsazo.androidapp.databinding.DialogCheckInBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackCheckIn
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.load
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.MenuForDayDTO
import vn.com.calsazo.androidapp.modelview.HomeModelView
import vn.com.calsazo.androidapp.utils.ThemeUtils

class CheckInDialog : BaseMVVMBottomSheetDialogFragment<HomeModelView>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: DialogCheckInBinding? = null
    private val component by bindComponent<FragmentComponent>()
    /**
     * Set by newInstance; if it is null, setUpData fills nothing because all of its view setup
     * sits inside menuForDayDTO?.apply.
     */
    var menuForDayDTO by argumentNullable<MenuForDayDTO>()

    /**
     * Assigned by the caller after construction; when null, a successful check-in still dismisses
     * the sheet but notifies no one.
     */
    var callbackCheckIn: CallbackCheckIn? = null
    companion object {
        fun newInstance(menuForDayDTO: MenuForDayDTO) = CheckInDialog().apply {
            this.menuForDayDTO = menuForDayDTO
        }
    }

    override fun init(view: View) {
        binding?.run {
            // Button colours come from ThemeUtils at runtime rather than from the layout.
            btnCheckIn.backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
            btnCheckIn.setTextColor(ThemeUtils.buttonTextColor(requireContext()))
            setUpData()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Lets the sheet take the height of its content.
        dialog.behavior.isFitToContents = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come before the next step, which reads the lateinit viewModelFactory;
        // reading it before injection throws.
        component.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[HomeModelView::class.java]

        binding = DialogCheckInBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun setupObserveModelView(mvvmModelView: HomeModelView) {
        viewModel?.onCheckInSuccess?.observe(this) {
            // The sheet is dismissed before the callback runs.
            dialog?.dismiss()
            callbackCheckIn?.onCheckInSuccess()
        }
    }

    private fun setUpData() {
        binding?.run {
            menuForDayDTO?.apply {
                time?.let {
                    tvTimeCheckIn.makeVisible()
                    tvTimeCheckIn.text = getString(R.string.label_time_checkin, it)
                }
                // Hidden by default, so it shows only for a breakfast reserved as Japanese or
                // Western; dinner, or a breakfast with neither reserved, leaves it gone.
                imgFoodType.makeGone()

                // Any menu that is not breakfast is shown as dinner.
                if (isBreakfast()) {
                    imgTypeMeal.setImageResource(R.drawable.ic_home_breakfast)
                    imgTypeMeal.makeVisible()
                    if (isJapanFoodReserved()) {
                        imgFoodType.makeVisible()
                        imgFoodType.setImageResource(R.drawable.ic_home_rice)
                        // A missing image leaves imgMeal unloaded.
                        breakfast?.japanese?.image?.let { imgMeal.load(it, null, R.color.white) }
                    } else if (isWesternFoodReserved()) {
                        imgFoodType.makeVisible()
                        imgFoodType.setImageResource(R.drawable.ic_home_sandwich)
                        breakfast?.western?.image?.let { imgMeal.load(it, null, R.color.white) }
                    }
                } else {
                    imgTypeMeal.setImageResource(R.drawable.ic_home_dinner)
                    imgTypeMeal.makeVisible()
                    dinner?.image?.let { imgMeal.load(it, null, R.color.white) }
                }
                btnCheckIn.reactiveClick {
                    // With no reservationId, a tap does nothing.
                    reservationId?.let {
                        viewModel?.checkIn(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being retained; later
        // binding?.run calls then do nothing.
        binding = null
    }
}
