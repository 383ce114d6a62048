/*
 * Supplies the two pages of a notice pager: position 0 is the dormitory notice list and any other
 * position is the secretariat list, each with a matching title from resources.
 */
package vn.com.calsazo.androidapp.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.ui.DormitoryNoticeListFragment
import vn.com.calsazo.androidapp.ui.NoticeListFragment

class NoticeViewPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position, so a new
     * instance is created the first time each page is needed.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            DormitoryNoticeListFragment.newInstance()
        else
            NoticeListFragment.newInstance()
    }

    override fun getPageTitle(position: Int): String {
        return if (position == 0)
            context.getString(R.string.label_dormitory_notice)
        else
            context.getString(R.string.label_seretariat_notice)
    }
}
