/*
 * Shows one friend overnight-stay report and lets the user leave or open its edit screen.
 * onCreateView injects dependencies, then builds the view model and the view binding. init wires
 * the two buttons and requests the report detail for the id held in the arguments. The view
 * model's success LiveData feeds setUpData, which turns numeric codes and relationship keys into
 * localized labels on each row. The binding is nullable and cleared in onDestroyView, so every
 * view access goes through safe calls.
 */
package vn.com.calsazo.androidapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.base.BaseMVVMFragment
import vn.com.calsazo.androidapp.databinding.FriendAccommodationDetailLayoutBinding
import vn.com.calsazo.androidapp.di.FragmentComponent
import vn.com.calsazo.androidapp.di.ViewModelFactory
import vn.com.calsazo.androidapp.event.FetchOverNightReportEvent
import vn.com.calsazo.androidapp.ext.argumentNullable
import vn.com.calsazo.androidapp.ext.bindComponent
import vn.com.calsazo.androidapp.ext.formatDatetime
import vn.com.calsazo.androidapp.ext.makeGone
import vn.com.calsazo.androidapp.ext.makeVisible
import vn.com.calsazo.androidapp.ext.reactiveClick
import vn.com.calsazo.androidapp.helper.FragmentAggregator
import vn.com.calsazo.androidapp.helper.UserCtrl
import vn.com.calsazo.androidapp.model.OverNightDetailDTO
import vn.com.calsazo.androidapp.modelview.OvernightReportModelView

class FriendAccommodationDetailFragment : BaseMVVMFragment<OvernightReportModelView>() {

  @Inject
  lateinit var fragmentAggregator: FragmentAggregator

  @Inject
  lateinit var userCtrl: UserCtrl

  @Inject
  lateinit var viewModelFactory: ViewModelFactory


  /**
   * Report id read through the argument delegate; when it is null no detail is requested and Edit
   * opens with -1.
   */
  private var friendAccommodationId: Int? by argumentNullable()

  private val component: FragmentComponent by bindComponent()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Must run before the next statement, because viewModelFactory is lateinit and would throw if
    // read before injection.
    component.inject(this)
    viewModel =
      ViewModelProvider(this, viewModelFactory).get(OvernightReportModelView::class.java)
    binding =
      FriendAccommodationDetailLayoutBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun init(view: View) {
    // Cancel posts the event with false so subscribers refetch the overnight reports, then goes
    // back through the activity's back dispatcher.
    binding?.tvCancel?.reactiveClick {
      // post event to fetch overnight reports again
      EventBus.getDefault().post(FetchOverNightReportEvent(false))
      // go back
      mMainActivity?.onBackPressedDispatcher?.onBackPressed()
    }
    // open edit friend accommodation
    binding?.tvEdit?.reactiveClick {
      // Falls back to -1 when no id was passed, so the edit screen must cope with that value.
      fragmentAggregator.openEditFriendAccommodation(true, friendAccommodationId ?: -1)
    }

    // The result is not returned here; it arrives later through onGetOverNightReportDetailSuccess
    // and is rendered by setUpData.
    friendAccommodationId?.let { viewModel?.getOverNightReportDetail(it) }

  }

  override fun setupObserveModelView(mvvmModelView: OvernightReportModelView?) {
    // Every emitted detail re-renders all rows from scratch.
    mvvmModelView?.onGetOverNightReportDetailSuccess?.observe(this, Observer {
      setUpData(it)
    })
  }

  /**
   * Set in onCreateView and nulled in onDestroyView; setUpData silently does nothing when it runs
   * without a view.
   */
  private var binding: FriendAccommodationDetailLayoutBinding? = null

