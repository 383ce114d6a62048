/*
 * Shows one day's meal reservations, a breakfast section with up to two food choices plus a dinner
 * section, and lets the user book, cancel, switch breakfast type, or join and leave a waiting
 * list. The day string and a load-done callback arrive through newInstance; onCreateView injects
 * dependencies and builds the CalendarModelView, and onResume asks it for that day's menu. Results
 * return through the LiveData observers registered in setupObserveModelView: a menu result redraws
 * the rows in setUpMealDay and rebinds their click handlers, while each successful booking change
 * posts UpdateCalendarEventBus and reloads the day. A confirmation dialog sits between each button
 * press and its view-model call, and cancelBookingId carries the chosen reservation from the
 * cancel dialog to the later cancel request.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.MealDetailPagerAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.SubMealDetailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.event.UpdateCalendarEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.formatDatetime
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toFormatENFull
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.model.BreakfastDTO
import vn.com.calsazo.androidapp.model.MenuCalendarDayDTO
import vn.com.calsazo.androidapp.model.MenuDTO
import vn.com.calsazo.androidapp.model.request.ChangeBookingRequest
import vn.com.calsazo.androidapp.modelview.CalendarModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.OnSingleClickListener
import vn.com.calsazo.androidapp.utils.ThemeUtils

/**
 * Page for a single day, backed by a CalendarModelView that is created in onCreateView and stored
 * in the inherited viewModel property.
 */
