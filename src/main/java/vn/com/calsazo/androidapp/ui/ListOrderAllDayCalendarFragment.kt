/*
 * Runs a bulk booking screen for two months: a ViewPager shows one tab for the current month and
 * one for the next, with food-type buttons, a select-all button and a confirm button. Food and
 * meal choices go out over EventBus, and day selections come back as DateSelectedEventBus events
 * that fill three date lists, one per food type. On confirm, the code either asks
 * CalendarModelView to check the dates first, when its exceed warning is on, or asks the user and
 * then sends a bulk reservation. Events are received only between onStart and onStop, and the view
 * model's LiveData results drive navigation, alerts and logout.
 */
package vn.com.calsazo.androidapp.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.TabBreakFastAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ListAllOrderCalendarSumLayoutV2Binding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.DateSelectedEventBus
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.event.SelectAllDayEventBus
import vn.com.calsazo.androidapp.event.TabChangeEventBus
import vn.com.calsazo.androidapp.event.TabFoodEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.updateTextStyle
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.request.BulkReservationAllRequest
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils

/**
 * The injected fields below are filled by component.inject in onCreateView, so nothing may read
 * them before that call.
 */
class ListOrderAllDayCalendarFragment : BaseMVVMFragment<CalendarModelView>() {
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    /**
     * Created in init; it holds the two month titles that setupWithViewPager shows as tab labels.
     */
    var adapter: TabBreakFastAdapter? = null

    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Half the tab layout's width, set after the first layout pass. Until then it stays 0, so
     * onPageScrolled keeps the indicator at left margin 0.
     */
    var indicatorWidth = 0

    //array típ khác nhau
    val arrSelectedJapanFood = arrayListOf<String>()
    /**
     * A date sits in at most one of the Japanese and Western lists, because onGetDaysSelect
     * removes it from the other list before adding it. The dinner list is independent of both.
     */
    val arrSelectedWesternFood = arrayListOf<String>()
    val arrSelectedDinnerFood = arrayListOf<String>()

    /**
     * Only ever set to 1, 2 or 3 by the food buttons, and sent as the food type in
     * SelectAllDayEventBus.
     */
    private var typeOfFood: Int? = 1 //1 Japanese food, 2 Western food, 3 Dinner Buffet
    /**
     * Kept paired with typeOfFood: the Japanese and Western buttons set it to 1, and the dinner
     * button sets it to 2.
     */
    private var typeOfMeal: Int =
        1 // 1 là Bữa sáng và trưa, 2 là Bữa tối

