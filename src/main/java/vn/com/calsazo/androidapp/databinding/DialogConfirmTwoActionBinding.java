/*
 * Binds the dialog_confirm_two_action layout, rooted in a ConstraintLayout, to two IconButton
 * fields and a message TextView. The inflate overloads inflate the layout and delegate to bind.
 * bind finds the three children in field order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first one not found.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.IconButton;

public final class DialogConfirmTwoActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final IconButton btnConfirm;

  @NonNull
  public final TextView message;

  /**
   * Private; bind is the only caller, and it has checked each argument for null.
   */
  private DialogConfirmTwoActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnClose, @NonNull IconButton btnConfirm, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTwoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTwoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens by hand below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_two_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTwoActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order and id always holds the one being checked, so the error names the
    // first missing view, for example message when both buttons exist but it does not.
    missingId: {
      id = R.id.btnClose;
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      IconButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new DialogConfirmTwoActionBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          message);
    }
    // The numeric id becomes a readable package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
