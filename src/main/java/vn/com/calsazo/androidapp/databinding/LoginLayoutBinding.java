/*
 * Gives typed, non-null access to the views of the login_layout resource. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id, wraps the toolbar child in its own ToolbarLayoutBinding, and hands everything to
 * the private constructor. bind also serves callers that already hold an inflated root. A built
 * instance only keeps the final references it was given and never looks them up again, so each
 * field points at the same view for the binding's lifetime.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

public final class LoginLayoutBinding implements ViewBinding {
  /**
   * The view getRoot returns. bind requires it to be a LinearLayout because it casts rootView to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbSaveID;

  @NonNull
  public final CheckBox cbSavePassword;

  @NonNull
  public final InputView edPasswd;

  @NonNull
  public final InputView edUsername;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewRegisterMember;

  /**
   * A nested binding over the toolbar child, not the child view itself; the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private LoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbSaveID, @NonNull CheckBox cbSavePassword, @NonNull InputView edPasswd,
      @NonNull InputView edUsername, @NonNull TextView textViewForgotPassword,
      @NonNull TextView textViewRegisterMember, @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSaveID = cbSaveID;
    this.cbSavePassword = cbSavePassword;
    this.edPasswd = edPasswd;
    this.edUsername = edUsername;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewRegisterMember = textViewRegisterMember;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree attached to nothing, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters suited to that parent, while false
    // stops it from attaching. With attachToRoot true, inflate would return the parent instead of
    // the layout root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Lookups run in field order and id is reassigned before each one, so at the first null the
    // labelled block exits with id naming that view. For example, if cbSaveID is absent, btnLogin
    // has already been found, the remaining six lookups are skipped, and the error reports
    // cbSaveID.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbSaveID;
      CheckBox cbSaveID = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveID == null) {
        break missingId;
      }

      id = R.id.cbSavePassword;
      CheckBox cbSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbSavePassword == null) {
        break missingId;
      }

      id = R.id.edPasswd;
      InputView edPasswd = ViewBindings.findChildViewById(rootView, id);
      if (edPasswd == null) {
        break missingId;
      }

      id = R.id.edUsername;
      InputView edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.textViewForgotPassword;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.textViewRegisterMember;
      TextView textViewRegisterMember = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterMember == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Fetched as a plain View because it is passed as the root to ToolbarLayoutBinding.bind
      // rather than stored directly.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      // Reached only when every lookup above has succeeded. The cast throws ClassCastException
      // instead of the missing-view error if the layout's root is not a LinearLayout.
      return new LoginLayoutBinding((LinearLayout) rootView, btnLogin, cbSaveID, cbSavePassword,
          edPasswd, edUsername, textViewForgotPassword, textViewRegisterMember,
          binding_toolbarView);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // view's name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