    companion object {
        fun newInstance(): ListOrderAllDayCalendarFragment {
            return ListOrderAllDayCalendarFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Used once, in onCreateView, to inject the lateinit fields before the view model is built.
     */
    private val component: FragmentComponent by bindComponent()

    /**
     * Non-null only between onCreateView and onDestroyView, so each method that touches views
     * copies it to a local and returns early when it is null.
     */
    private var binding: ListAllOrderCalendarSumLayoutV2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run first, because viewModelFactory is lateinit and is read on the next line.
        component.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CalendarModelView::class.java)
        binding =
            ListAllOrderCalendarSumLayoutV2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Month labels index the months array by Calendar.MONTH, which is 0-based. In March, for
     * example, the current label uses index 2 and the next label uses index 3.
     */
    override fun init(view: View) {
        val binding = binding ?: return
        val calendar = Calendar.getInstance()
        val currentMonth =
            resources.getStringArray(R.array.material_calendar_months_array)[calendar.get(Calendar.MONTH)]
        // Adding one month in December moves Calendar to January of the next year, so MONTH
        // becomes 0 and the array index stays in range.
        calendar.add(Calendar.MONTH, 1)
        val nextMonth =
            resources.getStringArray(R.array.material_calendar_months_array)[calendar.get(Calendar.MONTH)]

        binding.apply {
            setToolbarBinding(toolBarView)
            setTitleScreen(getString(R.string.label_book_in_bulk))
            showBackButton()

            adapter = TabBreakFastAdapter(childFragmentManager)
            // Cleared before adding, so the adapter holds exactly two titles, current month first,
            // matching pager positions 0 and 1.
            adapter?.listTitle?.clear()
            adapter?.listTitle?.add(currentMonth)
            adapter?.listTitle?.add(nextMonth)

            //setup tab layout
            viewPagerBreakfastSumMonth.adapter = adapter
            tabLayoutBreakfastSumMonth.setupWithViewPager(viewPagerBreakfastSumMonth)
            //Japan food
            btnJapanFood.isChecked = true
            // Matches the checked Japanese button. typeOfFood already defaults to 1, so the screen
            // starts as Japanese with meal type 1.
            typeOfMeal = 1
            // Wires the buttons and asks the view model whether to show the exceed warning. The
            // answer arrives through the isWarningExceed observer.
            initViews()
            // Styles the tab text for the starting page, since onPageSelected fires only when the
            // page changes.
            tabLayoutBreakfastSumMonth.updateTextStyle(viewPagerBreakfastSumMonth.currentItem)
            viewPagerBreakfastSumMonth.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    val params = mIndicator.layoutParams as FrameLayout.LayoutParams
                    // The margin follows scroll progress. With indicatorWidth 300, position 0 and
                    // offset 0.5 give a margin of 150, halfway between the two tabs.
                    params.leftMargin = ((position + positionOffset) * indicatorWidth).toInt()
                    mIndicator.layoutParams = params
                }

                override fun onPageSelected(position: Int) {
                    tabLayoutBreakfastSumMonth.updateTextStyle(position)
                    // Posted to any EventBus subscribers each time a different month page is
                    // selected.
                    EventBus.getDefault().post(TabChangeEventBus(true))
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Runs after layout, so the tab layout has a real width. The indicator is half of it,
            // one half per tab: 720 pixels give a 360 pixel indicator.
            tabLayoutBreakfastSumMonth.post {
                indicatorWidth = binding.tabLayoutBreakfastSumMonth.width / 2

                val params = mIndicator.layoutParams as FrameLayout.LayoutParams
                params.width = indicatorWidth
                mIndicator.layoutParams = params
            }
        }
    }

    private fun initViews() {
        val binding = binding ?: return
        binding.apply {

            // Opens the reservation list in display-all mode for the current month tab, passing
            // empty date lists instead of the current selection.
            btnDisplayMenu.reactiveClick {
                fragmentAggregator.openListReservationFragment(
                    isModeDisplayAll = true,
                    tabNumberSelected = viewPagerBreakfastSumMonth.currentItem,
                    arrayListOf(),
                    arrayListOf(),
                    arrayListOf()
                )
            }

            // Each food button sets the typeOfFood and typeOfMeal pair that select-all will send,
            // makes select-all clickable and posts the food type.
            btnJapanFood.reactiveClick {
                typeOfFood = 1
                typeOfMeal = 1
                btnSelectAllDateInMonth.isClickable = true
                EventBus.getDefault().post(TabFoodEventBus(1))
            }

            btnWesternFood.reactiveClick {
                typeOfFood = 2
                btnSelectAllDateInMonth.isClickable = true
                typeOfMeal = 1
                EventBus.getDefault().post(TabFoodEventBus(2))
            }

            btnDinnerFood.reactiveClick {
                typeOfFood = 3
                typeOfMeal = 2
                btnSelectAllDateInMonth.isClickable = true
                EventBus.getDefault().post(TabFoodEventBus(3))
            }

            btnConfirmListOrder.backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
            btnConfirmListOrder.setTextColor(ThemeUtils.buttonTextColor(requireContext()))
            // Starts dimmed. onGetDaysSelect raises alpha to 1.0 once any list holds a date.
            btnConfirmListOrder.alpha = 0.5f
            btnConfirmListOrder.reactiveClick {
                // With the warning on, the dates go to checkBookingDates, and navigation happens
                // later in the isBookingDateValid observer. Otherwise the user must accept a
                // dialog before bulkReservationAll is called.
                if (viewModel?.isWarningExceed?.value == true) {
                    viewModel?.checkBookingDates(
                        BulkReservationAllRequest(
                            arrSelectedJapanFood,
                            arrSelectedWesternFood,
                            arrSelectedDinnerFood
                        )
                    )
                } else {
                    val selectedMonth =
                        resources.getString(R.string.msg_accept_bulk_reservation)

                    AlertUtils.showAlertDialogCancel(//Header hiển thị thông báo cho người dùng
                        context = mMainActivity,
                        message = selectedMonth,
                        action = getString(R.string.label_accept),
                        cancelAction = getString(R.string.label_no),
                        listener = object : CallbackAlertDialog {
                            override fun actionCancelClick() {
                                super.actionCancelClick()
                            }

                            override fun actionDoneClick() {
                                // The request is built when Accept is pressed, from the lists as
                                // they are at that moment.
                                viewModel?.bulkReservationAll(
                                    BulkReservationAllRequest(
                                        arrSelectedJapanFood,
                                        arrSelectedWesternFood,
                                        arrSelectedDinnerFood
                                    )
                                )
                            }
                        }
                    )
                }
            }

            btnSelectAllDateInMonth.reactiveClick {
                // isFirstTab is true only at position 0, the current-month tab, so receivers can
                // tell which month is meant.
                EventBus.getDefault().post(
                    SelectAllDayEventBus(
                        typeOfFood = typeOfFood,
                        isFirstTab = viewPagerBreakfastSumMonth.currentItem == 0,
                        typeOfMeal = typeOfMeal
                    )
                )
            }

            // The result arrives through isWarningExceed, which shows the extra label when it is
            // true.
            viewModel?.checkWarningExceedCancel() //check to show the more information
        }
    }

    //Show information for the user
    private fun displayLabelMoreInfo() {
        // Called only from the isWarningExceed observer, when it emits true.
        val binding = binding ?: return

        binding.apply {
            val msgMoreInfo = resources.getString(R.string.msg_more_information_click_here)
            val msgClickHere = resources.getString(R.string.label_action_click_here)

            val spannable = SpannableString(msgMoreInfo)
            // If the click-here text is not found in the message, indexOf returns -1 and the label
            // is shown without bold or link.
            val startHereInd = msgMoreInfo.indexOf(msgClickHere)
            val endHereInd = startHereInd + msgClickHere.length

            if (startHereInd != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startHereInd,
                    endHereInd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The span only reacts to taps because movementMethod is set to LinkMovementMethod
                // below.
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            IntroReservationMenuDialog.newInstance()
                                .show(childFragmentManager, "IntroReservationMenuDialog")
                        }
                    },
                    startHereInd,
                    endHereInd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The confirm text changes only in warning mode, where confirming checks the dates
            // instead of booking straight away.
            btnConfirmListOrder.text =
                resources.getString(R.string.label_confirm_your_selection)
            labelMoreInformation.makeVisible()
            labelMoreInformation.text = spannable
            labelMoreInformation.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so date selections are received only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Updates the three date lists from a page event. A select-all event adds every date in
     * arrayList to its food type's list, and for types 1 and 2 removes it from the other list. A
     * single-date event toggles instead. If date D is in the Western list and a Japanese tap on D
     * arrives, D leaves the Western list and joins the Japanese one. A second Japanese tap removes
     * it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetDaysSelect(event: DateSelectedEventBus) {
        if (event.isSelectAll) {
            event.arrayList?.let { list ->
                for (item in list) {
                    // Any food type other than 1 or 2 counts as dinner in this branch. The
                    // single-date branch ignores values outside 1 to 3.
                    when (event.foodType) {
                        1 -> {
                            if (arrSelectedWesternFood.contains(item))
                                arrSelectedWesternFood.remove(item)

                            // The contains checks mean repeating select-all for the same dates
                            // adds no duplicates.
                            if (!arrSelectedJapanFood.contains(item))
                                arrSelectedJapanFood.add(item)
                        }
                        2 -> {
                            if (arrSelectedJapanFood.contains(item))
                                arrSelectedJapanFood.remove(item)

                            if (!arrSelectedWesternFood.contains(item))
                                arrSelectedWesternFood.add(item)
                        }
                        else -> {
                            if (!arrSelectedDinnerFood.contains(item))
                                arrSelectedDinnerFood.add(item)
                        }
                    }
                }
            }
        } else {
            when (event.foodType) {
                1 -> {
                    if (arrSelectedJapanFood.contains(event.date)) arrSelectedJapanFood.remove(event.date)
                    else {
                        if (arrSelectedWesternFood.contains(event.date)) arrSelectedWesternFood.remove(
                            event.date
                        )
                        // A null date is never added.
                        event.date?.let { arrSelectedJapanFood.add(it) }
                    }
                }
                2 -> {
                    if (arrSelectedWesternFood.contains(event.date)) arrSelectedWesternFood.remove(
                        event.date
                    )
                    else {
                        if (arrSelectedJapanFood.contains(event.date)) arrSelectedJapanFood.remove(
                            event.date
                        )
                        event.date?.let { arrSelectedWesternFood.add(it) }
                    }
                }
                3 -> {
                    if (arrSelectedDinnerFood.contains(event.date))
                        arrSelectedDinnerFood.remove(event.date)
                    else {
                        event.date?.let { arrSelectedDinnerFood.add(it) }
                    }
                }
            }
        }
        binding?.apply {
            // Enabled while at least one list holds a date, and dimmed to 0.5 otherwise.
            btnConfirmListOrder.isEnabled =
                arrSelectedJapanFood.isNotEmpty() || arrSelectedWesternFood.isNotEmpty() || arrSelectedDinnerFood.isNotEmpty()
            if (btnConfirmListOrder.isEnabled)
                btnConfirmListOrder.alpha = 1.0f
            else
                btnConfirmListOrder.alpha = 0.5f


            logd("arrJP $arrSelectedJapanFood")
            logd("arrWS $arrSelectedWesternFood")
            logd("arrDN $arrSelectedDinnerFood")
        }
    }

    /**
     * Maps each view model result to a UI step: the warning label, the exceed alert, logout,
     * opening the list screen, closing the screen, or an error alert.
     */
    override fun setupObserveModelView(mvvmModelView: CalendarModelView?) {
        viewModel?.isWarningExceed?.observe(this) {
            if (it)
                displayLabelMoreInfo()
        }
        // Pressing done on this alert leaves the screen through the back dispatcher.
        viewModel?.onExceedReservation?.observe(this) {
            AlertUtils.showAlert(
                mMainActivity,
                message = it.message,
                listener = object : CallbackAlertDialog {
                    override fun actionCancelClick() {
                        super.actionCancelClick()
                    }

                    override fun actionDoneClick() {
                        mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            )
        }
        viewModel?.onMoveOut?.observe(this) {
            // The message shown on logout comes from the view model result.
            EventBus.getDefault().post(
                LogoutEvent(
                    true,
                    true,
                    it.message
                )
            )
        }

        // Fires after checkBookingDates and passes the current selection lists to the list screen,
        // with no tab number.
        viewModel?.isBookingDateValid?.observe(this) {
            //chuyển post data sang trang hiển thị list reservation
            fragmentAggregator.openListReservationFragment(
                isModeDisplayAll = false,
                tabNumberSelected = null,
                arrSelectedJapanFood, arrSelectedWesternFood, arrSelectedDinnerFood
            )
        }
        // Closes the screen once the bulk reservation succeeds.
        viewModel?.onBulkReservationAllSuccess?.observe(this) {
            mMainActivity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewModel?.onGetDataError?.observe(this) {
            AlertUtils.showAlert(context, message = it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, event callbacks see a null binding and skip their view updates.
        binding = null
    }
}
