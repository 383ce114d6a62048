/*
 * Binds the item_menu_link layout: a RelativeLayout root with a content text, a nested
 * RelativeLayout, two images and a bottom line view. Both inflate overloads end in bind. bind
 * fetches the five children by id in a fixed order and throws NullPointerException naming the
 * first that is absent. Unlike bindings that reuse the root, contentDiv here is a real child
 * lookup and can itself be the missing view.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ItemMenuLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentDiv;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineBottom;

  private ItemMenuLinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout contentDiv, @NonNull ImageView icNext, @NonNull ImageView icon,
      @NonNull View lineBottom) {
    this.rootView = rootView;
    this.content = content;
    this.contentDiv = contentDiv;
    this.icNext = icNext;
    this.icon = icon;
    this.lineBottom = lineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to here. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go content, contentDiv, icNext, icon, lineBottom. For example, if content and icon
      // are both missing, the error names content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentDiv;
      // The generic lookup casts to RelativeLayout in this assignment. A child with this id of
      // another type throws ClassCastException.
      RelativeLayout contentDiv = ViewBindings.findChildViewById(rootView, id);
      if (contentDiv == null) {
        break missingId;
      }

      id = R.id.icNext;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      // Typed as plain View, so any widget with the lineBottom id satisfies this lookup.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // This point is reached only after all five lookups succeed. The root must be a
      // RelativeLayout, or this cast throws.
      return new ItemMenuLinkBinding((RelativeLayout) rootView, content, contentDiv, icNext, icon,
          lineBottom);
    }
    // id still holds the failed lookup's value, such as R.id.icNext. That gives a message ending
    // in ":id/icNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
