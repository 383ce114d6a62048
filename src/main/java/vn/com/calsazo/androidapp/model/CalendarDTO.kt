/*
 * Models one calendar day read from JSON by Gson: availability and reservation flags for breakfast
 * and dinner, plus nested breakfast options (Japanese and Western) and dinner status. Getters
 * derive display text from the yyyy-MM-dd date, using Japanese formats when the device language is
 * Japanese, and expose the meal image paths. Reservation flags and BookingStatus fields are var,
 * so they can be changed in place.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CalendarDTO(
        @SerializedName("date")
        val date: String? = null,

        @SerializedName("is_breakfast")
        val isBreakfast: Boolean = false,

        @SerializedName("is_dinner")
        val isDinner: Boolean = false,

        @SerializedName("breakfast_reservation")
        var breakfastReservation: Boolean = false,

        @SerializedName("dinner_reservation")
        var dinnerReservation: Boolean = false,

        @SerializedName("is_many_cancel")
        val isManyCancel: Boolean = false,

        @SerializedName("breakfast")
        val breakfast: BreakfastBooking? = null,

        @SerializedName("dinner")
        val dinner: BookingStatus? = null
) : Serializable {

    val dateDisplay: String
        get() {
            try {
                return if (date != null) {
                    // Parses with the device locale, then keeps only the day of the month: for the
                    // fifth day, Japanese devices get "5日" and others get "5".
                    var dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)?.let {
                        val modifyDate = if (Locale.getDefault().language == "ja") {
                            SimpleDateFormat("d日", Locale.JAPAN)
                        } else {
                            SimpleDateFormat("d", Locale.ENGLISH)
                        }
                        modifyDate.format(it)
                    }
                    // Falls back to the raw date string if the parse chain yields null.
                    dateStr ?: date
                } else ""
            } catch (throwable: Exception) {
                // A malformed date makes parse throw, so the label becomes empty instead of
                // failing; a null date also gives an empty string.
                return ""
            }
        }

    val dayOfDate: String
        get() {
            try {
                return if (date != null) {
                    var dayOfDate =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .parse(date)?.let {
                                val modifyDate = if (Locale.getDefault().language == "ja") {
                                    // Short weekday name, for example "月" in Japanese or "Mon" in
                                    // English, chosen by the device language rather than by the
                                    // parse locale.
                                    SimpleDateFormat("E", Locale.JAPAN)
                                } else {
                                    SimpleDateFormat("E", Locale.ENGLISH)
                                }
                                modifyDate.format(it)
                            }
                    return dayOfDate ?: ""
                } else ""
            } catch (throwable: Exception) {
                return ""
            }
        }

    val imageJPFood: String?
        get() = breakfast?.japanese?.image

    val imageWestFood: String?
        get() = breakfast?.western?.image

    /**
     * Unlike the two breakfast image getters, which stay null when the meal is missing, this one
     * falls back to an empty string.
     */
    val imageDinner: String
        get() = dinner?.image ?: ""

    data class BreakfastBooking(
            @SerializedName("western")
            val western: BookingStatus? = null,

            @SerializedName("japanese")
            val japanese: BookingStatus? = null
    ) : Serializable{

        val isUserSelected: Boolean
            get() = japanese?.isUserSelected ?: false || western?.isUserSelected ?: false

        val isReserved: Boolean
            get() = japanese?.isReservation ?: false || western?.isReservation ?: false

        /**
         * A null remain passes the != 0 test, so only an explicit zero marks the option
         * unavailable; the same rule applies to Western below and to isHasDinner.
         */
        val isHasJPFood: Boolean
            get() = japanese != null && japanese.remain != 0

        val isHasWestFood: Boolean
            get() = western != null && western.remain != 0
    }

    /**
     * Shared by both breakfast options and dinner. isUserSelected has no SerializedName, so Gson
     * matches it by its field name.
     */
    data class BookingStatus(
            @SerializedName("image")
            val image: String? = null,

            @SerializedName("is_reservation")
            var isReservation: Boolean = false,

            @SerializedName("remain")
            var remain: Int? = null,

            var isUserSelected: Boolean = false

    ) : Serializable {

        val isReserved: Boolean
            get() = isReservation

        val isHasDinner: Boolean
            get() = remain != 0
    }

}
