/*
 * Shows a meal-reservation calendar, in week or month mode, above a ViewPager2 with one
 * meal-detail page per day. Calendar swipes and mode switches compute the fromDate and toDate
 * bounds, and CalendarModelView is asked for that range. Its observer then marks each returned day
 * on the calendar. Day clicks and pager swipes keep selectedDay, the calendar and the pager page
 * in step. The pager's dateRange always covers the month before selectedDay's month through the
 * month after it, and is rebuilt whenever a target day falls outside it. The dorm setting, fetched
 * on resume and on pull-to-refresh, decides between showing the "mode off" view and loading
 * calendar data.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.applandeo.materialcalendarview.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.MealDetailPagerAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.MealAppLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackDismissDialog
import vn.com.calsazo.androidapp.event.PassUpdateEvent
import vn.com.calsazo.androidapp.event.ScrollTopEventBus
import vn.com.calsazo.androidapp.event.UpdateCalendarEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.convertStringToCalendar
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.CalendarDTO
import vn.com.calsazo.androidapp.modelview.AppModelView
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.OnSingleClickListener
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.utils.Utils

/**
 * viewModel comes from BaseMVVMFragment and is assigned in onCreateView. Both view models are
 * scoped to this fragment.
 */
class MealAppFragment : BaseMVVMFragment<CalendarModelView>() {

    companion object {
        fun newInstance() = MealAppFragment()

    }

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    /**
     * True while the cancel-order bottom sheet is open. onResume skips its refresh while this is
     * set, and the sheet's dismiss callback or onDestroyView clears it again.
     */
    var dialogOverlap = false
    private var binding: MealAppLayoutBinding? = null
    private val component: FragmentComponent by bindComponent()

    private var listCancelOrder: ListCancelOrderAllCalendarBottomSheetFragment? = null
    /**
     * fromDate and toDate are the inclusive yyyy-MM-dd bounds of the visible week or month. Only
     * calculatorDateDisplay writes them, and every getCalendar call sends them.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * The yyyy-MM-dd day whose page is shown. generateDateRange parses it with !!, so it must hold
     * a valid date before setUpMealPager or focusPage runs.
     */
    var selectedDay: String = ""

    /** Cờ xác định chế độ xem Tuần ("week") hay Tháng ("month") */
    private var modeCalendarWeek: Boolean = true
    private var appSettingModel: AppModelView? = null
    /**
     * Tells the calendar-data observer whether to scroll back to the top. UpdateCalendarEventBus
     * clears it so a background reload keeps the scroll position.
     */
    private var isNeedScroll: Boolean = true

