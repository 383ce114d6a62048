/*
 * Wraps tab_menu_detail_layout, a RelativeLayout root holding fifteen required child views:
 * containers, images, labels, a divider and text fields. inflate builds the tree from the resource
 * and optionally attaches it to a parent, then calls bind. bind casts the root and looks up each
 * child by id in a fixed order. It either returns a binding holding them all or throws a
 * NullPointerException naming the first id it could not find. The root is held twice, as rootView
 * and container.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class TabMenuDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, under the layout's own name for it. bind casts the root
   * to RelativeLayout for this field before any lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerMenu;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final ImageView imgFoodType;

  @NonNull
  public final ImageView imgMeal;

  @NonNull
  public final ImageView imgTypeMeal;

  @NonNull
  public final TextView labelIngredient;

  @NonNull
  public final TextView labelMenu;

  /**
   * Typed as a plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView tvIngredientDetail;

  @NonNull
  public final TextView tvIngredientKlo;

  @NonNull
  public final TextView tvMenuDetail;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvTime;

  private TabMenuDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RelativeLayout containerMenu,
      @NonNull ConstraintLayout content, @NonNull LinearLayout icon, @NonNull ImageView imgFoodType,
      @NonNull ImageView imgMeal, @NonNull ImageView imgTypeMeal, @NonNull TextView labelIngredient,
      @NonNull TextView labelMenu, @NonNull View lineTop, @NonNull TextView textViewDesc,
      @NonNull TextView tvIngredientDetail, @NonNull TextView tvIngredientKlo,
      @NonNull TextView tvMenuDetail, @NonNull TextView tvMenuName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.containerMenu = containerMenu;
    this.content = content;
    this.icon = icon;
    this.imgFoodType = imgFoodType;
    this.imgMeal = imgMeal;
    this.imgTypeMeal = imgTypeMeal;
    this.labelIngredient = labelIngredient;
    this.labelMenu = labelMenu;
    this.lineTop = lineTop;
    this.textViewDesc = textViewDesc;
    this.tvIngredientDetail = tvIngredientDetail;
    this.tvIngredientKlo = tvIngredientKlo;
    this.tvMenuDetail = tvMenuDetail;
    this.tvMenuName = tvMenuName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets its layout params only from whichever
   * container adds it later.
   */
  @NonNull
  public static TabMenuDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMenuDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can build matching layout params, but it is not attached
    // here. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tab_menu_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMenuDetailLayoutBinding bind(@NonNull View rootView) {
    // This cast runs first, so a root that is not a RelativeLayout throws ClassCastException
    // before any id is checked.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // The lookups run in this order and stop at the first null. Example: if containerMenu through
    // imgFoodType exist but imgMeal does not, id is left at R.id.imgMeal, the block is exited, and
    // the later ids are never checked.
    missingId: {
      id = R.id.containerMenu;
      // The result type is inferred from the variable. A view with this id that is not a
      // RelativeLayout therefore fails with ClassCastException here, not with the missing-id
      // message; the same holds for each typed lookup below.
      RelativeLayout containerMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerMenu == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.labelIngredient;
      TextView labelIngredient = ViewBindings.findChildViewById(rootView, id);
      if (labelIngredient == null) {
        break missingId;
      }

      id = R.id.labelMenu;
      TextView labelMenu = ViewBindings.findChildViewById(rootView, id);
      if (labelMenu == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.tvIngredientDetail;
      TextView tvIngredientDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientDetail == null) {
        break missingId;
      }

      id = R.id.tvIngredientKlo;
      TextView tvIngredientKlo = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientKlo == null) {
        break missingId;
      }

      id = R.id.tvMenuDetail;
      TextView tvMenuDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDetail == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here, so the first argument and container refer to one view.
      return new TabMenuDetailLayoutBinding((RelativeLayout) rootView, container, containerMenu,
          content, icon, imgFoodType, imgMeal, imgTypeMeal, labelIngredient, labelMenu, lineTop,
          textViewDesc, tvIngredientDetail, tvIngredientKlo, tvMenuDetail, tvMenuName, tvTime);
    }
    // Only one id is reported per call. After that view is restored, a later missing id can still
    // surface on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
