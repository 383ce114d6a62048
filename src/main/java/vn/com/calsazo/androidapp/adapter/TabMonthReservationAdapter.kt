/*
 * Drives a two-page ViewPager2 of reservation menu fragments for indexes 0 and 1, both built with
 * the same isModeDisplayAll flag.
 */
package vn.com.calsazo.androidapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import vn.com.calsazo.androidapp.ui.TabReservationMenuFragment

/**
 * Fragments are built once, up front; getFragmentAt returns the instances the pager shows.
 */
class TabMonthReservationAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    isModeDisplayAll: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = listOf(
        TabReservationMenuFragment.newInstance(0, isModeDisplayAll),
        TabReservationMenuFragment.newInstance(1, isModeDisplayAll)
    )

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Prefers the fragment the manager holds under ViewPager2's "f" plus item-id tag, which may
     * not be the prebuilt instance after state is restored; otherwise it falls back to the list
     * entry, or null past its end.
     */
    fun getFragmentAt(position: Int): TabReservationMenuFragment? {
        return (fragmentManager.findFragmentByTag("f${getItemId(position)}") as? TabReservationMenuFragment)
            ?: fragmentList.getOrNull(position)
    }
}
