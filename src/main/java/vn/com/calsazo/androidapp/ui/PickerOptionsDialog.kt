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
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.databinding.DialogPickerOptionsBinding
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.reactiveClick

/**
 * A Yes (1) / No (0) wheel anchored at the bottom. Every turn of the wheel is reported through
 * selectOptions; decision reports confirmSelectOption, cancel reports the value the dialog opened
 * with again, so the caller's display returns to it.
 */
class PickerOptionsDialog : DialogFragment() {
    interface WheelPickerOptionsCallBack {
        fun selectOptions(options: Int) {}
        fun confirmSelectOption(options: Int) {}
    }

    companion object {
        /**
         * The wheel opens on selected, the value the caller shows now. option, the caller's last
         * confirmed value, is not needed here: cancel returns to selected.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(option: Int, selected: Int) = PickerOptionsDialog().apply {
            selectedOption = selected
        }
    }

    private var selectedOption: Int by argument()
    /**
     * Not restored on recreation; turns, cancel and decision then report nothing.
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
        // Position 0 is Yes (1), position 1 is No (0).
        binding.wheelPickerOptions.data =
            listOf(getString(R.string.label_action_yes), getString(R.string.label_action_no))
        // Value 1 opens on Yes (position 0); every other value opens on No.
        binding.wheelPickerOptions.setSelectedItemPosition(if (selectedOption == 1) 0 else 1)
        // Reported on every turn, so the caller can show the wheel's value before it is confirmed.
        binding.wheelPickerOptions.setOnItemSelectedListener { _, _, position ->
            mListener?.selectOptions(valueAt(position))
        }
        binding.btnCancel.reactiveClick {
            // The caller saw every turn, so it is sent back to selectedOption. Example: opened on
            // 1 and turned to No sends 0, then cancel sends 1. Nothing is sent if the wheel is
            // back on the start value.
            if (valueAt(binding.wheelPickerOptions.currentItemPosition) != selectedOption) {
                mListener?.selectOptions(selectedOption)
            }
            dismiss()
        }
        binding.btnDecision.reactiveClick {
            // Sent even when the value equals the one the dialog opened with.
            mListener?.confirmSelectOption(valueAt(binding.wheelPickerOptions.currentItemPosition))
            dismiss()
        }
    }

    /**
     * Inverse of the position mapping above: position 0 is 1, any other position is 0.
     */
    private fun valueAt(position: Int) = if (position == 0) 1 else 0

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        // Only cancel or decision close it.
        dialog?.setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
