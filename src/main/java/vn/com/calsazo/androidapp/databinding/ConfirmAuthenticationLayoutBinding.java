/*
 * Binds the confirm_authentication_layout tree: an InputView for the authentication key, a confirm
 * TextView and the included toolbar's binding. Callers inflate, or pass an existing root to bind.
 * bind finds each child by id in that order, wraps the toolbar in a ToolbarLayoutBinding, casts
 * the root to LinearLayout and constructs the binding. A missing child turns into a
 * NullPointerException naming it.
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

public final class ConfirmAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it is reported before any other missing view.
   */
  @NonNull
  public final InputView authKeyContain;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private ConfirmAuthenticationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InputView authKeyContain, @NonNull TextView btnConfirm,
      @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.authKeyContain = authKeyContain;
    this.btnConfirm = btnConfirm;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_authentication_layout, parent, false);
    // parent supplies layout parameters to the inflater, which does not attach. Adding happens
    // here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAuthenticationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the shared error
    // path, with id already set to the missing view's id.
    missingId: {
      id = R.id.authKeyContain;
      InputView authKeyContain = ViewBindings.findChildViewById(rootView, id);
      if (authKeyContain == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      return new ConfirmAuthenticationLayoutBinding((LinearLayout) rootView, authKeyContain,
          btnConfirm, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
