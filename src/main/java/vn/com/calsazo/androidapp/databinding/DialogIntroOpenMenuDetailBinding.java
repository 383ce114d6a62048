/*
 * Binds the dialog_intro_open_menu_detail layout, rooted in a RelativeLayout, to a close Button,
 * an image view and the root. inflate inflates the layout and hands the root to bind. bind
 * searches for the two real children and throws a NullPointerException naming the first one
 * absent. The container field is filled from the root itself, so it and getRoot return the same
 * view.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class DialogIntroOpenMenuDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClose;

  /**
   * Holds the root view, the same reference getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgMeal;

  private DialogIntroOpenMenuDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonClose, @NonNull RelativeLayout container, @NonNull ImageView imgMeal) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.container = container;
    this.imgMeal = imgMeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroOpenMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroOpenMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked; this path needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_intro_open_menu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroOpenMenuDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each check sets id before the lookup, so breaking out carries the failed id to the throw; if
    // buttonClose is found but imgMeal is not, the message names imgMeal.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so a bad root type shows up here as
      // ClassCastException, not as a missing id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imgMeal;
      ImageView imgMeal = ViewBindings.findChildViewById(rootView, id);
      if (imgMeal == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new DialogIntroOpenMenuDetailBinding((RelativeLayout) rootView, buttonClose, container,
          imgMeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
