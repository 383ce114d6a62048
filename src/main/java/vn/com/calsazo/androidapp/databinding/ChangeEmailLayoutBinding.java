/*
 * Gives typed access to the change_email_layout tree: a TextView btnChangeEmail, an InputView for
 * the email, and the included toolbar wrapped in a ToolbarLayoutBinding. inflate creates the tree
 * and calls bind. bind looks the three children up in order and either constructs the binding or
 * throws a NullPointerException naming the first id it did not find.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

public final class ChangeEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeEmail;

  @NonNull
  public final InputView emailContain;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private ChangeEmailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangeEmail,
      @NonNull InputView emailContain, @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.emailContain = emailContain;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_email_layout, parent, false);
    // The view is inflated unattached and added to parent afterward, so bind works on the layout
    // root. parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break leaves it naming the missing child. For
    // example, a missing emailContain yields a message ending in id/emailContain.
    missingId: {
      id = R.id.btnChangeEmail;
      TextView btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.emailContain;
      InputView emailContain = ViewBindings.findChildViewById(rootView, id);
      if (emailContain == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      // The root is cast to LinearLayout, so a root of another type raises ClassCastException even
      // when every child was found.
      return new ChangeEmailLayoutBinding((LinearLayout) rootView, btnChangeEmail, emailContain,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
