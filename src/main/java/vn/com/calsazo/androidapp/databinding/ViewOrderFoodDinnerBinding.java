/*
 * Gives typed access to the twelve required child views of the view_order_food_dinner layout,
 * whose root must be a FrameLayout. The inflate methods inflate the layout without letting the
 * inflater attach it, optionally add it to the parent, and then pass the root to bind. bind looks
 * up each child id in turn and stops at the first one that cannot be found, reporting that id's
 * resource name in a NullPointerException. Only when every lookup succeeds does it call the
 * private constructor, which stores the views in final fields.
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
import vn.com.calsazo.androidapp.views.WaitingCancelView;

/**
 * Fields are final and filled only through bind, so each one is known to have been found in the
 * tree when the binding was built.
 */
public final class ViewOrderFoodDinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelWaitDinner;

  @NonNull
  public final FrameLayout btnDinnerBooking;

  @NonNull
  public final TextView btnWaitCancelDinner;

  @NonNull
  public final RelativeLayout containerFoodDinner;

  @NonNull
  public final ImageView imgDinnerFood;

  @NonNull
  public final TextView labelDinnerBooking;

  @NonNull
  public final TextView labelDinnerRemaining;

  @NonNull
  public final View lineMenuDinner;

  @NonNull
  public final TextView tvMenuNameDinner;

  @NonNull
  public final RatioFrameLayout viewImageDinner;

  /**
   * Typed as WaitingCancelView, so the lookup in bind returns it already cast to that class.
   */
  @NonNull
  public final WaitingCancelView viewIsWaitingDinner;

  @NonNull
  public final LinearLayout viewRemainingDinner;

  /**
   * Private so the only way to get an instance is through bind's checked lookups.
   */
  private ViewOrderFoodDinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancelWaitDinner, @NonNull FrameLayout btnDinnerBooking,
      @NonNull TextView btnWaitCancelDinner, @NonNull RelativeLayout containerFoodDinner,
      @NonNull ImageView imgDinnerFood, @NonNull TextView labelDinnerBooking,
      @NonNull TextView labelDinnerRemaining, @NonNull View lineMenuDinner,
      @NonNull TextView tvMenuNameDinner, @NonNull RatioFrameLayout viewImageDinner,
      @NonNull WaitingCancelView viewIsWaitingDinner, @NonNull LinearLayout viewRemainingDinner) {
    this.rootView = rootView;
    this.btnCancelWaitDinner = btnCancelWaitDinner;
    this.btnDinnerBooking = btnDinnerBooking;
    this.btnWaitCancelDinner = btnWaitCancelDinner;
    this.containerFoodDinner = containerFoodDinner;
    this.imgDinnerFood = imgDinnerFood;
    this.labelDinnerBooking = labelDinnerBooking;
    this.labelDinnerRemaining = labelDinnerRemaining;
    this.lineMenuDinner = lineMenuDinner;
    this.tvMenuNameDinner = tvMenuNameDinner;
    this.viewImageDinner = viewImageDinner;
    this.viewIsWaitingDinner = viewIsWaitingDinner;
    this.viewRemainingDinner = viewRemainingDinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFoodDinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout_ attributes have no container to be
    // applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFoodDinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.view_order_food_dinner, parent, false);
    // The root is added after inflation so that bind always receives the layout root and not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFoodDinnerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // The first null lookup breaks out of this block; with both btnDinnerBooking and
    // viewRemainingDinner absent, btnDinnerBooking is reported because it is checked first.
    missingId: {
      id = R.id.btnCancelWaitDinner;
      TextView btnCancelWaitDinner = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWaitDinner == null) {
        break missingId;
      }

      id = R.id.btnDinnerBooking;
      FrameLayout btnDinnerBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnDinnerBooking == null) {
        break missingId;
      }

      id = R.id.btnWaitCancelDinner;
      TextView btnWaitCancelDinner = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitCancelDinner == null) {
        break missingId;
      }

      id = R.id.containerFoodDinner;
      RelativeLayout containerFoodDinner = ViewBindings.findChildViewById(rootView, id);
      if (containerFoodDinner == null) {
        break missingId;
      }

      id = R.id.imgDinnerFood;
      ImageView imgDinnerFood = ViewBindings.findChildViewById(rootView, id);
      if (imgDinnerFood == null) {
        break missingId;
      }

      id = R.id.labelDinnerBooking;
      TextView labelDinnerBooking = ViewBindings.findChildViewById(rootView, id);
      if (labelDinnerBooking == null) {
        break missingId;
      }

      id = R.id.labelDinnerRemaining;
      TextView labelDinnerRemaining = ViewBindings.findChildViewById(rootView, id);
      if (labelDinnerRemaining == null) {
        break missingId;
      }

      id = R.id.lineMenuDinner;
      View lineMenuDinner = ViewBindings.findChildViewById(rootView, id);
      if (lineMenuDinner == null) {
        break missingId;
      }

      id = R.id.tvMenuNameDinner;
      TextView tvMenuNameDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNameDinner == null) {
        break missingId;
      }

      id = R.id.viewImageDinner;
      RatioFrameLayout viewImageDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewImageDinner == null) {
        break missingId;
      }

      id = R.id.viewIsWaitingDinner;
      WaitingCancelView viewIsWaitingDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewIsWaitingDinner == null) {
        break missingId;
      }

      id = R.id.viewRemainingDinner;
      LinearLayout viewRemainingDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewRemainingDinner == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ViewOrderFoodDinnerBinding((FrameLayout) rootView, btnCancelWaitDinner,
          btnDinnerBooking, btnWaitCancelDinner, containerFoodDinner, imgDinnerFood,
          labelDinnerBooking, labelDinnerRemaining, lineMenuDinner, tvMenuNameDinner,
          viewImageDinner, viewIsWaitingDinner, viewRemainingDinner);
    }
    // Resolves the failed id to its package:id/name resource name for the exception message, so no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
