/*
 * Wraps survey_layout, a LinearLayout root with a RecyclerView and an included toolbar. bind finds
 * both children by id, wraps the toolbar with ToolbarLayoutBinding.bind, and throws an exception
 * naming the first id it is missing.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class SurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSurvey;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private SurveyLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSurvey,
      @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.rvSurvey = rvSurvey;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break leaves the missing id for the message at the
    // end.
    missingId: {
      id = R.id.rvSurvey;
      RecyclerView rvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rvSurvey == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind runs its own six lookups inside toolbarView and throws its own
      // NullPointerException. That exception is not caught here, so it reaches the caller naming
      // the missing toolbar child.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      // The LinearLayout cast happens only after both children are found, so a wrong root type
      // shows up only then.
      return new SurveyLayoutBinding((LinearLayout) rootView, rvSurvey, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
