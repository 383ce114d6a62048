/*
 * Supplies a three-page order-history pager in which positions 0, 1 and 2 map to last-month,
 * current-month and next-month fragments. Tab titles come from listTitle, which the caller fills
 * before the pager reads them. Under a Japanese default locale, each title's leading month number
 * is drawn larger using size spans, and that month is taken from today's calendar shifted to match
 * the tab.
 */
package vn.com.calsazo.androidapp.adapter

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ui.TabHisCurrentMonthFragment
import vn.com.calsazo.androidapp.ui.TabHisLastMonthFragment
import vn.com.calsazo.androidapp.ui.TabHisNextMonthFragment

class TabHisOrderAdapter(fm: FragmentManager)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Titles are read by position, so the list needs at least three entries, or getPageTitle
     * throws for the missing index.
     */
    var listTitle = arrayListOf<String>()

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 yields the next-month fragment, and getCount limits
        // positions to 0 through 2.
        return when (position) {
            0 -> TabHisLastMonthFragment.newInstance()
            1 -> TabHisCurrentMonthFragment.newInstance()
            else -> TabHisNextMonthFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {

        val titleStr = SpannableString(listTitle[position])

        if (Locale.getDefault().language == "ja") {
            val calendar = Calendar.getInstance()
            // Position 1 leaves the calendar on the current month.
            when (position) {
                0 -> {
                    // Previous month
                    calendar.add(Calendar.MONTH, -1)
                }
                2 -> {
                    // Next month
                    calendar.add(Calendar.MONTH, 1)
                }
            }
            // Month number is drawn larger than the rest of the title
            val format = SimpleDateFormat("M")
            logd("Month ${format.format(calendar.time)}")
            // If the month formats as "11", characters 0 to 2 get 22 px and the rest get 17 px, so
            // the title must start with that number and be at least that long.
            titleStr.setSpan(
                AbsoluteSizeSpan(toPx(22)),
                0,
                format.format(calendar.time).toString().length,
                0
            )
            titleStr.setSpan(
                AbsoluteSizeSpan(toPx(17)),
                format.format(calendar.time).toString().length,
                listTitle[position].length,
                0
            )
        }

        return titleStr
    }

    override fun getCount(): Int = 3
}
