/*
 * Binds a screen with an InputView authKeyContain, a TextView btnConfirm and an included toolbar,
 * all under a LinearLayout root from otp_change_email_layout. inflate builds the tree and calls
 * bind, which finds the three children in order, wraps the toolbar container with
 * ToolbarLayoutBinding.bind, and throws a NullPointerException naming the first ID it cannot find.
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

public final class OtpChangeEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView authKeyContain;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private OtpChangeEmailLayoutBinding(@NonNull LinearLayout rootView,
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
  public static OtpChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below does it when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.otp_change_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpChangeEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run authKeyContain, btnConfirm, toolbarView; if the first two are both absent, only
    // authKeyContain is reported.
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

      // The LinearLayout cast happens last, so it only runs once every child was found.
      return new OtpChangeEmailLayoutBinding((LinearLayout) rootView, authKeyContain, btnConfirm,
          binding_toolbarView);
    }
    // The message carries the full resource name of the ID held in id at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
