/*
 * Closes this screen and asks subscribers to reload the overnight report once the user accepts the
 * cancel dialog. Declining only runs the interface's default action.
 */
package vn.com.calsazo.androidapp.ui

import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent

class CancelAccommodationCallback (private val fragment: CreateFriendAccommodationFragment): CallbackAlertDialog {
    override fun actionCancelClick() {
        super.actionCancelClick()
    }
    override fun actionDoneClick() {
        fragment.mMainActivity?.onBackPressedDispatcher?.onBackPressed()
        EventBus.getDefault().post(FetchOverNightReportEvent())
    }
}
