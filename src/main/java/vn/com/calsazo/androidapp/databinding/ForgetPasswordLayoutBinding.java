/*
 * Holds typed references to the views of the forgot-password screen: the send button, the email
 * input and an included toolbar. Both inflate overloads end in bind, which looks each view up by
 * id in a fixed order and throws on the first one it cannot find. The toolbar is wrapped in its
 * own ToolbarLayoutBinding, so its children are reached through toolbarView.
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

public final class ForgetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final InputView emailContain;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private ForgetPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull InputView emailContain, @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.emailContain = emailContain;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching happens through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.forget_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // with btnSend and emailContain present but no toolbar, the message ends with the resource
    // name of R.id.toolbarView.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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
      // The toolbar is found as a plain View and only then handed to ToolbarLayoutBinding.bind, so
      // the outer lookup checks just that the include's root exists.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      // The cast throws ClassCastException when the bound tree's root is not a LinearLayout.
      return new ForgetPasswordLayoutBinding((LinearLayout) rootView, btnSend, emailContain,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
