/*
 * Drives a form for creating an overnight report: name, relationship, phone, address, remarks, an
 * outing date, a return date and four meal choices shown with the yes or no label. The form state
 * lives in the fragment's own fields (the date parts, the meal options and data), not only in the
 * views, so it outlasts a rebuilt view, and initValue writes data back into the views. Confirm
 * checks the form locally and then sends a ConfirmOverNightReportRequest to
 * OvernightReportModelView. The LiveData observed in setupObserveModelView answers by opening the
 * confirm screen through fragmentAggregator, showing an alert or posting a LogoutEvent. A template
 * section loads stored ReportTemplateDTO entries and lets the user pick, apply, save or delete
 * them.
 */
package vn.com.calsazo.androidapp.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.CreateNewOvernightReportLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.convertDateStringFromTimeMillis
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoChar
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.ReportTemplateDTO
import vn.com.calsazo.androidapp.model.request.ConfirmOverNightReportRequest
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.CallbackDialog
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.views.OnEditTextViewListener
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog

class CreateOverNightReportFragment : BaseMVVMFragment<OvernightReportModelView>(), OnEditTextViewListener {

    private val component: FragmentComponent by bindComponent()

    /**
     * Nullable because it exists only between onCreateView and onDestroyView; every access goes
     * through ?. so a callback that arrives after the view is gone does nothing.
     */
    private var binding: CreateNewOvernightReportLayoutBinding? = null

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * Last set of values handed to the confirm screen, written by both validation observers;
     * initValue copies its non-null texts back into the form, so the form shows the same values
     * when init runs again.
     */
    private var data = OverNightDetailDTO()

    /**
     * The four option fields are what each PickerOptionsDialog reports through
     * confirmSelectOption, and they are passed back as its first argument the next time it opens;
     * they start at 1.
     */
    private var optionStartBreakfast = 1
    private var optionStartDinner = 1
    private var optionEndBreakfast = 1
    private var optionEndDinner = 1

    /**
     * The four optionPicker fields hold the value from selectOptions; this is what the meal labels
     * show and what the request and data carry. They start at 0, which the labels render as the no
     * text.
     */
    private var optionPickerOutingStartDateBreakfast = 0
    private var optionPickerOutingEndDateBreakfast = 0

    private var optionPickerOutingStartDateDinner = 0
    private var optionPickerOutingEndDateDinner = 0

    /**
     * Outing date kept as separate parts with a 1-based month; all three at zero means not chosen
     * yet, and init replaces that with today.
     */
    private var yearStartOuting: Int = 0
    private var monthStartOuting: Int = 0
    private var dayStartOuting: Int = 0

    /**
     * Return date, same layout and zero rule as the outing date; validateConfirmOverNightReport
     * compares these parts against the outing parts.
     */
    private var yearEndOuting: Int = 0
    private var monthEndOuting: Int = 0
    private var dayEndOuting: Int = 0

    private var isSetUpDate = false

    /**
     * Template the form was last filled from, or null; its id decides whether Save edits an
     * existing template or creates a new one.
     */
    private var templateSelected: ReportTemplateDTO? = null

    /**
     * Template currently named in the picker row; it becomes templateSelected only when the apply
     * button is pressed, and it is the one the remove button deletes.
     */
    private var templateDisplay: ReportTemplateDTO? = null

    override fun onEditRequired(view: View, isEdit: Boolean) {
        super.onEditRequired(view, isEdit)
    }

    override fun onFocusView(view: View) {
        super.onFocusView(view)
    }

