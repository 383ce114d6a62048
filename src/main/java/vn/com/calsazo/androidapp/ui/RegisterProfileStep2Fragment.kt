/*
 * Shows the second registration profile step: two yes/no health confirmations, allergy and notes
 * fields, emergency contact inputs and a privacy checkbox. After the view is inflated, init wires
 * the listeners and reports the page to the parent. The host then calls validateData, getData or
 * fillData on it. Those three methods, the callback and isCheckedPrivacy all read the same
 * binding, which exists only between onCreateView and onDestroyView. Outside that window they fall
 * back to false, null or doing nothing.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale
import javax.inject.Inject
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseFragment
import vn.com.calsazo.androidapp.databinding.RegisterProfileStep2LayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.model.RegisterInfoDTO
import vn.com.calsazo.androidapp.views.InputView

class RegisterProfileStep2Fragment : BaseFragment() {

    companion object {
        /**
         * The callback can only be supplied here, so a fragment created any other way never
         * reports checkbox changes.
         */
        fun newInstance(callback: CallBackCheckbox) =
            RegisterProfileStep2Fragment().apply {
                this.callback = callback
            }
    }

    /**
     * Cleared in onDestroyView; every reader uses a safe call, so methods called without a view
     * return their fallback instead of throwing.
     */
    private var binding: RegisterProfileStep2LayoutBinding? = null

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    private val component: FragmentComponent by bindComponent()

    private var callback: CallBackCheckbox? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before inflation, so fragmentAggregator is ready by the time the click
        // listeners in init can fire.
        component.inject(this@RegisterProfileStep2Fragment)
        binding = RegisterProfileStep2LayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        binding?.apply {
            // Checking one radio of a pair unchecks the other, so both listeners of the pair fire.
            // Each one restores the label text, turns it black and hides the error that
            // validateData may have shown.
            radioBtnInfectiousYes.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
                lblInfectious.text = getText(R.string.label_infectious_disease_confirmation)
                updateStatusTitleRequired(true, lblInfectious, tvInfectiousError)
            }
            radioBtnInfectiousNo.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
                lblInfectious.text = getText(R.string.label_infectious_disease_confirmation)
                updateStatusTitleRequired(true, lblInfectious, tvInfectiousError)
            }
            radioBtnTuberculosisYes.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
                lblTuberculosis.text = getText(R.string.label_tuberculosis_confirmation)
                updateStatusTitleRequired(true, lblTuberculosis, tvTuberculosisError)
            }
            radioBtnTuberculosisNo.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
                lblTuberculosis.text = getText(R.string.label_tuberculosis_confirmation)
                updateStatusTitleRequired(true, lblTuberculosis, tvTuberculosisError)
            }
            tvAllergyInfo.setOnClickListener {
                // The number is passed as given to openWebView; the allergy link sends 2 and the
                // privacy link sends 1.
                fragmentAggregator.openWebView(2)
            }
            tvOpenPrivacy.setOnClickListener {
                fragmentAggregator.openWebView(1)
            }

            // Each checkbox toggle, including the one made by fillData, pushes the current state
            // to the callback.
            checkbox.setOnCheckedChangeListener { compoundButton, b ->
                callback?.isChecked(isCheckedPrivacy())
            }
            // Sends the starting state once, so the host knows it before the user touches the
            // checkbox.
            callback?.isChecked(isCheckedPrivacy())

            (parentFragment as PageCreationListener).onPageCreated(1)
        }
    }

    /**
     * Returns false when there is no view.
     */
    fun isCheckedPrivacy(): Boolean{
        return binding?.checkbox?.isChecked ?: false
    }

    /**
     * Checks every rule instead of stopping at the first failure, so all error messages appear at
     * once. Any failure makes the result false.
     */
    public fun validateData(): Boolean {
        var isValid = false
        binding?.apply {
            // The infix and evaluates both sides, unlike &&, so both radio groups show their error
            // when neither is answered.
            isValid =
                (radioBtnInfectiousYes.isChecked || radioBtnInfectiousNo.isChecked).apply {
                    if (!this) {
                        tvInfectiousError.text =
                            getString(R.string.error_infectious_disease_confirmation)
                        updateStatusTitleRequired(false, lblInfectious, tvInfectiousError)
                    }
                } and
                        (radioBtnTuberculosisYes.isChecked || radioBtnTuberculosisNo.isChecked).apply {
                            if (!this) {
                                tvTuberculosisError.text =
                                    getString(R.string.error_tuberculosis_confirmation)
                                updateStatusTitleRequired(false, lblTuberculosis, tvTuberculosisError)
                            }
                        }
            // Example: with limitInput 500 and 501 characters, the limit error is shown and the
            // result becomes false. At or under the limit, the error is cleared and the earlier
            // result is kept.
            isValid = if(this.allergiesContain.inputLength > this.allergiesContain.limitInput) {
                this.allergiesContain.setError(
                    getString(R.string.field_reach_limit,
                        this.allergiesContain.labelValue,
                        this.allergiesContain.limitInput.toString()))
                false
            }
            else {
                this.allergiesContain.setError("")
                isValid
            }
            // validateEditTextValue returns only false or null, so the elvis keeps the running
            // result for valid fields and can never turn a failure back into success.
            isValid = validateEditTextValue(emergencyContactContain) ?: isValid
            isValid = validateEditTextValue(emergencyPhoneContain) ?: isValid
            isValid = validateEditTextValue(emergencyRelationsContain) ?: isValid
            isValid = validateEditTextValue(emergencyJobContain) ?: isValid
            isValid = validateEditTextValue(emergencyWorkplaceContain) ?: isValid
            // Even when every field passes, the privacy checkbox must be ticked.
            if(!checkbox.isChecked)
                isValid = false
        }
        return isValid
    }

    // Returns false when the field is invalid, null otherwise
    private fun validateEditTextValue(inputView: InputView) : Boolean? {
        // Null means no objection, so callers can merge the result with the elvis operator.
        var isValid : Boolean? = null
        binding?.apply {
            inputView.value.apply {
                if (this.isEmpty()) {
                    // Picks the required-field message by view id. The relations field has its own
                    // message, and any other InputView gets no message but still fails.
                    when(inputView.id) {
                        emergencyContactContain.id -> {
                            inputView.setError(getString(R.string.field_required, getString(R.string.label_emergency_profile_contact_name).lowercase(Locale.getDefault())))
                        }
                        emergencyPhoneContain.id -> {
                            inputView.setError(getString(R.string.field_required, getString(R.string.label_emergency_profile_phone_number).lowercase(Locale.getDefault())))
                        }
                        emergencyRelationsContain.id -> {
                            inputView.setError(getString(R.string.msg_please_enter_emergency_contact_relations))
                        }
                        emergencyJobContain.id -> {
                            inputView.setError(getString(R.string.field_required, getString(R.string.label_emergency_profile_contact_occupation).lowercase(Locale.getDefault())))
                        }
                        emergencyWorkplaceContain.id -> {
                            inputView.setError(getString(R.string.field_required, getString(R.string.label_emergency_profile_contact_workplace).lowercase(Locale.getDefault())))
                        }
                        else -> {}
                    }
                    isValid = false
                }
                else if(inputView.inputLength > inputView.limitInput) {
                    inputView.setError(getString(R.string.field_reach_limit,
                        inputView.labelValue,
                        inputView.limitInput.toString()))
                    isValid = false
                } else {
                    // Clears any earlier error once the field is valid.
                    inputView.setError("")
                }
            }
        }
        return isValid
    }

    /**
     * Encodes each yes/no pair as 1 for Yes, 2 for No and null when neither is checked; fillData
     * reads back the same codes.
     */
    fun getData(): RegisterInfoDTO? {
        binding?.apply {
              return RegisterInfoDTO(
                  infecriousDisease = if (radioBtnInfectiousYes.isChecked) 1 else if(radioBtnInfectiousNo.isChecked) 2 else null ,
                  tuberculosisConfirmation = if (radioBtnTuberculosisYes.isChecked) 1 else if(radioBtnTuberculosisNo.isChecked) 2 else null,
                  allergiesEtc = allergiesContain.value,
                  specialItemsDaily = otherSpecialNotesContain.value,
                  emergencyContactName = emergencyContactContain.value,
                  emergencyContactRelationship = emergencyRelationsContain.value,
                  emergencyContactPhoneNumber = emergencyPhoneContain.value,
                  emergencyContactAddress = emergencyAddressContain.value,
                  emergencyContactJob = emergencyJobContain.value,
                  emergencyContactWorkplace = emergencyWorkplaceContain.value)
        }
        // Reached only when the view has been destroyed or not yet created.
        return null
    }


    /**
     * When there is no context the label colour stays unchanged, but the error visibility is still
     * updated.
     */
    private fun updateStatusTitleRequired(isPassed: Boolean, tv: TextView, tvError:TextView) {
        when (isPassed) {
            true -> {
                context?.let { ContextCompat.getColor(it, R.color.black) }
                    ?.let { tv.setTextColor(it) }
                tvError.visibility = View.GONE
            }
            false -> {
                context?.let { ContextCompat.getColor(it, R.color.orangeRed) }
                    ?.let { tv.setTextColor(it) }
                tvError.visibility = View.VISIBLE
            }
        }
    }

    fun fillData(localRegisterData: LocalRegisterData) {
        // Data arriving before the view exists or after the fragment is detached is dropped, not
        // queued.
        if(!isAdded || view == null)
            return
        binding?.run {
            localRegisterData.registerInfo?.let { infoDTO ->
                when(infoDTO.infecriousDisease) {
                    1 -> radioBtnInfectiousYes.isChecked = true
                    2 -> radioBtnInfectiousNo.isChecked = true
                    else -> {}
                }
                when(infoDTO.tuberculosisConfirmation) {
                    1 -> radioBtnTuberculosisYes.isChecked = true
                    2 -> radioBtnTuberculosisNo.isChecked = true
                    else -> {}
                }
                // The emergency address and other notes fields are restored here too, even though
                // validateData never checks them.
                allergiesContain.value = infoDTO.allergiesEtc
                otherSpecialNotesContain.value = infoDTO.specialItemsDaily
                emergencyContactContain.value = infoDTO.emergencyContactName
                emergencyRelationsContain.value = infoDTO.emergencyContactRelationship
                emergencyPhoneContain.value = infoDTO.emergencyContactPhoneNumber
                emergencyAddressContain.value = infoDTO.emergencyContactAddress
                emergencyJobContain.value = infoDTO.emergencyContactJob
                emergencyWorkplaceContain.value = infoDTO.emergencyContactWorkplace
                // Ticks the checkbox whenever saved info exists, and through its listener tells
                // the callback it is checked.
                checkbox.isChecked = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not held past the view's
        // lifetime.
        binding = null
    }

    /**
     * Implemented by the host to receive the privacy checkbox state on each change and once during
     * init.
     */
    public interface CallBackCheckbox{
        fun isChecked(value: Boolean)
    }
}
