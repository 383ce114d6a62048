/*
 * Shows one month of meal reservations in a list tab, and turns taps on rows into view-model
 * selection updates or opens a menu detail screen. onCreateView creates the view model, and init
 * then builds the adapter and requests the month's date range. Results come back through
 * onCalendarsLoaded, which refreshes the adapter and the empty message. When not in display-all
 * mode, only dates the parent fragment already selected are requested, and selection changes are
 * sent back to that parent. The parent can clear every selection through unSelectAll.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import javax.inject.Inject
import vn.com.calsazo.androidapp.adapter.ReservationMenuAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.TabReservationMenuLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.MenuDTO
import vn.com.calsazo.androidapp.modelview.ListReservationModelView

class TabReservationMenuFragment : BaseMVVMFragment<ListReservationModelView>(),
    ListReservationMenuFragment.UnSelectAllInTab {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()
    private var binding: TabReservationMenuLayoutBinding? = null
    private var adapter: ReservationMenuAdapter? = null

    /**
     * A value of 1 loads next month, and any other value loads the current month.
     */
    private var tabPosition by argument<Int>()
    private var isModeDisplayAll by argument<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before viewModelFactory is read on the next line, because reading
        // an unset lateinit property throws.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ListReservationModelView::class.java]
        binding = TabReservationMenuLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        // Each selection callback gets a row position and passes flags to the view model, three
        // for select (Japanese, western, dinner) and two for unselect (breakfast, dinner). It then
        // redraws only that row.
        adapter = ReservationMenuAdapter(menuDisplayList = emptyList(),
            onShowDetail = { isBreakfast, data ->
                if (!data.date.isNullOrEmpty()) {
                    // focusTab1 is true only when a western breakfast exists and is not
                    // user-selected. If western is null, null == false gives false.
                    val menuDTO = MenuDTO().apply {
                        date = data.date!!
                        if (isBreakfast) {
                            this.isBreakfast = true
                            isJPFood = data.breakfast?.japanese != null
                            isUSFood = data.breakfast?.western != null
                            focusTab1 = data.breakfast?.western?.isUserSelected == false
                        }
                        else {
                            isDinner = true
                        }
                    }
                    // Rows whose date is null or empty open nothing.
                    fragmentAggregator.openMenuDetailV2(menuDTO)
                }

            }, onSelectJPFood = {
                viewModel?.updateItemSelected(it, true, false, false)
                adapter?.notifyItemChanged(it)
            }, onSelectWesternFood = {
                viewModel?.updateItemSelected(it, false, true, false)
                adapter?.notifyItemChanged(it)
            }, onUnSelectBreakfast = {
                viewModel?.updateItemUnSelected(it, true, false)
                adapter?.notifyItemChanged(it)
            }, onSelectDinner = {
                viewModel?.updateItemSelected(it, false, false, true)
                adapter?.notifyItemChanged(it)
            }, onUnSelectDinner = {
                viewModel?.updateItemUnSelected(it, false, true)
                adapter?.notifyItemChanged(it)
            }
        )
        binding?.apply {
            rcvOrderMenu.adapter = adapter
        }
        getCalendarBooking()
    }

    private fun getCalendarBooking() {
        // Example: on Jan 31 with tabPosition 1, add moves to the last day of February, and
        // setting DATE to 1 then gives the range Feb 1 to Feb 28 or 29.
        val calendar = Calendar.getInstance()
        // Calendar.MONTH của thư viện java tính từ 0
        if (tabPosition == 1) {
            calendar.add(Calendar.MONTH, 1)
        }
        // Thiết lập để lấy ngày đầu tiên của tháng
        calendar.set(DATE, 1)
        val startDate = parseDateToString(calendar.time, "yyyy-MM-dd")

        // Thiết lập để lấy ngày cuối cùng của tháng
        calendar.set(DATE, calendar.getActualMaximum(DATE))
        val endDate = parseDateToString(calendar.time, "yyyy-MM-dd")
        if (isModeDisplayAll) {
            viewModel?.getCalendarReservation(startDate, endDate, null)
        } else {
            // If the parent is some other type, the method returns without loading and without
            // updating the empty message.
            val parentFragment = parentFragment as? ListReservationMenuFragment ?: return
            viewModel?.foodSelected = parentFragment.getFoodSelected().toMutableMap()
            // The calendar now sits on the month's last day, so the year and month are still the
            // target month. Adding 1 matches LocalDate.monthValue.
            val currentYear = calendar.get(YEAR)
            val currentMonth = calendar.get(MONTH) + 1
            val dateInMonth =
                viewModel?.getDateSelected()?.filter {
                    // LocalDate.parse expects ISO yyyy-MM-dd. Any other format throws
                    // DateTimeParseException.
                    val date = LocalDate.parse(it)
                    date.monthValue == currentMonth && date.year == currentYear
                }
            if (!dateInMonth.isNullOrEmpty()) {
                viewModel?.getCalendarReservation(startDate, endDate, dateInMonth)
            }
            else{
                // No request is made here, so the message depends on whatever calendarList the
                // view model already holds.
                displayEmptyView()
            }
        }
    }

    companion object {

        /**
         * Callers use this so both argument-backed properties are set before init reads them.
         */
        fun newInstance(tabPosition: Int, isModeDisplayAll: Boolean): TabReservationMenuFragment {
            return TabReservationMenuFragment().apply {
                this.tabPosition = tabPosition
                this.isModeDisplayAll = isModeDisplayAll
            }
        }
    }

    override fun unSelectAll() {
        logd("unSelectAll $tabPosition")
        viewModel?.unSelectedFood()
        // The whole list is redrawn, since any row may have changed.
        adapter?.notifyDataSetChanged()
    }

    override fun setupObserveModelView(mvvmModelView: ListReservationModelView?) {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        mvvmModelView?.onCalendarsLoaded?.observe(this) {
            adapter?.updateData(mvvmModelView.calendarList)
            displayEmptyView()
        }

        // Sends the view model's current food selection to the parent, or an empty map if the view
        // model is null.
        mvvmModelView?.onFoodSelectedChange?.observe(this){
            (parentFragment as ListReservationMenuFragment).updateDataChange(viewModel?.foodSelected ?: emptyMap())
        }
    }

    private fun displayEmptyView() {
        // A null view model or a null list leaves the message hidden.
        if (viewModel?.calendarList?.isEmpty() == true) {
            binding?.tvMessageEmpty?.makeVisible()
        } else {
            binding?.tvMessageEmpty?.makeGone()
        }
    }
}
