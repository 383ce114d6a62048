/*
 * Gives typed, non-null access to the two required children of the main_tab_host_layout resource:
 * a BottomNavigationViewEx from the bottomnavigationviewex library and a FrameLayout. Both inflate
 * overloads end in bind, which finds each child by id beneath the root and its LinearLayout root.
 * If either child is absent, bind fails with an error that names the missing view.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import vn.com.calsazo.androidapp.R;

public final class MainTabHostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final FrameLayout viewPagerMainTabHost;

  private MainTabHostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bottomNavigation,
      @NonNull FrameLayout viewPagerMainTabHost) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPagerMainTabHost = viewPagerMainTabHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree not yet attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. Attaching, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_host_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabHostLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // bottomNavigation is checked first, so when both views are absent the error names
    // bottomNavigation.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationViewEx bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.viewPagerMainTabHost;
      // The generic lookup is assigned straight to FrameLayout. A view of another type under this
      // id fails with ClassCastException at this assignment rather than yielding null.
      FrameLayout viewPagerMainTabHost = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainTabHost == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new MainTabHostLayoutBinding((LinearLayout) rootView, bottomNavigation,
          viewPagerMainTabHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
