/*
 * Binds the notice list screen: a RecyclerView for the notices, a SwipeRefreshLayout and an
 * empty-state LinearLayout, all found under a LinearLayoutCompat root inflated from
 * notice_list_layout. inflate creates the tree and defers to bind, which resolves the three
 * children in a fixed order and throws with the resource name of the first one not found.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class NoticeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvListNotice;

  @NonNull
  public final SwipeRefreshLayout srNotice;

  @NonNull
  public final LinearLayout viewNoticeEmpty;

  private NoticeListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvListNotice, @NonNull SwipeRefreshLayout srNotice,
      @NonNull LinearLayout viewNoticeEmpty) {
    this.rootView = rootView;
    this.rvListNotice = rvListNotice;
    this.srNotice = srNotice;
    this.viewNoticeEmpty = viewNoticeEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to parent explicitly only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.notice_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path after the block can name the missing
      // view, for example the rvListNotice ID if the RecyclerView is absent.
      id = R.id.rvListNotice;
      RecyclerView rvListNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvListNotice == null) {
        break missingId;
      }

      id = R.id.srNotice;
      SwipeRefreshLayout srNotice = ViewBindings.findChildViewById(rootView, id);
      if (srNotice == null) {
        break missingId;
      }

      id = R.id.viewNoticeEmpty;
      LinearLayout viewNoticeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeEmpty == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayoutCompat and also lacks a child fails with the missing-ID error instead of a
      // ClassCastException.
      return new NoticeListLayoutBinding((LinearLayoutCompat) rootView, rvListNotice, srNotice,
          viewNoticeEmpty);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
