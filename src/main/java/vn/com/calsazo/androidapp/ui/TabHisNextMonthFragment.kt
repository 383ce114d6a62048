/*
 * Shows the user's reservations for the calendar month after the current one and lets them cancel
 * one. init works out the first and last day of next month, attaches the adapter and asks the view
 * model for reservations in that range. The observers in setupObserveModelView refill the list
 * when the data arrives. A cancel goes through several steps: onCancel asks for confirmation and
 * stores cancelId, and the booking check either cancels at once or shows a fee dialog first. A
 * successful cancel reloads the list, and that reload posts UpdateCalendarEventBus.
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

class TabHisNextMonthFragment : BaseMVVMFragment<CalendarModelView>(), ReservedListener {
    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    private var mAdapter: HistoryOrderAdapter? = null

    private var binding: ListOrderLayoutBinding? = null

    /**
     * startDay and toDay hold the range as yyyy-MM-dd strings. init sets them, and the reload
     * after a cancel uses them again.
     */
    private var startDay = ""
    private var toDay = ""
    /**
     * Only the cancel-success observer sets this flag. So only the reload after a cancel posts the
     * calendar update event, and ordinary loads do not.
     */
    private var isPushEvent = false
    /**
     * Nothing in this class adds to data, so the adapter starts empty until the view model
     * answers.
     */
    private val data = ArrayList<DatesDTO>()
    private val component: FragmentComponent by bindComponent()

    /**
     * Keeps the booking id from the user's confirmation until the server answers. Both the
     * direct-cancel path and the fee-dialog path read it.
     */
    var cancelId: Int? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        fun newInstance(): TabHisNextMonthFragment {
            return TabHisNextMonthFragment()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before the next line, which reads the lateinit viewModelFactory.
        // Reading it earlier would throw.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CalendarModelView::class.java)
        binding = ListOrderLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.apply {
            linearLastMonth.makeGone()

            val calendar = Calendar.getInstance()
            // The month is added before the day is set to 1. Because the day then becomes 1, any
            // clamping of a late day such as the 31st has no effect on the result.
            calendar.add(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            startDay = calendar.time.parseDateToString("yyyy-MM-dd")

            // getActualMaximum reads the month already set, so the end day is 28, 29, 30 or 31 as
            // that month and leap years require.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            toDay = calendar.time.parseDateToString("yyyy-MM-dd")

            mAdapter = HistoryOrderAdapter().apply {
                mListener = this@TabHisNextMonthFragment
                items.addAll(data)
                notifyDataSetChanged()
            }
            rvHisOrder.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
                setHasFixedSize(false)
            }

            // The request is sent only after the adapter is attached, so the observer always has a
            // list to fill.
            viewModel?.getReservedList(startDay, toDay)

            // Keep the parent from intercepting the list's touch gestures
            rvHisOrder.setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                // The list still scrolls because its own onTouchEvent is called here, and
                // returning true marks the event as handled.
                view.onTouchEvent(motionEvent)
                true
            }

            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView) {
        viewModel?.onGetReservedListSuccess?.observe(this, {
            // If the response has null data, the list is left as it was. If it has null or empty
            // dates, the list is cleared.
            it.data?.let { it1 ->
                if (it1.dates.isNullOrEmpty()) {
                    mAdapter?.items?.clear()
                    mAdapter?.notifyDataSetChanged()
                } else {
                    mAdapter?.items?.clear()
                    mAdapter?.items?.addAll(it1.dates!!)
                    mAdapter?.notifyDataSetChanged()
                }

                if (isPushEvent) {
                    EventBus.getDefault().post(UpdateCalendarEventBus())
                    isPushEvent = false
                }
            }
        })

        viewModel?.onCancelMenuForDaySuccess?.observe(this, {
            isPushEvent = true
            viewModel?.getReservedList(startDay, toDay)
        })

        // This path means no fee applies, so the stored booking is cancelled right away.
        viewModel?.onCanCancelBooking?.observe(this, {
            cancelId?.let {
                viewModel?.cancelCalendarForDay(it)
            }
        })

        // The view model gives a fee message here. The booking is cancelled only if the user
        // confirms the dialog.
        viewModel?.onShowCancelFeeBooking?.observe(this, {
            AlertUtils.showAlertDialogCancel(mMainActivity, false, it, null, null, null, object : CallbackAlertDialog {
                override fun actionDoneClick() {
                    cancelId?.let {
                        viewModel?.cancelCalendarForDay(it)
                    }
                }
            })
        })

        viewModel?.onMoveOut?.observe(this, {
            EventBus.getDefault().post(LogoutEvent(true, true, it.message))
        })

        viewModel?.onGetDataError?.observe(this, {
            AlertUtils.showAlert(context, false, it, null, null, null, 0)
        })
    }

    override fun onCancel(id: Int?, typeFood: Int, dates: String?, view: View) {
        // A typeFood of 1 uses the light label, and any other value uses the dark label.
        val messageCancel = getString(R.string.msg_accept_cancel, dates, if (typeFood == 1) getString(R.string.light) else getString(R.string.dark))
        AlertUtils.showAlertDialogCancel(mMainActivity, false, messageCancel,
                getString(R.string.label_accept), getString(R.string.label_no), null,
                object : CallbackAlertDialog {

                    override fun actionDoneClick() {
                        // If id is null, confirming the dialog does nothing.
                        id?.let {
                            cancelId = it
                            // The tapped view is disabled before the check starts, so repeated
                            // taps cannot send the same request twice.
                            view.isEnabled = false
                            viewModel?.checkCancelBooking(it)
                        }
                    }
                })
    }

    override fun onCheckIn(item: DatesDTO, typeFood: Int) {
        super.onCheckIn(item, typeFood)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released when the view is destroyed. The earlier code reaches it only
        // through safe calls, so it is not used after this point.
        binding = null
    }
}
