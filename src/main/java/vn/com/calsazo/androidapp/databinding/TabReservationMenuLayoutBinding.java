/*
 * Wraps tab_reservation_menu_layout, a FrameLayout root holding a RecyclerView and a TextView.
 * inflate builds the tree and optionally attaches it to a parent, then calls bind. bind looks up
 * both children by id and returns the binding, or throws an exception carrying the resource name
 * of the first id it is missing.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class TabReservationMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvOrderMenu;

  @NonNull
  public final TextView tvMessageEmpty;

  private TabReservationMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvOrderMenu, @NonNull TextView tvMessageEmpty) {
    this.rootView = rootView;
    this.rcvOrderMenu = rcvOrderMenu;
    this.tvMessageEmpty = tvMessageEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabReservationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root is detached and has no layout params from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabReservationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the root is added to it below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_reservation_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabReservationMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is rcvOrderMenu, then tvMessageEmpty. If both are absent, only rcvOrderMenu is
    // reported, because the break leaves id at that first value.
    missingId: {
      id = R.id.rcvOrderMenu;
      RecyclerView rcvOrderMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderMenu == null) {
        break missingId;
      }

      id = R.id.tvMessageEmpty;
      TextView tvMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEmpty == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both children are found.
      return new TabReservationMenuLayoutBinding((FrameLayout) rootView, rcvOrderMenu,
          tvMessageEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, e.g.
    // vn.com.calsazo.androidapp:id/tvMessageEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
