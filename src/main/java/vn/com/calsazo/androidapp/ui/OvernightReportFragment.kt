/*
 * Shows a paged list of overnight reports from OvernightReportModelView, and only when the dorm
 * setting from AppModelView allows reports. Each onResume or pull-to-refresh asks for that
 * setting. When it arrives and reports are enabled, the fragment clears the list, re-arms the
 * scroll listener and requests the first page. Each page that loads is appended to
 * overnightReports, which is the list the adapter shows, and reaching the bottom of the list
 * fetches the next page. Adapter callbacks open edit or detail screens or confirm a cancellation.
 * EventBus events, received only between onStart and onStop, scroll the list to the top or force a
 * reload.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.OvernightReportAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.OvernightReportLayoutBinding
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackOvernightReportList
import vn.com.calsazo.androidapp.event.CheckBadgePushEvent
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.event.ScrollTopEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.model.OvernightReportDTO
import vn.com.calsazo.androidapp.modelview.AppModelView
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.recyclerview.InfiniteScrollListener
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.ThemeUtils

class OvernightReportFragment : BaseMVVMFragment<OvernightReportModelView>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val componentDelegate = bindComponent()

    private val component
        get() = componentDelegate.value

    private var binding: OvernightReportLayoutBinding? = null
    private lateinit var scrollHandler: InfiniteScrollListener
    private var overnightReportAdapter: OvernightReportAdapter? = null
    private var appSettingModel: AppModelView? = null
    /**
     * Holds every page loaded so far, and the adapter is handed this same list. It is cleared
     * before each first-page load so pages are not appended twice.
     */
    private val overnightReports = mutableListOf<OvernightReportDTO?>()

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    companion object {
        fun newInstance(): OvernightReportFragment {
            return OvernightReportFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to run first, because the next two lines need viewModelFactory.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OvernightReportModelView::class.java)
        // Both view models use this fragment as their owner, so they survive configuration changes
        // but not the fragment itself.
        appSettingModel = ViewModelProvider(this, viewModelFactory).get(AppModelView::class.java)
        binding = OvernightReportLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        iniTopBar()
        iniRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and its success observer reloads the list from page one, so
        // returning to this screen always refreshes it.
        appSettingModel?.getDormSetting()
    }

    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
        with(mvvmModelView) {
            this?.onGetOvernightReportSuccess?.observe(this@OvernightReportFragment, { reports ->
                reports?.let {
                    // Pages are appended rather than replaced, so a reload only starts clean if
                    // the list was cleared beforehand.
                    overnightReports.addAll(it)
                    overnightReportAdapter?.setData(overnightReports)
                    // A page smaller than 30 items means there is nothing more to load
                    if (it.size < 30) {
                        // Once the listener is removed, later scrolling never requests another
                        // page until the listener is added again by a setting reload or a refresh.
                        binding?.rvReportList?.removeOnScrollListener(scrollHandler)
                    }
                }
                checkStatusUI()
            })
            this?.onShowLoadingCustom?.observe(this@OvernightReportFragment, { isShow ->
                if (overnightReports.isEmpty()) {
                    if (isShow)
                        showLoading()
                    else
                        hideLoading()
                } else {
                    if (!isShow) {
                        overnightReportAdapter?.removeLoadingView()
                    }
                }
            })
            // Removes the first row whose id matches the cancelled report and notifies the adapter
            // with that position.
            this?.onCancelOverNightReportSuccess?.observe(this@OvernightReportFragment, { reportId ->
                overnightReports.forEachIndexed { index, overnightReportDTO ->
                    if (overnightReportDTO?.id == reportId) {
                        overnightReports.removeAt(index)
                        overnightReportAdapter?.notifyItemRemoved(index)
                        checkStatusUI()
                        // Returning right after removeAt stops the loop before it walks on through
                        // the shifted list.
                        return@observe
                    }
                }
            })
            this?.onGetOvernightReportError?.observe(this@OvernightReportFragment, {
                checkStatusUI()
            })
        }

        appSettingModel?.onGetDormSettingSuccess?.observe(this@OvernightReportFragment, { setting ->
            binding?.apply {
                // A null setting falls through to the enabled branch, so the list still loads when
                // no setting is available.
                if (setting != null && !setting.isEnableReport()) {
                    tvModeOffReport.makeVisible()
                    rvReportList.makeGone()
                    emptyView.makeGone()
                    toolbarView.tvRight.makeGone()
                } else {
                    tvModeOffReport.makeGone()
                    toolbarView.tvRight.makeVisible()
                    overnightReports.clear()
                    overnightReportAdapter?.notifyDataSetChanged()
                    // Removing before adding keeps exactly one copy of scrollHandler attached,
                    // even if an earlier short page had already removed it.
                    rvReportList.removeOnScrollListener(scrollHandler)
                    rvReportList.addOnScrollListener(scrollHandler)
                    viewModel?.getListOvernightReport(true)
                }
            }
        })
    }

    /**
     * Register to receive events from the Event Bus Library
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregister from receiving events from the Event Bus Library
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun iniTopBar() {
        binding?.let {
            setToolbarBinding(it.toolbarView)
            setTitleScreen(R.string.label_notification_title)
            it.mainContainer.setBackgroundColor(ThemeUtils.getBackgroundColor(requireContext()))
        }
        binding?.toolbarView?.let { toolbarBinding ->
            toolbarBinding.tvRight.apply {
                visibility = View.VISIBLE
                text = getString(R.string.label_action_add_notification)
                setTextColor(ContextCompat.getColor(context, R.color.brightBlue))
                reactiveClick {
                    fragmentAggregator.openSelectNewNotification()
                }
            }
        }
    }

    private fun iniRecyclerView() {
        binding?.let {
            // A refresh resets the list and listeners, then goes through getDormSetting. The
            // actual first-page request happens in that setting's success observer, not here.
            it.refreshTrigger.setOnRefreshListener {
                overnightReports.clear()
                overnightReportAdapter?.clearData()
                it.refreshTrigger.isRefreshing = false
                // This clears all scroll listeners, not only scrollHandler, before re-adding it.
                it.rvReportList.clearOnScrollListeners()
                it.rvReportList.addOnScrollListener(scrollHandler)
                appSettingModel?.getDormSetting()
            }
            overnightReportAdapter = OvernightReportAdapter()

            scrollHandler = object : InfiniteScrollListener() {
                // Hands the view model's loadCompletionSubject to the base listener; the view
                // model must already be created, which onCreateView ensures before init runs.
                override fun skipUntil() = viewModel!!.loadCompletionSubject

                override fun filter(): Boolean {
                    val layoutManager = it.rvReportList.layoutManager as LinearLayoutManager
                    // True once the last adapter position is fully visible. For example, with 30
                    // items and position 29 completely on screen, 30 - 1 <= 29 holds.
                    return layoutManager.itemCount - 1 <= layoutManager.findLastCompletelyVisibleItemPosition()
                }

                override fun onInfiniteScroll() {
                    overnightReportAdapter?.let { orpl ->
                        orpl.addLoadingView()
                        // Posting the scroll lets the new loading row be laid out before the list
                        // scrolls to it.
                        Handler(Looper.getMainLooper()).post {
                            it.rvReportList.smoothScrollToPosition(orpl.length)
                        }
                    }
                    // The next page is requested after a one-second delay; false marks it as a
                    // follow-up page rather than a first-page load.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel?.getListOvernightReport(false)
                    }, 1000)
                }
            }
            it.rvReportList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = overnightReportAdapter
                setHasFixedSize(false)
                addOnScrollListener(scrollHandler)
            }

            overnightReportAdapter?.also { adapter ->
                adapter.listener = object : CallbackOvernightReportList {
                    override fun onCancel(reportId: Int, type: Int) {
                        // Type 2 rows use the friend-accommodation wording and screens; every
                        // other type uses the overnight-report ones. The same split applies in
                        // onEdit and onViewDetail.
                        val message = if (type == 2) {
                            getString(R.string.label_friend_accommodation_cancel)
                        } else {
                            getString(R.string.msg_confirm_cancel_overnight_report)
                        }
                        AlertUtils.showAlertDialogCancel(mMainActivity, false,
                            message,
                            getString(R.string.label_accept),
                            getString(R.string.label_no), null, object : CallbackAlertDialog {
                                override fun actionDoneClick() {
                                    // Cancels only after the user confirms; the
                                    // onCancelOverNightReportSuccess observer then removes the
                                    // row.
                                    viewModel?.cancelOverNightReport(reportId)
                                }
                            })
                    }

                    override fun onEdit(reportId: Int, type: Int) {
                        if (type == 2) {
                            fragmentAggregator.openEditFriendAccommodation(
                                false,
                                id = reportId
                            )
                        } else {
                            fragmentAggregator.openEditOverNightReport(
                                reportId,
                                isFromDetail = false
                            )
                        }
                    }

                    override fun onViewDetail(reportId: Int, type: Int) {
                        if (type == 2) {
                            fragmentAggregator.openFriendAccommodationDetail(reportId)
                        } else {
                            fragmentAggregator.openOverNightReportDetailFragment(reportId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Scroll to top event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollTopEvent(event: ScrollTopEventBus) {
        // Only reacts when the event's tabId equals 3; other tabs' scroll-to-top events are
        // ignored.
        if (event.tabId == 3) {
            binding?.rvReportList?.scrollToPosition(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFetchOverNightReportData(event: FetchOverNightReportEvent) {
        // Resets the list and loads page one directly, without going through the dorm-setting
        // check that onResume and refresh use.
        logd("On Check")
        overnightReports.clear()
        overnightReportAdapter?.clearData()
        binding?.refreshTrigger?.isRefreshing = false
        viewModel?.getListOvernightReport(true)
        if(event.showPopupSuccess){
            AlertUtils.showDialogMessage(context, getString(R.string.label_the_application_has_accepted),icon = R.drawable.ic_bed)
        }
        // After the reload is requested, CheckBadgePushEvent is posted so other subscribers can
        // update their badge state.
        EventBus.getDefault().post(CheckBadgePushEvent(true))
    }

    private fun checkStatusUI() {
        // Exactly one of the empty view and the list is visible, and which one depends only on
        // whether overnightReports has any rows.
        binding?.emptyView?.visibility = if (overnightReports.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.rvReportList?.visibility = if (overnightReports.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references after the view is destroyed; the callbacks
        // above use binding?. so they do nothing once it is null.
        binding = null
    }
}