  private fun setUpData(overNightReportDetailDTO: OverNightDetailDTO) {
    binding?.let {
      // Value colours are forced to black before any text is set.
      it.textViewFriendName.setTvValueColor(R.color.black)
      it.textViewFriendAddress.setTvValueColor(R.color.black)
      it.textViewDayOneEvening.setTvValueColor(R.color.black)
      it.textViewDayTwoMorning.setTvValueColor(R.color.black)
      it.textViewDayTwoEvening.setTvValueColor(R.color.black)
      it.textViewDayThreeMorning.setTvValueColor(R.color.black)
      it.textViewFriendRelationship.setTvValueColor(R.color.black)

      it.textViewFriendName.setValue(overNightReportDetailDTO.friendName)

      it.textViewFriendRelationship.setValue(
        getRelationValue(
          overNightReportDetailDTO.relationshipType,
          overNightReportDetailDTO.relationship
        )
      )
      // A null or empty address shows the "none" label instead of a blank row.
      it.textViewFriendAddress.setValue(
        if (!overNightReportDetailDTO.friendAddress.isNullOrEmpty()) {
          overNightReportDetailDTO.friendAddress
        } else {
          getString(R.string.label_action_none)
        }
      )
      // Edit is enabled only for an active report and drawn in the dimmer colour otherwise; the
      // colour step is skipped when the fragment has no context.
      it.tvEdit.isEnabled = overNightReportDetailDTO.isActive
      context?.let { context ->
        it.tvEdit.setTextColor(
          ContextCompat.getColor(
            context,
            if (overNightReportDetailDTO.isActive) {
              R.color.dodgerBlue
            } else {
              R.color.dodgerBlue30
            }
          )
        )
      }

      // scheduled period
      it.textViewAccommodationStartDate.text = overNightReportDetailDTO.stayDateStart?.replace(
        "-",
        "/"
      )
      // Only a value of exactly 1 gives the one-night label; 2, null or any other value gives the
      // two-night label.
      it.textViewStaysDay.text =
        if (overNightReportDetailDTO.stayDays == 1) {
          getString(R.string.label_one_night_stays)
        } else {
          getString(R.string.label_two_night_stays)
        }

      // Uses the same test as the label above, so a one-night stay hides the day-two evening and
      // day-three morning rows, and any other value shows them.
      if (overNightReportDetailDTO.stayDays != 1) {
        it.textViewDayThreeMorning.makeVisible()
        it.textViewDayTwoEvening.makeVisible()
      } else {
        it.textViewDayThreeMorning.makeGone()
        it.textViewDayTwoEvening.makeGone()
      }

      // Null or empty times show the "none" label.
      it.textViewScheduledAdmissionTime.text = if (overNightReportDetailDTO.admissionTime.isNullOrEmpty()) {
        getString(R.string.label_action_none)
      } else {
        overNightReportDetailDTO.admissionTime
      }
      it.textViewScheduledTimeToLeave.text = if (overNightReportDetailDTO.exitTime.isNullOrEmpty()) {
        getString(R.string.label_action_none)
      } else {
        overNightReportDetailDTO.exitTime
      }

      // Only 1 means yes; 0, null or any other code shows no.
      it.textViewDayOneEvening.setValue(
        if (overNightReportDetailDTO.dayOneEvening == 1) {
          getString(R.string.label_action_yes)
        } else {
          getString(R.string.label_action_no)
        }
      )
      // Code 1 maps to the jp morning label, 2 to the eu morning label, and anything else, null
      // included, to no.
      it.textViewDayTwoMorning.setValue(
        when (overNightReportDetailDTO.dayTwoMorning) {
          1 -> getString(R.string.label_yes_morning_jp)
          2 -> getString(R.string.label_yes_morning_eu)
          else -> getString(R.string.label_action_no)
        }
      )

      // Unlike day one, null is kept apart from 0 here: null shows "none", 1 shows yes, and any
      // other value shows no.
      it.textViewDayTwoEvening.setValue(
        if (overNightReportDetailDTO.dayTwoEvening == null) {
          getString(R.string.label_action_none)
        } else {
          if (overNightReportDetailDTO.dayTwoEvening == 1) {
            getString(R.string.label_action_yes)
          } else {
            getString(R.string.label_action_no)
          }
        }
      )

      // Null shows "none"; otherwise it uses the same 1/2 code mapping as the day-two morning row.
      it.textViewDayThreeMorning.setValue(
        if (overNightReportDetailDTO.dayThreeMorning == null) {
          getString(R.string.label_action_none)
        } else {
          when (overNightReportDetailDTO.dayThreeMorning) {
            1 -> getString(R.string.label_yes_morning_jp)
            2 -> getString(R.string.label_yes_morning_eu)
            else -> getString(R.string.label_action_no)
          }
        }
      )

      // The created date is rewritten from the yyyy-MM-dd pattern to the yyyy/MM/dd pattern by the
      // formatDatetime extension.
      it.textViewReceptionDate.text = overNightReportDetailDTO.created.formatDatetime("yyyy-MM-dd", "yyyy/MM/dd")
      it.textViewPersonCreateName.text = overNightReportDetailDTO.personName
      it.textViewRoomNumber.text = overNightReportDetailDTO.roomNumber

    }
  }

