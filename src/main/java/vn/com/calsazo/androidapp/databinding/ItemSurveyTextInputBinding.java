/*
 * Binds the survey free-text question layout. inflate inflates R.layout.item_survey_text_input and
 * passes the tree to bind, which finds an EditText and four TextViews under the LinearLayout root,
 * or throws on the first one that is missing.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ItemSurveyTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditText edSurvey;

  @NonNull
  public final TextView icRequiredInput;

  @NonNull
  public final TextView tvQuestionInput;

  @NonNull
  public final TextView tvRequiredInput;

  @NonNull
  public final TextView tvTitleInput;

  /**
   * Private and assignment-only, so instances come only from bind, after every view was found.
   */
  private ItemSurveyTextInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edSurvey,
      @NonNull TextView icRequiredInput, @NonNull TextView tvQuestionInput,
      @NonNull TextView tvRequiredInput, @NonNull TextView tvTitleInput) {
    this.rootView = rootView;
    this.edSurvey = edSurvey;
    this.icRequiredInput = icRequiredInput;
    this.tvQuestionInput = tvQuestionInput;
    this.tvRequiredInput = tvRequiredInput;
    this.tvTitleInput = tvTitleInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root takes layout parameters from it.
    // attachToParent then decides whether addView runs, and a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_survey_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyTextInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each check leaves id set to the view being looked for, so the error path reports the first
    // missing view in lookup order, checking edSurvey first and tvTitleInput last.
    missingId: {
      id = R.id.edSurvey;
      EditText edSurvey = ViewBindings.findChildViewById(rootView, id);
      if (edSurvey == null) {
        break missingId;
      }

      id = R.id.icRequiredInput;
      TextView icRequiredInput = ViewBindings.findChildViewById(rootView, id);
      if (icRequiredInput == null) {
        break missingId;
      }

      id = R.id.tvQuestionInput;
      TextView tvQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionInput == null) {
        break missingId;
      }

      id = R.id.tvRequiredInput;
      TextView tvRequiredInput = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInput == null) {
        break missingId;
      }

      id = R.id.tvTitleInput;
      TextView tvTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInput == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSurveyTextInputBinding((LinearLayout) rootView, edSurvey, icRequiredInput,
          tvQuestionInput, tvRequiredInput, tvTitleInput);
    }
    // Turns the missing id into its resource name, ending in id/ and the view's name, and throws
    // NullPointerException so no partly built binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
