/*
 * Shows a list of strings on a wheel, in a bottom sheet style window, and reports the picked index
 * to a listener. newInstance stores the items and the starting index through the argument
 * delegate. onViewCreated fills the wheel and wires both buttons. onStart sizes and places the
 * window. The listener is a plain field, set through setListener, so it must be set again on any
 * new instance.
 */
package vn.com.calsazo.androidapp.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import vn.com.calsazo.androidapp.databinding.DialogPickerOptionsBinding
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.reactiveClick

/**
 * A wheel of text items anchored at the bottom; decision reports the index picked, cancel reports
 * nothing.
 */
class PickerListOptionDialog : DialogFragment() {
    interface WheelPickerOptionsCallBack {
        fun selectOptions(options: Int)
    }

    companion object {
        /**
         * The list is copied into an ArrayList, the type the items property is declared with.
         */
        fun newInstance(items: List<String>, selectedIndex: Int) = PickerListOptionDialog().apply {
            this.items = ArrayList(items)
            this.selectedIndex = selectedIndex
        }
    }

    private var items: ArrayList<String> by argument()
    private var selectedIndex: Int by argument()
    /**
     * Not stored as an argument, so a new instance starts with no listener and reports nothing.
     */
    private var mListener: WheelPickerOptionsCallBack? = null
    private var binding: DialogPickerOptionsBinding? = null

    fun setListener(listener: WheelPickerOptionsCallBack) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogPickerOptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.wheelPickerOptions.data = items
        // The index is passed on as given; this code does no range check.
        binding.wheelPickerOptions.setSelectedItemPosition(selectedIndex)
        binding.btnCancel.reactiveClick { dismiss() }
        binding.btnDecision.reactiveClick {
            // An empty wheel has no item to report, so decision only closes the dialog.
            if (items.isNotEmpty()) {
                // The reported value is the wheel's current position, an index into items, not the
                // item's text.
                mListener?.selectOptions(binding.wheelPickerOptions.currentItemPosition)
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width and content height; with the transparent background and bottom gravity
            // the dialog sits at the bottom like a sheet.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        // Only cancel or decision close it.
        dialog?.setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep its old view.
        binding = null
    }
}
