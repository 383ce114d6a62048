/*
 * Wraps the view tree of R.layout.register_profile_step_1_layout, whose root is a ScrollView, and
 * keeps a final reference to each child view that screen code reads or changes. Either inflate
 * overload inflates that layout and hands the root to bind, or bind is called directly on a tree
 * inflated elsewhere. bind resolves each child id in a fixed order and calls the private
 * constructor only when every lookup succeeds; otherwise it throws, so a binding that exists never
 * holds a null field. Apart from the view references it was given, an instance keeps no state.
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
 * Implementing ViewBinding means code that holds it through that interface can reach only getRoot;
 * the concrete type adds the typed public fields.
 */
public final class RegisterProfileStep1LayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree: bind casts the view it was given to ScrollView before storing it
   * here, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view that bind found under the R.id constant of the same name, so
   * birthdayContain comes from R.id.birthdayContain; the fields are final and set once, so
   * replacing a view in the tree later does not update them.
   */
  @NonNull
  public final InputView birthdayContain;

  @NonNull
  public final RadioGroup bloodTypeContain;

  @NonNull
  public final RadioGroup employmentContain;

  @NonNull
  public final InputView employmentNameContain;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final InputView fullNameContain;

  @NonNull
  public final InputView furiganaContain;

  @NonNull
  public final TextView lblBloodType;

  @NonNull
  public final TextView lblEmployment;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblPasswordGuide;

  @NonNull
  public final InputView majorOrDepartmentContain;

  @NonNull
  public final LinearLayout passwordContain;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final InputView phoneContain;

  @NonNull
  public final InputView propertyNameContain;

  @NonNull
  public final RadioButton radioBtnA;

  @NonNull
  public final RadioButton radioBtnAB;

  @NonNull
  public final RadioButton radioBtnAdult;

  @NonNull
  public final RadioButton radioBtnB;

  @NonNull
  public final RadioButton radioBtnFemale;

  @NonNull
  public final RadioButton radioBtnMale;

  @NonNull
  public final RadioButton radioBtnO;

  @NonNull
  public final RadioButton radioBtnOther;

  @NonNull
  public final RadioButton radioBtnStudent;

  @NonNull
  public final RadioButton radioBtnUnknown;

  @NonNull
  public final RadioButton radioPreStudent;

  @NonNull
  public final InputView roomNumberContain;

  @NonNull
  public final TextView tvPasswordError;

  private RegisterProfileStep1LayoutBinding(@NonNull ScrollView rootView,
      @NonNull InputView birthdayContain, @NonNull RadioGroup bloodTypeContain,
      @NonNull RadioGroup employmentContain, @NonNull InputView employmentNameContain,
      @NonNull EditText etPassword, @NonNull InputView fullNameContain,
      @NonNull InputView furiganaContain, @NonNull TextView lblBloodType,
      @NonNull TextView lblEmployment, @NonNull TextView lblGender, @NonNull TextView lblPassword,
      @NonNull TextView lblPasswordGuide, @NonNull InputView majorOrDepartmentContain,
      @NonNull LinearLayout passwordContain, @NonNull View passwordLine,
      @NonNull InputView phoneContain, @NonNull InputView propertyNameContain,
      @NonNull RadioButton radioBtnA, @NonNull RadioButton radioBtnAB,
      @NonNull RadioButton radioBtnAdult, @NonNull RadioButton radioBtnB,
      @NonNull RadioButton radioBtnFemale, @NonNull RadioButton radioBtnMale,
      @NonNull RadioButton radioBtnO, @NonNull RadioButton radioBtnOther,
      @NonNull RadioButton radioBtnStudent, @NonNull RadioButton radioBtnUnknown,
      @NonNull RadioButton radioPreStudent, @NonNull InputView roomNumberContain,
      @NonNull TextView tvPasswordError) {
    this.rootView = rootView;
    this.birthdayContain = birthdayContain;
    this.bloodTypeContain = bloodTypeContain;
    this.employmentContain = employmentContain;
    this.employmentNameContain = employmentNameContain;
    this.etPassword = etPassword;
    this.fullNameContain = fullNameContain;
    this.furiganaContain = furiganaContain;
    this.lblBloodType = lblBloodType;
    this.lblEmployment = lblEmployment;
    this.lblGender = lblGender;
    this.lblPassword = lblPassword;
    this.lblPasswordGuide = lblPasswordGuide;
    this.majorOrDepartmentContain = majorOrDepartmentContain;
    this.passwordContain = passwordContain;
    this.passwordLine = passwordLine;
    this.phoneContain = phoneContain;
    this.propertyNameContain = propertyNameContain;
    this.radioBtnA = radioBtnA;
    this.radioBtnAB = radioBtnAB;
    this.radioBtnAdult = radioBtnAdult;
    this.radioBtnB = radioBtnB;
    this.radioBtnFemale = radioBtnFemale;
    this.radioBtnMale = radioBtnMale;
    this.radioBtnO = radioBtnO;
    this.radioBtnOther = radioBtnOther;
    this.radioBtnStudent = radioBtnStudent;
    this.radioBtnUnknown = radioBtnUnknown;
    this.radioPreStudent = radioPreStudent;
    this.roomNumberContain = roomNumberContain;
    this.tvPasswordError = tvPasswordError;
  }

  /**
   * Overrides with the narrower ScrollView return type, so callers can use ScrollView methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root have no parent to resolve against, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static RegisterProfileStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterProfileStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given: the parent only
    // supplies layout params for the root, and attaching happens separately below, so the view
    // handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.register_profile_step_1_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added before bind runs, so if a child is missing, the exception comes after the root
    // is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout root, and every id looked up below must exist somewhere
   * beneath it.
   */
  @NonNull
  public static RegisterProfileStep1LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into the outer id variable before searching, so when a search
    // returns null and the break leaves this block, id still names the missing view. The lookups
    // run in ASCII order of the id names, so the first absent view in that order is the one
    // reported.
    missingId: {
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id; its result is assigned to the declared type, so a view of another class under this id
      // fails with a ClassCastException instead of a null.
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

      id = R.id.lblGender;
      TextView lblGender = ViewBindings.findChildViewById(rootView, id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lblPasswordGuide;
      TextView lblPasswordGuide = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordGuide == null) {
        break missingId;
      }

      id = R.id.majorOrDepartmentContain;
      InputView majorOrDepartmentContain = ViewBindings.findChildViewById(rootView, id);
      if (majorOrDepartmentContain == null) {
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

      id = R.id.propertyNameContain;
      InputView propertyNameContain = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameContain == null) {
        break missingId;
      }

      id = R.id.radioBtnA;
      RadioButton radioBtnA = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnA == null) {
        break missingId;
      }

      // Uppercase letters sort before lowercase in this order, which is why radioBtnAB is looked
      // up before radioBtnAdult.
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

      id = R.id.radioBtnFemale;
      RadioButton radioBtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFemale == null) {
        break missingId;
      }

      id = R.id.radioBtnMale;
      RadioButton radioBtnMale = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMale == null) {
        break missingId;
      }

      id = R.id.radioBtnO;
      RadioButton radioBtnO = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnO == null) {
        break missingId;
      }

      id = R.id.radioBtnOther;
      RadioButton radioBtnOther = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOther == null) {
        break missingId;
      }

      id = R.id.radioBtnStudent;
      RadioButton radioBtnStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnStudent == null) {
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

      id = R.id.roomNumberContain;
      InputView roomNumberContain = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberContain == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ScrollView, and that check happens only after all the children were
      // found.
      return new RegisterProfileStep1LayoutBinding((ScrollView) rootView, birthdayContain,
          bloodTypeContain, employmentContain, employmentNameContain, etPassword, fullNameContain,
          furiganaContain, lblBloodType, lblEmployment, lblGender, lblPassword, lblPasswordGuide,
          majorOrDepartmentContain, passwordContain, passwordLine, phoneContain,
          propertyNameContain, radioBtnA, radioBtnAB, radioBtnAdult, radioBtnB, radioBtnFemale,
          radioBtnMale, radioBtnO, radioBtnOther, radioBtnStudent, radioBtnUnknown, radioPreStudent,
          roomNumberContain, tvPasswordError);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if the first
    // two lookups succeed and R.id.employmentContain finds nothing, id is that constant here, and
    // getResourceName returns a name of the form package:id/employmentContain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind get either a fully
    // populated binding or an exception, never a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
