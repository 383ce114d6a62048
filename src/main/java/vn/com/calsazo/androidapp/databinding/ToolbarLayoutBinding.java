/*
 * Wraps toolbar_layout, a LinearLayout root holding two ImageViews, a RelativeLayout and three
 * TextViews. inflate builds the tree and optionally attaches it, then calls bind. bind finds all
 * six children by id in a fixed order and throws at the first one missing. SurveyLayoutBinding
 * calls bind on its included toolbarView, so there these lookups run inside that included view
 * rather than a freshly inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibLeft,
      @NonNull ImageView ibRight, @NonNull RelativeLayout relativeToolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.relativeToolbar = relativeToolbar;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the toolbar with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent adds the root below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order ibLeft, ibRight, relativeToolbar, tvCenter, tvLeft, tvRight.
    // Example: with only tvLeft and tvRight missing, id stops at R.id.tvLeft and tvRight is never
    // searched.
    missingId: {
      id = R.id.ibLeft;
      ImageView ibLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ibRight;
      ImageView ibRight = ViewBindings.findChildViewById(rootView, id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      // Like the other lookups, this searches beneath rootView by id alone. Where the layout nests
      // this view does not matter, only that it is somewhere under the root.
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type is reported only after all six
      // children are found.
      return new ToolbarLayoutBinding((LinearLayout) rootView, ibLeft, ibRight, relativeToolbar,
          tvCenter, tvLeft, tvRight);
    }
    // Only the first missing id appears in the message, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
