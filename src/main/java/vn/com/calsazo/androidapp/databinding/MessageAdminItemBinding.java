/*
 * Binds the admin message row layout (R.layout.message_admin_item) to a holder with one
 * MessageView field. Both inflate overloads route through bind. bind finds the messageAdmin child
 * under the root and throws a NullPointerException naming that id if it is absent. The root is
 * cast to LinearLayout and exposed through getRoot.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.MessageView;

public final class MessageAdminItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageView messageAdmin;

  private MessageAdminItemBinding(@NonNull LinearLayout rootView,
      @NonNull MessageView messageAdmin) {
    this.rootView = rootView;
    this.messageAdmin = messageAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached. It is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.message_admin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdminItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.messageAdmin;
      // Searches the root's children and their subtrees, not the root itself, so the root view's
      // own id cannot satisfy this lookup.
      MessageView messageAdmin = ViewBindings.findChildViewById(rootView, id);
      if (messageAdmin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even though
      // the child was found.
      return new MessageAdminItemBinding((LinearLayout) rootView, messageAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
