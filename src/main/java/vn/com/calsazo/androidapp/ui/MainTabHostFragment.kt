package vn.com.calsazo.androidapp.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.messaging.FirebaseMessaging
import com.nabinbhandari.android.permissions.PermissionHandler
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.MyApplication
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.MainTabHostLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.ChangeColorEvent
import vn.com.calsazo.androidapp.event.CheckBadgePushEvent
import vn.com.calsazo.androidapp.event.FocusMealReservationEvent
import vn.com.calsazo.androidapp.event.ForceUpdateEvent
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.event.ScrollTopEventBus
import vn.com.calsazo.androidapp.event.ShowErrorEvent
import vn.com.calsazo.androidapp.event.UpdateNotifyBadgeEvent
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.modelview.BadgeChatModelView
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.FragmentUtil
import vn.com.calsazo.androidapp.utils.ThemeUtils

class MainTabHostFragment : BaseMVVMFragment<BadgeChatModelView>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    private var binding: MainTabHostLayoutBinding? = null
    private var isSetupMainTab = false
    private var mCurrentItem = 0

    private var mNoticeId: Int? by argumentNullable(this)
    private var mSurveyId: Int? by argumentNullable(this)
    private var dormitoryCode: String? by argumentNullable(this)
    private var mSelectedTab: Int? = null
    private var userModelView: UserModelView?=null

    var mFragmentManager: FragmentManager? = null
    lateinit var mFragmentUtil: FragmentUtil

    /**
     * List order is the tab index: 0 home, 1 meal, 2 message, 3 overnight report, 4 menu. The
     * bottom navigation items, showChatDot (child 2) and setIconNotice (child 4) all rely on this
     * order.
     */
    val fragments = arrayListOf<Fragment>(
        HomeFragment.newInstance(),
        MealAppFragment.newInstance(),
        MessageDetailFragment.newInstance(),
        OvernightReportFragment(),
        MenuFragment()
    )

    private val component: FragmentComponent by bindComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MainTabHostLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Both view models must exist before super.onViewCreated, which is expected to call init and
     * setupObserveModelView, both of which read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setViewModel(ViewModelProvider(this, viewModelFactory)[BadgeChatModelView::class.java])
        userModelView = ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        getViewModel()?.checkBadge()
        getViewModel()?.getUnreadNotices()
        // The message and survey notification channels are dropped only when returning to a
        // visible message tab.
        if (isAdded && isVisible) {
            EventBus.getDefault().post(ForceUpdateEvent())
            if (mCurrentItem == 2) {
                context?.let {
                    val notificationManager =
                        it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.deleteNotificationChannel(getString(R.string.message_notification_channel_id))
                    notificationManager.deleteNotificationChannel(getString(R.string.survey_notification_channel_id))
                }
            }
        }
        // Fetches the profile until the contract toast has been shown once. The flag is set in
        // displayToastContractInfo and is held on MyApplication, so it lasts for the life of the
        // process rather than of this fragment.
        if (!MyApplication.isDisplayToastContract){
            userModelView?.getUserProfile()
        }
    }

    private fun displayToastContractInfo(){
        // Missing division or room values are shown as empty text instead of "null".
        val divisionKanjiName = userCtrl.user.divisionKanjiName.orEmpty()
        val roomNumber = userCtrl.user.roomNumber.orEmpty()
        AlertUtils.displayToastContract(
            mMainActivity as Activity,
            getString(R.string.msg_active_contract_success,divisionKanjiName,roomNumber)
        )
        MyApplication.isDisplayToastContract = true
    }

    override fun init(view: View) {
        mFragmentManager = childFragmentManager
        mFragmentUtil = FragmentUtil.getInstance()
        binding?.bottomNavigation?.let { bottomNavigation ->
            bottomNavigation.enableAnimation(false)
            isSetupMainTab = true
            bottomNavigation.getBottomNavigationItemView(0).reactiveClick {
                postEventTabSelected(0)
            }
            bottomNavigation.getBottomNavigationItemView(1).reactiveClick {
                postEventTabSelected(1)
            }
            bottomNavigation.getBottomNavigationItemView(2).reactiveClick {
                postEventTabSelected(2)
            }
            bottomNavigation.getBottomNavigationItemView(3).reactiveClick {
                postEventTabSelected(3)
            }
            bottomNavigation.getBottomNavigationItemView(4).reactiveClick {
                postEventTabSelected(4)
            }
            setUpBottomNavigationColor()
            // A tab passed to newInstance is used once and then cleared, so recreating the view
            // later restores the last tab the user chose instead.
            mSelectedTab?.let {
                bottomNavigation.setCurrentItem(it)
                mCurrentItem = it
                mSelectedTab = null
            } ?: kotlin.run {
                bottomNavigation.setCurrentItem((mCurrentItem))
            }
        }
        // Runs even when the binding is null, so the content container always shows the tab for
        // mCurrentItem.
        openTab(fragments[mCurrentItem])
        // Notice and survey ids are consumed only while the fragment is visible, and each is
        // cleared after use so the detail screen opens once per fragment instance.
        if (isAdded && isVisible) {
            mNoticeId?.let {
                fragmentAggregator.openNoticeDetail(it)
                mNoticeId = null
            }
            mSurveyId?.let {
                fragmentAggregator.openSurvey(it)
                mSurveyId = null
            }
        }
        requestNotificationPermission()
    }

    /**
     * Checked items take the theme's bottom bar color. The empty state array matches every other
     * state, so it must stay last as the fallback.
     */
    private fun setUpBottomNavigationColor() {
        val colors = intArrayOf(
            ThemeUtils.getColorBottomBar(requireContext()),
            ContextCompat.getColor(requireContext() , R.color.text_menu)
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val colorStateList = ColorStateList(states, colors)

        // The menu view is the first child of the bottom navigation
        val menuView = binding?.bottomNavigation?.getChildAt(0) as BottomNavigationMenuView?
        menuView?.apply {
            iconTintList = colorStateList
            itemTextColor = colorStateList
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
     * request. The result is only logged either way.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val rationale =
                getString(
                    R.string.warning_allow_permission_post_notification,
                    getString(R.string.app_name),
                )
            checkSinglePermission(
                permission = Manifest.permission.POST_NOTIFICATIONS,
                rationale = rationale,
                handler =
                    object : PermissionHandler() {
                        override fun onGranted() {
                            logd("POST_NOTIFICATIONS onGranted.")
                        }

                        override fun onDenied(
                            context: Context?,
                            deniedPermissions: java.util.ArrayList<String>?,
                        ) {
                            logd("POST_NOTIFICATIONS onDenied.")
                        }
                    },
            )
        }
    }

    /**
     * One-shot read: the dormitory code from the push is returned once and then cleared, so a
     * second call returns null.
     */
    fun getDormitoryCodeOfPush(): String? {
        val code = dormitoryCode
        dormitoryCode = null
        return code
    }

    companion object {
        fun newInstance(
            selectTab: Int? = null,
            noticeId: Int? = null,
            surveyId: Int? = null,
            dormitoryCode: String? = null
        ): MainTabHostFragment {
            val fragment = MainTabHostFragment()
            fragment.mSelectedTab = selectTab
            fragment.mNoticeId = noticeId
            fragment.mSurveyId = surveyId
            fragment.dormitoryCode = dormitoryCode
            return fragment
        }
    }

    /**
     * Tapping the tab that is already selected posts a scroll-to-top event instead of switching.
     * Either way the tab's fragment is replaced again and a ForceUpdateEvent is posted.
     */
    fun postEventTabSelected(tabId: Int) {
        if (binding?.bottomNavigation?.currentItem == tabId) {
            EventBus.getDefault().post(ScrollTopEventBus(tabId))
        } else {
            binding?.bottomNavigation?.setCurrentItem((tabId))
        }
        mCurrentItem = tabId
        openTab(fragments[mCurrentItem])
        EventBus.getDefault().post(ForceUpdateEvent())
    }

    /**
     * A badge view is inflated into the message item the first time a new message arrives and is
     * then toggled between visible and gone. Clearing the dot also deletes the message and survey
     * notification channels.
     */
    private fun showChatDot(isNewMessage: Boolean) {
        val menuView = binding?.bottomNavigation?.getChildAt(0) as BottomNavigationMenuView?
        menuView?.let { menu ->
            // Message tab
            val itemView = menu.getChildAt(2) as BottomNavigationItemView?
            itemView?.let { menuItem ->
                val badge = menuItem.findViewById<View>(R.id.notifications_badge)
                if (badge != null) {
                    if (isNewMessage) {
                        badge.makeVisible()
                    } else {
                        context?.let {
                            val notificationManager =
                                it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.deleteNotificationChannel(getString(R.string.message_notification_channel_id))
                            notificationManager.deleteNotificationChannel(getString(R.string.survey_notification_channel_id))
                        }
                        badge.makeGone()
                    }
                } else {
                    // If no badge exists yet and there is nothing new, nothing is inflated, so no
                    // empty badge is ever added.
                    if (isNewMessage) {
                        LayoutInflater.from(requireContext()).inflate(R.layout.notification_badge, menuItem, true)
                    }
                }
            }
        }
    }

    private fun openTab(fragment: Fragment) {
        mFragmentManager?.let {
            mFragmentUtil.replaceFragment(it, fragment, R.id.viewPagerMainTabHost)
        }
        checkUpdateBadgeTabMessage()
        checkUpdateBadgeTabMenu()
    }

    /**
     * Opening the message tab counts as reading the messages, so the dot is cleared locally
     * without asking the server. The other tabs re-query the badge state.
     */
    private fun checkUpdateBadgeTabMessage() {
        if (mCurrentItem == 2) {
            context?.let {
                val notificationManager =
                    it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.deleteNotificationChannel(getString(R.string.message_notification_channel_id))
                notificationManager.deleteNotificationChannel(getString(R.string.survey_notification_channel_id))
            }
            showChatDot(false)
        } else {
            getViewModel()?.checkBadge()
        }
    }

    private fun checkUpdateBadgeTabMenu() {
        getViewModel()?.getUnreadNotices()
    }

    /**
     * The event bus subscription lasts only from start to stop, so events posted while the
     * fragment is stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The binding is cleared here, so any callback that arrives after the view is destroyed finds
     * it null and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckBadge(event: CheckBadgePushEvent) {
        if (isAdded && isVisible) {
            if (event.isReceivePush) {
                getViewModel()?.checkBadge()
            } else {
                showChatDot(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNotifyBadgeEvent(event: UpdateNotifyBadgeEvent) {
        logd("Update Notify Badge")
        getViewModel()?.getUnreadNotices()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOutEvent(event: LogoutEvent) {
        Log.d("onLogOutEvent", event.toString())
        getViewModel()?.onRemoveDeviceToken(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFocusMealReservationEvent(event: FocusMealReservationEvent) {
        logd("FocusMealReservationEvent")
        mCurrentItem = 1
        binding?.bottomNavigation?.setCurrentItem(mCurrentItem)
        // Opens a new MealAppFragment instead of fragments[1]. The navigation index and
        // mCurrentItem still point to tab 1.
        openTab(MealAppFragment.newInstance())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeColorEvent(event: ChangeColorEvent) {
        logd("ChangeColorEvent")
        setUpBottomNavigationColor()
    }

    override fun setupObserveModelView(mvvmModelView: BadgeChatModelView) {
        getViewModel()?.onCheckBadgeSuccess?.observe(viewLifecycleOwner) {
            showChatDot(it)
        }
        // Shows the alert and then runs the same logout path as a LogoutEvent, which removes the
        // device token first.
        getViewModel()?.onTokenExpired?.observe(viewLifecycleOwner) {
            if (context != null) {
                AlertUtils.showAlert(message = it, context = mMainActivity as Context)
                onLogOutEvent(
                    LogoutEvent()
                )
            }
        }
        getViewModel()?.onGetNewNoticeSuccess?.observe(viewLifecycleOwner) {
            logd("on update badge")
            setIconNotice(it)
        }
        userModelView?.onGetUserProfile?.observe(viewLifecycleOwner) {
            // A null profile neither saves the user nor shows the toast.
            it ?: return@observe
            userCtrl.saveUser(it)
            displayToastContractInfo()
        }

        getViewModel()?.onRemoveDeviceTokenDone?.observe(viewLifecycleOwner) {
            openLoginAgain(it)
        }

    }
    /**
     * Runs after the device token removal finishes. It clears every notification, deletes the FCM
     * token and logs the user out before opening the login screen. A move-out logout also passes
     * its message on for display.
     */
    private fun openLoginAgain(event: LogoutEvent) {
        context?.let {
            val notificationManager =
                it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
        FirebaseMessaging.getInstance().deleteToken()
        userCtrl.userLogout()
        fragmentAggregator.openLogin(true)
        if (event.isMoveOut) {
            EventBus.getDefault().post(ShowErrorEvent((event.message)))
        }
    }

    /**
     * Same badge scheme as showChatDot, but for the menu tab and the notice channel. Updates are
     * ignored while the fragment is hidden or detached.
     */
    private fun setIconNotice(isShowIcon: Boolean) {
        if (isVisible && isAdded) {
            val menuView = binding?.bottomNavigation?.getChildAt(0) as BottomNavigationMenuView?
            menuView?.let { menu ->
                // Menu tab
                val itemView = menu.getChildAt(4) as BottomNavigationItemView?
                itemView?.let { menuItem ->
                    val badge = menuItem.findViewById<View>(R.id.notifications_badge)
                    if (badge != null) {
                        if (isShowIcon) {
                            badge.makeVisible()
                        } else {
                            context?.let {
                                val notificationManager =
                                    it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                notificationManager.deleteNotificationChannel(getString(R.string.notice_notification_channel_id))
                            }
                            badge.makeGone()
                        }
                    } else {
                        if (isShowIcon) {
                            LayoutInflater.from(requireContext()).inflate(R.layout.notification_badge, menuItem, true)
                        }
                    }
                }
            }
        }
    }
}
