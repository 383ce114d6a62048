/*
 * Binds R.layout.search_message_layout to typed fields. Its LinearLayout root holds an EditText,
 * an ImageView, an ImageButton, an inner LinearLayout and a RecyclerView. inflate builds the view
 * tree and gives its root to bind. bind looks up the five children by ID one after another and
 * stops at the first absent one with a NullPointerException naming it. Only a complete set reaches
 * the private constructor, so no field of a returned binding is null.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class SearchMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  /**
   * ivClearText is typed ImageView while ivClose is typed ImageButton. The view at each ID must be
   * an instance of that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView rcvMessageSearchResult;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which check all five
   * children first.
   */
  private SearchMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ImageView ivClearText,
      @NonNull ImageButton ivClose, @NonNull LinearLayout linearSearch,
      @NonNull RecyclerView rcvMessageSearchResult) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.linearSearch = linearSearch;
    this.rcvMessageSearchResult = rcvMessageSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root, which bind
    // expects. parent, if given, only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.search_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each miss breaks to the error path with id still naming the view
    // that failed.
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.rcvMessageSearchResult;
      RecyclerView rcvMessageSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessageSearchResult == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root only; linearSearch is a separate LinearLayout
      // found among its children.
      return new SearchMessageLayoutBinding((LinearLayout) rootView, editTextSearch, ivClearText,
          ivClose, linearSearch, rcvMessageSearchResult);
    }
    // getResourceName converts the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
