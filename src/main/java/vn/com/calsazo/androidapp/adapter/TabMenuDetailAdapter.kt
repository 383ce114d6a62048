/*
 * Feeds a two-page pager in which page 0 shows dataTab1 and every other position shows dataTab2,
 * each in a TabMenuDetailFragment; either value may be null and is passed on as is.
 */
package vn.com.calsazo.androidapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import vn.com.calsazo.androidapp.model.MenuDetailDialogDTO
import vn.com.calsazo.androidapp.ui.TabMenuDetailFragment

class TabMenuDetailAdapter(
    var dataTab1: MenuDetailDialogDTO?,
    var dataTab2: MenuDetailDialogDTO?,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must hold two titles, which getPageTitle reads by position.
     */
    var listTitle = arrayListOf<String>()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TabMenuDetailFragment.newInstance(dataTab1)
            else -> TabMenuDetailFragment.newInstance(dataTab2)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listTitle[position]
    }

    override fun getCount(): Int {
        return 2
    }
}
