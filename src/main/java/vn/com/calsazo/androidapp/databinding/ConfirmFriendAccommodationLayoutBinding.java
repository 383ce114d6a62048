/*
 * Holds typed references to the confirm_friend_accommodation_layout tree: its LinearLayout root
 * and eighteen children, namely one ScrollView, seven InputViews and ten TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind looks each child up by id in the order
 * the fields are declared and gives up at the first one that is absent. Unlike the toolbar layouts
 * above, every field here comes from a plain lookup with no nested binding. Success yields a
 * binding whose fields are all non-null; failure throws a NullPointerException naming the missing
 * id.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

public final class ConfirmFriendAccommodationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first id bind checks, so a missing scroll container is reported ahead of every other
   * child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewAccommodationStartDate;

  /**
   * Four InputViews keyed by day and part of day follow: day one evening, day three morning, day
   * two evening and day two morning. They are declared alphabetically rather than in day order,
   * and bind checks them in that same declared order.
   */
  @NonNull
  public final InputView textViewDayOneEvening;

  @NonNull
  public final InputView textViewDayThreeMorning;

  @NonNull
  public final InputView textViewDayTwoEvening;

  @NonNull
  public final InputView textViewDayTwoMorning;

  @NonNull
  public final InputView textViewFriendAddress;

  @NonNull
  public final InputView textViewFriendName;

  @NonNull
  public final TextView textViewPersonCreateName;

  @NonNull
  public final TextView textViewReceptionDate;

  @NonNull
  public final InputView textViewRelationship;

  @NonNull
  public final TextView textViewRoomNumber;

  @NonNull
  public final TextView textViewScheduledAdmissionTime;

  @NonNull
  public final TextView textViewScheduledTimeToLeave;

  @NonNull
  public final TextView textViewStaysDay;

  /**
   * tvCancel, tvCenter and tvConfirm are the last three lookups, so their absence is reported only
   * after all fifteen earlier children were found.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  private ConfirmFriendAccommodationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView textViewAccommodationStartDate,
      @NonNull InputView textViewDayOneEvening, @NonNull InputView textViewDayThreeMorning,
      @NonNull InputView textViewDayTwoEvening, @NonNull InputView textViewDayTwoMorning,
      @NonNull InputView textViewFriendAddress, @NonNull InputView textViewFriendName,
      @NonNull TextView textViewPersonCreateName, @NonNull TextView textViewReceptionDate,
      @NonNull InputView textViewRelationship, @NonNull TextView textViewRoomNumber,
      @NonNull TextView textViewScheduledAdmissionTime,
      @NonNull TextView textViewScheduledTimeToLeave, @NonNull TextView textViewStaysDay,
      @NonNull TextView tvCancel, @NonNull TextView tvCenter, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textViewAccommodationStartDate = textViewAccommodationStartDate;
    this.textViewDayOneEvening = textViewDayOneEvening;
    this.textViewDayThreeMorning = textViewDayThreeMorning;
    this.textViewDayTwoEvening = textViewDayTwoEvening;
    this.textViewDayTwoMorning = textViewDayTwoMorning;
    this.textViewFriendAddress = textViewFriendAddress;
    this.textViewFriendName = textViewFriendName;
    this.textViewPersonCreateName = textViewPersonCreateName;
    this.textViewReceptionDate = textViewReceptionDate;
    this.textViewRelationship = textViewRelationship;
    this.textViewRoomNumber = textViewRoomNumber;
    this.textViewScheduledAdmissionTime = textViewScheduledAdmissionTime;
    this.textViewScheduledTimeToLeave = textViewScheduledTimeToLeave;
    this.textViewStaysDay = textViewStaysDay;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the other fields are children found beneath it.
    return rootView;
  }

  @NonNull
  public static ConfirmFriendAccommodationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and its root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmFriendAccommodationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_friend_accommodation_layout, parent, false);
    // Inflated unattached so that bind gets this layout's LinearLayout root even when a parent is
    // supplied. Adding to parent is done afterward and needs parent to be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmFriendAccommodationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so the break below leaves id naming the child that
    // was not found. The same id variable is reused for all eighteen checks.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAccommodationStartDate;
      TextView textViewAccommodationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccommodationStartDate == null) {
        break missingId;
      }

      id = R.id.textViewDayOneEvening;
      InputView textViewDayOneEvening = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayOneEvening == null) {
        break missingId;
      }

      id = R.id.textViewDayThreeMorning;
      InputView textViewDayThreeMorning = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayThreeMorning == null) {
        break missingId;
      }

      id = R.id.textViewDayTwoEvening;
      InputView textViewDayTwoEvening = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayTwoEvening == null) {
        break missingId;
      }

      id = R.id.textViewDayTwoMorning;
      InputView textViewDayTwoMorning = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayTwoMorning == null) {
        break missingId;
      }

      id = R.id.textViewFriendAddress;
      InputView textViewFriendAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriendAddress == null) {
        break missingId;
      }

      id = R.id.textViewFriendName;
      InputView textViewFriendName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriendName == null) {
        break missingId;
      }

      id = R.id.textViewPersonCreateName;
      TextView textViewPersonCreateName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonCreateName == null) {
        break missingId;
      }

      id = R.id.textViewReceptionDate;
      TextView textViewReceptionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceptionDate == null) {
        break missingId;
      }

      id = R.id.textViewRelationship;
      InputView textViewRelationship = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationship == null) {
        break missingId;
      }

      // Worked case: if only textViewRoomNumber is absent, the eleven lookups above succeed and
      // this one returns null. id keeps R.id.textViewRoomNumber, and the throw reports a name
      // ending in id/textViewRoomNumber.
      id = R.id.textViewRoomNumber;
      TextView textViewRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoomNumber == null) {
        break missingId;
      }

      id = R.id.textViewScheduledAdmissionTime;
      TextView textViewScheduledAdmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduledAdmissionTime == null) {
        break missingId;
      }

      id = R.id.textViewScheduledTimeToLeave;
      TextView textViewScheduledTimeToLeave = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduledTimeToLeave == null) {
        break missingId;
      }

      id = R.id.textViewStaysDay;
      TextView textViewStaysDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewStaysDay == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ConfirmFriendAccommodationLayoutBinding((LinearLayout) rootView, scrollView,
          textViewAccommodationStartDate, textViewDayOneEvening, textViewDayThreeMorning,
          textViewDayTwoEvening, textViewDayTwoMorning, textViewFriendAddress, textViewFriendName,
          textViewPersonCreateName, textViewReceptionDate, textViewRelationship, textViewRoomNumber,
          textViewScheduledAdmissionTime, textViewScheduledTimeToLeave, textViewStaysDay, tvCancel,
          tvCenter, tvConfirm);
    }
    // getResourceName converts the numeric id into its package:type/entry form, which is appended
    // to the fixed message. The exception type is NullPointerException even though no null is
    // dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
