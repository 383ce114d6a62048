/*
 * Shows a read-only confirmation screen for a friend's overnight stay, built from an
 * OverNightDetailDTO handed in through newInstance, and submits it as a FriendAccommodationRequest
 * when the user confirms. onCreateView first injects dependencies, then obtains the view model and
 * inflates the binding. init fills every row and builds the request from the same DTO.
 * setupObserveModelView reacts to the view model's results: success, errors, token expiry, no
 * connection and move-out. The binding lives only between onCreateView and onDestroyView.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.ConfirmFriendAccommodationLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.event.LogoutEvent
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.parseDateToString
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.model.request.FriendAccommodationRequest
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView
import vn.com.calsazo.androidapp.utils.AlertUtils

class ConfirmFriendAccommodationFragment : BaseMVVMFragment<OvernightReportModelView>() {
    /**
     * Nullable because it is created in onCreateView and cleared in onDestroyView, so every use
     * goes through a safe call.
     */
    private var binding: ConfirmFriendAccommodationLayoutBinding? = null
    /**
     * Set only by newInstance through the argumentNullable delegate; when it is null, init returns
     * at once, leaving the rows empty and request null.
     */
    private var mFriendAccommodationRequest: OverNightDetailDTO? by argumentNullable()
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var fragmentAggregator: FragmentAggregator
    @Inject
    lateinit var userCtrl: UserCtrl
    private val component: FragmentComponent by bindComponent()
    /**
     * Built in init from the DTO; while it is still null, tapping confirm sends nothing.
     */
    private var request: FriendAccommodationRequest? = null

    companion object {
        fun newInstance(friendAccommodationRequest: OverNightDetailDTO): ConfirmFriendAccommodationFragment {
            val fragment = ConfirmFriendAccommodationFragment()
            fragment.mFriendAccommodationRequest = friendAccommodationRequest
            return fragment
        }
    }

    /**
     * Injection must run before ViewModelProvider because viewModelFactory is lateinit and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        component.inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[OvernightReportModelView::class.java]
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ConfirmFriendAccommodationLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun init(view: View) {
        val friendAccommodation = mFriendAccommodationRequest ?: return
        binding?.apply {
            textViewFriendName.setValue(friendAccommodation.friendName)

            val relationshipValue = getRelationValue(
                friendAccommodation.relationshipType,
                friendAccommodation.relationship
            )
            textViewRelationship.setValue(relationshipValue)

            // A null or empty address shows the "none" label instead of a blank value.
            textViewFriendAddress.setValue(
                if (friendAccommodation.friendAddress.isNullOrEmpty()) getString(R.string.label_action_none) else friendAccommodation.friendAddress
            )
            textViewAccommodationStartDate.text = friendAccommodation.stayDateStart
            // Only stayDays == 1 picks the one-night label; any other value, including null or 3,
            // shows the two-night label.
            textViewStaysDay.text = if (friendAccommodation.stayDays == 1) getString(R.string.label_one_night_stays) else getString(R.string.label_two_night_stays)

            textViewScheduledAdmissionTime.text = if (friendAccommodation.admissionTime.isNullOrEmpty()) getString(R.string.label_action_none) else friendAccommodation.admissionTime
            textViewScheduledTimeToLeave.text = if (friendAccommodation.exitTime.isNullOrEmpty()) getString(R.string.label_action_none) else friendAccommodation.exitTime
            // Only 1 shows yes; 0 and null both show no.
            textViewDayOneEvening.setValue(if(friendAccommodation.dayOneEvening == 1) getString(R.string.label_action_yes) else getString(R.string.label_action_no))

            // 1 and 2 choose between the two "yes, morning" labels, and every other value, null
            // included, shows no, because this when has no null branch.
            textViewDayTwoMorning.setValue(
                when (friendAccommodation.dayTwoMorning) {
                    1 -> getString(R.string.label_yes_morning_jp)
                    2 -> getString(R.string.label_yes_morning_eu)
                    else -> getString(R.string.label_action_no)
                }
            )
            // Here null is kept apart from 0: null shows the "none" label, while 0 or any value
            // other than 1 shows no.
            textViewDayTwoEvening.setValue(
                when (friendAccommodation.dayTwoEvening) {
                    1 -> getString(R.string.label_action_yes) // Yes
                    null -> getString(R.string.label_action_none)
                    else -> getString(R.string.label_action_no) // No
                }
            )

            textViewDayThreeMorning.setValue(
                when (friendAccommodation.dayThreeMorning) {
                    1 -> getString(R.string.label_yes_morning_jp)
                    2 -> getString(R.string.label_yes_morning_eu)
                    null -> getString(R.string.label_action_none)
                    else ->  getString(R.string.label_action_no) // No
                }
            )

            // A one-night stay hides the day-two evening and day-three morning rows, since those
            // meals fall after check-out.
            if (friendAccommodation.stayDays != 1) {
                textViewDayThreeMorning.makeVisible()
                textViewDayThreeMorning.makeVisible()
            } else {
                textViewDayThreeMorning.makeGone()
                textViewDayTwoEvening.makeGone()
            }
            // The reception date is the device's current date in its default time zone, formatted
            // as yyyy/MM/dd.
            val calendar = Calendar.getInstance()
            textViewReceptionDate.text = calendar.time.parseDateToString("yyyy/MM/dd")
            textViewPersonCreateName.text = userCtrl.user.name
            textViewRoomNumber.text = userCtrl.user.roomNumber

            // Nulls are replaced before sending: text fields become "", stayDays becomes 1, and
            // the meal and futon flags become 0, while relationshipType and dayThreeMorning pass
            // through unchanged and may stay null.
            request = FriendAccommodationRequest(
                friendName = friendAccommodation.friendName ?: "",
                relationshipType = friendAccommodation.relationshipType,
                relationship = friendAccommodation.relationship ?: "",
                friendAddress = friendAccommodation.friendAddress ?: "",
                stayDateStart = friendAccommodation.stayDateStart ?: "",
                stayDays = friendAccommodation.stayDays ?: 1,
                admissionTime = friendAccommodation.admissionTime ?: "",
                exitTime = friendAccommodation.exitTime ?: "",
                dayOneEvening = friendAccommodation.dayOneEvening ?: 0,
                dayTwoMorning = friendAccommodation.dayTwoMorning ?: 0,
                dayTwoEvening = friendAccommodation.dayTwoEvening ?: 0,
                dayThreeMorning = friendAccommodation.dayThreeMorning,
                futonLease = friendAccommodation.futonLease ?: 0
            )

            // Value text is drawn in black on the rows that use setValue.
            textViewFriendName.setTvValueColor(R.color.black)
            textViewFriendAddress.setTvValueColor(R.color.black)
            textViewDayOneEvening.setTvValueColor(R.color.black)
            textViewDayTwoMorning.setTvValueColor(R.color.black)
            textViewDayTwoEvening.setTvValueColor(R.color.black)
            textViewDayThreeMorning.setTvValueColor(R.color.black)
            textViewRelationship.setTvValueColor(R.color.black)

            // The click sends the request prepared above; the screen reacts to the outcome through
            // the observers in setupObserveModelView.
            tvConfirm.reactiveClick {
                request?.let {
                    viewModel?.createFriendAccommodation(it)
                }
            }

            // Hides the keyboard first, then goes back through the activity's back dispatcher, so
            // any registered back callbacks still run.
            tvCancel.reactiveClick {
                hideKeyboard(mMainActivity)
                mMainActivity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Maps the stored relationship code to a localized label. For "others" it shows the free-text
     * relationship, for example "cousin", or the "none" label when that text is null; an unknown
     * or null code also gives the "none" label.
     */
    private fun getRelationValue(relationshipType: String?, relationShip: String?) : String {
        return when(relationshipType) {
            "father" -> getString(R.string.label_friend_relationship_father)
            "mother" -> getString(R.string.label_friend_relationship_mother)
            "older_sister" -> getString(R.string.label_friend_relationship_sister)
            "older_brother" -> getString(R.string.label_friend_relationship_brother)
            "younger_sister" -> getString(R.string.label_friend_relationship_young_sister)
            "younger_brother" -> getString(R.string.label_friend_relationship_young_brother)
            "friends" -> getString(R.string.label_friend_relationship_friend)
            "others" -> relationShip ?: getString(R.string.label_action_none)
            else -> getString(R.string.label_action_none)
        }
    }

    /**
     * The success observer reads the mvvmModelView parameter, while the other observers read the
     * viewModel property; all of them are tied to this fragment's lifecycle.
     */
    override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
        mvvmModelView?.onCreateOverNightReportSuccess?.observe(this, {
            // On success, clears three back-stack entries, then posts
            // FetchOverNightReportEvent(true) to EventBus subscribers.
            mMainActivity?.clearBackStackWithCount(3)
            EventBus.getDefault().post(FetchOverNightReportEvent(true))
        })

        viewModel?.onCreateOverNightReportError?.observe(this, {
            context?.let { context ->
                AlertUtils.showAlert(context, message = it.message)
            }
        })

        // The alert appears only while the fragment is attached to a context, but the LogoutEvent
        // is posted in every case.
        viewModel?.onTokenExpired?.observe(this, { message ->
            context?.let {
                AlertUtils.showAlert(mMainActivity, message = message)
            }
            EventBus.getDefault().post(LogoutEvent())
        })

        viewModel?.onNoInternet?.observe(this, {
            AlertUtils.showAlert(mMainActivity, message = getString(R.string.msg_no_internet_connection))
        })

        // A move-out result shows no alert here; it posts a LogoutEvent flagged as kick-out and
        // move-out and passes along the server's message.
        viewModel?.onMoveOut?.observe(this, {
            EventBus.getDefault().post(
                LogoutEvent(
                    isKickOut = true,
                    isMoveOut = true,
                    message = it.message
                )
            )
        })
    }

    /**
     * The binding is dropped after super so it holds no views once they are destroyed, because the
     * fragment can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
