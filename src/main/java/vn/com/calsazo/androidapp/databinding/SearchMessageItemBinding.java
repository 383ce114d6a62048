/*
 * Binds R.layout.search_message_item, whose LinearLayout root holds three TextViews and a plain
 * View, to typed fields. inflate creates the tree and passes its root to bind. bind looks up the
 * four children by ID in declaration order and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing ID. The private constructor
 * and final fields keep the same views in each binding for its lifetime.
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

public final class SearchMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAuthorMessage;

  @NonNull
  public final TextView textViewMessageConstaint;

  @NonNull
  public final TextView textViewTimeSend;

  /**
   * Declared as View, so bind accepts any widget class at this ID.
   */
  @NonNull
  public final View viewLine;

  private SearchMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAuthorMessage, @NonNull TextView textViewMessageConstaint,
      @NonNull TextView textViewTimeSend, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textViewAuthorMessage = textViewAuthorMessage;
    this.textViewMessageConstaint = textViewMessageConstaint;
    this.textViewTimeSend = textViewTimeSend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and returns the item's own root. addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the error path knows which ID was
    // missing. For example, if textViewTimeSend is absent, id holds R.id.textViewTimeSend and
    // viewLine is never searched.
    missingId: {
      id = R.id.textViewAuthorMessage;
      TextView textViewAuthorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorMessage == null) {
        break missingId;
      }

      id = R.id.textViewMessageConstaint;
      TextView textViewMessageConstaint = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageConstaint == null) {
        break missingId;
      }

      id = R.id.textViewTimeSend;
      TextView textViewTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeSend == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root class
      // surfaces as ClassCastException only for otherwise complete layouts.
      return new SearchMessageItemBinding((LinearLayout) rootView, textViewAuthorMessage,
          textViewMessageConstaint, textViewTimeSend, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
