/*
 * Wraps the create_new_overnight_report_layout layout in an object that holds a typed reference to
 * each required view, so callers do not need repeated lookups. A caller gets an instance from one
 * of the inflate methods, which inflate the layout and pass its root to bind, or calls bind
 * directly on a view tree that already exists. bind looks up each child by ID in a fixed order and
 * fails on the first one that is absent. The instance never changes after construction, and
 * getRoot returns the top LinearLayout that contains all the other views.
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
 * Every public field is final and marked non-null, so code that holds an instance can use any view
 * without a null check.
 */
public final class CreateNewOvernightReportLayoutBinding implements ViewBinding {
  /**
   * The top view passed to bind. It is exposed only through getRoot and is the ancestor of every
   * other field.
   */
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
   * InputView is the app's own view type. The fields of this type are matched by their declared
   * type in the bind lookups, so changing the tag in the layout without changing the field type
   * makes the assignment in bind fail to compile.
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

  @NonNull
  public final LinearLayout viewTemplateInfo;

  /**
   * Private, so bind is the only way to get an instance. bind passes only views it has already
   * checked for null, which keeps the non-null promise on the fields.
   */
  private CreateNewOvernightReportLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CreateNewOvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Without a parent, the root's layout parameters from the XML cannot
    // be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewOvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. A non-null parent is
    // still useful because it supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.create_new_overnight_report_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException. Pass a
      // parent whenever attaching.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required ID fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static CreateNewOvernightReportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return statement and falls through to the error code
    // below. That code relies on id still holding the ID of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names the view that
      // was not found. For example, if btnApplyTemplate exists but btnRemoveTemplate does not, the
      // exception reports R.id.btnRemoveTemplate.
      id = R.id.btnApplyTemplate;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is assigned to the declared field type, so a view of the wrong class fails at this
      // assignment.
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

      // Every lookup has succeeded by this point. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new CreateNewOvernightReportLayoutBinding((LinearLayout) rootView, btnApplyTemplate,
          btnRemoveTemplate, btnSaveTemplate, buttonContain, labelHeaderTemplate, scrollView,
          tvBreakfastOnGoingOutDate, tvBreakfastOnReturnHomeDate, tvCancel, tvCenter, tvConfirm,
          tvDinnerOnGoingOutDate, tvDinnerOnReturnHomeDate, tvFullName, tvGoingOutDate,
          tvPhoneNumber, tvRelationShip, tvRemarks, tvReturnDate, tvStreetAddress, tvTemplateName,
          viewTemplateInfo);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, which makes the
    // message readable. The local variable shares its name with the block label; labels and
    // variables live in separate namespaces in Java, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
