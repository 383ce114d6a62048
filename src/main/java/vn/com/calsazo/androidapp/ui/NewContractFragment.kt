/*
 * Collects a contract number, property code, room number and move-in date and time, validates
 * them, and asks ContractModelView to add a new contract. The move-in date and time are kept
 * together in moveInCalendar. The two picker dialogs update it, and the submit handler formats its
 * date as yyyy-MM-dd, while the time sent is the text shown in the time field. When the view model
 * reports success, the screen pops itself through the activity's back dispatcher and then invokes
 * the reload callback with true. The binding exists only from onCreateView to onDestroyView, so
 * every use goes through a null-safe binding access.
 */
package vn.com.calsazo.androidapp.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.NewContractLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.isContainFullWidth
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.request.ContractRequest
import vn.com.calsazo.androidapp.modelview.ContractModelView
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.utils.Utils
import vn.com.calsazo.androidapp.views.InputView
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog

class NewContractFragment : BaseMVVMFragment<ContractModelView>() {

    companion object {
        /**
         * The callback is kept in a field rather than in the fragment arguments, so an instance
         * the framework creates without this factory has no callback, and the later ?.invoke does
         * nothing.
         */
        fun newInstance(callBackReload: (Boolean) -> Unit): NewContractFragment {
            val fragment = NewContractFragment()
            fragment.callBackReload = callBackReload
            return fragment
        }
    }

    private val component: FragmentComponent by bindComponent()

    private var binding: NewContractLayoutBinding? = null
    private var callBackReload: ((Boolean) -> Unit)? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    /**
     * Holds both the chosen move-in date and time, starting at the current date and moment. The
     * date picker keeps its hour and minute, and the time picker keeps its date.
     */
    private var moveInCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default value is 9:00
        moveInCalendar.set(Calendar.HOUR_OF_DAY, 9)
        moveInCalendar.set(Calendar.MINUTE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come before the next line, because viewModelFactory is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        // The provider is scoped to this fragment, so the same ContractModelView instance is
        // returned when the view is recreated while the fragment lives.
        setViewModel(ViewModelProvider(this, viewModelFactory).get(ContractModelView::class.java))
        binding = NewContractLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        // Everything here needs the binding created in onCreateView; if it is null, no toolbar,
        // styling or click handler is set up.
        binding?.let { binding ->
            setToolbarBinding(binding.toolbarView)
            initToolbar()

            binding.btnAddContract.apply {
                backgroundTintList = ThemeUtils.buttonBgColor(requireContext())
                setTextColor(ThemeUtils.buttonTextColor(requireContext()))

                reactiveClick {
                    if (validateInputData()) {

                        // This is reached only after validation passes, so every field is
                        // non-empty. For example, movein_date becomes 2025-04-03 from the
                        // calendar, and movein_time is the displayed text such as 09:00.
                        val request = ContractRequest(
                                contract_number = binding.contractNumberContain.value,
                                dormitory_code = binding.propertyCodeContain.value,
                                room_number = binding.roomNumberContain.value,
                                movein_date = moveInCalendar.time.parseDateToString("yyyy-MM-dd"),
                                movein_time = binding.moveInTimeContain.value
                        )
                        // If no view model was set, nothing is sent. A successful result comes
                        // back through onAddContractSuccess, which setupObserveModelView observes.
                        viewModel?.addNewContract(request)
                    }
                }
            }

            binding.moveInDateContain.reactiveClick {
                showPickerDate()
            }

            binding.moveInTimeContain.apply {
                setSubLabel(getString(R.string.label_time_setting_contract))
                reactiveClick {
                    showPickerTime()
                }
            }

        }
    }

    private fun initToolbar() {
        setTitleScreen(R.string.label_add_new_contract)
        showBackButton()
    }

    override fun setupObserveModelView(mvvmModelView: ContractModelView?) {
        // On success the screen closes first and then tells the caller to reload with true. The
        // observer uses the fragment itself as lifecycle owner.
        mvvmModelView?.let { viewModel ->
            viewModel.onAddContractSuccess?.observe(this, {
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                callBackReload?.invoke(true)
            })

        }
    }

