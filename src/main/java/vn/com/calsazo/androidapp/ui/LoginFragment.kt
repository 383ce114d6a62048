/*
 * Fills the login form from the values saved in UserCtrl, checks it locally and hands a
 * LoginRequest to LoginModelView. On success the observer stores the token and user, then keeps or
 * clears the saved id and password according to the two checkboxes as they stand at that moment.
 * Only after that does it open the main tab host through FragmentAggregator. The forgot-password
 * and register links only hide the keyboard and navigate.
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
import vn.com.calsazo.androidapp.databinding.LoginLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.request.LoginRequest
import vn.com.calsazo.androidapp.modelview.LoginModelView

/**
 * Login with the email and password. The saved login id and password (when the boxes were ticked
 * at the last login) are filled in on opening.
 */
class LoginFragment : BaseMVVMFragment<LoginModelView>() {
    companion object {
        fun newInstance() = LoginFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()

    private var binding: LoginLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginModelView::class.java]
        binding = LoginLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        val binding = binding ?: return
        setToolbarBinding(binding.toolbarView)

        val loginId = userCtrl.getLoginId()
        val password = userCtrl.getLoginPass()
        binding.edUsername.setValue(loginId)
        binding.edPasswd.setValue(password)
        // A box starts ticked exactly when a non-empty value was saved, so the boxes repeat what
        // the last login chose to keep.
        binding.cbSaveID.isChecked = loginId.isNotEmpty()
        binding.cbSavePassword.isChecked = password.isNotEmpty()

        binding.btnLogin.reactiveClick {
            hideKeyboard(mMainActivity)
            val request = LoginRequest(binding.edUsername.getValue().trim(), binding.edPasswd.getValue())
            // Nothing reaches the view model unless both fields hold text.
            if (validate(request)) {
                viewModel?.login(request)
            }
        }
        binding.textViewForgotPassword.reactiveClick {
            hideKeyboard(mMainActivity)
            fragmentAggregator.openForgetPassword()
        }
        binding.textViewRegisterMember.reactiveClick {
            hideKeyboard(mMainActivity)
            fragmentAggregator.openRegisterMember()
        }
    }

    override fun setupObserveModelView(mvvmModelView: LoginModelView) {
        mvvmModelView.onLoginSuccessed.observe(viewLifecycleOwner) { response ->
            val binding = binding ?: return@observe
            // Token and user are saved before openMainTabHost, so they are in place when
            // navigation happens.
            userCtrl.saveUserLogin(response.token)
            userCtrl.saveUser(response.data)
            // An unticked box stores an empty value, which reads back as nothing saved.
            userCtrl.saveLoginId(if (binding.cbSaveID.isChecked) binding.edUsername.getValue().trim() else "")
            userCtrl.saveLoginPass(if (binding.cbSavePassword.isChecked) binding.edPasswd.getValue() else "")
            fragmentAggregator.openMainTabHost()
        }
    }

    /**
     * Marks every empty field at once; a passing field has its earlier error cleared.
     */
    private fun validate(request: LoginRequest): Boolean {
        val binding = binding ?: return false
        // With an email but no password, the email error is set to an empty string and only the
        // password field shows a message; the result is false.
        binding.edUsername.setError(if (request.email.isEmpty()) getString(R.string.msg_email_is_empty) else "")
        binding.edPasswd.setError(if (request.password.isEmpty()) getString(R.string.msg_password_is_empty) else "")
        // The check runs on the request, not on the fields, so a username made only of spaces
        // counts as empty after the trim in the click handler.
        return request.email.isNotEmpty() && request.password.isNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers reach the views only through this nullable binding, so a late login result
        // after the view is gone returns early.
        binding = null
    }
}
