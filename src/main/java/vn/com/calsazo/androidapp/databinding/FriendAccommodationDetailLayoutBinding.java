/*
 * Gives typed access to the views of a screen that shows details of a friend's accommodation: a
 * scroll view, the friend and schedule fields, and the cancel, centre and edit text views. Callers
 * either inflate the layout or bind an already inflated tree; inflate always finishes by calling
 * bind. bind looks every view up by id, one after another, and builds the binding only when all of
 * them are found; otherwise it throws naming the first id that failed. The public fields are
 * final, so a binding keeps the same views for its whole life.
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

public final class FriendAccommodationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewAccommodationStartDate;

  /**
   * The day and friend fields are InputView rather than TextView; each field's type must match the
   * view the layout declares under that id, or the assignment in bind fails with
   * ClassCastException.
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
  public final InputView textViewFriendRelationship;

  @NonNull
  public final TextView textViewPersonCreateName;

  @NonNull
  public final TextView textViewReceptionDate;

  @NonNull
  public final TextView textViewRoomNumber;

  @NonNull
  public final TextView textViewScheduledAdmissionTime;

  @NonNull
  public final TextView textViewScheduledTimeToLeave;

  @NonNull
  public final TextView textViewStaysDay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup returned
   * non-null; that is what lets every field be marked NonNull.
   */
  private FriendAccommodationDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextView textViewAccommodationStartDate,
      @NonNull InputView textViewDayOneEvening, @NonNull InputView textViewDayThreeMorning,
      @NonNull InputView textViewDayTwoEvening, @NonNull InputView textViewDayTwoMorning,
      @NonNull InputView textViewFriendAddress, @NonNull InputView textViewFriendName,
      @NonNull InputView textViewFriendRelationship, @NonNull TextView textViewPersonCreateName,
      @NonNull TextView textViewReceptionDate, @NonNull TextView textViewRoomNumber,
      @NonNull TextView textViewScheduledAdmissionTime,
      @NonNull TextView textViewScheduledTimeToLeave, @NonNull TextView textViewStaysDay,
      @NonNull TextView tvCancel, @NonNull TextView tvCenter, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textViewAccommodationStartDate = textViewAccommodationStartDate;
    this.textViewDayOneEvening = textViewDayOneEvening;
    this.textViewDayThreeMorning = textViewDayThreeMorning;
    this.textViewDayTwoEvening = textViewDayTwoEvening;
    this.textViewDayTwoMorning = textViewDayTwoMorning;
    this.textViewFriendAddress = textViewFriendAddress;
    this.textViewFriendName = textViewFriendName;
    this.textViewFriendRelationship = textViewFriendRelationship;
    this.textViewPersonCreateName = textViewPersonCreateName;
    this.textViewReceptionDate = textViewReceptionDate;
    this.textViewRoomNumber = textViewRoomNumber;
    this.textViewScheduledAdmissionTime = textViewScheduledAdmissionTime;
    this.textViewScheduledTimeToLeave = textViewScheduledTimeToLeave;
    this.textViewStaysDay = textViewStaysDay;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendAccommodationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached; the
    // caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAccommodationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to addView so that
    // bind always sees the same detached-or-added root, and a true attachToParent requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.friend_accommodation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendAccommodationDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: every failed lookup breaks out to the
    // throw below, and only a run where all lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAccommodationStartDate;
      // findChildViewById is generic, so the cast to the declared type happens here; a view with
      // this id but of another class raises ClassCastException instead of the missing-view error.
      TextView textViewAccommodationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccommodationStartDate == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so if both textViewDayOneEvening and tvEdit were
      // absent, the message would name textViewDayOneEvening, the first one checked.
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

      id = R.id.textViewFriendRelationship;
      InputView textViewFriendRelationship = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriendRelationship == null) {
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

      // The last lookup; once it succeeds nothing can break out of the block any more.
      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the tree passed to bind must have a
      // LinearLayout at its top or a ClassCastException is thrown here.
      return new FriendAccommodationDetailLayoutBinding((LinearLayout) rootView, scrollView,
          textViewAccommodationStartDate, textViewDayOneEvening, textViewDayThreeMorning,
          textViewDayTwoEvening, textViewDayTwoMorning, textViewFriendAddress, textViewFriendName,
          textViewFriendRelationship, textViewPersonCreateName, textViewReceptionDate,
          textViewRoomNumber, textViewScheduledAdmissionTime, textViewScheduledTimeToLeave,
          textViewStaysDay, tvCancel, tvCenter, tvEdit);
    }
    // getResourceName gives the full name in package:type/entry form, so a failed tvCancel lookup
    // yields a message ending in vn.com.calsazo.androidapp:id/tvCancel; an id unknown to the
    // resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
