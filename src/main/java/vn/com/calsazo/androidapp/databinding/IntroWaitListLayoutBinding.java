/*
 * Binds the intro_wait_list_layout tree: the LinearLayout root, a close TextView and the
 * labelPushInfo TextView. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the two text views in a fixed order and throws NullPointerException naming the first
 * one it cannot find. clBottomSheetRoot is not a separate view; it is the root again.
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

public final class IntroWaitListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final LinearLayout clBottomSheetRoot;

  @NonNull
  public final TextView labelPushInfo;

  private IntroWaitListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonClose,
      @NonNull LinearLayout clBottomSheetRoot, @NonNull TextView labelPushInfo) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.clBottomSheetRoot = clBottomSheetRoot;
    this.labelPushInfo = labelPushInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroWaitListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroWaitListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by hand afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.intro_wait_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroWaitListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // This is the root cast once more, not a child lookup, so it adds no failure case.
      LinearLayout clBottomSheetRoot = (LinearLayout) rootView;

      // This lookup runs after buttonClose. If both views are absent, buttonClose is found missing
      // first and the message names buttonClose, not labelPushInfo.
      id = R.id.labelPushInfo;
      TextView labelPushInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelPushInfo == null) {
        break missingId;
      }

      return new IntroWaitListLayoutBinding((LinearLayout) rootView, buttonClose, clBottomSheetRoot,
          labelPushInfo);
    }
    // id still holds the value set just before the failed lookup. The message therefore carries
    // that view's full resource name, such as one ending in ":id/labelPushInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
