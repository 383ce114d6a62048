/*
 * Binds the main menu layout (R.layout.menu_layout) to typed fields so callers reach its buttons,
 * lists and text views without findViewById. inflate builds the view tree and always ends in bind.
 * bind looks up nineteen children one by one in a fixed order, stops at the first that is absent
 * and throws a NullPointerException naming it. The root LinearLayout is reused as containerTop.
 * The toolbar child is wrapped in its own ToolbarLayoutBinding. Once built, the object only holds
 * these references and keeps no other state.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.ButtonView;

public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnLogout;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final ButtonView certificateContain;

  @NonNull
  public final ButtonView changeMailContain;

  /**
   * Same object as rootView, assigned from a cast of the root rather than found by id.
   */
  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final ButtonView emergencyContain;

  @NonNull
  public final LinearLayout emergencyParentView;

  @NonNull
  public final ButtonView managerContract;

  @NonNull
  public final ButtonView moveOutForm;

  @NonNull
  public final ButtonView notificationContain;

  @NonNull
  public final ButtonView onlineMedicalContain;

  @NonNull
  public final ButtonView profileContain;

  @NonNull
  public final RecyclerView rcvMenuLink;

  @NonNull
  public final ButtonView routeContain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ButtonView themeColor;

  /**
   * Wraps the toolbar child view; the toolbar's own contents are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final TextView tvDormInfo;

  @NonNull
  public final ButtonView versionContain;

  @NonNull
  public final LinearLayout viewMenuLink;

  private MenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnLogout,
      @NonNull TextView btnWithdrawal, @NonNull ButtonView certificateContain,
      @NonNull ButtonView changeMailContain, @NonNull LinearLayout containerTop,
      @NonNull ButtonView emergencyContain, @NonNull LinearLayout emergencyParentView,
      @NonNull ButtonView managerContract, @NonNull ButtonView moveOutForm,
      @NonNull ButtonView notificationContain, @NonNull ButtonView onlineMedicalContain,
      @NonNull ButtonView profileContain, @NonNull RecyclerView rcvMenuLink,
      @NonNull ButtonView routeContain, @NonNull NestedScrollView scrollView,
      @NonNull ButtonView themeColor, @NonNull ToolbarLayoutBinding toolbarView,
      @NonNull TextView tvDormInfo, @NonNull ButtonView versionContain,
      @NonNull LinearLayout viewMenuLink) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnWithdrawal = btnWithdrawal;
    this.certificateContain = certificateContain;
    this.changeMailContain = changeMailContain;
    this.containerTop = containerTop;
    this.emergencyContain = emergencyContain;
    this.emergencyParentView = emergencyParentView;
    this.managerContract = managerContract;
    this.moveOutForm = moveOutForm;
    this.notificationContain = notificationContain;
    this.onlineMedicalContain = onlineMedicalContain;
    this.profileContain = profileContain;
    this.rcvMenuLink = rcvMenuLink;
    this.routeContain = routeContain;
    this.scrollView = scrollView;
    this.themeColor = themeColor;
    this.toolbarView = toolbarView;
    this.tvDormInfo = tvDormInfo;
    this.versionContain = versionContain;
    this.viewMenuLink = viewMenuLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout root's layout_* attributes. Use the
    // three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. The branch below attaches it when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if btnLogout and
      // btnWithdrawal are found but certificateContain is not, id still holds
      // R.id.certificateContain at the break, the message names it, and the later ids are never
      // checked.
      id = R.id.btnLogout;
      ButtonView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnWithdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.certificateContain;
      ButtonView certificateContain = ViewBindings.findChildViewById(rootView, id);
      if (certificateContain == null) {
        break missingId;
      }

      id = R.id.changeMailContain;
      ButtonView changeMailContain = ViewBindings.findChildViewById(rootView, id);
      if (changeMailContain == null) {
        break missingId;
      }

      // The root is taken as containerTop without a lookup. The cast throws ClassCastException for
      // a non-LinearLayout view before any further child is searched.
      LinearLayout containerTop = (LinearLayout) rootView;

      id = R.id.emergencyContain;
      ButtonView emergencyContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContain == null) {
        break missingId;
      }

      id = R.id.emergencyParentView;
      LinearLayout emergencyParentView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyParentView == null) {
        break missingId;
      }

      id = R.id.managerContract;
      ButtonView managerContract = ViewBindings.findChildViewById(rootView, id);
      if (managerContract == null) {
        break missingId;
      }

      id = R.id.moveOutForm;
      ButtonView moveOutForm = ViewBindings.findChildViewById(rootView, id);
      if (moveOutForm == null) {
        break missingId;
      }

      id = R.id.notificationContain;
      ButtonView notificationContain = ViewBindings.findChildViewById(rootView, id);
      if (notificationContain == null) {
        break missingId;
      }

      id = R.id.onlineMedicalContain;
      ButtonView onlineMedicalContain = ViewBindings.findChildViewById(rootView, id);
      if (onlineMedicalContain == null) {
        break missingId;
      }

      id = R.id.profileContain;
      ButtonView profileContain = ViewBindings.findChildViewById(rootView, id);
      if (profileContain == null) {
        break missingId;
      }

      id = R.id.rcvMenuLink;
      RecyclerView rcvMenuLink = ViewBindings.findChildViewById(rootView, id);
      if (rcvMenuLink == null) {
        break missingId;
      }

      id = R.id.routeContain;
      ButtonView routeContain = ViewBindings.findChildViewById(rootView, id);
      if (routeContain == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.themeColor;
      ButtonView themeColor = ViewBindings.findChildViewById(rootView, id);
      if (themeColor == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Looked up as a plain View because only the ToolbarLayoutBinding call below needs its
      // contents.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarLayoutBinding.bind propagates out of this method unchanged,
      // since nothing here catches it. The lookups after this point then do not run.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.tvDormInfo;
      TextView tvDormInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDormInfo == null) {
        break missingId;
      }

      id = R.id.versionContain;
      ButtonView versionContain = ViewBindings.findChildViewById(rootView, id);
      if (versionContain == null) {
        break missingId;
      }

      id = R.id.viewMenuLink;
      LinearLayout viewMenuLink = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuLink == null) {
        break missingId;
      }

      // Every lookup has returned non-null at this point, so each constructor argument satisfies
      // its @NonNull field.
      return new MenuLayoutBinding((LinearLayout) rootView, btnLogout, btnWithdrawal,
          certificateContain, changeMailContain, containerTop, emergencyContain,
          emergencyParentView, managerContract, moveOutForm, notificationContain,
          onlineMedicalContain, profileContain, rcvMenuLink, routeContain, scrollView, themeColor,
          binding_toolbarView, tvDormInfo, versionContain, viewMenuLink);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
