/*
 * Binds the move_out_form_confirm_layout layout, a LinearLayout root, to seventeen typed fields.
 * These are one FrameLayout, one ScrollView, four TextViews and eleven InputViews. inflate creates
 * the tree and passes its root on to bind, which may also be called alone on an existing tree.
 * bind fetches the views by id one at a time and aborts with an exception naming the first id it
 * cannot find. Construction happens only once every view is present, so each public field is
 * non-null and final afterwards.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

public final class MoveOutFormConfirmLayoutBinding implements ViewBinding {
  /**
   * The layout root; kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerTransport;

  @NonNull
  public final TextView msgMoveOutConfirm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final InputView tvAddress;

  @NonNull
  public final InputView tvBuildingName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final InputView tvEmail;

  @NonNull
  public final InputView tvLuggageDate;

  @NonNull
  public final InputView tvLuggageTime;

  @NonNull
  public final InputView tvMoveOutDate;

  @NonNull
  public final InputView tvMoveOutTime;

  @NonNull
  public final InputView tvPhoneNumber;

  @NonNull
  public final InputView tvPostCode;

  @NonNull
  public final InputView tvShippingCompanyName;

  @NonNull
  public final InputView tvUseShipping;

  /**
   * Private; bind supplies every argument only after confirming it is non-null, and in field
   * order.
   */
  private MoveOutFormConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerTransport, @NonNull TextView msgMoveOutConfirm,
      @NonNull ScrollView scrollView, @NonNull InputView tvAddress,
      @NonNull InputView tvBuildingName, @NonNull TextView tvCancel, @NonNull TextView tvCenter,
      @NonNull TextView tvConfirm, @NonNull InputView tvEmail, @NonNull InputView tvLuggageDate,
      @NonNull InputView tvLuggageTime, @NonNull InputView tvMoveOutDate,
      @NonNull InputView tvMoveOutTime, @NonNull InputView tvPhoneNumber,
      @NonNull InputView tvPostCode, @NonNull InputView tvShippingCompanyName,
      @NonNull InputView tvUseShipping) {
    this.rootView = rootView;
    this.headerTransport = headerTransport;
    this.msgMoveOutConfirm = msgMoveOutConfirm;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvBuildingName = tvBuildingName;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
    this.tvLuggageDate = tvLuggageDate;
    this.tvLuggageTime = tvLuggageTime;
    this.tvMoveOutDate = tvMoveOutDate;
    this.tvMoveOutTime = tvMoveOutTime;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPostCode = tvPostCode;
    this.tvShippingCompanyName = tvShippingCompanyName;
    this.tvUseShipping = tvUseShipping;
  }

  /**
   * Returns the same object bind cast to LinearLayout; this, not the ScrollView or any InputView,
   * is what goes into a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static MoveOutFormConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveOutFormConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind requires. With true,
    // inflate would return parent. parent is still passed so the root receives layout parameters
    // for it.
    View root = inflater.inflate(R.layout.move_out_form_confirm_layout, parent, false);
    // Manual attach; parent has to be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all seventeen ids. ViewBindings.findChildViewById
   * looks beneath the root, so views nested inside scrollView or headerTransport are still found.
   */
  @NonNull
  public static MoveOutFormConfirmLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned just before each lookup, the value left when a break exits the block
    // is exactly the failed id. For example, a missing tvEmail leaves id as R.id.tvEmail, and the
    // eight lookups after it are skipped.
    missingId: {
      id = R.id.headerTransport;
      FrameLayout headerTransport = ViewBindings.findChildViewById(rootView, id);
      if (headerTransport == null) {
        break missingId;
      }

      id = R.id.msgMoveOutConfirm;
      TextView msgMoveOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (msgMoveOutConfirm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // The lookup result is cast to InputView on assignment, so an existing view with this id but
      // another class throws ClassCastException, not the missing-view exception. The same holds
      // for the other ten InputView fields.
      InputView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      InputView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      InputView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLuggageDate;
      InputView tvLuggageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageDate == null) {
        break missingId;
      }

      id = R.id.tvLuggageTime;
      InputView tvLuggageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageTime == null) {
        break missingId;
      }

      id = R.id.tvMoveOutDate;
      InputView tvMoveOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveOutDate == null) {
        break missingId;
      }

      id = R.id.tvMoveOutTime;
      InputView tvMoveOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveOutTime == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      InputView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPostCode;
      InputView tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tvShippingCompanyName;
      InputView tvShippingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCompanyName == null) {
        break missingId;
      }

      id = R.id.tvUseShipping;
      InputView tvUseShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvUseShipping == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeed. A root of another type fails this cast
      // with ClassCastException.
      return new MoveOutFormConfirmLayoutBinding((LinearLayout) rootView, headerTransport,
          msgMoveOutConfirm, scrollView, tvAddress, tvBuildingName, tvCancel, tvCenter, tvConfirm,
          tvEmail, tvLuggageDate, tvLuggageTime, tvMoveOutDate, tvMoveOutTime, tvPhoneNumber,
          tvPostCode, tvShippingCompanyName, tvUseShipping);
    }
    // getResourceName converts the int id into package:id/entry text. A missing tvEmail produces
    // Missing required view with ID: <package>:id/tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
