/*
 * Wraps the view tree of R.layout.register_profile_step_2_layout, whose root is a ScrollView, and
 * exposes each needed child as a final field. The inflate overloads inflate that layout, add it to
 * a parent if asked, and pass the root to bind; bind can also be called on a tree inflated
 * elsewhere. bind looks up all nineteen child ids in a fixed order and either builds a complete
 * instance or throws, naming the first missing id. An instance keeps only the references it was
 * given.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

/**
 * Code that holds this through the ViewBinding interface can reach only getRoot; the typed fields
 * need the concrete class.
 */
public final class RegisterProfileStep2LayoutBinding implements ViewBinding {
  /**
   * Root passed to bind after a cast to ScrollView; getRoot returns it as is.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is the view that bind found under the R.id constant of the same name; the
   * fields are final, so they keep pointing at those exact views even if the tree is changed
   * later.
   */
  @NonNull
  public final InputView allergiesContain;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final InputView emergencyAddressContain;

  @NonNull
  public final InputView emergencyContactContain;

  @NonNull
  public final InputView emergencyJobContain;

  @NonNull
  public final InputView emergencyPhoneContain;

  @NonNull
  public final InputView emergencyRelationsContain;

  @NonNull
  public final InputView emergencyWorkplaceContain;

  @NonNull
  public final TextView lblInfectious;

  @NonNull
  public final TextView lblTuberculosis;

  @NonNull
  public final InputView otherSpecialNotesContain;

  /**
   * The Yes and No buttons for each question are separate fields, and this class records no link
   * between them, so reading an answer means checking the buttons themselves.
   */
  @NonNull
  public final RadioButton radioBtnInfectiousNo;

  @NonNull
  public final RadioButton radioBtnInfectiousYes;

  @NonNull
  public final RadioButton radioBtnTuberculosisNo;

  @NonNull
  public final RadioButton radioBtnTuberculosisYes;

  @NonNull
  public final TextView tvAllergyInfo;

  @NonNull
  public final TextView tvInfectiousError;

  @NonNull
  public final TextView tvOpenPrivacy;

  @NonNull
  public final TextView tvTuberculosisError;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field is ever
   * null.
   */
  private RegisterProfileStep2LayoutBinding(@NonNull ScrollView rootView,
      @NonNull InputView allergiesContain, @NonNull CheckBox checkbox,
      @NonNull InputView emergencyAddressContain, @NonNull InputView emergencyContactContain,
      @NonNull InputView emergencyJobContain, @NonNull InputView emergencyPhoneContain,
      @NonNull InputView emergencyRelationsContain, @NonNull InputView emergencyWorkplaceContain,
      @NonNull TextView lblInfectious, @NonNull TextView lblTuberculosis,
      @NonNull InputView otherSpecialNotesContain, @NonNull RadioButton radioBtnInfectiousNo,
      @NonNull RadioButton radioBtnInfectiousYes, @NonNull RadioButton radioBtnTuberculosisNo,
      @NonNull RadioButton radioBtnTuberculosisYes, @NonNull TextView tvAllergyInfo,
      @NonNull TextView tvInfectiousError, @NonNull TextView tvOpenPrivacy,
      @NonNull TextView tvTuberculosisError) {
    this.rootView = rootView;
    this.allergiesContain = allergiesContain;
    this.checkbox = checkbox;
    this.emergencyAddressContain = emergencyAddressContain;
    this.emergencyContactContain = emergencyContactContain;
    this.emergencyJobContain = emergencyJobContain;
    this.emergencyPhoneContain = emergencyPhoneContain;
    this.emergencyRelationsContain = emergencyRelationsContain;
    this.emergencyWorkplaceContain = emergencyWorkplaceContain;
    this.lblInfectious = lblInfectious;
    this.lblTuberculosis = lblTuberculosis;
    this.otherSpecialNotesContain = otherSpecialNotesContain;
    this.radioBtnInfectiousNo = radioBtnInfectiousNo;
    this.radioBtnInfectiousYes = radioBtnInfectiousYes;
    this.radioBtnTuberculosisNo = radioBtnTuberculosisNo;
    this.radioBtnTuberculosisYes = radioBtnTuberculosisYes;
    this.tvAllergyInfo = tvAllergyInfo;
    this.tvInfectiousError = tvInfectiousError;
    this.tvOpenPrivacy = tvOpenPrivacy;
    this.tvTuberculosisError = tvTuberculosisError;
  }

