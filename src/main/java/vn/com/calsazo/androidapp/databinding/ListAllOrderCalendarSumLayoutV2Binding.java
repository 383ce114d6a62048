/*
 * Holds typed references to the view tree of R.layout.list_all_order_calendar_sum_layout_v2: a
 * LinearLayout root with two Buttons, three RadioButtons, two TextViews, an indicator View, a
 * TabLayout, a CustomViewPager and an included toolbar. inflate builds the tree and hands it to
 * bind. bind fetches each child by id in field order, wraps the toolbar in its own
 * ToolbarLayoutBinding and returns one instance holding everything. A missing id ends bind with a
 * NullPointerException naming it, so callers get either a fully filled binding or none.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomViewPager;

public final class ListAllOrderCalendarSumLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmListOrder;

  @NonNull
  public final RadioButton btnDinnerFood;

  @NonNull
  public final TextView btnDisplayMenu;

  @NonNull
  public final RadioButton btnJapanFood;

  @NonNull
  public final Button btnSelectAllDateInMonth;

  @NonNull
  public final RadioButton btnWesternFood;

  @NonNull
  public final LinearLayout clBottomSheetRoot;

  /**
   * Refers to the same LinearLayout as rootView rather than to a child, so both fields reach one
   * view.
   */
  @NonNull
  public final TextView labelMoreInformation;

  @NonNull
  public final View mIndicator;

  @NonNull
  public final TabLayout tabLayoutBreakfastSumMonth;

  /**
   * Holds the nested binding of the included toolbar, not a View; the toolbar's views are reached
   * through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBarView;

  @NonNull
  public final CustomViewPager viewPagerBreakfastSumMonth;

  private ListAllOrderCalendarSumLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmListOrder, @NonNull RadioButton btnDinnerFood,
      @NonNull TextView btnDisplayMenu, @NonNull RadioButton btnJapanFood,
      @NonNull Button btnSelectAllDateInMonth, @NonNull RadioButton btnWesternFood,
      @NonNull LinearLayout clBottomSheetRoot, @NonNull TextView labelMoreInformation,
      @NonNull View mIndicator, @NonNull TabLayout tabLayoutBreakfastSumMonth,
      @NonNull ToolbarLayoutBinding toolBarView,
      @NonNull CustomViewPager viewPagerBreakfastSumMonth) {
    this.rootView = rootView;
    this.btnConfirmListOrder = btnConfirmListOrder;
    this.btnDinnerFood = btnDinnerFood;
    this.btnDisplayMenu = btnDisplayMenu;
    this.btnJapanFood = btnJapanFood;
    this.btnSelectAllDateInMonth = btnSelectAllDateInMonth;
    this.btnWesternFood = btnWesternFood;
    this.clBottomSheetRoot = clBottomSheetRoot;
    this.labelMoreInformation = labelMoreInformation;
    this.mIndicator = mIndicator;
    this.tabLayoutBreakfastSumMonth = tabLayoutBreakfastSumMonth;
    this.toolBarView = toolBarView;
    this.viewPagerBreakfastSumMonth = viewPagerBreakfastSumMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAllOrderCalendarSumLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAllOrderCalendarSumLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_all_order_calendar_sum_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAllOrderCalendarSumLayoutV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null in this sequence decides the reported id: if btnDinnerFood and
      // viewPagerBreakfastSumMonth are both missing, only btnDinnerFood is named.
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

      TextView btnDisplayMenu = ViewBindings.findChildViewById(rootView, R.id.btnDisplayMenu);
      if (btnDisplayMenu == null) {
        id = R.id.btnDisplayMenu;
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

      // No lookup here: the root itself fills this field, so it can never be missing. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the later ids are
      // checked.
      LinearLayout clBottomSheetRoot = (LinearLayout) rootView;

      TextView labelMoreInformation = ViewBindings.findChildViewById(rootView, R.id.labelMoreInformation);
      if (labelMoreInformation == null) {
        id = R.id.labelMoreInformation;
        break missingId;
      }

      // Typed as plain View, so a view of any class carrying this id satisfies the check.
      View mIndicator = ViewBindings.findChildViewById(rootView, R.id.mIndicator);
      if (mIndicator == null) {
        id = R.id.mIndicator;
        break missingId;
      }

      TabLayout tabLayoutBreakfastSumMonth = ViewBindings.findChildViewById(rootView, R.id.tabLayoutBreakfastSumMonth);
      if (tabLayoutBreakfastSumMonth == null) {
        id = R.id.tabLayoutBreakfastSumMonth;
        break missingId;
      }

      // Fetched as a plain View so that its absence is reported like any other id before it is
      // wrapped.
      View toolBarView = ViewBindings.findChildViewById(rootView, R.id.toolBarView);
      if (toolBarView == null) {
        id = R.id.toolBarView;
        break missingId;
      }
      // This bind call is not caught, so whatever it throws leaves this method unchanged, and the
      // view pager after it is then never checked.
      ToolbarLayoutBinding binding_toolBarView = ToolbarLayoutBinding.bind(toolBarView);

      // The result is assigned to CustomViewPager, so a view with this id of another class fails
      // with ClassCastException rather than the missing-view error.
      CustomViewPager viewPagerBreakfastSumMonth = ViewBindings.findChildViewById(rootView, R.id.viewPagerBreakfastSumMonth);
      if (viewPagerBreakfastSumMonth == null) {
        id = R.id.viewPagerBreakfastSumMonth;
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as clBottomSheetRoot.
      return new ListAllOrderCalendarSumLayoutV2Binding((LinearLayout) rootView, btnConfirmListOrder,
          btnDinnerFood, btnDisplayMenu, btnJapanFood, btnSelectAllDateInMonth, btnWesternFood,
          clBottomSheetRoot, labelMoreInformation, mIndicator, tabLayoutBreakfastSumMonth,
          binding_toolBarView, viewPagerBreakfastSumMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // one ending in :id/mIndicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
