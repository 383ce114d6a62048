/*
 * A full-screen dialog shows the check-in details for one reservation id, which is stored as an
 * argument by newInstance. init wires the close button and asks HomeModelView for the details. The
 * onGetInformationSuccess observer then passes the result to setUpData, which fills the views.
 * setUpData picks one of three looks: breakfast with Japanese food, breakfast with other food, or
 * dinner. The date is formatted for Japanese when the device language is "ja", and in a slash
 * pattern otherwise. onStart stretches the window to the full screen and gives it a transparent
 * background.
 */
package vn.com.calsazo.androidapp.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMDialogFragment
import vn.com.calsazo.androidapp.databinding.DialogCheckInCompletedBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.loadCircleCrop
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toFormatENFull
import vn.com.calsazo.androidapp.ext.toFormatJPFull
import vn.com.calsazo.androidapp.model.CheckInInformationDTO
import vn.com.calsazo.androidapp.modelview.HomeModelView

class CheckInCompletedDialog : BaseMVVMDialogFragment<HomeModelView>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var binding: DialogCheckInCompletedBinding? = null
    /**
     * Read in init to request the details, so a dialog built without newInstance has no id to
     * send.
     */
    private var reservationId by argument<Int>()
    private val component = bindComponent(fragment = this)
    private fun getComponent(): FragmentComponent = component.value

    companion object {
        /**
         * Use this factory rather than the bare constructor, so the reservation id is set before
         * the dialog is shown.
         */
        fun newInstance(reservationId: Int): CheckInCompletedDialog {
            return CheckInCompletedDialog().apply {
                this@apply.reservationId = reservationId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeModelView::class.java]
        binding = DialogCheckInCompletedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.btnClose?.reactiveClick {
            dialog?.dismiss()
        }
        // The request is sent every time init runs, and each result shows up only through the
        // observer set up in setupObserveModelView.
        viewModel?.checkInInformation(reservationId)
    }

    override fun setupObserveModelView(mvvmModelView: HomeModelView) {
        viewModel?.onGetInformationSuccess?.observe(this) {
            setUpData(it)
        }
    }

    private fun setUpData(data: CheckInInformationDTO) {
        binding?.run {
            // Both sections are made visible only once data has arrived.
            sectionCountDown.makeVisible()
            section2.makeVisible()
            imgAvatarUser.loadCircleCrop(data.avatar)
            tvRoomNumber.text = data.roomNumber
            tvName.text = data.name
            // With the device language "ja" the date is formatted with the 年/月/日 pattern, and with
            // any other language in yyyy/MM/dd. A null date leaves null text either way.
            tvDateCheckIn.text = if (Locale.getDefault().language == "ja") {
                data.date?.toFormatJPFull("yyyy年MM月dd日 (EEE)")
            } else {
                data.date?.toFormatENFull("yyyy/MM/dd (EEE)")
            }
            // Only typeOfMeal 1 counts as breakfast. Any other value, null included, takes the
            // dinner branch.
            if (data.typeOfMeal == 1) {
                imgTypeOfMeal.setImageResource(R.drawable.ic_day)

                // typeOfFood 1 picks the rice icon, the Japanese food label and the green colours.
                // Any other value gets the sandwich icon, the US food label and cream colours.
                if (data.typeOfFood == 1) {
                    sectionCountDown.setBackgroundColor(
                        ContextCompat.getColor(
                            sectionCountDown.context,
                            R.color.veryLightGreen
                        )
                    )
                    imgFood.setImageResource(R.drawable.ic_rice)
                    tvLabelFood.text = getString(R.string.label_japan_food_checkin)
                    viewLineMealColor.setBackgroundColor(
                        ContextCompat.getColor(
                            viewLineMealColor.context,
                            R.color.lightGreyGreen
                        )
                    )
                } else {
                    sectionCountDown.setBackgroundColor(
                        ContextCompat.getColor(
                            sectionCountDown.context,
                            R.color.pale
                        )
                    )
                    imgFood.setImageResource(R.drawable.ic_sandwich)
                    tvLabelFood.text = getString(R.string.label_us_food_checkin)
                    viewLineMealColor.setBackgroundColor(
                        ContextCompat.getColor(
                            viewLineMealColor.context,
                            R.color.darkCream
                        )
                    )
                }
                tvLabelMeal.text = getString(R.string.label_breakfast)

            } else {
                // The dinner branch hides the meal type views and never sets imgTypeOfMeal or
                // tvLabelMeal, so those keep whatever the layout gave them.
                viewTypeMeal.makeGone()
                viewLineMealColor.makeGone()
                sectionCountDown.setBackgroundColor(
                    ContextCompat.getColor(
                        sectionCountDown.context,
                        R.color.pattens_blue
                    )
                )
                imgFood.setImageResource(R.drawable.ic_moon)
                tvLabelFood.text = getString(R.string.label_dinner)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its size and background are set here. A transparent
        // window lets the layout draw its own background edge to edge.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The style this dialog uses in place of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.DialogSlideTopBottom
}
