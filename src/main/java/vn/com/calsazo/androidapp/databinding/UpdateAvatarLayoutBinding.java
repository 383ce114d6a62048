/*
 * Wraps update_avatar_layout, a LinearLayout root holding nine required children. Among them are
 * two TextViews used as buttons, an image view, a photo view and a lockable scroll view, all three
 * of the latter being the app's own classes. inflate builds the tree from the resource, optionally
 * adds it to a parent, and calls bind. bind looks up each child by id in a fixed order. It returns
 * the binding only when every child is present and of the declared type; otherwise it throws,
 * naming the first missing id.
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
import vn.com.calsazo.androidapp.views.CustomImageView;
import vn.com.calsazo.androidapp.views.CustomPhotoView;
import vn.com.calsazo.androidapp.views.LockableScrollView;

public final class UpdateAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared types CustomImageView, CustomPhotoView and LockableScrollView set the inferred
   * cast in bind. A view with the matching id but another class makes bind throw
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final CustomImageView avatarDefault;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final LinearLayout buttonContain;

  @NonNull
  public final CustomPhotoView ivPhoto;

  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeProfile;

  @NonNull
  public final TextView tvGuideAddAvatar;

  private UpdateAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView avatarDefault, @NonNull TextView btnCamera,
      @NonNull TextView btnPhoto, @NonNull LinearLayout buttonContain,
      @NonNull CustomPhotoView ivPhoto, @NonNull LockableScrollView scrollView,
      @NonNull TextView tvCancel, @NonNull TextView tvChangeProfile,
      @NonNull TextView tvGuideAddAvatar) {
    this.rootView = rootView;
    this.avatarDefault = avatarDefault;
    this.btnCamera = btnCamera;
    this.btnPhoto = btnPhoto;
    this.buttonContain = buttonContain;
    this.ivPhoto = ivPhoto;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvChangeProfile = tvChangeProfile;
    this.tvGuideAddAvatar = tvGuideAddAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to it below only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.update_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from avatarDefault to tvGuideAddAvatar in declaration order, and the
    // first null ends the block. Example: if btnCamera and ivPhoto are both absent, id is left at
    // R.id.btnCamera and ivPhoto is never reached.
    missingId: {
      id = R.id.avatarDefault;
      // The variable's type drives the generic lookup, so this line also checks that the view is a
      // CustomImageView; ivPhoto and scrollView are checked the same way below.
      CustomImageView avatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (avatarDefault == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      TextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.buttonContain;
      LinearLayout buttonContain = ViewBindings.findChildViewById(rootView, id);
      if (buttonContain == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CustomPhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll view is found by id like the rest; whether it contains the other children plays
      // no part in the search.
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangeProfile;
      TextView tvChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProfile == null) {
        break missingId;
      }

      id = R.id.tvGuideAddAvatar;
      TextView tvGuideAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideAddAvatar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine children are found.
      return new UpdateAvatarLayoutBinding((LinearLayout) rootView, avatarDefault, btnCamera,
          btnPhoto, buttonContain, ivPhoto, scrollView, tvCancel, tvChangeProfile,
          tvGuideAddAvatar);
    }
    // The name comes back in full form, e.g. vn.com.calsazo.androidapp:id/btnCamera in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
