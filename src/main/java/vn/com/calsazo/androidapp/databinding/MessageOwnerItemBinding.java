/*
 * Binds the owner message row layout (R.layout.message_owner_item) to a holder with a single
 * MessageOwnerView field. Both inflate overloads end in bind. bind finds messageOwner among the
 * root's descendants, casts the root to LinearLayout and throws a NullPointerException naming the
 * id if the child is missing.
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
import vn.com.calsazo.androidapp.views.MessageOwnerView;

public final class MessageOwnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageOwnerView messageOwner;

  private MessageOwnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull MessageOwnerView messageOwner) {
    this.rootView = rootView;
    this.messageOwner = messageOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOwnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOwnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached. The following branch adds it, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.message_owner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOwnerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.messageOwner;
      MessageOwnerView messageOwner = ViewBindings.findChildViewById(rootView, id);
      if (messageOwner == null) {
        break missingId;
      }

      return new MessageOwnerItemBinding((LinearLayout) rootView, messageOwner);
    }
    // Only reached when messageOwner is missing, so id here always equals R.id.messageOwner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
