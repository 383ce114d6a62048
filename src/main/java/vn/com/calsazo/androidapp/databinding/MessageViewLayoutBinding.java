/*
 * Collects typed references to the fifteen views of the message_view_layout layout under a
 * LinearLayout root. inflate builds the view tree from the layout and hands its root to bind; bind
 * can also be used alone on a tree inflated elsewhere. bind resolves each id in a fixed sequence
 * and stops at the first one it cannot find, throwing with that id's resource name. Only a
 * complete set reaches the private constructor, so no public field of an instance is ever null.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomThumbnailMessageView;

public final class MessageViewLayoutBinding implements ViewBinding {
  /**
   * The root view bind received; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSurvey;

  @NonNull
  public final CustomThumbnailMessageView imageViewThumbnail;

  @NonNull
  public final ShapeableImageView imgAdminSend;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final LinearLayout linearMessageDetail;

  @NonNull
  public final LinearLayout linearQuestion;

  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final TextView textViewItemSize;

  @NonNull
  public final TextView textViewItemType;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewSenderName;

  @NonNull
  public final TextView textViewTimeSend;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewOwnerMessage;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private MessageViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSurvey,
      @NonNull CustomThumbnailMessageView imageViewThumbnail,
      @NonNull ShapeableImageView imgAdminSend, @NonNull LinearLayout linearFile,
      @NonNull LinearLayout linearItem, @NonNull LinearLayout linearMessageDetail,
      @NonNull LinearLayout linearQuestion, @NonNull TextView textViewItemName,
      @NonNull TextView textViewItemSize, @NonNull TextView textViewItemType,
      @NonNull TextView textViewMessage, @NonNull TextView textViewSenderName,
      @NonNull TextView textViewTimeSend, @NonNull View viewLine,
      @NonNull LinearLayout viewOwnerMessage) {
    this.rootView = rootView;
    this.btnSurvey = btnSurvey;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imgAdminSend = imgAdminSend;
    this.linearFile = linearFile;
    this.linearItem = linearItem;
    this.linearMessageDetail = linearMessageDetail;
    this.linearQuestion = linearQuestion;
    this.textViewItemName = textViewItemName;
    this.textViewItemSize = textViewItemSize;
    this.textViewItemType = textViewItemType;
    this.textViewMessage = textViewMessage;
    this.textViewSenderName = textViewSenderName;
    this.textViewTimeSend = textViewTimeSend;
    this.viewLine = viewLine;
    this.viewOwnerMessage = viewOwnerMessage;
  }

  /**
   * Returns the root narrowed to LinearLayout. This is the view to place in a container or list
   * row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent, the root gets no layout parameters
   * from a container and is not attached.
   */
  @NonNull
  public static MessageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than parent. parent is
    // still used to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.message_view_layout, parent, false);
    // Attaches manually after inflation. A true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all fifteen ids. Each lookup goes through
   * ViewBindings.findChildViewById beneath the root.
   */
  @NonNull
  public static MessageViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, and id is reassigned before each one. If both imgAdminSend
    // and textViewMessage are absent, the break after imgAdminSend fires first, so only
    // imgAdminSend is reported.
    missingId: {
      id = R.id.btnSurvey;
      // The lookup result is cast to Button on assignment. A view with this id of another class
      // throws ClassCastException instead of the missing-view exception.
      Button btnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSurvey == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      CustomThumbnailMessageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.imgAdminSend;
      ShapeableImageView imgAdminSend = ViewBindings.findChildViewById(rootView, id);
      if (imgAdminSend == null) {
        break missingId;
      }

      id = R.id.linearFile;
      LinearLayout linearFile = ViewBindings.findChildViewById(rootView, id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linearItem;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.linearMessageDetail;
      LinearLayout linearMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearMessageDetail == null) {
        break missingId;
      }

      id = R.id.linearQuestion;
      LinearLayout linearQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linearQuestion == null) {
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

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewSenderName;
      TextView textViewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderName == null) {
        break missingId;
      }

      id = R.id.textViewTimeSend;
      TextView textViewTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeSend == null) {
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

      // All fifteen views were found. The cast to LinearLayout fails if the root is some other
      // view type.
      return new MessageViewLayoutBinding((LinearLayout) rootView, btnSurvey, imageViewThumbnail,
          imgAdminSend, linearFile, linearItem, linearMessageDetail, linearQuestion,
          textViewItemName, textViewItemSize, textViewItemType, textViewMessage, textViewSenderName,
          textViewTimeSend, viewLine, viewOwnerMessage);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // renders it as package:id/entry, for example <package>:id/btnSurvey, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
