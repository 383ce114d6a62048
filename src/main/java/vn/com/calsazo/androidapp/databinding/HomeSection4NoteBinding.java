/*
 * Binds the home_section_4_note layout, whose LinearLayout root holds a header TextView, a
 * RecyclerView and a LinearLayout, into typed fields. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up the three children by id in order and throws an
 * exception naming the first one that is missing.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class HomeSection4NoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerNotices;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager, so the caller
   * must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView rcvNotices;

  @NonNull
  public final LinearLayout viewNoticeEmpty;

  private HomeSection4NoteBinding(@NonNull LinearLayout rootView, @NonNull TextView headerNotices,
      @NonNull RecyclerView rcvNotices, @NonNull LinearLayout viewNoticeEmpty) {
    this.rootView = rootView;
    this.headerNotices = headerNotices;
    this.rcvNotices = rcvNotices;
    this.viewNoticeEmpty = viewNoticeEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSection4NoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSection4NoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only; adding the view to it happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_section_4_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSection4NoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if header_notices and rcvNotices exist but viewNoticeEmpty does not, the block
    // exits with id equal to R.id.viewNoticeEmpty, and the exception names that view.
    missingId: {
      id = R.id.header_notices;
      TextView headerNotices = ViewBindings.findChildViewById(rootView, id);
      if (headerNotices == null) {
        break missingId;
      }

      id = R.id.rcvNotices;
      RecyclerView rcvNotices = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotices == null) {
        break missingId;
      }

      id = R.id.viewNoticeEmpty;
      LinearLayout viewNoticeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeEmpty == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new HomeSection4NoteBinding((LinearLayout) rootView, headerNotices, rcvNotices,
          viewNoticeEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
