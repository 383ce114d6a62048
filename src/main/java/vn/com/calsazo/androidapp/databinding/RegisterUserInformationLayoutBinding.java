/*
 * Wraps the LinearLayout root of R.layout.register_user_information_layout and exposes no child
 * view fields. inflate builds the tree, and bind only checks the root for null and casts it.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.calsazo.androidapp.R;

public final class RegisterUserInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RegisterUserInformationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterUserInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterUserInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.register_user_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterUserInformationLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding could be built whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RegisterUserInformationLayoutBinding((LinearLayout) rootView);
  }
}
