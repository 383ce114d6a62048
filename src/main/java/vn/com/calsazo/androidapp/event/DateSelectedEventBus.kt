/*
 * Date-selection event with nullable single and list values, where isSelectAll and foodType stay
 * mutable.
 */
package vn.com.calsazo.androidapp.event

data class DateSelectedEventBus(val date: String?, val arrayList: ArrayList<String>?, val daySelectId: Int?, val arrDaySelectId: ArrayList<Int>?, var isSelectAll: Boolean = false, var foodType: Int = 1)
