/*
 * Lets the user edit one existing overnight report, loaded by id, and also manage reusable
 * templates that fill the contact fields. init asks the view model for the report detail and the
 * template list. Results come back through the LiveData observers set in setupObserveModelView.
 * setUpData fills the form and the year, month and day fields that validation compares. On
 * confirm, the form is checked locally and then validated through the view model. A validation
 * reply, or a failure the user accepts, leads to openEditOvernightReport, which sends the edit. On
 * success the screen navigates back and posts FetchOverNightReportEvent. Template state lives in
 * templateDisplay, the template shown in the picker, and templateSelected, the template last
 * applied.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.EditOvernightReportLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.CallbackAlertDialog
import vn.com.calsazo.androidapp.event.CallbackBirthday
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.argument
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.logd
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.parseStringToDate
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.ext.toTwoChar
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.model.PickerDateDTO
import vn.com.calsazo.androidapp.model.ReportTemplateDTO
import vn.com.calsazo.androidapp.model.request.ConfirmOverNightReportRequest
import vn.com.calsazo.androidapp.model.request.CreateOverNightReportRequest
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.utils.AlertUtils
import vn.com.calsazo.androidapp.utils.CallbackDialog
import vn.com.calsazo.androidapp.utils.OnSingleClickListener
import vn.com.calsazo.androidapp.utils.ThemeUtils
import vn.com.calsazo.androidapp.views.OnEditTextViewListener
import vn.com.calsazo.androidapp.views.PickerDateTimeDialog

/**
 * Implements OnEditTextViewListener because initAction registers this fragment on every form
 * field, so edits come back through onEdit.
 */
