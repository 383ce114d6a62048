/*
 * Binds item_title_survey, whose root is itself a TextView, so bind does no child lookups and uses
 * the root for both getRoot and tvTitle.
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

public final class ItemTitleSurveyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so changing the view through either reference changes
   * the one view.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemTitleSurveyBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSurveyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this explicit check makes a
    // null argument fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new ItemTitleSurveyBinding((TextView) rootView, tvTitle);
  }
}
