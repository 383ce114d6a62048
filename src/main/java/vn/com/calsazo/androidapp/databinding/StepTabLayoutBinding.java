/*
 * Wraps the step_tab_layout view tree in typed fields. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind looks up each required
 * child by id, then either returns a binding holding them or throws an exception naming the first
 * id it could not find. The root must be a FrameLayout; getRoot and parentView return that same
 * object.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class StepTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icArrowShadow;

  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private StepTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView icArrow,
      @NonNull ImageView icArrowShadow, @NonNull FrameLayout parentView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icArrowShadow = icArrowShadow;
    this.parentView = parentView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; false keeps the
    // root detached. attachToParent true then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.step_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for, so a break leaves the missing id
    // in place for the message after the block.
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_arrow_shadow;
      ImageView icArrowShadow = ViewBindings.findChildViewById(rootView, id);
      if (icArrowShadow == null) {
        break missingId;
      }

      // parentView is not looked up; it is rootView itself, cast to FrameLayout.
      FrameLayout parentView = (FrameLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new StepTabLayoutBinding((FrameLayout) rootView, icArrow, icArrowShadow, parentView,
          tvText);
    }
    // getResourceName returns the full name, e.g. vn.com.calsazo.androidapp:id/tv_text when only
    // the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
