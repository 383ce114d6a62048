/*
 * Holds typed references to the view tree of R.layout.left_menu_layout, whose root is a
 * NavigationView, and to seven views under it: an ImageView, five TextViews and a LinearLayout.
 * inflate builds the tree and passes it to bind. bind looks up each id in a fixed order and either
 * returns an instance holding all of them or throws a NullPointerException naming the first id it
 * cannot find. The constructor is private, so instances come only from bind.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class LeftMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.navigation.NavigationView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView menuAdmission;

  @NonNull
  public final TextView menuHotLine;

  @NonNull
  public final TextView menuProfile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout userContain;

  private LeftMenuLayoutBinding(
      @NonNull com.google.android.material.navigation.NavigationView rootView,
      @NonNull ImageView avatar, @NonNull TextView menuAdmission, @NonNull TextView menuHotLine,
      @NonNull TextView menuProfile, @NonNull TextView tvAddress, @NonNull TextView tvUsername,
      @NonNull LinearLayout userContain) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.menuAdmission = menuAdmission;
    this.menuHotLine = menuHotLine;
    this.menuProfile = menuProfile;
    this.tvAddress = tvAddress;
    this.tvUsername = tvUsername;
    this.userContain = userContain;
  }

  @Override
  @NonNull
  public com.google.android.material.navigation.NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, which leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.left_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent the message names only the
      // earliest, e.g. avatar ahead of tv_username.
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      TextView menuAdmission = ViewBindings.findChildViewById(rootView, R.id.menu_admission);
      if (menuAdmission == null) {
        id = R.id.menu_admission;
        break missingId;
      }

      TextView menuHotLine = ViewBindings.findChildViewById(rootView, R.id.menu_hot_line);
      if (menuHotLine == null) {
        id = R.id.menu_hot_line;
        break missingId;
      }

      TextView menuProfile = ViewBindings.findChildViewById(rootView, R.id.menu_profile);
      if (menuProfile == null) {
        id = R.id.menu_profile;
        break missingId;
      }

      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvUsername = ViewBindings.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        id = R.id.tv_username;
        break missingId;
      }

      // userContain is a LinearLayout nested in the NavigationView, not the root itself, so it
      // must be found like the others.
      LinearLayout userContain = ViewBindings.findChildViewById(rootView, R.id.user_contain);
      if (userContain == null) {
        id = R.id.user_contain;
        break missingId;
      }

      // The cast is reached only after all seven lookups succeed; a root that is not a
      // NavigationView then throws ClassCastException instead of the missing-view error.
      return new LeftMenuLayoutBinding((com.google.android.material.navigation.NavigationView) rootView,
          avatar, menuAdmission, menuHotLine, menuProfile, tvAddress, tvUsername, userContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
