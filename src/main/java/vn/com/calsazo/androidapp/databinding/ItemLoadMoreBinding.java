/*
 * Binds the item_load_more layout: a LinearLayout root containing one LoadingSpinner. inflate
 * creates the tree and hands it to bind. bind looks up the spinner by id and either builds the
 * binding or throws NullPointerException carrying the id's resource name. The spinner is the
 * project's own view class from the views package.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.LoadingSpinner;

/**
 * A view binding class for the item layout {@code item_load_more.xml}
 */
public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingSpinner icLoading;

  private ItemLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull LoadingSpinner icLoading) {
    this.rootView = rootView;
    this.icLoading = icLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params.
    // addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource id is written ic_loading, while the field is icLoading. A view with that id
      // that is not a LoadingSpinner fails with ClassCastException in this assignment.
      id = R.id.ic_loading;
      LoadingSpinner icLoading = ViewBindings.findChildViewById(rootView, id);
      if (icLoading == null) {
        break missingId;
      }

      // This point is reached only when the spinner was found. The root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ItemLoadMoreBinding((LinearLayout) rootView, icLoading);
    }
    // With only one lookup, id here is always R.id.ic_loading, so the message ends in
    // ":id/ic_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
