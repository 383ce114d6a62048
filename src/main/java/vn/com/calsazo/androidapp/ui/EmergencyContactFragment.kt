/*
 * Shows a hotline screen with a name and phone number taken from the user view model's residence
 * data, and a call button that passes the shown number to the main activity's dialer. onCreateView
 * injects dependencies and builds the view model before inflating the layout. init then styles the
 * button, wires the click and requests the residence data. The observer fills the text views and
 * reveals the content block when the data arrives. The binding is cleared in onDestroyView, so
 * every access to it is null-safe.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.EmergencyContactLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.ThemeUtils

class EmergencyContactFragment : BaseMVVMFragment<UserModelView>() {
    private val component: FragmentComponent by bindComponent()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userCtrl: UserCtrl

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var binding: EmergencyContactLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection must run before the next line, because reading the lateinit viewModelFactory
        // before it is injected throws.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserModelView::class.java)
        binding = EmergencyContactLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        setToolbarBinding(binding?.toolbarView)
        setTitleScreen(R.string.label_hot_line)
        showBackButton()
        binding?.apply {
            btnCall.backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
            btnCall.setTextColor(ThemeUtils.buttonTextColor(requireContext()))
            btnCall.reactiveClick {
                // The number is read from tvPhone when the button is clicked, so a tap before the
                // residence data arrives dials whatever the view shows at that moment.
                mMainActivity?.openDialer(
                    tvPhone.text.toString()
                )
            }
        }
        viewModel?.getCertificateOfResidence()
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        // Each emission overwrites both text fields with the latest residence values.
        viewModel?.onGetResidenceSuccess?.observe(this) {
            binding?.apply {
                tvKTXName.text = it.kanjiName
                tvPhone.text = it.phoneNumber
                // contentDiv is made visible only here, after its fields have been filled.
                contentDiv.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
