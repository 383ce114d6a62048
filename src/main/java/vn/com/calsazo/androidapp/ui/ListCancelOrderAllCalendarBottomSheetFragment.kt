/*
 * Hosts two month pages built by TabCancelOrderAdapter and talks to them only over EventBus. It
 * posts the meal choice, page changes and select-all requests, and while started it receives the
 * chosen reservation ids back as DateSelectedEventBus events. Those ids collect in one ordered
 * set, which enables the confirm button and becomes the body of every check and bulk request.
 * Confirm asks the CalendarModelView to check the cancel. A plain success, or a fee prompt the
 * user accepts, then leads to bulkReserved with the same ids. Success posts UpdateCalendarEventBus
 * and closes the sheet.
 */
package vn.com.calsazo.androidapp.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.TabCancelOrderAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMBottomSheetDialogFragment
import vn.com.calsazo.androidapp.databinding.ListCancelAllOrderSumLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackDismissDialog
import vn.com.calsazo.androidapp.event.DateSelectedEventBus
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.event.SelectAllDayEventBus
import vn.com.calsazo.androidapp.event.TabChangeEventBus
import vn.com.calsazo.androidapp.event.TabFoodEventBus
import vn.com.calsazo.androidapp.event.UpdateCalendarEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.updateTextStyle
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.request.BulkReservedRequest
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.AlertUtils

/**
 * Bulk cancel: the current and next month's reservations (breakfast or dinner) in two tabs. The
 * tabs post the reservation ids picked; confirm checks the cancel with the server, asks again
 * when a fee applies, then cancels them all and has the meal calendar reloaded.
 */