  /**
   * Narrower ScrollView return type than the interface declares, so callers need no cast to use it
   * as a ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * caller has to attach the returned root itself.
   */
  @NonNull
  public static RegisterProfileStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterProfileStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a non-null parent only shapes the root's layout params, and
    // attaching is done below so that the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.register_profile_step_2_layout, parent, false);
    // A true attachToParent needs a non-null parent; the root joins the parent before bind runs,
    // so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root, with every id below present beneath it.
   */
  @NonNull
  public static RegisterProfileStep2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it still holds the id that was not
    // found; the searches follow ASCII order of the id names, and that order decides which missing
    // view is reported.
    missingId: {
      // findChildViewById returns null when no view beneath rootView has the id; a view of a
      // different class under the id causes a ClassCastException on assignment, not a null.
      id = R.id.allergiesContain;
      InputView allergiesContain = ViewBindings.findChildViewById(rootView, id);
      if (allergiesContain == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.emergencyAddressContain;
      InputView emergencyAddressContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAddressContain == null) {
        break missingId;
      }

      id = R.id.emergencyContactContain;
      InputView emergencyContactContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactContain == null) {
        break missingId;
      }

      id = R.id.emergencyJobContain;
      InputView emergencyJobContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyJobContain == null) {
        break missingId;
      }

      id = R.id.emergencyPhoneContain;
      InputView emergencyPhoneContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneContain == null) {
        break missingId;
      }

      id = R.id.emergencyRelationsContain;
      InputView emergencyRelationsContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyRelationsContain == null) {
        break missingId;
      }

      id = R.id.emergencyWorkplaceContain;
      InputView emergencyWorkplaceContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyWorkplaceContain == null) {
        break missingId;
      }

      id = R.id.lblInfectious;
      TextView lblInfectious = ViewBindings.findChildViewById(rootView, id);
      if (lblInfectious == null) {
        break missingId;
      }

      id = R.id.lblTuberculosis;
      TextView lblTuberculosis = ViewBindings.findChildViewById(rootView, id);
      if (lblTuberculosis == null) {
        break missingId;
      }

      id = R.id.otherSpecialNotesContain;
      InputView otherSpecialNotesContain = ViewBindings.findChildViewById(rootView, id);
      if (otherSpecialNotesContain == null) {
        break missingId;
      }

      id = R.id.radioBtnInfectiousNo;
      RadioButton radioBtnInfectiousNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnInfectiousNo == null) {
        break missingId;
      }

      id = R.id.radioBtnInfectiousYes;
      RadioButton radioBtnInfectiousYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnInfectiousYes == null) {
        break missingId;
      }

      id = R.id.radioBtnTuberculosisNo;
      RadioButton radioBtnTuberculosisNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTuberculosisNo == null) {
        break missingId;
      }

      id = R.id.radioBtnTuberculosisYes;
      RadioButton radioBtnTuberculosisYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTuberculosisYes == null) {
        break missingId;
      }

      id = R.id.tvAllergyInfo;
      TextView tvAllergyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyInfo == null) {
        break missingId;
      }

      id = R.id.tvInfectiousError;
      TextView tvInfectiousError = ViewBindings.findChildViewById(rootView, id);
      if (tvInfectiousError == null) {
        break missingId;
      }

      id = R.id.tvOpenPrivacy;
      TextView tvOpenPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTuberculosisError;
      TextView tvTuberculosisError = ViewBindings.findChildViewById(rootView, id);
      if (tvTuberculosisError == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; a root that is not a ScrollView fails
      // this cast with ClassCastException.
      return new RegisterProfileStep2LayoutBinding((ScrollView) rootView, allergiesContain, checkbox,
          emergencyAddressContain, emergencyContactContain, emergencyJobContain,
          emergencyPhoneContain, emergencyRelationsContain, emergencyWorkplaceContain, lblInfectious,
          lblTuberculosis, otherSpecialNotesContain, radioBtnInfectiousNo, radioBtnInfectiousYes,
          radioBtnTuberculosisNo, radioBtnTuberculosisYes, tvAllergyInfo, tvInfectiousError,
          tvOpenPrivacy, tvTuberculosisError);
    }
    // For example, if allergiesContain is found but R.id.checkbox is not, id holds R.id.checkbox
    // here and the name reads package:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or this exception, never a null or partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
