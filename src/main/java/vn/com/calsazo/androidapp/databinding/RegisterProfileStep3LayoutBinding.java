/*
 * Wraps the view tree of R.layout.register_profile_step_3_layout, whose root is a RelativeLayout,
 * and exposes six child views, including the app's CustomPhotoView and CustomImageView. The
 * inflate overloads inflate the layout, add it to a parent if asked, and hand the root to bind.
 * bind resolves every id and either returns a complete instance or throws, naming the first
 * missing one.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomImageView;
import vn.com.calsazo.androidapp.views.CustomPhotoView;

public final class RegisterProfileStep3LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * avatar and avatarDefault are separate views, and both are always present once bound; this
   * class does not decide which one shows.
   */
  @NonNull
  public final CustomPhotoView avatar;

  @NonNull
  public final CustomImageView avatarDefault;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final LinearLayout buttonContain;

  @NonNull
  public final TextView tvGuideAddAvatar;

  private RegisterProfileStep3LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPhotoView avatar, @NonNull CustomImageView avatarDefault,
      @NonNull TextView btnCamera, @NonNull TextView btnPhoto, @NonNull LinearLayout buttonContain,
      @NonNull TextView tvGuideAddAvatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarDefault = avatarDefault;
    this.btnCamera = btnCamera;
    this.btnPhoto = btnPhoto;
    this.buttonContain = buttonContain;
    this.tvGuideAddAvatar = tvGuideAddAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterProfileStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterProfileStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout itself; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.register_profile_step_3_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterProfileStep3LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the missing view; searches run in
    // ASCII order of the names, which puts btnPhoto before buttonContain.
    missingId: {
      id = R.id.avatar;
      CustomPhotoView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarDefault;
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

      id = R.id.tvGuideAddAvatar;
      TextView tvGuideAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideAddAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new RegisterProfileStep3LayoutBinding((RelativeLayout) rootView, avatar, avatarDefault,
          btnCamera, btnPhoto, buttonContain, tvGuideAddAvatar);
    }
    // For example, if R.id.btnCamera is missing, the message ends in package:id/btnCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
