/*
 * Binds the views of the home_section_2_order layout into typed fields, so callers can reach them
 * without looking them up again. Callers either use an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind directly on a view they already have. bind looks up
 * each required child by id in a fixed order and wraps four of them in their own binding classes.
 * It builds the instance only when every lookup succeeds; otherwise it throws an exception that
 * names the first id it could not find.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

/**
 * Every field is final and assigned once in the private constructor, so an instance can only come
 * from bind.
 */
public final class HomeSection2OrderBinding implements ViewBinding {
  /**
   * Same object that bind received and getRoot returns; bind casts it to LinearLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final TextView labelCancelInformation;

  @NonNull
  public final View lineTime;

  @NonNull
  public final LinearLayout menuType;

  @NonNull
  public final LinearLayout rlNextTimEat;

  @NonNull
  public final RelativeLayout topSectionOrder;

  @NonNull
  public final TextView tvDateMeal;

  @NonNull
  public final TextView tvMealDayNight;

  @NonNull
  public final TextView tvMsgNoMeal;

  @NonNull
  public final TextView tvNextTimeEat;

  @NonNull
  public final LinearLayout viewFoodInfo;

  /**
   * These four fields hold binding objects, not views: each is built by the included layout's own
   * bind method from the child found under its id.
   */
  @NonNull
  public final ViewOrderFoodBreakfastBinding viewOrderBreakfast;

  @NonNull
  public final ViewOrderFoodCheckInBinding viewOrderCheckIn;

  @NonNull
  public final ViewOrderFoodDinnerBinding viewOrderDinner;

  @NonNull
  public final ViewWaitCancelInfoBinding viewWaitCancelInfo;

  private HomeSection2OrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewDetail,
      @NonNull TextView labelCancelInformation, @NonNull View lineTime,
      @NonNull LinearLayout menuType, @NonNull LinearLayout rlNextTimEat,
      @NonNull RelativeLayout topSectionOrder, @NonNull TextView tvDateMeal,
      @NonNull TextView tvMealDayNight, @NonNull TextView tvMsgNoMeal,
      @NonNull TextView tvNextTimeEat, @NonNull LinearLayout viewFoodInfo,
      @NonNull ViewOrderFoodBreakfastBinding viewOrderBreakfast,
      @NonNull ViewOrderFoodCheckInBinding viewOrderCheckIn,
      @NonNull ViewOrderFoodDinnerBinding viewOrderDinner,
      @NonNull ViewWaitCancelInfoBinding viewWaitCancelInfo) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.labelCancelInformation = labelCancelInformation;
    this.lineTime = lineTime;
    this.menuType = menuType;
    this.rlNextTimEat = rlNextTimEat;
    this.topSectionOrder = topSectionOrder;
    this.tvDateMeal = tvDateMeal;
    this.tvMealDayNight = tvMealDayNight;
    this.tvMsgNoMeal = tvMsgNoMeal;
    this.tvNextTimeEat = tvNextTimeEat;
    this.viewFoodInfo = viewFoodInfo;
    this.viewOrderBreakfast = viewOrderBreakfast;
    this.viewOrderCheckIn = viewOrderCheckIn;
    this.viewOrderDinner = viewOrderDinner;
    this.viewWaitCancelInfo = viewWaitCancelInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static HomeSection2OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSection2OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // but leaves the adding to the next step; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.home_section_2_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the same checks apply whether or not the view was attached.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the ids below; the view does not need to come from
   * inflate.
   */
  @NonNull
  public static HomeSection2OrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id. For example, if everything up to tvDateMeal is found but
    // tvDateMeal is absent, the block exits with id equal to R.id.tvDateMeal, and no later lookup
    // runs.
    missingId: {
      id = R.id.btnViewDetail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.labelCancelInformation;
      TextView labelCancelInformation = ViewBindings.findChildViewById(rootView, id);
      if (labelCancelInformation == null) {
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

      id = R.id.rlNextTimEat;
      LinearLayout rlNextTimEat = ViewBindings.findChildViewById(rootView, id);
      if (rlNextTimEat == null) {
        break missingId;
      }

      id = R.id.topSectionOrder;
      RelativeLayout topSectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (topSectionOrder == null) {
        break missingId;
      }

      id = R.id.tvDateMeal;
      TextView tvDateMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMeal == null) {
        break missingId;
      }

      id = R.id.tvMealDayNight;
      TextView tvMealDayNight = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDayNight == null) {
        break missingId;
      }

      id = R.id.tvMsgNoMeal;
      TextView tvMsgNoMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNoMeal == null) {
        break missingId;
      }

      id = R.id.tvNextTimeEat;
      TextView tvNextTimeEat = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTimeEat == null) {
        break missingId;
      }

      id = R.id.viewFoodInfo;
      LinearLayout viewFoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewFoodInfo == null) {
        break missingId;
      }

      id = R.id.viewOrderBreakfast;
      View viewOrderBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBreakfast == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the included layout's bind
      // surfaces ahead of the checks for the views after it.
      ViewOrderFoodBreakfastBinding binding_viewOrderBreakfast = ViewOrderFoodBreakfastBinding.bind(viewOrderBreakfast);

      id = R.id.viewOrderCheckIn;
      View viewOrderCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderCheckIn == null) {
        break missingId;
      }
      ViewOrderFoodCheckInBinding binding_viewOrderCheckIn = ViewOrderFoodCheckInBinding.bind(viewOrderCheckIn);

      id = R.id.viewOrderDinner;
      View viewOrderDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDinner == null) {
        break missingId;
      }
      ViewOrderFoodDinnerBinding binding_viewOrderDinner = ViewOrderFoodDinnerBinding.bind(viewOrderDinner);

      id = R.id.viewWaitCancelInfo;
      View viewWaitCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitCancelInfo == null) {
        break missingId;
      }
      ViewWaitCancelInfoBinding binding_viewWaitCancelInfo = ViewWaitCancelInfoBinding.bind(viewWaitCancelInfo);

      // Reached only when all fifteen lookups found a view; the cast requires the root itself to
      // be a LinearLayout and fails with ClassCastException otherwise.
      return new HomeSection2OrderBinding((LinearLayout) rootView, btnViewDetail,
          labelCancelInformation, lineTime, menuType, rlNextTimEat, topSectionOrder, tvDateMeal,
          tvMealDayNight, tvMsgNoMeal, tvNextTimeEat, viewFoodInfo, binding_viewOrderBreakfast,
          binding_viewOrderCheckIn, binding_viewOrderDinner, binding_viewWaitCancelInfo);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
