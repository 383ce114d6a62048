/*
 * Listener with empty default bodies, so implementers override only date or time handling.
 */
package vn.com.calsazo.androidapp.event

import vn.com.calsazo.androidapp.model.PickerDateDTO

interface CallbackBirthday {
    fun onAddDate(pickerDate: PickerDateDTO) {}
    fun onAddTime(hourOfDay: Int, minutes: Int) {}
}
