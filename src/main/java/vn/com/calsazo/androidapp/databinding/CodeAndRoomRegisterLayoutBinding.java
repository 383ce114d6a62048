/*
 * Maps the code_and_room_register_layout tree onto typed fields: a confirm TextView, two
 * InputViews for a property code and a room number, and the included toolbar's own binding. The
 * inflate overloads build the tree and pass its root to bind, which resolves the children by id in
 * declaration order. The first miss ends the search and throws a NullPointerException carrying
 * that id's resource name, so callers get a binding only when all four are present.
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
import vn.com.calsazo.androidapp.views.InputView;

public final class CodeAndRoomRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final InputView propertyCodeContain;

  @NonNull
  public final InputView roomNumberContain;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  /**
   * Private so that bind is the sole creator, keeping every field non-null.
   */
  private CodeAndRoomRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull InputView propertyCodeContain,
      @NonNull InputView roomNumberContain, @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.propertyCodeContain = propertyCodeContain;
    this.roomNumberContain = roomNumberContain;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeAndRoomRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeAndRoomRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. Attachment follows separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.code_and_room_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeAndRoomRegisterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.propertyCodeContain;
      InputView propertyCodeContain = ViewBindings.findChildViewById(rootView, id);
      if (propertyCodeContain == null) {
        break missingId;
      }

      id = R.id.roomNumberContain;
      InputView roomNumberContain = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberContain == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The field stores this nested binding, not the raw include View.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      return new CodeAndRoomRegisterLayoutBinding((LinearLayout) rootView, btnConfirm,
          propertyCodeContain, roomNumberContain, binding_toolbarView);
    }
    // Example: when roomNumberContain is missing but btnConfirm and propertyCodeContain are found,
    // id here is R.id.roomNumberContain and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
