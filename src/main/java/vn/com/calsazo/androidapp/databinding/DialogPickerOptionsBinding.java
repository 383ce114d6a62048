/*
 * Binds the dialog_picker_options layout, rooted in a LinearLayout, to cancel and decision
 * TextViews and a single WheelPicker. inflate inflates the layout and passes its root to bind.
 * bind finds the three children in field order and builds the binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing one.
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

import com.aigestudio.wheelpicker.WheelPicker;

import vn.com.calsazo.androidapp.R;

public final class DialogPickerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDecision;

  /**
   * Generic WheelPicker from the com.aigestudio.wheelpicker library, looked up by id like the text
   * views.
   */
  @NonNull
  public final WheelPicker wheelPickerOptions;

  private DialogPickerOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDecision, @NonNull WheelPicker wheelPickerOptions) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDecision = btnDecision;
    this.wheelPickerOptions = wheelPickerOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves it
    // naming the first view not found; if wheelPickerOptions alone is absent, the message names
    // it.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDecision;
      TextView btnDecision = ViewBindings.findChildViewById(rootView, id);
      if (btnDecision == null) {
        break missingId;
      }

      id = R.id.wheelPickerOptions;
      WheelPicker wheelPickerOptions = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerOptions == null) {
        break missingId;
      }

      // The cast requires this layout's LinearLayout root and throws ClassCastException for any
      // other type.
      return new DialogPickerOptionsBinding((LinearLayout) rootView, btnCancel, btnDecision,
          wheelPickerOptions);
    }
    // The numeric id is converted to package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
