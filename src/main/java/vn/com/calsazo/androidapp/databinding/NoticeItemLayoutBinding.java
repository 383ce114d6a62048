/*
 * Holds typed references to the views of one notice item row, built from the notice_item_layout
 * resource. The inflate methods create the view tree and hand it to bind, which looks up each
 * required child by ID, stops at the first one that is absent and reports its resource name in a
 * NullPointerException. Once an instance is constructed, every field is final and points into the
 * same tree whose root getRoot returns.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class NoticeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat containerNoticeItem;

  @NonNull
  public final ImageView ivNewNotice;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvDesciption;

  @NonNull
  public final TextView tvTimeDownload;

  @NonNull
  public final TextView tvTitile;

  private NoticeItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerNoticeItem, @NonNull ImageView ivNewNotice,
      @NonNull TextView tvCreated, @NonNull TextView tvDesciption, @NonNull TextView tvTimeDownload,
      @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.containerNoticeItem = containerNoticeItem;
    this.ivNewNotice = ivNewNotice;
    this.tvCreated = tvCreated;
    this.tvDesciption = tvDesciption;
    this.tvTimeDownload = tvTimeDownload;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // and attaching happens below only when asked; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.notice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a view is missing and the block is left
    // early, id still names that view; lookups run in the order shown, so the first missing one is
    // the one reported.
    missingId: {
      // A root of any other type makes this cast throw ClassCastException before any child lookup
      // runs.
      LinearLayoutCompat containerNoticeItem = (LinearLayoutCompat) rootView;

      id = R.id.ivNewNotice;
      ImageView ivNewNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNotice == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvDesciption;
      TextView tvDesciption = ViewBindings.findChildViewById(rootView, id);
      if (tvDesciption == null) {
        break missingId;
      }

      id = R.id.tvTimeDownload;
      TextView tvTimeDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDownload == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      return new NoticeItemLayoutBinding((LinearLayoutCompat) rootView, containerNoticeItem,
          ivNewNotice, tvCreated, tvDesciption, tvTimeDownload, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
