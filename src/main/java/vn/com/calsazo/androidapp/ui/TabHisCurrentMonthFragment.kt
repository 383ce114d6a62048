/*
 * Shows the signed-in user's reserved meal dates for the current month and lets them cancel a
 * date. The range from the first to the last day of the month is computed in init, then fetched
 * through CalendarModelView, and the results refill HistoryOrderAdapter in an observer. A cancel
 * tap opens a confirm dialog and runs a check. The check leads either straight to a cancel or to a
 * fee dialog first. A successful cancel reloads the list and then posts UpdateCalendarEventBus so
 * other screens refresh.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.HistoryOrderAdapter
import vn.com.calsazo.androidapp.adapter.ReservedListener
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ListOrderLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.event.UpdateCalendarEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.DatesDTO
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.AlertUtils

/**
 * Receives row cancel taps from HistoryOrderAdapter as its ReservedListener.
 */
class TabHisCurrentMonthFragment : BaseMVVMFragment<CalendarModelView>(), ReservedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator
    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Only valid between onCreateView and onDestroyView, which nulls it so the view tree can be
     * released.
     */
    private var binding: ListOrderLayoutBinding? = null
    private var mAdapter: HistoryOrderAdapter? = null
    private val data = arrayListOf<DatesDTO>()
    private val component: FragmentComponent by bindComponent()
    /**
     * Id the user last confirmed in onCancel; both the direct-cancel and fee-confirm observers
     * read it to know what to cancel.
     */
    var cancelId: Int? = null
    /**
     * Both bounds are written once in init as "yyyy-MM-dd" strings and reused by the reload after
     * a cancel.
     */
    private var startDay = ""
    private var toDay = ""
    /**
     * Set only by a successful cancel, so only that reload posts UpdateCalendarEventBus; cleared
     * right after posting.
     */
    private var isPushEvent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before the next line, which reads viewModelFactory.
        component.inject(this)
        viewModel = ViewModelProvider(this@TabHisCurrentMonthFragment, viewModelFactory).get(CalendarModelView::class.java)
        return ListOrderLayoutBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun init(view: View) {
        binding?.let { mBinding ->
            mBinding.linearLastMonth.makeGone()
            // Range covers the first to the last day of the current month
            Calendar.getInstance().apply {
                set(Calendar.DATE, 1)
                // In a 30-day month the date is set to 1 here and to getActualMaximum, 30, below.
                startDay = time.parseDateToString("yyyy-MM-dd")
                set(Calendar.DATE, this.getActualMaximum(Calendar.DAY_OF_MONTH))
                toDay = time.parseDateToString("yyyy-MM-dd")
            }

            mAdapter = HistoryOrderAdapter().apply {
                this.mListener = this@TabHisCurrentMonthFragment
                items.addAll(data)
                notifyDataSetChanged()
            }

            context?.let {
                mBinding.rvHisOrder.layoutManager = LinearLayoutManager(it)
                mBinding.rvHisOrder.adapter = mAdapter
                mBinding.rvHisOrder.setHasFixedSize(false)
            }

            // Keep the parent from intercepting touches so the list scrolls on its own
            mBinding.rvHisOrder.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // The event is passed on by hand and true is returned, so the list still scrolls
                // while its touches are consumed.
                v.onTouchEvent(event)
                true
            }

            // The result arrives in the onGetReservedListSuccess observer, not here.
            viewModel?.getReservedList(startDay,toDay)
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView?) {
        // Each response replaces the adapter items completely; a null or empty dates list leaves
        // the list empty.
        viewModel?.onGetReservedListSuccess?.observe(this@TabHisCurrentMonthFragment, { response ->
            response.data?.let { data ->
                if (data.dates.isNullOrEmpty()) {
                    mAdapter?.items?.clear()
                    mAdapter?.notifyDataSetChanged()
                } else {
                    mAdapter?.items?.clear()
                    mAdapter?.items?.addAll(data.dates!!)
                    mAdapter?.notifyDataSetChanged()
                }

                if (isPushEvent) {
                    EventBus.getDefault().post(UpdateCalendarEventBus())
                    isPushEvent = false
                }
            }
        })

        // Sets the flag before reloading so the next list result announces the change.
        viewModel?.onCancelMenuForDaySuccess?.observe(this@TabHisCurrentMonthFragment, {response ->
            isPushEvent = true
            viewModel?.getReservedList(startDay,toDay)
        })

        // Check passed with no fee: cancels the stored id at once.
        viewModel?.onCanCancelBooking?.observe(this@TabHisCurrentMonthFragment, { canCancelBooking ->
            cancelId?.let {id ->
                viewModel?.cancelCalendarForDay(id)
            }
        })

        // A fee applies: the cancel runs only if the user confirms the fee message.
        viewModel?.onShowCancelFeeBooking?.observe(this@TabHisCurrentMonthFragment, {data ->
            AlertUtils.showAlertDialogCancel(mMainActivity, message = data, listener = object : CallbackAlertDialog{
                override fun actionDoneClick() {
                    cancelId?.let { id ->
                        viewModel?.cancelCalendarForDay(id)
                    }
                }
            })
        })

        // Posts a kick-out logout carrying the server message.
        viewModel?.onMoveOut?.observe(this@TabHisCurrentMonthFragment, { data ->
            EventBus.getDefault().post(LogoutEvent(isKickOut = true,isMoveOut = true, message = data.message))
        })

        viewModel?.onGetDataError?.observe(this@TabHisCurrentMonthFragment, {
            AlertUtils.showAlert(context, message = it)
        })
    }

    /**
     * typeFood 1 picks the light label for the message, and any other value picks the dark label.
     */
    override fun onCancel(id: Int?, typeFood: Int, dates: String?, view: View) {
        AlertUtils.showAlertDialogCancel(mMainActivity,
            message = getString(R.string.msg_accept_cancel,dates, if (typeFood == 1) getString(R.string.light)
            else getString(R.string.dark)), action = getString(R.string.label_accept), cancelAction = getString(R.string.label_no), listener = object : CallbackAlertDialog {
                override fun actionDoneClick() {
                    id?.let {
                        cancelId = id
                        // Disables the tapped view so it cannot start a second cancel.
                        view.isEnabled = false
                        // Only starts the check; the outcome comes back through onCanCancelBooking
                        // or onShowCancelFeeBooking.
                        viewModel?.checkCancelBooking(id)
                    }
                }
            })
    }

    companion object {
        fun newInstance(): TabHisCurrentMonthFragment {
            return TabHisCurrentMonthFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
