/*
 * Gives typed access to the child views of the view_order_food_check_in layout, so callers avoid
 * repeated lookups. The inflate methods inflate that layout and pass its root to bind. bind can
 * also be called on a tree that is already inflated. bind looks up sixteen required child ids in a
 * fixed order and builds an instance only when every one is found; otherwise it throws, naming the
 * first id that was not found. The root must be a LinearLayout, which getRoot hands back for
 * placing in a window or parent.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.RatioFrameLayout;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * exact views found by the bind call that created it.
 */
public final class ViewOrderFoodCheckInBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnCheckIn;

  @NonNull
  public final LinearLayout containDensity;

  @NonNull
  public final RelativeLayout containerFoodBooking;

  @NonNull
  public final ImageView imgDensity;

  @NonNull
  public final ImageView imgFoodBooking;

  @NonNull
  public final TextView labelBtnCheckIn;

  @NonNull
  public final TextView labelCancelCheckIn;

  @NonNull
  public final View lineMenuBooking;

  @NonNull
  public final LinearLayout sectionTimeDensity;

  @NonNull
  public final TextView tvDensity;

  @NonNull
  public final TextView tvMenuNameBooking;

  @NonNull
  public final TextView tvTimeCheckIn;

  @NonNull
  public final LinearLayout viewActionCheckIn;

  @NonNull
  public final View viewCenterCheckIn;

  @NonNull
  public final RatioFrameLayout viewImageCheckIn;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private ViewOrderFoodCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull FrameLayout btnCheckIn,
      @NonNull LinearLayout containDensity, @NonNull RelativeLayout containerFoodBooking,
      @NonNull ImageView imgDensity, @NonNull ImageView imgFoodBooking,
      @NonNull TextView labelBtnCheckIn, @NonNull TextView labelCancelCheckIn,
      @NonNull View lineMenuBooking, @NonNull LinearLayout sectionTimeDensity,
      @NonNull TextView tvDensity, @NonNull TextView tvMenuNameBooking,
      @NonNull TextView tvTimeCheckIn, @NonNull LinearLayout viewActionCheckIn,
      @NonNull View viewCenterCheckIn, @NonNull RatioFrameLayout viewImageCheckIn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheckIn = btnCheckIn;
    this.containDensity = containDensity;
    this.containerFoodBooking = containerFoodBooking;
    this.imgDensity = imgDensity;
    this.imgFoodBooking = imgFoodBooking;
    this.labelBtnCheckIn = labelBtnCheckIn;
    this.labelCancelCheckIn = labelCancelCheckIn;
    this.lineMenuBooking = lineMenuBooking;
    this.sectionTimeDensity = sectionTimeDensity;
    this.tvDensity = tvDensity;
    this.tvMenuNameBooking = tvMenuNameBooking;
    this.tvTimeCheckIn = tvTimeCheckIn;
    this.viewActionCheckIn = viewActionCheckIn;
    this.viewCenterCheckIn = viewCenterCheckIn;
    this.viewImageCheckIn = viewImageCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to be read against
   * and the root is left detached for the caller to add.
   */
  @NonNull
  public static ViewOrderFoodCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFoodCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.view_order_food_check_in, parent, false);
    // Attaching is done here, after inflation, so bind always receives the layout root instead of
    // the parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFoodCheckInBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Any null lookup breaks out of this block and skips the constructor. Ids are tried in this
    // order, so if both btnCancel and tvDensity were absent, only btnCancel would be reported.
    missingId: {
      id = R.id.btnCancel;
      FrameLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      FrameLayout btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.containDensity;
      LinearLayout containDensity = ViewBindings.findChildViewById(rootView, id);
      if (containDensity == null) {
        break missingId;
      }

      id = R.id.containerFoodBooking;
      RelativeLayout containerFoodBooking = ViewBindings.findChildViewById(rootView, id);
      if (containerFoodBooking == null) {
        break missingId;
      }

      id = R.id.imgDensity;
      ImageView imgDensity = ViewBindings.findChildViewById(rootView, id);
      if (imgDensity == null) {
        break missingId;
      }

      id = R.id.imgFoodBooking;
      ImageView imgFoodBooking = ViewBindings.findChildViewById(rootView, id);
      if (imgFoodBooking == null) {
        break missingId;
      }

      id = R.id.labelBtnCheckIn;
      TextView labelBtnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (labelBtnCheckIn == null) {
        break missingId;
      }

      id = R.id.labelCancelCheckIn;
      TextView labelCancelCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (labelCancelCheckIn == null) {
        break missingId;
      }

      id = R.id.lineMenuBooking;
      View lineMenuBooking = ViewBindings.findChildViewById(rootView, id);
      if (lineMenuBooking == null) {
        break missingId;
      }

      id = R.id.sectionTimeDensity;
      LinearLayout sectionTimeDensity = ViewBindings.findChildViewById(rootView, id);
      if (sectionTimeDensity == null) {
        break missingId;
      }

      id = R.id.tvDensity;
      TextView tvDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvDensity == null) {
        break missingId;
      }

      id = R.id.tvMenuNameBooking;
      TextView tvMenuNameBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNameBooking == null) {
        break missingId;
      }

      id = R.id.tvTimeCheckIn;
      TextView tvTimeCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCheckIn == null) {
        break missingId;
      }

      id = R.id.viewActionCheckIn;
      LinearLayout viewActionCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCheckIn == null) {
        break missingId;
      }

      id = R.id.viewCenterCheckIn;
      View viewCenterCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterCheckIn == null) {
        break missingId;
      }

      id = R.id.viewImageCheckIn;
      RatioFrameLayout viewImageCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (viewImageCheckIn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewOrderFoodCheckInBinding((LinearLayout) rootView, btnCancel, btnCheckIn,
          containDensity, containerFoodBooking, imgDensity, imgFoodBooking, labelBtnCheckIn,
          labelCancelCheckIn, lineMenuBooking, sectionTimeDensity, tvDensity, tvMenuNameBooking,
          tvTimeCheckIn, viewActionCheckIn, viewCenterCheckIn, viewImageCheckIn);
    }
    // Turns the numeric id into its resource name, in the package:id/name form, so the message
    // points at the layout entry that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