  /**
   * get relation text for display on UI
   */
  private fun getRelationValue(relationshipType: String?, relationShip: String?): String? {
    // Assigned exactly once in each when branch, so the compiler can prove it is set before
    // return. Known type keys map to fixed labels, while "others" and unknown types show the
    // free-text relationship. For example, type "others" with relationship "cousin" displays
    // "cousin", and a null relationship displays "none".
    val desiredRelationValue: String?
    when (relationshipType) {
      "mother" -> {
        desiredRelationValue = getString(R.string.label_friend_relationship_mother)
      }
      "father" -> {
        desiredRelationValue = getString(R.string.label_friend_relationship_father)
      }
      "older_brother" -> {
        desiredRelationValue = getString(R.string.label_friend_relationship_brother)
      }
      "older_sister" -> {
        desiredRelationValue = getString(R.string.label_friend_relationship_sister)
      }
      "younger_brother" -> {
        desiredRelationValue = getString(R.string.label_friend_relationship_young_brother)
      }
      "younger_sister" -> {
        desiredRelationValue = getString(R.string.label_friend_relationship_young_sister)
      }
      "friends" -> {
        desiredRelationValue = getString(R.string.label_friend_relationship_friend)
      }
      "others" -> {
        desiredRelationValue = relationShip ?: getString(R.string.label_action_none)
      }
      // With no type, the relationship itself is checked against group keys. For example, a null
      // type with relationship "siblings" gives the sibling label, while any unmatched text is
      // shown as typed.
      null -> {
        when (relationShip) {
          "friends" -> {
            desiredRelationValue = getString(R.string.label_friend_relationship_friend)
          }
          "siblings" -> {
            desiredRelationValue = getString(R.string.label_friend_relationship_sibling)

          }
          "parents" -> {
            desiredRelationValue = getString(R.string.label_friend_relationship_parent)
          }
          "relatives" -> {
            desiredRelationValue = getString(R.string.label_friend_relationship_relative)
          }
          else -> {
            desiredRelationValue = relationShip ?: getString(R.string.label_action_none)
          }
        }
      }
      else -> {
        // An unrecognised type key falls back to the free-text relationship, or "none" when it is
        // null.
        desiredRelationValue = relationShip ?: getString(R.string.label_action_none)
      }
    }

    return desiredRelationValue
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment does not hold views after they are destroyed; later
    // observer callbacks then skip rendering.
    binding = null
  }

  companion object {
    /**
     * Assigns the id through the delegated property before the fragment is returned to the caller.
     */
    fun newInstance(id: Int): FriendAccommodationDetailFragment {
      val FriendAccommodationDetailFragment = FriendAccommodationDetailFragment()
      FriendAccommodationDetailFragment.friendAccommodationId = id
      return FriendAccommodationDetailFragment
    }
  }
}
