/*
 * Holds typed references to the views of the message_owner_view_layout layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which inflates the layout and passes its
 * root to bind, or from bind called directly on a view that is already inflated. bind looks up
 * fourteen child views by id and calls the private constructor only after every lookup succeeds;
 * otherwise it throws. As a result, every public field of a built instance is non-null and final.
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

import com.google.android.material.imageview.ShapeableImageView;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomThumbnailMessageView;

public final class MessageOwnerViewLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, so the ViewBinding contract
   * always returns the exact view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomThumbnailMessageView imageViewThumbnail;

  @NonNull
  public final ShapeableImageView imgOwnerSend;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearMessageInfo;

  @NonNull
  public final LinearLayout linearMessageOwnerDetail;

  @NonNull
  public final LinearLayout linearOwnerItem;

  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final TextView textViewItemSize;

  @NonNull
  public final TextView textViewItemType;

  @NonNull
  public final TextView textViewOwnerMessage;

  @NonNull
  public final TextView textViewOwnerTimeSend;

  @NonNull
  public final TextView textViewSeen;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewOwnerMessage;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive already
   * null-checked and in the same order as the fields.
   */
  private MessageOwnerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomThumbnailMessageView imageViewThumbnail,
      @NonNull ShapeableImageView imgOwnerSend, @NonNull LinearLayout linearFile,
      @NonNull LinearLayout linearMessageInfo, @NonNull LinearLayout linearMessageOwnerDetail,
      @NonNull LinearLayout linearOwnerItem, @NonNull TextView textViewItemName,
      @NonNull TextView textViewItemSize, @NonNull TextView textViewItemType,
      @NonNull TextView textViewOwnerMessage, @NonNull TextView textViewOwnerTimeSend,
      @NonNull TextView textViewSeen, @NonNull View viewLine,
      @NonNull LinearLayout viewOwnerMessage) {
    this.rootView = rootView;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imgOwnerSend = imgOwnerSend;
    this.linearFile = linearFile;
    this.linearMessageInfo = linearMessageInfo;
    this.linearMessageOwnerDetail = linearMessageOwnerDetail;
    this.linearOwnerItem = linearOwnerItem;
    this.textViewItemName = textViewItemName;
    this.textViewItemSize = textViewItemSize;
    this.textViewItemType = textViewItemType;
    this.textViewOwnerMessage = textViewOwnerMessage;
    this.textViewOwnerTimeSend = textViewOwnerTimeSend;
    this.textViewSeen = textViewSeen;
    this.viewLine = viewLine;
    this.viewOwnerMessage = viewOwnerMessage;
  }

  /**
   * Returns the LinearLayout that bind cast. Attach this view to a container, not one of the child
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is left unattached, and its layout parameters are not
   * generated for any container.
   */
  @NonNull
  public static MessageOwnerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOwnerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when the caller wants attaching, because with true inflate
    // would return parent instead of the layout root that bind needs. parent is still passed so
    // the root's layout parameters suit that container.
    View root = inflater.inflate(R.layout.message_owner_view_layout, parent, false);
    // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since it is cast at construction, and to contain every
   * id looked up below. ViewBindings.findChildViewById searches the views beneath the root.
   */
  @NonNull
  public static MessageOwnerViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding the id that failed.
    // For example, if imgOwnerSend is absent, id equals R.id.imgOwnerSend and the twelve lookups
    // after it never run.
    missingId: {
      id = R.id.imageViewThumbnail;
      // The generic lookup is cast to the declared type on assignment. An id that exists on a view
      // of another class therefore fails with ClassCastException rather than the missing-view
      // message.
      CustomThumbnailMessageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.imgOwnerSend;
      ShapeableImageView imgOwnerSend = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerSend == null) {
        break missingId;
      }

      id = R.id.linearFile;
      LinearLayout linearFile = ViewBindings.findChildViewById(rootView, id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linearMessageInfo;
      LinearLayout linearMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearMessageInfo == null) {
        break missingId;
      }

      id = R.id.linearMessageOwnerDetail;
      LinearLayout linearMessageOwnerDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearMessageOwnerDetail == null) {
        break missingId;
      }

      id = R.id.linearOwnerItem;
      LinearLayout linearOwnerItem = ViewBindings.findChildViewById(rootView, id);
      if (linearOwnerItem == null) {
        break missingId;
      }

      id = R.id.textViewItemName;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      id = R.id.textViewItemSize;
      TextView textViewItemSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemSize == null) {
        break missingId;
      }

      id = R.id.textViewItemType;
      TextView textViewItemType = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemType == null) {
        break missingId;
      }

      id = R.id.textViewOwnerMessage;
      TextView textViewOwnerMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewOwnerMessage == null) {
        break missingId;
      }

      id = R.id.textViewOwnerTimeSend;
      TextView textViewOwnerTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewOwnerTimeSend == null) {
        break missingId;
      }

      id = R.id.textViewSeen;
      TextView textViewSeen = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeen == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewOwnerMessage;
      LinearLayout viewOwnerMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewOwnerMessage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new MessageOwnerViewLayoutBinding((LinearLayout) rootView, imageViewThumbnail,
          imgOwnerSend, linearFile, linearMessageInfo, linearMessageOwnerDetail, linearOwnerItem,
          textViewItemName, textViewItemSize, textViewItemType, textViewOwnerMessage,
          textViewOwnerTimeSend, textViewSeen, viewLine, viewOwnerMessage);
    }
    // getResourceName turns the int id into package:id/entry form, so the message reads, for
    // example, Missing required view with ID: <package>:id/imgOwnerSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
