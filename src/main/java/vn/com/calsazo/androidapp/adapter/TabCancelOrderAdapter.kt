/*
 * Supplies a two-page pager for cancelling orders: a current-month page and a next-month page,
 * each created through its fragment's newInstance. Titles come from listTitle by page index. When
 * the device language is Japanese, the title's leading characters, as many as the month number has
 * digits, are sized 22 and the rest 17, using the current month on page 0 and the next month on
 * page 1.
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

import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.toPx
import vn.com.calsazo.androidapp.ui.TabCurrentCancelMonthFragment
import vn.com.calsazo.androidapp.ui.TabNextCancelMonthFragment

class TabCancelOrderAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Indexed directly by getPageTitle, so it needs an entry for both pages.
     */
    var listTitle: ArrayList<String> = arrayListOf()
    var typeCalendar = 1

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            TabCurrentCancelMonthFragment.newInstance()
        } else {
            TabNextCancelMonthFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val spannableString = SpannableString(listTitle[position])

        if (Locale.getDefault().language == "ja") {
            val cal = Calendar.getInstance()
            // Eg in December, page 0 sizes two leading characters ("12") at 22 while page 1 uses
            // next month "1" and sizes only one.
            if (position == 1) {
                cal.add(Calendar.MONTH, 1)
            }
            //Custom format
            val format = SimpleDateFormat("M")
            logd("Month " + format.format(cal.time))

            // Only the month string's length is used, so the span assumes the title begins with
            // the month number.
            spannableString.setSpan(AbsoluteSizeSpan(22.toPx()), 0,
                format.format(cal.time).toString().length, 0)

            spannableString.setSpan(AbsoluteSizeSpan(17.toPx()),
                format.format(cal.time).toString().length, listTitle[position].length, 0)
        }
        return spannableString
    }

    override fun getCount(): Int {
        // Matches the two branches of getItem.
        return 2
    }
}
