/*
 * Binds the waiting_cancel_view layout, whose FrameLayout root has one required TextView child.
 * The inflate methods produce the tree and pass its root to bind, which either returns a binding
 * holding that TextView or throws with the resource name of its id.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

/**
 * Both fields are final and set by the private constructor, which is reached only after bind has
 * found labelWaitCancel.
 */
public final class WaitingCancelViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelWaitCancel;

  private WaitingCancelViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labelWaitCancel) {
    this.rootView = rootView;
    this.labelWaitCancel = labelWaitCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingCancelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the layout root the return value; parent, when
    // given, only supplies its layout params.
    View root = inflater.inflate(R.layout.waiting_cancel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingCancelViewBinding bind(@NonNull View rootView) {
    // With a single required child, the id is checked directly instead of through a labeled block
    // that tracks which lookup failed.
    TextView labelWaitCancel = ViewBindings.findChildViewById(rootView, R.id.labelWaitCancel);
    if (labelWaitCancel == null) {
      // The exception names the id as package:id/name, so a failed lookup never produces a binding
      // with a null label.
      String missingId = rootView.getResources().getResourceName(R.id.labelWaitCancel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new WaitingCancelViewBinding((FrameLayout) rootView, labelWaitCancel);
  }
}
