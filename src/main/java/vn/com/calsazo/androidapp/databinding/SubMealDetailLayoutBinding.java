/*
 * Wraps sub_meal_detail_layout, a ConstraintLayout root that holds one required child, viewMeal,
 * whose contents ViewMealBinding binds in turn. inflate builds the tree and optionally attaches
 * it, then bind finds and wraps the child or throws an exception naming its id.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class SubMealDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewMealBinding viewMeal;

  private SubMealDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ViewMealBinding viewMeal) {
    this.rootView = rootView;
    this.root = root;
    this.viewMeal = viewMeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubMealDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_meal_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubMealDetailLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-id message.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Kept as a plain View because ViewMealBinding.bind does the typing of the included layout.
    View viewMeal = ViewBindings.findChildViewById(rootView, R.id.viewMeal);
    if (viewMeal == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(R.id.viewMeal)));
    }
    // With only one lookup, there is no labelled block; the check above throws directly.
    ViewMealBinding binding_viewMeal = ViewMealBinding.bind(viewMeal);

    return new SubMealDetailLayoutBinding((ConstraintLayout) rootView, root, binding_viewMeal);
  }
}
