/*
 * Holds typed references to the view tree of R.layout.list_reservation_menu_layout: a LinearLayout
 * root with a Button, a TextView, an indicator View, a TabLayout, a ViewPager2 and an included
 * toolbar. inflate builds the tree and passes it to bind. bind fetches each child in field order,
 * wraps the toolbar view in a ToolbarLayoutBinding, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.com.calsazo.androidapp.R;

public final class ListReservationMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmListOrder;

  @NonNull
  public final TextView btnUnSelectAll;

  @NonNull
  public final View mIndicator;

  /**
   * The same LinearLayout as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TabLayout tabLayoutSumMonth;

  /**
   * A nested binding for the included toolbar, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBarView;

  @NonNull
  public final ViewPager2 viewPagerSumMonth;

  private ListReservationMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmListOrder, @NonNull TextView btnUnSelectAll, @NonNull View mIndicator,
      @NonNull LinearLayout mainContainer, @NonNull TabLayout tabLayoutSumMonth,
      @NonNull ToolbarLayoutBinding toolBarView, @NonNull ViewPager2 viewPagerSumMonth) {
    this.rootView = rootView;
    this.btnConfirmListOrder = btnConfirmListOrder;
    this.btnUnSelectAll = btnUnSelectAll;
    this.mIndicator = mIndicator;
    this.mainContainer = mainContainer;
    this.tabLayoutSumMonth = tabLayoutSumMonth;
    this.toolBarView = toolBarView;
    this.viewPagerSumMonth = viewPagerSumMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReservationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReservationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_reservation_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReservationMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides the reported id: with btnUnSelectAll and viewPagerSumMonth
      // both absent, the message names btnUnSelectAll.
      Button btnConfirmListOrder = ViewBindings.findChildViewById(rootView, R.id.btnConfirmListOrder);
      if (btnConfirmListOrder == null) {
        id = R.id.btnConfirmListOrder;
        break missingId;
      }

      TextView btnUnSelectAll = ViewBindings.findChildViewById(rootView, R.id.btnUnSelectAll);
      if (btnUnSelectAll == null) {
        id = R.id.btnUnSelectAll;
        break missingId;
      }

      View mIndicator = ViewBindings.findChildViewById(rootView, R.id.mIndicator);
      if (mIndicator == null) {
        id = R.id.mIndicator;
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no missing case; a root of
      // another class throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      TabLayout tabLayoutSumMonth = ViewBindings.findChildViewById(rootView, R.id.tabLayoutSumMonth);
      if (tabLayoutSumMonth == null) {
        id = R.id.tabLayoutSumMonth;
        break missingId;
      }

      View toolBarView = ViewBindings.findChildViewById(rootView, R.id.toolBarView);
      if (toolBarView == null) {
        id = R.id.toolBarView;
        break missingId;
      }
      // Runs before the viewPagerSumMonth lookup and is not caught, so its exceptions pass
      // straight out and the pager is then left unchecked.
      ToolbarLayoutBinding binding_toolBarView = ToolbarLayoutBinding.bind(toolBarView);

      // Assigned as a ViewPager2, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view error.
      ViewPager2 viewPagerSumMonth = ViewBindings.findChildViewById(rootView, R.id.viewPagerSumMonth);
      if (viewPagerSumMonth == null) {
        id = R.id.viewPagerSumMonth;
        break missingId;
      }

      // rootView and mainContainer are passed as one object, so getRoot and mainContainer return
      // the same view.
      return new ListReservationMenuLayoutBinding((LinearLayout) rootView, btnConfirmListOrder,
          btnUnSelectAll, mIndicator, mainContainer, tabLayoutSumMonth, binding_toolBarView,
          viewPagerSumMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