    private fun showPickerDate() {
        // Returns early when the fragment has no context, so no dialog is built while it is
        // detached.
        if (context == null) {
            return
        }
        // The calendar's current date is handed to the dialog as its initial selection.
        val currentDateAsStr = moveInCalendar.time.parseDateToString("yyyy-MM-dd")
        // This value sets the year to 1940 and keeps today's month and day, then passes it as
        // minCalendar.
        val maxDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1940)
        }

        // The dialog gets a maxCalendar of five years from now, for example 2030 when the current
        // year is 2025.
        val endYear = Calendar.getInstance().apply {
            add(Calendar.YEAR,5)
        }

        val startTimeDialog = PickerDateTimeDialog.newInstance(isShowDate = true,
                myDate = currentDateAsStr,
                minCalendar = maxDate,
                maxCalendar = endYear,
                isBirthDay = true)

        startTimeDialog.setListener(object : CallbackBirthday {
            // The date dialog ignores time input and only defers to the interface's default.
            override fun onAddTime(hourOfDay: Int, minutes: Int) {
                super.onAddTime(hourOfDay, minutes)
            }

            override fun onAddDate(pickerDate: PickerDateDTO) {
                // Only the date part of the picked value is taken. Hour and minute are read before
                // the overwrite and put back after it; for example, a picked day carrying 00:00
                // with a previous 14:30 ends as that day at 14:30, with seconds taken from
                // pickerDate.date.
                val hour = moveInCalendar.get(Calendar.HOUR_OF_DAY)
                val minute = moveInCalendar.get(Calendar.MINUTE)
                moveInCalendar.time = pickerDate.date
                moveInCalendar.set(Calendar.HOUR_OF_DAY, hour)
                moveInCalendar.set(Calendar.MINUTE, minute)
                // If the view is already destroyed when the dialog returns, binding is null and
                // only the calendar is updated.
                binding?.let { binding ->
                    binding.moveInDateContain?.let { textView ->
                        textView.value = if (
                                Locale.getDefault().language == "ja"
                        ) {
                            moveInCalendar.time.parseDateToString("yyyy\u5e74MM\u6708dd\u65e5")
                        } else {
                            moveInCalendar.time.parseDateToString("yyyy/MM/dd")
                        }

                    }

                }
            }
        })
        startTimeDialog.show(childFragmentManager, "PickerDateTimeDialog")
    }

    private fun showPickerTime() {
        if (context == null) {
            return
        }

        // The dialog is pre-filled with the calendar's hour and minute, which are 9 and 0 until
        // the user changes them.
        val startTimeDialog = PickerDateTimeDialog.newInstance(isShowDate = false,
                myHours = moveInCalendar[Calendar.HOUR_OF_DAY],
                myMinutes = moveInCalendar[Calendar.MINUTE],
                isBirthDay = true, isTimeContract = true)

        startTimeDialog.setListener(object : CallbackBirthday {
            override fun onAddTime(hourOfDay: Int, minutes: Int) {
                // Only hour and minute change here; the date chosen earlier stays.
                moveInCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                moveInCalendar.set(Calendar.MINUTE, minutes)
                // Single-digit values get a leading zero, so hour 7 and minute 5 display as 07:05,
                // while two-digit values stay as they are.
                val hourOfDayAsStr = if (hourOfDay.toString().length == 1) {
                    "0$hourOfDay"
                } else {
                    hourOfDay.toString()
                }

                val minuteAsStr = if (minutes.toString().length == 1) {
                    "0$minutes"
                } else {
                    minutes.toString()
                }

                binding?.let { binding ->
                    binding.moveInTimeContain?.let { textView ->
                        textView.value = "$hourOfDayAsStr:$minuteAsStr"
                    }

                }
            }

            // The time dialog does not handle dates and only defers to the default.
            override fun onAddDate(dto: PickerDateDTO) {
                super.onAddDate(dto)
            }
        })
        startTimeDialog.show(childFragmentManager, "PickerDateTimeDialog")

    }

    /**
     * Validate user input data.
     */
    private fun validateInputData(): Boolean {
        // Each field is checked in turn and sets its own error without stopping, so all invalid
        // fields show messages at once. Passing an empty string to setError clears an earlier
        // message. Returns false if the binding is null.
        return binding?.let { binding ->

            var isValid = true

            // Contract number validate
            if (binding.contractNumberContain.value.isEmpty()) {
                binding.contractNumberContain.setError(getString(R.string.msg_contract_number_is_empty))
                isValid = false
            } else {
                // A non-empty value is still rejected when isContainFullWidth reports true, with a
                // message naming the field's label.
                if (binding.contractNumberContain.value.isContainFullWidth()) {
                    binding.contractNumberContain.setError(getString(R.string.error_contain_full_width, getString(R.string.label_contract_number)))
                    isValid = false
                }else{
                    binding.contractNumberContain.setError("")
                }
            }

            // Property Code validate
            if (binding.propertyCodeContain.value.isEmpty()) {
                binding.propertyCodeContain.setError(getString(R.string.msg_code_is_empty))
                isValid = false
            } else {
                if (binding.propertyCodeContain.value.isContainFullWidth()) {
                    binding.propertyCodeContain.setError(getString(R.string.error_contain_full_width, getString(R.string.label_property_code)))
                    isValid = false
                }else{
                    binding.propertyCodeContain.setError("")
                }
            }

            // Room number validate
            if (binding.roomNumberContain.value.isEmpty()) {
                binding.roomNumberContain.setError(getString(R.string.msg_room_number_is_empty))
                isValid = false
            } else {
                if (binding.roomNumberContain.value.isContainFullWidth()) {
                    binding.roomNumberContain.setError(getString(R.string.error_contain_full_width, getString(R.string.label_room_number)))
                    isValid = false
                }else{
                    binding.roomNumberContain.setError("")
                }
            }

            // Move-in date
            if (binding.moveInDateContain.value.isEmpty()) {
                binding.moveInDateContain.setError(getString(R.string.field_required, binding.moveInDateContain.labelValue))
                isValid = false
            } else {
                // Dates in the New Year period cannot be selected
                if (Utils.isCalendarNewYear(moveInCalendar)) {
                    // The New Year check runs on moveInCalendar rather than on the displayed text,
                    // and only once a date has been shown.
                    binding.moveInDateContain.setError(getString(R.string.msg_error_during_new_year))
                    isValid = false
                }else{
                    binding.moveInDateContain.setError("")
                }
            }

            // Move-in time
            if (binding.moveInTimeContain.value.isEmpty()) {
                binding.moveInTimeContain.setError(getString(R.string.field_required, binding.moveInTimeContain.labelValue))
                // An empty time returns false at once instead of setting isValid. Since every
                // earlier field has already been checked by then, their messages still appear.
                return false
            }
            binding.moveInTimeContain.setError("")

            return@let isValid
        } ?: false
    }

    override fun onDestroyView() {
        // The keyboard is hidden before base teardown. The binding is then released, so later
        // dialog callbacks find it null and skip updating the view.
        hideKeyboard(mMainActivity as Activity?)
        super.onDestroyView()
        binding = null
    }
}
