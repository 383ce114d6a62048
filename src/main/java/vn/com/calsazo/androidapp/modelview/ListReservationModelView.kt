/*
 * Holds the state of a meal-reservation calendar: the loaded CalendarDTO list and a map from meal
 * key ("japan", "west", "dinner") to selected date strings. The update methods change both the
 * item's isUserSelected flags and the map, then fire onFoodSelectedChange. getCalendarReservation
 * replaces the list and reapplies the map to the new items, so selections survive a reload as long
 * as their dates are still present.
 */
package vn.com.calsazo.androidapp.modelview

import javax.inject.Inject

import vn.com.calsazo.androidapp.api.ApiConsumer
import vn.com.calsazo.androidapp.base.BaseModelView
import vn.com.calsazo.androidapp.model.CalendarDTO
import vn.com.calsazo.androidapp.model.response.CalendarsResponse
import vn.com.calsazo.androidapp.rx.SingleLiveEvent
import vn.com.calsazo.androidapp.usecase.CalendarUseCase

class ListReservationModelView @Inject constructor(
    val useCase: CalendarUseCase
) : BaseModelView() {
    private var _foodSelected: MutableMap<String, ArrayList<String>> = mutableMapOf()
    /**
     * The setter swaps the whole map. The getter returns the live map, so callers that mutate it
     * change this model's selections directly.
     */
    var foodSelected: MutableMap<String, ArrayList<String>>
        get() = _foodSelected
        set(value) {
            _foodSelected = value
        }

    private var _calendarList: List<CalendarDTO> = ArrayList()
    val calendarList: List<CalendarDTO>
        get() = _calendarList

    /**
     * Flattens every key's dates into one list. A date booked for both breakfast and dinner
     * appears twice.
     */
    fun getDateSelected(): List<String> {
        val result = arrayListOf<String>()
        for ((_, date) in foodSelected) {
            result.addAll(date)
        }
        return result
    }

    val onCalendarsLoaded = SingleLiveEvent<Boolean>()
    val onFoodSelectedChange = SingleLiveEvent<Boolean>()

    fun updateItemSelected(
        position: Int,
        isSelectJPFood: Boolean,
        isSelectWesternFood: Boolean,
        isSelectDinner: Boolean
    ) {
        if (position >= 0 && position < _calendarList.size) {
            val item = _calendarList[position]
            // Breakfast takes precedence, and dinner is handled only when neither breakfast flag
            // is set. If both breakfast flags are true, both item flags become true, but the map
            // keeps the date under japan only.
            if (isSelectJPFood || isSelectWesternFood) {
                item.breakfast?.japanese?.isUserSelected = isSelectJPFood
                item.breakfast?.western?.isUserSelected = isSelectWesternFood
                if (isSelectJPFood) {
                    // add JP and remove West
                    addFoodSelected("japan", item.date)
                    removeFoodSelected("west", item.date)
                } else {
                    // add west and remove JP
                    addFoodSelected("west", item.date)
                    removeFoodSelected("japan", item.date)
                }
            } else {
                if (isSelectDinner) {
                    item.dinner?.isUserSelected = isSelectDinner
                    addFoodSelected("dinner", item.date)
                }
            }
            // Fires for any in-range position, even when no flag was true and nothing changed.
            onFoodSelectedChange.value = true
        }
    }

    fun updateItemUnSelected(
        position: Int,
        isUnSelectBreakfast: Boolean,
        isUnSelectDinner: Boolean
    ) {
        if (position >= 0 && position < _calendarList.size) {
            val item = _calendarList[position]
            if (isUnSelectBreakfast) {
                item.breakfast?.japanese?.isUserSelected = false
                item.breakfast?.western?.isUserSelected = false
                removeFoodSelected("japan", item.date)
                removeFoodSelected("west", item.date)
            } else {
                if (isUnSelectDinner) {
                    item.dinner?.isUserSelected = false
                    removeFoodSelected("dinner", item.date)
                }
            }
            onFoodSelectedChange.value = true
        }
    }


    private fun addFoodSelected(
        foodType: String,
        date: String?,
    ) {
        // Null or empty dates are ignored, and a date is stored at most once per key.
        if (!date.isNullOrEmpty()) {
            _foodSelected.getOrPut(foodType) { arrayListOf() }.let {
                if (!it.contains(date)) {
                    it.add(date)
                }
            }
        }
    }

    private fun removeFoodSelected(
        foodType: String,
        date: String?
    ) {
        // A null date becomes an empty string, which addFoodSelected never stores, so the call
        // changes nothing.
        _foodSelected[foodType]?.remove(date ?: "")
    }


    fun getCalendarReservation(fromDate: String, toDate: String, bookingDay: List<String>?) {
        addSubscription(
            useCase.getCalendarBooking(
                fromDate,
                toDate,
                bookingDay
            ),
            object : ApiConsumer<CalendarsResponse> {
                override fun onSuccess(response: CalendarsResponse) {
                    _calendarList = response.data ?: arrayListOf()

                    // restore the user's selections on the reloaded calendar
                    _foodSelected.let { _foodSelected_ ->
                        for ((key, value) in _foodSelected_) {
                            var _idx: Int = -1
                            for (i in value) {
                                // indexOfFirst marks only the first item with a matching date.
                                // Dates missing from the new list stay in the map.
                                _idx = _calendarList.indexOfFirst { it.date == i }
                                if (_idx != -1) {
                                    val _newItem = _calendarList[_idx]
                                    when (key) {
                                        "japan" -> _newItem.breakfast?.japanese?.isUserSelected =
                                            true

                                        "west" -> _newItem.breakfast?.western?.isUserSelected =
                                            true

                                        "dinner" -> _newItem.dinner?.isUserSelected = true
                                    }
                                }
                            }
                        }
                    }
                    // Fired after the flags are restored, so observers see the selections already
                    // applied.
                    onCalendarsLoaded.value = true
                }

                override fun onFailure(throwable: Throwable) {
                    onLoadAPIError.value = throwable
                }

                override fun onLoading(isLoading: Boolean) {
                    loading(isLoading)
                }
            })
    }

    fun unSelectedFood(){
        // Clears the same map object that _foodSelected refers to, then resets every item's flags
        // so the map and the list agree.
        foodSelected.clear()
        calendarList.forEach {
            it.breakfast?.japanese?.isUserSelected  = false
            it.breakfast?.western?.isUserSelected  = false
            it.dinner?.isUserSelected  = false
        }
        onFoodSelectedChange.value = true
    }

}
