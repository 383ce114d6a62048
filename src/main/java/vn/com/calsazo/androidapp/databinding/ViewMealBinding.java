/*
 * Binds a fixed set of child views of the view_meal layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds each child by id in a set order and either builds the binding or throws, naming
 * the first id it could not find. getRoot returns the same root bind was given, so the layout's
 * root must be a LinearLayout.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.MealRow;

/**
 * Instances come only from bind through the private constructor, so every public field holds a
 * view found under the one root that getRoot returns.
 */
public final class ViewMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnListOrder;

  @NonNull
  public final TextView canNotOrder;

  @NonNull
  public final TextView canNotOrderEvening;

  @NonNull
  public final View lineCenterBreakfast;

  @NonNull
  public final View lineTime;

  @NonNull
  public final LinearLayout menuType;

  @NonNull
  public final MealRow rowFoodEvening;

  @NonNull
  public final MealRow rowTraditional;

  @NonNull
  public final MealRow rowWestern;

  @NonNull
  public final TextView tvMealDateSelected;

  @NonNull
  public final TextView tvMealDayNight;

  /**
   * Stores views that bind has already checked and does no checks of its own. That is why it stays
   * private and only bind calls it.
   */
  private ViewMealBinding(@NonNull LinearLayout rootView, @NonNull TextView btnListOrder,
      @NonNull TextView canNotOrder, @NonNull TextView canNotOrderEvening,
      @NonNull View lineCenterBreakfast, @NonNull View lineTime, @NonNull LinearLayout menuType,
      @NonNull MealRow rowFoodEvening, @NonNull MealRow rowTraditional,
      @NonNull MealRow rowWestern, @NonNull TextView tvMealDateSelected,
      @NonNull TextView tvMealDayNight) {
    this.rootView = rootView;
    this.btnListOrder = btnListOrder;
    this.canNotOrder = canNotOrder;
    this.canNotOrderEvening = canNotOrderEvening;
    this.lineCenterBreakfast = lineCenterBreakfast;
    this.lineTime = lineTime;
    this.menuType = menuType;
    this.rowFoodEvening = rowFoodEvening;
    this.rowTraditional = rowTraditional;
    this.rowWestern = rowWestern;
    this.tvMealDateSelected = tvMealDateSelected;
    this.tvMealDayNight = tvMealDayNight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root is not attached; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the inflater uses parent only to build the root's layout params,
    // and attaching happens by hand below. With a null parent, as from the one-argument overload,
    // no parent-based layout params are applied.
    View root = inflater.inflate(R.layout.view_meal, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id set to the
    // first view not found. The order of the checks therefore decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.btnListOrder;
      TextView btnListOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnListOrder == null) {
        break missingId;
      }

      id = R.id.canNotOrder;
      TextView canNotOrder = ViewBindings.findChildViewById(rootView, id);
      if (canNotOrder == null) {
        break missingId;
      }

      id = R.id.canNotOrderEvening;
      TextView canNotOrderEvening = ViewBindings.findChildViewById(rootView, id);
      if (canNotOrderEvening == null) {
        break missingId;
      }

      id = R.id.lineCenterBreakfast;
      View lineCenterBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterBreakfast == null) {
        break missingId;
      }

      id = R.id.lineTime;
      View lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.menuType;
      LinearLayout menuType = ViewBindings.findChildViewById(rootView, id);
      if (menuType == null) {
        break missingId;
      }

      id = R.id.rowFoodEvening;
      MealRow rowFoodEvening = ViewBindings.findChildViewById(rootView, id);
      if (rowFoodEvening == null) {
        break missingId;
      }

      id = R.id.rowTraditional;
      MealRow rowTraditional = ViewBindings.findChildViewById(rootView, id);
      if (rowTraditional == null) {
        break missingId;
      }

      id = R.id.rowWestern;
      MealRow rowWestern = ViewBindings.findChildViewById(rootView, id);
      if (rowWestern == null) {
        break missingId;
      }

      id = R.id.tvMealDateSelected;
      TextView tvMealDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDateSelected == null) {
        break missingId;
      }

      id = R.id.tvMealDayNight;
      TextView tvMealDayNight = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDayNight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ViewMealBinding((LinearLayout) rootView, btnListOrder, canNotOrder,
          canNotOrderEvening, lineCenterBreakfast, lineTime, menuType, rowFoodEvening,
          rowTraditional, rowWestern, tvMealDateSelected, tvMealDayNight);
    }
    // getResourceName gives the full resource name rather than the raw integer. For example, if
    // canNotOrder is the first lookup to return null, id is R.id.canNotOrder here, and the message
    // ends with that id's name in package:id/canNotOrder form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
