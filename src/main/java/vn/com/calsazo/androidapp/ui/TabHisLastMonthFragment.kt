/*
 * Shows last month's reservation history. On init it works out the first and last day of the
 * previous month, sets up the list adapter in last-month mode, and asks CalendarModelView for
 * reservations in that range. The success result, observed in setupObserveModelView, fills the
 * summary counters and appends its dates to the adapter. Cancelling from a row opens a confirm
 * dialog whose accept path asks the view model to cancel that day. The binding lives from
 * onCreateView until onDestroyView.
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
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.HistoryOrderAdapter
import vn.com.calsazo.androidapp.adapter.ReservedListener
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ListOrderLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.DatesDTO
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.AlertUtils

class TabHisLastMonthFragment : BaseMVVMFragment<CalendarModelView>(), ReservedListener {
    companion object {
        fun newInstance(): TabHisLastMonthFragment {
            return TabHisLastMonthFragment()
        }
    }

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent()

    private var mAdapter: HistoryOrderAdapter? = null
    private var binding: ListOrderLayoutBinding? = null

    private val data: ArrayList<DatesDTO> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run first, because the next line reads the lateinit viewModelFactory,
        // which would throw if unset.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CalendarModelView::class.java)

        binding = ListOrderLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        val calendar = Calendar.getInstance()
        // Going back one month and then setting day 1 gives the first day of the previous month.
        // For example, 15 March becomes 15 February, then 1 February.
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, 1) //get first day of last month
        val startDate = calendar.time.parseDateToString("yyyy-MM-dd")
        // getActualMaximum follows the month and leap year. With February of a non-leap year the
        // end date becomes the 28th, so the range is 1 to 28 February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) //get last day of last month

        val endDate = calendar.time.parseDateToString("yyyy-MM-dd")

        //Init adapter
        mAdapter = HistoryOrderAdapter().also {
            it.mListener = this
            it.items.addAll(data)
            it.isLastMonth = true
            it.notifyDataSetChanged()
        }
        //Init RecyclerView
        binding?.rvHisOrder?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            setHasFixedSize(false)
            // Asks the parent not to intercept, passes the event to the list itself and returns
            // true to consume it, so the gesture stays with this list.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                v.onTouchEvent(event)
                true
            }
        }
        // The result arrives later through onGetReservedListSuccess, not as a return value here.
        viewModel?.getReservedList(startDate, endDate) //request reserved list of last month
        mAdapter?.notifyDataSetChanged()
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView) {

        //callback get list reserve
        viewModel?.onGetReservedListSuccess?.observe(this, {
            // If the response has no data, nothing in the view is updated.
            it.data?.let { reservationDTO ->
                binding?.let { binding ->
                    binding.linearLastMonth.makeVisible()
                    binding.textViewNumberOfReservations.text = reservationDTO.totalReservations.toString()
                    binding.textViewNumberOfMeals.text = reservationDTO.totalMeals.toString()
                    binding.textViewCancelsMeal.text = reservationDTO.totalCancel.toString()
                    //update list
                    reservationDTO.dates?.let {
                        // A null or empty dates list leaves the rows unchanged, but the counters
                        // above are still set. New dates are appended to whatever the adapter
                        // already holds.
                        if (it.isNotEmpty()) {
                            mAdapter?.items?.addAll(reservationDTO.dates!!)
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    //Callback cancel reserved
    override fun onCancel(id: Int?, typeFood: Int, dates: String?, view: View) {
        //Open alert dialog to confirm cancel order
        AlertUtils.showAlertDialogCancel(mMainActivity, false,
                getString(R.string.msg_accept_cancel,dates, if(typeFood==1) getString(R.string.light) else getString(R.string.dark)), getString(R.string.label_accept), getString(R.string.label_no)
                , null, object : CallbackAlertDialog {
            // Runs when the user accepts. A null id skips the cancel request. The dialog text
            // names the day and the meal: typeFood 1 shows as light, any other value as dark.
            override fun actionDoneClick() {
                //cancel the reservation of this day
                id?.let { viewModel?.cancelCalendarForDay(it) }
            }

            // Declining only runs the interface's default behaviour, so nothing is cancelled.
            override fun actionCancelClick() {
                super.actionCancelClick()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references after the view is destroyed. The later ?.
        // accesses on binding then do nothing.
        binding = null
    }

}
