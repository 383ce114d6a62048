/*
 * Binds the date row layout (R.layout.message_date_item), whose root is a FrameLayout, to a holder
 * exposing its tvDateChat text view. inflate creates the tree and passes it to bind. bind requires
 * tvDateChat among the root's descendants and otherwise throws a NullPointerException naming the
 * missing id.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class MessageDateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDateChat;

  private MessageDateItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDateChat) {
    this.rootView = rootView;
    this.tvDateChat = tvDateChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. Attaching happens separately below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tvDateChat;
      TextView tvDateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChat == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException here, after
      // the child lookup has already succeeded.
      return new MessageDateItemBinding((FrameLayout) rootView, tvDateChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