class SubMealDetailFragment :
    BaseMVVMFragment<CalendarModelView>() {

    private val component: FragmentComponent by bindComponent()

    /**
     * Read only by openMealDetail to open the menu detail screen.
     */
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    /**
     * Passed to ViewModelProvider together with this fragment, so each page instance gets its own
     * CalendarModelView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set by onCancelOrder before its dialog opens and read by processCancelBooking once
     * cancellation is allowed; while it is null, processCancelBooking sends nothing.
     */
    private var cancelBookingId: Int? = null
    /**
     * Told after every successful menu load, with the current root view; may be null, in which
     * case nothing is notified.
     */
    private var callback: MealDetailPagerAdapter.CallBackLoadDataDone? = null
    /**
     * Expected in yyyy-MM-dd form, because getLabelDateSelected and formatSelectedDate both parse
     * it with that pattern; it is a plain field, set through newInstance.
     */
    var selectedDay: String = ""
    /**
     * Exists only between onCreateView and onDestroyView; every access uses ?. so UI work that
     * arrives after the view is gone does nothing.
     */
    private var binding: SubMealDetailLayoutBinding? = null

    companion object {
        /**
         * Creates a page for one day; the date must match yyyy-MM-dd for the labels to format.
         */
        fun newInstance(
            date: String,
            callback: MealDetailPagerAdapter.CallBackLoadDataDone?
        ): SubMealDetailFragment {
            val fragment = SubMealDetailFragment()
            fragment.selectedDay = date
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the next statement, which reads the injected viewModelFactory.
        component.inject(this)
        // Scoped to this fragment, so the same view model is returned if the view is rebuilt while
        // the fragment lives.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CalendarModelView::class.java]
        // Not attached to the container here; the fragment machinery attaches the returned root
        // itself.
        binding = SubMealDetailLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Every observer uses the fragment as lifecycle owner and calls through the viewModel field,
     * so each one reloads or reacts for selectedDay.
     */
    override fun setupObserveModelView(mvvmModelView: CalendarModelView) {
        // A data-change signal reloads with the second argument true, the same value onResume
        // uses; the reloads after a booking action pass false.
        viewModel?.onDataChange?.observe(this) {
            viewModel?.getMenuCalendarByDay(selectedDay, true)
        }

        // Redraws the rows first, then hands the pager callback the root view, which is null if
        // the view has already been destroyed.
        viewModel?.onGetCalendarMenuByDaySuccess?.observe(this) {
            setUpMealDay(it.data)
            callback?.onLoadDone(binding?.root)
        }

        // After a breakfast type change, other UpdateCalendarEventBus subscribers are told to
        // refresh, then this day is fetched again.
        viewModel?.onChangeBookingSuccess?.observe(this) {
            EventBus.getDefault().post(UpdateCalendarEventBus())
            viewModel?.getMenuCalendarByDay(selectedDay, false)
        }

        // Cancellation success follows the same pattern: broadcast first, then reload this day.
        viewModel?.onCancelMenuForDaySuccess?.observe(this) {
            EventBus.getDefault().post(UpdateCalendarEventBus())
            viewModel?.getMenuCalendarByDay(selectedDay, false)
        }

        // Only booking success shows a completion message before the broadcast and reload.
        viewModel?.onBookingSuccess?.observe(this) {
            AlertUtils.showDialogMessage(context, getString(R.string.msg_booking_completed))
            EventBus.getDefault().post(UpdateCalendarEventBus())
            viewModel?.getMenuCalendarByDay(selectedDay, false)
        }

        // Sends the cancel request straight away, using the id saved by onCancelOrder.
        viewModel?.onCanCancelBooking?.observe(this) {
            processCancelBooking()
        }

        // The emitted text is shown in a confirm dialog; only accepting it sends the cancel
        // request, and declining leaves the reservation as it is.
        viewModel?.onShowCancelFeeBooking?.observe(this) {
            AlertUtils.showAlertDialogCancel(
                mMainActivity,
                message = it,
                listener = object : CallbackAlertDialog {
                    // Declining only runs the interface's default handler.
                    override fun actionCancelClick() {
                        super.actionCancelClick()
                    }

                    override fun actionDoneClick() {
                        processCancelBooking()
                    }
                })
        }

        // A failed booking only shows the message with a failure icon; no reload and no broadcast
        // follow.
        viewModel?.onBookingFailure?.observe(this) {
            AlertUtils.showDialogMessage(context, it, icon = R.drawable.ic_booking_failure)
        }

        // Ends the session by posting a LogoutEvent flagged as both kick-out and move-out,
        // carrying the emitted message.
        viewModel?.onMoveOut?.observe(this) {
            EventBus.getDefault()
                .post(LogoutEvent(isKickOut = true, isMoveOut = true, message = it.message))
        }

        // Other load errors appear as a plain alert, and the rows keep whatever they last showed.
        viewModel?.onGetDataError?.observe(this) {
            AlertUtils.showAlert(context, message = it)
        }
    }

    /**
     * Tints the three confirm buttons before wiring the order-history button; both run against the
     * freshly bound view.
     */
    override fun init(view: View) {
        onChangeColorEvent()
        // The history sheet uses childFragmentManager, so it is tied to this page rather than to
        // the activity.
        binding?.viewMeal?.btnListOrder?.reactiveClick {
            val fragment =
                ListOrderHistoryBottomSheetFragment.newInstance()
            fragment.show(childFragmentManager, fragment.tag)
        }
    }

    /**
     * Runs every time the page becomes visible again, so the label and the reservations are
     * current after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        // Recomputed here because selectedDay is only known after construction.
        binding?.viewMeal?.tvMealDateSelected?.text = getLabelDateSelected()
        viewModel?.getMenuCalendarByDay(selectedDay, true)
    }

    /**
     * Resets the rows to the empty state, hidden rows with both "cannot order" views shown, until
     * the new result arrives through onGetCalendarMenuByDaySuccess.
     */
    fun refreshData() {
        setUpMealDay(null)
        viewModel?.getMenuCalendarByDay(selectedDay, false)
    }

    /**
     * Parses selectedDay as yyyy-MM-dd and re-formats it with the format_date_1 pattern in the
     * Japanese locale; if parsing throws, the error is printed and an empty label is returned.
     */
    private fun getLabelDateSelected(): String {
        try {
            // The input pattern is numeric, so the default locale only matters for parsing digits.
            val date =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(selectedDay)
            return SimpleDateFormat(
                getString(R.string.format_date_1),
                Locale.JAPAN
            ).format(date!!)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Draws both sections from one day's data. Null data hides every row and shows both "cannot
     * order" views. For breakfast, a missing breakfast or one with both choices null shows
     * canNotOrder; otherwise each choice gets its own row, with the separator shown only when both
     * exist. Dinner shows either its row or canNotOrderEvening. The click handlers are then
     * rebound to the same data.
     */
    private fun setUpMealDay(data: MenuCalendarDayDTO?) {
        binding?.viewMeal?.apply {
            if (data != null) {
                if (data.breakfast != null) {
                    // A breakfast object with neither choice is treated the same as having no
                    // breakfast at all.
                    if (data.breakfast.japanese == null && data.breakfast.western == null) {
                        lineCenterBreakfast.makeGone()
                        rowWestern.makeGone()
                        canNotOrder.makeVisible()
                        rowTraditional.makeGone()
                    } else {
                        // At least one choice exists from here on, so the "cannot order" view for
                        // breakfast is hidden.
                        canNotOrder.makeGone()
                        // japan
                        if (data.breakfast.japanese != null) {
                            // Each breakfast row is given both choices' reserved flags, so it can
                            // show that the other type is booked; a missing western choice counts
                            // as not reserved.
                            rowTraditional.makeVisible()
                            rowTraditional.setupIconFood(
                                data = data.breakfast.japanese,
                                isBreakfast = true,
                                isWestern = false,
                                isWesternFoodOrder = data.breakfast.western?.isReserved() == true,
                                isJapanFoodOrder = data.breakfast.japanese.isReserved(),
                                isCheckIn = data.breakfast.isBreakfastCheckIn()
                            )
                            // The icon argument matches the row: false for the Japanese row, true
                            // for the western row, and null for dinner.
                            rowTraditional.setIcon(false)

                            // Waiting-list controls depend on the breakfast as a whole, not on
                            // this choice, so booking either type hides them on both rows.
                            if (!data.breakfast.isBreakfastReserved()) {
                                // cancel wait
                                if (data.breakfast.japanese.isWaitingCancel()) {
                                    // Leaving the waiting list uses the breakfast-level waitId,
                                    // which both breakfast rows share, and the row receives the
                                    // past flag.
                                    rowTraditional
                                        .displayUICancelWait(data.breakfast.japanese.getIsPast()) {
                                            viewModel?.cancelWaitForMeal(data.breakfast.waitId)
                                        }
                                } else {
                                    // wait for meal
                                    if (data.breakfast.japanese.isCanWait()) {
                                        // Meal 1 with food 1 makes displayConfirmWait use the
                                        // Japanese breakfast label.
                                        rowTraditional.displayUIWaitForMeal(true) {
                                            displayConfirmWait(
                                                selectedDay,
                                                1,
                                                1
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without a Japanese choice its row is hidden, and the western branch
                            // below decides the rest of the section.
                            rowTraditional.makeGone()
                        }

                        // western
                        if (data.breakfast.western != null) {
                            // The western row is shown even when it is the only breakfast choice.
                            rowWestern.makeVisible()

                            //check showing line breakfast
                            if (data.breakfast.japanese != null) {
                                // The separator only goes between two rows, so it is turned on
                                // only when the Japanese row is also present.
                                lineCenterBreakfast.makeVisible()
                            }
                            
                            // Mirrors the Japanese row, with the arguments swapped so that
                            // isWestern is true and the Japanese reserved flag treats a missing
                            // choice as false.
                            rowWestern.setupIconFood(
                                data = data.breakfast.western,
                                isBreakfast = true,
                                isWestern = true,
                                isWesternFoodOrder = data.breakfast.western.isReserved(),
                                isJapanFoodOrder = data.breakfast.japanese?.isReserved() == true,
                                isCheckIn = data.breakfast.isBreakfastCheckIn()
                            )
                            rowWestern.setIcon(true)
                            
                            // Same breakfast-wide rule as the Japanese row: a booking of either
                            // type suppresses the waiting-list controls.
                            if (!data.breakfast.isBreakfastReserved()) {
                                // cancel wait
                                if (data.breakfast.western.isWaitingCancel()) {
                                    rowWestern.displayUICancelWait(data.breakfast.western.getIsPast()) {
                                        viewModel?.cancelWaitForMeal(data.breakfast.waitId)
                                    }
                                } else {
                                    // wait for meal
                                    if (data.breakfast.western.isCanWait()) {
                                        rowWestern.displayUIWaitForMeal(true) {
                                            // Meal 1 with food 2 makes displayConfirmWait use the
                                            // western breakfast label.
                                            displayConfirmWait(
                                                selectedDay,
                                                1,
                                                2
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no western row there is nothing to separate, so the separator
                            // is hidden along with the row.
                            lineCenterBreakfast.makeGone()
                            rowWestern.makeGone()
                        }
                    }
                } else {
                    // No breakfast at all hides both rows and the separator and shows the "cannot
                    // order" view.
                    lineCenterBreakfast.makeGone()
                    rowWestern.makeGone()
                    canNotOrder.makeVisible()
                    rowTraditional.makeGone()
                }

                // dinner
                if (data.dinner != null) {
                    // Dinner has a single choice, so no separator or type switching is involved.
                    canNotOrderEvening.makeGone()
                    rowFoodEvening.makeVisible()
                    rowFoodEvening.setupIconFood(
                        data = data.dinner,
                        isBreakfast = false,
                        isWestern = false,
                        isCheckIn = data.dinner.isCheckIn()
                    )

                    // Waiting-list controls appear only while dinner is unreserved; leaving the
                    // list takes priority over joining it.
                    if (!data.dinner.isReserved()) {
                        // cancel wait
                        if (data.dinner.isWaitingCancel()) {
                            rowFoodEvening.displayUICancelWait(data.dinner.getIsPast()) {
                                viewModel?.cancelWaitForMeal(data.dinner.waitId)
                            }
                        } else {
                            // wait for meal
                            if (data.dinner.isCanWait()) {
                                // Meal 2 with a null food type falls through to the dinner label
                                // in displayConfirmWait.
                                rowFoodEvening.displayUIWaitForMeal(false) {
                                    displayConfirmWait(
                                        selectedDay,
                                        2,
                                        null
                                    )
                                }
                            }
                        }
                    }
                    // Applied after the waiting-list setup, in the same way as the breakfast rows.
                    rowFoodEvening.setIcon(null)

                } else {
                    canNotOrderEvening.makeVisible()
                    rowFoodEvening.makeGone()
                }

                // The listeners capture this data object, so they are rebound after every load;
                // otherwise taps would act on the previous response.
                onTraditionalRowEvent(data, data.breakfast)
                onWesternRowEvent(data, data.breakfast)
                onDinnerRowEvent(data)

            } else {
                // With no data, both sections fall back to their "cannot order" views.
                rowWestern.makeGone()
                canNotOrder.makeVisible()
                canNotOrderEvening.makeVisible()
                rowTraditional.makeGone()
                rowFoodEvening.makeGone()
            }
        }
    }

    /**
     * A row tap opens the detail screen as a single-choice dinner menu. The confirm button books
     * when dinner is explicitly unreserved and otherwise starts a cancellation.
     */
    private fun onDinnerRowEvent(data: MenuCalendarDayDTO) {
        binding?.viewMeal?.apply {
            rowFoodEvening.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    openMealDetail(
                        MenuDTO(
                            date = selectedDay,
                            isBreakfast = false,
                            isJPFood = false,
                            isUSFood = false,
                            isDinner = true,
                            isOnlyOneChoice = true
                        )
                    )
                }
            })

            rowFoodEvening.getBtnConfirm().setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // order dinner
                    if (data.dinner?.reservationStatus == false) {
                        onOrderDinner()
                    } else {
                        // Type 2 selects the dinner label in the cancel message.
                        data.dinner?.reservationId?.let { onCancelOrder(it, 2) }
                    }
                }
            })
        }
    }

    /**
     * Builds the message from the slash-formatted date and the dinner label; accepting books meal
     * 2 with no food type, and the result comes back through onBookingSuccess or onBookingFailure.
     */
    internal fun onOrderDinner() {
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            message = getString(
                R.string.msg_accept_order,
                formatSelectedDate(),
                getString(R.string.dark)
            ),
            action = getString(R.string.label_accept),
            cancelAction = getString(R.string.label_no),
            listener = object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    // call api order
                    openMenuBooking(2, null)
                }
            })
    }

    /**
     * A row tap opens breakfast detail with flags for which choices exist. The confirm button
     * books western, switches from Japanese, or cancels the western reservation, depending on both
     * choices' reservation status.
     */
    private fun onWesternRowEvent(data: MenuCalendarDayDTO, breakfast: BreakfastDTO?) {
        binding?.viewMeal?.apply {
            rowWestern.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Single-choice when either breakfast choice is missing: a western-only day
                    // gives true, while a day with both choices gives false.
                    val isOnlyOneChoice =
                        data.breakfast?.japanese == null || data.breakfast?.western == null
                    openMealDetail(
                        MenuDTO(
                            date = selectedDay,
                            isBreakfast = data.breakfast != null,
                            isJPFood = data.breakfast?.japanese != null,
                            isUSFood = data.breakfast?.western != null,
                            isDinner = false,
                            isOnlyOneChoice = isOnlyOneChoice
                        )
                    )
                }
            })
            rowWestern.getBtnConfirm().setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // order western
                    if (data.breakfast?.western?.reservationStatus == false) {

                        // check western choice only one other type
                        if (breakfast?.japanese?.reservationStatus == true) {
                            onChangeOrderToWestern()
                        } else {
                            onOrderWestern()
                        }
                    } else {
                        // Type 1 selects the breakfast wording in the cancel message.
                        data.breakfast?.western?.reservationId?.let {
                            onCancelOrder(
                                it,
                                1
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Accepting books the pair (1, 2), the same pair that displayConfirmWait maps to the western
     * label.
     */
    internal fun onOrderWestern() {
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            message = getString(
                R.string.msg_accept_order,
                formatSelectedDate(),
                getString(R.string.label_breakfast_western)
            ),
            action = getString(R.string.label_accept),
            cancelAction = getString(R.string.label_no),
            listener = object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    // call api order
                    openMenuBooking(1, 2)
                }
            })
    }

    /**
     * ChangeBookingRequest carries only the date, so this dialog and onChangeOrderToJapan send the
     * same request; the outcome arrives through onChangeBookingSuccess.
     */
    internal fun onChangeOrderToWestern() {
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            message = getString(
                R.string.msg_accept_change_food_type,
                formatSelectedDate(),
                getString(R.string.label_breakfast_western)
            ),
            action = getString(R.string.label_accept),
            cancelAction = getString(R.string.label_no), listener = object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    // call api order
                    viewModel?.changeBookingReservations(
                        ChangeBookingRequest(selectedDay)
                    )
                }
            })
    }

    /**
     * Same branching as the western row, with the roles of the two choices swapped; unlike the
     * western row, the detail screen always opens with isOnlyOneChoice true.
     */
    private fun onTraditionalRowEvent(data: MenuCalendarDayDTO, breakfast: BreakfastDTO?) {
        binding?.viewMeal?.apply {
            rowTraditional.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    openMealDetail(
                        MenuDTO(
                            date = selectedDay,
                            isBreakfast = data.breakfast != null,
                            isJPFood = data.breakfast?.japanese != null,
                            isUSFood = data.breakfast?.western != null,
                            isDinner = false,
                            isOnlyOneChoice = true
                        )
                    )
                }
            })
            rowTraditional.getBtnConfirm().setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // order japan
                    if (data.breakfast?.japanese?.reservationStatus == false) {

                        // check japan choice only one other type
                        if (breakfast?.western?.reservationStatus == true) {
                            // The Japanese choice is unreserved but western is reserved, so this
                            // is a switch rather than a new booking.
                            onChangeOrderToJapan()
                        } else {
                            orderBreakfastJapan()
                        }
                    } else {
                        data.breakfast?.japanese?.reservationId?.let {
                            onCancelOrder(
                                it,
                                1
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Differs from onChangeOrderToWestern only in the label shown; accepting sends the identical
     * date-only change request.
     */
    internal fun onChangeOrderToJapan() {
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            message = getString(
                R.string.msg_accept_change_food_type, formatSelectedDate(),
                getString(R.string.label_breakfast_japan)
            ),
            action = getString(R.string.label_accept),
            cancelAction = getString(R.string.label_no),
            listener = object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    // call api order
                    viewModel?.changeBookingReservations(
                        ChangeBookingRequest(selectedDay)
                    )
                }
            })
    }

    /**
     * Stores the id before the dialog opens so processCancelBooking can use it later. Food type 1
     * picks the breakfast wording and any other value the dinner wording. Accepting only asks the
     * view model to check the cancellation; the cancel itself follows through onCanCancelBooking
     * or the fee dialog.
     */
    internal fun onCancelOrder(cancelId: Int, typeFood: Int) {
        cancelBookingId = cancelId
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            message = getString(
                R.string.msg_accept_cancel, formatSelectedDate(),
                if (typeFood == 1) getString(R.string.light) else getString(R.string.dark)
            ),
            action = getString(R.string.label_accept),
            cancelAction = getString(R.string.label_no),
            listener = object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    // call api check order
                    viewModel?.checkCancelBooking(cancelId)
                }
            })
    }

    /**
     * Accepting books the pair (1, 1), the pair that displayConfirmWait maps to the Japanese
     * label.
     */
    internal fun orderBreakfastJapan() {
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            message = getString(
                R.string.msg_accept_order,
                formatSelectedDate(),
                getString(R.string.label_breakfast_japan)
            ),
            action = getString(R.string.label_accept),
            cancelAction = getString(R.string.label_no),
            listener = object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    // call api order
                    openMenuBooking(1, 1)
                }
            })
    }

    /**
     * Converts yyyy-MM-dd into yyyy/MM/dd for dialog messages; a null result becomes an empty
     * string, so getString always gets an argument.
     */
    private fun formatSelectedDate(): String {
        return (selectedDay.formatDatetime(
            "yyyy-MM-dd",
            "yyyy/MM/dd"
        ) ?: "")
    }

    /**
     * Reached from two places, the no-fee signal and the accepted fee dialog; both use the last id
     * that onCancelOrder stored.
     */
    internal fun processCancelBooking() {
        cancelBookingId?.let {
            viewModel?.cancelCalendarForDay(it)
        }
    }

    /**
     * Every row tap comes here with a MenuDTO built from the current day's data.
     */
    internal fun openMealDetail(menuDTO: MenuDTO) {
        fragmentAggregator.openMenuDetailV2(menuDTO)
    }

    /**
     * Callers pass (1, 1) for Japanese breakfast, (1, 2) for western breakfast and (2, null) for
     * dinner, always for selectedDay.
     */
    private fun openMenuBooking(typeOfMeal: Int, typeOfFood: Int?) {
        viewModel?.menuBooking(
            typeOfMeal = typeOfMeal,
            typeOfFood = typeOfFood,
            date = selectedDay
        )
    }

    /**
     * Returns early when the fragment is not attached, since the theme colours need a context; all
     * three confirm buttons get the same tint and text colour.
     */
    private fun onChangeColorEvent() {
        if (!isAdded) return
        binding?.viewMeal?.apply {
            context?.let { ctx ->
                val bgColor = ThemeUtils.buttonBgColor(ctx)
                val textColor = ThemeUtils.buttonTextColor(ctx)
                rowTraditional.getBtnConfirm().backgroundTintList = bgColor
                rowWestern.getBtnConfirm().backgroundTintList = bgColor
                rowFoodEvening.getBtnConfirm().backgroundTintList = bgColor
                rowTraditional.getBtnConfirm().setTextColor(textColor)
                rowWestern.getBtnConfirm().setTextColor(textColor)
                rowFoodEvening.getBtnConfirm().setTextColor(textColor)
            }
        }
    }

    /**
     * Picks the label and asks before joining a waiting list. Tracing the choice: meal 1 with food
     * 1 gives the Japanese label, meal 1 with food 2 the western label, and any other combination,
     * including meal 2, keeps the dinner label. Accepting passes the same date, meal and food
     * values on to waitForMeal.
     */
    private fun displayConfirmWait(date: String?, typeOfMeal: Int, typeOfFood: Int?) {
        var typeText = getString(R.string.dark)
        typeText = if (typeOfMeal == 1) {
            when (typeOfFood) {
                1 -> getString(R.string.label_breakfast_japan)
                2 -> getString(R.string.label_breakfast_western)
                else -> typeText
            }
        } else {
            typeText
        }

        // The date is shown through toFormatENFull with a slash pattern, not through
        // formatSelectedDate.
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            message = getString(
                R.string.msg_confirm_added_to_wait_list,
                date?.toFormatENFull("yyyy/MM/dd"),
                typeText
            ),
            action = getString(R.string.label_accept),
            cancelAction = getString(R.string.label_no),
            listener = object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    viewModel?.waitForMeal(date, typeOfMeal, typeOfFood)
                }
            })
    }


    /**
     * Dropping the binding releases the view tree; later callbacks see a null binding and skip
     * their UI work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        Log.d("onDestroyView", "SubMealDetailFragment")
    }
}
