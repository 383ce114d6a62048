/*
 * Gives typed, non-null access to the views of the confirm_overnight_report_layout resource, so
 * callers do not look each one up themselves. Either inflate overload inflates the layout without
 * attaching it and passes the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves fifteen ids under the root in a fixed order. It builds the binding only
 * when all of them are found, and otherwise throws an error naming the first id it could not find.
 * A built instance holds only final references and adds no listeners or state.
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

public final class ConfirmOvernightReportLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed LinearLayout because bind casts the root view to that
   * class; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and are set only by the constructor, which bind calls after
   * every lookup has passed its null check, so no field of a built instance is null.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final InputView tvBreakfastOnGoingOutDate;

  @NonNull
  public final InputView tvBreakfastReturnHomeDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final InputView tvDinnerOnGoingOutDate;

  @NonNull
  public final InputView tvDinnerReturnHomeDate;

  @NonNull
  public final InputView tvFullName;

  @NonNull
  public final TextView tvGoingOutDate;

  @NonNull
  public final InputView tvPhoneNumber;

  @NonNull
  public final InputView tvRelationShip;

  @NonNull
  public final InputView tvRemarks;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final InputView tvStreetAddress;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing itself.
   */
  private ConfirmOvernightReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull InputView tvBreakfastOnGoingOutDate,
      @NonNull InputView tvBreakfastReturnHomeDate, @NonNull TextView tvCancel,
      @NonNull TextView tvCenter, @NonNull TextView tvConfirm,
      @NonNull InputView tvDinnerOnGoingOutDate, @NonNull InputView tvDinnerReturnHomeDate,
      @NonNull InputView tvFullName, @NonNull TextView tvGoingOutDate,
      @NonNull InputView tvPhoneNumber, @NonNull InputView tvRelationShip,
      @NonNull InputView tvRemarks, @NonNull TextView tvReturnDate,
      @NonNull InputView tvStreetAddress) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvBreakfastOnGoingOutDate = tvBreakfastOnGoingOutDate;
    this.tvBreakfastReturnHomeDate = tvBreakfastReturnHomeDate;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvDinnerOnGoingOutDate = tvDinnerOnGoingOutDate;
    this.tvDinnerReturnHomeDate = tvDinnerReturnHomeDate;
    this.tvFullName = tvFullName;
    this.tvGoingOutDate = tvGoingOutDate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRelationShip = tvRelationShip;
    this.tvRemarks = tvRemarks;
    this.tvReturnDate = tvReturnDate;
    this.tvStreetAddress = tvStreetAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.confirm_overnight_report_layout, parent, false);
    // Attaching in a separate step keeps root as the returned view; passing true requires a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOvernightReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the fields, and this decides which id is reported
      // when several are missing: if tvCancel and tvConfirm were both absent, the break at
      // tvCancel comes first and only tvCancel is named.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBreakfastOnGoingOutDate;
      InputView tvBreakfastOnGoingOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastOnGoingOutDate == null) {
        break missingId;
      }

      id = R.id.tvBreakfastReturnHomeDate;
      InputView tvBreakfastReturnHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastReturnHomeDate == null) {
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

      id = R.id.tvDinnerOnGoingOutDate;
      InputView tvDinnerOnGoingOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerOnGoingOutDate == null) {
        break missingId;
      }

      id = R.id.tvDinnerReturnHomeDate;
      InputView tvDinnerReturnHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerReturnHomeDate == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      InputView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGoingOutDate;
      TextView tvGoingOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoingOutDate == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      InputView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRelationShip;
      InputView tvRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationShip == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      InputView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      InputView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ConfirmOvernightReportLayoutBinding((LinearLayout) rootView, scrollView,
          tvBreakfastOnGoingOutDate, tvBreakfastReturnHomeDate, tvCancel, tvCenter, tvConfirm,
          tvDinnerOnGoingOutDate, tvDinnerReturnHomeDate, tvFullName, tvGoingOutDate,
          tvPhoneNumber, tvRelationShip, tvRemarks, tvReturnDate, tvStreetAddress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here, at bind time, rather than later on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
