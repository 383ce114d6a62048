/*
 * Shows a screen where the user enters a one-time key to confirm an email change. onCreateView
 * injects dependencies, gets the UserModelView through the injected factory and inflates the
 * binding. init wires the back button and the confirm button, which checks the key locally before
 * asking the view model to confirm it. When onConfirmAuthSuccess emits, a one-action dialog
 * appears and its done action opens the main tab host.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.OtpChangeEmailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.CallbackDialog

class OtpChangeEmailFragment : BaseMVVMFragment<UserModelView>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through binding? and
     * does nothing once the view is gone.
     */
    private var binding: OtpChangeEmailLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before the next line, because viewModelFactory is lateinit and
        // reading it uninjected throws.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]
        binding = OtpChangeEmailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        viewModel?.onConfirmAuthSuccess?.observe(this, Observer {
            // Skips the dialog if the fragment is no longer attached, since getString needs an
            // attached context.
            if (isAdded)
                AlertUtils.showDialogOneAction(context, getString(R.string.msg_change_email_success), listener = object : CallbackDialog {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onDone() {
                        fragmentAggregator.openMainTabHost()
                    }
                })
        })
    }

    override fun init(view: View) {

        binding?.apply {
            toolbarBinding = toolbarView
            titleScreen = R.string.label_screen_otp_change_email
            toolbarView.ibLeft.visibility = View.VISIBLE
            toolbarView.ibLeft.reactiveClick {
                hideKeyboard(activity)
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }

            btnConfirm.reactiveClick {
                hideKeyboard(activity)
                val oneTimeKey = authKeyContain.getValue()
                // The key is sent only if it passes validation; otherwise the error stays on the
                // input and no request is made.
                if (validateConfirm(oneTimeKey)) {
                    viewModel?.confirmOtpChangeEmail(oneTimeKey)
                }
            }
        }
    }

    /**
     * Rules run in order: an empty key fails first, then one with full-width characters. The first
     * failing rule puts its message on authKeyContain and returns false. A passing key clears the
     * error with an empty string. The result is false whenever the binding is null.
     */
    private fun validateConfirm(oneTimeKey: String): Boolean {
        return binding?.let {
            when {
                oneTimeKey.isEmpty() -> {
                    it.authKeyContain.setError(getString(R.string.msg_authentication_confirm_code))
                    return@let false
                }
                oneTimeKey.isContainFullWidth() -> {
                    it.authKeyContain.setError(
                        getString(
                            R.string.error_contain_full_width,
                            getString(R.string.label_authentication_key)
                        )
                    )
                    return@let false
                }
                else -> {
                    it.authKeyContain.setError("")
                    return@let true
                }
            }
        } ?: kotlin.run { return false }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(mMainActivity)

        binding = null
    }

}
