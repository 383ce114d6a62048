/*
 * Holds typed references to the view tree of R.layout.list_cancel_all_order_sum_layout: a
 * LinearLayout root with two Buttons, three RadioButtons, a TabLayout and a CustomViewPager.
 * inflate builds the tree and passes it to bind, which fetches each child by id in field order and
 * throws a NullPointerException naming the first one absent. Compared with
 * ListAllOrderCalendarSumLayoutV2Binding, it binds no toolbar, indicator or text views, so every
 * lookup is made directly under the root.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomViewPager;

public final class ListCancelAllOrderSumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmListOrder;

  @NonNull
  public final RadioButton btnDinnerFood;

  @NonNull
  public final RadioButton btnJapanFood;

  @NonNull
  public final Button btnSelectAllDateInMonth;

  @NonNull
  public final RadioButton btnWesternFood;

  /**
   * The same LinearLayout as rootView, not a child; the two fields refer to one view.
   */
  @NonNull
  public final LinearLayout clBottomSheetRoot;

  @NonNull
  public final TabLayout tabLayoutBreakfastSumMonth;

  @NonNull
  public final CustomViewPager viewPagerBreakfastSumMonth;

  private ListCancelAllOrderSumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmListOrder, @NonNull RadioButton btnDinnerFood,
      @NonNull RadioButton btnJapanFood, @NonNull Button btnSelectAllDateInMonth,
      @NonNull RadioButton btnWesternFood, @NonNull LinearLayout clBottomSheetRoot,
      @NonNull TabLayout tabLayoutBreakfastSumMonth,
      @NonNull CustomViewPager viewPagerBreakfastSumMonth) {
    this.rootView = rootView;
    this.btnConfirmListOrder = btnConfirmListOrder;
    this.btnDinnerFood = btnDinnerFood;
    this.btnJapanFood = btnJapanFood;
    this.btnSelectAllDateInMonth = btnSelectAllDateInMonth;
    this.btnWesternFood = btnWesternFood;
    this.clBottomSheetRoot = clBottomSheetRoot;
    this.tabLayoutBreakfastSumMonth = tabLayoutBreakfastSumMonth;
    this.viewPagerBreakfastSumMonth = viewPagerBreakfastSumMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCancelAllOrderSumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCancelAllOrderSumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only sets the root's layout params; adding the root happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cancel_all_order_sum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCancelAllOrderSumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, so with btnJapanFood and tabLayoutBreakfastSumMonth both
      // missing, the message names btnJapanFood.
      Button btnConfirmListOrder = ViewBindings.findChildViewById(rootView, R.id.btnConfirmListOrder);
      if (btnConfirmListOrder == null) {
        id = R.id.btnConfirmListOrder;
        break missingId;
      }

      RadioButton btnDinnerFood = ViewBindings.findChildViewById(rootView, R.id.btnDinnerFood);
      if (btnDinnerFood == null) {
        id = R.id.btnDinnerFood;
        break missingId;
      }

      RadioButton btnJapanFood = ViewBindings.findChildViewById(rootView, R.id.btnJapanFood);
      if (btnJapanFood == null) {
        id = R.id.btnJapanFood;
        break missingId;
      }

      Button btnSelectAllDateInMonth = ViewBindings.findChildViewById(rootView, R.id.btnSelectAllDateInMonth);
      if (btnSelectAllDateInMonth == null) {
        id = R.id.btnSelectAllDateInMonth;
        break missingId;
      }

      RadioButton btnWesternFood = ViewBindings.findChildViewById(rootView, R.id.btnWesternFood);
      if (btnWesternFood == null) {
        id = R.id.btnWesternFood;
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; a root of another class
      // throws ClassCastException here instead.
      LinearLayout clBottomSheetRoot = (LinearLayout) rootView;

      TabLayout tabLayoutBreakfastSumMonth = ViewBindings.findChildViewById(rootView, R.id.tabLayoutBreakfastSumMonth);
      if (tabLayoutBreakfastSumMonth == null) {
        id = R.id.tabLayoutBreakfastSumMonth;
        break missingId;
      }

      // A view with this id that is not a CustomViewPager fails with ClassCastException on
      // assignment, not with the missing-view error.
      CustomViewPager viewPagerBreakfastSumMonth = ViewBindings.findChildViewById(rootView, R.id.viewPagerBreakfastSumMonth);
      if (viewPagerBreakfastSumMonth == null) {
        id = R.id.viewPagerBreakfastSumMonth;
        break missingId;
      }

      // Reached only when all seven child lookups succeed; rootView and clBottomSheetRoot are
      // passed as the same object.
      return new ListCancelAllOrderSumLayoutBinding((LinearLayout) rootView, btnConfirmListOrder,
          btnDinnerFood, btnJapanFood, btnSelectAllDateInMonth, btnWesternFood, clBottomSheetRoot,
          tabLayoutBreakfastSumMonth, viewPagerBreakfastSumMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id, e.g. one ending in :id/btnJapanFood.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
