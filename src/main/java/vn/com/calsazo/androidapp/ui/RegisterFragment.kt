/*
 * Runs a member registration screen that collects a contract number, an email and its
 * confirmation, checks them on the device and asks UserModelView to register. onCreateView injects
 * dependencies, gets the view model and inflates the binding. init then wires the toolbar back
 * button and the confirm button. setupObserveModelView moves to the confirm-authentication screen
 * when the register result emits. The binding is nullable and is cleared in onDestroyView, so
 * every view access goes through safe calls.
 */
package vn.com.calsazo.androidapp.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.MemberRegisterLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.isValidEmail
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.response.BaseResponse
import vn.com.calsazo.androidapp.modelview.UserModelView

class RegisterFragment : BaseMVVMFragment<UserModelView>() {
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    private var binding: MemberRegisterLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component by bindComponent<FragmentComponent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come first, because the next statement reads viewModelFactory and an
        // unset lateinit property would throw.
        component.inject(this)

        this.setViewModel(
            ViewModelProvider(this, viewModelFactory)
                .get(UserModelView::class.java)
        )

        // Passing false for attachToRoot leaves adding the root view to the fragment machinery.
        binding = MemberRegisterLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.let {
            setToolbarBinding(it.toolbarView)
            setTitleScreen(R.string.label_register)

            binding?.toolbarView?.ibLeft?.visibility = View.VISIBLE
            binding?.toolbarView?.ibLeft?.reactiveClick {
                hideKeyboard(activity as Activity)

                // Opens login only when LoginFragment is absent from the stack, and otherwise pops
                // back to it. If mMainActivity is null, the comparison is not false, so the else
                // branch runs, and its safe call then does nothing.
                if (mMainActivity?.isExistInStack(LoginFragment::class.java.simpleName) == false) {
                    fragmentAggregator.openLogin(true)
                } else {
                    mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                }
            }

            it.btnConfirm.reactiveClick {
                hideKeyboard(activity as Activity)
                val contractNumber = it.contractNumberContain.value
                val mail = it.emailContain.value
                val confirmMail = it.confirmEmailContain.value
                // The register request goes out only when every field passes. Otherwise the inline
                // errors set by validation stay visible and nothing is sent.
                if (validateRegisterMember(contractNumber, mail, confirmMail)) {
                    getViewModel()?.register(contractNumber, mail, confirmMail)
                }
            }
        }
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        // Each emission opens the confirmation screen. The BaseResponse content is not inspected
        // here.
        getViewModel()?.onRegisterSuccess?.observe(this, Observer<BaseResponse> {
            fragmentAggregator.openConfirmAuthentication()
        })
    }

    /**
     * The contract-number and email checks both run even after a failure, so both fields can show
     * errors at once. Any confirmation failure returns false immediately. Setting an empty string
     * clears a field's earlier error. The method returns false when the binding is gone.
     */
    private fun validateRegisterMember(contractNumber: String, mail: String, confirmMail: String): Boolean {
        binding?.let {
            var isValid = true
            if (contractNumber.isEmpty()) {
                it.contractNumberContain.setError(getString(R.string.msg_contract_number_is_empty))
                isValid = false
            } else if (contractNumber.isContainFullWidth()) {
                it.contractNumberContain.setError(
                    getString(
                        R.string.error_contain_full_width,
                        getString(R.string.label_contract_number).lowercase(Locale.getDefault())
                    )
                )
                isValid = false
            } else {
                it.contractNumberContain.setError("")
            }

            if (mail.isEmpty()) {
                it.emailContain.setError(getString(R.string.msg_email_is_empty))
                isValid = false
            } else if (mail.isContainFullWidth()) {
                it.emailContain.setError(getString(R.string.msg_cannot_used_full_width_email))
                isValid = false
            } else if (mail.isValidEmail()) {
                it.emailContain.setError("")
            } else {
                it.emailContain.setError(getString(R.string.msg_email_format_incorrect))
                isValid = false
            }

            if (confirmMail.isEmpty()) {
                it.confirmEmailContain.setError(getString(R.string.msg_email_confirmation_is_empty))
                return false
            } else if (confirmMail.isContainFullWidth()) {
                it.confirmEmailContain.setError(getString(R.string.msg_cannot_used_full_width_email))
                return false
            } else if (!confirmMail.isValidEmail()) {
                it.confirmEmailContain.setError(getString(R.string.msg_email_format_incorrect))
                return false
            } else if (confirmMail != mail) {
                it.confirmEmailContain.setError(getString(R.string.msg_error_email_not_match))
                return false
            } else {
                it.confirmEmailContain.setError("")
            }
            // Reached only when the confirmation is valid, so the result depends on the two
            // earlier checks.
            return isValid
        }

        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to views that no longer exist once the view is destroyed.
        binding = null
    }
}
