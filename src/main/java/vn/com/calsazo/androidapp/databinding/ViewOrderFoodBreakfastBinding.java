/*
 * Binds the children of the view_order_food_breakfast layout, whose root is a LinearLayout, to
 * typed final fields. Most fields come in pairs whose names end in JP or Japan on one side and US
 * on the other; lineMenu1, lineMenu2 and viewCenterFoodInfo stand alone. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up all twenty-nine children by id, in
 * the same order as the fields are declared, and either builds the binding or throws naming the
 * first id it could not resolve.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.RatioFrameLayout;
import vn.com.calsazo.androidapp.views.WaitingCancelView;

/**
 * Built only by bind through the private constructor, so a binding never exists with any of its
 * twenty-nine child fields unset.
 */
public final class ViewOrderFoodBreakfastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each side has both a btnCancelWait and a btnWaitCancel TextView, names that differ only in
   * word order. They are separate views with separate ids, and bind requires all four, so wiring
   * one leaves the other untouched.
   */
  @NonNull
  public final TextView btnCancelWaitJPFood;

  @NonNull
  public final TextView btnCancelWaitUSFood;

  /**
   * The booking controls are typed as FrameLayout, not as a button class, so only FrameLayout and
   * View methods are reachable without a cast.
   */
  @NonNull
  public final FrameLayout btnJapanBooking;

  @NonNull
  public final FrameLayout btnUSBooking;

  @NonNull
  public final TextView btnWaitCancelJPFood;

  @NonNull
  public final TextView btnWaitCancelUSFood;

  @NonNull
  public final RelativeLayout containerFoodJP;

  @NonNull
  public final RelativeLayout containerFoodUS;

  /**
   * fakeMenuName and tvMenuName are distinct TextViews on each side, and bind fails if any of the
   * four is absent.
   */
  @NonNull
  public final TextView fakeMenuNameJapan;

  @NonNull
  public final TextView fakeMenuNameUS;

  /**
   * frameName carries no JP or Japan suffix while its partner frameNameUS does; both are required
   * ids.
   */
  @NonNull
  public final FrameLayout frameName;

  @NonNull
  public final FrameLayout frameNameUS;

  @NonNull
  public final ImageView imgBreakfastJP;

  @NonNull
  public final ImageView imgBreakfastUS;

  @NonNull
  public final TextView labelJPRemaining;

  @NonNull
  public final TextView labelJapanBooking;

  @NonNull
  public final TextView labelUSBooking;

  @NonNull
  public final TextView labelUSRemaining;

  /**
   * lineMenu1, lineMenu2 and viewCenterFoodInfo are typed as plain View, so bind accepts any view
   * class under those ids.
   */
  @NonNull
  public final View lineMenu1;

  @NonNull
  public final View lineMenu2;

  @NonNull
  public final TextView tvMenuNameJapan;

  @NonNull
  public final TextView tvMenuNameUS;

  @NonNull
  public final View viewCenterFoodInfo;

  /**
   * Typed as RatioFrameLayout, so the view under this id must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException instead of reaching the
   * missing-view branch.
   */
  @NonNull
  public final RatioFrameLayout viewImageJPFood;

  @NonNull
  public final RatioFrameLayout viewImageUSFood;

  /**
   * Typed as WaitingCancelView, with the same class requirement on the view under this id as the
   * RatioFrameLayout fields.
   */
  @NonNull
  public final WaitingCancelView viewIsWaitingJPFood;

  @NonNull
  public final WaitingCancelView viewIsWaitingUSFood;

  /**
   * viewRemainingJP and viewRemainingUS are LinearLayouts, kept apart from the labelJPRemaining
   * and labelUSRemaining TextViews, which have their own ids.
   */
  @NonNull
  public final LinearLayout viewRemainingJP;

  @NonNull
  public final LinearLayout viewRemainingUS;

  /**
   * Only stores already-checked views; the argument order must match the order bind passes them.
   * Several neighbours share a type, so a swap would still compile but bind the wrong views.
   */
  private ViewOrderFoodBreakfastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelWaitJPFood, @NonNull TextView btnCancelWaitUSFood,
      @NonNull FrameLayout btnJapanBooking, @NonNull FrameLayout btnUSBooking,
      @NonNull TextView btnWaitCancelJPFood, @NonNull TextView btnWaitCancelUSFood,
      @NonNull RelativeLayout containerFoodJP, @NonNull RelativeLayout containerFoodUS,
      @NonNull TextView fakeMenuNameJapan, @NonNull TextView fakeMenuNameUS,
      @NonNull FrameLayout frameName, @NonNull FrameLayout frameNameUS,
      @NonNull ImageView imgBreakfastJP, @NonNull ImageView imgBreakfastUS,
      @NonNull TextView labelJPRemaining, @NonNull TextView labelJapanBooking,
      @NonNull TextView labelUSBooking, @NonNull TextView labelUSRemaining,
      @NonNull View lineMenu1, @NonNull View lineMenu2, @NonNull TextView tvMenuNameJapan,
      @NonNull TextView tvMenuNameUS, @NonNull View viewCenterFoodInfo,
      @NonNull RatioFrameLayout viewImageJPFood, @NonNull RatioFrameLayout viewImageUSFood,
      @NonNull WaitingCancelView viewIsWaitingJPFood, @NonNull WaitingCancelView viewIsWaitingUSFood,
      @NonNull LinearLayout viewRemainingJP, @NonNull LinearLayout viewRemainingUS) {
    this.rootView = rootView;
    this.btnCancelWaitJPFood = btnCancelWaitJPFood;
    this.btnCancelWaitUSFood = btnCancelWaitUSFood;
    this.btnJapanBooking = btnJapanBooking;
    this.btnUSBooking = btnUSBooking;
    this.btnWaitCancelJPFood = btnWaitCancelJPFood;
    this.btnWaitCancelUSFood = btnWaitCancelUSFood;
    this.containerFoodJP = containerFoodJP;
    this.containerFoodUS = containerFoodUS;
    this.fakeMenuNameJapan = fakeMenuNameJapan;
    this.fakeMenuNameUS = fakeMenuNameUS;
    this.frameName = frameName;
    this.frameNameUS = frameNameUS;
    this.imgBreakfastJP = imgBreakfastJP;
    this.imgBreakfastUS = imgBreakfastUS;
    this.labelJPRemaining = labelJPRemaining;
    this.labelJapanBooking = labelJapanBooking;
    this.labelUSBooking = labelUSBooking;
    this.labelUSRemaining = labelUSRemaining;
    this.lineMenu1 = lineMenu1;
    this.lineMenu2 = lineMenu2;
    this.tvMenuNameJapan = tvMenuNameJapan;
    this.tvMenuNameUS = tvMenuNameUS;
    this.viewCenterFoodInfo = viewCenterFoodInfo;
    this.viewImageJPFood = viewImageJPFood;
    this.viewImageUSFood = viewImageUSFood;
    this.viewIsWaitingJPFood = viewIsWaitingJPFood;
    this.viewIsWaitingUSFood = viewIsWaitingUSFood;
    this.viewRemainingJP = viewRemainingJP;
    this.viewRemainingUS = viewRemainingUS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFoodBreakfastBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached binding; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFoodBreakfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater uses parent only to build the root's layout params.
    // A null parent, as from the one-argument overload, means no parent-based params are applied.
    View root = inflater.inflate(R.layout.view_order_food_breakfast, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFoodBreakfastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id to id before searching, so breaking out of this block leaves id
    // holding the first unresolved child. The fixed check order decides which name is reported
    // when several children are absent.
    missingId: {
      id = R.id.btnCancelWaitJPFood;
      TextView btnCancelWaitJPFood = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWaitJPFood == null) {
        break missingId;
      }

      id = R.id.btnCancelWaitUSFood;
      TextView btnCancelWaitUSFood = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWaitUSFood == null) {
        break missingId;
      }

      id = R.id.btnJapanBooking;
      FrameLayout btnJapanBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnJapanBooking == null) {
        break missingId;
      }

      id = R.id.btnUSBooking;
      FrameLayout btnUSBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnUSBooking == null) {
        break missingId;
      }

      id = R.id.btnWaitCancelJPFood;
      TextView btnWaitCancelJPFood = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitCancelJPFood == null) {
        break missingId;
      }

      id = R.id.btnWaitCancelUSFood;
      TextView btnWaitCancelUSFood = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitCancelUSFood == null) {
        break missingId;
      }

      id = R.id.containerFoodJP;
      RelativeLayout containerFoodJP = ViewBindings.findChildViewById(rootView, id);
      if (containerFoodJP == null) {
        break missingId;
      }

      id = R.id.containerFoodUS;
      RelativeLayout containerFoodUS = ViewBindings.findChildViewById(rootView, id);
      if (containerFoodUS == null) {
        break missingId;
      }

      id = R.id.fakeMenuNameJapan;
      TextView fakeMenuNameJapan = ViewBindings.findChildViewById(rootView, id);
      if (fakeMenuNameJapan == null) {
        break missingId;
      }

      id = R.id.fakeMenuNameUS;
      TextView fakeMenuNameUS = ViewBindings.findChildViewById(rootView, id);
      if (fakeMenuNameUS == null) {
        break missingId;
      }

      id = R.id.frameName;
      FrameLayout frameName = ViewBindings.findChildViewById(rootView, id);
      if (frameName == null) {
        break missingId;
      }

      id = R.id.frameNameUS;
      FrameLayout frameNameUS = ViewBindings.findChildViewById(rootView, id);
      if (frameNameUS == null) {
        break missingId;
      }

      id = R.id.imgBreakfastJP;
      ImageView imgBreakfastJP = ViewBindings.findChildViewById(rootView, id);
      if (imgBreakfastJP == null) {
        break missingId;
      }

      id = R.id.imgBreakfastUS;
      ImageView imgBreakfastUS = ViewBindings.findChildViewById(rootView, id);
      if (imgBreakfastUS == null) {
        break missingId;
      }

      id = R.id.labelJPRemaining;
      TextView labelJPRemaining = ViewBindings.findChildViewById(rootView, id);
      if (labelJPRemaining == null) {
        break missingId;
      }

      id = R.id.labelJapanBooking;
      TextView labelJapanBooking = ViewBindings.findChildViewById(rootView, id);
      if (labelJapanBooking == null) {
        break missingId;
      }

      id = R.id.labelUSBooking;
      TextView labelUSBooking = ViewBindings.findChildViewById(rootView, id);
      if (labelUSBooking == null) {
        break missingId;
      }

      id = R.id.labelUSRemaining;
      TextView labelUSRemaining = ViewBindings.findChildViewById(rootView, id);
      if (labelUSRemaining == null) {
        break missingId;
      }

      id = R.id.lineMenu1;
      View lineMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (lineMenu1 == null) {
        break missingId;
      }

      id = R.id.lineMenu2;
      View lineMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (lineMenu2 == null) {
        break missingId;
      }

      id = R.id.tvMenuNameJapan;
      TextView tvMenuNameJapan = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNameJapan == null) {
        break missingId;
      }

      id = R.id.tvMenuNameUS;
      TextView tvMenuNameUS = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNameUS == null) {
        break missingId;
      }

      id = R.id.viewCenterFoodInfo;
      View viewCenterFoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterFoodInfo == null) {
        break missingId;
      }

      // From here the lookups expect the RatioFrameLayout and WaitingCancelView classes. A view of
      // another class under these ids fails at the assignment with ClassCastException rather than
      // returning null.
      id = R.id.viewImageJPFood;
      RatioFrameLayout viewImageJPFood = ViewBindings.findChildViewById(rootView, id);
      if (viewImageJPFood == null) {
        break missingId;
      }

      id = R.id.viewImageUSFood;
      RatioFrameLayout viewImageUSFood = ViewBindings.findChildViewById(rootView, id);
      if (viewImageUSFood == null) {
        break missingId;
      }

      id = R.id.viewIsWaitingJPFood;
      WaitingCancelView viewIsWaitingJPFood = ViewBindings.findChildViewById(rootView, id);
      if (viewIsWaitingJPFood == null) {
        break missingId;
      }

      id = R.id.viewIsWaitingUSFood;
      WaitingCancelView viewIsWaitingUSFood = ViewBindings.findChildViewById(rootView, id);
      if (viewIsWaitingUSFood == null) {
        break missingId;
      }

      id = R.id.viewRemainingJP;
      LinearLayout viewRemainingJP = ViewBindings.findChildViewById(rootView, id);
      if (viewRemainingJP == null) {
        break missingId;
      }

      id = R.id.viewRemainingUS;
      LinearLayout viewRemainingUS = ViewBindings.findChildViewById(rootView, id);
      if (viewRemainingUS == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewOrderFoodBreakfastBinding((LinearLayout) rootView, btnCancelWaitJPFood,
          btnCancelWaitUSFood, btnJapanBooking, btnUSBooking, btnWaitCancelJPFood,
          btnWaitCancelUSFood, containerFoodJP, containerFoodUS, fakeMenuNameJapan, fakeMenuNameUS,
          frameName, frameNameUS, imgBreakfastJP, imgBreakfastUS, labelJPRemaining,
          labelJapanBooking, labelUSBooking, labelUSRemaining, lineMenu1, lineMenu2, tvMenuNameJapan,
          tvMenuNameUS, viewCenterFoodInfo, viewImageJPFood, viewImageUSFood, viewIsWaitingJPFood,
          viewIsWaitingUSFood, viewRemainingJP, viewRemainingUS);
    }
    // Turns the failing id into its full resource name. For example, if viewRemainingUS is the
    // only absent child, every earlier lookup succeeds, id ends as R.id.viewRemainingUS, and the
    // message names that id in package:id/viewRemainingUS form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
