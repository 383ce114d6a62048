/*
 * Binds the intro_reservation_menu_layout tree to one object that holds the LinearLayout root and
 * its close TextView. Both inflate overloads end in bind. bind looks the close view up by id among
 * the root's descendants and throws NullPointerException naming the id if it is absent. The root
 * is reachable two ways: through getRoot() and through clBottomSheetRoot.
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

public final class IntroReservationMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final LinearLayout clBottomSheetRoot;

  private IntroReservationMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonClose, @NonNull LinearLayout clBottomSheetRoot) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.clBottomSheetRoot = clBottomSheetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroReservationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroReservationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching the view. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.intro_reservation_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroReservationMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // No lookup is done for this field because it is the root itself. It can never be the
      // missing view, and it is the same object that getRoot returns.
      LinearLayout clBottomSheetRoot = (LinearLayout) rootView;

      return new IntroReservationMenuLayoutBinding((LinearLayout) rootView, buttonClose,
          clBottomSheetRoot);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a layout
    // without the close button gives a message ending in ":id/buttonClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
