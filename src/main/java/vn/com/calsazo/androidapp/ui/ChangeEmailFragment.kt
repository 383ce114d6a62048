/*
 * A screen for entering a new email address, which checks the address locally before asking the
 * view model to change it. Dependencies are injected in onCreateView before the view model is
 * built, because the injected factory is needed to create it. A tap on the button hides the
 * keyboard and runs the checks, and only a valid address reaches changeEmail. The view model's
 * success signal then sends the user to the OTP email screen. The binding lives only between
 * onCreateView and onDestroyView, so every use of it goes through a null check.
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
import vn.com.calsazo.androidapp.databinding.ChangeEmailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.isValidEmail
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.ThemeUtils

class ChangeEmailFragment : BaseMVVMFragment<UserModelView>() {
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component = bindComponent(fragment = this)
    private fun getComponent(): FragmentComponent = component.value
    private var binding: ChangeEmailLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the next line: viewModelFactory is lateinit, and reading it before
        // injection throws UninitializedPropertyAccessException.
        getComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]
        binding = ChangeEmailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        // Only a success emission is handled here, so a failed change leaves the user on this
        // screen.
        viewModel?.onChangeEmailSuccess?.observe(this) {
            fragmentAggregator.openOtpEmail()
        }
    }

    override fun init(view: View) {
        binding?.run {
            // toolbar
            setToolbarBinding(toolbarView)
            setTitleScreen(R.string.label_change_email_title)
            showBackButton()

            // Set button background and text color
            btnChangeEmail.backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
            btnChangeEmail.setTextColor(ThemeUtils.buttonTextColor(requireContext()))

            btnChangeEmail.reactiveClick {
                hideKeyboard(mMainActivity)
                // The value is passed through unchanged, so surrounding spaces are not stripped
                // before they reach the checks.
                if (validateReissue(emailContain.value)) {
                    viewModel?.changeEmail(emailContain.value)
                }
            }
        }
    }

    /**
     * The first failing check wins and sets its message. An address that has full-width characters
     * and is also malformed shows only the full-width message. After the view is destroyed the
     * binding is null, so the method returns false.
     */
    private fun validateReissue(email: String): Boolean {
        return binding?.run {
            when {
                email.isEmpty() -> {
                    emailContain.setError(getString(R.string.msg_email_is_empty))
                    false
                }

                email.isContainFullWidth() -> {
                    emailContain.setError(getString(R.string.msg_cannot_used_full_width_email))
                    false
                }

                !email.isValidEmail() -> {
                    emailContain.setError(getString(R.string.msg_email_format_incorrect))
                    false
                }

                else -> {
                    // A valid address replaces any earlier error with an empty message.
                    emailContain.setError("")
                    true
                }
            }
        } ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(mMainActivity)
        // Dropping the binding here lets go of the destroyed view, and later binding?. calls do
        // nothing.
        binding = null
    }
}
