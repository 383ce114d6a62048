/*
 * Binds the bottom-sheet menu layout (R.layout.menu_detail_bottom_sheet_layout) to typed fields
 * for its divider, tab strip and pager. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up three children by id and throws a NullPointerException naming the first one
 * that is absent. The root LinearLayout itself fills clBottomSheetRoot, so that field needs no
 * lookup. After construction the holder only stores these view references.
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

public final class MenuDetailBottomSheetLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot hands it back typed as LinearLayout rather than plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerLine;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout clBottomSheetRoot;

  @NonNull
  public final TabLayout tabLayoutMenuType;

  @NonNull
  public final CustomViewPager viewPagerMenu;

  private MenuDetailBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View centerLine, @NonNull LinearLayout clBottomSheetRoot,
      @NonNull TabLayout tabLayoutMenuType, @NonNull CustomViewPager viewPagerMenu) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.clBottomSheetRoot = clBottomSheetRoot;
    this.tabLayoutMenuType = tabLayoutMenuType;
    this.viewPagerMenu = viewPagerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit that container. Attachment is
    // always deferred with false and done by the branch below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_detail_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDetailBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // This is the root itself, not a child. The cast throws ClassCastException if the given view
      // is not a LinearLayout.
      LinearLayout clBottomSheetRoot = (LinearLayout) rootView;

      id = R.id.tabLayoutMenuType;
      TabLayout tabLayoutMenuType = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMenuType == null) {
        break missingId;
      }

      id = R.id.viewPagerMenu;
      CustomViewPager viewPagerMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMenu == null) {
        break missingId;
      }

      return new MenuDetailBottomSheetLayoutBinding((LinearLayout) rootView, centerLine,
          clBottomSheetRoot, tabLayoutMenuType, viewPagerMenu);
    }
    // Reached only through a break, so id holds whichever of the three ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
