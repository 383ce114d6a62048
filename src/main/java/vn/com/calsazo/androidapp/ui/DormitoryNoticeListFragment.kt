/*
 * Shows dormitory notices as a paged RecyclerView list over one mutable list that
 * NoticeListModelView fills a page at a time. Each page delivered by the view model's LiveData is
 * appended. An InfiniteScrollListener asks for the next page once the last row is visible, and it
 * is detached after a page of fewer than 30 items. Pull-to-refresh, the sticky reload event and
 * LoadNoticeEvent all go through setupRefresh, which empties the list, reattaches the listener and
 * loads again with true. EventBus delivery is live only between onStart and onStop, and binding is
 * nulled in onDestroyView, so view access uses safe calls.
 */
package vn.com.calsazo.androidapp.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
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

class DormitoryNoticeListFragment : BaseMVVMFragment<NoticeListModelView>(),
    CallbackListNotice {

    companion object {
        fun newInstance(): DormitoryNoticeListFragment {
            return DormitoryNoticeListFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component: FragmentComponent by bindComponent()

    private var binding: NoticeListLayoutBinding? = null

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    private var noticeListAdapter: NoticeListAdapter? = null
    private lateinit var scrollHandler: InfiniteScrollListener
    /**
     * The adapter is built on this same list, so every add, clear or isRead change here must be
     * followed by a notify call for the rows to update.
     */
    private val dataList: ArrayList<NoticeDTO?> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before viewModelFactory is read, or the lateinit property throws.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoticeListModelView::class.java)
        binding = NoticeListLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        initList()
        viewModel?.loadNoticeList(true, NoticeRequest(2))
    }

    private fun initList() {
        binding?.let {
            scrollHandler = object : InfiniteScrollListener() {
                override fun skipUntil(): PublishSubject<Any> {
                    return viewModel!!.loadCompletionSubject
                }

                override fun filter(): Boolean {
                    val layoutManager = it.rvListNotice.layoutManager as LinearLayoutManager
                    // True when the last visible index reaches the final item. With 30 items and
                    // last visible index 29, 29 <= 29 passes. With no items, NO_POSITION (-1) also
                    // passes against -1.
                    return layoutManager.itemCount - 1 <= layoutManager.findLastVisibleItemPosition()
                }

                override fun onInfiniteScroll() {
                    if (viewModel != null) {
                        viewModel?.loadNoticeList(false, NoticeRequest(2))
                    }
                }
            }

            noticeListAdapter = NoticeListAdapter(dataList)
            // Row taps come back through openNotice on this fragment.
            noticeListAdapter!!.callbackListNotice = this

            it.rvListNotice.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = noticeListAdapter
                setHasFixedSize(false)
                addOnScrollListener(scrollHandler)
            }

            it.srNotice.run {
                setColorSchemeResources(R.color.colorAccent)
                setOnRefreshListener {
                    // Skips the refresh if the fragment is no longer attached.
                    if (!isAdded) return@setOnRefreshListener
                    setupRefresh()
                    // The swipe spinner is dropped at once; progress for the reload is shown
                    // through onShowLoadingList instead.
                    it.srNotice.isRefreshing = false
                }
            }
        }


    }

    private fun setupRefresh() {
        dataList.clear()
        noticeListAdapter?.notifyDataSetChanged()
        // Clearing all listeners before adding scrollHandler again restores paging after a short
        // page removed it, without attaching it twice.
        binding?.rvListNotice?.clearOnScrollListeners()
        binding?.rvListNotice?.addOnScrollListener(scrollHandler)

        viewModel?.loadNoticeList(true, NoticeRequest(2))
    }

    override fun setupObserveModelView(mvvmModelView: NoticeListModelView) {
        viewModel?.onLoadNoticeListSuccessed?.observe(this, Observer {
            // Pages are appended, never replaced; only setupRefresh empties the list.
            for (info in it) {
                dataList.add(info)
            }
            context?.let { ct ->
                val notificationManager =
                    ct.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Every page that arrives deletes the notice notification channel.
                notificationManager.deleteNotificationChannel(getString(R.string.notice_notification_channel_id))
            }
            noticeListAdapter?.notifyDataSetChanged()
            switchView()
            // A short page means there is nothing more to load
            if (it.size < 30) {
                // A page of 29 detaches paging until the next refresh; a page of exactly 30 keeps
                // it.
                binding?.rvListNotice?.removeOnScrollListener(scrollHandler)
            }
        })

        viewModel?.onShowLoadingList?.observe(this, Observer {
            // On a first load with an empty list, the whole-screen loader is used; otherwise a
            // loading row is added or removed at the end of the adapter.
            if (dataList.isEmpty()) {
                if (true == it) showLoading()
                else hideLoading()
            } else {
                if (true == it) noticeListAdapter?.addLoadingView()
                else noticeListAdapter?.removeLoadingView()
            }
        })
    }

    /**
     * Xử lý khi gọi api lỗi
     * @param throwable Throwable
     */
    override fun loadAPIError(throwable: Throwable) {
        // After a failed load, an empty list switches to the empty view before the base error
        // handling runs.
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
        // Marks only the first notice with this id as read, redraws just that row, then opens the
        // detail screen whether or not a match was found.
        for (index in dataList.indices) {
            val noticeDTO = dataList[index]
            if (noticeDTO?.id == id) {
                dataList[index]?.isRead = 1
                noticeListAdapter?.notifyItemChanged(index)
                break
            }
        }
        fragmentAggregator.openNoticeDetail(id)
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any sticky events posted while the fragment was stopped.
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

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReloadNoticesEvent(event: EventBusReloadNotice) {
        if (!isAdded) return
        // The sticky event is removed after use so that the next onStart does not trigger another
        // reload.
        setupRefresh()
        EventBus.getDefault().removeStickyEvent(EventBusReloadNotice::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onNoticeScrollToTop(event: NoticeScrollTopEventBus){
        // Only events for tab 0 scroll this list to the top.
        if(event.tabId == 0){
            binding?.rvListNotice?.smoothScrollToPosition(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadAll(event: MaskReadAllEvent){
        // Marks every loaded notice as read locally, skipping null entries, and then redraws the
        // whole list.
        for (dto in dataList){
            dto?.let {
                it.isRead = 1
            }
        }
        noticeListAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadNotice(event: LoadNoticeEvent){
        // Performs the same clear-and-reload as pull-to-refresh.
        setupRefresh()
    }
}
