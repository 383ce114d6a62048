/*
 * Binds one row of the order history, showing a day label, a weekday label, and a breakfast and a
 * dinner entry, each with a food name, an image and an action text. The inflate overloads create
 * the row's views and pass them to bind, which finds every child by id in a fixed order and builds
 * the binding only when all are present. When a lookup fails, bind throws naming that id instead
 * of returning a partial binding.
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

public final class HisOrderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakfastFoodName;

  @NonNull
  public final TextView btnBreakfastAction;

  @NonNull
  public final TextView btnDinnerAction;

  /**
   * Only the breakfast half has its container bound as a field; the dinner views are reached
   * directly through dinnerFoodName, ivDinner and btnDinnerAction.
   */
  @NonNull
  public final ConstraintLayout constraintBreakfast;

  @NonNull
  public final TextView dinnerFoodName;

  @NonNull
  public final ImageView ivBreakfast;

  @NonNull
  public final ImageView ivDinner;

  @NonNull
  public final TextView labelDay;

  @NonNull
  public final TextView labelDayWeek;

  /**
   * Kept as a plain View, so any view class under the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private HisOrderRowBinding(@NonNull LinearLayout rootView, @NonNull TextView breakfastFoodName,
      @NonNull TextView btnBreakfastAction, @NonNull TextView btnDinnerAction,
      @NonNull ConstraintLayout constraintBreakfast, @NonNull TextView dinnerFoodName,
      @NonNull ImageView ivBreakfast, @NonNull ImageView ivDinner, @NonNull TextView labelDay,
      @NonNull TextView labelDayWeek, @NonNull View viewLine) {
    this.rootView = rootView;
    this.breakfastFoodName = breakfastFoodName;
    this.btnBreakfastAction = btnBreakfastAction;
    this.btnDinnerAction = btnDinnerAction;
    this.constraintBreakfast = constraintBreakfast;
    this.dinnerFoodName = dinnerFoodName;
    this.ivBreakfast = ivBreakfast;
    this.ivDinner = ivDinner;
    this.labelDay = labelDay;
    this.labelDayWeek = labelDayWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row inside a list, passing the list as parent with attachToParent false gives the row
    // correct layout params without adding it; with true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.his_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisOrderRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at the throw it always holds the id whose view was not
    // found; if ivBreakfast were absent, the lookups of the first five views would have succeeded
    // and the message would name ivBreakfast.
    missingId: {
      id = R.id.breakfastFoodName;
      TextView breakfastFoodName = ViewBindings.findChildViewById(rootView, id);
      if (breakfastFoodName == null) {
        break missingId;
      }

      id = R.id.btnBreakfastAction;
      TextView btnBreakfastAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBreakfastAction == null) {
        break missingId;
      }

      id = R.id.btnDinnerAction;
      TextView btnDinnerAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDinnerAction == null) {
        break missingId;
      }

      id = R.id.constraintBreakfast;
      ConstraintLayout constraintBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (constraintBreakfast == null) {
        break missingId;
      }

      id = R.id.dinnerFoodName;
      TextView dinnerFoodName = ViewBindings.findChildViewById(rootView, id);
      if (dinnerFoodName == null) {
        break missingId;
      }

      id = R.id.ivBreakfast;
      // The generic lookup casts to ImageView here, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ImageView ivBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakfast == null) {
        break missingId;
      }

      id = R.id.ivDinner;
      ImageView ivDinner = ViewBindings.findChildViewById(rootView, id);
      if (ivDinner == null) {
        break missingId;
      }

      id = R.id.labelDay;
      TextView labelDay = ViewBindings.findChildViewById(rootView, id);
      if (labelDay == null) {
        break missingId;
      }

      id = R.id.labelDayWeek;
      TextView labelDayWeek = ViewBindings.findChildViewById(rootView, id);
      if (labelDayWeek == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds can control reach the constructor call below.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new HisOrderRowBinding((LinearLayout) rootView, breakfastFoodName, btnBreakfastAction,
          btnDinnerAction, constraintBreakfast, dinnerFoodName, ivBreakfast, ivDinner, labelDay,
          labelDayWeek, viewLine);
    }
    // getResourceName returns the package:type/entry form, so a failed labelDay lookup ends the
    // message with vn.com.calsazo.androidapp:id/labelDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
