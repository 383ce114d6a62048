/*
 * Shows a paged list of notices in a RecyclerView backed by a mutable list that the adapter also
 * reads. The view model is built in onCreateView, init loads the first page, and each delivered
 * batch is appended to the list before the adapter is redrawn and the empty view is toggled. An
 * infinite-scroll listener asks for more when the last row is visible and is detached once a batch
 * has fewer than 30 items. Pull-to-refresh and sticky EventBus events clear the list and start
 * again, with EventBus registered only between onStart and onStop.
 */
package vn.com.calsazo.androidapp.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.NoticeListAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.NoticeListLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackListNotice
import vn.com.calsazo.androidapp.event.EventBusReloadNotice
import vn.com.calsazo.androidapp.event.LoadNoticeEvent
import vn.com.calsazo.androidapp.event.MaskReadAllEvent
import vn.com.calsazo.androidapp.event.NoticeScrollTopEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.model.NoticeDTO
import vn.com.calsazo.androidapp.model.request.NoticeRequest
import vn.com.calsazo.androidapp.modelview.NoticeListModelView
import vn.com.calsazo.androidapp.recyclerview.InfiniteScrollListener

class NoticeListFragment : BaseMVVMFragment<NoticeListModelView>(), CallbackListNotice {
    companion object {
        fun newInstance(): NoticeListFragment {
            return NoticeListFragment()
        }
    }

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var mListener: UpdateNotifyBadgeListener? = null
    private var noticeListAdapter: NoticeListAdapter? = null

    /**
     * The adapter gets this same list object at construction, so every change here must be
     * followed by a notify call for the screen to match.
     */
    private val dataList = ArrayList<NoticeDTO?>()
    private val component: FragmentComponent by bindComponent()
    private lateinit var scrollHandler: InfiniteScrollListener

    private var binding: NoticeListLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first because the next line reads the lateinit viewModelFactory,
        // which throws if it is still unset.
        component.inject(this)
        setViewModel(ViewModelProvider(this, viewModelFactory).get(NoticeListModelView::class.java))

        binding = NoticeListLayoutBinding.inflate(inflater, container, false)
        
