/*
 * Shows a two-tab pager, current month then next month, where the user either views all meal
 * reservations or picks meals to book in bulk, backed by CalendarModelView. The fragment keeps
 * three lists of selected date strings; child tab fragments push changes in through
 * updateDataChange and read them through getFoodSelected, and these lists also decide the opening
 * tab and whether the confirm button is enabled. isModeDisplayAll switches the title, the toolbar
 * button and back handling: display mode pops at once, booking mode asks first. Confirming sends
 * the three lists to bulkReservationAll, and the observers return to the tab host, show alerts or
 * post a logout event. Settings arrive through newInstance and survive recreation through the
 * saved-instance bundle.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.TabMonthReservationAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ListReservationMenuLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.ext.updateTextStyle
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.request.BulkReservationAllRequest
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils

class ListReservationMenuFragment : BaseMVVMFragment<CalendarModelView>() {
	
	private var adapter: TabMonthReservationAdapter? = null
	private var binding: ListReservationMenuLayoutBinding? = null
	@Inject
	lateinit var fragmentAggregator: FragmentAggregator
	@Inject
	lateinit var userCtrl: UserCtrl
	private val component: FragmentComponent by bindComponent()
	/**
	 * When non-null, init locks the pager on this tab, greys and disables the other tabs and turns
	 * off swiping; when null, the opening tab is chosen from the selected dates.
	 */
	private var tabNumberSelected: Int? = null
	
	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	/**
	 * True for viewing all reservations, where back pops directly; false for bulk booking, where
	 * back and the left toolbar button ask for confirmation first.
	 */
	private var isModeDisplayAll = true
	/**
	 * Each entry must be an ISO yyyy-MM-dd string, because init reads it with LocalDate.parse and
	 * no formatter.
	 */
	private var arrSelectedJapanFood = arrayListOf<String>()
	private var arrSelectedWesternFood = arrayListOf<String>()
	private var arrSelectedDinnerFood = arrayListOf<String>()
	
	/**
	 * Half the tab layout width, set in a post after layout; until then it is 0, so
	 * animationIndicator keeps the indicator at margin 0.
	 */
	private var indicatorWidth = 0
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Restored values override whatever newInstance set, since the default constructor runs
		// again on recreation.
		savedInstanceState?.let { state ->
			isModeDisplayAll = state.getBoolean("isModeDisplayAll", isModeDisplayAll)
			// containsKey separates a missing key, meaning null, from a stored tab 0.
			tabNumberSelected = if (state.containsKey("tabNumberSelected")) state.getInt("tabNumberSelected") else null
			arrSelectedJapanFood = state.getStringArrayList("arrSelectedJapanFood") ?: arrSelectedJapanFood
			arrSelectedWesternFood = state.getStringArrayList("arrSelectedWesternFood") ?: arrSelectedWesternFood
			arrSelectedDinnerFood = state.getStringArrayList("arrSelectedDinnerFood") ?: arrSelectedDinnerFood
		}
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putBoolean("isModeDisplayAll", isModeDisplayAll)
		// Written only when non-null, so a missing key is how null comes back in onCreate.
		tabNumberSelected?.let { outState.putInt("tabNumberSelected", it) }
		outState.putStringArrayList("arrSelectedJapanFood", arrSelectedJapanFood)
		outState.putStringArrayList("arrSelectedWesternFood", arrSelectedWesternFood)
		outState.putStringArrayList("arrSelectedDinnerFood", arrSelectedDinnerFood)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Injection has to run before viewModelFactory is read on the next line.
		component.inject(this)
		viewModel = ViewModelProvider(this, viewModelFactory)[CalendarModelView::class.java]
		
		binding = ListReservationMenuLayoutBinding.inflate(inflater, container, false)
		return binding?.root
	}
	
	override fun init(view: View) {
		// Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
		// is not added twice on view recreation.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true){
			override fun handleOnBackPressed() {
				if (isModeDisplayAll) mMainActivity?.supportFragmentManager?.popBackStack()
				else
					displayConfirmClose()
			}
		})
		val calendar = Calendar.getInstance()
		// Calendar.MONTH is zero-based, matching the array index; adding one month to December
		// rolls over to January of the next year, giving index 0.
		val monthCurrent = resources.getStringArray(R.array.material_calendar_months_array)[calendar.get(Calendar.MONTH)]
		calendar.add(Calendar.MONTH, 1)
		val monthNext = resources.getStringArray(R.array.material_calendar_months_array)[calendar.get(Calendar.MONTH)]
		binding?.let { binding ->
			toolbarBinding = binding.toolBarView
			toolbarBinding?.let { toolbar ->
				if (isModeDisplayAll) {
					setTitleScreen(getString(R.string.label_display_list_reservation))
					toolbar.ibRight.visibility = View.VISIBLE
					toolbar.ibRight.setImageResource(R.drawable.ic_close_search)
					// Both toolbar buttons go through the dispatcher so the back callback above
					// decides whether to pop or confirm.
					toolbar.ibRight.reactiveClick {
						mMainActivity?.onBackPressedDispatcher?.onBackPressed()
					}
				} else {
					setTitleScreen(getString(R.string.label_book_in_bulk))
					toolbar.ibLeft.visibility = View.VISIBLE
					toolbar.ibLeft.reactiveClick {
						mMainActivity?.onBackPressedDispatcher?.onBackPressed()
					}
				}
			}
			binding.mainContainer.setBackgroundColor(ThemeUtils.getBackgroundColor(requireContext()))
			adapter = TabMonthReservationAdapter(childFragmentManager, lifecycle, isModeDisplayAll)
			binding.viewPagerSumMonth.adapter = adapter
			// Styles the first tab up front; later changes come from onPageSelected.
			updateTextStyle(binding.tabLayoutSumMonth, binding.viewPagerSumMonth.currentItem)
			// Only two pages exist: position 0 gets the current month label, every other position
			// the next month label.
			TabLayoutMediator(binding.tabLayoutSumMonth, binding.viewPagerSumMonth) { tab, position ->
				tab.text = if (position == 0) formatText(monthCurrent, 0)
				else formatText(monthNext, 1)
			}.attach()
			
			// Posted so the tab layout has been measured; isAdded guards against running after
			// detach. Example: a 1080px wide layout gives a 540px indicator.
			binding.tabLayoutSumMonth.post {
				if (!isAdded) return@post
				indicatorWidth = binding.tabLayoutSumMonth.width / 2 // width of tab
				val params = binding.mIndicator.layoutParams as FrameLayout.LayoutParams
				params.width = indicatorWidth
				binding.mIndicator.layoutParams = params
			}
			
			binding.viewPagerSumMonth.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
						override fun onPageSelected(position: Int) {
							updateTextStyle(binding.tabLayoutSumMonth, position)
						}
						override fun onPageScrolled(
							position: Int,
							positionOffset: Float,
							positionOffsetPixels: Int
						) {
							// Moves the indicator with the swipe: halfway from page 0 to page 1
							// with width 540 gives leftMargin (0 + 0.5) × 540 = 270.
							animationIndicator(position, positionOffset)
						}
					})
			
			// Posted so the pager and mediator are attached before the current item changes.
			binding.viewPagerSumMonth.post {
				if (!isAdded) return@post
				if (tabNumberSelected != null) {
					// The TabLayout's first child is its tab strip; disabling the strip's children
					// blocks taps on the other tabs, and the as? cast skips recolouring when a
					// tab's second child is not a TextView.
					val mTabStrip = (binding.tabLayoutSumMonth.getChildAt(0) as ViewGroup)
					for (i in 0 until mTabStrip.childCount) {
						if (tabNumberSelected != i) {
							mTabStrip.getChildAt(i).isEnabled = false
							binding.tabLayoutSumMonth.getTabAt(i)?.view?.let { tabView ->
								(tabView.getChildAt(1) as? TextView)?.setTextColor(
									ContextCompat.getColor(requireContext(), R.color.color660)
								)
							}
						}
					}
					// tabNumberSelected is a var, so it cannot be smart-cast here and needs the
					// fallback.
					binding.viewPagerSumMonth.currentItem = tabNumberSelected ?: 0
					binding.viewPagerSumMonth.isUserInputEnabled = false
				} else {
					val calendarCurrent = Calendar.getInstance()
					val currentYear = calendarCurrent.get(Calendar.YEAR)
					// Plus one converts Calendar's zero-based month to LocalDate.monthValue's 1–12
					// range.
					val currentMonth =
						calendarCurrent.get(Calendar.MONTH) + 1 // month get from calendar
					val arrAllFood =
						arrayListOf<String>().apply {
							addAll(arrSelectedJapanFood)
							addAll(arrSelectedWesternFood)
							addAll(arrSelectedDinnerFood)
						}.toList()
					// get all date in currently month
					val arrDateCurrently = arrAllFood.filter {
						val localDate = LocalDate.parse(it)
						return@filter localDate.monthValue == currentMonth && localDate.year == currentYear
					}
					// If no selected date falls in the current month and year, the next-month tab
					// opens; this also happens when all three lists are empty.
					if (arrDateCurrently.isEmpty()) binding.viewPagerSumMonth.currentItem = 1
				}
			}
			binding.btnConfirmListOrder.backgroundTintList =
				ThemeUtils.buttonBgColor(requireContext())
			binding.btnConfirmListOrder.setTextColor(ThemeUtils.buttonTextColor(requireContext()))
			// Sets enabled state and dimming from the three lists before any change arrives.
			setStateBtnConfirm() // config state
			
			binding.btnConfirmListOrder.reactiveClick {
				// confirm before calling api reservation
				displayConfirmReservation()
			}
			
			binding.btnUnSelectAll.reactiveClick {
				// Does nothing when the adapter or the fragment at the current position is null.
				adapter?.getFragmentAt(binding.viewPagerSumMonth.currentItem)?.unSelectAll()
			}
		}
	}
	
	// fun: control indicator move
	private fun animationIndicator(position: Int, positionOffset: Float) {
		binding?.let { binding ->
			val params = binding.mIndicator.layoutParams as FrameLayout.LayoutParams
			params.leftMargin = ((position + positionOffset) * indicatorWidth).toInt()
			binding.mIndicator.layoutParams = params
		}
	}
	
	
	/*
	* @useFor: Hiển thị dialog confirm đăng ký mealication
	*/
	private fun displayConfirmReservation() {
		AlertUtils.showAlertDialogCancel(mMainActivity,
			message = getString(R.string.msg_accept_bulk_reservation),
			action = getString(R.string.label_accept),
			cancelAction = getString(R.string.label_no),
			listener = object : CallbackAlertDialog {
				override fun actionDoneClick() {
					 // Sends the lists as they stand at confirmation time; the outcome arrives
					 // through the observers in setupObserveModelView.
					 viewModel?.bulkReservationAll(BulkReservationAllRequest(arrSelectedJapanFood, arrSelectedWesternFood, arrSelectedDinnerFood))
				}
			})
	}
	
	/*
	* @useFor: Hiển thị dialog confirm đóng màn hình đăng ký mealication
	*/
	private fun displayConfirmClose() {
		AlertUtils.showAlertDialogCancel(mMainActivity,
			message = getString(R.string.msg_confirm_close_screen_list_reservation),
			action = getString(R.string.label_accept),
			cancelAction = getString(R.string.label_no),
			listener = object : CallbackAlertDialog {
				override fun actionDoneClick() {
					// Pops only after the user accepts; choosing no leaves the screen open.
					mMainActivity?.supportFragmentManager?.popBackStack()
				}
			})
	}
	
	/**
	 * Only for a Japanese default locale does the leading month number, formatted with "M", get
	 * size 22.toPx() and the rest of the text 17.toPx(). Example: for October "M" gives "10", so
	 * characters 0–1 are large and the remainder small; other locales get the text unstyled.
	 */
	private fun formatText(text: String, position: Int): SpannableString {
		val spannable = SpannableString(text)
		if (Locale.getDefault().language == "ja") {
			val cal = Calendar.getInstance()
			var sdf: SimpleDateFormat?
			if (position == 1) {
				// Position 1 is the next month tab, so the calendar moves forward to match the
				// label.
				cal.add(Calendar.MONTH, 1)
			}
			sdf = SimpleDateFormat("M")
			logd("Month " + sdf.format(cal.time))
			spannable.setSpan(
				AbsoluteSizeSpan(22.toPx()),
				0,
				sdf.format(cal.time).toString().length,
				0
			)
			spannable.setSpan(
				AbsoluteSizeSpan(17.toPx()),
				sdf.format(cal.time).toString().length,
				text.length,
				0
			)

		}
		return spannable
	}
	
	/**
	 * The map holds the fragment's own lists, not copies, under the same keys updateDataChange
	 * reads.
	 */
	fun getFoodSelected(): Map<String, ArrayList<String>> {
		return mapOf(
			"japan" to arrSelectedJapanFood,
			"west" to arrSelectedWesternFood,
			"dinner" to arrSelectedDinnerFood
		)
	}
	
	/*
	* @useFor: Update lại arr đặt bữa ăn sau khi thay đổi,
	* 				mục đích dùng để binding/convert dữ liệu đặt bữa ăn hàng tháng khi thực hiện đặt bữa ăn tháng
	*/
	fun updateDataChange(data: Map<String, ArrayList<String>>) {
		// A missing key resets that meal type to an empty list.
		arrSelectedJapanFood = data["japan"] ?: arrayListOf()
		arrSelectedWesternFood = data["west"] ?: arrayListOf()
		arrSelectedDinnerFood = data["dinner"] ?: arrayListOf()
		setStateBtnConfirm()
	}
	
	private fun setStateBtnConfirm() {
		// Confirm is enabled when any list has an entry; unselect-all is only dimmed, never
		// disabled.
		binding?.let { binding ->
			binding.btnConfirmListOrder.isEnabled = arrSelectedJapanFood.isNotEmpty()
				|| arrSelectedWesternFood.isNotEmpty() || arrSelectedDinnerFood.isNotEmpty()
			
			// config color when active/disable state
			if (binding.btnConfirmListOrder.isEnabled) {
				binding.btnConfirmListOrder.alpha = 1f
				binding.btnUnSelectAll.alpha = 1f
			} else {
				binding.btnConfirmListOrder.alpha = 0.5f
				binding.btnUnSelectAll.alpha = 0.5f
			}
		}
	}
	
	override fun setupObserveModelView(mvvmModelView: CalendarModelView) {
		// Success returns to the tab host, where the calendar reloads its data.
		viewModel?.onBulkReservationAllSuccess?.observe(this) {
			backToMealCalendar() // call api pass then back fragment meal calendar and then call refresh api data again
		}
		
		// Posts a LogoutEvent carrying the view model's message for whoever subscribes on the bus.
		viewModel?.onMoveOut?.observe(this) {
			EventBus.getDefault().post(
				LogoutEvent(
					true,
					true,
					it.message
				)
			)
		}
		
		// After the user dismisses the limit message, the screen returns to the tab host as on
		// success.
		viewModel?.onExceedReservation?.observe(this) {
			AlertUtils.showAlert(
				mMainActivity,
				message = it.message,
				listener = object : CallbackAlertDialog {
					override fun actionDoneClick() {
						backToMealCalendar()
					}
				}
			)
		}
		
		viewModel?.onGetDataError?.observe(this) {
			AlertUtils.showAlert(
				context,
				message = it
			)
		}
	}
	
	
	private fun backToMealCalendar() {
		// The back stack entry is found by the tab host class's simple name; flag 0 pops
		// everything above that entry and keeps the entry itself.
		val tagNameFragment = MainTabHostFragment().javaClass.simpleName
		mMainActivity?.supportFragmentManager?.popBackStack(tagNameFragment, 0)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so that later calls such as setStateBtnConfirm or animationIndicator do nothing
		// without a view.
		binding = null
	}
	
	/**
	 * Implemented by the per-month tab fragments so the unselect-all button can clear the visible
	 * tab.
	 */
	interface UnSelectAllInTab {
		fun unSelectAll()
	}
	
	companion object {
		fun newInstance(
			isModeDisplayAll: Boolean,
			tabNumberSelected: Int?,
			arrSelectedJapanFood: ArrayList<String>,
			arrSelectedWesternFood: ArrayList<String>,
			arrSelectedDinnerFood: ArrayList<String>
		): ListReservationMenuFragment {
			val instance = ListReservationMenuFragment()
			instance.isModeDisplayAll = isModeDisplayAll
			instance.tabNumberSelected = tabNumberSelected
			// Copies the caller's lists so edits here do not change them; on the JVM toMutableList
			// returns an ArrayList, so the cast succeeds.
			instance.arrSelectedJapanFood = arrSelectedJapanFood.toMutableList() as ArrayList<String>
			instance.arrSelectedWesternFood =
				arrSelectedWesternFood.toMutableList() as ArrayList<String>
			instance.arrSelectedDinnerFood =
				arrSelectedDinnerFood.toMutableList() as ArrayList<String>
			return instance
		}
	}
}
