/*
 * Binds the dialog_notify_with_image layout, rooted in a ConstraintLayout, to a close IconButton,
 * an ImageView and a message TextView. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks the three children up in order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.IconButton;

public final class DialogNotifyWithImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnClose;

  /**
   * Plain ImageView, unlike the IconButton used for btnClose.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private DialogNotifyWithImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnClose, @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notify_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyWithImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before every lookup, so whichever check breaks out leaves id naming the view
    // that failed; views after it are not searched.
    missingId: {
      id = R.id.btnClose;
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogNotifyWithImageBinding((ConstraintLayout) rootView, btnClose, icon, message);
    }
    // The id is converted to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
