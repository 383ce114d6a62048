/*
 * Hosts the app's single-activity screen flow: every screen is a fragment swapped into one
 * container through the FragmentUtil helper, starting with the splash fragment. Push-notification
 * intents, back presses and the intro activity's result all end in calls to replaceFragment. On
 * each resume the view model is asked for force-update data, and its LiveData answers either show
 * a blocking update alert or post check/pass update events on EventBus. The activity is registered
 * on EventBus only between onStart and onStop, so update events are received and sent there while
 * it is visible.
 */
package vn.com.calsazo.androidapp

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.ActivityMainBinding
import vn.com.calsazo.androidapp.di.ActivityComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CheckUpdateEvent
import vn.com.calsazo.androidapp.event.ForceUpdateEvent
import vn.com.calsazo.androidapp.event.PassUpdateEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.load
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.loge
import vn.com.calsazo.androidapp.ext.toVersionApp
import vn.com.calsazo.androidapp.ext.hideMenu
import vn.com.calsazo.androidapp.ext.lockMenu
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.ForceUpdateDTO
import vn.com.calsazo.androidapp.modelview.AppModelView
import vn.com.calsazo.androidapp.ui.CreateOverNightReportFragment
import vn.com.calsazo.androidapp.ui.EditOverNightReportFragment
import vn.com.calsazo.androidapp.ui.EditProfileFragment
import vn.com.calsazo.androidapp.ui.ForgetPasswordFragment
import vn.com.calsazo.androidapp.ui.IntroAppActivity
import vn.com.calsazo.androidapp.ui.LoginFragment
import vn.com.calsazo.androidapp.ui.MainTabHostFragment
import vn.com.calsazo.androidapp.ui.MoveOutFormFragment
import vn.com.calsazo.androidapp.ui.NoticeDetailFragment
import vn.com.calsazo.androidapp.ui.ProfileRegisterFragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep1Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep2Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep3Fragment
import vn.com.calsazo.androidapp.ui.RegisterProfileStep4Fragment
import vn.com.calsazo.androidapp.ui.SearchMessageFragment
import vn.com.calsazo.androidapp.ui.SplashFragment
import vn.com.calsazo.androidapp.ui.SurveyFragment
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.FragmentUtil