    /**
     * Backing list for the pager, so page index i shows the day dateRange[i].
     */
    private var dateRange: List<String> = listOf()
    private var mealPageAdapter: MealDetailPagerAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection must come first, because viewModelFactory is an injected lateinit used on the
        // next two lines.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[CalendarModelView::class.java]
        appSettingModel = ViewModelProvider(this, viewModelFactory)[AppModelView::class.java]
        binding = MealAppLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        logd("onSetup Calendar")
        binding?.apply {
            // Khởi tạo giao diện nền và màu sắc
            mainContainer.setBackgroundColor(ThemeUtils.getBackgroundColor(requireContext()))
            calendarView.setCustomColorToday(
                ThemeUtils.calendarTodayColor(requireContext()),
                ThemeUtils.buttonTextColor(requireContext())
            )
            // Makes the next onResume call onRefreshPage on the calendar once.
            onSetupCalendar = true


            // Cấu hình mặc định cho CalendarView
            calendarView.enableTodayLabel(true)
            calendarView.setEventBackGround(true)
            calendarView.setSwipeEnabled(true)
            calendarView.setCancelCalendar(false)
            calendarView.initCalendar()
            // Thiết lập ngày hiện tại
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // selectedDay is read here, before calculatorDateDisplay, because that method changes
            // the same Calendar: it moves it to Sunday and then adds six days.
            selectedDay = calendar.time.parseDateToString("yyyy-MM-dd")

            calculatorDateDisplay(calendar)
            displayNavByMode()

            preOrder.setOnClickListener(object : OnSingleClickListener(2000L) {
                override fun onSingleClick(v: View) {
                    fragmentAggregator.openListOrderAllDayCalendar()
                }
            })

            // The sheet is shown first and dialogOverlap is raised. The dismiss callback then
            // lowers it, so onResume resumes refreshing only after the sheet closes.
            cancelOrder.setOnClickListener(object : OnSingleClickListener(2000L) {
                override fun onSingleClick(v: View) {
                    listCancelOrder = ListCancelOrderAllCalendarBottomSheetFragment.newInstance()
                    listCancelOrder?.show(childFragmentManager, listCancelOrder?.tag)
                    dialogOverlap = true
                    listCancelOrder?.setCallback(object : CallbackDismissDialog {
                        override fun onDismiss() {
                            dialogOverlap = false
                        }
                    })

                }
            })

            // Lắng nghe sự kiện vuốt trang trên lịch
            calendarView.calendarViewPager.onCalendarPageChangedListener { pageIndex ->
                val position = pageIndex.toInt()
                logd("is Swipe ${calendarView.currentPageDate.time}")
                // In month mode the page date is moved to the 1st, so the range spans the whole
                // month. Week mode uses the page date as it is.
                val date = calendarView.currentPageDate.let { cal ->
                    if (!modeCalendarWeek) cal.apply {
                        set(
                            Calendar.DATE, 1
                        )
                    }
                    else cal
                }
                calculatorDateDisplay(date)
                // The calendar marks for the newly visible page come from this fetch.
                viewModel?.getCalendar(fromDate, toDate)

                calendarView.setPageChangePosition(position)
            }
            ibPreviousMonth.reactiveClick(2000L) { calendarView.moveToPrevMonth() }
            ibNextMonth.reactiveClick(2000L) { calendarView.moveToNextMonth() }
            btnSwitchMode.reactiveClick(2000L) { switchModeCalendar() }
            ibCalendarIntro.reactiveClick {
                IntroCalendarModeDialog.newInstance()
                    .show(childFragmentManager, "IntroCalendarModeDialog")
            }
            isNeedScroll = true
            onSetupCalendar = true

            // Xử lý khi người dùng bấm vào một ngày trên lịch
            calendarView.setOnDayClickListener(object : OnDayClickListener {
                override fun onDayClick(eventDay: EventDay) {
                    // Only days in the month of the current calendar page react to a click. Days
                    // from the neighbouring months that fill the grid are ignored.
                    if (calendarView.currentPageDate[Calendar.MONTH] == eventDay.calendar[Calendar.MONTH]) {
                        // selectedDay is set before focusPage. That way, when the pager callback
                        // fires, it sees an equal date and does not move the calendar again.
                        selectedDay=eventDay.calendar.time.parseDateToString("yyyy-MM-dd")
                        Log.d("onDayClick",selectedDay)

                        focusPage(selectedDay)
                        setCurrentDateLabel(eventDay.calendar)
                    }
                }
            })
            // The spinner stops at once. getDormSetting then leads to a calendar reload through
            // its observer, and the page for the selected day reloads its own data.
            swipeRefresh.setOnRefreshListener {
                if (!isAdded) return@setOnRefreshListener
                swipeRefresh.isRefreshing = false
                appSettingModel?.getDormSetting()
                refreshDataDateSelected()
            }

            context?.let {
                calendarView.setupMealDrawable(
                    Utils.setIconDrawable(it, 7),
                    Utils.setIconDrawable(it, 3),
                    Utils.setIconDrawable(it, 9),
                    Utils.setIconDrawable(it, 19),
                    Utils.setIconDrawable(it, 16),
                    Utils.setIconDrawable(it, 18),
                    Utils.setIconDrawable(it, 17),
                    Utils.setIconDrawable(it, 11),
                    Utils.setIconDrawable(it, 0)
                )
            }

            // Runs last, because generateDateRange needs the selectedDay set above.
            setUpMealPager()
        }
    }


    /**
     * Switching to week mode always jumps to the current week. Switching to month mode keeps the
     * month of the calendar page now shown, starting from its 1st. Either way, the new range is
     * fetched.
     */
    private fun switchModeCalendar() {
        modeCalendarWeek = !modeCalendarWeek
        displayNavByMode()
        if (modeCalendarWeek) {
            val now = Calendar.getInstance()
            calculatorDateDisplay(now)
        } else {
            binding?.calendarView?.let { view ->
                val cal = view.currentPageDate
                cal.set(Calendar.DATE, 1)
                calculatorDateDisplay(cal)
            }
        }
        viewModel?.getCalendar(fromDate, toDate)
    }

    /**
     * Chỉnh lại UI (nút chuyển trang, viewOrderType) tùy vào tuần hay tháng
     */
    private fun displayNavByMode() {
        binding?.apply {
            if (modeCalendarWeek) {
                calendarView.setDisplayWeek()
                viewOrderType.makeGone()
                btnSwitchMode.text = getString(R.string.label_switch_to_mode_month)
                ibPreviousMonth.makeGone()
                ibNextMonth.makeGone()
            } else {
                calendarView.setDisplayMonth()
                viewOrderType.makeVisible()
                btnSwitchMode.text = getString(R.string.label_switch_to_mode_week)
                ibPreviousMonth.makeVisible()
                ibNextMonth.makeVisible()
            }
        }
    }

    /**
     * Tính toán nhãn từ ngày <-> đến ngày cho khung tuần hoặc cả tháng
     */
    private fun calculatorDateDisplay(cal: Calendar) {
        // The label is set before cal is changed. Callers must expect cal to end on the last day
        // of the range.
        setCurrentDateLabel(cal)
        if (modeCalendarWeek) {
            // Moves to the Sunday of cal's week, as the Calendar's week definition defines it. For
            // example, Wednesday the 10th gives Sunday the 7th through Saturday the 13th.
            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            fromDate = cal.time.parseDateToString("yyyy-MM-dd")
            cal.add(Calendar.DAY_OF_MONTH, 6)
            toDate = cal.time.parseDateToString("yyyy-MM-dd")
        } else {
            cal.set(Calendar.DATE, 1)
            fromDate = cal.time.parseDateToString("yyyy-MM-dd")
            // getActualMaximum gives 28, 29, 30 or 31, so a February in a leap year ends on the
            // 29th.
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE))
            toDate = cal.time.parseDateToString("yyyy-MM-dd")
        }
    }

    /**
     * Gán nhãn ngày hiện tại vào [tvCurrentDate]
     */
    fun setCurrentDateLabel(calendar: Calendar) {
        binding?.tvCurrentDate?.text =
            DateUtils.getMonthAndYearDate2(
                calendar, requireContext()
            )
    }

    private var onSetupCalendar = false
    override fun onResume() {
        super.onResume()

        logd("On Resume")
        // While the cancel sheet is open, resume-time refreshes are skipped.
        if (!dialogOverlap) {
            if (onSetupCalendar) {
                binding?.calendarView?.onRefreshPage()
                onSetupCalendar = false
            }

            // The observer on this result shows the off view or loads calendar data. This is how
            // data reaches the screen after each resume.
            appSettingModel?.getDormSetting()
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop, while this fragment is registered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (AlertUtils.mAlertDialog != null) AlertUtils.mAlertDialog?.dismiss()
        listCancelOrder?.dismissAllowingStateLoss()
        dialogOverlap = false
        // Posted runnables and observers check binding for null, so once the view is gone they do
        // nothing.
        binding = null
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView?) {
        val fragment = this
        // Marks every returned day and reveals the pager. It scrolls to the top only when
        // isNeedScroll allows it.
        viewModel?.onGetCalendarsSuccess?.observe(fragment) { data ->

            data.data?.let {
                setupDateCalendar(it)
                binding?.viewMealPager?.makeVisible()
            }
            if (isNeedScroll) binding?.scrollView?.smoothScrollTo(0, 0)
        }

        appSettingModel?.onGetDormSettingSuccess?.observe(this) {
            // A null setting is treated like an enabled one: the off view is hidden and data is
            // loaded.
            if (it != null && !it.isEnableMealReservation()) {
                binding?.viewModeOff?.makeVisible()
            } else {
                binding?.viewModeOff?.makeGone()
                viewModel?.getCalendar(fromDate, toDate)

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fetchCalendar(event: UpdateCalendarEventBus) {
        // isNeedScroll stays false until the next ScrollTopEventBus for tab 1 or the next init.
        isNeedScroll = false
        viewModel?.getCalendar(fromDate, toDate)
        refreshDataDateSelected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPassUpdateEvent(event: PassUpdateEvent) {
        if (event.isPass) {
            logd("is PassUpdate")
            // The meal-detail intro is shown only while isShowTutorial returns false. It is then
            // recorded through tutorialMeal(true).
            if (!userCtrl.isShowTutorial()) {
                val dialog = IntroMealDetailDialog.newInstance()
                userCtrl.tutorialMeal(true)
                dialog.show(childFragmentManager, "IntroMealDetailDialog")
                userCtrl.tutorialMeal(true)
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollTopEvent(event: ScrollTopEventBus) {

        // Only tabId 1 scrolls this screen. It also turns automatic scrolling back on for later
        // data loads.
        if (event.tabId == 1) {
            isNeedScroll = true
            binding?.scrollView?.smoothScrollTo(0, 0)
        }

    }


    /**
     * Duyệt danh sách calendarDTOS => setDayEvent(...) trên custom CalendarView
     */
    private fun setupDateCalendar(calendarDTOS: ArrayList<CalendarDTO>) {
        // Entries whose date is null, or converts to null, are skipped. The other entries pass
        // their breakfast and dinner flags and reservations to setDayEvent.
        for (context in calendarDTOS) {
            val calendar =
                context.date?.let { it.convertStringToCalendar() }
            if (calendar != null) {

                binding?.calendarView?.setDayEvent(
                    calendar,
                    context.isBreakfast,
                    context.isDinner,
                    context.breakfastReservation,
                    context.dinnerReservation
                )
            }
        }
    }


    /**
     * Asks the adapter for the fragment on the current pager page. If there is none, nothing is
     * refreshed.
     */
    private fun refreshDataDateSelected() {
        // Refresh data cho ngày đang chọn

        val myFragment = mealPageAdapter?.getCurrentFragment(binding?.viewMealPager)
        if (myFragment != null) {
            myFragment.refreshData()
        }
    }

    /**
     * When a day page finishes loading, the pager is resized to fit that page's content.
     */
    private val callbackLoadMeal = object : MealDetailPagerAdapter.CallBackLoadDataDone {
        override fun onLoadDone(view: View?) {
            if (view == null) return
            updatePagerHeightForChild(view, binding?.viewMealPager)

        }

    }

    /**
     * Syncs the calendar when the user swipes the pager. Jumps driven by focusPage already set
     * selectedDay to the same date, so they fall through the equality check.
     */
    private val callBackPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding?.viewMealPager?.post {
                val selectedDateRange = dateRange[position]
                Log.d("onPageSelected",selectedDateRange+selectedDay)
                if (selectedDay != selectedDateRange) {
                    // The 600 ms delay and the isAdded check both run before any view work. The
                    // view may be gone by the time the delay ends.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isAdded) return@postDelayed
                        binding?.calendarView?.setDate(
                            selectedDateRange.convertStringToCalendar())
                        val currentDateRange =
                            selectedDay.convertStringToCalendar()!!
                        val nextDateRange =
                            selectedDateRange.convertStringToCalendar()!!

                        selectedDay = selectedDateRange

                        // In month mode only, a swipe from the last day of one month to the 1st of
                        // the next recomputes the month range and fetches it. Week mode does not
                        // reload here.
                        if (!modeCalendarWeek && currentDateRange[Calendar.MONTH] != nextDateRange[Calendar.MONTH]) {

                            calculatorDateDisplay(nextDateRange)

                            viewModel?.getCalendar(fromDate, toDate)
                        }
                    }, 600)
                }
            }
        }
    }

    private fun setUpMealPager() {
        // An old list is emptied and the old adapter notified before a new range and adapter
        // replace them.
        if (dateRange.isNotEmpty()) {
            dateRange = listOf()
            mealPageAdapter?.notifyDataSetChanged()
        }
        dateRange = generateDateRange()
        mealPageAdapter?.clear()
        mealPageAdapter =
            MealDetailPagerAdapter(childFragmentManager, lifecycle, dateRange, callbackLoadMeal)
        binding?.viewMealPager?.apply {

            adapter = mealPageAdapter
            offscreenPageLimit = 1
            Log.d("selectedDay",selectedDay)
            // selectedDay is inside the fresh range, so focusPage takes its else branch and posts
            // setCurrentItem. That post is queued before the callback registration posted below.
            focusPage(selectedDay)

            post {
                if (!this@MealAppFragment.isAdded) return@post
                if (binding == null) return@post
                registerOnPageChangeCallback(callBackPageChange)
            }
        }

    }

    /**
     * The child is measured at its own width, with unbounded height, to find its full content
     * height. The pager is given that height, and only when it differs, so an unchanged height
     * causes no new layout pass.
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2?) {
        if (pager == null) {
            return
        }

        try{
            // Posting lets the child get its laid-out width before it is measured.
            view.post {

                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                if (pager.layoutParams.height != view.measuredHeight) {
                    pager.layoutParams = pager.layoutParams.apply {
                        height = view.measuredHeight
                    }
                }
            }
        }catch (e:Exception){e.printStackTrace()}
    }

    /**
     * Generate a list of date strings in the format "yyyy-MM-dd".
     */
    private fun generateDateRange(): List<String> {
        // For a selectedDay anywhere in March, this yields February 1 through April 30: 28 or 29,
        // plus 31, plus 30 entries.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        Log.d("generateDateRange",selectedDay)
        calendar.time = dateFormat.parse(selectedDay)!!
        calendar.add(Calendar.MONTH, -1)
        // The day is set to 1 after going back one month. Adding two months to the 1st then lands
        // exactly on the 1st of the following month, without end-of-month clamping.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay: String = dateFormat.format(calendar.time)
        calendar.add(Calendar.MONTH, 2)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDay: String = dateFormat.format(calendar.time)
        val dates = mutableListOf<String>()
        calendar.time = dateFormat.parse(firstDay)!!

        // The zero-padded yyyy-MM-dd strings sort in date order, so comparing them as text ends
        // the loop after lastDay.
        while (dateFormat.format(calendar.time) <= lastDay) {
            dates.add(dateFormat.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }

    /**
     * Focus to a specific page based on the provided day.
     */
    fun focusPage(dateFocus: String) {
        Log.d("focusPage",dateFocus)
        // A day outside the current range causes a full rebuild around that day. A day inside the
        // range only moves the pager.
        if (!dateRange.contains(dateFocus)) {
            // generateDateRange reads selectedDay, so selectedDay has to be set before the call.
            selectedDay = dateFocus
            dateRange = generateDateRange()
            binding?.viewMealPager?.apply {
                // The callback is detached while the adapter is swapped and the page set. This
                // stops those programmatic page changes from reaching the calendar-sync logic. It
                // is attached again in a later post, and only if the view still exists.
                unregisterOnPageChangeCallback(callBackPageChange)
                mealPageAdapter?.clear()
                mealPageAdapter = MealDetailPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    dateRange,
                    callbackLoadMeal
                )
                adapter = mealPageAdapter
                mealPageAdapter?.notifyDataSetChanged()
                val index = dateRange.indexOf(dateFocus)
                Log.d("setCurrentItem",index.toString())
                // The rebuilt range contains dateFocus, so index is a valid page. The jump is not
                // animated.
                setCurrentItem(index, false)
                post {
                    if (!this@MealAppFragment.isAdded) return@post
                    if (binding == null) return@post
                    registerOnPageChangeCallback(callBackPageChange)
                }
            }

        } else {
            val index = dateRange.indexOf(dateFocus)


            // The move is posted and checks isAdded first, so it runs after pending pager layout
            // and is skipped once the fragment is detached.
            binding?.viewMealPager?.post {
                if (!this@MealAppFragment.isAdded) return@post
                Log.d("setCurrentItem",index.toString())

                binding?.viewMealPager?.apply {
                    setCurrentItem(index, false)
                }
            }
        }

    }

}