class ListCancelOrderAllCalendarBottomSheetFragment : BaseMVVMBottomSheetDialogFragment<CalendarModelView>() {
    companion object {
        fun newInstance() = ListCancelOrderAllCalendarBottomSheetFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var userCtrl: UserCtrl

    private val component: FragmentComponent by bindComponent()

    private var binding: ListCancelAllOrderSumLayoutBinding? = null
    /**
     * Set by the opener through setCallback and notified from onDismiss, whichever way the sheet
     * closes.
     */
    private var callback: CallbackDismissDialog? = null

    /** 1 breakfast, 2 dinner, as the cancel tabs count meals. */
    private var typeMeal = 1
    /**
     * The set keeps each id once, so a select-all over days already picked adds no duplicates. It
     * also keeps insertion order for the request list.
     */
    private val selectedIds = LinkedHashSet<Int>()

    fun setCallback(callback: CallbackDismissDialog) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[CalendarModelView::class.java]
        binding = ListCancelAllOrderSumLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        val binding = binding ?: return
        // Calendar.MONTH is 0-based, matching the array index. Adding one month before the second
        // read rolls over the year, so in December the tabs read December then January.
        val months = resources.getStringArray(R.array.material_calendar_months_array)
        val calendar = Calendar.getInstance()
        val adapter = TabCancelOrderAdapter(childFragmentManager)
        adapter.listTitle.add(months[calendar.get(Calendar.MONTH)])
        calendar.add(Calendar.MONTH, 1)
        adapter.listTitle.add(months[calendar.get(Calendar.MONTH)])
        binding.viewPagerBreakfastSumMonth.adapter = adapter
        binding.tabLayoutBreakfastSumMonth.setupWithViewPager(binding.viewPagerBreakfastSumMonth)
        // The first tab is shown at start and no page-change event fires for it, so its style is
        // set here.
        binding.tabLayoutBreakfastSumMonth.updateTextStyle(0)
        binding.viewPagerBreakfastSumMonth.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabLayoutBreakfastSumMonth.updateTextStyle(position)
                EventBus.getDefault().post(TabChangeEventBus(true))
            }
        })

        // Cancelling counts meals, not food kinds: breakfast (either kind) and dinner.
        binding.btnWesternFood.makeGone()
        binding.btnJapanFood.setText(R.string.label_breakfast)
        binding.btnDinnerFood.setText(R.string.label_dinner)
        // Breakfast starts checked, matching typeMeal's initial 1.
        binding.btnJapanFood.isChecked = true
        binding.btnJapanFood.reactiveClick { selectMeal(1) }
        binding.btnDinnerFood.reactiveClick { selectMeal(2) }

        binding.btnSelectAllDateInMonth.reactiveClick {
            // typeOfFood is null because this sheet picks by meal, not by food kind. isFirstTab
            // tells the pages which month the select-all is meant for.
            EventBus.getDefault().post(
                SelectAllDayEventBus(
                    typeOfFood = null,
                    isFirstTab = binding.viewPagerBreakfastSumMonth.currentItem == 0,
                    typeOfMeal = typeMeal
                )
            )
        }
        binding.btnConfirmListOrder.reactiveClick {
            // An empty selection sends nothing, even if the click gets through.
            if (selectedIds.isNotEmpty()) viewModel?.checkCancelAll(request())
        }
        updateConfirmButton()
    }

    private fun selectMeal(meal: Int) {
        // typeMeal is kept so later select-alls carry the same meal. The meal number is posted as
        // both typeFood and typeMeal, with isCancelCalendar set.
        typeMeal = meal
        EventBus.getDefault().post(TabFoodEventBus(typeFood = meal, isCancelCalendar = true, typeMeal = meal))
    }

    /**
     * Copies the set into a new list at call time, so the check and the later bulk call each read
     * the selection as it is at that moment.
     */
    private fun request() = BulkReservedRequest(ArrayList(selectedIds))

    private fun updateConfirmButton() {
        binding?.btnConfirmListOrder?.apply {
            isEnabled = selectedIds.isNotEmpty()
            // Re-evaluated after every selection change and once in init; half alpha marks the
            // disabled state.
            alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView) {
        val owner = viewLifecycleOwner
        mvvmModelView.onCheckCancelAllSuccess.observe(owner) {
            // The body is rebuilt from the current ids, not taken from the check request.
            mvvmModelView.bulkReserved(request())
        }
        // With a fee, the cancel goes ahead only from the alert's done action. Closing the alert
        // any other way sends nothing and keeps the selection.
        mvvmModelView.onShowCancelAllFeeBooking.observe(owner) { message ->
            AlertUtils.showAlertDialogCancel(context, message = message, listener = object : CallbackAlertDialog {
                override fun actionDoneClick() {
                    mvvmModelView.bulkReserved(request())
                }
            })
        }
        mvvmModelView.onBulkReservedSuccess.observe(owner) {
            // Loading is hidden before the calendar is told to reload and the sheet goes away.
            mvvmModelView.hideLoading()
            EventBus.getDefault().post(UpdateCalendarEventBus())
            // dismissAllowingStateLoss does not throw when the result arrives after the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        mvvmModelView.onMoveOut.observe(owner) {
            // The sheet is closed first; LogoutEvent then carries the server message with
            // isMoveOut set.
            dismissAllowingStateLoss()
            EventBus.getDefault().post(LogoutEvent(isMoveOut = true, message = it.message))
        }
        mvvmModelView.onGetDataError.observe(owner) {
            AlertUtils.showAlert(context, message = it)
        }
        mvvmModelView.onLoadAPIError.observe(owner) {
            // An error with no message falls back to the no-connection text.
            AlertUtils.showAlert(context, message = it.message ?: getString(R.string.msg_no_internet_connection))
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so selections posted while the
        // sheet is stopped are not counted.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A single day toggles its reservation id; a select-all adds the month's cancellable ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetDaysSelect(event: DateSelectedEventBus) {
        // Select-all only adds, so ids already picked stay picked. A null id list is ignored.
        if (event.isSelectAll) {
            event.arrDaySelectId?.let { selectedIds.addAll(it) }
        } else {
            // remove returns false when the id was absent, so a single day toggles. For example,
            // tapping the same day twice leaves the set as before.
            event.daySelectId?.let { if (!selectedIds.remove(it)) selectedIds.add(it) }
        }
        updateConfirmButton()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called on every dismissal: after a successful cancel, on move-out, or when the user
        // closes the sheet.
        callback?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
