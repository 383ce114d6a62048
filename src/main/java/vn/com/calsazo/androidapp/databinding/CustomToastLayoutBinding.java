/*
 * Wraps custom_toast_layout, whose root is itself the TextView it exposes, so no child lookup is
 * needed.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.calsazo.androidapp.R;

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView. The layout has a single view, so the text field and the root are
   * identical.
   */
  @NonNull
  public final TextView text;

  private CustomToastLayoutBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, because the cast below would otherwise pass null through silently
    // rather than fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
  
    // Throws ClassCastException if the root is not a TextView. Both constructor arguments are this
    // same view.
    TextView text = (TextView) rootView;
    return new CustomToastLayoutBinding((TextView) rootView, text);
  }
}
