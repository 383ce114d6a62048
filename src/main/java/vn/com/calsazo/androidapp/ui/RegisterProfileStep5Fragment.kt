/*
 * Runs one step of a multi-page registration form: it collects a postal address, luggage delivery
 * options, a package arrival date and time slot, shipping details and a companion count, and
 * validates them. The postal code search goes through UserModelView, and its result comes back
 * through an observer that fills in the address field. The arrival date lives in a shared Calendar
 * that the date picker, getData and fillData all read or write. The parent is expected to call
 * validateData before getData, and fillData to restore earlier input; all three do nothing or give
 * an empty result once the view binding is cleared.
 */
package vn.com.calsazo.androidapp.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep5LayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.modelview.UserModelView
import vn.com.calsazo.androidapp.views.InputView
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class RegisterProfileStep5Fragment : BaseMVVMFragment<UserModelView>() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every binding?.apply block quietly does
     * nothing outside the view's lifetime.
     */
    private var binding: RegisterProfileStep5LayoutBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component: FragmentComponent by bindComponent()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first because the next line reads viewModelFactory, a lateinit that
        // would throw if it were not yet set.
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserModelView::class.java)
        binding = RegisterProfileStep5LayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.apply {
            // An empty postal code starts no request. Otherwise the old address and the postal
            // code error are cleared, and the lookup result arrives later through
            // onGetAddressSuccess.
            btnSearchPostCode.reactiveClick {
                val postCodeValue = postCodeContain.value
                if (postCodeValue.isNotEmpty()) {
                    addressContain.value = ""
                    postCodeContain.setError("")
                    viewModel?.getAddressByPostalCode(postCodeValue)
                }
            }
            arrivalDateContain.reactiveClick {
                showPickerDate()
            }
            rdbLuggageDelivery1CheckedChange()
            rdbBaggage1CheckedChange()
            rdbBaggage2CheckedChange()
            // The string resource holds HTML markup, which is rendered here rather than shown as
            // raw tags.
            tvNoteContent.text = Html.fromHtml(getString(R.string.label_note_content), Html.FROM_HTML_MODE_LEGACY)

            tvOpenPrivacy.apply {
                // OR-ing in the underline flag keeps any paint flags the view already has.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                reactiveClick {
                    mMainActivity?.openBrowser("https://www.sample-company.example/privacy/")
                }
            }

            (parentFragment as PageCreationListener).onPageCreated(4)
        }
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView?) {
        mvvmModelView?.apply {
            // A null address becomes an empty field. The address error is cleared only when the
            // result is non-empty, so an empty lookup leaves any earlier error in place.
            onGetAddressSuccess?.observe(this@RegisterProfileStep5Fragment, Observer {
                binding?.apply {
                    addressContain.value = it.address ?: ""
                    if (it.address?.isNotEmpty() == true) {
                        addressContain.setError("")
                    }
                }
            })
        }
    }

    /**
     * The listener fires only on later changes, so the first visibility of the arrival date, time
     * slot and shipping views comes from the layout until a choice is made.
     */
    private fun rdbLuggageDelivery1CheckedChange() {
        binding?.apply {
            rdgLuggageDelivery.setOnCheckedChangeListener { _, _ ->
                if (radioHasDelivery.isChecked) {
                    arrivalDateContain.makeVisible()
                    viewBaggageTime.makeVisible()
                    rdgBaggageTime1.makeVisible()
                    rdgBaggageTime2.makeVisible()
                    viewShipping.makeVisible()
                    rdgShipping.makeVisible()
                    lineShipping.makeVisible()
                    shippingCompanyNameContain.makeVisible()
                } else {
                    arrivalDateContain.makeGone()
                    viewBaggageTime.makeGone()
                    rdgBaggageTime1.makeGone()
                    rdgBaggageTime2.makeGone()
                    viewShipping.makeGone()
                    rdgShipping.makeGone()
                    lineShipping.makeGone()
                    shippingCompanyNameContain.makeGone()
                }
            }
        }
    }

    /**
     * Starts at the moment the fragment is created and changes only when a date is picked or
     * restored. If neither happens, getArrivalDate still returns that creation date.
     */
    private var calendar: Calendar = Calendar.getInstance()

    // The two baggage time groups act as one choice: a check in one group clears the other.
    // Listeners are detached while clearing so the clear does not trigger them again.
    internal fun rdbBaggage1CheckedChange() {
        binding?.apply {
            rdgBaggageTime1.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    rdgBaggageTime1.setOnCheckedChangeListener(null)
                    rdgBaggageTime2.setOnCheckedChangeListener(null)
                    rdgBaggageTime2.clearCheck()
                    // Adding both listeners back after the clear means the next user check in
                    // either group clears the other again.
                    rdbBaggage1CheckedChange()
                    rdbBaggage2CheckedChange()
                }
            })
        }
    }

    internal fun rdbBaggage2CheckedChange() {
        binding?.apply {
            rdgBaggageTime2.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    rdgBaggageTime1.setOnCheckedChangeListener(null)
                    rdgBaggageTime2.setOnCheckedChangeListener(null)
                    rdgBaggageTime1.clearCheck()
                    rdbBaggage1CheckedChange()
                    rdbBaggage2CheckedChange()
                }
            })
        }
    }

    /**
     * Maps the chosen slot to a code: group 1 gives 1 or 2, and group 2 gives 3 or 4. Group 1 is
     * read first. For example, radio1518 checked with group 1 empty returns 3. The result is -1
     * when nothing is checked or the binding is gone, and fillData uses the same 1 to 4 codes.
     */
    private fun getBaggageArrivalTime(): Int {
        binding?.apply {
            var checkedId = rdgBaggageTime1.checkedRadioButtonId
            if (checkedId == radio912.id) {
                return 1
            }
            if (checkedId == radio1215.id) {
                return 2
            }

            checkedId = rdgBaggageTime2.checkedRadioButtonId
            if (checkedId == radio1518.id) {
                return 3
            }
            if (checkedId == radio1821.id) {
                return 4
            }
        }
        return -1
    }

    private fun showPickerDate() {
        context?.let {
            // The picker opens on the date last chosen or restored, or on today when the calendar
            // has not been changed.
            val currentActiveTime = calendar.time
            val dateString = currentActiveTime.parseDateToString("yyyy/MM/dd")
            // start from today
            val startDate = Calendar.getInstance()
            // up to 20 years ahead
            val endDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, 20)
            }
            val dialog = PickerDateTimeDialog.newInstance(true, dateString, startDate, endDate, null, null, false)
            dialog.setListener(object : CallbackBirthday {
                override fun onAddTime(hour: Int, minute: Int) {
                    super.onAddTime(hour, minute)
                }

                override fun onAddDate(pickerDate: PickerDateDTO) {
                    // The calendar is updated first, and the field is then drawn from it, so the
                    // stored date and the shown date stay the same.
                    calendar.time = pickerDate.date
                    displayArrivalDate(calendar.time)
                }
            })
            dialog.show(childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * The field text is for display only. A Japanese locale gets its own pattern, while other
     * locales get yyyy/MM/dd. getArrivalDate formats the calendar itself, so the display pattern
     * never reaches the data.
     */
    private fun displayArrivalDate(date: Date) {
        binding?.apply {
            arrivalDateContain?.let {
                arrivalDateContain?.value = if (Locale.getDefault().language == "ja") {
                    date.parseDateToString("yyyy\u5e74MM\u6708dd\u65e5")
                } else {
                    date.parseDateToString("yyyy/MM/dd")
                }
            }
        }
    }

    private fun getArrivalDate(): String {
        val dateString = calendar.time.parseDateToString("yyyy/MM/dd")
        return dateString
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each check runs before the results are combined, so every empty or over-long field gets its
     * error shown at once instead of only the first one. The arrival date is required only when
     * radioHasDelivery is checked. A missing binding gives false.
     */
    fun validateData(): Boolean {
        binding?.apply {
            val validatePostCode = validateNormalField(postCodeContain)
            val validateAddress = validateNormalField(addressContain)
            val validateBuildingName = validateNormalField(buildingNameContain)
            var validatePackageArrivalDate = true
            if (radioHasDelivery.isChecked) {
                if (arrivalDateContain.value.isEmpty()) {
                    validatePackageArrivalDate = false
                    arrivalDateContain.setError(getString(R.string.field_required, arrivalDateContain.labelValue.lowercase(Locale.getDefault())))
                }
            }
            return validatePostCode && validateAddress && validateBuildingName && validatePackageArrivalDate
        }
        return false
    }

    private fun validateNormalField(inputView: InputView): Boolean {
        // A value made only of whitespace counts as empty.
        if (inputView.value.trim().isEmpty()) {
            inputView.setError(getString(R.string.field_required, inputView.labelValue.lowercase(Locale.getDefault())))
            return false
        }
        // The check fails only when the length is strictly over the limit. With limitInput 10, a
        // length of 10 passes and a length of 11 sets the limit error.
        if (inputView.inputLength > inputView.limitInput) {
            inputView.setError(getString(R.string.field_reach_limit, inputView.labelValue, inputView.limitInput.toString()))
            return false
        }
        // Any earlier error is cleared once the field passes.
        inputView.setError("")
        return true
    }

    /**
     * Returns null once the view is destroyed. Text fields are trimmed, and the arrival date
     * always comes from the calendar, even when delivery is not chosen.
     */
    fun getData(): RegisterInfoDTO? {
        return binding?.run {
            val postCode = postCodeContain.value.trim()
            val address = addressContain.value.trim()
            val buildingName = buildingNameContain.value.trim()
            val arrivalDate = getArrivalDate()
            val packageArrivalTime = getBaggageArrivalTime()
            val radioBntShip = radioBtnShip.isChecked
            val shippingCompanyName = shippingCompanyNameContain.value.trim()
            val companionCount = companionCountContain.value

            val registerInfoDTO = RegisterInfoDTO()
            registerInfoDTO.postCode = postCode
            registerInfoDTO.address = address
            registerInfoDTO.buildingName = buildingName
            registerInfoDTO.useLuggageDelivery = radioHasDelivery.isChecked
            registerInfoDTO.packageArrivalDate = arrivalDate
            registerInfoDTO.packageArrivalTime = packageArrivalTime

            // The ship radio is stored as the integer 1 or 0, which fillData reads back with
            // userShippingCompany == 1.
            if (radioBntShip) {
                registerInfoDTO.userShippingCompany = 1
            } else {
                registerInfoDTO.userShippingCompany = 0
            }
            registerInfoDTO.shippingCompanyName = shippingCompanyName
            // An empty field leaves the DTO's own default. Any other value goes through toInt, so
            // the field must hold an integer string.
            if (companionCount.isNotEmpty()) {
                registerInfoDTO.companionCount = companionCount.toInt()
            }
            registerInfoDTO
        }
    }

    fun fillData(localRegisterData: LocalRegisterData) {
        // Calls made before the view exists, or after the fragment is detached, are ignored, and
        // no data is applied later.
        if (isAdded && view != null) {
            binding?.apply {
                localRegisterData.registerInfo?.apply {
                    postCodeContain.value = postCode
                    addressContain.value = address
                    buildingNameContain.value = buildingName
                    shippingCompanyNameContain.value = shippingCompanyName
                    radioBtnShip.isChecked = userShippingCompany == 1
                    radioHasDelivery.isChecked = useLuggageDelivery
                    // A date that fails to parse leaves both the calendar and the field as they
                    // were.
                    packageArrivalDate.parseStringToDate("yyyy/MM/dd")?.let {
                        calendar.time = it
                        displayArrivalDate(it)
                    }
                    companionCountContain.value = companionCount.toString()
                    // Both groups are cleared first so that an unknown time code, such as -1,
                    // restores no slot at all. Checking a known slot then clears the other group
                    // through the paired listeners.
                    rdgBaggageTime1.clearCheck()
                    rdgBaggageTime2.clearCheck()
                    when (packageArrivalTime) {
                        1 -> {
                            radio912.isChecked = true
                        }
                        2 -> {
                            radio1215.isChecked = true
                        }
                        3 -> {
                            radio1518.isChecked = true
                        }
                        4 -> {
                            radio1821.isChecked = true
                        }
                    }
                }
            }
        }
    }
}
