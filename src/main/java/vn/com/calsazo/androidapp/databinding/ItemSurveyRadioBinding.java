/*
 * Binds the survey radio question layout. inflate inflates R.layout.item_survey_radio and passes
 * the tree to bind, which finds five required children under the LinearLayout root and builds the
 * binding, or throws on the first child that is missing.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ItemSurveyRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icRequiredRadio;

  /**
   * Typed as RadioGroup, so the view under this id must be a RadioGroup or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RadioGroup rgAnswerRadio;

  @NonNull
  public final TextView tvQuestionRadio;

  @NonNull
  public final TextView tvRequiredRadio;

  @NonNull
  public final TextView tvTitleRadio;

  /**
   * Private and assignment-only, so instances come only from bind, after every view was found.
   */
  private ItemSurveyRadioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icRequiredRadio, @NonNull RadioGroup rgAnswerRadio,
      @NonNull TextView tvQuestionRadio, @NonNull TextView tvRequiredRadio,
      @NonNull TextView tvTitleRadio) {
    this.rootView = rootView;
    this.icRequiredRadio = icRequiredRadio;
    this.rgAnswerRadio = rgAnswerRadio;
    this.tvQuestionRadio = tvQuestionRadio;
    this.tvRequiredRadio = tvRequiredRadio;
    this.tvTitleRadio = tvTitleRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root takes layout parameters from it.
    // attachToParent then decides whether addView runs, and a true value requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_survey_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each check leaves id set to the view being looked for, so the error path after the block
    // reports the first missing view in lookup order, from icRequiredRadio to tvTitleRadio.
    missingId: {
      id = R.id.icRequiredRadio;
      TextView icRequiredRadio = ViewBindings.findChildViewById(rootView, id);
      if (icRequiredRadio == null) {
        break missingId;
      }

      id = R.id.rgAnswerRadio;
      RadioGroup rgAnswerRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswerRadio == null) {
        break missingId;
      }

      id = R.id.tvQuestionRadio;
      TextView tvQuestionRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionRadio == null) {
        break missingId;
      }

      id = R.id.tvRequiredRadio;
      TextView tvRequiredRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredRadio == null) {
        break missingId;
      }

      id = R.id.tvTitleRadio;
      TextView tvTitleRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRadio == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSurveyRadioBinding((LinearLayout) rootView, icRequiredRadio, rgAnswerRadio,
          tvQuestionRadio, tvRequiredRadio, tvTitleRadio);
    }
    // Turns the missing id into its resource name, ending in id/ and the view's name, and throws
    // NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
