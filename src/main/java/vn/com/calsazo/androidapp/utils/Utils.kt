package vn.com.calsazo.androidapp.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import java.util.Calendar
import vn.com.calsazo.androidapp.ext.toPx

object Utils {

    private const val JAPANESE = 0xFFE57373.toInt()
    private const val WESTERN = 0xFF64B5F6.toInt()
    private const val DINNER = 0xFF9575CD.toInt()
    private const val BREAKFAST = 0xFFFFB74D.toInt()
    private const val BOTH = 0xFF81C784.toInt()
    private const val RESERVED = 0xFF90A4AE.toInt()
    private const val UNAVAILABLE = 0xFFBDBDBD.toInt()

    /**
     * The calendar day icon for a code: 0 empty; 3 breakfast, 9 dinner and 7 both meals (reserved
     * or selected); 4 Western and 10 Japanese selected; 11 unavailable; 12 Western, 13 Japanese,
     * 14 dinner and 15 any meal reserved; 16 Japanese or breakfast, 17 Western, 18 dinner and 19
     * both meals open. Selected and reserved days are filled dots, reserved ones with a dark ring;
     * open days are rings. An unknown code gives the empty icon.
     */
    fun setIconDrawable(context: Context, code: Int): Drawable {
        // The Triple unpacks as colour, filled, ringed.
        val (color, filled, ringed) = when (code) {
            3 -> Triple(BREAKFAST, true, false)
            4 -> Triple(WESTERN, true, false)
            7 -> Triple(BOTH, true, false)
            9 -> Triple(DINNER, true, false)
            10 -> Triple(JAPANESE, true, false)
            11 -> Triple(UNAVAILABLE, true, false)
            12 -> Triple(WESTERN, true, true)
            13 -> Triple(JAPANESE, true, true)
            14 -> Triple(DINNER, true, true)
            15 -> Triple(RESERVED, true, true)
            16 -> Triple(JAPANESE, false, true)
            17 -> Triple(WESTERN, false, true)
            18 -> Triple(DINNER, false, true)
            19 -> Triple(BOTH, false, true)
            else -> Triple(Color.TRANSPARENT, true, false)
        }
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // The icon is an 8 dp dot; the ring is 1 dp wide.
            setSize(8.toPx(), 8.toPx())
            // Open days have a transparent fill, so only their ring shows.
            setColor(if (filled) color else Color.TRANSPARENT)
            // A filled ringed dot gets a dark grey ring around its colour. An open day's ring is
            // drawn in the meal colour.
            if (ringed) setStroke(1.toPx(), if (filled) Color.DKGRAY else color)
        }
    }

    /**
     * True when the day of calendar is today or later, so it can still be acted on.
     */
    fun compareDay(calendar: Calendar): Boolean {
        // DAY_OF_YEAR is at most 366, so YEAR * 1000 + DAY_OF_YEAR orders dates, e.g. 2024-02-01
        // gives 2024032 and 2024-12-31 gives 2024366. The time of day is ignored.
        val today = Calendar.getInstance()
        return calendar[Calendar.YEAR] * 1000 + calendar[Calendar.DAY_OF_YEAR] >=
            today[Calendar.YEAR] * 1000 + today[Calendar.DAY_OF_YEAR]
    }

    /**
     * True when the day falls in a closed period of Constants.TimeContractNewYear (both ends
     * included): 10 to 17 August, or 28 December to 5 January.
     */
    fun isCalendarNewYear(calendar: Calendar): Boolean {
        // Month * 100 + day, e.g. 28 December gives 1228 and 5 January gives 105.
        val day = (calendar[Calendar.MONTH] + 1) * 100 + calendar[Calendar.DAY_OF_MONTH]
        return Constants.TimeContractNewYear.run {
            isInPeriod(day, Start1, End1) || isInPeriod(day, Start2, End2)
        }
    }

    /**
     * start and end are "day-month"; a period whose end comes before its start runs over the new
     * year.
     */
    private fun isInPeriod(day: Int, start: String, end: String): Boolean {
        val from = monthDay(start)
        val to = monthDay(end)
        // For "28-12" to "5-1", from is 1228 and to is 105. Since from > to, a day matches when it
        // is >= 1228 or <= 105.
        return if (from <= to) day in from..to else day >= from || day <= to
    }

    private fun monthDay(dayMonth: String): Int {
        // Spaces around each part are trimmed. A non-numeric part, or a string with no "-",
        // throws.
        val (day, month) = dayMonth.split("-").map { it.trim().toInt() }
        return month * 100 + day
    }

    /**
     * Shows fullText with its first occurrence of clickable as a link that runs onClick; when
     * fullText does not contain it, the text is shown without a link.
     */
    fun displaySpannableText(textView: TextView, fullText: String, clickable: String, onClick: () -> Unit) {
        val start = fullText.indexOf(clickable)
        // indexOf("") is 0, so an empty clickable has to be checked on its own.
        if (clickable.isEmpty() || start < 0) {
            textView.text = fullText
            return
        }
        val text = SpannableString(fullText)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }, start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        // Without this movement method, taps never reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
