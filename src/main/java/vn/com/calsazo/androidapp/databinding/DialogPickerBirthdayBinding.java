/*
 * Binds the dialog_picker_birthday layout, rooted in a LinearLayout, to two text buttons, an inner
 * container and three wheel pickers from the com.aigestudio.wheelpicker library. The inflate
 * overloads inflate the layout and delegate to bind. bind finds each child by id in field order
 * and hands all of them to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource instead of returning a binding.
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
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

import vn.com.calsazo.androidapp.R;

public final class DialogPickerBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any button behaviour comes from listeners set on a text view.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDecision;

  @NonNull
  public final LinearLayout timePickerContain;

  /**
   * Comes from the wheelpicker library and is found by id like the other children.
   */
  @NonNull
  public final WheelDatePicker wheelDatePicker;

  /**
   * Hour and minute use the generic WheelPicker, not a time-specific widget.
   */
  @NonNull
  public final WheelPicker wheelHour;

  @NonNull
  public final WheelPicker wheelMinute;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private DialogPickerBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDecision, @NonNull LinearLayout timePickerContain,
      @NonNull WheelDatePicker wheelDatePicker, @NonNull WheelPicker wheelHour,
      @NonNull WheelPicker wheelMinute) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDecision = btnDecision;
    this.timePickerContain = timePickerContain;
    this.wheelDatePicker = wheelDatePicker;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand when requested; that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_picker_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBirthdayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Searches six ids in order; id is set before each lookup, so if, say, wheelHour is missing,
    // id holds R.id.wheelHour at the break and the message names it.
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

      id = R.id.timePickerContain;
      LinearLayout timePickerContain = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContain == null) {
        break missingId;
      }

      // Each of these children is required; none is optional.
      id = R.id.wheelDatePicker;
      WheelDatePicker wheelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePicker == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelPicker wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelPicker wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogPickerBirthdayBinding((LinearLayout) rootView, btnCancel, btnDecision,
          timePickerContain, wheelDatePicker, wheelHour, wheelMinute);
    }
    // getResourceName turns the failed id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
