/*
 * Shows whatever fragment list setData supplies; setData must be given a non-null list before the
 * pager asks for its count, or the !! throws.
 */
package vn.com.calsazo.androidapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VpAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var data: List<Fragment>? = null
    fun setData(data: List<Fragment>?) {
        this.data = data
    }

    override fun getCount(): Int {
        return data!!.size
    }

    override fun getItem(position: Int): Fragment {
        return data!![position]
    }
}
