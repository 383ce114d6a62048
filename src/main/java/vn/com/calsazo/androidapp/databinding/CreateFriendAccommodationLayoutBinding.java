/*
 * Gives typed, non-null access to the views of the create_friend_accommodation_layout resource.
 * Either inflate overload inflates the layout without attaching it and hands the root to bind, and
 * bind can also be applied to a root inflated elsewhere. bind resolves thirty-nine ids under the
 * root in one fixed alphabetical order. It builds the binding only when every lookup succeeds, and
 * otherwise throws an error naming the first missing id. The binding exposes plain views,
 * containers, radio groups, radio buttons, input views and text views as final fields, and it adds
 * no listeners or state of its own.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CreateFriendAccommodationLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is typed LinearLayout because bind casts the root to that
   * class, and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * lineDayThree and lineDayTwoEvening are bound as plain View, so without a cast only View
   * methods such as setVisibility apply to them.
   */
  @NonNull
  public final View lineDayThree;

  @NonNull
  public final View lineDayTwoEvening;

  /**
   * linearDayThree and linearDayTwoEvening are LinearLayout containers; a change to the visibility
   * of a container also applies to every view nested inside it.
   */
  @NonNull
  public final LinearLayout linearDayThree;

  @NonNull
  public final LinearLayout linearDayTwoEvening;

  /**
   * Each RadioButton is bound as its own field, whatever RadioGroup may contain it in the layout;
   * bind does not check that relation, so a caller can read or check a button directly.
   */
  @NonNull
  public final RadioButton radioBrother;

  @NonNull
  public final RadioButton radioEveningDayOneNo;

  @NonNull
  public final RadioButton radioEveningDayOneYes;

  @NonNull
  public final RadioButton radioEveningDayTwoNo;

  @NonNull
  public final RadioButton radioEveningDayTwoYes;

  @NonNull
  public final RadioButton radioFather;

  @NonNull
  public final RadioButton radioFriend;

  @NonNull
  public final RadioButton radioFutonNo;

  @NonNull
  public final RadioButton radioFutonYes;

  /**
   * One of the three RadioGroup fields, together with radioMorningDayTwo and
   * radioSelectDayStateGroup; a RadioGroup lets at most one of its RadioButton children be checked
   * at a time.
   */
  @NonNull
  public final RadioGroup radioGroupMorningDayThree;

  @NonNull
  public final RadioButton radioMorningDayThreeNo;

  @NonNull
  public final RadioButton radioMorningDayThreeYesEU;

  @NonNull
  public final RadioButton radioMorningDayThreeYesJP;

  /**
   * Despite sharing the radio prefix with the buttons, this field is a RadioGroup: it has no
   * isChecked and is read through group methods such as getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup radioMorningDayTwo;

  @NonNull
  public final RadioButton radioMorningDayTwoNo;

  @NonNull
  public final RadioButton radioMorningDayTwoYesEU;

  @NonNull
  public final RadioButton radioMorningDayTwoYesJP;

  @NonNull
  public final RadioButton radioMother;

  @NonNull
  public final RadioButton radioOneNight;

  @NonNull
  public final RadioButton radioOther;

  /**
   * A RadioGroup; getCheckedRadioButtonId returns -1 while none of its buttons is checked, so
   * callers reading a choice must handle that value.
   */
  @NonNull
  public final RadioGroup radioSelectDayStateGroup;

  @NonNull
  public final RadioButton radioSister;

  @NonNull
  public final RadioButton radioTwoNight;

  @NonNull
  public final RadioButton radioYoungBrother;

  @NonNull
  public final RadioButton radioYoungSister;

  /**
   * Found by the same id name as in the other binding class here, but each binding searches only
   * under its own root, so the two lookups never reach each other's views.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Six InputView fields of the project's own view type; these and the other fields hold exactly
   * the view found under each id, with no setup done by the binding.
   */
  @NonNull
  public final InputView textViewAccommodationDate;

  @NonNull
  public final InputView textViewEstimatedTimeOfAdmission;

  @NonNull
  public final InputView textViewFriendAddress;

  @NonNull
  public final InputView textViewFriendName;

  @NonNull
  public final InputView textViewInputRelationship;

  @NonNull
  public final InputView textViewScheduledTimeToLeave;

  /**
   * tvCancel, tvCenter and tvConfirm are plain TextView fields; the binding sets no click handling
   * on them, so any reaction to them must be attached by the caller.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the order
   * of the constructor call at the end of bind, since many arguments share the RadioButton type
   * and a swap would still compile.
   */
  private CreateFriendAccommodationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineDayThree, @NonNull View lineDayTwoEvening,
      @NonNull LinearLayout linearDayThree, @NonNull LinearLayout linearDayTwoEvening,
      @NonNull RadioButton radioBrother, @NonNull RadioButton radioEveningDayOneNo,
      @NonNull RadioButton radioEveningDayOneYes, @NonNull RadioButton radioEveningDayTwoNo,
      @NonNull RadioButton radioEveningDayTwoYes, @NonNull RadioButton radioFather,
      @NonNull RadioButton radioFriend, @NonNull RadioButton radioFutonNo,
      @NonNull RadioButton radioFutonYes, @NonNull RadioGroup radioGroupMorningDayThree,
      @NonNull RadioButton radioMorningDayThreeNo, @NonNull RadioButton radioMorningDayThreeYesEU,
      @NonNull RadioButton radioMorningDayThreeYesJP, @NonNull RadioGroup radioMorningDayTwo,
      @NonNull RadioButton radioMorningDayTwoNo, @NonNull RadioButton radioMorningDayTwoYesEU,
      @NonNull RadioButton radioMorningDayTwoYesJP, @NonNull RadioButton radioMother,
      @NonNull RadioButton radioOneNight, @NonNull RadioButton radioOther,
      @NonNull RadioGroup radioSelectDayStateGroup, @NonNull RadioButton radioSister,
      @NonNull RadioButton radioTwoNight, @NonNull RadioButton radioYoungBrother,
      @NonNull RadioButton radioYoungSister, @NonNull ScrollView scrollView,
      @NonNull InputView textViewAccommodationDate,
      @NonNull InputView textViewEstimatedTimeOfAdmission,
      @NonNull InputView textViewFriendAddress, @NonNull InputView textViewFriendName,
      @NonNull InputView textViewInputRelationship,
      @NonNull InputView textViewScheduledTimeToLeave, @NonNull TextView tvCancel,
      @NonNull TextView tvCenter, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.lineDayThree = lineDayThree;
    this.lineDayTwoEvening = lineDayTwoEvening;
    this.linearDayThree = linearDayThree;
    this.linearDayTwoEvening = linearDayTwoEvening;
    this.radioBrother = radioBrother;
    this.radioEveningDayOneNo = radioEveningDayOneNo;
    this.radioEveningDayOneYes = radioEveningDayOneYes;
    this.radioEveningDayTwoNo = radioEveningDayTwoNo;
    this.radioEveningDayTwoYes = radioEveningDayTwoYes;
    this.radioFather = radioFather;
    this.radioFriend = radioFriend;
    this.radioFutonNo = radioFutonNo;
    this.radioFutonYes = radioFutonYes;
    this.radioGroupMorningDayThree = radioGroupMorningDayThree;
    this.radioMorningDayThreeNo = radioMorningDayThreeNo;
    this.radioMorningDayThreeYesEU = radioMorningDayThreeYesEU;
    this.radioMorningDayThreeYesJP = radioMorningDayThreeYesJP;
    this.radioMorningDayTwo = radioMorningDayTwo;
    this.radioMorningDayTwoNo = radioMorningDayTwoNo;
    this.radioMorningDayTwoYesEU = radioMorningDayTwoYesEU;
    this.radioMorningDayTwoYesJP = radioMorningDayTwoYesJP;
    this.radioMother = radioMother;
    this.radioOneNight = radioOneNight;
    this.radioOther = radioOther;
    this.radioSelectDayStateGroup = radioSelectDayStateGroup;
    this.radioSister = radioSister;
    this.radioTwoNight = radioTwoNight;
    this.radioYoungBrother = radioYoungBrother;
    this.radioYoungSister = radioYoungSister;
    this.scrollView = scrollView;
    this.textViewAccommodationDate = textViewAccommodationDate;
    this.textViewEstimatedTimeOfAdmission = textViewEstimatedTimeOfAdmission;
    this.textViewFriendAddress = textViewFriendAddress;
    this.textViewFriendName = textViewFriendName;
    this.textViewInputRelationship = textViewInputRelationship;
    this.textViewScheduledTimeToLeave = textViewScheduledTimeToLeave;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFriendAccommodationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFriendAccommodationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.create_friend_accommodation_layout, parent, false);
    // Adding the view in a separate step keeps root as the value handed to bind; passing true
    // requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether it came from inflate or from
   * another inflation; bind does not inflate anything itself.
   */
  @NonNull
  public static CreateFriendAccommodationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the fields; if radioFutonNo and tvConfirm were
      // both absent, the break at radioFutonNo comes first and only that id is reported.
      id = R.id.lineDayThree;
      // The found view is cast to the declared type at the assignment, so a view of another class
      // under this id throws ClassCastException here before the null check is reached.
      View lineDayThree = ViewBindings.findChildViewById(rootView, id);
      if (lineDayThree == null) {
        break missingId;
      }

      id = R.id.lineDayTwoEvening;
      View lineDayTwoEvening = ViewBindings.findChildViewById(rootView, id);
      if (lineDayTwoEvening == null) {
        break missingId;
      }

      id = R.id.linearDayThree;
      LinearLayout linearDayThree = ViewBindings.findChildViewById(rootView, id);
      if (linearDayThree == null) {
        break missingId;
      }

      id = R.id.linearDayTwoEvening;
      LinearLayout linearDayTwoEvening = ViewBindings.findChildViewById(rootView, id);
      if (linearDayTwoEvening == null) {
        break missingId;
      }

      id = R.id.radioBrother;
      RadioButton radioBrother = ViewBindings.findChildViewById(rootView, id);
      if (radioBrother == null) {
        break missingId;
      }

      id = R.id.radioEveningDayOneNo;
      RadioButton radioEveningDayOneNo = ViewBindings.findChildViewById(rootView, id);
      if (radioEveningDayOneNo == null) {
        break missingId;
      }

      id = R.id.radioEveningDayOneYes;
      RadioButton radioEveningDayOneYes = ViewBindings.findChildViewById(rootView, id);
      if (radioEveningDayOneYes == null) {
        break missingId;
      }

      id = R.id.radioEveningDayTwoNo;
      RadioButton radioEveningDayTwoNo = ViewBindings.findChildViewById(rootView, id);
      if (radioEveningDayTwoNo == null) {
        break missingId;
      }

      id = R.id.radioEveningDayTwoYes;
      RadioButton radioEveningDayTwoYes = ViewBindings.findChildViewById(rootView, id);
      if (radioEveningDayTwoYes == null) {
        break missingId;
      }

      id = R.id.radioFather;
      RadioButton radioFather = ViewBindings.findChildViewById(rootView, id);
      if (radioFather == null) {
        break missingId;
      }

      id = R.id.radioFriend;
      RadioButton radioFriend = ViewBindings.findChildViewById(rootView, id);
      if (radioFriend == null) {
        break missingId;
      }

      id = R.id.radioFutonNo;
      RadioButton radioFutonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioFutonNo == null) {
        break missingId;
      }

      id = R.id.radioFutonYes;
      RadioButton radioFutonYes = ViewBindings.findChildViewById(rootView, id);
      if (radioFutonYes == null) {
        break missingId;
      }

      // This lookup expects a RadioGroup; a RadioButton placed under this id in the layout would
      // fail at the assignment with ClassCastException rather than be reported as missing.
      id = R.id.radioGroupMorningDayThree;
      RadioGroup radioGroupMorningDayThree = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMorningDayThree == null) {
        break missingId;
      }

      id = R.id.radioMorningDayThreeNo;
      RadioButton radioMorningDayThreeNo = ViewBindings.findChildViewById(rootView, id);
      if (radioMorningDayThreeNo == null) {
        break missingId;
      }

      id = R.id.radioMorningDayThreeYesEU;
      RadioButton radioMorningDayThreeYesEU = ViewBindings.findChildViewById(rootView, id);
      if (radioMorningDayThreeYesEU == null) {
        break missingId;
      }

      id = R.id.radioMorningDayThreeYesJP;
      RadioButton radioMorningDayThreeYesJP = ViewBindings.findChildViewById(rootView, id);
      if (radioMorningDayThreeYesJP == null) {
        break missingId;
      }

      // Also expects a RadioGroup even though its name matches the button pattern; the layout must
      // keep a RadioGroup under this id for bind to succeed.
      id = R.id.radioMorningDayTwo;
      RadioGroup radioMorningDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioMorningDayTwo == null) {
        break missingId;
      }

      id = R.id.radioMorningDayTwoNo;
      RadioButton radioMorningDayTwoNo = ViewBindings.findChildViewById(rootView, id);
      if (radioMorningDayTwoNo == null) {
        break missingId;
      }

      id = R.id.radioMorningDayTwoYesEU;
      RadioButton radioMorningDayTwoYesEU = ViewBindings.findChildViewById(rootView, id);
      if (radioMorningDayTwoYesEU == null) {
        break missingId;
      }

      id = R.id.radioMorningDayTwoYesJP;
      RadioButton radioMorningDayTwoYesJP = ViewBindings.findChildViewById(rootView, id);
      if (radioMorningDayTwoYesJP == null) {
        break missingId;
      }

      id = R.id.radioMother;
      RadioButton radioMother = ViewBindings.findChildViewById(rootView, id);
      if (radioMother == null) {
        break missingId;
      }

      id = R.id.radioOneNight;
      RadioButton radioOneNight = ViewBindings.findChildViewById(rootView, id);
      if (radioOneNight == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radioSelectDayStateGroup;
      RadioGroup radioSelectDayStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectDayStateGroup == null) {
        break missingId;
      }

      id = R.id.radioSister;
      RadioButton radioSister = ViewBindings.findChildViewById(rootView, id);
      if (radioSister == null) {
        break missingId;
      }

      id = R.id.radioTwoNight;
      RadioButton radioTwoNight = ViewBindings.findChildViewById(rootView, id);
      if (radioTwoNight == null) {
        break missingId;
      }

      id = R.id.radioYoungBrother;
      RadioButton radioYoungBrother = ViewBindings.findChildViewById(rootView, id);
      if (radioYoungBrother == null) {
        break missingId;
      }

      id = R.id.radioYoungSister;
      RadioButton radioYoungSister = ViewBindings.findChildViewById(rootView, id);
      if (radioYoungSister == null) {
        break missingId;
      }

      // Expects a ScrollView under this id; a plain container with the same id would fail the cast
      // at this assignment.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAccommodationDate;
      InputView textViewAccommodationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccommodationDate == null) {
        break missingId;
      }

      id = R.id.textViewEstimatedTimeOfAdmission;
      InputView textViewEstimatedTimeOfAdmission = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedTimeOfAdmission == null) {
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

      id = R.id.textViewInputRelationship;
      InputView textViewInputRelationship = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputRelationship == null) {
        break missingId;
      }

      // The last of the six InputView lookups; any of them missing from the layout stops bind
      // before the text views are checked.
      id = R.id.textViewScheduledTimeToLeave;
      InputView textViewScheduledTimeToLeave = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduledTimeToLeave == null) {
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

      // Reached only after all thirty-nine lookups returned non-null; the cast of the root throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new CreateFriendAccommodationLayoutBinding((LinearLayout) rootView, lineDayThree,
          lineDayTwoEvening, linearDayThree, linearDayTwoEvening, radioBrother, radioEveningDayOneNo,
          radioEveningDayOneYes, radioEveningDayTwoNo, radioEveningDayTwoYes, radioFather,
          radioFriend, radioFutonNo, radioFutonYes, radioGroupMorningDayThree, radioMorningDayThreeNo,
          radioMorningDayThreeYesEU, radioMorningDayThreeYesJP, radioMorningDayTwo,
          radioMorningDayTwoNo, radioMorningDayTwoYesEU, radioMorningDayTwoYesJP, radioMother,
          radioOneNight, radioOther, radioSelectDayStateGroup, radioSister, radioTwoNight,
          radioYoungBrother, radioYoungSister, scrollView, textViewAccommodationDate,
          textViewEstimatedTimeOfAdmission, textViewFriendAddress, textViewFriendName,
          textViewInputRelationship, textViewScheduledTimeToLeave, tvCancel, tvCenter, tvConfirm);
    }
    // getResourceName maps the numeric id kept from the last lookup to its full package:type/entry
    // name, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails here, when bind runs, rather than
    // later on first use of the null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
