/*
 * Holds typed references to the view tree of R.layout.list_order_layout: a LinearLayout root with
 * six TextViews, a nested LinearLayout and a RecyclerView. inflate builds the tree and passes it
 * to bind. bind looks up all eight ids in field order and returns an instance only when every one
 * is found; otherwise it throws a NullPointerException naming the first missing id. None of the
 * bound fields is the root itself, so all eight must exist beneath it.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ListOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Found by id under the root, so it is a different LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout linearLastMonth;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHisOrder;

  @NonNull
  public final TextView textViewCancelsMeal;

  @NonNull
  public final TextView textViewNumberOfMeals;

  @NonNull
  public final TextView textViewNumberOfReservations;

  private ListOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull LinearLayout linearLastMonth,
      @NonNull RecyclerView rvHisOrder, @NonNull TextView textViewCancelsMeal,
      @NonNull TextView textViewNumberOfMeals, @NonNull TextView textViewNumberOfReservations) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.linearLastMonth = linearLastMonth;
    this.rvHisOrder = rvHisOrder;
    this.textViewCancelsMeal = textViewCancelsMeal;
    this.textViewNumberOfMeals = textViewNumberOfMeals;
    this.textViewNumberOfReservations = textViewNumberOfReservations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root and parent only sets its
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if label1 and rvHisOrder are both absent, only label1
      // appears in the message.
      TextView label1 = ViewBindings.findChildViewById(rootView, R.id.label1);
      if (label1 == null) {
        id = R.id.label1;
        break missingId;
      }

      TextView label2 = ViewBindings.findChildViewById(rootView, R.id.label2);
      if (label2 == null) {
        id = R.id.label2;
        break missingId;
      }

      TextView label3 = ViewBindings.findChildViewById(rootView, R.id.label3);
      if (label3 == null) {
        id = R.id.label3;
        break missingId;
      }

      LinearLayout linearLastMonth = ViewBindings.findChildViewById(rootView, R.id.linearLastMonth);
      if (linearLastMonth == null) {
        id = R.id.linearLastMonth;
        break missingId;
      }

      // The found view is assigned as a RecyclerView, so a view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      RecyclerView rvHisOrder = ViewBindings.findChildViewById(rootView, R.id.rvHisOrder);
      if (rvHisOrder == null) {
        id = R.id.rvHisOrder;
        break missingId;
      }

      TextView textViewCancelsMeal = ViewBindings.findChildViewById(rootView, R.id.textViewCancelsMeal);
      if (textViewCancelsMeal == null) {
        id = R.id.textViewCancelsMeal;
        break missingId;
      }

      TextView textViewNumberOfMeals = ViewBindings.findChildViewById(rootView, R.id.textViewNumberOfMeals);
      if (textViewNumberOfMeals == null) {
        id = R.id.textViewNumberOfMeals;
        break missingId;
      }

      TextView textViewNumberOfReservations = ViewBindings.findChildViewById(rootView, R.id.textViewNumberOfReservations);
      if (textViewNumberOfReservations == null) {
        id = R.id.textViewNumberOfReservations;
        break missingId;
      }

      // The root cast is the last step, reached after all eight lookups; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ListOrderLayoutBinding((LinearLayout) rootView, label1, label2, label3,
          linearLastMonth, rvHisOrder, textViewCancelsMeal, textViewNumberOfMeals,
          textViewNumberOfReservations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
