/*
 * Binds the views of the input_view_layout layout into typed fields: two EditTexts, a Switch, two
 * ImageViews, six TextViews, a plain View and the LinearLayout and RelativeLayout around them.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up fourteen
 * children by id in a fixed order and builds the object only when all of them are present. If any
 * child is missing, bind throws a NullPointerException that names the first missing id. The object
 * keeps final references and does not change the views.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class InputViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the element under bottom_line can be of any view type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final EditText etValueContent;

  /**
   * Typed as a TextView, so the element under icAround must be a TextView or a subclass, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView icAround;

  @NonNull
  public final ImageView ivEndLabel;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout lnContainInput;

  /**
   * This is the framework android.widget.Switch, so the layout element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Switch switchPassword;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSubLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RelativeLayout viewLabel;

  private InputViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull EditText etValue, @NonNull EditText etValueContent, @NonNull TextView icAround,
      @NonNull ImageView ivEndLabel, @NonNull ImageView ivLabel,
      @NonNull LinearLayout lnContainInput, @NonNull Switch switchPassword,
      @NonNull TextView tvError, @NonNull TextView tvLabel, @NonNull TextView tvLimit,
      @NonNull TextView tvSubLabel, @NonNull TextView tvValue, @NonNull RelativeLayout viewLabel) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etValue = etValue;
    this.etValueContent = etValueContent;
    this.icAround = icAround;
    this.ivEndLabel = ivEndLabel;
    this.ivLabel = ivLabel;
    this.lnContainInput = lnContainInput;
    this.switchPassword = switchPassword;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvLimit = tvLimit;
    this.tvSubLabel = tvSubLabel;
    this.tvValue = tvValue;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the next step attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if bottom_line, etValue and etValueContent are found but icAround is absent, id
    // equals R.id.icAround at the break, and the ten later lookups never run.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.etValueContent;
      EditText etValueContent = ViewBindings.findChildViewById(rootView, id);
      if (etValueContent == null) {
        break missingId;
      }

      id = R.id.icAround;
      TextView icAround = ViewBindings.findChildViewById(rootView, id);
      if (icAround == null) {
        break missingId;
      }

      id = R.id.ivEndLabel;
      ImageView ivEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLabel == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.lnContainInput;
      LinearLayout lnContainInput = ViewBindings.findChildViewById(rootView, id);
      if (lnContainInput == null) {
        break missingId;
      }

      id = R.id.switchPassword;
      Switch switchPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchPassword == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvSubLabel;
      TextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      RelativeLayout viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views; the root itself must be a
      // LinearLayout for this cast.
      return new InputViewLayoutBinding((LinearLayout) rootView, bottomLine, etValue, etValueContent,
          icAround, ivEndLabel, ivLabel, lnContainInput, switchPassword, tvError, tvLabel, tvLimit,
          tvSubLabel, tvValue, viewLabel);
    }
    // Converts the id left by the failed step into its package:type/entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
