/*
 * Gives typed access to the views of the reservation menu row layout, with one final field per
 * required child view plus the LinearLayout root. Callers get an instance from inflate, which
 * inflates R.layout.item_reservation_menu_display and passes the new tree to bind, or call bind
 * directly on a tree that already exists. bind looks up thirty child ids in a fixed order. It
 * either hands every view to the private constructor or throws on the first id it cannot find, so
 * a returned binding never holds a null view. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomImageView;
import vn.com.calsazo.androidapp.views.WaitingCancelView;

public final class ItemReservationMenuDisplayBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it is
   * given to LinearLayout, so this is the same object the caller supplied or inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant view whose id matches its name, as found by bind.
   * bind fails before construction if any of them is absent, which is why every field can be
   * marked non-null.
   */
  @NonNull
  public final FrameLayout btnBreakfastSelected;

  @NonNull
  public final FrameLayout btnDetailBreakfast;

  @NonNull
  public final FrameLayout btnDetailDinner;

  @NonNull
  public final RadioButton btnDinnerFood;

  @NonNull
  public final FrameLayout btnDinnerSelected;

  @NonNull
  public final RadioButton btnJapanFood;

  @NonNull
  public final RadioButton btnWesternFood;

  /**
   * Typed as CustomImageView, so the view under this id must be that class or a subclass. Any
   * other type fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final CustomImageView imgMealBreakfast;

  @NonNull
  public final CustomImageView imgMealDinner;

  @NonNull
  public final ImageView ivBreakfast;

  @NonNull
  public final ImageView ivCheckBreakfast;

  @NonNull
  public final ImageView ivCheckDinner;

  @NonNull
  public final ImageView ivDinner;

  @NonNull
  public final TextView labelBreakfastEmpty;

  @NonNull
  public final TextView labelDinnerEmpty;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ConstraintLayout viewBreakfast;

  @NonNull
  public final ConstraintLayout viewDinner;

  @NonNull
  public final RadioGroup viewGroupBreakfast;

  @NonNull
  public final FrameLayout viewImageBreakfast;

  @NonNull
  public final FrameLayout viewImageDinner;

  /**
   * The WaitingCancelView fields carry the same requirement: bind assigns the lookup result to
   * this type, so the layout must declare a WaitingCancelView or a subclass under the id.
   */
  @NonNull
  public final WaitingCancelView viewIsReservedBreakfast;

  @NonNull
  public final WaitingCancelView viewIsReservedDinner;

  /**
   * Typed as plain View, so bind accepts any view class under these three ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final FrameLayout viewWarning;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * does no checks of its own, relying on bind to have rejected missing views.
   */
  private ItemReservationMenuDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBreakfastSelected, @NonNull FrameLayout btnDetailBreakfast,
      @NonNull FrameLayout btnDetailDinner, @NonNull RadioButton btnDinnerFood,
      @NonNull FrameLayout btnDinnerSelected, @NonNull RadioButton btnJapanFood,
      @NonNull RadioButton btnWesternFood, @NonNull CustomImageView imgMealBreakfast,
      @NonNull CustomImageView imgMealDinner, @NonNull ImageView ivBreakfast,
      @NonNull ImageView ivCheckBreakfast, @NonNull ImageView ivCheckDinner,
      @NonNull ImageView ivDinner, @NonNull TextView labelBreakfastEmpty,
      @NonNull TextView labelDinnerEmpty, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvWarning, @NonNull ConstraintLayout viewBreakfast,
      @NonNull ConstraintLayout viewDinner, @NonNull RadioGroup viewGroupBreakfast,
      @NonNull FrameLayout viewImageBreakfast, @NonNull FrameLayout viewImageDinner,
      @NonNull WaitingCancelView viewIsReservedBreakfast,
      @NonNull WaitingCancelView viewIsReservedDinner, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull FrameLayout viewWarning) {
    this.rootView = rootView;
    this.btnBreakfastSelected = btnBreakfastSelected;
    this.btnDetailBreakfast = btnDetailBreakfast;
    this.btnDetailDinner = btnDetailDinner;
    this.btnDinnerFood = btnDinnerFood;
    this.btnDinnerSelected = btnDinnerSelected;
    this.btnJapanFood = btnJapanFood;
    this.btnWesternFood = btnWesternFood;
    this.imgMealBreakfast = imgMealBreakfast;
    this.imgMealDinner = imgMealDinner;
    this.ivBreakfast = ivBreakfast;
    this.ivCheckBreakfast = ivCheckBreakfast;
    this.ivCheckDinner = ivCheckDinner;
    this.ivDinner = ivDinner;
    this.labelBreakfastEmpty = labelBreakfastEmpty;
    this.labelDinnerEmpty = labelDinnerEmpty;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvWarning = tvWarning;
    this.viewBreakfast = viewBreakfast;
    this.viewDinner = viewDinner;
    this.viewGroupBreakfast = viewGroupBreakfast;
    this.viewImageBreakfast = viewImageBreakfast;
    this.viewImageDinner = viewImageDinner;
    this.viewIsReservedBreakfast = viewIsReservedBreakfast;
    this.viewIsReservedDinner = viewIsReservedDinner;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewWarning = viewWarning;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemReservationMenuDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationMenuDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here lets the inflater build layout parameters for the root
    // from that parent. Whether the root is attached is left to the check below.
    View root = inflater.inflate(R.layout.item_reservation_menu_display, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing a required id fails here, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemReservationMenuDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still set to the view it was looking for. Only a run that passes every check reaches the
    // return.
    missingId: {
      id = R.id.btnBreakfastSelected;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // Its generic return type means this assignment casts to FrameLayout, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      FrameLayout btnBreakfastSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnBreakfastSelected == null) {
        break missingId;
      }

      id = R.id.btnDetailBreakfast;
      FrameLayout btnDetailBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBreakfast == null) {
        break missingId;
      }

      id = R.id.btnDetailDinner;
      FrameLayout btnDetailDinner = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDinner == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are missing the exception
      // names the earliest one in this sequence; for example, btnDinnerFood is reported before
      // btnJapanFood.
      id = R.id.btnDinnerFood;
      RadioButton btnDinnerFood = ViewBindings.findChildViewById(rootView, id);
      if (btnDinnerFood == null) {
        break missingId;
      }

      id = R.id.btnDinnerSelected;
      FrameLayout btnDinnerSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnDinnerSelected == null) {
        break missingId;
      }

      id = R.id.btnJapanFood;
      RadioButton btnJapanFood = ViewBindings.findChildViewById(rootView, id);
      if (btnJapanFood == null) {
        break missingId;
      }

      id = R.id.btnWesternFood;
      RadioButton btnWesternFood = ViewBindings.findChildViewById(rootView, id);
      if (btnWesternFood == null) {
        break missingId;
      }

      id = R.id.imgMealBreakfast;
      CustomImageView imgMealBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (imgMealBreakfast == null) {
        break missingId;
      }

      id = R.id.imgMealDinner;
      CustomImageView imgMealDinner = ViewBindings.findChildViewById(rootView, id);
      if (imgMealDinner == null) {
        break missingId;
      }

      id = R.id.ivBreakfast;
      ImageView ivBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakfast == null) {
        break missingId;
      }

      id = R.id.ivCheckBreakfast;
      ImageView ivCheckBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBreakfast == null) {
        break missingId;
      }

      id = R.id.ivCheckDinner;
      ImageView ivCheckDinner = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDinner == null) {
        break missingId;
      }

      id = R.id.ivDinner;
      ImageView ivDinner = ViewBindings.findChildViewById(rootView, id);
      if (ivDinner == null) {
        break missingId;
      }

      id = R.id.labelBreakfastEmpty;
      TextView labelBreakfastEmpty = ViewBindings.findChildViewById(rootView, id);
      if (labelBreakfastEmpty == null) {
        break missingId;
      }

      id = R.id.labelDinnerEmpty;
      TextView labelDinnerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (labelDinnerEmpty == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewBreakfast;
      ConstraintLayout viewBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakfast == null) {
        break missingId;
      }

      id = R.id.viewDinner;
      ConstraintLayout viewDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewDinner == null) {
        break missingId;
      }

      id = R.id.viewGroupBreakfast;
      RadioGroup viewGroupBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupBreakfast == null) {
        break missingId;
      }

      id = R.id.viewImageBreakfast;
      FrameLayout viewImageBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBreakfast == null) {
        break missingId;
      }

      id = R.id.viewImageDinner;
      FrameLayout viewImageDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewImageDinner == null) {
        break missingId;
      }

      id = R.id.viewIsReservedBreakfast;
      WaitingCancelView viewIsReservedBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (viewIsReservedBreakfast == null) {
        break missingId;
      }

      id = R.id.viewIsReservedDinner;
      WaitingCancelView viewIsReservedDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewIsReservedDinner == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewWarning;
      FrameLayout viewWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewWarning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another class throws
      // ClassCastException here even when every child was found.
      return new ItemReservationMenuDisplayBinding((LinearLayout) rootView, btnBreakfastSelected,
          btnDetailBreakfast, btnDetailDinner, btnDinnerFood, btnDinnerSelected, btnJapanFood,
          btnWesternFood, imgMealBreakfast, imgMealDinner, ivBreakfast, ivCheckBreakfast,
          ivCheckDinner, ivDinner, labelBreakfastEmpty, labelDinnerEmpty, tvDate, tvDay, tvWarning,
          viewBreakfast, viewDinner, viewGroupBreakfast, viewImageBreakfast, viewImageDinner,
          viewIsReservedBreakfast, viewIsReservedDinner, viewLine, viewLine2, viewLine3,
          viewWarning);
    }
    // Reached only through a break, so id holds the id of the first missing view. getResourceName
    // turns it into the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvDate is absent the message ends with "id/tvDate". Throwing instead of
    // returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