        return binding?.root
    }

    override fun init(view: View) {
        initList()

        getViewModel()?.loadNoticeList(true, NoticeRequest(1))
    }

    private fun initList() {
        binding?.apply {
            
            // filter compares the last visible position with the last index. For example, with 30
            // items and position 29 visible, 29 <= 29 holds and onInfiniteScroll runs.
            scrollHandler = object : InfiniteScrollListener() {
                override fun skipUntil(): PublishSubject<Any> {
                    // requireNotNull throws if the view model was not set in onCreateView.
                    return requireNotNull(getViewModel()).loadCompletionSubject
                }

                override fun filter(): Boolean {
                    // The cast relies on the LinearLayoutManager installed just below.
                    val layoutManager = rvListNotice.layoutManager as LinearLayoutManager
                    return layoutManager.itemCount - 1 <= layoutManager.findLastVisibleItemPosition()
                }

                override fun onInfiniteScroll() {
                    getViewModel()?.loadNoticeList(false, NoticeRequest(1))
                }
            }
            
            noticeListAdapter = NoticeListAdapter(dataList)
            noticeListAdapter?.callbackListNotice = this@NoticeListFragment

            rvListNotice.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = noticeListAdapter
                setHasFixedSize(false)
                addOnScrollListener(scrollHandler)
            }

            // Setup refresh events
            srNotice.apply {
                setColorSchemeResources(R.color.colorAccent)
                setOnRefreshListener {
                    // Skips the reload when the fragment is no longer attached.
                    if (!isAdded)
                        return@setOnRefreshListener
                    setupRefresh()
                    // The swipe spinner is hidden at once. Because the list was just cleared, the
                    // loading observer shows the full-screen loader instead.
                    srNotice.isRefreshing = false
                }
            }
        }
    }

    private fun setupRefresh() {
        dataList.clear()
        noticeListAdapter?.notifyDataSetChanged()

        // A short batch may have removed the listener at the end of the list, so it is re-added
        // here. Clearing first keeps it from being attached twice, but it also drops every other
        // scroll listener on this RecyclerView.
        binding?.rvListNotice?.clearOnScrollListeners()
        binding?.rvListNotice?.addOnScrollListener(scrollHandler)

        getViewModel()?.loadNoticeList(true, NoticeRequest(1))
    }

    override fun setupObserveModelView(mvvmModelView: NoticeListModelView) {
        getViewModel()?.apply {
            // Batches are appended, not swapped in, so a fresh load depends on setupRefresh having
            // emptied the list first.
            onLoadNoticeListSuccessed?.observe(this@NoticeListFragment) {

                for (dto in it) {
                    dataList.add(dto)
                }

                // reset number of notice notification
                context?.apply {
                    // Deleting the notice channel also clears any notifications still posted on
                    // it.
                    val notificationManager =
                        requireNotNull(getSystemService(Context.NOTIFICATION_SERVICE)) as
                                NotificationManager
                    notificationManager.deleteNotificationChannel(getString(R.string.notice_notification_channel_id))
                }

                noticeListAdapter?.notifyDataSetChanged()
                
                switchView()

                // A batch below 30 is taken as the last page. For example, 12 items stop further
                // paging, while 30 items keep the listener.
                if (it.size < 30) {
                    binding?.rvListNotice?.removeOnScrollListener(scrollHandler)
                }
            }
        }

        getViewModel()?.onShowLoadingList?.observe(this) {
            // With nothing shown yet, the whole-screen loader is used. Otherwise a loading row is
            // added to or removed from the end of the list.
            if (dataList.isEmpty()) {
                if (it) showLoading() else hideLoading()
            } else {
                if (it) noticeListAdapter?.addLoadingView() else noticeListAdapter?.removeLoadingView()
            }
        }

    }

    override fun loadAPIError(throwable: Throwable) {
        // Runs before the base handling so that a failed first load shows the empty view instead
        // of a blank list.
        switchView()
        super.loadAPIError(throwable)
    }
    
    private fun switchView() {
        if (dataList.isEmpty()) {
            binding?.rvListNotice?.makeGone()
            binding?.viewNoticeEmpty?.makeVisible()
        } else {
            binding?.rvListNotice?.makeVisible()
            binding?.viewNoticeEmpty?.makeGone()
        }
    }

    override fun openNotice(id: Int) {
        // Marks only the first row with a matching id as read and redraws just that row. The
        // detail screen opens even when no row matched.
        val dtoListSize = dataList.size
        for (i in 0 until dtoListSize) {
            if (dataList[i]?.id == id) {
                dataList[i]?.isRead = 1
                noticeListAdapter?.notifyItemChanged(i)
                break
            }
        }

        // move to detail
        fragmentAggregator.openNoticeDetail(id)
    }

    override fun onStart() {
        super.onStart()
        // Sticky events posted while the fragment was stopped are delivered here on registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReloadNoticesEvent(event: EventBusReloadNotice) {
        if (!isAdded)
            return

        setupRefresh()
        // Removing the sticky event stops the refresh from running again at the next onStart.
        EventBus.getDefault().removeStickyEvent(EventBusReloadNotice::class.java)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNoticeScrollToTop(event: NoticeScrollTopEventBus) {
        // Only tab 1 scrolls this list.
        if (event.tabId == 1) {
            binding?.rvListNotice?.smoothScrollToPosition(0)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReadAll(event: MaskReadAllEvent) {
        // Read state is changed only in the loaded items. This sticky event is not removed, so it
        // is applied again each time the fragment registers.
        val dtoListSize = dataList.size
        for (i in 0 until dtoListSize) {
            dataList[i]?.isRead = 1
        }
        noticeListAdapter?.notifyDataSetChanged()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoadNotice(event: LoadNoticeEvent) {
        // Unlike onReloadNoticesEvent, this path refreshes without checking isAdded.
        setupRefresh()
        EventBus.getDefault().removeStickyEvent(LoadNoticeEvent::class.java)
    }

    fun setupListener(listener: UpdateNotifyBadgeListener) {
        mListener = listener
    }
}
