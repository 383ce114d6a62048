/*
 * Gives typed references to the views of the edit_profile_layout resource so callers can use them
 * without repeated findViewById calls. Callers go through inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a tree inflated elsewhere. bind looks up all 51 child
 * ids in a fixed order and stops at the first one that is absent. It then builds the object
 * through the private constructor only when every lookup succeeded, so a returned binding never
 * holds a null view. The root passed to bind must be a LinearLayout, because bind casts it before
 * construction.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding stays tied
 * to the one view tree it was built from; inflating again yields a new instance.
 */
public final class EditProfileLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView allergiesContain;

  @NonNull
  public final InputView birthdayContain;

  /**
   * Like the other RadioGroup fields, this is found by id anywhere under the root; bind does not
   * check that radioBtnA, radioBtnB, radioBtnO, radioBtnAB or radioBtnUnknown are its children.
   */
  @NonNull
  public final RadioGroup bloodTypeContain;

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
  public final RadioGroup employmentContain;

  @NonNull
  public final InputView employmentNameContain;

  /**
   * Declared as EditText, so the view carrying this id must be an EditText or subclass; a view of
   * another class fails the cast in bind instead of producing the missing-view message.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final InputView fullNameContain;

  @NonNull
  public final InputView furiganaContain;

  @NonNull
  public final RadioGroup infectiousContain;

  @NonNull
  public final TextView lblBloodType;

  @NonNull
  public final TextView lblEmployment;

  @NonNull
  public final TextView lblInfectious;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblTuberculosis;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup in bind; the same
   * holds for the other line fields and passwordLine.
   */
  @NonNull
  public final View lineBloodType;

  @NonNull
  public final View lineEmployment;

  @NonNull
  public final View lineInfectious;

  @NonNull
  public final View lineTuberculosis;

  @NonNull
  public final InputView majorOrDepartmentContain;

  @NonNull
  public final InputView otherSpecialNotesContain;

  /**
   * Held as a LinearLayout separately from etPassword, lblPassword and tvPasswordError; bind
   * checks only that each exists somewhere under the root, not how they are nested.
   */
  @NonNull
  public final LinearLayout passwordContain;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final InputView phoneContain;

  @NonNull
  public final RadioButton radioBtnA;

  @NonNull
  public final RadioButton radioBtnAB;

  @NonNull
  public final RadioButton radioBtnAdult;

  @NonNull
  public final RadioButton radioBtnB;

  @NonNull
  public final RadioButton radioBtnInfectiousNo;

  @NonNull
  public final RadioButton radioBtnInfectiousYes;

  @NonNull
  public final RadioButton radioBtnO;

  @NonNull
  public final RadioButton radioBtnStudent;

  @NonNull
  public final RadioButton radioBtnTuberculosisNo;

  @NonNull
  public final RadioButton radioBtnTuberculosisYes;

  @NonNull
  public final RadioButton radioBtnUnknown;

  @NonNull
  public final RadioButton radioPreStudent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioGroup tuberculosisContain;

  /**
   * One of five error TextViews (blood type, employment, infectious, password, tuberculosis); each
   * is bound even if it is hidden in the layout, since bind only needs the view to exist.
   */
  @NonNull
  public final TextView tvBloodTypeError;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChangeProfile;

  @NonNull
  public final TextView tvEmploymentError;

  @NonNull
  public final TextView tvInfectiousError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvTuberculosisError;

  private EditProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InputView allergiesContain, @NonNull InputView birthdayContain,
      @NonNull RadioGroup bloodTypeContain, @NonNull InputView emergencyAddressContain,
      @NonNull InputView emergencyContactContain, @NonNull InputView emergencyJobContain,
      @NonNull InputView emergencyPhoneContain, @NonNull InputView emergencyRelationsContain,
      @NonNull InputView emergencyWorkplaceContain, @NonNull RadioGroup employmentContain,
      @NonNull InputView employmentNameContain, @NonNull EditText etPassword,
      @NonNull InputView fullNameContain, @NonNull InputView furiganaContain,
      @NonNull RadioGroup infectiousContain, @NonNull TextView lblBloodType,
      @NonNull TextView lblEmployment, @NonNull TextView lblInfectious,
      @NonNull TextView lblPassword, @NonNull TextView lblTuberculosis,
      @NonNull View lineBloodType, @NonNull View lineEmployment, @NonNull View lineInfectious,
      @NonNull View lineTuberculosis, @NonNull InputView majorOrDepartmentContain,
      @NonNull InputView otherSpecialNotesContain, @NonNull LinearLayout passwordContain,
      @NonNull View passwordLine, @NonNull InputView phoneContain, @NonNull RadioButton radioBtnA,
      @NonNull RadioButton radioBtnAB, @NonNull RadioButton radioBtnAdult,
      @NonNull RadioButton radioBtnB, @NonNull RadioButton radioBtnInfectiousNo,
      @NonNull RadioButton radioBtnInfectiousYes, @NonNull RadioButton radioBtnO,
      @NonNull RadioButton radioBtnStudent, @NonNull RadioButton radioBtnTuberculosisNo,
      @NonNull RadioButton radioBtnTuberculosisYes, @NonNull RadioButton radioBtnUnknown,
      @NonNull RadioButton radioPreStudent, @NonNull ScrollView scrollView,
      @NonNull RadioGroup tuberculosisContain, @NonNull TextView tvBloodTypeError,
      @NonNull TextView tvCancel, @NonNull TextView tvCenter, @NonNull TextView tvChangeProfile,
      @NonNull TextView tvEmploymentError, @NonNull TextView tvInfectiousError,
      @NonNull TextView tvPasswordError, @NonNull TextView tvTuberculosisError) {
    // The argument list at the call in bind must match this parameter order exactly. Many
    // neighbours share a type, such as the five lbl TextViews or the eleven RadioButtons, so
    // swapping two would still compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.allergiesContain = allergiesContain;
    this.birthdayContain = birthdayContain;
    this.bloodTypeContain = bloodTypeContain;
    this.emergencyAddressContain = emergencyAddressContain;
    this.emergencyContactContain = emergencyContactContain;
    this.emergencyJobContain = emergencyJobContain;
    this.emergencyPhoneContain = emergencyPhoneContain;
    this.emergencyRelationsContain = emergencyRelationsContain;
    this.emergencyWorkplaceContain = emergencyWorkplaceContain;
    this.employmentContain = employmentContain;
    this.employmentNameContain = employmentNameContain;
    this.etPassword = etPassword;
    this.fullNameContain = fullNameContain;
    this.furiganaContain = furiganaContain;
    this.infectiousContain = infectiousContain;
    this.lblBloodType = lblBloodType;
    this.lblEmployment = lblEmployment;
    this.lblInfectious = lblInfectious;
    this.lblPassword = lblPassword;
    this.lblTuberculosis = lblTuberculosis;
    this.lineBloodType = lineBloodType;
    this.lineEmployment = lineEmployment;
    this.lineInfectious = lineInfectious;
    this.lineTuberculosis = lineTuberculosis;
    this.majorOrDepartmentContain = majorOrDepartmentContain;
    this.otherSpecialNotesContain = otherSpecialNotesContain;
    this.passwordContain = passwordContain;
    this.passwordLine = passwordLine;
    this.phoneContain = phoneContain;
    this.radioBtnA = radioBtnA;
    this.radioBtnAB = radioBtnAB;
    this.radioBtnAdult = radioBtnAdult;
    this.radioBtnB = radioBtnB;
    this.radioBtnInfectiousNo = radioBtnInfectiousNo;
    this.radioBtnInfectiousYes = radioBtnInfectiousYes;
    this.radioBtnO = radioBtnO;
    this.radioBtnStudent = radioBtnStudent;
    this.radioBtnTuberculosisNo = radioBtnTuberculosisNo;
    this.radioBtnTuberculosisYes = radioBtnTuberculosisYes;
    this.radioBtnUnknown = radioBtnUnknown;
    this.radioPreStudent = radioPreStudent;
    this.scrollView = scrollView;
    this.tuberculosisContain = tuberculosisContain;
    this.tvBloodTypeError = tvBloodTypeError;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvChangeProfile = tvChangeProfile;
    this.tvEmploymentError = tvEmploymentError;
    this.tvInfectiousError = tvInfectiousError;
    this.tvPasswordError = tvPasswordError;
    this.tvTuberculosisError = tvTuberculosisError;
  }

  /**
   * Returns the root the binding was built on; callers pass it to setContentView or return it from
   * a fragment's onCreateView to show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the root then gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; the returned binding's getRoot is the new tree's
   * root.
   */
  @NonNull
  public static EditProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout parameters while leaving the actual attach to the check below.
    View root = inflater.inflate(R.layout.edit_profile_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the view tree is already in the parent if a missing id
    // makes bind throw.
    return bind(root);
  }

  /**
   * Works on a tree from any source, such as a fragment's view or a view inflated elsewhere, as
   * long as its root is a LinearLayout and it contains all the ids below.
   */
  @NonNull
  public static EditProfileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each break skips straight past the construction and return to the error path
    // below, with id left at the failing lookup.
    missingId: {
      // id is set before each lookup so it names the current view when the break happens. Example:
      // if allergiesContain is found but birthdayContain is not, the break at the second check
      // leaves id equal to R.id.birthdayContain, and the exception names that id.
      id = R.id.allergiesContain;
      InputView allergiesContain = ViewBindings.findChildViewById(rootView, id);
      if (allergiesContain == null) {
        break missingId;
      }

      id = R.id.birthdayContain;
      InputView birthdayContain = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContain == null) {
        break missingId;
      }

      id = R.id.bloodTypeContain;
      RadioGroup bloodTypeContain = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeContain == null) {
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

      id = R.id.employmentContain;
      RadioGroup employmentContain = ViewBindings.findChildViewById(rootView, id);
      if (employmentContain == null) {
        break missingId;
      }

      id = R.id.employmentNameContain;
      InputView employmentNameContain = ViewBindings.findChildViewById(rootView, id);
      if (employmentNameContain == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fullNameContain;
      InputView fullNameContain = ViewBindings.findChildViewById(rootView, id);
      if (fullNameContain == null) {
        break missingId;
      }

      id = R.id.furiganaContain;
      InputView furiganaContain = ViewBindings.findChildViewById(rootView, id);
      if (furiganaContain == null) {
        break missingId;
      }

      id = R.id.infectiousContain;
      RadioGroup infectiousContain = ViewBindings.findChildViewById(rootView, id);
      if (infectiousContain == null) {
        break missingId;
      }

      id = R.id.lblBloodType;
      TextView lblBloodType = ViewBindings.findChildViewById(rootView, id);
      if (lblBloodType == null) {
        break missingId;
      }

      id = R.id.lblEmployment;
      TextView lblEmployment = ViewBindings.findChildViewById(rootView, id);
      if (lblEmployment == null) {
        break missingId;
      }

      id = R.id.lblInfectious;
      TextView lblInfectious = ViewBindings.findChildViewById(rootView, id);
      if (lblInfectious == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lblTuberculosis;
      TextView lblTuberculosis = ViewBindings.findChildViewById(rootView, id);
      if (lblTuberculosis == null) {
        break missingId;
      }

      // Lookups run in field-name order, not layout order, so when several views are missing the
      // error reports the first in this sequence.
      id = R.id.lineBloodType;
      View lineBloodType = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodType == null) {
        break missingId;
      }

      id = R.id.lineEmployment;
      View lineEmployment = ViewBindings.findChildViewById(rootView, id);
      if (lineEmployment == null) {
        break missingId;
      }

      id = R.id.lineInfectious;
      View lineInfectious = ViewBindings.findChildViewById(rootView, id);
      if (lineInfectious == null) {
        break missingId;
      }

      id = R.id.lineTuberculosis;
      View lineTuberculosis = ViewBindings.findChildViewById(rootView, id);
      if (lineTuberculosis == null) {
        break missingId;
      }

      id = R.id.majorOrDepartmentContain;
      InputView majorOrDepartmentContain = ViewBindings.findChildViewById(rootView, id);
      if (majorOrDepartmentContain == null) {
        break missingId;
      }

      id = R.id.otherSpecialNotesContain;
      InputView otherSpecialNotesContain = ViewBindings.findChildViewById(rootView, id);
      if (otherSpecialNotesContain == null) {
        break missingId;
      }

      id = R.id.passwordContain;
      LinearLayout passwordContain = ViewBindings.findChildViewById(rootView, id);
      if (passwordContain == null) {
        break missingId;
      }

      id = R.id.passwordLine;
      View passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.phoneContain;
      InputView phoneContain = ViewBindings.findChildViewById(rootView, id);
      if (phoneContain == null) {
        break missingId;
      }

      id = R.id.radioBtnA;
      RadioButton radioBtnA = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnA == null) {
        break missingId;
      }

      id = R.id.radioBtnAB;
      RadioButton radioBtnAB = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAB == null) {
        break missingId;
      }

      id = R.id.radioBtnAdult;
      RadioButton radioBtnAdult = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAdult == null) {
        break missingId;
      }

      id = R.id.radioBtnB;
      RadioButton radioBtnB = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnB == null) {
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

      id = R.id.radioBtnO;
      RadioButton radioBtnO = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnO == null) {
        break missingId;
      }

      id = R.id.radioBtnStudent;
      RadioButton radioBtnStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnStudent == null) {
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

      id = R.id.radioBtnUnknown;
      RadioButton radioBtnUnknown = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnUnknown == null) {
        break missingId;
      }

      id = R.id.radioPreStudent;
      RadioButton radioPreStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioPreStudent == null) {
        break missingId;
      }

      // The ScrollView is itself a child of the root; views inside it are still found because the
      // lookup searches by id under rootView, not just among direct children.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tuberculosisContain;
      RadioGroup tuberculosisContain = ViewBindings.findChildViewById(rootView, id);
      if (tuberculosisContain == null) {
        break missingId;
      }

      id = R.id.tvBloodTypeError;
      TextView tvBloodTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodTypeError == null) {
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

      id = R.id.tvChangeProfile;
      TextView tvChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProfile == null) {
        break missingId;
      }

      id = R.id.tvEmploymentError;
      TextView tvEmploymentError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentError == null) {
        break missingId;
      }

      id = R.id.tvInfectiousError;
      TextView tvInfectiousError = ViewBindings.findChildViewById(rootView, id);
      if (tvInfectiousError == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // Last of the 51 checks; only when this one also passes does control reach the constructor
      // call.
      id = R.id.tvTuberculosisError;
      TextView tvTuberculosisError = ViewBindings.findChildViewById(rootView, id);
      if (tvTuberculosisError == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException here,
      // after all lookups have succeeded.
      return new EditProfileLayoutBinding((LinearLayout) rootView, allergiesContain,
          birthdayContain, bloodTypeContain, emergencyAddressContain, emergencyContactContain,
          emergencyJobContain, emergencyPhoneContain, emergencyRelationsContain,
          emergencyWorkplaceContain, employmentContain, employmentNameContain, etPassword,
          fullNameContain, furiganaContain, infectiousContain, lblBloodType, lblEmployment,
          lblInfectious, lblPassword, lblTuberculosis, lineBloodType, lineEmployment, lineInfectious,
          lineTuberculosis, majorOrDepartmentContain, otherSpecialNotesContain, passwordContain,
          passwordLine, phoneContain, radioBtnA, radioBtnAB, radioBtnAdult, radioBtnB,
          radioBtnInfectiousNo, radioBtnInfectiousYes, radioBtnO, radioBtnStudent,
          radioBtnTuberculosisNo, radioBtnTuberculosisYes, radioBtnUnknown, radioPreStudent,
          scrollView, tuberculosisContain, tvBloodTypeError, tvCancel, tvCenter, tvChangeProfile,
          tvEmploymentError, tvInfectiousError, tvPasswordError, tvTuberculosisError);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partially filled binding; the
    // message carries the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