    /**
     * Inject must run before ViewModelProvider reads viewModelFactory, otherwise the lateinit
     * field throws; the view model is scoped to this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[OvernightReportModelView::class.java]
        binding = CreateNewOvernightReportLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Sets up labels, dates, colours, click handlers and stored values, then asks the view model
     * for the template list, whose answer arrives in the onListTemplate observer.
     */
    override fun init(view: View) {
        binding?.apply {
            val status = userCtrl.user.employmentStatus
            // When employmentStatus is 2 the name field loses its required icon, and validation
            // below skips the name check for the same status; otherwise the field gets a different
            // label.
            if (status != null && status == 2) {
                tvFullName.setIconRequired(false)
            } else {
                tvFullName.setLabelValue(getString(R.string.label_name_or_destination_overnight_report))
            }

            // On the first pass the parts are all zero, so they are set to today but the field
            // text is left alone. On later passes the stored parts are shown instead. Example:
            // Calendar.MONTH of 2 (March) is stored as 3, and set back as 3 - 1 = 2.
            if (yearStartOuting == 0 && monthStartOuting == 0 && dayStartOuting == 0) {
                // get current date
                val currentTime = Calendar.getInstance()
                yearStartOuting = currentTime.get(Calendar.YEAR)
                monthStartOuting = currentTime.get(Calendar.MONTH) + 1
                dayStartOuting = currentTime.get(Calendar.DAY_OF_MONTH)
            } else {
                val startTime = Calendar.getInstance()
                startTime.set(Calendar.YEAR, yearStartOuting)
                startTime.set(Calendar.MONTH, monthStartOuting - 1)
                startTime.set(Calendar.DAY_OF_MONTH, dayStartOuting)
                tvGoingOutDate.setValue(
                    startTime.timeInMillis.convertDateStringFromTimeMillis("yyyy/MM/dd")
                )
            }

            // Same rule for the return date: today's parts on the first pass, otherwise the stored
            // parts are formatted as yyyy/MM/dd into tvReturnDate.
            if (yearEndOuting == 0 && monthEndOuting == 0 && dayEndOuting == 0) {
                val currentTime = Calendar.getInstance()
                yearEndOuting = currentTime.get(Calendar.YEAR)
                monthEndOuting = currentTime.get(Calendar.MONTH) + 1
                dayEndOuting = currentTime.get(Calendar.DAY_OF_MONTH)
            } else {
                val endTime = Calendar.getInstance()
                endTime.set(Calendar.YEAR, yearEndOuting)
                endTime.set(Calendar.MONTH, monthEndOuting - 1)
                endTime.set(Calendar.DAY_OF_MONTH, dayEndOuting)
                tvReturnDate.setValue(
                    endTime.timeInMillis.convertDateStringFromTimeMillis("yyyy/MM/dd")
                )
            }
            // set color
            tvGoingOutDate.setTvValueColor(R.color.black)
            tvReturnDate.setTvValueColor(R.color.black)
            tvBreakfastOnGoingOutDate.setTvValueColor(R.color.black)
            tvDinnerOnGoingOutDate.setTvValueColor(R.color.black)
            tvBreakfastOnReturnHomeDate.setTvValueColor(R.color.black)
            tvDinnerOnReturnHomeDate.setTvValueColor(R.color.black)
            // change color
            context?.let {
                buttonContain.setBackgroundColor(
                    ThemeUtils.getColor(it)
                )
                btnApplyTemplate.setImageResource(ThemeUtils.getIconEditTemplate(it))
                btnRemoveTemplate.setImageResource(ThemeUtils.getIconRemoveTemplate(it))
            }
            initAction()
            initValue()
            viewModel?.getListTemplates()
        }
    }

