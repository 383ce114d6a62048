/*
 * Gives typed, non-null access to the views of the meal_row resource: three Buttons, two
 * ImageViews, three TextViews, a FrameLayout, the app's WaitingCancelView, and the root
 * LinearLayout, also exposed as rowView. inflate builds the tree and bind checks each child by id
 * in declaration order. The first absent child is reported by name, and no partial binding is
 * returned. Each inflate call builds a fresh tree, so bindings created that way share no views.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.WaitingCancelView;

public final class MealRowBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelWait;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnWaitForMeal;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final FrameLayout radioFrame;

  /**
   * The same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rowView;

  @NonNull
  public final TextView tvMealDesc;

  @NonNull
  public final TextView tvMealNone;

  @NonNull
  public final TextView tvOrderLeft;

  @NonNull
  public final WaitingCancelView viewIsWaitingCancel;

  /**
   * Reached only from bind once every lookup has succeeded, so every argument is non-null.
   */
  private MealRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelWait,
      @NonNull Button btnConfirm, @NonNull Button btnWaitForMeal, @NonNull ImageView ivIcon,
      @NonNull ImageView ivThumbnail, @NonNull FrameLayout radioFrame,
      @NonNull LinearLayout rowView, @NonNull TextView tvMealDesc, @NonNull TextView tvMealNone,
      @NonNull TextView tvOrderLeft, @NonNull WaitingCancelView viewIsWaitingCancel) {
    this.rootView = rootView;
    this.btnCancelWait = btnCancelWait;
    this.btnConfirm = btnConfirm;
    this.btnWaitForMeal = btnWaitForMeal;
    this.ivIcon = ivIcon;
    this.ivThumbnail = ivThumbnail;
    this.radioFrame = radioFrame;
    this.rowView = rowView;
    this.tvMealDesc = tvMealDesc;
    this.tvMealNone = tvMealNone;
    this.tvOrderLeft = tvOrderLeft;
    this.viewIsWaitingCancel = viewIsWaitingCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the row's own root, while parent still supplies layout
    // parameters. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.meal_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a LinearLayout containing all these
   * ids.
   */
  @NonNull
  public static MealRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Lookups follow declaration order with id updated before each one. If tvMealNone is missing,
    // seven lookups have succeeded and rowView has been cast. id then holds R.id.tvMealNone, and
    // tvOrderLeft and viewIsWaitingCancel are never looked up.
    missingId: {
      id = R.id.btnCancelWait;
      Button btnCancelWait = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWait == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnWaitForMeal;
      Button btnWaitForMeal = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitForMeal == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.radioFrame;
      FrameLayout radioFrame = ViewBindings.findChildViewById(rootView, id);
      if (radioFrame == null) {
        break missingId;
      }

      // Cast from the root without a lookup; a non-LinearLayout root throws ClassCastException
      // here, not the missing-view error.
      LinearLayout rowView = (LinearLayout) rootView;

      id = R.id.tvMealDesc;
      TextView tvMealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDesc == null) {
        break missingId;
      }

      id = R.id.tvMealNone;
      TextView tvMealNone = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNone == null) {
        break missingId;
      }

      id = R.id.tvOrderLeft;
      TextView tvOrderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLeft == null) {
        break missingId;
      }

      id = R.id.viewIsWaitingCancel;
      // WaitingCancelView is the app's own class. A view of another type under this id throws
      // ClassCastException at this assignment.
      WaitingCancelView viewIsWaitingCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewIsWaitingCancel == null) {
        break missingId;
      }

      return new MealRowBinding((LinearLayout) rootView, btnCancelWait, btnConfirm, btnWaitForMeal,
          ivIcon, ivThumbnail, radioFrame, rowView, tvMealDesc, tvMealNone, tvOrderLeft,
          viewIsWaitingCancel);
    }
    // Resolves the last assigned id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
