/*
 * Holds typed references to the views of the dialog_check_in layout so that callers can use them
 * without lookups. The inflate methods inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind looks up seven children by ID, reuses the root itself as the container
 * field, and throws with the name of the first ID it cannot find. After construction the object
 * only returns the references it was given.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.IconButton;

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IconButton is the app's own view type, matched by the declared type in the lookup in bind.
   */
  @NonNull
  public final IconButton btnCheckIn;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final ImageView imgFoodType;

  @NonNull
  public final ImageView imgMeal;

  @NonNull
  public final ImageView imgTypeMeal;

  @NonNull
  public final TextView labelGuide;

  @NonNull
  public final TextView labelRegister;

  @NonNull
  public final TextView tvTimeCheckIn;

  private DialogCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull IconButton btnCheckIn,
      @NonNull ConstraintLayout container, @NonNull LinearLayout icon,
      @NonNull ImageView imgFoodType, @NonNull ImageView imgMeal, @NonNull ImageView imgTypeMeal,
      @NonNull TextView labelGuide, @NonNull TextView labelRegister, @NonNull TextView tvTimeCheckIn) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.container = container;
    this.icon = icon;
    this.imgFoodType = imgFoodType;
    this.imgMeal = imgMeal;
    this.imgTypeMeal = imgTypeMeal;
    this.labelGuide = labelGuide;
    this.labelRegister = labelRegister;
    this.tvTimeCheckIn = tvTimeCheckIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCheckIn;
      IconButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      // The root is taken as the container rather than looked up, because the lookups below search
      // only beneath rootView. This cast throws ClassCastException before any later lookup runs if
      // the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      LinearLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgFoodType;
      ImageView imgFoodType = ViewBindings.findChildViewById(rootView, id);
      if (imgFoodType == null) {
        break missingId;
      }

      id = R.id.imgMeal;
      ImageView imgMeal = ViewBindings.findChildViewById(rootView, id);
      if (imgMeal == null) {
        break missingId;
      }

      id = R.id.imgTypeMeal;
      ImageView imgTypeMeal = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeMeal == null) {
        break missingId;
      }

      // The resource ID is label_guide while the field is labelGuide. Renaming the ID in the
      // layout requires changing this reference, or the build fails on an unknown R.id member.
      id = R.id.label_guide;
      TextView labelGuide = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide == null) {
        break missingId;
      }

      id = R.id.label_register;
      TextView labelRegister = ViewBindings.findChildViewById(rootView, id);
      if (labelRegister == null) {
        break missingId;
      }

      id = R.id.tvTimeCheckIn;
      TextView tvTimeCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCheckIn == null) {
        break missingId;
      }

      // container and rootView refer to the same ConstraintLayout object.
      return new DialogCheckInBinding((ConstraintLayout) rootView, btnCheckIn, container, icon,
          imgFoodType, imgMeal, imgTypeMeal, labelGuide, labelRegister, tvTimeCheckIn);
    }
    // id still holds the ID of the lookup that returned null. For example, if only tvTimeCheckIn
    // is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
