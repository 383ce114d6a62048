/*
 * Binds R.layout.session_view to typed fields for an ImageView and a TextView. It exposes the
 * ConstraintLayout root twice: through getRoot and as the sessionview field. inflate creates the
 * tree and passes the root to bind. bind looks up ivIcon and tvLable by ID and throws a
 * NullPointerException naming the first one missing.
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

public final class SessionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout sessionview;

  @NonNull
  public final TextView tvLable;

  private SessionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout sessionview, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sessionview = sessionview;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. addView attaches afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.session_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the sessionview layout.
      ConstraintLayout sessionview = (ConstraintLayout) rootView;

      // sessionview needs no lookup, so a missing-view error can only name ivIcon or tvLable.
      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and sessionview return the same object. A root that
      // is not a ConstraintLayout would already have failed at the earlier cast.
      return new SessionViewBinding((ConstraintLayout) rootView, ivIcon, sessionview, tvLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
