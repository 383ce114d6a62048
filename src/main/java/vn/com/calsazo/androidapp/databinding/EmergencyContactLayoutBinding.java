/*
 * Binds the emergency_contact_layout views the same way: inflate builds the tree and bind checks
 * five ids in turn, throwing on the first missing one. The toolbar entry is different. Its view is
 * found by id, then wrapped in its own ToolbarLayoutBinding before the remaining lookups continue.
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

import vn.com.calsazo.androidapp.R;

public final class EmergencyContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final LinearLayout contentDiv;

  /**
   * Stored as a nested binding rather than a View, so callers reach the toolbar's child views
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final TextView tvKTXName;

  @NonNull
  public final TextView tvPhone;

  private EmergencyContactLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCall,
      @NonNull LinearLayout contentDiv, @NonNull ToolbarLayoutBinding toolbarView,
      @NonNull TextView tvKTXName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.contentDiv = contentDiv;
    this.toolbarView = toolbarView;
    this.tvKTXName = tvKTXName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emergency_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and contain btnCall, contentDiv, toolbarView, tvKTXName and
   * tvPhone.
   */
  @NonNull
  public static EmergencyContactLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCall;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.contentDiv;
      LinearLayout contentDiv = ViewBindings.findChildViewById(rootView, id);
      if (contentDiv == null) {
        break missingId;
      }

      // Looked up as plain View, because only its existence is checked here; its inner views are
      // handled by the nested bind.
      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any exception from ToolbarLayoutBinding.bind propagates from this line, before tvKTXName
      // and tvPhone are looked up.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.tvKTXName;
      TextView tvKTXName = ViewBindings.findChildViewById(rootView, id);
      if (tvKTXName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new EmergencyContactLayoutBinding((LinearLayout) rootView, btnCall, contentDiv,
          binding_toolbarView, tvKTXName, tvPhone);
    }
    // Same error path as the other bindings: the id left by the failing lookup is turned into its
    // resource name and reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
