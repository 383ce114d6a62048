/*
 * Binds the item_overnight_report_list layout, whose ConstraintLayout root holds edit and cancel
 * texts, a LinearLayout for the buttons, several time and title texts and a divider line. inflate
 * builds the tree and passes it to bind. bind performs nine id lookups in a fixed order, stops at
 * the first that returns null, and throws NullPointerException carrying that id's resource name.
 * Every field is final, non-null once bind returns, and set only through the private constructor.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ItemOvernightReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout buttonContain;

  @NonNull
  public final TextView labelTimeCreated;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTimeCreated;

  @NonNull
  public final TextView tvTimeStartEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemOvernightReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnEdit, @NonNull LinearLayout buttonContain,
      @NonNull TextView labelTimeCreated, @NonNull TextView textView5,
      @NonNull TextView tvTimeCreated, @NonNull TextView tvTimeStartEnd,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.buttonContain = buttonContain;
    this.labelTimeCreated = labelTimeCreated;
    this.textView5 = textView5;
    this.tvTimeCreated = tvTimeCreated;
    this.tvTimeStartEnd = tvTimeStartEnd;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvernightReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvernightReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching. This suits list
    // rows, where adding the view is left to the list. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_overnight_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvernightReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is btnCancel, btnEdit, buttonContain, labelTimeCreated, textView5,
      // tvTimeCreated, tvTimeStartEnd, tvTitle, viewLine. Only the first absent id is reported.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.buttonContain;
      // The generic lookup casts to LinearLayout here. A view with the buttonContain id of another
      // type throws ClassCastException, not the missing-view error.
      LinearLayout buttonContain = ViewBindings.findChildViewById(rootView, id);
      if (buttonContain == null) {
        break missingId;
      }

      id = R.id.labelTimeCreated;
      TextView labelTimeCreated = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeCreated == null) {
        break missingId;
      }

      id = R.id.textView5;
      // The field name textView5 is taken straight from the layout id, so renaming the id in the
      // layout renames this field.
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvTimeCreated;
      TextView tvTimeCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCreated == null) {
        break missingId;
      }

      id = R.id.tvTimeStartEnd;
      TextView tvTimeStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartEnd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so any widget with that id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups find a view. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemOvernightReportListBinding((ConstraintLayout) rootView, btnCancel, btnEdit,
          buttonContain, labelTimeCreated, textView5, tvTimeCreated, tvTimeStartEnd, tvTitle,
          viewLine);
    }
    // For example, if tvTitle and viewLine are both missing, the first seven lookups succeed and
    // the eighth breaks with id set to R.id.tvTitle. The message then ends in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
