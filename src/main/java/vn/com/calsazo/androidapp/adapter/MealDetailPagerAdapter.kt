package vn.com.calsazo.androidapp.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import vn.com.calsazo.androidapp.ui.SubMealDetailFragment

/**
 * One SubMealDetailFragment per entry in dateRange. Every page shares the same callback.
 */
class MealDetailPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var dateRange: List<String>,
    private var callback:CallBackLoadDataDone
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = dateRange.size

    override fun createFragment(position: Int): Fragment {
        val fragment= SubMealDetailFragment.newInstance(dateRange[position],callback)
        // The fragment is recorded under its page position so getCurrentFragment can find it. Only
        // fragments created through this method are recorded.
        fragmentMap[position] = fragment
        return fragment
    }

    // Map to store references to fragments
    private val fragmentMap = mutableMapOf<Int, SubMealDetailFragment>()

    // Method to retrieve a fragment by its position
    fun getFragmentAt(position: Int): SubMealDetailFragment? {
        return fragmentMap[position]
    }

    // Method to get the currently active fragment in the ViewPager
    fun getCurrentFragment(viewPager: ViewPager2?): SubMealDetailFragment? {
        // Returns null when there is no pager, or when no fragment was recorded for the current
        // page.
        viewPager ?: return null
        return getFragmentAt(viewPager.currentItem)
    }

    // Method to remove a fragment if necessary
    fun removeFragmentAt(position: Int) {
        fragmentMap.remove(position)
    }

    // Method to clear all fragments if needed
    fun clear() {
        // Drops every stored reference, then redraws all pages so the fragments are built and
        // recorded again.
        fragmentMap.clear()
        notifyDataSetChanged()
    }

    interface CallBackLoadDataDone{
        fun onLoadDone(view: View?)
    }

}
