/*
 * Binds the dialog_intro_mode_week_calendar layout, rooted in a RelativeLayout, to a close Button,
 * an ImageView and the root itself. inflate inflates the layout and passes its root to bind. bind
 * looks up the two children by id and throws a NullPointerException naming the first one that is
 * missing. Otherwise it returns a binding whose container field and getRoot share one object.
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

public final class DialogIntroModeWeekCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClose;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageDisplay;

  private DialogIntroModeWeekCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonClose, @NonNull RelativeLayout container,
      @NonNull ImageView imageDisplay) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.container = container;
    this.imageDisplay = imageDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroModeWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroModeWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it; a parent passed
    // with false only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_intro_mode_week_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroModeWeekCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Only buttonClose and imageDisplay are searched; if either is absent, id holds its resource
    // id when control breaks out to the throw.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and can never be the missing view; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imageDisplay;
      ImageView imageDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageDisplay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new DialogIntroModeWeekCalendarBinding((RelativeLayout) rootView, buttonClose,
          container, imageDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
