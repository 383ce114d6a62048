/*
 * Shows a bottom-anchored dialog with two wheels: one picks an hour from a configurable range and
 * the other picks a minute in quarter steps. The confirmed choice goes to a CallbackBirthday
 * listener. newInstance stores the range and an optional initial time through delegated
 * properties. onCreateView inflates the layout, onViewCreated wires the buttons and fills the
 * wheels, and onStart sizes the window. Each wheel has two parallel lists: one holds the display
 * labels and the other holds the integer values returned on confirm.
 */
package vn.com.calsazo.androidapp.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import vn.com.calsazo.androidapp.databinding.DialogPickerBirthdayBinding
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoDigits

class PickerDateTimeV2Dialog : DialogFragment() {

    /**
     * Inclusive bounds of the hour wheel, set by newInstance, which defaults them to 0 and 23.
     */
    private var minHours: Int by argument()
    private var maxHours: Int by argument()
    /**
     * Initial selection; null leaves that wheel at its default position.
     */
    private var mMyHours: Int? by argumentNullable()
    private var mMyMinutes: Int? by argumentNullable()
    private var binding: DialogPickerBirthdayBinding? = null
    /**
     * Set through setListener rather than newInstance; when it is null, confirming only dismisses
     * the dialog.
     */
    private var mListener: CallbackBirthday? = null
    /**
     * Integer values parallel to the wheel labels, so wheel position i maps to element i here.
     * setUpTimePicker fills them, and it must run before any click or selection handler reads
     * them.
     */
    private lateinit var mListHour: ArrayList<Int>
    private lateinit var mListMinute: ArrayList<Int>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature is requested before the content view is built, as
        // Window.requestFeature requires.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPickerBirthdayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniListener()
        binding?.timePickerContain?.visibility = View.VISIBLE
        setUpTimePicker()
    }

    override fun onStart() {
        super.onStart()
        val width: Int = WindowManager.LayoutParams.MATCH_PARENT
        val height: Int = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Back presses and outside touches do not close the dialog, so only the Cancel and
        // Decision buttons dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setListener(listener: CallbackBirthday) {
        mListener = listener
    }

    private fun iniListener() {
        binding?.apply {
            btnCancel.reactiveClick {
                dismiss()
            }
            btnDecision.reactiveClick {
                // The wheel position is mapped through the parallel list; for example, position 3
                // on the minute wheel yields 45.
                val hour = mListHour[wheelHour.currentItemPosition]
                val minute = mListMinute[wheelMinute.currentItemPosition]
                mListener?.onAddTime(hour, minute)
                dismiss()
            }
        }
    }

    private fun setUpTimePicker() {
        binding?.apply {

            // set up hour
            mListHour = arrayListOf()
            val hourList = arrayListOf<String>()
            for (i in minHours..maxHours) {
                // Labels are zero-padded, so 7 becomes "07" and 12 stays "12".
                hourList.add(if (i < 10) "0$i" else "$i")
                mListHour.add(i)
            }
            wheelHour.setData(hourList)

            // set up minute
            mListMinute = arrayListOf()
            val minuteList = arrayListOf<String>()
            for (i in 0 until 4) {
                // Produces the labels "00", "15", "30" and "45" with the values 0, 15, 30 and 45.
                minuteList.add(if (i == 0) "0$i" else "${i * 15}")
                mListMinute.add(i * 15)
            }
            wheelMinute.setData(minuteList)

            // default value
            Handler(Looper.getMainLooper()).post {
                if (!isAdded) {
                    return@post
                }

                // The stored hour is looked up by its label. It is selected only if toTwoDigits
                // gives the same text as a wheel label, which also requires the hour to lie within
                // minHours..maxHours; otherwise the wheel keeps its position.
                mMyHours?.let { hours ->
                    val index = hourList.indexOf(hours.toTwoDigits())
                    if (index != -1) {
                        wheelHour.setSelectedItemPosition(index, false)
                    }
                }

                // Minutes round down to the previous quarter: 37 falls in 30..44 and selects index
                // 2 ("30"). Any value of 45 or more, or below 0, selects "45".
                mMyMinutes?.let { minute ->
                    when (minute) {
                        in 0..14 -> {
                            wheelMinute.setSelectedItemPosition(
                                0,
                                false
                            )
                        }
                        in 15..29 -> {
                            wheelMinute.setSelectedItemPosition(
                                1,
                                false
                            )
                        }
                        in 30..44 -> {
                            wheelMinute.setSelectedItemPosition(
                                2,
                                false
                            )
                        }
                        else -> {
                            wheelMinute.setSelectedItemPosition(
                                3,
                                false
                            )
                        }
                    }
                }

            }

            // listener
            wheelHour.setOnItemSelectedListener { _, _, _ ->
                val hour = mListHour[wheelHour.currentItemPosition]
                // When the last hour of the range is chosen, the minutes snap back to "00"; with
                // maxHours 23, the latest time offered is 23:00.
                if (hour == mListHour.last()) {
                    wheelMinute.setSelectedItemPosition(0)
                }
            }
            // Repeats the check when the minute wheel moves, so scrolling the minutes while the
            // last hour is selected snaps back to "00".
            wheelMinute.setOnItemSelectedListener { _, _, _ ->
                val hour = mListHour[wheelHour.currentItemPosition]
                if (hour == mListHour.last()) {
                    wheelMinute.setSelectedItemPosition(0)
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding?.apply blocks are skipped after this.
        binding = null
    }

    companion object {
        /**
         * Every argument is optional; with none, the hour wheel spans 0..23 and no initial time is
         * selected.
         */
        fun newInstance(myHours: Int? = null, myMinutes: Int? = null, minHours: Int = 0, maxHours: Int = 23) =
            PickerDateTimeV2Dialog().apply {
                mMyHours = myHours
                mMyMinutes = myMinutes
                this.minHours = minHours
                this.maxHours = maxHours
            }
    }
}
