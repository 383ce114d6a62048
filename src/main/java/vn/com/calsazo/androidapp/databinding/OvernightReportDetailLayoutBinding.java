/*
 * Binds the overnight report detail form, a LinearLayout root from overnight_report_detail_layout
 * holding a ScrollView, nine InputView fields and five TextViews. inflate builds the tree and
 * passes it to bind, which resolves all fifteen children one at a time in alphabetical order of
 * their field names and stops at the first missing one with a NullPointerException naming its ID.
 * The constructor is reached only after all fifteen are found, so a partly filled binding never
 * exists.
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

public final class OvernightReportDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound like any other child; the form fields below are found by searching the whole tree under
   * the root, not by searching inside this ScrollView.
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
  public final InputView tvDinnerOnGoingOutDate;

  @NonNull
  public final InputView tvDinnerReturnHomeDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final InputView tvFullName;

  /**
   * tvGoingOutDate and tvReturnDate are plain TextViews, unlike the breakfast and dinner
   * InputViews, and bind looks them up as such.
   */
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
   * Private, so instances come only from bind, after every argument has been found non-null; the
   * arguments follow the same order as the lookups.
   */
  private OvernightReportDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull InputView tvBreakfastOnGoingOutDate,
      @NonNull InputView tvBreakfastReturnHomeDate, @NonNull TextView tvCancel,
      @NonNull TextView tvCenter, @NonNull InputView tvDinnerOnGoingOutDate,
      @NonNull InputView tvDinnerReturnHomeDate, @NonNull TextView tvEdit,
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
    this.tvDinnerOnGoingOutDate = tvDinnerOnGoingOutDate;
    this.tvDinnerReturnHomeDate = tvDinnerReturnHomeDate;
    this.tvEdit = tvEdit;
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
  public static OvernightReportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvernightReportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true adds the root with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.overnight_report_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvernightReportDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the fifteen lookups; on any break it still holds the ID
    // that failed, for example tvRemarks if every earlier view was found and that one was not.
    missingId: {
      id = R.id.scrollView;
      // The lookup returns null rather than throwing when nothing matches, which is what lets each
      // null check route to the single error path after the block.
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

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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
      // tvStreetAddress is the last check; getting past it means all fifteen children exist.
      InputView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only here, after all lookups, so a wrongly typed root
      // that also lacks a child reports the missing ID first.
      return new OvernightReportDetailLayoutBinding((LinearLayout) rootView, scrollView,
          tvBreakfastOnGoingOutDate, tvBreakfastReturnHomeDate, tvCancel, tvCenter,
          tvDinnerOnGoingOutDate, tvDinnerReturnHomeDate, tvEdit, tvFullName, tvGoingOutDate,
          tvPhoneNumber, tvRelationShip, tvRemarks, tvReturnDate, tvStreetAddress);
    }
    // The resource name is read through rootView's Resources, so the message shows
    // package:type/name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
