/*
 * Binds the views of the dialog_check_in_completed layout, whose root is a ScrollView, to typed
 * fields so callers can reach each child without their own lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up seventeen children by id in a
 * fixed order and passes them, with the root, to the private constructor. Every field is final and
 * set once there, so a binding either holds a full set of views or is never built. A missing child
 * ends bind with a NullPointerException naming that child's resource.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.com.calsazo.androidapp.R;

/**
 * Implements ViewBinding, with getRoot narrowed to return the ScrollView at the top of the layout.
 */
public final class DialogCheckInCompletedBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout containerFoodType;

  @NonNull
  public final CircleImageView imgAvatarUser;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final ImageView imgTypeOfMeal;

  @NonNull
  public final TextView labelGuide;

  @NonNull
  public final TextView lbRoomNumber;

  @NonNull
  public final RelativeLayout section2;

  @NonNull
  public final ConstraintLayout sectionCountDown;

  @NonNull
  public final TextView tvDateCheckIn;

  @NonNull
  public final TextView tvLabelFood;

  @NonNull
  public final TextView tvLabelMeal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final ConstraintLayout viewFoodType;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewLineMealColor;

  @NonNull
  public final LinearLayout viewTypeMeal;

  /**
   * Private, so an instance can only come from bind, which has already checked every view for
   * null; the constructor just stores the references.
   */
  private DialogCheckInCompletedBinding(@NonNull ScrollView rootView, @NonNull Button btnClose,
      @NonNull LinearLayout containerFoodType, @NonNull CircleImageView imgAvatarUser,
      @NonNull ImageView imgFood, @NonNull ImageView imgTypeOfMeal,
      @NonNull TextView labelGuide, @NonNull TextView lbRoomNumber,
      @NonNull RelativeLayout section2, @NonNull ConstraintLayout sectionCountDown,
      @NonNull TextView tvDateCheckIn, @NonNull TextView tvLabelFood,
      @NonNull TextView tvLabelMeal, @NonNull TextView tvName, @NonNull TextView tvRoomNumber,
      @NonNull ConstraintLayout viewFoodType, @NonNull View viewLineMealColor,
      @NonNull LinearLayout viewTypeMeal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerFoodType = containerFoodType;
    this.imgAvatarUser = imgAvatarUser;
    this.imgFood = imgFood;
    this.imgTypeOfMeal = imgTypeOfMeal;
    this.labelGuide = labelGuide;
    this.lbRoomNumber = lbRoomNumber;
    this.section2 = section2;
    this.sectionCountDown = sectionCountDown;
    this.tvDateCheckIn = tvDateCheckIn;
    this.tvLabelFood = tvLabelFood;
    this.tvLabelMeal = tvLabelMeal;
    this.tvName = tvName;
    this.tvRoomNumber = tvRoomNumber;
    this.viewFoodType = viewFoodType;
    this.viewLineMealColor = viewLineMealColor;
    this.viewTypeMeal = viewTypeMeal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's own layout params are not applied and the
    // caller must place getRoot() into a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a parent, when given, still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_check_in_completed, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCheckInCompletedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup first stores its resource id in id, so a break out of this labelled block skips
    // the constructor call and reaches the throw with id naming the view that failed; later views
    // are not searched.
    missingId: {
      // Example: if btnClose is found but containerFoodType is not, id holds
      // R.id.containerFoodType at the break, and the message ends with that id's resource name.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.containerFoodType;
      LinearLayout containerFoodType = ViewBindings.findChildViewById(rootView, id);
      if (containerFoodType == null) {
        break missingId;
      }

      id = R.id.imgAvatarUser;
      CircleImageView imgAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarUser == null) {
        break missingId;
      }

      id = R.id.imgFood;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.imgTypeOfMeal;
      ImageView imgTypeOfMeal = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeOfMeal == null) {
        break missingId;
      }

      // Some ids differ from the field names: label_guide fills labelGuide, and section_2 below
      // fills section2.
      id = R.id.label_guide;
      TextView labelGuide = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide == null) {
        break missingId;
      }

      id = R.id.lbRoomNumber;
      TextView lbRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (lbRoomNumber == null) {
        break missingId;
      }

      id = R.id.section_2;
      RelativeLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.sectionCountDown;
      ConstraintLayout sectionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (sectionCountDown == null) {
        break missingId;
      }

      id = R.id.tvDateCheckIn;
      TextView tvDateCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCheckIn == null) {
        break missingId;
      }

      id = R.id.tvLabelFood;
      TextView tvLabelFood = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFood == null) {
        break missingId;
      }

      id = R.id.tvLabelMeal;
      TextView tvLabelMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMeal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.viewFoodType;
      ConstraintLayout viewFoodType = ViewBindings.findChildViewById(rootView, id);
      if (viewFoodType == null) {
        break missingId;
      }

      id = R.id.viewLineMealColor;
      View viewLineMealColor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMealColor == null) {
        break missingId;
      }

      id = R.id.viewTypeMeal;
      LinearLayout viewTypeMeal = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeMeal == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException unless
      // rootView is this layout's ScrollView.
      return new DialogCheckInCompletedBinding((ScrollView) rootView, btnClose, containerFoodType,
          imgAvatarUser, imgFood, imgTypeOfMeal, labelGuide, lbRoomNumber, section2,
          sectionCountDown, tvDateCheckIn, tvLabelFood, tvLabelMeal, tvName, tvRoomNumber,
          viewFoodType, viewLineMealColor, viewTypeMeal);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
