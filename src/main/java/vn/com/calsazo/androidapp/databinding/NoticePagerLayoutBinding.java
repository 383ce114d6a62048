/*
 * Binds a paged notice screen made of a CustomViewPager, a TabLayout and an included toolbar under
 * a LinearLayout root from notice_pager_layout. bind looks up the pager, the tabs and the toolbar
 * container in that order; the toolbar view is then passed to ToolbarLayoutBinding.bind, so
 * callers reach its children through toolbarView. A missing child ends the lookup with a
 * NullPointerException naming its ID.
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

public final class NoticePagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager noticeViewPager;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds the result of ToolbarLayoutBinding.bind on the view found under the toolbarView ID,
   * rather than that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private NoticePagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager noticeViewPager, @NonNull TabLayout tablayout,
      @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.noticeViewPager = noticeViewPager;
    this.tablayout = tablayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notice_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noticeViewPager;
      CustomViewPager noticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewPager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by ToolbarLayoutBinding.bind on the next line, and any exception thrown there is
      // not caught by this block.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      return new NoticePagerLayoutBinding((LinearLayout) rootView, noticeViewPager, tablayout,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
