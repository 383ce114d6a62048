/*
 * Binds the item_home_notice layout, whose ConstraintLayout root holds an arrow icon, content and
 * date text views, and a bottom view. Both inflate overloads inflate the layout and call bind.
 * bind looks up the four children by id in order and throws NullPointerException naming the first
 * one that is missing. All fields are final and are set once by the private constructor, which
 * only bind calls.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

/**
 * A view binding class for the item layout {@code item_home_notice.xml}
 */
public final class ItemHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewBottom;

  private ItemHomeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconArrow,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the view afterwards and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconArrow;
      // findChildViewById is generic, so the cast to ImageView happens in this assignment. A view
      // with this id of a different type throws ClassCastException instead of the missing-view
      // error.
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Because this is typed as plain View, any widget with the viewBottom id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemHomeNoticeBinding((ConstraintLayout) rootView, iconArrow, tvContent, tvDate,
          viewBottom);
    }
    // If tvContent and tvDate are both missing, the break happens at tvContent. The message then
    // ends in ":id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
