/*
 * Drives the home screen. onCreateView injects dependencies and builds two view models; init wires
 * pull-to-refresh and the emergency-contact button, redraws from values the view models already
 * hold, then requests fresh home, emergency and push-token data. Results return through the
 * LiveData observers in setupObserveModelView, which hand each payload to a render method, and
 * setupHomeData spreads the daily menu over the reservation, check-in, meal-type, time and
 * last-reservation sections. Layout changes all go through the nullable binding, so nothing is
 * drawn without a view. Booking, joining a wait list and cancelling a booking each ask for
 * confirmation in a dialog before the view model is called.
 */
package vn.com.calsazo.androidapp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.HomeNoticeAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.HomeLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackCheckIn
import vn.com.calsazo.androidapp.event.CallbackListNotice
import vn.com.calsazo.androidapp.event.RefreshSurveyEvent
import vn.com.calsazo.androidapp.event.ScrollTopEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.formatDatetime
import vn.com.calsazo.androidapp.ext.load
import vn.com.calsazo.androidapp.ext.loadRounded
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeInVisible
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toFormatENFull
import vn.com.calsazo.androidapp.ext.toFormatJPFull
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.DensityDTO
import vn.com.calsazo.androidapp.model.MenuDTO
import vn.com.calsazo.androidapp.model.MenuForDayDTO
import vn.com.calsazo.androidapp.model.NoticeDTO
import vn.com.calsazo.androidapp.model.SurveyByDateDTO
import vn.com.calsazo.androidapp.model.WaitCancelDTO
import vn.com.calsazo.androidapp.modelview.EmergencyModelView
import vn.com.calsazo.androidapp.modelview.HomeModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.utils.Utils

/**
 * The viewModel field is not declared here and comes from BaseMVVMFragment; it is assigned in
 * onCreateView, and every use goes through viewModel?., so a call made before that assignment does
 * nothing.
 */
class HomeFragment : BaseMVVMFragment<HomeModelView>() {
    companion object {
        /**
         * Creates the fragment with no arguments bundle; all shown data is fetched through the
         * view models after init runs.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private val component: FragmentComponent by bindComponent()

    /**
     * Holds the inflated layout only while a view exists: set in onCreateView, cleared in
     * onDestroyView. Every access uses ?. so work is skipped when no view is attached.
     */
    private var binding: HomeLayoutBinding? = null
    /**
     * Second view model, built with the same factory; its emergencyData result goes straight to
     * downloadFile in the observer.
     */
    private var emergencyModelView: EmergencyModelView? = null


    /**
     * Filled by component.inject and read by both ViewModelProvider calls in onCreateView, so
     * injection must come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read only by registerFirebaseToken, to decide whether a push token is requested.
     */
    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Handles all navigation away from this screen: notice detail, survey, menu detail and
     * emergency contact.
     */
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the two @Subscribe handlers run only
        // while the fragment is started; events posted while it is stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; any later render call finds binding null and
        // returns without touching the layout.
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the provider calls below, because they read viewModelFactory, a lateinit
        // that throws if read before it is set.
        component.inject(this)
        // Scoped to the fragment, so a recreated view gets the same instance as long as the
        // fragment lives, together with any data it already loaded.
        emergencyModelView = ViewModelProvider(this, viewModelFactory)[EmergencyModelView::class.java]
        // Also fragment-scoped; showUIDefault relies on this to redraw from LiveData values kept
        // from an earlier view.
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeModelView::class.java]
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = HomeLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Sets listeners, paints cached data, then starts the loads. showUIDefault runs before the
     * requests so values already held appear at once; fresh results later arrive through the
     * observers, which call the same render methods.
     */
    override fun init(view: View) {
        binding?.let {
            it.swipeRefresh.setOnRefreshListener {
                // The isAdded check skips the reload if the fragment is no longer attached. The
                // spinner is switched off at once, not when getHomeData finishes.
                if (isAdded) {
                    it.swipeRefresh.isRefreshing = false
                    viewModel?.getHomeData()
                }
            }
            it.btnCallManager.reactiveClick {
                // Only navigation happens here; no view model call is involved.
                fragmentAggregator.openEmergencyContact()
            }
        }
        showUIDefault()
        // The loaded data is delivered to the emergencyData observer, which passes it to
        // downloadFile.
        emergencyModelView?.getDataEmergency()
        viewModel?.getHomeData()
        // Requests a push token only when userCtrl reports a new device token and an access token
        // is present.
        registerFirebaseToken()
    }