class EditOverNightReportFragment : BaseMVVMFragment<OvernightReportModelView>(),
    OnEditTextViewListener {

    /**
     * Used only in onCreateView to inject the lateinit fields before any of them is read.
     */
    private val component: FragmentComponent by bindComponent()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through binding?.let or
     * binding?., so a callback that arrives after the view is gone does nothing.
     */
    private var binding: EditOvernightReportLayoutBinding? = null

    /**
     * Read through the argument delegate. It is the id used to load the detail, to validate the
     * edit and to send it.
     */
    private var overNightReportId: Int by argument()

    /**
     * Chooses the navigation after a successful edit: two back stack entries are cleared when
     * true, and there is a single back press otherwise.
     */
    private var isFromDetail: Boolean by argument()

    @Inject
    lateinit var userCtrl: UserCtrl

    /**
     * The four meal choices sent in both request types. A value of 1 is shown as yes and any other
     * value as no. setUpData overwrites them from the loaded report, and the picker callbacks
     * update them.
     */
    private var optionPickerOutingStartDateBreakfast = 1
    private var optionPickerOutingStartDateDinner = 1
    private var optionPickerOutingEndDateBreakfast = 1
    private var optionPickerOutingEndDateDinner = 1

    /**
     * Passed as the first argument of PickerOptionsDialog.newInstance, next to the current choice.
     * The confirm callbacks update them: start-breakfast is reset to 1, and the other three take
     * the confirmed option.
     */
    private var optionStartBreakfast = 1
    private var optionStartDinner = 1
    private var optionEndBreakfast = 1
    private var optionEndDinner = 1

    /**
     * Going-out date split into year, 1-based month and day. setUpData and the start picker fill
     * it. It seeds the next start picker and feeds the order check in
     * validateConfirmOverNightReport.
     */
    private var yearStartOuting: Int = 0
    private var monthStartOuting: Int = 0
    private var dayStartOuting: Int = 0

    /**
     * Return date, kept in the same year, 1-based month and day form as the going-out fields and
     * filled and read in the same places.
     */
    private var yearEndOuting: Int = 0
    private var monthEndOuting: Int = 0
    private var dayEndOuting: Int = 0

    /**
     * Assigned in setUpData only when the loaded date lies later than the current time.
     */
    private var mCalendarOutingStartSelected: Calendar? = null
    private var mCalendarOutingEndSelected: Calendar? = null

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    /**
     * templateSelected is the template last applied to the form. The save-template button edits it
     * when it is non-null and creates a new template otherwise. templateDisplay is the one picked
     * and named in the template row; apply and delete act on it.
     */
    private var templateSelected: ReportTemplateDTO? = null
    private var templateDisplay: ReportTemplateDTO? = null

    companion object {

        /**
         * Sets both values through the argument delegates on a fresh fragment. The local named
         * args is the fragment itself, not a Bundle.
         */
        fun newInstance(
            overNightReportId: Int,
            isFromDetail: Boolean
        ): EditOverNightReportFragment {

            val args = EditOverNightReportFragment()
            args.isFromDetail = isFromDetail
            args.overNightReportId = overNightReportId
            return args

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before viewModelFactory is read on the next line. Reading a lateinit property
        // before injection throws UninitializedPropertyAccessException.
        component.inject(this)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(OvernightReportModelView::class.java)
        binding = EditOvernightReportLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Configures the fields, starts both loads and wires the actions. If binding is null, none of
     * this runs.
     */
    override fun init(view: View) {
        binding?.let {
            val employmentStatus = userCtrl.user.employmentStatus
            // Status 2 drops the required icon from the name field; a null or any other status
            // relabels it instead. validateConfirmOverNightReport uses the same test to decide
            // whether an empty name is an error.
            if (employmentStatus != null && employmentStatus == 2) {
                it.tvFullName.setIconRequired(false)
            } else {
                it.tvFullName.setLabelValue(getString(R.string.label_name_or_destination_overnight_report))
            }
            it.tvFullName.setTvValueColor(R.color.black)
            it.tvRelationShip.setTvValueColor(R.color.black)
            it.tvPhoneNumber.setTvValueColor(R.color.black)
            it.tvStreetAddress.setTvValueColor(R.color.black)
            it.tvRemarks.setTvValueColor(R.color.black)

            it.tvBreakfastOnGoingOutDate.setTvValueColor(R.color.black)
            it.tvBreakfastOnReturnHomeDate.setTvValueColor(R.color.black)
            it.tvDinnerOnGoingOutDate.setTvValueColor(R.color.black)
            it.tvDinnerOnReturnHomeDate.setTvValueColor(R.color.black)
            it.tvGoingOutDate.setTvValueColor(R.color.black)
            it.tvReturnDate.setTvValueColor(R.color.black)

            // Theme colours and icons need a Context, so this styling is skipped while the
            // fragment is detached.
            context?.run {
                it.buttonContain.setBackgroundColor(ThemeUtils.getColor(this))
                it.btnApplyTemplate.setImageResource(ThemeUtils.getIconEditTemplate(this))
                it.btnRemoveTemplate.setImageResource(ThemeUtils.getIconRemoveTemplate(this))
            }
            // Both calls are asynchronous. Their results arrive through
            // onGetOverNightReportDetailSuccess and onListTemplate, handled in
            // setupObserveModelView.
            viewModel?.getOverNightReportDetail(overNightReportId)
            viewModel?.getListTemplates(false)
            initAction()
        }
    }

    /**
     * Runs on every new template list. Kept templates are matched by id against the new list, so a
     * renamed template shows its new name and a removed one becomes null. An empty list hides the
     * template row, but the save button is still wired below.
     */
    private fun displayTemplateView(data: List<ReportTemplateDTO>) {
        this.binding?.let { binding ->
            if (data.isNotEmpty()) {
                binding.labelHeaderTemplate.makeVisible()
                binding.viewTemplateInfo.makeVisible()
                // Matching by id: if templateDisplay has id 5 and the list holds ids 3 and 5, the
                // new object with id 5 replaces it. If 5 is absent, it becomes null and the code
                // falls back to templateSelected.
                templateDisplay = if (templateDisplay == null) null
                else data.firstOrNull { it.id == templateDisplay?.id }
                // Label precedence: the name of templateDisplay, then the name of
                // templateSelected, then the placeholder shown by displayTemplateName(null).
                if (templateDisplay == null) {
                    templateSelected = if (templateSelected == null) null
                    else data.firstOrNull { it.id == templateSelected?.id }
                    if (templateSelected != null) {
                        displayTemplateName(templateSelected?.name)
                    } else {
                        displayTemplateName(null)
                    }
                } else {
                    displayTemplateName(templateDisplay?.name)
                }

                // Registered again on each list refresh, so the picker always receives the list
                // from the latest call.
                binding.tvTemplateName.reactiveClick {
                    displayPickerTemplate(data)
                }

                binding.btnApplyTemplate.reactiveClick {
                    applyTemplate()
                }

                binding.btnRemoveTemplate.reactiveClick {
                    // Removal asks for confirmation only when a template is shown. With none
                    // shown, the click does nothing.
                    templateDisplay?.run {
                        showPopupConfirmDelete()
                    }
                }
            } else {
                binding.labelHeaderTemplate.makeGone()
                binding.viewTemplateInfo.makeGone()
            }

            // Kept outside the isNotEmpty branch so that a first template can be saved even when
            // no templates exist yet.
            binding.btnSaveTemplate.reactiveClick {
                val messageConfirm =
                    if (templateSelected == null) getString(R.string.msg_confirm_create_new_template)
                    else getString(R.string.msg_confirm_edit_template)
                AlertUtils.showAlertDialogCancel(
                    requireContext(),
                    false,
                    messageConfirm,
                    getString(R.string.label_accept), getString(R.string.label_no),
                    null,
                    object : CallbackAlertDialog {
                        override fun actionDoneClick() {
                            // Only an applied template counts here. Picking a template without
                            // applying it leaves templateSelected unchanged, so a save may create
                            // a new template. getTemplate reads the current form values at click
                            // time.
                            templateSelected?.run {
                                viewModel?.editReportTemplate(this.id, getTemplate())
                            } ?: run {
                                viewModel?.createReportTemplate(getTemplate())
                            }
                        }
                    })
            }
        }
    }

    /**
     * A non-null name enables apply and remove and shows the name in the dark colour. A null name
     * disables both buttons and shows the select-from-template prompt in grey.
     */
    private fun displayTemplateName(templateName: String?) {
        binding?.let { binding ->
            templateName?.run {
                binding.btnRemoveTemplate.isEnabled = true
                binding.btnApplyTemplate.isEnabled = true
                binding.tvTemplateName.text = this
                binding.tvTemplateName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.darkColor
                    )
                )
            } ?: run {
                binding.btnRemoveTemplate.isEnabled = false
                binding.btnApplyTemplate.isEnabled = false
                binding.tvTemplateName.text = getString(R.string.label_select_from_template)
                binding.tvTemplateName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greyC4C4C4
                    )
                )
            }
        }
    }

    /**
     * Deletes templateDisplay, not templateSelected. On success, the onTemplateDelete observer
     * clears both and reloads the list.
     */
    private fun showPopupConfirmDelete() {
        AlertUtils.showDialogConfirm(
            requireContext(),
            getString(R.string.msg_confirm_delete_template),
            null,
            null,
            object : CallbackDialog {
                override fun onDone() {
                    templateDisplay?.run {
                        viewModel?.deleteReportTemplate(this.id)
                    }
                }
            })
    }

    /**
     * Makes the displayed template the applied one, then copies its fields into the form. A null
     * address or note becomes an empty string, so the previous value is cleared rather than kept.
     */
    private fun applyTemplate() {
        binding?.let { binding ->
            templateSelected = templateDisplay
            templateSelected?.run {
                binding.tvFullName.value = this.name
                binding.tvRelationShip.value = this.relationship
                binding.tvPhoneNumber.value = this.phoneNumber
                binding.tvStreetAddress.value = this.address ?: ""
                binding.tvRemarks.value = this.note ?: ""
            }
        }
    }

    /**
     * Names are added in list order, so a wheel index maps straight back to data[options]. When
     * templateDisplay is not in the list, indexOf gives -1 and the wheel starts at 0.
     */
    private fun displayPickerTemplate(
        data: List<ReportTemplateDTO>
    ) {
        val listValue = arrayListOf<String>()
        data.forEach {
            listValue.add(it.name)
        }
        var indexSelected = -1
        templateDisplay?.run {
            indexSelected = data.indexOf(this)
        }
        if (indexSelected == -1) indexSelected = 0
        val dialog = PickerListOptionDialog.newInstance(listValue, indexSelected)
        dialog.setListener(object : PickerListOptionDialog.WheelPickerOptionsCallBack {
            override fun selectOptions(options: Int) {
                // Picking changes only templateDisplay and its label. The form fields stay as they
                // are until apply is pressed.
                templateDisplay = data[options]
                displayTemplateName(templateDisplay?.name)
            }
        })
        dialog.show(childFragmentManager, "PickerOptionsDialog")
    }

    /**
     * Name, relationship and phone fall back to an empty string when binding is null. Address and
     * remarks are passed through as they are.
     */
    private fun getTemplate(): ReportTemplateDTO {
        return ReportTemplateDTO(
            binding?.tvFullName?.value ?: "",
            binding?.tvRelationShip?.value ?: "",
            binding?.tvPhoneNumber?.value ?: "",
            binding?.tvStreetAddress?.value,
            binding?.tvRemarks?.value
        )
    }

    /**
     * Every observer uses this fragment as the lifecycle owner. Each reply updates the form,
     * navigates, or shows an alert.
     */
    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
        mvvmModelView?.onGetOverNightReportDetailSuccess?.observe(this, Observer {
            setUpData(it)
        })
        // A successful server validation sends the edit straight away.
        viewModel?.onValidateOverNightReportSuccess?.observe(this, Observer {
            openEditOvernightReport()
        })

        // A failed validation shows the returned message with OK and cancel buttons. OK still
        // sends the edit, so this failure works as a warning the user can override.
        viewModel?.onValidatedOverNightReportFailed?.observe(this, Observer {
            context?.run {
                AlertUtils.showAlertDialogCancel(this,
                    false,
                    it,
                    getString(R.string.label_action_ok),
                    getString(R.string.label_button_cancel),
                    null,
                    object : CallbackAlertDialog {
                        override fun actionDoneClick() {
                            openEditOvernightReport()
                        }
                    })
            }
        })

        // The alert needs the fragment to be attached, but the LogoutEvent is posted either way.
        viewModel?.onTokenExpired?.observe(this, Observer {
            context?.let { _ ->
                AlertUtils.showAlert(
                    mMainActivity,
                    message = it
                )
            }
            EventBus.getDefault().post(LogoutEvent())
        })

        viewModel?.onNoInternet?.observe(this, Observer {
            AlertUtils.showAlert(
                mMainActivity,
                message = getString(R.string.msg_no_internet_connection)
            )
        })

        viewModel?.onMoveOut?.observe(this, Observer {
            EventBus.getDefault().post(LogoutEvent(true, true, it.message))
        })

        // After navigation, FetchOverNightReportEvent is posted on the default EventBus.
        mvvmModelView?.onEditOverNightReportSuccess?.observe(this, Observer {
            if (isFromDetail) {
                mMainActivity?.clearBackStackWithCount(2)
            } else {
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
            EventBus.getDefault().post(FetchOverNightReportEvent())
        })

        viewModel?.onValidatedOverNightError?.observe(this, Observer {
            context?.let { ctx ->
                AlertUtils.showAlert(
                    ctx,
                    message = it.message
                )
            }
        })

        viewModel?.onListTemplate?.observe(this, Observer {
            displayTemplateView(it)
        })

        // After a template is created or edited, the list is reloaded. displayTemplateView then
        // matches the current selections by id against the refreshed list.
        viewModel?.onTemplateChange?.observe(this, Observer {
            viewModel?.getListTemplates()
        })

        // Both references are cleared before the reload, so the row falls back to the
        // select-from-template prompt instead of a deleted entry.
        viewModel?.onTemplateDelete?.observe(this, Observer {
            templateSelected = null
            templateDisplay = null
            viewModel?.getListTemplates()
        })
    }

    /**
     * Builds the edit request from the same fields and meal options as the confirm request. The
     * dates are the displayed yyyy/MM/dd strings, set either by setUpData or by the date pickers.
     */
    fun openEditOvernightReport() {
        binding?.let {
            val createOverNightReport = CreateOverNightReportRequest(
                it.tvFullName.value,
                it.tvRelationShip.value,
                it.tvPhoneNumber.value,
                it.tvStreetAddress.value,
                it.tvRemarks.value,
                it.tvGoingOutDate.value,
                it.tvReturnDate.value,
                optionPickerOutingStartDateBreakfast,
                optionPickerOutingStartDateDinner,
                optionPickerOutingEndDateBreakfast,
                optionPickerOutingEndDateDinner
            )
            viewModel?.editOverNightReport(overNightReportId, createOverNightReport)
        }
    }

    /**
     * Fills each text field only when its value is non-null, so empty fields keep their current
     * content. Dates arrive as yyyy-MM-dd and are shown as yyyy/MM/dd by replacing the dashes.
     */
    private fun setUpData(overNightReportData: OverNightDetailDTO) {
        binding?.let {
            overNightReportData.name?.let { name ->
                it.tvFullName.setEditTextValue(name)
            }

            overNightReportData.address?.let { address ->
                it.tvStreetAddress.setEditTextValue(address)
            }

            overNightReportData.phoneNumber?.let { phoneNumber ->
                it.tvPhoneNumber.setEditTextValue(phoneNumber)
            }

            overNightReportData.relationship?.let { relationship ->
                it.tvRelationShip.setEditTextValue(relationship)
            }

            overNightReportData.note?.let { note ->
                it.tvRemarks.setEditTextValue(note)
            }

            overNightReportData.outingStartDate?.let { outingStartDate ->
                it.tvGoingOutDate.setTextViewValue(outingStartDate.replace("-", "/"))
            }

            overNightReportData.outingEndDate?.let { outingEndDate ->
                it.tvReturnDate.setTextViewValue(outingEndDate.replace("-", "/"))
            }

            // Each meal choice is stored and also shown: 1 gives the yes label and any other value
            // gives the no label. The same int is sent back unless a picker changes it.
            optionPickerOutingStartDateBreakfast =
                overNightReportData.outingStartDateBreakfast.toInt()
            it.tvBreakfastOnGoingOutDate.setTextViewValue(if (optionPickerOutingStartDateBreakfast == 1) getString(
                R.string.label_action_yes
            ) else getString(R.string.label_action_no))

            optionPickerOutingStartDateDinner = overNightReportData.outingStartDateDinner.toInt()
            it.tvDinnerOnGoingOutDate.setTextViewValue(if (optionPickerOutingStartDateDinner == 1) getString(
                R.string.label_action_yes
            ) else getString(R.string.label_action_no))

            optionPickerOutingEndDateBreakfast = overNightReportData.outingEndDateBreakfast.toInt()
            it.tvBreakfastOnReturnHomeDate.setTextViewValue(if (optionPickerOutingEndDateBreakfast == 1) getString(
                R.string.label_action_yes
            ) else getString(R.string.label_action_no))

            optionPickerOutingEndDateDinner = overNightReportData.outingEndDateDinner.toInt()
            it.tvDinnerOnReturnHomeDate.setTextViewValue(if (optionPickerOutingEndDateDinner == 1) getString(
                R.string.label_action_yes
            ) else getString(R.string.label_action_no))
        }
        // The same stored string is parsed with the dash pattern to get the numeric year, month
        // and day used by validation.
        var startOutingDate: Date? = null
        if (overNightReportData.outingStartDate != null) {
            startOutingDate =
                parseStringToDate(overNightReportData.outingStartDate!!, "yyyy-MM-dd")
        }
        val startCal = Calendar.getInstance()

        // A null startOutingDate (no outing start date in the DTO) leaves the Calendar unchanged
        // at the current time, as setTime is skipped; the fields below then fall back to
        // today's year, month and day.
        startOutingDate?.let { startCal.time = it }
        val startTimeInMilliseconds = startCal.timeInMillis

        // The difference is negative only when the loaded date is later than the current time. For
        // example, a start one day ahead gives about -86,400,000 ms and the calendar is kept. A
        // start at midnight today gives a positive difference and it is not kept.
        val startTimeDiff = Calendar.getInstance().timeInMillis - startTimeInMilliseconds

        startTimeDiff.let {
            if (it < 0) {
                mCalendarOutingStartSelected = startCal
            }
        }

        yearStartOuting = startCal.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match the month values coming from the
        // picker. March gives 2, stored as 3.
        monthStartOuting = startCal.get(Calendar.MONTH) + 1
        dayStartOuting = startCal.get(Calendar.DATE)

        var endOutingDate: Date? = null
        if (overNightReportData.outingEndDate != null) {
            endOutingDate = parseStringToDate(overNightReportData.outingEndDate!!, "yyyy-MM-dd")
        }
        val endCal = Calendar.getInstance()

        // Same handling as the start date. Without an end date setTime is skipped and the
        // current time is kept.
        endOutingDate?.let { endCal.time = it }
        val endTimeInMills = endCal.timeInMillis

        // Same test as for the start date: the end calendar is kept only when the return date is
        // later than now.
        val endTimeDiff = Calendar.getInstance().timeInMillis - endTimeInMills

        endTimeDiff.let {
            if (it < 0) {
                mCalendarOutingEndSelected = endCal
            }
        }

        yearEndOuting = endCal.get(Calendar.YEAR)
        monthEndOuting = endCal.get(Calendar.MONTH) + 1
        dayEndOuting = endCal.get(Calendar.DATE)
    }

    /**
     * Registers this fragment on every field and wires the cancel, meal, date and confirm actions.
     * Each picker action hides the keyboard before its dialog opens.
     */
    private fun initAction() {
        binding?.let {
            it.tvFullName.setupListener(this)
            it.tvRelationShip.setupListener(this)
            it.tvPhoneNumber.setupListener(this)
            it.tvGoingOutDate.setupListener(this)
            it.tvReturnDate.setupListener(this)
            it.tvBreakfastOnGoingOutDate.setupListener(this)
            it.tvDinnerOnGoingOutDate.setupListener(this)
            it.tvBreakfastOnReturnHomeDate.setupListener(this)
            it.tvDinnerOnReturnHomeDate.setupListener(this)
            it.tvRemarks.setupListener(this)
            it.tvStreetAddress.setupListener(this)

            it.tvCancel.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    hideKeyboard(mMainActivity)
                    // Leaving asks for confirmation first. Only accepting pops the screen, and
                    // nothing already entered is sent.
                    AlertUtils.showAlertDialogCancel(mMainActivity,
                        false,
                        getString(R.string.msg_cancel_edit_overnight_report),
                        getString(R.string.label_accept),
                        getString(R.string.label_no),
                        null,
                        object : CallbackAlertDialog {
                            override fun actionDoneClick() {
                                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        })
                }
            })

            it.tvBreakfastOnGoingOutDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerOutingStartDateBreakfast()
            }

            it.tvDinnerOnGoingOutDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerOutingStartDateDinner()
            }

            it.tvBreakfastOnReturnHomeDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerOutingEndDateBreakfast()
            }

            it.tvDinnerOnReturnHomeDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerOutingEndDateDinner()
            }

            it.tvGoingOutDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerStartOuting()
            }

            it.tvReturnDate.reactiveClick {
                hideKeyboard(mMainActivity)
                showPickerEndOuting()
            }

            // Submission takes two round trips. Local checks run first, then server validation
            // through onValidateOverNightReportEdit. Its reply is handled in
            // setupObserveModelView, which calls openEditOvernightReport for the actual edit.
            it.tvConfirm.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    hideKeyboard(mMainActivity)
                    val confirmOverNightReport = ConfirmOverNightReportRequest(
                        it.tvFullName.value,
                        it.tvRelationShip.value,
                        it.tvPhoneNumber.value,
                        it.tvStreetAddress.value,
                        it.tvRemarks.value,
                        it.tvGoingOutDate.value,
                        it.tvReturnDate.value,
                        optionPickerOutingStartDateBreakfast,
                        optionPickerOutingStartDateDinner,
                        optionPickerOutingEndDateBreakfast,
                        optionPickerOutingEndDateDinner
                    )
                    if (validateConfirmOverNightReport(confirmOverNightReport)) {
                        viewModel?.onValidateOverNightReportEdit(
                            overNightReportId,
                            confirmOverNightReport
                        )
                    }
                }
            })
        }
    }

    /**
     * Checks every field instead of stopping at the first problem, so all errors appear at once.
     * The dates are compared by year, then month, then day. Equal dates pass. Example: same year,
     * month 5 for both, start day 10 and end day 9 fails the day check. Returns false when binding
     * is null.
     */
    private fun validateConfirmOverNightReport(request: ConfirmOverNightReportRequest): Boolean {
        binding?.let {
            var isValid = true
            val employmentStatus = userCtrl.user.employmentStatus
            if (employmentStatus == null || employmentStatus != 2) {
                if (it.tvFullName.value.isEmpty()) {
                    isValid = false
                    it.tvFullName.setError(getString(R.string.msg_enter_your_name))
                }
            }
            if (it.tvGoingOutDate.value.isEmpty()) {
                isValid = false
                it.tvGoingOutDate.setError(getString(R.string.msg_enter_the_date_going_out))
            } else {
                // Each passing branch calls setError with an empty message and false, unlike the
                // failing branches.
                it.tvGoingOutDate.setError("", false)
            }
            if (it.tvReturnDate.value.isEmpty()) {
                isValid = false
                it.tvReturnDate.setError(getString(R.string.msg_enter_the_return_date))
            } else {
                it.tvReturnDate.setError("", false)
            }
            // The order check runs only when both dates are filled, so an empty date shows only
            // its own missing-date error.
            if (it.tvGoingOutDate.value.isNotEmpty() && it.tvReturnDate.value.isNotEmpty()) {
                if (yearEndOuting < yearStartOuting) {
                    isValid = false
                    it.tvReturnDate.setError(getString(R.string.msg_return_date_must_be_more_than_left_date), true)
                } else if (yearEndOuting == yearStartOuting) {
                    if (monthEndOuting < monthStartOuting) {
                        isValid = false
                        it.tvReturnDate.setError(getString(R.string.msg_return_date_must_be_more_than_left_date), true)
                    } else if (monthEndOuting == monthStartOuting) {
                        if (dayEndOuting < dayStartOuting) {
                            isValid = false
                            it.tvReturnDate.setError(
                                getString(R.string.msg_return_date_must_be_more_than_left_date),
                                true
                            )
                        } else {
                            it.tvReturnDate.setError("", false)
                        }
                    }
                    else {
                        it.tvReturnDate.setError("", false)
                    }
                } else {
                    it.tvReturnDate.setError("", false)
                }
            }
            return isValid
        }
        return false
    }

    /**
     * The dialog gets the stored first argument and the current choice. selectOptions stores the
     * option and updates the label. confirmSelectOption only updates the first argument for the
     * next opening.
     */
    private fun showPickerOutingStartDateBreakfast() {
        context?.let {
            val dialog = PickerOptionsDialog.newInstance(
                optionStartBreakfast,
                optionPickerOutingStartDateBreakfast
            )
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    logd("option select " + options)
                    optionPickerOutingStartDateBreakfast = options
                    binding?.tvBreakfastOnGoingOutDate?.setTextViewValue(if (options == 1) getString(
                        R.string.label_action_yes
                    ) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    // Unlike the other three pickers, this one resets its first argument to 1
                    // whatever option is confirmed.
                    optionStartBreakfast = 1
                }
            })
            dialog.show(childFragmentManager, "PickerOptionsDialog")
        }
    }

    private fun showPickerOutingStartDateDinner() {
        context?.let {
            val dialog = PickerOptionsDialog.newInstance(
                optionStartDinner,
                optionPickerOutingStartDateDinner
            )
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    optionPickerOutingStartDateDinner = options
                    binding?.tvDinnerOnGoingOutDate?.setTextViewValue(if (options == 1) getString(
                        R.string.label_action_yes
                    ) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    optionStartDinner = options
                }
            })
            dialog.show(childFragmentManager, "PickerOptionsDialog")
        }
    }

    private fun showPickerOutingEndDateBreakfast() {
        context?.let {
            val dialog = PickerOptionsDialog.newInstance(
                optionEndBreakfast,
                optionPickerOutingEndDateBreakfast
            )
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    optionPickerOutingEndDateBreakfast = options
                    binding?.tvBreakfastOnReturnHomeDate?.setTextViewValue(if (options == 1) getString(
                        R.string.label_action_yes
                    ) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    optionEndBreakfast = options
                }
            })
            dialog.show(childFragmentManager, "PickerOptionsDialog")
        }
    }

    private fun showPickerOutingEndDateDinner() {
        context?.let {
            val dialog = PickerOptionsDialog.newInstance(
                optionEndDinner,
                optionPickerOutingEndDateDinner
            )
            dialog.setListener(object : PickerOptionsDialog.WheelPickerOptionsCallBack {
                override fun selectOptions(options: Int) {
                    super.selectOptions(options)
                    optionPickerOutingEndDateDinner = options
                    binding?.tvDinnerOnReturnHomeDate?.setTextViewValue(if (options == 1) getString(
                        R.string.label_action_yes
                    ) else getString(R.string.label_action_no))
                }

                override fun confirmSelectOption(options: Int) {
                    super.confirmSelectOption(options)
                    optionEndDinner = options
                }
            })
            dialog.show(childFragmentManager, "PickerOptionsDialog")
        }
    }

    /**
     * Seeds the picker with the stored going-out date as year/month/day, with month and day passed
     * through toTwoChar. The earliest date is the current time. The latest keeps today's month and
     * day but sets the year to 2100.
     */
    private fun showPickerStartOuting() {
        context?.run {
            val dob =
                "${yearStartOuting}/${toTwoChar(monthStartOuting.toString())}/${
                    toTwoChar(
                        dayStartOuting.toString()
                    )
                }"

            val minDate = Calendar.getInstance()

            val maxDate = Calendar.getInstance()
            maxDate.set(Calendar.YEAR, 2100)

            val dialog =
                PickerDateTimeDialog.newInstance(
                    true,
                    dob,
                    minDate,
                    maxDate,
                    null,
                    null,
                    false,
                    false
                )
            dialog.setListener(object : CallbackBirthday {
                // Stores the picked year, month and day for validation and for the next seed, then
                // writes the date into the field formatted as yyyy/MM/dd.
                override fun onAddDate(pickerDate: PickerDateDTO) {
                    val calendar = Calendar.getInstance()
                    yearStartOuting = pickerDate.year
                    monthStartOuting = pickerDate.month
                    dayStartOuting = pickerDate.day
                    calendar.run {
                        this.time = pickerDate.date
                        binding?.tvGoingOutDate?.value =
                            parseDateToString(this.time, "yyyy/MM/dd")
                    }
                }
            })
            dialog.show(childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * Same limits as the start picker, so the earliest allowed return date is today, not the
     * going-out date. validateConfirmOverNightReport is what enforces the order.
     */
    private fun showPickerEndOuting() {
        context?.run {
            val dob =
                "${yearEndOuting}/${toTwoChar(monthEndOuting.toString())}/${
                    toTwoChar(
                        dayEndOuting.toString()
                    )
                }"

            val minDate = Calendar.getInstance()

            val maxDate = Calendar.getInstance()
            maxDate.set(Calendar.YEAR, 2100)

            val dialog =
                PickerDateTimeDialog.newInstance(
                    true,
                    dob,
                    minDate,
                    maxDate,
                    null,
                    null,
                    false,
                    false
                )
            dialog.setListener(object : CallbackBirthday {
                // Updates the return date fields that validateConfirmOverNightReport compares
                // against the start, then shows the date as yyyy/MM/dd.
                override fun onAddDate(pickerDate: PickerDateDTO) {
                    val calendar = Calendar.getInstance()
                    yearEndOuting = pickerDate.year
                    monthEndOuting = pickerDate.month
                    dayEndOuting = pickerDate.day
                    calendar.run {
                        this.time = pickerDate.date
                        binding?.tvReturnDate?.value = parseDateToString(this.time, "yyyy/MM/dd")
                    }
                }
            })
            dialog.show(childFragmentManager, "PickerDateTimeDialog")
        }
    }

    /**
     * Any field edit re-checks the save-template button. It is enabled only when the trimmed full
     * name is non-empty, so a name of only spaces disables it.
     */
    override fun onEdit(view: View, isEdit: Boolean) {
        binding?.let { binding ->
            binding.btnSaveTemplate?.run {
                isEnabled = !binding.tvFullName.value?.trim().isNullOrEmpty()
            }
        }
    }

    override fun onEditRequired(view: View, isRequired: Boolean) {
        super.onEditRequired(view, isRequired)
    }

    override fun onFocusView(view: View) {
        super.onFocusView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the views are not held beyond the view lifecycle.
        // Later callbacks then see null and do nothing.
        binding = null
    }
}
