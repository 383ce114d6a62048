/*
 * Binds the survey checkbox question layout. inflate inflates R.layout.item_survey_checkbox and
 * passes the tree to bind, which finds five required children under the LinearLayout root and
 * builds the binding, or throws on the first child that is missing.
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

public final class ItemSurveyCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare that class or a subclass under this id, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout checkBoxGroup;

  @NonNull
  public final TextView icRequiredCheckBox;

  @NonNull
  public final TextView tvQuestionCheckBox;

  @NonNull
  public final TextView tvRequiredCheckBox;

  @NonNull
  public final TextView tvTitleCheckBox;

  /**
   * Private and assignment-only, so instances come only from bind, after all five views were
   * found.
   */
  private ItemSurveyCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxGroup, @NonNull TextView icRequiredCheckBox,
      @NonNull TextView tvQuestionCheckBox, @NonNull TextView tvRequiredCheckBox,
      @NonNull TextView tvTitleCheckBox) {
    this.rootView = rootView;
    this.checkBoxGroup = checkBoxGroup;
    this.icRequiredCheckBox = icRequiredCheckBox;
    this.tvQuestionCheckBox = tvQuestionCheckBox;
    this.tvRequiredCheckBox = tvRequiredCheckBox;
    this.tvTitleCheckBox = tvTitleCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root takes layout parameters from it.
    // attachToParent then decides whether addView runs, and a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_survey_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each check below leaves id set to the view being looked for, so the error path after the
    // block names the first missing view in lookup order, checking checkBoxGroup first and
    // tvTitleCheckBox last.
    missingId: {
      id = R.id.checkBoxGroup;
      LinearLayout checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.icRequiredCheckBox;
      TextView icRequiredCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (icRequiredCheckBox == null) {
        break missingId;
      }

      id = R.id.tvQuestionCheckBox;
      TextView tvQuestionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCheckBox == null) {
        break missingId;
      }

      id = R.id.tvRequiredCheckBox;
      TextView tvRequiredCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCheckBox == null) {
        break missingId;
      }

      id = R.id.tvTitleCheckBox;
      TextView tvTitleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckBox == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSurveyCheckboxBinding((LinearLayout) rootView, checkBoxGroup,
          icRequiredCheckBox, tvQuestionCheckBox, tvRequiredCheckBox, tvTitleCheckBox);
    }
    // Builds a message ending in id/ and the missing view's name, then throws
    // NullPointerException, so no binding is ever returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
