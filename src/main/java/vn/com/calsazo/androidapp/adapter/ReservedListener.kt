/*
 * Callbacks for cancelling a reservation or checking in on a date; each does nothing unless
 * overridden.
 */
package vn.com.calsazo.androidapp.adapter

import android.view.View
import vn.com.calsazo.androidapp.model.DatesDTO

interface ReservedListener {
    fun onCancel(id: Int?, typeFood: Int, dates: String?, view: View) {}
    fun onCheckIn(item: DatesDTO, typeFood: Int) {}

}
