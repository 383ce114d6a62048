/*
 * Shows a bottom sheet about the wait list whose label carries an action text for opening this
 * app's page in the system settings, plus a themed close button. openSetting builds that settings
 * intent. It is reached from the label and from requestNotificationPermission. On Android 13 and
 * later that method asks the parent fragment to request the notification permission and opens
 * settings once the permission is granted.
 */
package vn.com.calsazo.androidapp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nabinbhandari.android.permissions.PermissionHandler
import java.util.ArrayList
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseBottomSheetDialogFragment
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.IntroWaitListLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.utils.Utils

class IntroWaitListDialog : BaseBottomSheetDialogFragment() {
    private var binding: IntroWaitListLayoutBinding? = null

    private val component by bindComponent<FragmentComponent>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        component.inject(introWaitListDialog = this)
        binding = IntroWaitListLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.let { b ->
            val label = getString(R.string.label_4_intro_wait_list)
            val action = getString(R.string.action_open_setting_push)
            // displaySpannableText gets the label, the action text and openSetting as the callback
            // for the action.
            Utils.displaySpannableText(b.labelPushInfo, label, action) {
                openSetting()
            }
            with(b.buttonClose) {
                backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
                setTextColor(ThemeUtils.buttonTextColor(requireContext()))
                reactiveClick {
                    dismiss()
                }
            }
        }
    }

    private fun openSetting() {
        val intent = Intent()
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        // The data URI has the form package:<packageName>, which tells the app details screen
        // which app to show.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions make no
        // request at all. The parent fragment must be a BaseFragment, or the cast throws.
        if (Build.VERSION.SDK_INT >= 33) {
            (parentFragment as BaseFragment).checkSinglePermission(
                Manifest.permission.POST_NOTIFICATIONS,
                getString(R.string.warning_allow_permission_post_notification, getString(R.string.app_name)),
                null,
                object : PermissionHandler() {
                    // Once the permission is granted, the app's settings page is opened; a denial
                    // is only logged.
                    override fun onGranted() {
                        logd("POST_NOTIFICATIONS onGranted.")
                        openSetting()
                    }

                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                        logd("POST_NOTIFICATIONS onDenied.")
                    }
                }
            )
        }
    }
}
