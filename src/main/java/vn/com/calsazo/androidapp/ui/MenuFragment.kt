/*
 * Builds the account menu screen: it injects its dependencies, creates a user view model and an
 * emergency view model from one factory, and inflates the layout binding. Each resume asks both
 * view models to reload unread notices, emergency documents and menu links, and the observers in
 * setupObserveModelView push the results back into the views. Row clicks go through
 * processEventClick, which either opens another screen through fragmentAggregator or posts an
 * EventBus event. The fragment listens to the bus only between onStart and onStop, and it drops
 * the binding in onDestroyView, so every view access uses a safe call.
 */
package vn.com.calsazo.androidapp.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.MenuLinkAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.MenuLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.ChangeColorEvent
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.event.ScrollTopEventBus
import vn.com.calsazo.androidapp.event.UpdateNotifyBadgeEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.EmergencyDTO
import vn.com.calsazo.androidapp.model.MenuLinkDTO
import vn.com.calsazo.androidapp.modelview.EmergencyModelView
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils

class MenuFragment : BaseMVVMFragment<UserModelView>() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
   */
  private var binding: MenuLayoutBinding? = null

  /**
   * Holds the emergency document data, kept apart from the user view model that the base class
   * exposes as viewModel.
   */
  private var emergencyModelView: EmergencyModelView? = null

  @Inject
  lateinit var fragmentAggregator: FragmentAggregator

  @Inject
  lateinit var userCtrl: UserCtrl

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private val component: FragmentComponent by bindComponent()
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {

    // Injection must run before the providers below, because reading the lateinit viewModelFactory
    // earlier would throw UninitializedPropertyAccessException.
    component.inject(this)
    // Scoped to this fragment, so later calls with the same owner return the same instance.
    super.viewModel = ViewModelProvider(this, viewModelFactory)[UserModelView::class.java]
    emergencyModelView =
      ViewModelProvider(this, viewModelFactory)[EmergencyModelView::class.java]
    binding = MenuLayoutBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onResume() {
    super.onResume()
    // Reloading on every resume refreshes the badge, emergency rows and menu links after returning
    // from another screen; results arrive through the observers, not as return values.
    viewModel?.getUnreadNotices()
    emergencyModelView?.getDataEmergency()
    viewModel?.getMenuSetting()
  }

  override fun onStart() {
    super.onStart()
    // Registering here and unregistering in onStop limits event delivery to the time the fragment
    // is started.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy; later callbacks then find a null binding and do nothing.
    binding = null
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onScrollTopEvent(event: ScrollTopEventBus) {
    // Only tabId 4 scrolls this screen; any other tab id is ignored.
    if (event.tabId == 4) {
      binding?.scrollView?.smoothScrollTo(0, 0)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onChangeColorEvent(event: ChangeColorEvent) {

    logd("ChangeColorEvent")
    // Context is null while the fragment is detached, and then the recolor is skipped.
    context?.let {
      binding?.containerTop?.setBackgroundColor(ThemeUtils.getBackgroundColor(it))
    }

  }

  override fun init(view: View) {
    setToolbarBinding(binding?.toolbarView)
    setTitleScreen(R.string.label_left_menu)
    // Calls the handler directly with a fresh event, so the header takes the current theme color
    // without waiting for a post.
    onChangeColorEvent(ChangeColorEvent())
    logd("on menu")
    binding?.apply {

      profileContain.reactiveClick {
        processEventClick(GOTO_PROFILE)
      }

      changeMailContain.reactiveClick {
        processEventClick(CHANGE_MAIL)
      }
      managerContract.reactiveClick {
        processEventClick(MANAGER_CONTRACT)
      }
      moveOutForm.reactiveClick {
        processEventClick(MOVE_OUT_FORM)
      }
      certificateContain.reactiveClick {
        processEventClick(GOTO_CERTIFICATE)
      }
      notificationContain.reactiveClick {
        processEventClick(GOTO_NOTICE)
      }
      themeColor.reactiveClick {
        displayPopupChangeColor()
      }

      // Draws the emergency rows from the data userCtrl already holds; the emergencyData observer
      // redraws them when the reload finishes.
      displayEmergencyUI(userCtrl.getEmergencyPdf())

      val version = "1.5.3"
      versionContain.setRightText(version)
      // OR-ing the flag adds underline while keeping the flags already set.
      versionContain.getTextView().paintFlags = versionContain.getTextView().paintFlags or Paint.UNDERLINE_TEXT_FLAG
      versionContain.getTextView().setTextColor(ContextCompat.getColor(requireContext(), R.color.color_link))

      versionContain.reactiveClick {
        openPlayStore()
      }

      onlineMedicalContain.reactiveClick {
        mMainActivity?.openBrowser("https://fastdoctor.jp/partner/example-partner/")
      }

      btnLogout.reactiveClick {
        // Logout needs confirmation; only the accept button triggers LOGOUT.
        context?.let {
          val title = getString(vn.com.calsazo.androidapp.R.string.msg_logout)
          AlertUtils.showAlertDialogCancel(
                  it,
                  message = title,
                  action = getString(vn.com.calsazo.androidapp.R.string.label_accept),
                  cancelAction = getString(vn.com.calsazo.androidapp.R.string.label_no),
                  listener = object : CallbackAlertDialog {
                    override fun actionDoneClick() {
                      processEventClick(LOGOUT)
                    }

                    override fun actionCancelClick() {
                      super.actionCancelClick()
                    }
                  })
        }
      }

      // Accepting only starts the withdrawal request; logout follows once onUserWithdrawalSuccess
      // emits.
      btnWithdrawal.reactiveClick {
        context?.let {
          val title = getString(vn.com.calsazo.androidapp.R.string.msg_withdrawal)
          val okText = getString(vn.com.calsazo.androidapp.R.string.label_delete_account)
          val cancelText = getString(vn.com.calsazo.androidapp.R.string.label_button_cancel)
          val title1 = getString(vn.com.calsazo.androidapp.R.string.title_delete_account)
          AlertUtils.showCustomWithdrawalDialog(
                  it,
                  message = title,
                  action = okText,
                  cancelAction = cancelText,
                  title = title1,
                  listener = object : CallbackAlertDialog {
                    override fun actionDoneClick() {
                      viewModel?.onUserWithdrawal()
                    }

                    override fun actionCancelClick() {
                      super.actionCancelClick()
                    }
                  })
        }
      }
    }
    displayInformation()
  }

  private fun displayInformation() {
    // getString needs an attached fragment and throws otherwise, so nothing is drawn while
    // detached.
    if (isAdded) {
      val divisionKanjiName = userCtrl.user.divisionKanjiName.orEmpty()
      val roomNumber = userCtrl.user.roomNumber.orEmpty()
      val name = userCtrl.user.name.orEmpty()
      binding?.tvDormInfo?.apply {
        // Pads short room numbers to four digits, e.g. "12" becomes "0012"; "12345" stays as it
        // is.
        val strRoom = getString(R.string.label_room_number_value, roomNumber.padStart(4, '0'))
        val strName = name + getString(R.string.label_name_end_value)
        // Division on the first line, then room and name joined by a full-width space on the
        // second.
        text = "$divisionKanjiName\n$strRoom　$strName"
      }
    }
  }

  private fun displayEmergencyUI(emergencyData: EmergencyDTO?) {
    if (isAdded) {
      binding?.apply {

        // The section is hidden when emergencyData is null or when both paths are null; one path
        // is enough to show it.
        if (emergencyData?.emergencyManualPath == null && emergencyData?.evacuationRoutePath == null) {
          emergencyParentView.makeGone()
        } else {
          emergencyParentView.makeVisible()
        }

        if (emergencyData?.emergencyManualPath != null) {
          emergencyContain.makeVisible()
          // The listener is set again on each call, so a click opens the path from the most recent
          // data.
          emergencyContain.reactiveClick {
            fragmentAggregator.openEmergencyDetail(emergencyData.emergencyManualPath!!)
          }
        } else {
          emergencyContain.makeGone()
        }

        if (emergencyData?.evacuationRoutePath != null) {
          routeContain.makeVisible()
          routeContain.reactiveClick {
            fragmentAggregator.openEmergencyDetail(emergencyData.evacuationRoutePath!!)
          }
        } else {
          routeContain.makeGone()
        }
      }
    }
  }

  /**
   * Setting the package sends the intent only to the store app; if it is missing,
   * ActivityNotFoundException leads to the web listing, and if that also fails only the stack
   * trace is printed.
   */
  private fun openPlayStore() {
    try {
      val uri = Uri.parse("market://details?id=com.example.app")
      val intent = Intent(Intent.ACTION_VIEW, uri)
      intent.setPackage("com.android.vending")
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // Play Store app missing, fall back to the web listing
      val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
      val intent = Intent(Intent.ACTION_VIEW, uri)
      try {
        startActivity(intent)
      } catch (e1: ActivityNotFoundException) {
        e1.printStackTrace()
      }
    }
  }

  /**
   * Observers are bound to the fragment's own lifecycle, not to the view's, which is why every
   * binding access inside them stays null-safe.
   */
  override fun setupObserveModelView(mvvmModelView: UserModelView?) {
    viewModel?.onGetNewNoticeSuccess?.observe(this) { hasNewNotice ->
      binding?.notificationContain?.setIconNotice(hasNewNotice)
    }
    viewModel?.onUserWithdrawalSuccess?.observe(this) {
      processEventClick(LOGOUT)
    }
    // A null result opens an empty move-out form; otherwise the existing application opens on the
    // confirm screen with false as the second argument.
    viewModel?.onMoveOutFormData?.observe(this) { result ->
      if (result == null) {
        fragmentAggregator.openMoveOutForm(null)
      } else {
        fragmentAggregator.openMoveOutConfirm(result, false)
      }
    }

    viewModel?.onMenuLinkData?.observe(this) { data ->
      displayMenuLink(data)
    }

    // Each emission redraws the emergency rows and passes the same data to downloadFile together
    // with the main activity.
    emergencyModelView?.emergencyData?.observe(this) {
      logd("emergencyData Menu called")
      displayEmergencyUI(it)
      emergencyModelView?.downloadFile(mMainActivity!!, it)
    }
  }

  private fun displayMenuLink(data: List<MenuLinkDTO>?) {
    // A null or empty list hides the whole link section.
    if (data.isNullOrEmpty()) {
      binding?.viewMenuLink?.makeGone()
    } else {
      binding?.viewMenuLink?.makeVisible()
      // A new adapter is built for each emission; tapping an item opens its link in the browser.
      binding?.rcvMenuLink?.adapter = MenuLinkAdapter(data) {
        mMainActivity?.openBrowser(it.link)
      }
    }
  }

  /**
   * Dispatches the companion codes; any other value matches no branch and does nothing.
   */
  internal fun processEventClick(type: Int) {
    when (type) {
      GOTO_PROFILE -> {
        fragmentAggregator.openUserProfile()
      }
      GOTO_CERTIFICATE -> {
        fragmentAggregator.openCertificateOfResidence()
      }
      GOTO_NOTICE -> {
        // The notice screen gets a listener that posts UpdateNotifyBadgeEvent, so other bus
        // subscribers can refresh their badges.
        fragmentAggregator.openNotice(object : UpdateNotifyBadgeListener {
          override fun onUpdateBadge() {
            EventBus.getDefault()
              .post(UpdateNotifyBadgeEvent())
          }

        })
      }
      LOGOUT -> {
        EventBus.getDefault()
          .post(LogoutEvent(true))
      }
      CHANGE_MAIL -> {
        fragmentAggregator.openChangeEmail()
      }
      MANAGER_CONTRACT -> {
        fragmentAggregator.openManagerContract()
      }
      MOVE_OUT_FORM -> {
        // This does not navigate directly: it requests the application, and the onMoveOutFormData
        // observer picks the screen.
        viewModel?.getMoveOutApplication()
      }
    }
  }

  private fun displayPopupChangeColor() {
    // Shown through childFragmentManager under a fixed tag.
    ChangeColorDialog().show(
      childFragmentManager, "ChangeColorDialog"
    )
  }

  /**
   * Distinct codes 0 to 6, used only as arguments to processEventClick.
   */
  companion object {
    private const val GOTO_PROFILE = 0
    private const val GOTO_NOTICE = 1
    private const val GOTO_CERTIFICATE = 2
    private const val LOGOUT = 3
    private const val CHANGE_MAIL = 4
    private const val MANAGER_CONTRACT = 5
    private const val MOVE_OUT_FORM = 6
  }
}