    // region Template Display
    private fun displayTemplateView(data: List<ReportTemplateDTO>) {
        binding?.apply {
            if (data.isNotEmpty()) {
                labelHeaderTemplate.makeVisible()
                viewTemplateInfo.makeVisible()
                // Keep the displayed template only if it is still in the list
                templateDisplay = data.firstOrNull { templateItem -> templateItem.id == templateDisplay?.id }
                if (templateDisplay == null) {
                    // Fall back to the applied template if it is still in the list
                    templateSelected = data.firstOrNull { templateItem -> templateItem.id == templateSelected?.id }
                    displayTemplateName(templateSelected?.name)
                } else {
                    displayTemplateName(templateDisplay?.name)
                }
                tvTemplateName.reactiveClick { displayPickerTemplate(data) }
                btnApplyTemplate.reactiveClick { applyTemplate() }
                btnRemoveTemplate.reactiveClick {
                    // The remove button only asks for confirmation when a template is displayed;
                    // displayTemplateName also disables it in that state.
                    if (templateDisplay != null) {
                        showPopupConfirmDelete()
                    }
                }
            }else{
                labelHeaderTemplate.makeGone()
                viewTemplateInfo.makeGone()
            }
            // Save is wired even when the list is empty, so the first template can be created. It
            // edits templateSelected by id if one was applied and otherwise creates a new template
            // from the current form values via getTemplate.
            btnSaveTemplate.reactiveClick {
                val message: String =
                    if (templateSelected != null) getString(R.string.msg_confirm_edit_template) else getString(
                        R.string.msg_confirm_create_new_template
                    )
                AlertUtils.showAlertDialogCancel(
                    requireContext(), false, message, getString(R.string.label_accept),
                    getString(R.string.label_no), null, object : CallbackAlertDialog {
                        override fun actionDoneClick() {
                            if (templateSelected != null) {
                                viewModel?.editReportTemplate(templateSelected!!.id, getTemplate())
                            } else {
                                viewModel?.createReportTemplate(getTemplate())
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * A null name puts the placeholder text in hint colour and disables apply and remove; a real
     * name enables both and uses the dark colour.
     */
    private fun displayTemplateName(templateName: String?) {
        binding?.apply {
            if (templateName == null) {
                btnRemoveTemplate.isEnabled = false
                btnApplyTemplate.isEnabled = false
                tvTemplateName.text = getString(R.string.label_select_from_template)
                tvTemplateName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.hintColor
                    )
                )
            } else {
                btnRemoveTemplate.isEnabled = true
                btnApplyTemplate.isEnabled = true
                tvTemplateName.text = templateName
                tvTemplateName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.darkColor
                    )
                )
            }
        }
    }

    /**
     * After the user confirms, the displayed template's id is deleted through the view model; the
     * onTemplateDelete observer then clears both template fields and reloads the list.
     */
    private fun showPopupConfirmDelete() {
        AlertUtils.showDialogConfirm(
            requireContext(),
            getString(R.string.msg_confirm_delete_template),
            listener = object : CallbackDialog {
                override fun onDone() {
                    templateDisplay?.let { viewModel?.deleteReportTemplate(it.id) }
                }
            })
    }

    /**
     * Promotes the displayed template to the applied one and overwrites the contact fields with
     * its values; a null address or note is written as an empty string.
     */
    private fun applyTemplate() {
        binding?.apply {
            templateSelected = templateDisplay
            templateSelected?.let { template ->
                tvFullName.setValue(template.name)
                tvRelationShip.setValue(template.relationship)
                tvPhoneNumber.setValue(template.phoneNumber)
                tvStreetAddress.setValue(template.address.orEmpty())
                tvRemarks.setValue(template.note.orEmpty())
            }
        }
    }

    /**
     * Shows the template names in a wheel dialog starting at the displayed one. indexOf relies on
     * ReportTemplateDTO equality and gives -1 when nothing is displayed, so the wheel then starts
     * at 0.
     */
    private fun displayPickerTemplate(templates: List<ReportTemplateDTO>) {
        val dataForDisplay = templates.map { it.name }

        val currentIndex = templates.indexOf(templateDisplay)

        val dialog = PickerListOptionDialog.newInstance(
            dataForDisplay,
            if (currentIndex == -1) 0 else currentIndex
        )
        dialog.setListener(object : PickerListOptionDialog.WheelPickerOptionsCallBack {
            override fun selectOptions(options: Int) {
                // Choosing only changes the displayed template and its name; the form is filled
                // only when the apply button calls applyTemplate.
                templateDisplay = templates[options]
                displayTemplateName(templateDisplay?.name)
            }
        })
        dialog.show(childFragmentManager, "PickerOptionsDialog")
    }

    /**
     * Builds a template from the current form for create or edit; a missing binding or value
     * yields an empty name, relationship and phone, and a null address and note.
     */
    private fun getTemplate(): ReportTemplateDTO {
        return binding.let {
            ReportTemplateDTO(
                name = it?.tvFullName?.getValue() ?: "",
                relationship = it?.tvRelationShip?.getValue() ?: "",
                phoneNumber = it?.tvPhoneNumber?.getValue() ?: "",
                address = it?.tvStreetAddress?.getValue(),
                note = it?.tvRemarks?.getValue()
            )
        }
    }

    // endregion

    private fun initAction() {
        binding?.apply {
            // Cancel asks for confirmation, then pops this screen and posts
            // FetchOverNightReportEvent for whatever subscribes to it on the event bus.
            tvCancel.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                AlertUtils.showAlertDialogCancel(
                    mMainActivity as Context,
                    false,
                    getString(R.string.label_msg_cancel_confirm_create_overnight_report),
                    getString(R.string.label_accept),
                    getString(R.string.label_no), null, object : CallbackAlertDialog {
                        override fun actionDoneClick() {
                            mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                            EventBus.getDefault().post(FetchOverNightReportEvent())
                        }
                    }
                )
            }
            // Every picker trigger hides the keyboard first, so the soft keyboard does not stay
            // over the dialog.
            tvBreakfastOnGoingOutDate.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                showPickerOutingStartDateBreakfast()
            }
            tvDinnerOnGoingOutDate.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                showPickerOutingStartDateDinner()
            }
            tvBreakfastOnReturnHomeDate.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                showPickerOutingEndDateBreakfast()
            }
            tvDinnerOnReturnHomeDate.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                showPickerOutingEndDateDinner()
            }
            tvGoingOutDate.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                showPickerStartOuting()
            }
            tvReturnDate.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                showPickerEndOuting()
            }
            // Local checks run first; only if they pass is the request sent for server validation.
            // The success and failure observers then decide what happens next.
            tvConfirm.reactiveClick {
                hideKeyboard(mMainActivity as Activity)
                if (validateConfirmOverNightReport()) {
                    val data = ConfirmOverNightReportRequest(
                        name = tvFullName.getValue(),
                        relationship = tvRelationShip.getValue(),
                        phoneNumber = tvPhoneNumber.getValue(),
                        address = tvStreetAddress.getValue(),
                        note = tvRemarks.getValue(),
                        outingStartDate = tvGoingOutDate.getValue(),
                        outingEndDate = tvReturnDate.getValue(),
                        outingStartDateBreakfast = optionPickerOutingStartDateBreakfast,
                        outingStartDateDinner = optionPickerOutingStartDateDinner,
                        outingEndDateBreakfast = optionPickerOutingEndDateBreakfast,
                        outingEndDateDinner = optionPickerOutingEndDateDinner
                    )
                    viewModel?.onValidateOverNightReportCreate(data)
                }
            }
        }
    }

    /**
     * Returns true only if all checks pass; with no binding it returns false. Empty-field errors
     * accumulate in checkInfo so every empty field is marked. A return date before the outing date
     * returns false at once, after those marks are already shown.
     */
    private fun validateConfirmOverNightReport(): Boolean {
        binding?.apply {
            var checkInfo = true
            val status = userCtrl.user.employmentStatus
            // The name is required unless employmentStatus is 2, matching the label choice in
            // init.
            if (!(status != null && status == 2)) {
                if (tvFullName.getValue().isNullOrEmpty()) {
                    tvFullName.setError(getString(R.string.msg_enter_your_name))
                    checkInfo = false
                }
            }

            if (tvGoingOutDate.getValue().isNullOrEmpty()) {
                checkInfo = false
                tvGoingOutDate.setError(getString(R.string.msg_enter_the_date_going_out))
            } else {
                tvGoingOutDate.setError("", false)
            }

            if (tvReturnDate.getValue().isNullOrEmpty()) {
                checkInfo = false
                tvReturnDate.setError(getString(R.string.msg_enter_the_return_date))
            } else {
                tvReturnDate.setError("", false)
            }

            // The order check compares year, then month, then day. Example: outing month 5 day 10
            // and return month 5 day 9 in the same year fail on the day. A later year passes
            // whatever the month, and equal dates pass.
            if (tvGoingOutDate.getValue()?.isNotEmpty() == true && tvReturnDate.getValue()
                    ?.isNotEmpty() == true
            ) {
                if (yearEndOuting < yearStartOuting) {
                    tvReturnDate.setError(
                        getString(R.string.msg_return_date_must_be_more_than_left_date), true
                    )
                    return false
                } else if (yearEndOuting == yearStartOuting) {
                    if (monthEndOuting < monthStartOuting) {
                        tvReturnDate.setError(
                            getString(R.string.msg_return_date_must_be_more_than_left_date), true
                        )
                        return false
                    } else if (monthEndOuting == monthStartOuting) {
                        if (dayEndOuting < dayStartOuting) {
                            tvReturnDate.setError(
                                getString(R.string.msg_return_date_must_be_more_than_left_date), true
                            )
                            return false
                        }
                    }
                    tvReturnDate.setError("", false)
                } else {
                    tvReturnDate.setError("", false)
                }
            }
            return checkInfo
        }
        return false
    }

    /**
     * Copies the stored data back into the views; null texts are skipped so the views keep what
     * they have. Each meal value of 1 shows the yes label and any other value shows the no label.
     */
    private fun initValue() {
        binding?.apply {
            data.name?.let {
                tvFullName.setTextViewValue(it)
            }
            data.relationship?.let {
                tvRelationShip.setTextViewValue(it)
            }
            data.phoneNumber?.let {
                tvPhoneNumber.setTextViewValue(it)
            }
            data.address?.let {
                tvStreetAddress.setTextViewValue(it)
            }
            data.note?.let {
                tvRemarks.setTextViewValue(it)
            }

            data.outingStartDate?.let {
                tvGoingOutDate.setTextViewValue(it)
            }
            data.outingEndDate?.let {
                tvReturnDate.setTextViewValue(it)
            }

            data.outingStartDateBreakfast.let {
                tvBreakfastOnGoingOutDate.setTextViewValue(
                    if (it == 1) {
                        getString(R.string.label_action_yes)
                    } else {
                        getString(R.string.label_action_no)
                    }
                )
            }

            data.outingStartDateDinner.let {
                tvDinnerOnGoingOutDate.setTextViewValue(
                    if (it == 1) {
                        getString(R.string.label_action_yes)
                    } else {
                        getString(R.string.label_action_no)
                    }
                )
            }

            data.outingEndDateBreakfast.let {
                tvBreakfastOnReturnHomeDate.setTextViewValue(
                    if (it == 1) {
                        getString(R.string.label_action_yes)
                    } else {
                        getString(R.string.label_action_no)
                    }
                )
            }

            data.outingEndDateDinner.let {
                tvDinnerOnReturnHomeDate.setTextViewValue(
                    if (it == 1) {
                        getString(R.string.label_action_yes)
                    } else {
                        getString(R.string.label_action_no)
                    }
                )
            }

            // Registers this fragment as OnEditTextViewListener on the form views, which is how
            // onEdit hears about edits and updates the Save button.
            tvFullName.setupListener(this@CreateOverNightReportFragment)
            tvRelationShip.setupListener(this@CreateOverNightReportFragment)
            tvPhoneNumber.setupListener(this@CreateOverNightReportFragment)
            tvGoingOutDate.setupListener(this@CreateOverNightReportFragment)
            tvReturnDate.setupListener(this@CreateOverNightReportFragment)
            tvBreakfastOnGoingOutDate.setupListener(this@CreateOverNightReportFragment)
            tvDinnerOnGoingOutDate.setupListener(this@CreateOverNightReportFragment)
            tvBreakfastOnReturnHomeDate.setupListener(this@CreateOverNightReportFragment)
            tvDinnerOnReturnHomeDate.setupListener(this@CreateOverNightReportFragment)
        }
    }

    /**
     * Breakfast on the outing date: selectOptions updates the submitted value and its label at
     * once, while confirmSelectOption only updates the value passed back as the dialog's first
     * argument next time.
     */
    private fun showPickerOutingStartDateBreakfast() {
        context?.let { context ->
            val dialog = PickerOptionsDialog.newInstance(
                optionStartBreakfast,
                optionPickerOutingStartDateBreakfast
            )
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    logd("option select " + options)
                    optionPickerOutingStartDateBreakfast = options
                    binding?.tvBreakfastOnGoingOutDate?.setTextViewValue(if (options == 1) getString(R.string.label_action_yes) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    optionStartBreakfast = options
                }
            })
            dialog.show(this.childFragmentManager, "PickerOptionsDialog")
        }
    }

    /**
     * Dinner on the outing date, with the same two-field rule as breakfast.
     */
    private fun showPickerOutingStartDateDinner() {
        context?.let { context ->
            val dialog =
                PickerOptionsDialog.newInstance(optionStartDinner, optionPickerOutingStartDateDinner)
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    optionPickerOutingStartDateDinner = options
                    binding?.tvDinnerOnGoingOutDate?.setTextViewValue(if (options == 1) getString(R.string.label_action_yes) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    optionStartDinner = options
                }
            })
            dialog.show(this.childFragmentManager, "PickerOptionsDialog")
        }
    }

    /**
     * Breakfast on the return date, with the same two-field rule.
     */
    private fun showPickerOutingEndDateBreakfast() {
        context?.let { context ->
            val dialog =
                PickerOptionsDialog.newInstance(optionEndBreakfast, optionPickerOutingEndDateBreakfast)
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    optionPickerOutingEndDateBreakfast = options
                    binding?.tvBreakfastOnReturnHomeDate?.setTextViewValue(if (options == 1) getString(R.string.label_action_yes) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    optionEndBreakfast = options
                }
            })
            dialog.show(this.childFragmentManager, "PickerOptionsDialog")
        }
    }

    /**
     * Dinner on the return date, with the same two-field rule.
     */
    private fun showPickerOutingEndDateDinner() {
        context?.let { context ->
            val dialog =
                PickerOptionsDialog.newInstance(optionEndDinner, optionPickerOutingEndDateDinner)
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    optionPickerOutingEndDateDinner = options
                    binding?.tvDinnerOnReturnHomeDate?.setTextViewValue(if (options == 1) getString(R.string.label_action_yes) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    optionEndDinner = options
                }
            })
            dialog.show(this.childFragmentManager, "PickerOptionsDialog")
        }
    }

    /**
     * Opens the date picker at the stored outing parts, formatted as year/month/day with month and
     * day passed through toTwoChar. Today is the minimum, and the maximum is today's month and day
     * moved to year 2100.
     */
    private fun showPickerStartOuting() {
        context?.let { context ->
            val date =
                yearStartOuting.toString() + "/" + toTwoChar(monthStartOuting.toString()) + "/" + toTwoChar(
                    dayStartOuting.toString()
                )
            val dialog = PickerDateTimeDialog.newInstance(
                isShowDate = true,
                myDate = date,
                minCalendar = Calendar.getInstance(),
                maxCalendar = Calendar.getInstance().apply {
                    this.set(Calendar.YEAR, 2100)
                },
                isBirthDay = false,
            )
            dialog.setListener(object : CallbackBirthday {
                // Stores the picked parts, whose month the date check treats as 1-based like the
                // parts from init, and shows the picked date as yyyy/MM/dd.
                override fun onAddDate(pickerDate: PickerDateDTO) {
                    val startOuting = Calendar.getInstance()
                    yearStartOuting = pickerDate.year
                    monthStartOuting = pickerDate.month
                    dayStartOuting = pickerDate.day
                    startOuting.time = pickerDate.date
                    binding?.tvGoingOutDate?.setValue(
                        parseDateToString(
                            startOuting.time,
                            "yyyy/MM/dd"
                        )
                    )
                }
            })
            dialog.show(this.childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * Same picker for the return date; it also starts no earlier than today, not at the chosen
     * outing date, so the order is enforced only by validateConfirmOverNightReport.
     */
    private fun showPickerEndOuting() {
        context?.let { context ->
            val date =
                yearEndOuting.toString() + "/" + toTwoChar(monthEndOuting.toString()) + "/" + toTwoChar(
                    dayEndOuting.toString()
                )
            val dialog = PickerDateTimeDialog.newInstance(
                isShowDate = true,
                myDate = date,
                minCalendar = Calendar.getInstance(),
                maxCalendar = Calendar.getInstance().apply {
                    this.set(Calendar.YEAR, 2100)
                },
                isBirthDay = false,
            )
            dialog.setListener(object : CallbackBirthday {
                // Stores the picked return parts for the order check and shows the date as
                // yyyy/MM/dd; it also sets isSetUpDate.
                override fun onAddDate(pickerDate: PickerDateDTO) {
                    isSetUpDate = true
                    val endOuting = Calendar.getInstance()
                    yearEndOuting = pickerDate.year
                    monthEndOuting = pickerDate.month
                    dayEndOuting = pickerDate.day
                    endOuting.time = pickerDate.date
                    binding?.tvReturnDate?.setValue(
                        parseDateToString(
                            endOuting.time,
                            "yyyy/MM/dd"
                        )
                    )
                }
            })
            dialog.show(this.childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * Called from the edit listeners; Save is enabled only while the name has text other than
     * whitespace, so a template is never saved with a blank name.
     */
    override fun onEdit(view: View, isEdit: Boolean) {
        binding?.apply {
            btnSaveTemplate?.isEnabled = tvFullName?.getValue()?.trim()?.isNotEmpty() ?: false
        }
    }

    /**
     * Connects each view model result to the UI; every observer is tied to this fragment's
     * lifecycle.
     */
    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
        mvvmModelView?.onValidateOverNightReportSuccess?.observe(
            this,
            Observer {
                binding?.apply {
                    // Success: the form values are kept in data with the error flag off, so the
                    // form can be restored later, and the confirm screen is opened with them.
                    data = OverNightDetailDTO(
                        name = tvFullName.getValue(),
                        relationship = tvRelationShip.getValue(),
                        phoneNumber = tvPhoneNumber.getValue(),
                        address = tvStreetAddress.getValue(),
                        note = tvRemarks.getValue(),
                        outingStartDate = tvGoingOutDate.getValue(),
                        outingEndDate = tvReturnDate.getValue(),
                        outingStartDateBreakfast = optionPickerOutingStartDateBreakfast,
                        outingStartDateDinner = optionPickerOutingStartDateDinner,
                        outingEndDateBreakfast = optionPickerOutingEndDateBreakfast,
                        outingEndDateDinner = optionPickerOutingEndDateDinner,
                        hasShowErrorOverNightReport = false,
                        messageErrorOverNightReport = ""
                    )
                    fragmentAggregator.openConfirmOverNightReport(data)
                }
            }
        )

        viewModel?.onNoInternet?.observe(this, {
            AlertUtils.showAlert(
                mMainActivity as Context,
                false,
                getString(R.string.msg_no_internet_connection)
            )
        })

        // An expired token shows the server message when still attached and always posts a
        // LogoutEvent, even when detached.
        viewModel?.onTokenExpired?.observe(this, { msg ->
            context?.let {
                AlertUtils.showAlert(
                    mMainActivity as Context,
                    false,
                    msg
                )
            }
            EventBus.getDefault().post(LogoutEvent())
        })

        // onMoveOut posts a LogoutEvent built from two true flags and the message carried by the
        // event.
        viewModel?.onMoveOut?.observe(this, {
            EventBus.getDefault().post(LogoutEvent(true, true, it.message))
        })

        // A validation error only shows its message; the form stays open and data is unchanged.
        viewModel?.onValidatedOverNightError?.observe(this, {
            context?.let { context ->
                AlertUtils.showAlert(
                    context,
                    false,
                    it.message
                )
            }
        })

        viewModel?.onValidatedOverNightReportFailed?.observe(this, { msg ->
            binding?.apply {
                // On failure the same values are passed on with the server message, which the
                // confirm screen shows before sending.
                fragmentAggregator.openConfirmOverNightReport(
                    OverNightDetailDTO(
                        name = tvFullName.getValue(),
                        relationship = tvRelationShip.getValue(),
                        phoneNumber = tvPhoneNumber.getValue(),
                        address = tvStreetAddress.getValue(),
                        note = tvRemarks.getValue(),
                        outingStartDate = tvGoingOutDate.getValue(),
                        outingEndDate = tvReturnDate.getValue(),
                        outingStartDateBreakfast = optionPickerOutingStartDateBreakfast,
                        outingStartDateDinner = optionPickerOutingStartDateDinner,
                        outingEndDateBreakfast = optionPickerOutingEndDateBreakfast,
                        outingEndDateDinner = optionPickerOutingEndDateDinner,
                        hasShowErrorOverNightReport = true,
                        messageErrorOverNightReport = msg
                    ).also { data = it }
                )
            }
        })

        // Each new list redraws the template section, re-resolving the displayed and applied
        // templates by id.
        viewModel?.onListTemplate?.observe(this, {
            displayTemplateView(it)
        })
        // reload the template list when a template changes
        viewModel?.onTemplateChange?.observe(this, {
            // After a create or edit, the list is fetched again so names and ids match the
            // server's copy.
            viewModel?.getListTemplates()
        })
        // reset the template selection and reload the list after a delete
        viewModel?.onTemplateDelete?.observe(this, {
            // The deleted template may be the displayed or applied one, so both are cleared before
            // the reload; this leaves the row on the placeholder.
            templateSelected = null
            templateDisplay = null
            viewModel?.getListTemplates()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained; pending callbacks then find
        // null and skip their UI updates.
        binding = null
    }

    companion object {
        /**
         * Takes no arguments; the form starts empty because data starts as a default
         * OverNightDetailDTO.
         */
        fun newInstance() =
            CreateOverNightReportFragment()
    }
}
