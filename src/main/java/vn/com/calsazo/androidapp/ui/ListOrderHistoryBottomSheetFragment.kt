/*
 * Shows order history in a bottom sheet with one tab per month (previous, current and next), with
 * the current month selected when it opens. The selected tab's text style follows the pager
 * through updateTextStyle. While started, the sheet listens on the default EventBus for a close
 * event. It also dismisses itself when paused, and every dismissal is passed on to the optional
 * callback.
 */
package vn.com.calsazo.androidapp.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.TabHisOrderAdapter
import vn.com.calsazo.androidapp.base.BaseBottomSheetDialogFragment
import vn.com.calsazo.androidapp.databinding.HisOrderLayoutBinding
import vn.com.calsazo.androidapp.event.CLoseDialogEventBus
import vn.com.calsazo.androidapp.event.CallbackDismissDialog
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.updateTextStyle

class ListOrderHistoryBottomSheetFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance() = ListOrderHistoryBottomSheetFragment()
    }

    private var binding: HisOrderLayoutBinding? = null

    var callback: CallbackDismissDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HisOrderLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.let { b ->
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            val listMonth = resources.getStringArray(R.array.material_calendar_months_array)
            val preMonth = listMonth[calendar.get(Calendar.MONTH)]
            calendar.add(Calendar.MONTH, 1)
            val currMonth = listMonth[calendar.get(Calendar.MONTH)]
            calendar.add(Calendar.MONTH, 1)
            val nextMonth = listMonth[calendar.get(Calendar.MONTH)]
            val adapterTab = TabHisOrderAdapter(childFragmentManager)
            b.viewPagerHisOrder.adapter = adapterTab
            // The titles are filled before setupWithViewPager so they are in place when the tab
            // layout builds its tabs.
            adapterTab.listTitle.clear()
            adapterTab.listTitle.add(preMonth)
            adapterTab.listTitle.add(currMonth)
            adapterTab.listTitle.add(nextMonth)
            b.tabLayoutHisOrder.setupWithViewPager(b.viewPagerHisOrder)
            // Index 1 is the current month in the title order above.
            b.viewPagerHisOrder.setCurrentItem(1)
            b.viewPagerHisOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    b.tabLayoutHisOrder.updateTextStyle(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // Called once by hand because the listener is added after setCurrentItem and does not
            // fire for the initial selection.
            b.tabLayoutHisOrder.updateTextStyle(b.viewPagerHisOrder.currentItem)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so close events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Closes the sheet whenever the fragment pauses, for example when the app goes to the
        // background.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone; init skips its
        // work when the binding is null.
        binding = null
    }

    /**
     * Delivered on the main thread, where dismiss has to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event: CLoseDialogEventBus) {
        logd("onCloseDialog Event")
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is optional; when set, it hears about every dismissal, whether it came from
        // the event, a pause or the user.
        callback?.let {
            it.onDismiss()
        }
        logd("onDismiss")
    }
}
