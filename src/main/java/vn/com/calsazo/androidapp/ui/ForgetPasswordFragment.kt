/*
 * Lets the user request a password reissue by email. onCreateView injects dependencies and builds
 * the UserModelView through the injected factory. init then wires the toolbar back button and the
 * send button. A send click checks the email locally and calls forgotPassword only if it passes.
 * When onPasswordReissue emits, the access token is dropped and an alert offers to leave the
 * screen. The mIsCaseErrorResetPwd flag decides whether back opens login with isClear = true or
 * does a plain back press.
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
import vn.com.calsazo.androidapp.databinding.ForgetPasswordLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.isValidEmail
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.request.ForgotPasswordRequest
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils

class ForgetPasswordFragment : BaseMVVMFragment<UserModelView>() {
    companion object {
        /**
         * With the default of false, the toolbar back button just pops this screen instead of
         * opening login.
         */
        fun newInstance(isCaseErrorResetPwd: Boolean = false): ForgetPasswordFragment {
            return ForgetPasswordFragment().apply {
                mIsCaseErrorResetPwd = isCaseErrorResetPwd
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent()

    private var binding: ForgetPasswordLayoutBinding? = null
    private var mIsCaseErrorResetPwd: Boolean by argument()

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator


    @Inject
    lateinit var userCtrl: UserCtrl


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must happen before viewModelFactory is read on the next line, since reading an
        // unset lateinit property throws.
        component.inject(this)
        val factory: ViewModelProvider.Factory = viewModelFactory
        setViewModel(ViewModelProvider(this, factory)[UserModelView::class.java])

        // The binding is nullable so it can be released in onDestroyView, which is why later code
        // reaches it through safe calls.
        binding = ForgetPasswordLayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView?) {
        // On a successful reissue, the access token is removed before the alert appears, and the
        // alert's done action performs a back press.
        viewModel?.onPasswordReissue?.observe(this) {
            userCtrl.removeAccessToken()
            AlertUtils.showAlert(
                context,
                message = getString(R.string.msg_send_email_forget_password_success),
                action = getString(R.string.label_action_go_to_login_screen),
                title = getString(R.string.title_send_email_forget_password_success),
                listener = object : CallbackAlertDialog {
                    override fun actionDoneClick() {
                        mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                    }
                })
        }
    }

    override fun init(view: View) {
        setToolbarBinding(binding?.toolbarView)
        setTitleScreen(R.string.label_forgot_password_title)
        showBackButton()

        binding?.let { binding ->
            binding.toolbarView.ibLeft.reactiveClick {
                hideKeyboard(mMainActivity)
                // In the error-reset case, back goes through isOpenLogin, which here always
                // navigates because the flag is already true.
                if (mIsCaseErrorResetPwd) {
                    isOpenLogin()
                } else {
                    mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                }
            }

            binding.btnSend.reactiveClick {
                hideKeyboard(mMainActivity)
                // The request is rebuilt from the field's current value on every click, so edits
                // made after an error are picked up.
                val reissuePasswordReq = ForgotPasswordRequest(
                    binding.emailContain.value
                )

                if (validateReissue(reissuePasswordReq)) {
                    viewModel?.forgotPassword(
                        reissuePasswordReq
                    )
                }
            }
        }
    }

    /**
     * Returns whether it navigated, which happens only when mIsCaseErrorResetPwd is true.
     * Otherwise it does nothing and returns false.
     */
    fun isOpenLogin(): Boolean {
        if (mIsCaseErrorResetPwd) {
            fragmentAggregator.openLogin(isClear = true)
            return true
        }
        return false
    }

    private fun validateReissue(reissuePasswordReq: ForgotPasswordRequest): Boolean {
        return binding?.let {
            // The checks run in order: empty, then full-width characters, then format. Only the
            // first failing check sets its message, so a blank field shows the empty message
            // rather than the format one.
            return when {
                reissuePasswordReq.email.isEmpty() -> {
                    it.emailContain.setError(getString(R.string.msg_email_is_empty))
                    false
                }
                reissuePasswordReq.email.isContainFullWidth() -> {
                    it.emailContain.setError(getString(R.string.msg_cannot_used_full_width_email))
                    false
                }
                !reissuePasswordReq.email.isValidEmail() -> {
                    it.emailContain.setError(getString(R.string.msg_email_format_incorrect))
                    false
                }
                else -> {
                    // A valid address replaces any earlier error message on the field.
                    it.emailContain.setError("")
                    true
                }
            }
        } ?: kotlin.run {
            // Without a binding, validation fails and no request is sent.
            return false
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so later safe calls on it do nothing.
        binding = null
    }
}
