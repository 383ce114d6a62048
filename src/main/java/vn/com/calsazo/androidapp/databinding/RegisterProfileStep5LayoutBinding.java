/*
 * Binds the views of R.layout.register_profile_step_5_layout to typed public fields. inflate
 * creates the view tree and passes its root to bind. bind looks up twenty-six children by ID in a
 * fixed order and, only when all are found, hands them with the ScrollView root to the private
 * constructor. A missing child aborts the whole bind with a NullPointerException naming that
 * child's resource, so callers never receive a partly filled binding. The fields are final and set
 * once, so a binding keeps the same view objects for its whole life.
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

public final class RegisterProfileStep5LayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views it is not a public
   * field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every child field, this is found by ID among the root's children, and bind fails rather
   * than leave it null.
   */
  @NonNull
  public final InputView addressContain;

  @NonNull
  public final InputView arrivalDateContain;

  @NonNull
  public final Button btnSearchPostCode;

  @NonNull
  public final InputView buildingNameContain;

  @NonNull
  public final TextView c;

  @NonNull
  public final InputView companionCountContain;

  @NonNull
  public final TextView labelAgree;

  /**
   * Typed only as View, so bind accepts any widget class at this ID, and callers need a cast to
   * use widget-specific methods.
   */
  @NonNull
  public final View lineShipping;

  @NonNull
  public final InputView postCodeContain;

  /**
   * Field names drop the underscores of their resource IDs: radio1215 is bound from
   * R.id.radio12_15, and radio912 from R.id.radio9_12.
   */
  @NonNull
  public final RadioButton radio1215;

  @NonNull
  public final RadioButton radio1518;

  @NonNull
  public final RadioButton radio1821;

  @NonNull
  public final RadioButton radio912;

  @NonNull
  public final RadioButton radioBtnNone;

  @NonNull
  public final RadioButton radioBtnShip;

  @NonNull
  public final RadioButton radioHasDelivery;

  @NonNull
  public final RadioButton radioNoDelivery;

  /**
   * The RadioGroup fields are looked up on their own; bind does not check which group contains
   * which RadioButton.
   */
  @NonNull
  public final RadioGroup rdgBaggageTime1;

  @NonNull
  public final RadioGroup rdgBaggageTime2;

  @NonNull
  public final RadioGroup rdgLuggageDelivery;

  @NonNull
  public final RadioGroup rdgShipping;

  @NonNull
  public final InputView shippingCompanyNameContain;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvOpenPrivacy;

  /**
   * If a view with this ID exists but is not a LinearLayout, bind fails with ClassCastException at
   * the typed assignment instead of reporting a missing ID.
   */
  @NonNull
  public final LinearLayout viewBaggageTime;

  @NonNull
  public final LinearLayout viewShipping;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments arrive in the same order as the fields are declared, and that order must match the
   * call in bind.
   */
  private RegisterProfileStep5LayoutBinding(@NonNull ScrollView rootView,
      @NonNull InputView addressContain, @NonNull InputView arrivalDateContain,
      @NonNull Button btnSearchPostCode, @NonNull InputView buildingNameContain, @NonNull TextView c,
      @NonNull InputView companionCountContain, @NonNull TextView labelAgree,
      @NonNull View lineShipping, @NonNull InputView postCodeContain,
      @NonNull RadioButton radio1215, @NonNull RadioButton radio1518,
      @NonNull RadioButton radio1821, @NonNull RadioButton radio912,
      @NonNull RadioButton radioBtnNone, @NonNull RadioButton radioBtnShip,
      @NonNull RadioButton radioHasDelivery, @NonNull RadioButton radioNoDelivery,
      @NonNull RadioGroup rdgBaggageTime1, @NonNull RadioGroup rdgBaggageTime2,
      @NonNull RadioGroup rdgLuggageDelivery, @NonNull RadioGroup rdgShipping,
      @NonNull InputView shippingCompanyNameContain, @NonNull TextView tvNoteContent,
      @NonNull TextView tvOpenPrivacy, @NonNull LinearLayout viewBaggageTime,
      @NonNull LinearLayout viewShipping) {
    this.rootView = rootView;
    this.addressContain = addressContain;
    this.arrivalDateContain = arrivalDateContain;
    this.btnSearchPostCode = btnSearchPostCode;
    this.buildingNameContain = buildingNameContain;
    this.c = c;
    this.companionCountContain = companionCountContain;
    this.labelAgree = labelAgree;
    this.lineShipping = lineShipping;
    this.postCodeContain = postCodeContain;
    this.radio1215 = radio1215;
    this.radio1518 = radio1518;
    this.radio1821 = radio1821;
    this.radio912 = radio912;
    this.radioBtnNone = radioBtnNone;
    this.radioBtnShip = radioBtnShip;
    this.radioHasDelivery = radioHasDelivery;
    this.radioNoDelivery = radioNoDelivery;
    this.rdgBaggageTime1 = rdgBaggageTime1;
    this.rdgBaggageTime2 = rdgBaggageTime2;
    this.rdgLuggageDelivery = rdgLuggageDelivery;
    this.rdgShipping = rdgShipping;
    this.shippingCompanyNameContain = shippingCompanyNameContain;
    this.tvNoteContent = tvNoteContent;
    this.tvOpenPrivacy = tvOpenPrivacy;
    this.viewBaggageTime = viewBaggageTime;
    this.viewShipping = viewShipping;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static RegisterProfileStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterProfileStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so the returned view is always the layout's own root, which
    // bind expects. parent still supplies layout parameters and must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.register_profile_step_5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterProfileStep5LayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.addressContain;
      InputView addressContain = ViewBindings.findChildViewById(rootView, id);
      if (addressContain == null) {
        break missingId;
      }

      id = R.id.arrivalDateContain;
      InputView arrivalDateContain = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateContain == null) {
        break missingId;
      }

      // A Button is expected here; a view of another class at this ID throws ClassCastException
      // rather than the missing-view exception.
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

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.companionCountContain;
      InputView companionCountContain = ViewBindings.findChildViewById(rootView, id);
      if (companionCountContain == null) {
        break missingId;
      }

      id = R.id.labelAgree;
      TextView labelAgree = ViewBindings.findChildViewById(rootView, id);
      if (labelAgree == null) {
        break missingId;
      }

      id = R.id.lineShipping;
      View lineShipping = ViewBindings.findChildViewById(rootView, id);
      if (lineShipping == null) {
        break missingId;
      }

      id = R.id.postCodeContain;
      InputView postCodeContain = ViewBindings.findChildViewById(rootView, id);
      if (postCodeContain == null) {
        break missingId;
      }

      // The four numbered radio buttons are looked up one by one. If, say, radio15_18 is absent,
      // bind stops there, and radio18_21 and radio9_12 are never searched.
      id = R.id.radio12_15;
      RadioButton radio1215 = ViewBindings.findChildViewById(rootView, id);
      if (radio1215 == null) {
        break missingId;
      }

      id = R.id.radio15_18;
      RadioButton radio1518 = ViewBindings.findChildViewById(rootView, id);
      if (radio1518 == null) {
        break missingId;
      }

      id = R.id.radio18_21;
      RadioButton radio1821 = ViewBindings.findChildViewById(rootView, id);
      if (radio1821 == null) {
        break missingId;
      }

      id = R.id.radio9_12;
      RadioButton radio912 = ViewBindings.findChildViewById(rootView, id);
      if (radio912 == null) {
        break missingId;
      }

      id = R.id.radioBtnNone;
      RadioButton radioBtnNone = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnNone == null) {
        break missingId;
      }

      id = R.id.radioBtnShip;
      RadioButton radioBtnShip = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnShip == null) {
        break missingId;
      }

      id = R.id.radioHasDelivery;
      RadioButton radioHasDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioHasDelivery == null) {
        break missingId;
      }

      id = R.id.radioNoDelivery;
      RadioButton radioNoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioNoDelivery == null) {
        break missingId;
      }

      // Groups are searched only after all eight RadioButtons are found, so a missing button is
      // reported before any missing group.
      id = R.id.rdgBaggageTime1;
      RadioGroup rdgBaggageTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rdgBaggageTime1 == null) {
        break missingId;
      }

      id = R.id.rdgBaggageTime2;
      RadioGroup rdgBaggageTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rdgBaggageTime2 == null) {
        break missingId;
      }

      id = R.id.rdgLuggageDelivery;
      RadioGroup rdgLuggageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rdgLuggageDelivery == null) {
        break missingId;
      }

      id = R.id.rdgShipping;
      RadioGroup rdgShipping = ViewBindings.findChildViewById(rootView, id);
      if (rdgShipping == null) {
        break missingId;
      }

      id = R.id.shippingCompanyNameContain;
      InputView shippingCompanyNameContain = ViewBindings.findChildViewById(rootView, id);
      if (shippingCompanyNameContain == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvOpenPrivacy;
      TextView tvOpenPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrivacy == null) {
        break missingId;
      }

      id = R.id.viewBaggageTime;
      LinearLayout viewBaggageTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBaggageTime == null) {
        break missingId;
      }

      id = R.id.viewShipping;
      LinearLayout viewShipping = ViewBindings.findChildViewById(rootView, id);
      if (viewShipping == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The root cast to ScrollView
      // throws ClassCastException if the layout's root has another class.
      return new RegisterProfileStep5LayoutBinding((ScrollView) rootView, addressContain,
          arrivalDateContain, btnSearchPostCode, buildingNameContain, c, companionCountContain,
          labelAgree, lineShipping, postCodeContain, radio1215, radio1518, radio1821, radio912,
          radioBtnNone, radioBtnShip, radioHasDelivery, radioNoDelivery, rdgBaggageTime1,
          rdgBaggageTime2, rdgLuggageDelivery, rdgShipping, shippingCompanyNameContain,
          tvNoteContent, tvOpenPrivacy, viewBaggageTime, viewShipping);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
