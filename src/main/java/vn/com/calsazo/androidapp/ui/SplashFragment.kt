/*
 * Runs the startup routing behind the splash screen. A CheckUpdateEvent or PassUpdateEvent from
 * EventBus schedules processUI one second later on the main looper. processUI either asks the view
 * model to refresh the token for a logged-in user, or opens the intro, registration or login
 * screen through FragmentAggregator. The view model's answers come back to the LiveData observers
 * set up in setupObserveModelView. There a new token is saved and the tab host opened, while a
 * failed refresh or move-out shows an alert and starts logout.
 */
package vn.com.calsazo.androidapp.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.com.calsazo.androidapp.MainActivity
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.SplashLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CheckUpdateEvent
import vn.com.calsazo.androidapp.event.PassUpdateEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils

class SplashFragment : BaseMVVMFragment<UserModelView>() {
    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent(this)
    private var binding: SplashLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before the next line, because viewModelFactory is a lateinit field
        // that stays unset, and throws on access, until inject fills it.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserModelView::class.java)
        binding = SplashLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {

    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        // The token is stored before any navigation. The tab host opens only when checkPushMessage
        // returns false for the activity's intent.
        viewModel?.onRefreshTokenSuccess?.observe(this, Observer {
            userCtrl.saveAccessToken(it.token)
            // If mMainActivity is null, the token is still saved but no screen is opened.
            mMainActivity?.let { act: MainActivity ->
                if (!act.checkPushMessage(mMainActivity?.intent)) {
                    fragmentAggregator.openMainTabHost()
                }
            }
        })
        viewModel?.onRefreshTokenFailure?.observe(this, Observer {
            // The alert and logout run only while the fragment is attached to an activity.
            if (isAdded) {
                AlertUtils.showAlert(mMainActivity, message = it)
                onLogOut()
            }
        })
        viewModel?.onMoveOut?.observe(this, Observer {
            if (isAdded) {
                AlertUtils.showAlert(mMainActivity, message = it.message)
                onLogOut()
            }
        })
        viewModel?.onNoInternet?.observe(this, Observer {
            val message = getString(R.string.msg_no_internet_connection)
            // Retry the startup flow once the user confirms the dialog
            AlertUtils.showAlert(mMainActivity, message = message, listener = object : CallbackAlertDialog {
                override fun actionDoneClick() {
                    processUI()
                }
            })
        })
        viewModel?.onRemoveDeviceTokenDone?.observe(this, Observer { processOpenLogin() })
        // A null error message is shown as an empty string.
        viewModel?.onGetAPiError?.observe(this, Observer { AlertUtils.showAlert(context, message = it.message?:"") })
    }

    /**
     * For a logged-in user, logout first asks the server to drop this device's Firebase token.
     * Local cleanup waits for onRemoveDeviceTokenDone to call processOpenLogin. Otherwise login
     * opens at once.
     */
    private fun onLogOut() {
        if (userCtrl.isUserLogged) {
            viewModel?.removeDeviceToken(userCtrl.firebaseToken, userCtrl.user.id)
        } else {
            fragmentAggregator.openLogin(true)
        }
    }

    /**
     * Cancels this app's shown notifications and deletes the Firebase messaging token. It then
     * clears the stored user before opening login.
     */
    private fun processOpenLogin() {
        context?.let { ctx: Context ->
            val manager: NotificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        }
        FirebaseMessaging.getInstance().deleteToken()
        userCtrl.userLogout()
        fragmentAggregator.openLogin(true)
    }

    /**
     * Uses the main looper, so the runnable runs on the UI thread. onStop removes any pending run
     * through this same handler.
     */
    var handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable = Runnable {
        processUI()
    }

    internal fun processUI() {
        logd("processUI init")
        // Branch order matters. A logged-in user always refreshes, whatever the intro flag says.
        // Example: the intro was seen, register data is saved with a null registerInfo, and the
        // access token is non-empty. That opens profile registration with the saved room and
        // division name. If the same data has an empty token, login opens instead.
        when {
            userCtrl.isUserLogged -> viewModel?.refreshToken()
            userCtrl.isShowedIntro() -> {
                val registerDataResponse = userCtrl.getDataRegister()
                val token = userCtrl.accessToken
                if (registerDataResponse != null && token.isNotEmpty()) {
                    if (registerDataResponse.registerInfo != null) {
                        fragmentAggregator.openCodeAndRoomRegister(true, true)
                    } else {
                        fragmentAggregator.openProfileRegister(
                            registerDataResponse.room,
                            registerDataResponse.divisionKanjiName,
                            false
                        )
                    }
                } else {
                    fragmentAggregator.openLogin(true)
                }
            }
            else -> fragmentAggregator.openIntroApp()
        }
    }

    override fun onStart() {
        super.onStart()
        // Events reach this fragment only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPassCheckUpdateEvent(event: CheckUpdateEvent) {
        logd("On Check")
        // Each event posts another run. Two events within one second make processUI run twice.
        handler.postDelayed(runnable, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPassUpdateEvent(event: PassUpdateEvent) {
        logd("On Check")
        handler.postDelayed(runnable, 1000)
    }

    override fun onStop() {
        super.onStop()
        // Cancels a startup run that is still waiting, so no navigation happens after the fragment
        // stops.
        handler.removeCallbacks(runnable)
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view is held after it is destroyed.
        binding = null
    }

}
