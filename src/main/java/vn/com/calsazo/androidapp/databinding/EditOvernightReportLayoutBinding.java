/*
 * Binds the edit_overnight_report_layout to typed, non-null references for its twenty-two child
 * views: two ImageViews, six TextViews, eleven InputViews, a FrameLayout, a ScrollView and a
 * nested LinearLayout. Both inflate methods inflate the layout detached and hand the root to bind,
 * which can also be called on a root inflated elsewhere. bind looks up every id in turn and
 * constructs the binding only when none is missing, otherwise it throws a NullPointerException
 * naming one id. The result holds the root LinearLayout and the child references and does nothing
 * else with them.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

/**
 * Each field's type is also the type bind assigns its lookup to, so changing a view's class in the
 * layout without changing the matching field makes bind fail with a ClassCastException at that
 * assignment.
 */
public final class EditOvernightReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnApplyTemplate;

  @NonNull
  public final ImageView btnRemoveTemplate;

  @NonNull
  public final TextView btnSaveTemplate;

  @NonNull
  public final FrameLayout buttonContain;

  @NonNull
  public final TextView labelHeaderTemplate;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The eleven InputView fields are only stored; this binding sets no text, listener or state on
   * them or on any other view.
   */
  @NonNull
  public final InputView tvBreakfastOnGoingOutDate;

  @NonNull
  public final InputView tvBreakfastOnReturnHomeDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final InputView tvDinnerOnGoingOutDate;

  @NonNull
  public final InputView tvDinnerOnReturnHomeDate;

  @NonNull
  public final InputView tvFullName;

  @NonNull
  public final InputView tvGoingOutDate;

  @NonNull
  public final InputView tvPhoneNumber;

  @NonNull
  public final InputView tvRelationShip;

  @NonNull
  public final InputView tvRemarks;

  @NonNull
  public final InputView tvReturnDate;

  @NonNull
  public final InputView tvStreetAddress;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * viewTemplateInfo is a LinearLayout found by id below the root, not the root itself, which is
   * kept in rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout viewTemplateInfo;

  /**
   * Receives the root plus all twenty-two children in the same order bind looks them up; being
   * private, it is reached only from bind after every lookup succeeded.
   */
  private EditOvernightReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnApplyTemplate, @NonNull ImageView btnRemoveTemplate,
      @NonNull TextView btnSaveTemplate, @NonNull FrameLayout buttonContain,
      @NonNull TextView labelHeaderTemplate, @NonNull ScrollView scrollView,
      @NonNull InputView tvBreakfastOnGoingOutDate,
      @NonNull InputView tvBreakfastOnReturnHomeDate, @NonNull TextView tvCancel,
      @NonNull TextView tvCenter, @NonNull TextView tvConfirm,
      @NonNull InputView tvDinnerOnGoingOutDate, @NonNull InputView tvDinnerOnReturnHomeDate,
      @NonNull InputView tvFullName, @NonNull InputView tvGoingOutDate,
      @NonNull InputView tvPhoneNumber, @NonNull InputView tvRelationShip,
      @NonNull InputView tvRemarks, @NonNull InputView tvReturnDate,
      @NonNull InputView tvStreetAddress, @NonNull TextView tvTemplateName,
      @NonNull LinearLayout viewTemplateInfo) {
    this.rootView = rootView;
    this.btnApplyTemplate = btnApplyTemplate;
    this.btnRemoveTemplate = btnRemoveTemplate;
    this.btnSaveTemplate = btnSaveTemplate;
    this.buttonContain = buttonContain;
    this.labelHeaderTemplate = labelHeaderTemplate;
    this.scrollView = scrollView;
    this.tvBreakfastOnGoingOutDate = tvBreakfastOnGoingOutDate;
    this.tvBreakfastOnReturnHomeDate = tvBreakfastOnReturnHomeDate;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvDinnerOnGoingOutDate = tvDinnerOnGoingOutDate;
    this.tvDinnerOnReturnHomeDate = tvDinnerOnReturnHomeDate;
    this.tvFullName = tvFullName;
    this.tvGoingOutDate = tvGoingOutDate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRelationShip = tvRelationShip;
    this.tvRemarks = tvRemarks;
    this.tvReturnDate = tvReturnDate;
    this.tvStreetAddress = tvStreetAddress;
    this.tvTemplateName = tvTemplateName;
    this.viewTemplateInfo = viewTemplateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root, not the
    // parent, which bind requires; the parent argument still lets the inflater build matching
    // layout parameters.
    View root = inflater.inflate(R.layout.edit_overnight_report_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOvernightReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Lookups run in alphabetical order of the ids, which decides which id the error names when
    // several are absent; reordering them changes the reported view but not whether binding
    // succeeds.
    missingId: {
      id = R.id.btnApplyTemplate;
      ImageView btnApplyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTemplate == null) {
        break missingId;
      }

      id = R.id.btnRemoveTemplate;
      ImageView btnRemoveTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTemplate == null) {
        break missingId;
      }

      id = R.id.btnSaveTemplate;
      TextView btnSaveTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTemplate == null) {
        break missingId;
      }

      id = R.id.buttonContain;
      FrameLayout buttonContain = ViewBindings.findChildViewById(rootView, id);
      if (buttonContain == null) {
        break missingId;
      }

      id = R.id.labelHeaderTemplate;
      TextView labelHeaderTemplate = ViewBindings.findChildViewById(rootView, id);
      if (labelHeaderTemplate == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and everything below them, so a view
      // nested at any depth is found, while rootView's own id is never matched.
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

      id = R.id.tvBreakfastOnReturnHomeDate;
      InputView tvBreakfastOnReturnHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastOnReturnHomeDate == null) {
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

      id = R.id.tvDinnerOnReturnHomeDate;
      InputView tvDinnerOnReturnHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerOnReturnHomeDate == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      InputView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGoingOutDate;
      InputView tvGoingOutDate = ViewBindings.findChildViewById(rootView, id);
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
      InputView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      InputView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.viewTemplateInfo;
      LinearLayout viewTemplateInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTemplateInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; binding a root of another type throws
      // ClassCastException here even when all twenty-two ids were found.
      return new EditOvernightReportLayoutBinding((LinearLayout) rootView, btnApplyTemplate,
          btnRemoveTemplate, btnSaveTemplate, buttonContain, labelHeaderTemplate, scrollView,
          tvBreakfastOnGoingOutDate, tvBreakfastOnReturnHomeDate, tvCancel, tvCenter, tvConfirm,
          tvDinnerOnGoingOutDate, tvDinnerOnReturnHomeDate, tvFullName, tvGoingOutDate,
          tvPhoneNumber, tvRelationShip, tvRemarks, tvReturnDate, tvStreetAddress, tvTemplateName,
          viewTemplateInfo);
    }
    // Only the first missing id is reported, even when several views are absent. For example, if
    // both tvCancel and tvRemarks are missing, the message names only tvCancel, such as "Missing
    // required view with ID: vn.com.calsazo.androidapp:id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so inflate and bind declare no throws
    // clause, and a layout missing any required id fails at bind time instead of leaving a null
    // public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
