/*
 * Shows the user profile returned by UserModelView and opens the avatar and edit screens from it.
 * onCreateView injects dependencies, builds the view model through the injected factory and
 * inflates the binding. init then wires the toolbar, avatar tap and pull-to-refresh and requests
 * the profile. Each non-null profile the view model emits is saved through userCtrl and written
 * into the rows by dataSet. While the fragment is started, sticky profile or avatar update events
 * trigger a reload. The binding exists only between onCreateView and onDestroyView, so every use
 * goes through a null-safe call.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ProfileLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.UpdateAvatarEvent
import vn.com.calsazo.androidapp.event.UpdateMyProfileEvent
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.loadCircleCrop
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.UserDTO
import vn.com.calsazo.androidapp.modelview.UserModelView

class ProfileFragment : BaseMVVMFragment<UserModelView>() {

    @Inject
    lateinit var userCtrl: UserCtrl

    @Inject
    lateinit var fragmentAggregator: FragmentAggregator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FragmentComponent by bindComponent()
    private var binding: ProfileLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first because viewModelFactory is lateinit and is read on the next
        // line; reading it before injection throws UninitializedPropertyAccessException.
        component.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(UserModelView::class.java)
        // Passing false leaves attaching the root to the fragment framework, which adds the
        // returned view itself.
        binding = ProfileLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any pending sticky update event immediately, so changes made
        // on another screen while this one was stopped are picked up on return.
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onStart; non-sticky events posted while stopped are not
        // received.
        EventBus.getDefault().unregister(this)
    }

    override fun init(view: View) {
        binding?.also {
            setToolbarBinding(it.toolbarView)
            initTopBar()

            it.avatarContain.reactiveClick {
                fragmentAggregator.openUpdateAvatar()
            }

            it.refreshTrigger.apply {
                setColorSchemeResources(R.color.colorPrimary)
                setOnRefreshListener {
                    // The spinner is cleared at once rather than when the fetch finishes, so no
                    // progress is shown while the reload runs.
                    it.refreshTrigger.isRefreshing = false
                    viewModel?.getUserProfile()
                }
            }
            // The result does not come back here; it arrives through the onGetUserProfile observer
            // set up in setupObserveModelView.
            viewModel?.getUserProfile()
        }
    }

    override fun setupObserveModelView(mvvmModelView: UserModelView) {
        viewModel?.onGetUserProfile?.observe(this, {
            // A null emission is ignored, so the screen keeps whatever was shown before and
            // nothing is saved.
            if (it == null) return@observe
            userCtrl.saveUser(it)
            dataSet(it)
        })
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateMyProfileEvent(event: UpdateMyProfileEvent) {
        // If the fragment is not attached, the sticky event is left in place and handled on the
        // next registration.
        if (!isAdded) return
        viewModel?.getUserProfile()
        // Removing the sticky event after handling stops it from causing another reload on every
        // later onStart.
        EventBus.getDefault().removeStickyEvent(UpdateMyProfileEvent::class.java)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateAvatarEvent(event: UpdateAvatarEvent) {
        if (!isAdded) return
        viewModel?.getUserProfile()
        EventBus.getDefault().removeStickyEvent(UpdateAvatarEvent::class.java)
    }

    private fun initTopBar() {
        binding?.also { fragmentBinding ->

            fragmentBinding.toolbarView?.also {
                setToolbarBinding(it)
                setTitleScreen(R.string.label_profile)
                setRightText(getString(R.string.label_action_change))
                it.tvRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.dodgerBlue))
                it.tvRight.reactiveClick {
                    fragmentAggregator.openEditProfile()
                }
            }
        }

        // The back button is shown even when the binding is null, since it sits outside the
        // binding block.
        showBackButton()
    }

    private fun dataSet(userDTO: UserDTO) {
        binding?.also {

            it.avatar.loadCircleCrop(userDTO.avatarPath)

            // Each row gets the none label as its second argument, the fallback text for that row.
            it.phoneContain.setValue(userDTO.phoneNumber, getString(R.string.label_action_none))
            it.birthdayContain.setValue(userDTO.getUserBirthday(), getString(R.string.label_action_none))
            it.bloodTypeContain.setValue(userDTO.bloodType, getString(R.string.label_action_none))

            it.fullNameContain.setValue(userDTO.name, getString(R.string.label_action_none))
            it.furiganaContain.setValue(userDTO.furigana, getString(R.string.label_action_none))

            it.emergencyRelationsContain.setValue(userDTO.emergencyContactRelationship, getString(R.string.label_action_none))
            it.emergencyAddressContain.setValue(userDTO.emergencyContactAddress, getString(R.string.label_action_none))
            it.emergencyPhoneContain.setValue(userDTO.emergencyContactPhoneNumber, getString(R.string.label_action_none))
            it.emergencyContactContain.setValue(userDTO.emergencyContactName, getString(R.string.label_action_none))
            it.emergencyJobContain.setValue(userDTO.emergencyContactJob, getString(R.string.label_action_none))
            it.emergencyWorkplaceContain.setValue(userDTO.emergencyContactWorkplace, getString(R.string.label_action_none))

            it.allergiesEtcContain.setValue(userDTO.allergiesEtc, getString(R.string.label_action_none))

            // Stays the none label when employmentStatus is not 1, 2 or 3. In that case the major
            // row keeps the visibility and label it already had. Example: status 2 shows the
            // worker label and hides the major row.
            var employmentStatusString = getString(R.string.label_action_none)

            // employment status codes: 2 = worker, 1 = student, 3 = pre-student
            when(userDTO.employmentStatus) {
                2 -> {
                    employmentStatusString = getString(R.string.label_worker)
                    it.majorOrDepartmentContain.makeGone()
                }
                1 -> {
                    employmentStatusString = getString(R.string.label_student)
                    it.majorOrDepartmentContain.makeVisible()
                }
                3 -> {
                    employmentStatusString = getString(R.string.label_pre_student)
                    it.majorOrDepartmentContain.makeVisible()
                    // Only case 3 changes the row label; cases 1 and 2 leave whatever label the
                    // row already has.
                    it.majorOrDepartmentContain.setLabel(getString(R.string.label_department_course_name))
                }
            }

            // The value is written even when case 2 has hidden the row.
            it.majorOrDepartmentContain.setValue(userDTO.majorOrDepartment, getString(R.string.label_action_none))
            it.employmentStatusContain.setValue(employmentStatusString, getString(R.string.label_action_none))

            it.employmentNameContain.setValue(userDTO.employmentName, getString(R.string.label_action_none))
            it.infectiousDiseaseContain.setValue(
                (when(userDTO.infecriousDisease) {
                    1 -> getString(R.string.label_action_yes)
                    else -> getString(R.string.label_action_no)
                }),
                getString(R.string.label_action_none))

            it.tuberculosisContain.setValue(
                (when (userDTO.tuberculosisConfirmation) {
                    1 -> getString(R.string.label_action_yes)
                    else -> getString(R.string.label_action_no)
                }),
                getString(R.string.label_action_none))
            it.specialItemDailyContain.setValue(userDTO.specialItemsDaily, getString(R.string.label_action_none))
            it.tvContractStartDate.text = userDTO.getContractStartDate()
            it.tvContractEndDate.text = userDTO.getContractEndDate()

            // A null divisionKanjiName leaves the previous text in place, unlike the next three
            // fields, which are cleared to an empty string on null.
            userDTO.divisionKanjiName?.let { divisionKanjiName ->
                it.tvKanjiName.text = divisionKanjiName.trim()
            }

            it.tvRoomNumber.text = userDTO.roomNumber ?: ""
            it.tvOfficeCode.text = userDTO.officeCode ?: ""
            it.tvContractNumber.text = userDTO.contractNumber ?: ""

            // The scroll content is revealed only once a profile has been filled in.
            it.scrollView.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; later callbacks then reach null-safe
        // calls and do nothing.
        binding = null
    }
}