/**
 * Navigation helpers here are public so fragments can call back into the activity; most of them
 * assume onCreate has already set mFragmentManager and mFragmentUtil.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Filled by component.inject in onCreate, which has to run before the ViewModelProvider line
     * reads it.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val component: ActivityComponent by bindComponent()
    private lateinit var binding: ActivityMainBinding
    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity reaches STARTED; openIntro only launches it.
     */
    private val introLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            logd("open result")
            // Any other result code, including a back press out of the intro, leaves the current
            // fragment stack as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                // True clears the whole back stack first, so back from login cannot return to the
                // screens shown before the intro.
                replaceFragment(LoginFragment.newInstance(), true)
            }
        }
    @Inject lateinit var userCtrl: UserCtrl
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mFragmentUtil: FragmentUtil
    private lateinit var viewModel: AppModelView
    /**
     * False until the first update outcome, so the first outcome posts CheckUpdateEvent and every
     * later one, such as those from later onResume calls, posts PassUpdateEvent instead.
     */
    private var isSendEventUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the factory and userCtrl are lateinit and the next line
        // uses the factory.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[AppModelView::class.java]
        observeViewModel(viewModel)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mFragmentManager = supportFragmentManager
        mFragmentUtil = FragmentUtil.getInstance()
        init()
        setUpBackPress()
        // Called last because replaceFragment needs the fragment manager and FragmentUtil set on
        // the lines above.
        replaceFragment(SplashFragment())
    }

    private fun setUpBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While the forget-password screen reports isOpenLogin, back is swallowed
                    // completely.
                    if (deniedBackPress()) {
                        return
                    }

                    // With one entry the activity closes instead of popping to an empty container.
                    if (supportFragmentManager.backStackEntryCount == 1) {
                        finish()
                    } else {
                        // The callback disables itself and dispatches again so the next handler,
                        // normally the fragment manager's own pop, runs, and then it re-enables
                        // for the next press; without the toggle the dispatch would call this
                        // callback again.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents that reach an existing instance come here; the intent that created the
        // activity is not passed by onCreate.
        checkPushMessage(intent)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns false for a null intent or one with neither a "type" nor a "google.message_id"
     * extra; every other intent is routed to a screen and returns true.
     */
    fun checkPushMessage(intent: Intent?): Boolean {
        var hasPush = true
        if (intent == null) {
            return false
        }
        if (!intent.hasExtra("type") && !intent.hasExtra("google.message_id")) {
            return false
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Every notification the app shows is cleared, not just the one that was tapped.
        notificationManager.cancelAll()

        val type = intent.getStringExtra("type")
        when (type) {
            "2" -> {
                logd("push open notice")
                // The id extra goes through toString, so a missing id becomes "null", fails
                // toIntOrNull and falls back to 0; for example an extra of "17" gives 17.
                val id = intent.extras?.get("id").toString().toIntOrNull() ?: 0
                // When the application-level flag is set it is cleared and the notice opens
                // through the tab host; otherwise the detail screen replaces the current screen
                // directly.
                if (MyApplication.isAppCreate()) {
                    MyApplication.setAppCreate(false)
                    replaceFragment(MainTabHostFragment.newInstance(noticeId = id))
                } else {
                    replaceFragment(NoticeDetailFragment.newInstance(id))
                }
            }
            "3" -> {
                logd("push open survey")
                val id = intent.extras?.get("id").toString().toIntOrNull() ?: 0
                // Same flag handling as the notice branch, but for a survey id.
                if (MyApplication.isAppCreate()) {
                    MyApplication.setAppCreate(false)
                    replaceFragment(MainTabHostFragment.newInstance(surveyId = id))
                } else {
                    replaceFragment(SurveyFragment.newInstance(id))
                }
            }
            "4" -> {
                logd("push open calendar")
                // The log labels this branch as the calendar; 1 is passed to the tab host factory.
                replaceFragment(MainTabHostFragment.newInstance(1))
            }
            "5" -> {
                logd("push open Home")
                replaceFragment(MainTabHostFragment.newInstance(0))
            }
            else -> {
                // Any type not listed above, including a missing type on a message carrying only
                // "google.message_id", ends here and passes 2 plus the dormitory code, which may
                // be null.
                logd("push open Message")
                val dormitoryCode = intent.getStringExtra("dormitory_code")
                replaceFragment(MainTabHostFragment.newInstance(2, dormitoryCode = dormitoryCode))
            }
        }
        return hasPush
    }

    override fun onResume() {
        super.onResume()
        logd("On Resume ")
        // The update check runs on every resume, so returning from the store or any other activity
        // asks the server again.
        forceUpdate()
    }

    fun openBrowser(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // Any failure, such as no app able to open the URI, is only logged and the user sees
        // nothing.
        try {
            val defaultIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(defaultIntent)
        } catch (ex: Exception) {
            loge("ex: $ex")
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // The back key is consumed here whatever the stack size: with exactly one entry nothing
        // happens, so the finish branch of the dispatcher callback is not reached through this key
        // path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // User click button back
            val backStackEntryCount = mFragmentManager.backStackEntryCount
            if (backStackEntryCount != 1) {
                onBackPressedDispatcher.onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun replaceFragment(fragment: BaseFragment) {
        replaceFragment(fragment, false)
    }

    /**
     * With isClearBacktrack true the back stack is reset before the new fragment replaces the
     * container content.
     */
    fun replaceFragment(
        fragment: BaseFragment,
        isClearBacktrack: Boolean
    ) {
        if (isClearBacktrack) {
            mFragmentUtil.resetBackstack(mFragmentManager)
        }
        mFragmentUtil.replaceFragment(mFragmentManager, fragment, R.id.main_activity_container)
    }

    /**
     * Same as replaceFragment but passes typeTransition to FragmentUtil, defaulting to 2.
     */
    fun replaceFragmentAnimation(
        fragment: BaseFragment,
        typeTransition: Int = 2,
        isClearBacktrack: Boolean = false
    ) {
        if (isClearBacktrack) {
            mFragmentUtil.resetBackstack(mFragmentManager)
        }
        mFragmentUtil.replaceFragment(
            mFragmentManager,
            fragment,
            R.id.main_activity_container,
            typeTransition
        )
    }

    /**
     * Adds on top of the current fragment instead of replacing it, so the fragment below stays in
     * the container.
     */
    fun addFragmentAnimation(
        fragment: BaseFragment,
        typeTransition: Int = 2
    ) {
        mFragmentUtil.addFragment(mFragmentManager, fragment, R.id.main_activity_container, typeTransition)
    }

    fun isExistInStack(tag: String): Boolean = mFragmentUtil.isExistInStack(mFragmentManager, tag)

    /**
     * Pops up to count entries synchronously and stops early when the stack empties; with 5
     * entries and count 2, 3 remain. A count of 0 pops nothing, while a negative count never
     * reaches 0 and so empties the stack.
     */
    fun clearBackStackWithCount(count: Int) {
        var number = count
        while (supportFragmentManager.backStackEntryCount > 0 && number != 0) {
            supportFragmentManager.popBackStackImmediate()
            number--
        }
    }

    /**
     * Checks only the topmost fragment, as reported by FragmentUtil.
     */
    private fun deniedBackPress(): Boolean {
        val topFragment = mFragmentUtil.getTopFragment(mFragmentManager)
        return if (topFragment is ForgetPasswordFragment) {
            topFragment.isOpenLogin()
        } else {
            false
        }
    }

    private fun forceUpdate() {
        logd("On Resume - Call force update")
        viewModel.forceUpdate()
    }

    /**
     * Screens with input forms resize with the keyboard; all others keep their layout.
     */
    fun setupSoftInputMode() {
        // The mode is read from whatever fragment is on top at the time of the call, so it has to
        // be called again after the top fragment changes.
        val topFragment = mFragmentUtil.getTopFragment(mFragmentManager)
        when (topFragment) {
            is ProfileRegisterFragment,
            is RegisterProfileStep1Fragment,
            is RegisterProfileStep2Fragment,
            is RegisterProfileStep3Fragment,
            is RegisterProfileStep4Fragment,
            is EditProfileFragment,
            is MainTabHostFragment,
            is SearchMessageFragment,
            is CreateOverNightReportFragment,
            is EditOverNightReportFragment,
            is SurveyFragment,
            is MoveOutFormFragment
            -> {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            else -> {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
    }

    fun getMainDrawerLayout(): DrawerLayout = binding.mainDrawer

    private fun init() {
        initLeftMenu()
        // The drawer starts locked, so it cannot be swiped open.
        getMainDrawerLayout().lockMenu()
    }

    private fun initLeftMenu() {
        val activity = this@MainActivity
        // Each menu item currently only shows a toast and closes the drawer.
        binding.leftMenu.menuProfile.reactiveClick {
            Toast.makeText(activity, "Open プロフィール", Toast.LENGTH_LONG).show()
            activity.getMainDrawerLayout().hideMenu()
        }
        binding.leftMenu.menuHotLine.reactiveClick {
            Toast.makeText(activity, "Open 緊急連絡", Toast.LENGTH_LONG).show()
            activity.getMainDrawerLayout().hideMenu()
        }
        binding.leftMenu.menuAdmission.reactiveClick {
            Toast.makeText(activity, "Open 入館/在館証明書", Toast.LENGTH_LONG).show()
            activity.getMainDrawerLayout().hideMenu()
        }
        binding.leftMenu.avatar.load("https://znews-photo.zadn.vn/w660/Uploaded/xbhunku/2019_05_01/ironmanavengers11683511280x0.jpeg", true)
    }

    private fun observeViewModel(viewModel: AppModelView) {
        val context = this
        // A null DTO or a null androidVersion ends the handling with no event posted and no alert
        // shown.
        viewModel.onForceUpdateApp.observe(this) { forceUpdate ->
            forceUpdate?.androidVersion?.let {
                if (true == forceUpdate.isForceUpdate) {
                    // The alert appears only when the server flags a forced update and its version
                    // string, compared through toVersionApp, is above the version hard-coded here;
                    // otherwise the flow continues as if no update were needed.
                    if (it.toVersionApp() > "1.5.3".toVersionApp()) {
                        logd("Force Update")
                        // Passes false for the second argument and sets up only a done-action
                        // callback; an empty or null message or title from the server falls back
                        // to the string resources.
                        AlertUtils.showAlert(
                            context,
                            false,
                            forceUpdate.updatePopupMessage?.let { content ->
                                if (content.isNotEmpty()) content else context.getString(R.string.msg_force_update)
                            } ?: context.getString(R.string.msg_force_update),
                            context.getString(R.string.label_update),
                            forceUpdate.updatePopupTitle?.let { title ->
                                if (title.isNotEmpty()) title else context.getString(R.string.title_update)
                            } ?: context.getString(R.string.title_update),
                            object : CallbackAlertDialog {
                                override fun actionDoneClick() {
                                    // The DTO captured by this observer call is used, so the link
                                    // opened is the one from the response that raised the alert.
                                    openAppOnPlayStore(forceUpdate)
                                }
                            }
                        )
                    } else {
                        logd("call update 1")
                        if (!this.isSendEventUpdate) {
                            EventBus.getDefault().post(CheckUpdateEvent(true))
                            this.isSendEventUpdate = true
                        } else {
                            EventBus.getDefault().post(PassUpdateEvent(true))
                        }
                    }
                } else {
                    logd("call update 2")
                    if (!this.isSendEventUpdate) {
                        EventBus.getDefault().post(CheckUpdateEvent(true))
                        this.isSendEventUpdate = true
                    } else {
                        EventBus.getDefault().post(PassUpdateEvent(true))
                    }
                }
            }
        }
        // Only true is acted on; a failed check lets the app continue through the same
        // first-check/pass event logic as a non-forced result.
        viewModel.onForceUpdateFail.observe(this) { isFail ->
            when (isFail) {
                true -> {
                    logd("call update 3")
                    if (!this.isSendEventUpdate) {
                        EventBus.getDefault().post(CheckUpdateEvent(true))
                        this.isSendEventUpdate = true
                    } else {
                        EventBus.getDefault().post(PassUpdateEvent(true))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A null DTO or an empty link returns without opening anything or closing the activity.
     */
    fun openAppOnPlayStore(forceUpdate: ForceUpdateDTO?) {
        try {
            if (forceUpdate?.updateLink.isNullOrEmpty()) {
                return
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdate?.updateLink)))
            // The activity closes after handing off to the store, leaving the user to come back
            // through a fresh launch.
            finish()
        } catch (e: ActivityNotFoundException) {
            // If nothing can open the server link, a fixed store page is opened instead; this
            // second startActivity has no catch of its own.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=jp.co.kyoritsu.domico")
                )
            )
            finish()
        }
    }

    fun openDialer(phone: String) {
        // The phone number is formatted into a string resource to build the URI; ACTION_DIAL only
        // opens the dialer with the number filled in and does not place the call.
        val uri: Uri = Uri.parse(getString(R.string.label_dialer, phone))
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
    }

    /**
     * Delivered on the main thread and only while registered, that is between onStart and onStop;
     * it repeats the check that onResume starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceUpdateEvent(event: ForceUpdateEvent) {
        logd("Event - Call forceupdate")
        viewModel.forceUpdate()
    }

    fun openIntro() {
        logd("open Intro")
        val intent = Intent(this, IntroAppActivity::class.java)
        introLauncher.launch(intent)
    }
}
