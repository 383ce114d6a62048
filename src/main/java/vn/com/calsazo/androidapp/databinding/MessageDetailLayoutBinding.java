/*
 * Binds the message detail screen layout (R.layout.message_detail_layout) to typed fields covering
 * its toolbar, search bar, message list and compose controls. inflate creates the tree and always
 * hands it to bind. bind looks up twelve children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root LinearLayout is exposed both
 * through getRoot and as mainContainer. The holder only stores these references after
 * construction.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class MessageDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCallManager;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final ImageView ivAttractment;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSearchView;

  /**
   * Same object as rootView; bind fills it from the cast root instead of a lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView rcvMessageDetail;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView tvCenter;

  private MessageDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCallManager, @NonNull EditText editTextMessage,
      @NonNull EditText editTextSearch, @NonNull ImageButton ibRight,
      @NonNull ImageView ivAttractment, @NonNull ImageView ivClearText,
      @NonNull ImageView ivSendMessage, @NonNull LinearLayout linearSearch,
      @NonNull LinearLayout linearSearchView, @NonNull LinearLayout mainContainer,
      @NonNull RecyclerView rcvMessageDetail, @NonNull RelativeLayout relativeToolbar,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.btnCallManager = btnCallManager;
    this.editTextMessage = editTextMessage;
    this.editTextSearch = editTextSearch;
    this.ibRight = ibRight;
    this.ivAttractment = ivAttractment;
    this.ivClearText = ivClearText;
    this.ivSendMessage = ivSendMessage;
    this.linearSearch = linearSearch;
    this.linearSearchView = linearSearchView;
    this.mainContainer = mainContainer;
    this.rcvMessageDetail = rcvMessageDetail;
    this.relativeToolbar = relativeToolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_* attributes are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent's type.
    // Attachment is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup sets id before searching, so at a break id names the view that was missing.
      // For example, if only ivClearText is absent, the six lookups before it succeed and the
      // message reports ivClearText.
      id = R.id.btnCallManager;
      TextView btnCallManager = ViewBindings.findChildViewById(rootView, id);
      if (btnCallManager == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      // findChildViewById is generic, so the result is cast to EditText by the assignment. A view
      // with this id but of another type raises ClassCastException rather than the missing-view
      // message.
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ibRight;
      ImageButton ibRight = ViewBindings.findChildViewById(rootView, id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.ivAttractment;
      ImageView ivAttractment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttractment == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivSendMessage;
      ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.linearSearchView;
      LinearLayout linearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchView == null) {
        break missingId;
      }

      // Taken from the root with no id check; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.rcvMessageDetail;
      RecyclerView rcvMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessageDetail == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new MessageDetailLayoutBinding((LinearLayout) rootView, btnCallManager,
          editTextMessage, editTextSearch, ibRight, ivAttractment, ivClearText, ivSendMessage,
          linearSearch, linearSearchView, mainContainer, rcvMessageDetail, relativeToolbar,
          tvCenter);
    }
    // getResourceName converts the failing int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
