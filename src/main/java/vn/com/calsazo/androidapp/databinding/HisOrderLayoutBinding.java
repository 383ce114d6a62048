/*
 * Binds the order-history screen, a tab strip above a CustomViewPager, to typed fields. The
 * inflate overloads produce a view tree and pass it to bind, which resolves the tab layout and the
 * pager by id and throws on the first absent one. The root LinearLayout is exposed twice, through
 * getRoot and as clBottomSheetRoot.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomViewPager;

public final class HisOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBottomSheetRoot;

  @NonNull
  public final TabLayout tabLayoutHisOrder;

  @NonNull
  public final CustomViewPager viewPagerHisOrder;

  private HisOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheetRoot, @NonNull TabLayout tabLayoutHisOrder,
      @NonNull CustomViewPager viewPagerHisOrder) {
    this.rootView = rootView;
    this.clBottomSheetRoot = clBottomSheetRoot;
    this.tabLayoutHisOrder = tabLayoutHisOrder;
    this.viewPagerHisOrder = viewPagerHisOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; addView below does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.his_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup here: the bottom-sheet container is the root itself, so clBottomSheetRoot and
      // getRoot() return the same object and a wrong root type fails with ClassCastException
      // before any id is checked.
      LinearLayout clBottomSheetRoot = (LinearLayout) rootView;

      id = R.id.tabLayoutHisOrder;
      TabLayout tabLayoutHisOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHisOrder == null) {
        break missingId;
      }

      id = R.id.viewPagerHisOrder;
      // Reached only after the tab layout was found, so a message naming viewPagerHisOrder means
      // the tabs were present.
      CustomViewPager viewPagerHisOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHisOrder == null) {
        break missingId;
      }

      return new HisOrderLayoutBinding((LinearLayout) rootView, clBottomSheetRoot,
          tabLayoutHisOrder, viewPagerHisOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
