/*
 * Shows the notice pager and lets the user mark every notice read. onCreateView injects
 * dependencies, builds the view model and inflates the binding. init, an override of
 * BaseMVVMFragment, wires the toolbar, the pager and the tabs. setupObserveModelView reacts when
 * the view model reports read-all success. The opener must call setupListener before that success
 * arrives, or the badge is not updated. The binding exists only between onCreateView and
 * onDestroyView.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.NoticeViewPagerAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.NoticePagerLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.MaskReadAllEvent
import vn.com.calsazo.androidapp.event.NoticeScrollTopEventBus
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.updateTextStyle
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.modelview.NoticeListModelView

/**
 * The dormitory (tab 0) and office (tab 1) notice lists. "Read all" marks every notice read on the
 * server, then the lists are updated and the opener is told to refresh its notice badge; tapping
 * the selected tab again scrolls its list to the top.
 */
class NoticeFragment : BaseMVVMFragment<NoticeListModelView>() {
    companion object {
        fun newInstance() = NoticeFragment()
    }

    /**
     * Filled by component.inject in onCreateView; being lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    private val component: FragmentComponent by bindComponent()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * after it is gone; every read must handle null.
     */
    private var binding: NoticePagerLayoutBinding? = null
    /**
     * Stays null until setupListener is called; a read-all success before that still posts
     * MaskReadAllEvent but updates no badge.
     */
    private var mListener: UpdateNotifyBadgeListener? = null

    fun setupListener(listener: UpdateNotifyBadgeListener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the next line, which reads the lateinit viewModelFactory.
        component.inject(this)
        // Using this as owner scopes the view model to the fragment, not to its view, so it
        // outlives a recreated view.
        viewModel = ViewModelProvider(this, viewModelFactory)[NoticeListModelView::class.java]
        binding = NoticePagerLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        // A local non-null copy, captured by the listeners below; if there is no view, nothing is
        // wired.
        val binding = binding ?: return
        setToolbarBinding(binding.toolbarView)
        showBackButton()
        setRightText(getString(R.string.label_read_all))
        // The tap only starts readAll; the outcome comes back through onMaskReadAllSuccessed in
        // setupObserveModelView.
        binding.toolbarView.tvRight.reactiveClick {
            viewModel?.readAll()
        }

        binding.noticeViewPager.adapter = NoticeViewPagerAdapter(requireContext(), childFragmentManager)
        binding.tablayout.setupWithViewPager(binding.noticeViewPager)
        // Styles the tab of the starting page now, because onPageSelected fires only on later page
        // changes.
        binding.tablayout.updateTextStyle(binding.noticeViewPager.currentItem)
        binding.noticeViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tablayout.updateTextStyle(position)
            }
        })
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Fires only when the tab already selected is tapped again; the posted position (0 or
            // 1) tells subscribers which list to scroll to the top.
            override fun onTabReselected(tab: TabLayout.Tab) {
                EventBus.getDefault().post(NoticeScrollTopEventBus(tab.position))
            }
        })
    }

    override fun setupObserveModelView(mvvmModelView: NoticeListModelView) {
        // Observing with viewLifecycleOwner ends the observation with the view, so a recreated
        // view does not stack observers.
        mvvmModelView.onMaskReadAllSuccessed.observe(viewLifecycleOwner) {
            // The event goes out before the badge callback, so subscribers update their lists
            // first.
            EventBus.getDefault().post(MaskReadAllEvent())
            mListener?.onUpdateBadge()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
