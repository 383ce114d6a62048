/*
 * Binds the view_wait_cancel_info layout, a LinearLayout root with two required children: an
 * ImageView and a TextView. inflate creates the tree and hands its root to bind, which looks up
 * both ids in order and throws with the resource name of the first one that cannot be found.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ViewWaitCancelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWaitCancel;

  @NonNull
  public final TextView tvNumberCancelWait;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ViewWaitCancelInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWaitCancel,
      @NonNull TextView tvNumberCancelWait) {
    this.rootView = rootView;
    this.imgWaitCancel = imgWaitCancel;
    this.tvNumberCancelWait = tvNumberCancelWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitCancelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitCancelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value returned is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.view_wait_cancel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitCancelInfoBinding bind(@NonNull View rootView) {
    // Keeps the last id attempted, so the message after a break names the missing view.
    int id;
    // imgWaitCancel is checked before tvNumberCancelWait, so if both are absent, imgWaitCancel is
    // the one reported.
    missingId: {
      id = R.id.imgWaitCancel;
      ImageView imgWaitCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitCancel == null) {
        break missingId;
      }

      id = R.id.tvNumberCancelWait;
      TextView tvNumberCancelWait = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCancelWait == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewWaitCancelInfoBinding((LinearLayout) rootView, imgWaitCancel,
          tvNumberCancelWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
