/*
 * Binds the new-notification selection layout: inflate builds the tree from
 * R.layout.new_notification_selection_layout, and bind resolves two plain views, two text views,
 * the toolbar and viewContainer by ID. Unlike the others, containerTop is not looked up. It is the
 * root view itself, so containerTop and getRoot return the same object. The first missing ID ends
 * bind with a NullPointerException that names it.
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

public final class NewNotificationSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind assigns it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final LinearLayout containerTop;

  /**
   * Typed only as View, so line1 and line2 offer just the base View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textViewCreateFriendAccommodation;

  @NonNull
  public final TextView textViewCreateNewOverNightReport;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  /**
   * Found by ID under the root, so it is a different view from containerTop.
   */
  @NonNull
  public final LinearLayout viewContainer;

  private NewNotificationSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTop, @NonNull View line1, @NonNull View line2,
      @NonNull TextView textViewCreateFriendAccommodation,
      @NonNull TextView textViewCreateNewOverNightReport,
      @NonNull ToolbarLayoutBinding toolbarView, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.line1 = line1;
    this.line2 = line2;
    this.textViewCreateFriendAccommodation = textViewCreateFriendAccommodation;
    this.textViewCreateNewOverNightReport = textViewCreateNewOverNightReport;
    this.toolbarView = toolbarView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNotificationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNotificationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets bind receive the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.new_notification_selection_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNotificationSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root because findChildViewById looks only at views under the view
      // it is given. The root needs no null check, but if it is not a LinearLayout this cast fails
      // before any lookup runs.
      LinearLayout containerTop = (LinearLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textViewCreateFriendAccommodation;
      TextView textViewCreateFriendAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateFriendAccommodation == null) {
        break missingId;
      }

      id = R.id.textViewCreateNewOverNightReport;
      TextView textViewCreateNewOverNightReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNewOverNightReport == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Reached only when toolbarView is non-null, so the nested bind always gets a real view.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The second cast of rootView gives the same instance already held in containerTop, so two
      // constructor arguments are one object.
      return new NewNotificationSelectionLayoutBinding((LinearLayout) rootView, containerTop, line1,
          line2, textViewCreateFriendAccommodation, textViewCreateNewOverNightReport,
          binding_toolbarView, viewContainer);
    }
    // Example: if every view through textViewCreateNewOverNightReport is found and toolbarView is
    // missing, id is R.id.toolbarView, the message ends in id/toolbarView, and viewContainer is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
