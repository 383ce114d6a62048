/*
 * Gives typed, non-null access to the views of the member_register_layout resource: a TextView,
 * three InputView children from the app's views package, and a toolbar wrapped in its own
 * ToolbarLayoutBinding. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id in order, binds the toolbar last, and raises an error naming the first absent view.
 * The result only holds these references and neither reads nor changes anything in them.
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

public final class MemberRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so a Button under this id would also bind, since Button extends TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final InputView confirmEmailContain;

  @NonNull
  public final InputView contractNumberContain;

  @NonNull
  public final InputView emailContain;

  /**
   * Nested binding for the toolbar child; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private MemberRegisterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull InputView confirmEmailContain, @NonNull InputView contractNumberContain,
      @NonNull InputView emailContain, @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmEmailContain = confirmEmailContain;
    this.contractNumberContain = contractNumberContain;
    this.emailContain = emailContain;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root instead of the parent. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.member_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberRegisterLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // If emailContain is missing, three lookups have succeeded and id holds R.id.emailContain. The
    // toolbar is then never looked up or bound.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmEmailContain;
      InputView confirmEmailContain = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContain == null) {
        break missingId;
      }

      id = R.id.contractNumberContain;
      InputView contractNumberContain = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberContain == null) {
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
      // The found toolbar view is passed as the root for ToolbarLayoutBinding.bind, so that
      // binding works beneath it rather than beneath this layout's root.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MemberRegisterLayoutBinding((LinearLayout) rootView, btnConfirm,
          confirmEmailContain, contractNumberContain, emailContain, binding_toolbarView);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
