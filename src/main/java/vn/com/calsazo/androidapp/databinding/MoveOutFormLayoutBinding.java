/*
 * Gives typed access to the move-out form: its input fields, radio groups, labels, scroll view and
 * cancel, center and confirm texts. Callers go through either inflate overload, which builds the
 * tree from R.layout.move_out_form_layout and hands its root to bind, or call bind directly on a
 * tree that already exists. bind looks up every required ID in a fixed order. It either returns a
 * binding holding all 28 child references plus the root, or throws on the first ID it cannot find.
 * The instance keeps no other state, and all of its fields are final and set once in the
 * constructor.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implementing ViewBinding lets code that handles any binding reach this form's root through
 * getRoot without knowing the concrete class.
 */
public final class MoveOutFormLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, reachable only through getRoot. bind casts it to LinearLayout, but
   * only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once construction succeeds, because bind refuses to build
   * an instance when any lookup returns null.
   */
  @NonNull
  public final InputView addressContain;

  @NonNull
  public final Button btnSearchPostCode;

  @NonNull
  public final InputView buildingNameContain;

  @NonNull
  public final InputView emailContain;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelFormInformation;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView msgMoveOut;

  @NonNull
  public final InputView phoneContain;

  @NonNull
  public final InputView postCodeContain;

  /**
   * The radio buttons and the three RadioGroup fields are each looked up by their own ID. Which
   * group holds which button is set by the layout, and the binding records no link between them.
   */
  @NonNull
  public final RadioButton radioEmailAccount;

  @NonNull
  public final RadioButton radioOtherEmail;

  @NonNull
  public final RadioButton radioOtherPhone;

  @NonNull
  public final RadioButton radioPhoneNumber;

  @NonNull
  public final RadioGroup radioSelectAccountType;

  @NonNull
  public final RadioGroup radioSelectPhoneType;

  @NonNull
  public final RadioGroup radioSelectShippingGroup;

  @NonNull
  public final RadioButton radioShippingNo;

  @NonNull
  public final RadioButton radioShippingYes;

  /**
   * Found like any other child by its ID; it is separate from the root, which is the LinearLayout
   * in rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final InputView shippingCompanyNameContain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final InputView tvLuggageOutDate;

  @NonNull
  public final InputView tvLuggageOutTime;

  @NonNull
  public final InputView tvMoveOutDate;

  @NonNull
  public final InputView tvMoveOutTime;

  /**
   * Private, so instances come only from bind or from inflate, which calls bind. It stores the
   * references as given and checks nothing, relying on bind's null tests.
   */
  private MoveOutFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InputView addressContain, @NonNull Button btnSearchPostCode,
      @NonNull InputView buildingNameContain, @NonNull InputView emailContain,
      @NonNull TextView labelEmail, @NonNull TextView labelFormInformation,
      @NonNull TextView labelPhone, @NonNull TextView msgMoveOut, @NonNull InputView phoneContain,
      @NonNull InputView postCodeContain, @NonNull RadioButton radioEmailAccount,
      @NonNull RadioButton radioOtherEmail, @NonNull RadioButton radioOtherPhone,
      @NonNull RadioButton radioPhoneNumber, @NonNull RadioGroup radioSelectAccountType,
      @NonNull RadioGroup radioSelectPhoneType, @NonNull RadioGroup radioSelectShippingGroup,
      @NonNull RadioButton radioShippingNo, @NonNull RadioButton radioShippingYes,
      @NonNull ScrollView scrollView, @NonNull InputView shippingCompanyNameContain,
      @NonNull TextView tvCancel, @NonNull TextView tvCenter, @NonNull TextView tvConfirm,
      @NonNull InputView tvLuggageOutDate, @NonNull InputView tvLuggageOutTime,
      @NonNull InputView tvMoveOutDate, @NonNull InputView tvMoveOutTime) {
    this.rootView = rootView;
    this.addressContain = addressContain;
    this.btnSearchPostCode = btnSearchPostCode;
    this.buildingNameContain = buildingNameContain;
    this.emailContain = emailContain;
    this.labelEmail = labelEmail;
    this.labelFormInformation = labelFormInformation;
    this.labelPhone = labelPhone;
    this.msgMoveOut = msgMoveOut;
    this.phoneContain = phoneContain;
    this.postCodeContain = postCodeContain;
    this.radioEmailAccount = radioEmailAccount;
    this.radioOtherEmail = radioOtherEmail;
    this.radioOtherPhone = radioOtherPhone;
    this.radioPhoneNumber = radioPhoneNumber;
    this.radioSelectAccountType = radioSelectAccountType;
    this.radioSelectPhoneType = radioSelectPhoneType;
    this.radioSelectShippingGroup = radioSelectShippingGroup;
    this.radioShippingNo = radioShippingNo;
    this.radioShippingYes = radioShippingYes;
    this.scrollView = scrollView;
    this.shippingCompanyNameContain = shippingCompanyNameContain;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvLuggageOutDate = tvLuggageOutDate;
    this.tvLuggageOutTime = tvLuggageOutTime;
    this.tvMoveOutDate = tvMoveOutDate;
    this.tvMoveOutTime = tvMoveOutTime;
  }

  /**
   * Returns the exact view handed to bind. For a binding built by inflate, that is the inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any parent; use
   * the three-argument form when the parent is known.
   */
  @NonNull
  public static MoveOutFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveOutFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // and still return the layout's own root. With true, LayoutInflater would return the parent
    // instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.move_out_form_layout, parent, false);
    // attachToParent true requires a non-null parent, since the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveOutFormLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being tried, so after a break it names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null. Control reaches the constructor only
    // when all 28 lookups succeed; otherwise it falls through to the throw after the block.
    missingId: {
      id = R.id.addressContain;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this ID but an unrelated class throws
      // ClassCastException here instead of being skipped.
      InputView addressContain = ViewBindings.findChildViewById(rootView, id);
      if (addressContain == null) {
        break missingId;
      }

      id = R.id.btnSearchPostCode;
      Button btnSearchPostCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchPostCode == null) {
        break missingId;
      }

      id = R.id.buildingNameContain;
      InputView buildingNameContain = ViewBindings.findChildViewById(rootView, id);
      if (buildingNameContain == null) {
        break missingId;
      }

      id = R.id.emailContain;
      InputView emailContain = ViewBindings.findChildViewById(rootView, id);
      if (emailContain == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelFormInformation;
      TextView labelFormInformation = ViewBindings.findChildViewById(rootView, id);
      if (labelFormInformation == null) {
        break missingId;
      }

      id = R.id.labelPhone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.msgMoveOut;
      TextView msgMoveOut = ViewBindings.findChildViewById(rootView, id);
      if (msgMoveOut == null) {
        break missingId;
      }

      id = R.id.phoneContain;
      InputView phoneContain = ViewBindings.findChildViewById(rootView, id);
      if (phoneContain == null) {
        break missingId;
      }

      id = R.id.postCodeContain;
      InputView postCodeContain = ViewBindings.findChildViewById(rootView, id);
      if (postCodeContain == null) {
        break missingId;
      }

      id = R.id.radioEmailAccount;
      RadioButton radioEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (radioEmailAccount == null) {
        break missingId;
      }

      id = R.id.radioOtherEmail;
      RadioButton radioOtherEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioOtherEmail == null) {
        break missingId;
      }

      id = R.id.radioOtherPhone;
      RadioButton radioOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioOtherPhone == null) {
        break missingId;
      }

      id = R.id.radioPhoneNumber;
      RadioButton radioPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioPhoneNumber == null) {
        break missingId;
      }

      id = R.id.radioSelectAccountType;
      RadioGroup radioSelectAccountType = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectAccountType == null) {
        break missingId;
      }

      id = R.id.radioSelectPhoneType;
      RadioGroup radioSelectPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectPhoneType == null) {
        break missingId;
      }

      id = R.id.radioSelectShippingGroup;
      RadioGroup radioSelectShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectShippingGroup == null) {
        break missingId;
      }

      id = R.id.radioShippingNo;
      RadioButton radioShippingNo = ViewBindings.findChildViewById(rootView, id);
      if (radioShippingNo == null) {
        break missingId;
      }

      id = R.id.radioShippingYes;
      RadioButton radioShippingYes = ViewBindings.findChildViewById(rootView, id);
      if (radioShippingYes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shippingCompanyNameContain;
      InputView shippingCompanyNameContain = ViewBindings.findChildViewById(rootView, id);
      if (shippingCompanyNameContain == null) {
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

      id = R.id.tvLuggageOutDate;
      InputView tvLuggageOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageOutDate == null) {
        break missingId;
      }

      id = R.id.tvLuggageOutTime;
      InputView tvLuggageOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageOutTime == null) {
        break missingId;
      }

      id = R.id.tvMoveOutDate;
      InputView tvMoveOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveOutDate == null) {
        break missingId;
      }

      id = R.id.tvMoveOutTime;
      InputView tvMoveOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveOutTime == null) {
        break missingId;
      }

      // The root cast happens only here, so a missing child is reported before a wrong root type
      // could fail. Arguments must follow the constructor's parameter order exactly; many
      // neighbours share a type, so a swap would still compile.
      return new MoveOutFormLayoutBinding((LinearLayout) rootView, addressContain,
          btnSearchPostCode, buildingNameContain, emailContain, labelEmail, labelFormInformation,
          labelPhone, msgMoveOut, phoneContain, postCodeContain, radioEmailAccount, radioOtherEmail,
          radioOtherPhone, radioPhoneNumber, radioSelectAccountType, radioSelectPhoneType,
          radioSelectShippingGroup, radioShippingNo, radioShippingYes, scrollView,
          shippingCompanyNameContain, tvCancel, tvCenter, tvConfirm, tvLuggageOutDate,
          tvLuggageOutTime, tvMoveOutDate, tvMoveOutTime);
    }
    // Example: if every lookup through radioOtherPhone succeeds and radioPhoneNumber is missing,
    // id is R.id.radioPhoneNumber. getResourceName turns it into a name in package:type/entry form
    // ending in id/radioPhoneNumber, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
