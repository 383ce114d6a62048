/*
 * Shows a form for entering an authentication key, checks it locally, and passes a valid key to
 * the view model to confirm. Injection runs first in onCreateView, because the view model is built
 * from the injected factory. When the view model reports success, the returned token is stored and
 * the code-and-room registration screen opens. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ConfirmAuthenticationLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.UserModelView

class AuthenticationConfirmFragment : BaseMVVMFragment<UserModelView>() {
    companion object {
        fun newInstance(): AuthenticationConfirmFragment = AuthenticationConfirmFragment()
    }

    private var binding: ConfirmAuthenticationLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    private val component: FragmentComponent by bindComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        component.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]

        binding = ConfirmAuthenticationLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        // Observed with the fragment as lifecycle owner, so each success value stores its token
        // and then navigates, in that order.
        viewModel?.onConfirmAuthSuccess?.observe(this) {
            userCtrl.saveAccessToken(it.token)
            fragmentAggregator.openCodeAndRoomRegister()
        }
    }

    override fun init(view: View) {
        binding?.run {
            setToolbarBinding(toolbarView)
            setTitleScreen(R.string.label_register)
            toolbarView.ibLeft.visibility = View.VISIBLE
            toolbarView.ibLeft.reactiveClick {
                hideKeyboard(activity)
                // Go back to registration if it is not already in the back stack
                mMainActivity?.run {
                    // The back stack is checked by the name "RegisterFragment": if no such entry
                    // exists, registration is opened again with true, otherwise the stack is
                    // simply popped back to it.
                    if (!isExistInStack("RegisterFragment"))
                        fragmentAggregator.openRegisterMember(true)
                    else
                        onBackPressedDispatcher.onBackPressed()
                }
            }

            btnConfirm.reactiveClick {
                hideKeyboard(activity)
                val authKey = authKeyContain.value
                // The key is sent only when validateConfirm returns true, and validateConfirm has
                // already put any error message on the field.
                if (validateConfirm(authKey)) {
                    viewModel?.confirmAuthentication(authKey)
                }
            }
        }
    }

    /**
     * Checks run in order, so an empty key gets the required-code message rather than the
     * full-width one; a passing key clears the error with an empty string, and a null binding
     * makes the result false.
     */
    private fun validateConfirm(authKey: String): Boolean {
        binding?.run {
            return when {
                authKey.isEmpty() -> {
                    authKeyContain.setError(getString(R.string.msg_authentication_confirm_code))
                    false
                }
                authKey.isContainFullWidth() -> {
                    authKeyContain.setError(
                        getString(R.string.error_contain_full_width,
                    getString(R.string.label_authentication_key).lowercase(Locale.getDefault())))
                    false
                }
                else -> {
                    authKeyContain.setError("")
                    true
                }
            }
        } ?: return false
    }

    /**
     * Dropping the binding stops the fragment from holding views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
