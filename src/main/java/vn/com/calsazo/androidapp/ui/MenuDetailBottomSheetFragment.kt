/*
 * Shows one day's menu in a bottom sheet as one or two ViewPager pages with a TabLayout above
 * them. The fragment is built with newInstance, which sets the MenuDTO. onCreateView injects
 * dependencies, creates the CalendarModelView and inflates the binding. init turns the MenuDTO's
 * breakfast and dinner flags into up to two MenuDetailDialogDTO pages, with their titles, for
 * TabMenuDetailAdapter. When the sheet is dismissed, the optional callback is notified.
 */
package vn.com.calsazo.androidapp.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.adapter.TabMenuDetailAdapter
import vn.com.calsazo.androidapp.base.BaseMVVMBottomSheetDialogFragment
import vn.com.calsazo.androidapp.databinding.MenuDetailBottomSheetLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackDismissDialog
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.updateTextStyle
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.MenuDTO
import vn.com.calsazo.androidapp.model.MenuDetailDialogDTO
import vn.com.calsazo.androidapp.modelview.CalendarModelView

class MenuDetailBottomSheetFragment : BaseMVVMBottomSheetDialogFragment<CalendarModelView>() {
    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component: FragmentComponent by bindComponent()
    /**
     * Holds the menu being shown; if it is null, init builds no pages and both titles stay empty.
     */
    private var menuDTO : MenuDTO? by argumentNullable()
    private var binding: MenuDetailBottomSheetLayoutBinding? = null
    /**
     * Called from onDismiss after the base class has handled the dismissal.
     */
    var callback : CallbackDismissDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection must come first: viewModelFactory is lateinit and is read on the next line.
        component.inject(this)
        setViewModel(ViewModelProvider(
            this as ViewModelStoreOwner,
            viewModelFactory as ViewModelProvider.Factory
        ).get(CalendarModelView::class.java))
        binding = MenuDetailBottomSheetLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        // Page 0 takes menu1 and menu1DTO, page 1 takes menu2 and menu2DTO. An empty title means
        // that page has no label.
        var menu1 = ""
        var menu2 = ""
        var menu1DTO : MenuDetailDialogDTO? = null
        var menu2DTO : MenuDetailDialogDTO? = null
        this.menuDTO?.let {
            if (it.isBreakfast) {
                if (it.isJPFood) {
                    menu1 = getString(R.string.label_japan_food_checkin)
                    menu1DTO = MenuDetailDialogDTO(1, 1, it.date)
                }
                // With both Japanese and US breakfast, US goes to the second page; with US only,
                // it takes the first.
                if (it.isUSFood) {
                    if (menu1DTO != null) {
                        menu2 = getString(R.string.label_us_food_checkin)
                        menu2DTO = MenuDetailDialogDTO(1, 2, it.date)
                    } else {
                        menu1 = getString(R.string.label_us_food_checkin)
                        menu1DTO = MenuDetailDialogDTO(1, 2, it.date)
                    }
                }
            }
            if (it.isDinner) {
                // Dinner gets the first page only when no breakfast page exists and date2 is
                // empty, so date here always falls back to date and no title is set.
                if (menu1DTO == null && it.date2.isEmpty()) {
                    val date = it.date2.ifEmpty { it.date }
                    menu1DTO = MenuDetailDialogDTO(2, null, date)
                } else {
                    menu2 = getString(R.string.label_dinner)
                    menu1 = getString(R.string.label_breakfast)
                    val date = it.date2.ifEmpty { it.date }
                    menu2DTO = MenuDetailDialogDTO(2, null, date)
                }
            }
        }
        binding?.apply {
            val adapter = TabMenuDetailAdapter(menu1DTO, menu2DTO, childFragmentManager)
            adapter.listTitle.clear()
            adapter.listTitle.add(menu1)
            adapter.listTitle.add(menu2)
            viewPagerMenu.adapter = adapter
            tabLayoutMenuType.setupWithViewPager(viewPagerMenu)
            if (menu1DTO != null && menu2DTO != null) {
                this@MenuDetailBottomSheetFragment.menuDTO?.let {
                    // When both pages exist, focusTab1 false opens on the dinner page.
                    if (!it.focusTab1) {
                        viewPagerMenu.currentItem = 1
                    }
                }
            } else {
                // Only one page: hide the tabs and lock paging
                tabLayoutMenuType.makeGone()
                viewPagerMenu.setEnableScrolling(false)
                if (menu1DTO != null) {
                    viewPagerMenu.currentItem = 0
                } else {
                    // Covers the case where only menu2DTO is set, such as dinner with a non-empty
                    // date2, so the single visible page is index 1.
                    viewPagerMenu.currentItem = 1
                }
                centerLine.makeGone()
            }

            viewPagerMenu.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    tabLayoutMenuType.updateTextStyle(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })

            // The listener fires only on later page changes, so the style for the initially
            // selected tab is applied here.
            tabLayoutMenuType.updateTextStyle(viewPagerMenu.currentItem)
        }
    }

    override fun setupObserveModelView(mvvmModelView: CalendarModelView?) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
        logd("onDismiss")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is destroyed; binding?.apply in init then does
        // nothing if it is called with no view.
        binding = null
    }

    companion object {
        fun newInstance(menuDTO: MenuDTO) : MenuDetailBottomSheetFragment {
            val fragment  = MenuDetailBottomSheetFragment()
            // Assigned through the argumentNullable delegate before the fragment is shown, so init
            // can read it.
            fragment.menuDTO = menuDTO
            return fragment
        }
    }
}