    /**
     * Observers use the fragment as lifecycle owner; the layout changes they trigger all go
     * through binding?., so an update arriving while no view exists draws nothing. The
     * mvvmModelView argument is not read; every observer goes through viewModel.
     */
    override fun setupObserveModelView(mvvmModelView: HomeModelView) {
        viewModel?.onGetNewNotice?.observe(this) { list ->
            setUpNewNotices(list)
        }
        viewModel?.onGetSurvey?.observe(this) { dto ->
            setupSurvey(dto)
        }
        viewModel?.onGetMenuForDaySuccess?.observe(this) {
            setupHomeData(it)
        }
        viewModel?.onDensitySuccess?.observe(this) {
            displayDensity(it)
        }
        viewModel?.onBookingSuccess?.observe(this) {
            AlertUtils.showDialogMessage(context, getString(R.string.msg_booking_completed))
            // After a confirmed booking only the menu for the day is reloaded; its result returns
            // through onGetMenuForDaySuccess and redraws the order section.
            viewModel?.getMenuForDay()
        }
        viewModel?.onBookingFailure?.observe(this) {
            // The observed value is the message text, shown with the booking failure icon.
            AlertUtils.showDialogMessage(context, it, null, R.drawable.ic_booking_failure)
        }
        viewModel?.onLikeUnLikeReservationSuccess?.observe(this) { isLike ->
            viewModel?.let {
                // The event only says like or unlike; which tile to repaint is read from the view
                // model's isBreakfastLastReservation, not from the event.
                likeUnLikeLastReservationUI(it.isBreakfastLastReservation, isLike)
            }
        }
        viewModel?.onCancelBookingSuccess?.observe(this){
            // A completed cancel reloads all home data, not only the menu as after a booking.
            viewModel?.getHomeData()
        }
        viewModel?.onCanCancelBooking?.observe(this){
            // This path cancels straight away; the onShowCancelFeeBooking path below first shows
            // the observed message and cancels only if the user confirms.
            processCancelBooking()
        }
        viewModel?.onShowCancelFeeBooking?.observe(this){
            AlertUtils.showAlertDialogCancel(
                mMainActivity,
                false,
                it,
                null,
                null,
                null,
                object : CallbackAlertDialog {
                    override fun actionDoneClick() {
                        // Both cancel paths end in processCancelBooking, which takes the
                        // reservation id from the view model, not from the dialog.
                        processCancelBooking()
                    }
                }
            )
        }
        emergencyModelView?.emergencyData?.observe(this) {
            // Requires mMainActivity to be non-null when this fires, since !! throws otherwise.
            emergencyModelView?.downloadFile(mMainActivity!!, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSurveyEvent(event: RefreshSurveyEvent) {
        // Refetches only the survey; the onGetSurvey observer then redraws its card.
        // ThreadMode.MAIN delivers the event on the main thread.
        viewModel?.getSurveyByDate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollTopEvent(event: ScrollTopEventBus) {
        // Only tab id 0 scrolls this screen; any other tab id is ignored.
        if (event.tabId == 0) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    @SuppressLint("ResourceType")
    private fun onChangeColorEvent() {
        logd("ChangeColorEvent")
        binding?.let {
            it.mainContainer.setBackgroundColor(ThemeUtils.getBackgroundColor(requireContext()))
            // A tint list rather than a drawable, applied as backgroundTintList to all four
            // booking and check-in buttons.
            val bgDrawable = ThemeUtils.buttonBgColor(requireContext())
            val buttonTextColor = ThemeUtils.buttonTextColor(requireContext())
            val drawableTint = ThemeUtils.drawableTintColor(requireContext())
            val viewOrderCheckin = it.sectionOrder.viewOrderCheckIn
            it.sectionOrder.viewOrderCheckIn.btnCheckIn.backgroundTintList = bgDrawable
            viewOrderCheckin.labelBtnCheckIn.setTextColor(buttonTextColor)
            TextViewCompat.setCompoundDrawableTintList(viewOrderCheckin.labelBtnCheckIn, drawableTint)
            // The cancel button gets a whole background resource instead of a tint, and its label
            // a separate colour.
            viewOrderCheckin.btnCancel.setBackgroundResource(ThemeUtils.buttonCancel(requireContext()))
            viewOrderCheckin.labelCancelCheckIn.setTextColor(ThemeUtils.buttonCancelLabelColor(requireContext()))
            val viewOrderBreakfast = it.sectionOrder.viewOrderBreakfast
            viewOrderBreakfast.btnJapanBooking.backgroundTintList = bgDrawable
            viewOrderBreakfast.btnUSBooking.backgroundTintList = bgDrawable
            viewOrderBreakfast.labelUSBooking.setTextColor(buttonTextColor)
            viewOrderBreakfast.labelJapanBooking.setTextColor(buttonTextColor)
            TextViewCompat.setCompoundDrawableTintList(viewOrderBreakfast.labelJapanBooking, drawableTint)
            TextViewCompat.setCompoundDrawableTintList(viewOrderBreakfast.labelUSBooking, drawableTint)

            // The dinner label gets only its text colour; no compound drawable tint is set for it.
            val viewOrderDinner = it.sectionOrder.viewOrderDinner
            viewOrderDinner.btnDinnerBooking.backgroundTintList = bgDrawable
            viewOrderDinner.labelDinnerBooking.setTextColor(buttonTextColor)
        }
    }

    private fun registerFirebaseToken() {
        // Both conditions must hold; with no access token, or when no new device token is flagged,
        // no token is requested.
        if (userCtrl.issNewTokenDevice() && !userCtrl.accessToken.isNullOrEmpty()) {
            // The token fetch is asynchronous; the listener runs later and only calls the view
            // model, not the layout.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                // A successful task with a null result is skipped as well.
                task.result?.let { token ->
                    viewModel?.onAddDeviceToken(token)
                }
            })
        }
    }

    /**
     * Repaints the screen from values the view models already hold, so a recreated view shows the
     * last loaded data before new requests finish. Each section behaves differently on null, as
     * noted on each call.
     */
    private fun showUIDefault() {
        onChangeColorEvent()
        //---------------------------------------------------------------
        // handler to scroll to top after trigger layout is done
        //---------------------------------------------------------------
        Handler(Looper.getMainLooper()).post { binding?.scrollView?.scrollTo(0, 0) }

        //---------------------------------------------------------------
        // Display Menu Review and Meal Info
        //---------------------------------------------------------------
        viewModel?.onGetMenuForDaySuccess?.value?.let { setupHomeData(it) }

        //---------------------------------------------------------------
        // Setup Notice
        //---------------------------------------------------------------
        setUpNewNotices(viewModel?.onGetNewNotice?.value)

        //---------------------------------------------------------------
        // Setup Survey
        //---------------------------------------------------------------
        viewModel?.onGetSurvey?.value?.let {  setupSurvey(it) }
    }

    /**
     * Rebuilds the list on every call: a new layout manager and a new adapter replace the previous
     * ones.
     */
    private fun setUpNewNotices(noticesRes: List<NoticeDTO>?) {
        binding?.sectionNote?.let { sectionNote ->
            sectionNote.rcvNotices.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.setHasFixedSize(false)
                val list = arrayListOf<NoticeDTO?>()
                // Null and empty input are handled alike: the empty-state view shows and two null
                // entries are added. For example an empty response yields a list of size 2 holding
                // null, null, which is why the list is typed NoticeDTO?.
                if (noticesRes.isNullOrEmpty()) {
                    sectionNote.viewNoticeEmpty.makeVisible()
                    list.add(null)
                    list.add(null)
                } else {
                    sectionNote.viewNoticeEmpty.makeGone()
                    list.addAll(noticesRes)
                }
                val adapter = HomeNoticeAdapter(list).apply {
                    // A tap on a notice passes only its id to fragmentAggregator.
                    callbackListNotice = object : CallbackListNotice {
                        override fun openNotice(id: Int) {
                            fragmentAggregator.openNoticeDetail(id)
                        }
                    }
                }
                sectionNote.rcvNotices.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupSurvey(survey: SurveyByDateDTO?) {
        binding?.sectionTime?.let {
            if (survey != null) {
                it.cardSection1.makeVisible()
                it.tvSuveryTime.text = survey.publishAt
                it.tvSurveyTitle.text = survey.title
                if (survey.isEmergencyContact()) {
                    it.tvSuveryTime.setTextColor(ContextCompat.getColor(it.tvSurveyTitle.context, R.color.white))
                    it.tvSuveryTime.background = ContextCompat.getDrawable(it.tvSurveyTitle.context, R.drawable.bg_grapefruit_radius_22dp)
                }else{
                    it.tvSuveryTime.setTextColor(ContextCompat.getColor(it.tvSurveyTitle.context, R.color.brightBlue))
                    it.tvSuveryTime.background = ContextCompat.getDrawable(it.tvSurveyTitle.context, R.drawable.bg_skyblue_radius_22dp)
                }
                // The click captures this survey object, so its id is the one opened.
                it.cardSection1.reactiveClick { fragmentAggregator.openSurvey(survey.id) }
            } else {
                it.cardSection1.makeGone()
            }
        }
    }

    private fun getDensityReservation(reservationId: Int?) {
        // Density is requested only when the menu has a reservation id; with null nothing is
        // requested and the last density shown stays.
        reservationId?.let { viewModel?.getDensityReservation(it) }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupHomeData(menuForDayDTO: MenuForDayDTO) {
        // Runs before the binding check, so density is requested even when no view exists.
        getDensityReservation(menuForDayDTO.reservationId)
        binding?.let {
            it.sectionOrder.run {
                if (menuForDayDTO.isDinner() || menuForDayDTO.isBreakfast()) {
                    topSectionOrder.makeVisible()
                    tvMsgNoMeal.makeGone()
                    btnViewDetail.makeVisible()
                    menuForDayDTO.nextDate?.let { nextDate ->
                        val pattern = "yyyy/MM/dd (EEE)"
                        // The language check compares only the language code, so every ja locale,
                        // whatever its region, gets the Japanese pattern via toFormatJPFull; all
                        // others get the English one.
                        tvDateMeal.text = (if (Locale.getDefault().language == "ja") nextDate.toFormatJPFull("yyyy年MM月dd日 (EEE)") else nextDate.toFormatENFull(pattern))
                    }
                    // Re-registers the menu-detail click handlers each time menu data arrives.
                    actionOpenMenuDetail()
                    //check checkIn or order reservation
                    showUiReservationOrCheckIn(menuForDayDTO)

                    //check food type dinner or breakfast
                    showFoodTypeBooking(menuForDayDTO)

                    //show time working or show next time reservation
                    showTimeCheckInOrReservation(menuForDayDTO)

                    //setup last reservation
                    setupLastReservation(menuForDayDTO)
                } else {
                    btnViewDetail.makeGone()
                    tvMsgNoMeal.makeVisible()
                    tvMsgNoMeal.text = menuForDayDTO.messageNoMeal
                    // INVISIBLE, not GONE, so the header still takes its space in the layout.
                    topSectionOrder.makeInVisible()
                    // Hidden here because setupLastReservation, which makes it visible, runs only
                    // on the meal branch.
                    binding?.sectionReview?.cardReview?.makeGone()
                }
            }
        }
    }

    /**
     * Each handler first calls initMenuDTOForDetail so menuForDetail is rebuilt from current data,
     * then sets focusTab1: true for the detail button and Japanese breakfast, false for western
     * breakfast; the dinner and check-in containers keep whatever initMenuDTOForDetail set.
     */
    private fun actionOpenMenuDetail() {
        binding?.sectionOrder?.run {
            btnViewDetail.reactiveClick {
                viewModel?.initMenuDTOForDetail()
                viewModel?.menuForDetail?.focusTab1 = true
                openMenuDetail()
            }
            viewOrderBreakfast.containerFoodJP.reactiveClick {
                viewModel?.initMenuDTOForDetail()
                viewModel?.menuForDetail?.focusTab1 = true
                openMenuDetail()
            }
            viewOrderBreakfast.containerFoodUS.reactiveClick {
                viewModel?.initMenuDTOForDetail()
                viewModel?.menuForDetail?.focusTab1 = false
                openMenuDetail()
            }
            viewOrderDinner.containerFoodDinner.reactiveClick {
                viewModel?.initMenuDTOForDetail()
                openMenuDetail()
            }
            viewOrderCheckIn.containerFoodBooking.reactiveClick {
                viewModel?.initMenuDTOForDetail()
                openMenuDetail()
            }

        }
    }

    /**
     * Chooses a level from density: below 50 is available, from 50 up to but not including 75 is
     * slightly crowded, and 75 or more is crowded. For example 60 fails < 50 and passes < 75,
     * giving the yellow style. A null density leaves the previous display.
     */
    private fun displayDensity(densityDTO: DensityDTO) {
        densityDTO.density?.let {
            when {
                it < 50 -> showDensityData(
                        R.string.label_density_available,
                        R.drawable.ic_density_available,
                        R.drawable.bg_density_blue
                )
                it < 75 -> showDensityData(
                        R.string.label_density_bit_crowded,
                        R.drawable.ic_density_slightly,
                        R.drawable.bg_density_yellow
                )
                else -> showDensityData(
                        R.string.label_density_crowded,
                        R.drawable.ic_density_crowded,
                        R.drawable.bg_density_red
                )
            }
        }
    }

    /**
     * Writes label, background and icon into the check-in view, the only order view holding the
     * density display.
     */
    private fun showDensityData(labelID: Int, imgId: Int, bgDensity: Int) {
        binding?.sectionOrder?.run {
            viewOrderCheckIn?.let {
                it.tvDensity.text = getString(labelID)
                it.containDensity.background = ContextCompat.getDrawable(it.containDensity.context, bgDensity)
                it.imgDensity.setImageResource(imgId)
            }

        }
    }

    private fun openMenuDetail() {
        // Does nothing while menuForDetail is null, so a tap before initMenuDTOForDetail has built
        // it opens no screen.
        viewModel?.menuForDetail?.let { detail ->
            fragmentAggregator.openMenuDetailV2(detail)
        }
    }

    /**
     * Reserved: the next-meal row is hidden and the check-in time is shown when data.time is set.
     * Otherwise the time-and-density block is hidden and the next-meal row shows only when
     * currentTime is set.
     */
    private fun showTimeCheckInOrReservation(data: MenuForDayDTO) {
        binding?.sectionOrder?.run {
            if (data.isReserved()) {
                rlNextTimEat.makeGone()
                data.time?.let {
                    viewOrderCheckIn.sectionTimeDensity.makeVisible()
                    viewOrderCheckIn.tvTimeCheckIn.text = getString(R.string.label_time_working, it)
                }
            } else {
                viewOrderCheckIn.sectionTimeDensity.makeGone()
                // Hidden first so a null currentTime leaves no next-meal row from an earlier
                // render.
                rlNextTimEat.makeGone()
                data.currentTime?.let {
                    rlNextTimEat.makeVisible()
                    tvNextTimeEat.text = getString(R.string.label_next_time_eat, it)
                }
            }
        }
    }

    private fun showUiReservationOrCheckIn(data: MenuForDayDTO) {
        // A reservation gets the wait-cancel info and the check-in card; without one the
        // wait-cancel block is cleared and the booking columns are drawn.
        if (data.isReserved()) {
            showUICancelInfo(data)
            showUICheckIn(data)
        } else {
            displayWaitCancelInfo(null)
            showUIReservation(data)
        }
    }

    private fun showUICancelInfo(data: MenuForDayDTO) {
        // Shows the wait data of the day's meal; breakfast is tested first, so it wins if both
        // checks would pass.
        if (data.isBreakfast()) {
            displayWaitCancelInfo(data.breakfast?.wait)
        } else if (data.isDinner()) {
            displayWaitCancelInfo(data.dinner?.wait)
        } else {
            displayWaitCancelInfo(null)
        }
    }

    /**
     * Hides both booking views and shows the single check-in card, filled from the reserved dish.
     */
    private fun showUICheckIn(data: MenuForDayDTO) {
        binding?.sectionOrder?.run {
            viewOrderBreakfast.root.makeGone()
            viewOrderDinner.root.makeGone()
            rlNextTimEat.makeGone()
            viewOrderCheckIn.root.makeVisible()
            labelCancelInformation.makeGone()

            val viewOrderCheckIn = viewOrderCheckIn
            viewOrderCheckIn.btnCheckIn.makeVisible()
            //State Visible
            if (data.isBreakfast()) {
                // The reserved breakfast variant is chosen by isJapanFoodReserved, anything else
                // falls to the western dish; every non-breakfast day is treated as dinner here.
                if (data.isJapanFoodReserved()) {
                    data.breakfast?.japanese?.let {
                        viewOrderCheckIn.tvMenuNameBooking.text = it.menuName ?: ""
                        viewOrderCheckIn.imgFoodBooking.load(it.image, defaultRes = R.color.white)
                    }
                } else {
                    data.breakfast?.western?.let {
                        viewOrderCheckIn.tvMenuNameBooking.text = it.menuName ?: ""
                        viewOrderCheckIn.imgFoodBooking.load(it.image, defaultRes = R.color.white)
                    }
                }
            } else {
                viewOrderCheckIn.tvMenuNameBooking.text = data.dinner?.menuName ?: ""
                viewOrderCheckIn.imgFoodBooking.load(data.dinner?.image, defaultRes = R.color.white)
            }
            // Enabled only when isCheckInTime is true; stateButton also dims the disabled button.
            stateButton(viewOrderCheckIn.btnCheckIn, data.isCheckInTime)
            viewOrderCheckIn.btnCheckIn.reactiveClick {
                checkInAction(data)
            }
            //State Cancel Button
            stateButton(viewOrderCheckIn.btnCancel, data.checkIn != 1 && data.isBeforeCheckIn)
            viewOrderCheckIn.btnCancel.reactiveClick {
                confirmCancelBooking(data)
            }
        }
    }

    private fun checkInAction(data: MenuForDayDTO) {
        // checkIn 0 opens CheckInDialog; checkIn 1 goes straight to the completion dialog; any
        // other value does nothing.
        if (data.checkIn == 0) {
            val dialog = CheckInDialog.newInstance(data)
            dialog.callbackCheckIn = object : CallbackCheckIn {
                override fun onCheckInSuccess() {
                    // On success the menu reloads; the completion dialog needs a reservation id,
                    // so without one only the reload happens.
                    viewModel?.getMenuForDay()
                    data.reservationId?.let {
                        CheckInCompletedDialog.newInstance(it).show(childFragmentManager, "CheckInCompletedDialog")
                    }
                }
            }
            dialog.show(childFragmentManager, "CheckInDialog")
        } else if (data.checkIn == 1) {
            data.reservationId?.let {
                CheckInCompletedDialog.newInstance(it)
                    .show(childFragmentManager, "CheckInCompletedDialog")
            }
        }
    }

    private fun confirmCancelBooking(data: MenuForDayDTO) {
        val date = formatCancelDate(data.nextDate ?: "")
        // Breakfast uses the light label, every other meal the dark one.
        val type = if (data.isBreakfast()) getString(R.string.light) else getString(R.string.dark)
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            false,
            getString(R.string.msg_accept_cancel, date, type),
            getString(R.string.label_accept),
            getString(R.string.label_no),
            null,
            object : CallbackAlertDialog {
                override fun actionDoneClick() {
                    // Confirming only starts checkCancelBooking; the cancel itself follows through
                    // the onCanCancelBooking or onShowCancelFeeBooking observer. A null
                    // reservation id does nothing.
                    data.reservationId?.let { viewModel?.checkCancelBooking(it) }
                }
            }
        )
    }

    internal fun processCancelBooking() {
        // Takes no argument and cancels the reservation id held by the view model; when that id is
        // null nothing is sent.
        val reservationId = viewModel?.getReservationIdMenuHome()
        reservationId?.let { viewModel?.cancelBooking(it) }
    }

    private fun formatCancelDate(dateBooking: String): String {
        val oldPattern = "yyyy-MM-dd"
        val newPattern = "yyyy/MM/dd (E)"
        // Reformats yyyy-MM-dd input as yyyy/MM/dd with a short weekday; whenever formatDatetime
        // returns null the result is an empty string.
        return formatDatetime(dateBooking, oldPattern, newPattern) ?: ""
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showFoodTypeBooking(data: MenuForDayDTO) {
        val colorYellowHead = R.color.yellowFFD9AC
        val colorYellowBtn = R.color.yellowC2DEFF
        val colorBlueHead = R.color.blueC2DEFF
        val colorBlueBtn = R.color.blue76A7EF
        binding?.sectionOrder?.run {
            if (data.isBreakfast()) {
                tvMealDayNight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_day, 0, 0, 0)
                tvMealDayNight.text = getString(R.string.light)
                menuType.setBackgroundResource(R.drawable.bg_rounded_top_yellow_12dp)
                lineTime.setBackgroundColor(ContextCompat.getColor(requireContext(), colorYellowHead))
                btnViewDetail.setTextColor(ContextCompat.getColor(requireContext(), colorYellowBtn))
                btnViewDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_detail_yellow, 0)
            } else if (data.isDinner()) {
                tvMealDayNight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark, 0, 0, 0)
                tvMealDayNight.text = getString(R.string.dark)
                menuType.setBackgroundResource(R.drawable.bg_rounded_top_blue_12dp)
                lineTime.setBackgroundColor(ContextCompat.getColor(requireContext(), colorBlueHead))
                btnViewDetail.setTextColor(ContextCompat.getColor(requireContext(), colorBlueBtn))
                btnViewDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_detail_blue, 0)
            } else {
                tvMealDayNight.makeGone()
            }
        }
    }

    private fun stateButton(button: View?, enable: Boolean) {
        // Null buttons are ignored; enabled views get full opacity, disabled ones 0.5.
        button?.isEnabled = enable
        if (enable) {
            button?.alpha = 1.0f
        } else {
            button?.alpha = 0.5f
        }
    }

    /**
     * Draws booking columns when there is no reservation. It disables booking buttons once
     * isBeforeCheckIn is false, hides every order view, then shows only the breakfast or dinner
     * view. Each dish ends in one of three states: waiting (cancel-wait button), can wait
     * (join-wait button) or bookable (book button).
     */
    private fun showUIReservation(data: MenuForDayDTO) {
        binding?.sectionOrder?.run {
            viewFoodInfo.makeVisible()
            stateButton(viewOrderBreakfast.btnJapanBooking, data.isBeforeCheckIn)
            stateButton(viewOrderBreakfast.btnUSBooking, data.isBeforeCheckIn)
            stateButton(viewOrderDinner.btnDinnerBooking, data.isBeforeCheckIn)

            viewOrderBreakfast.root.makeGone()
            viewOrderDinner.root.makeGone()
            viewOrderCheckIn.root.makeGone()
            // Resetting every view first keeps leftovers from an earlier render, such as the
            // check-in card, off screen.
            viewWaitCancelInfo.root.makeGone()

            labelCancelInformation.makeVisible()
            // Starts the label in its non-wait form; a waiting dish switches it to the wait form,
            // and a plain bookable dish hides it.
            displayLabelCancelInformation(false)
            if (data.isBreakfast()) {
                viewOrderBreakfast.root.makeVisible()
                viewOrderBreakfast.viewIsWaitingJPFood.makeGone()
                viewOrderBreakfast.viewIsWaitingUSFood.makeGone()
                viewOrderBreakfast.btnCancelWaitJPFood.makeGone()
                viewOrderBreakfast.btnCancelWaitUSFood.makeGone()
                viewOrderBreakfast.btnWaitCancelJPFood.makeGone()
                viewOrderBreakfast.btnWaitCancelUSFood.makeGone()
                data.breakfast?.japanese?.let { breakfast ->
                    if (data.breakfast?.western?.isWaitForMeal == true) {
                        viewOrderBreakfast.containerFoodJP.makeGone()
                    } else {
                        viewOrderBreakfast.containerFoodJP.makeVisible()
                        viewOrderBreakfast.tvMenuNameJapan.text = breakfast.menuName ?: ""
                        viewOrderBreakfast.imgBreakfastJP.load(breakfast.image, defaultRes = R.color.white)
                        if (breakfast.isShowRemain()) {
                            viewOrderBreakfast.viewRemainingJP.makeVisible()
                            val remaining = "${breakfast.remain}"
                            viewOrderBreakfast.labelJPRemaining.text = remaining
                        } else {
                            viewOrderBreakfast.viewRemainingJP.makeGone()
                        }
                        viewOrderBreakfast.btnJapanBooking.makeVisible()
                        viewOrderBreakfast.btnJapanBooking.reactiveClick {
                            // Meal 1 with food 1 is the pair processBooking labels as Japanese
                            // breakfast.
                            data.nextDate?.let { processBooking(1, 1, it) }
                        }

                        // INVISIBLE keeps space beside the two-line name; in the single-column
                        // case below it becomes GONE and the name drops to one line.
                        viewOrderBreakfast.fakeMenuNameJapan.makeInVisible()
                        viewOrderBreakfast.tvMenuNameJapan.maxLines = 2
                        // Single column when there is no western dish or this dish is waited for;
                        // the western column and divider are hidden.
                        if (data.breakfast?.western == null || breakfast.isWaitForMeal == true) {
                            viewOrderBreakfast.viewCenterFoodInfo.makeGone()
                            viewOrderBreakfast.containerFoodUS.makeGone()
                            viewOrderBreakfast.fakeMenuNameJapan.makeGone()
                            viewOrderBreakfast.tvMenuNameJapan.maxLines = 1
                        }
                        // Waiting takes precedence over canWait. The cancel-wait button sends the
                        // breakfast-level waitId, the same one the western column uses.
                        if (breakfast.isWaitForMeal == true) {
                            viewOrderBreakfast.btnJapanBooking.makeGone()
                            viewOrderBreakfast.viewIsWaitingJPFood.makeVisible()
                            viewOrderBreakfast.btnCancelWaitJPFood.makeVisible()
                            stateButton(viewOrderBreakfast.btnCancelWaitJPFood, data.isBeforeCheckIn)
                            viewOrderBreakfast.btnCancelWaitJPFood.reactiveClick {
                                viewModel?.cancelWaitForMeal(data.breakfast?.waitId)
                            }
                            displayLabelCancelInformation(true)
                        } else if (breakfast.canWait == true) {
                            viewOrderBreakfast.btnJapanBooking.makeGone()
                            viewOrderBreakfast.btnWaitCancelJPFood.makeVisible()
                            stateButton(viewOrderBreakfast.btnWaitCancelJPFood, data.isBeforeCheckIn)
                            viewOrderBreakfast.btnWaitCancelJPFood.reactiveClick {
                                displayConfirmWait(data.nextDate, 1, 1)
                            }
                        } else {
                            // A plain bookable dish hides the wait-list label; nothing later in
                            // this method makes it visible again, so the western block cannot
                            // restore it.
                            labelCancelInformation.makeGone()
                        }
                    }
                }

                data.breakfast?.western?.let { breakfast ->
                    if (data.breakfast?.japanese?.isWaitForMeal == true) {
                        viewOrderBreakfast.containerFoodUS.makeGone()
                    } else {
                        viewOrderBreakfast.containerFoodUS.makeVisible()
                        viewOrderBreakfast.tvMenuNameUS.text = breakfast.menuName ?: ""
                        viewOrderBreakfast.imgBreakfastUS.load(breakfast.image, defaultRes = R.color.white)
                        // As in the Japanese column, a remaining badge shown earlier is hidden
                        // when the count is no longer shown.
                        if (breakfast.isShowRemain()) {
                            viewOrderBreakfast.viewRemainingUS.makeVisible()
                            val remaining = "${breakfast.remain}"
                            viewOrderBreakfast.labelUSRemaining.text = remaining
                        } else {
                            viewOrderBreakfast.viewRemainingUS.makeGone()
                        }
                        viewOrderBreakfast.btnUSBooking.makeVisible()
                        viewOrderBreakfast.btnUSBooking.reactiveClick {
                            data.nextDate?.let { processBooking(1, 2, it) }
                        }
                        viewOrderBreakfast.fakeMenuNameUS.makeInVisible()
                        viewOrderBreakfast.tvMenuNameUS.maxLines = 2
                        // The divider shows only when a Japanese dish exists and this one is not
                        // waited for; otherwise this column goes single and the Japanese column is
                        // hidden.
                        if (data.breakfast?.japanese != null && breakfast.isWaitForMeal != true) {
                            viewOrderBreakfast.viewCenterFoodInfo.makeVisible()
                        } else {
                            viewOrderBreakfast.viewCenterFoodInfo.makeGone()
                            viewOrderBreakfast.containerFoodJP.makeGone()
                            viewOrderBreakfast.fakeMenuNameUS.makeGone()
                            viewOrderBreakfast.tvMenuNameUS.maxLines = 1
                        }
                        if (breakfast.isWaitForMeal == true) {
                            viewOrderBreakfast.btnUSBooking.makeGone()
                            viewOrderBreakfast.viewIsWaitingUSFood.makeVisible()
                            viewOrderBreakfast.btnCancelWaitUSFood.makeVisible()
                            stateButton(viewOrderBreakfast.btnCancelWaitUSFood, data.isBeforeCheckIn)
                            viewOrderBreakfast.btnCancelWaitUSFood.reactiveClick {
                                viewModel?.cancelWaitForMeal(data.breakfast?.waitId)
                            }
                            displayLabelCancelInformation(true)
                        } else if (breakfast.canWait == true) {
                            viewOrderBreakfast.btnUSBooking.makeGone()
                            viewOrderBreakfast.btnWaitCancelUSFood.makeVisible()
                            stateButton(viewOrderBreakfast.btnWaitCancelUSFood, data.isBeforeCheckIn)
                            viewOrderBreakfast.btnWaitCancelUSFood.reactiveClick {
                                displayConfirmWait(data.nextDate, 1, 2)
                            }
                        } else {
                            labelCancelInformation.makeGone()
                        }
                    }
                }

                //---------------------------------------------------------------
                // both columns shown: images fill their column, otherwise use a fixed width
                //---------------------------------------------------------------
                if (viewOrderBreakfast.containerFoodJP.visibility == View.VISIBLE &&
                    viewOrderBreakfast.containerFoodUS.visibility == View.VISIBLE
                ) {
                    // Visibility is read after both blocks ran, so it reflects the final layout; a
                    // lone Japanese dish, for example, leaves the western column GONE and both
                    // images take the fixed-width branch.
                    viewOrderBreakfast.viewImageUSFood.switchToMatchParent()
                    viewOrderBreakfast.viewImageJPFood.switchToMatchParent()
                } else {
                    viewOrderBreakfast.viewImageUSFood.switchToFixedWidth()
                    viewOrderBreakfast.viewImageJPFood.switchToFixedWidth()
                }
            } else if (data.isDinner()) {
                // Dinner has one column with the same three states, meal type 2 and no food type.
                viewOrderDinner.root.makeVisible()
                viewOrderDinner.btnCancelWaitDinner.makeGone()
                viewOrderDinner.btnWaitCancelDinner.makeGone()
                viewOrderDinner.viewIsWaitingDinner.makeGone()
                data.dinner?.let { dinner ->
                    viewOrderDinner.tvMenuNameDinner.text = dinner.menuName ?: ""
                    viewOrderDinner.imgDinnerFood.load(dinner.image, defaultRes = R.color.white)
                    viewOrderDinner.btnDinnerBooking.makeVisible()
                    viewOrderDinner.btnDinnerBooking.reactiveClick {
                        // A null food type makes processBooking keep the dark label.
                        data.nextDate?.let { processBooking(2, null, it) }
                    }
                    if (dinner.isShowRemain()) {
                        viewOrderDinner.viewRemainingDinner.makeVisible()
                        val remaining = "${dinner.remain}"
                        viewOrderDinner.labelDinnerRemaining.text = remaining
                    } else {
                        viewOrderDinner.viewRemainingDinner.makeGone()
                    }
                    if (dinner.isWaitForMeal == true) {
                        viewOrderDinner.btnDinnerBooking.makeGone()
                        viewOrderDinner.viewIsWaitingDinner.makeVisible()
                        viewOrderDinner.btnCancelWaitDinner.makeVisible()
                        stateButton(viewOrderDinner.btnCancelWaitDinner, data.isBeforeCheckIn)
                        viewOrderDinner.btnCancelWaitDinner.reactiveClick {
                            viewModel?.cancelWaitForMeal(data.dinner?.waitId)
                        }
                        displayLabelCancelInformation(true)
                    } else if (dinner.canWait == true) {
                        viewOrderDinner.btnDinnerBooking.makeGone()
                        stateButton(viewOrderDinner.btnWaitCancelDinner, data.isBeforeCheckIn)
                        viewOrderDinner.btnWaitCancelDinner.makeVisible()
                        viewOrderDinner.btnWaitCancelDinner.reactiveClick {
                            displayConfirmWait(data.nextDate, 2, null)
                        }
                    } else {
                        labelCancelInformation.makeGone()
                    }
                }
            } else {
                // INVISIBLE keeps the food area's space when the day is neither breakfast nor
                // dinner.
                viewFoodInfo.makeInVisible()
            }
        }
    }

    private fun displayWaitCancelInfo(wait: WaitCancelDTO?) {
        binding?.sectionOrder?.run {
            // Shows the wait count and icon for a WaitCancelDTO, or hides the whole block for
            // null.
            if (wait != null) {
                viewWaitCancelInfo.root.makeVisible()
                viewWaitCancelInfo.let {
                    it.tvNumberCancelWait.text = "${wait.count}"
                    it.imgWaitCancel.load(wait.icon, defaultRes = R.color.color_99EFEEE8)
                }
            } else {
                viewWaitCancelInfo.root.makeGone()
            }
        }
    }

    private fun displayConfirmWait(date: String?, typeOfMeal: Int, typeOfFood: Int?) {
        // Label rules match processBooking: meal 1 with food 1 or 2 gets a breakfast label,
        // anything else keeps dark; for example (1, null) matches no when branch and stays dark.
        var type = getString(R.string.dark)
        if (typeOfMeal == 1) {
            when (typeOfFood) {
                1 -> type = getString(R.string.label_breakfast_japan)
                2 -> type = getString(R.string.label_breakfast_western)
            }
        }
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            false,
            getString(R.string.msg_confirm_added_to_wait_list, date?.toFormatENFull("yyyy/MM/dd"), type),
            getString(R.string.label_accept),
            getString(R.string.label_no),
            null,
            object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    // Cancelling only runs the default behaviour; no view model call is made.
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    // Date, meal and food types are passed exactly as given, including a null
                    // date.
                    viewModel?.waitForMeal(date, typeOfMeal, typeOfFood)
                }
            }
        )
    }

    private fun processBooking(typeOfMeal: Int, typeOfFood: Int?, nextDate: String) {
        // Confirms before booking; the date is formatted by locale as in the menu header, and
        // menuBooking runs only on accept, its result returning through onBookingSuccess or
        // onBookingFailure.
        var type = getString(R.string.dark)
        if (typeOfMeal == 1) {
            when (typeOfFood) {
                1 -> type = getString(R.string.label_breakfast_japan)
                2 -> type = getString(R.string.label_breakfast_western)
            }
        }
        val pattern = "yyyy/MM/dd (EEE)"
        AlertUtils.showAlertDialogCancel(
            mMainActivity,
            false,
            getString(
                R.string.msg_accept_order,
                if (Locale.getDefault().language == "ja") nextDate.toFormatJPFull("yyyy年MM月dd日 (EEE)") else nextDate.toFormatENFull(pattern),
                type
            ),
            getString(R.string.label_accept),
            getString(R.string.label_no),
            null,
            object : CallbackAlertDialog {
                override fun actionCancelClick() {
                    super.actionCancelClick()
                }

                override fun actionDoneClick() {
                    viewModel?.menuBooking(typeOfMeal, typeOfFood, nextDate)
                }
            }
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupLastReservation(data: MenuForDayDTO) {
        binding?.sectionReview?.run {
            cardReview.makeVisible()

            containerDinner?.background = ContextCompat.getDrawable(containerDinner.context, R.drawable.bg_no_last_meal)
            containerBreakfast?.background = ContextCompat.getDrawable(containerBreakfast.context, R.drawable.bg_no_last_meal)

            // Resource id 0 clears the image.
            imgBreakfast.setImageResource(0)
            imageDinner.setImageResource(0)

            tvBreakfastNoImage.makeGone()
            tvDinnerNoImage.makeGone()
            btnFavoriteBreakfast.makeGone()
            btnFavoriteDinner.makeGone()
            //breakfast
            if (data.lastBreakfastReservation?.id == null) {
                imgBreakfast?.makeInVisible()
                tvBreakfastNoImage.makeVisible()

            } else {
                //show image
                data.lastBreakfastReservation?.let { breakfast ->
                    breakfast.image?.let {
                        //remove background
                        containerBreakfast?.background = null
                        //show image
                        imgBreakfast.makeVisible()
                        //loadImage
                        imgBreakfast.loadRounded(it, 8, R.drawable.bg_no_last_meal)
                    }
                    imgBreakfast.setOnClickListener {
                        openMenuDetailOfLastReservation(data, true)
                    }
                    // Paints the favourite state from the server value;
                    // likeUnLikeLastReservationUI also writes it to the view model. A null like
                    // skips this.
                    breakfast.like?.let { likeUnLikeLastReservationUI(true, it) }

                }
                //show button favorite
                btnFavoriteBreakfast.makeVisible()
                // Reads like when clicked and sends its negation; a null like or id makes the
                // click do nothing. The third argument true marks breakfast.
                btnFavoriteBreakfast.reactiveClick {
                    data.lastBreakfastReservation?.like?.let { liked ->
                        data.lastBreakfastReservation?.id?.let { viewModel?.likeLastReservation(it, !liked, true) }
                    }
                }
            }

            //dinner
            if (data.lastDinnerReservation?.id == null) {
                imageDinner?.makeInVisible()
                tvDinnerNoImage.makeVisible()
            } else {
                //show image
                data.lastDinnerReservation?.let { dinner ->
                    dinner.image?.let {
                        //remove background
                        containerDinner?.background = null
                        //show image
                        imageDinner?.makeVisible()
                        //loadImage
                        imageDinner?.loadRounded(it, 8, R.drawable.bg_no_last_meal)
                    }
                    imageDinner.setOnClickListener {
                        openMenuDetailOfLastReservation(data, false)
                    }
                    dinner.like?.let { likeUnLikeLastReservationUI(false, it) }
                }

                //show button favorite
                btnFavoriteDinner.makeVisible()
                // Same toggle as breakfast, with false as the third argument.
                btnFavoriteDinner.reactiveClick {
                    data.lastDinnerReservation?.like?.let { liked ->
                        data.lastDinnerReservation?.id?.let { viewModel?.likeLastReservation(it, !liked, false) }
                    }
                }
            }
        }
    }

    /**
     * Builds one MenuDTO from both last reservations: breakfast flags and date from the breakfast
     * one, isDinner and date2 from the dinner one. focusTab1 picks the opening tab, true for the
     * breakfast tile; if neither reservation has typeOfMeal and date, an unfilled MenuDTO is
     * opened.
     */
    private fun openMenuDetailOfLastReservation(data: MenuForDayDTO, focusTab1: Boolean) {
        val menuDTO = MenuDTO()
        data.lastBreakfastReservation?.let { breakfast ->
            if (breakfast.typeOfMeal != null && breakfast.date != null) {
                // Codes follow the rest of this class: meal 1 breakfast, food 1 Japanese, food 2
                // western.
                menuDTO.isBreakfast = breakfast.typeOfMeal == 1
                menuDTO.isJPFood = breakfast.typeOfFood == 1
                menuDTO.isUSFood = breakfast.typeOfFood == 2
                menuDTO.date = breakfast.date
                menuDTO.focusTab1 = focusTab1
            }
        }
        data.lastDinnerReservation?.let { dinner ->
            if (dinner.typeOfMeal != null && dinner.date != null) {
                menuDTO.isDinner = dinner.typeOfMeal == 2
                menuDTO.date2 = dinner.date
                menuDTO.focusTab1 = focusTab1
            }
        }
        fragmentAggregator.openMenuDetailV2(menuDTO)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun likeUnLikeLastReservationUI(isBreakfastLastReservation: Boolean, like: Boolean) {
        // Writes the state to the view model before painting, even when no view exists; the button
        // then gets the theme's favourite background when liked, the neutral one otherwise.
        viewModel?.updateStatusLastReservation(isBreakfastLastReservation, like)

        val colorDefault = R.drawable.bg_non_favorite_meal_radius

        binding?.sectionReview?.run {
            if (isBreakfastLastReservation) {
                if (like) {
                    btnFavoriteBreakfast.background =
                        ContextCompat.getDrawable(btnFavoriteBreakfast.context, ThemeUtils.buttonFavoriteBg(requireContext()))
                } else {
                    btnFavoriteBreakfast.background = ContextCompat.getDrawable(btnFavoriteBreakfast.context, colorDefault)
                }
            } else {
                if (like) {
                    btnFavoriteDinner.background =
                        ContextCompat.getDrawable(btnFavoriteBreakfast.context, ThemeUtils.buttonFavoriteBg(requireContext()))
                } else {
                    btnFavoriteDinner.background = ContextCompat.getDrawable(btnFavoriteBreakfast.context, colorDefault)
                }
            }
        }
    }

    private fun displayLabelCancelInformation(isWaitForMeal: Boolean) {
        // Two looks for the wait-list label: while waiting, plain text at 60% opacity and 12sp;
        // otherwise 13sp at full opacity, with message and action text passed to
        // Utils.displaySpannableText, whose callback opens IntroWaitListDialog.
        binding?.sectionOrder?.run {
            if (isWaitForMeal) {
                labelCancelInformation.alpha = 0.6f
                labelCancelInformation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                labelCancelInformation.text = getString(R.string.msg_information_about_list_wait_cancel_2)
            } else {
                labelCancelInformation.alpha = 1f
                labelCancelInformation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val message = getString(R.string.msg_information_about_list_wait_cancel)
                val action = getString(R.string.action_information_about_list_wait_cancel)
                Utils.displaySpannableText(labelCancelInformation, message, action) {
                    val dialog = IntroWaitListDialog()
                    dialog.show(childFragmentManager, dialog.javaClass.simpleName)
                }
            }
        }
    }
}
