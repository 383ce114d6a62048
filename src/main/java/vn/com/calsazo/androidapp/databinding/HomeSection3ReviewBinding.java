/*
 * Binds the views of the home_section_3_review layout into typed fields by the same
 * inflate-then-bind path: either inflate overload inflates the layout and passes its root to bind.
 * bind looks up fifteen children by id in order and builds the instance only if every one is
 * found; otherwise it throws with the first missing id's resource name. cardReview is the one
 * field not found by lookup: bind sets it to the root view, so it and getRoot refer to the same
 * object.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.ImageReservationView;

/**
 * Holds references only; nothing here adds listeners to the stored views or changes them.
 */
public final class HomeSection3ReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout Breakfast;

  @NonNull
  public final RelativeLayout Dinner;

  @NonNull
  public final FrameLayout btnFavoriteBreakfast;

  @NonNull
  public final FrameLayout btnFavoriteDinner;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root here rather than a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout cardReview;

  @NonNull
  public final FrameLayout containerBreakfast;

  @NonNull
  public final FrameLayout containerDinner;

  @NonNull
  public final TextView headerReview;

  /**
   * The element under this id must be an ImageReservationView or a subclass; otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageReservationView imageDinner;

  @NonNull
  public final ImageReservationView imgBreakfast;

  @NonNull
  public final TextView labelBreakfast;

  @NonNull
  public final TextView labelDinner;

  @NonNull
  public final TextView tvBreakfastNoImage;

  @NonNull
  public final TextView tvDinnerNoImage;

  @NonNull
  public final View viewBreakfast;

  @NonNull
  public final View viewDinner;

  private HomeSection3ReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout Breakfast, @NonNull RelativeLayout Dinner,
      @NonNull FrameLayout btnFavoriteBreakfast, @NonNull FrameLayout btnFavoriteDinner,
      @NonNull LinearLayout cardReview, @NonNull FrameLayout containerBreakfast,
      @NonNull FrameLayout containerDinner, @NonNull TextView headerReview,
      @NonNull ImageReservationView imageDinner, @NonNull ImageReservationView imgBreakfast,
      @NonNull TextView labelBreakfast, @NonNull TextView labelDinner,
      @NonNull TextView tvBreakfastNoImage, @NonNull TextView tvDinnerNoImage,
      @NonNull View viewBreakfast, @NonNull View viewDinner) {
    this.rootView = rootView;
    this.Breakfast = Breakfast;
    this.Dinner = Dinner;
    this.btnFavoriteBreakfast = btnFavoriteBreakfast;
    this.btnFavoriteDinner = btnFavoriteDinner;
    this.cardReview = cardReview;
    this.containerBreakfast = containerBreakfast;
    this.containerDinner = containerDinner;
    this.headerReview = headerReview;
    this.imageDinner = imageDinner;
    this.imgBreakfast = imgBreakfast;
    this.labelBreakfast = labelBreakfast;
    this.labelDinner = labelDinner;
    this.tvBreakfastNoImage = tvBreakfastNoImage;
    this.tvDinnerNoImage = tvDinnerNoImage;
    this.viewBreakfast = viewBreakfast;
    this.viewDinner = viewDinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSection3ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSection3ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters during inflation, but the view is added to it only
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_section_3_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSection3ReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves the missing view's id in it. For example,
    // if Breakfast and Dinner are found but btnFavoriteBreakfast is not, the block exits with id
    // equal to R.id.btnFavoriteBreakfast and skips the remaining lookups.
    missingId: {
      id = R.id.Breakfast;
      RelativeLayout Breakfast = ViewBindings.findChildViewById(rootView, id);
      if (Breakfast == null) {
        break missingId;
      }

      id = R.id.Dinner;
      RelativeLayout Dinner = ViewBindings.findChildViewById(rootView, id);
      if (Dinner == null) {
        break missingId;
      }

      id = R.id.btnFavoriteBreakfast;
      FrameLayout btnFavoriteBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteBreakfast == null) {
        break missingId;
      }

      id = R.id.btnFavoriteDinner;
      FrameLayout btnFavoriteDinner = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteDinner == null) {
        break missingId;
      }

      // No lookup or null check here: the root serves as cardReview, so this step cannot break
      // out, though the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout cardReview = (LinearLayout) rootView;

      id = R.id.containerBreakfast;
      FrameLayout containerBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (containerBreakfast == null) {
        break missingId;
      }

      id = R.id.containerDinner;
      FrameLayout containerDinner = ViewBindings.findChildViewById(rootView, id);
      if (containerDinner == null) {
        break missingId;
      }

      // The id looked up is R.id.header_review, so the layout must define exactly that id for this
      // step to succeed.
      id = R.id.header_review;
      TextView headerReview = ViewBindings.findChildViewById(rootView, id);
      if (headerReview == null) {
        break missingId;
      }

      id = R.id.imageDinner;
      ImageReservationView imageDinner = ViewBindings.findChildViewById(rootView, id);
      if (imageDinner == null) {
        break missingId;
      }

      id = R.id.imgBreakfast;
      ImageReservationView imgBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (imgBreakfast == null) {
        break missingId;
      }

      id = R.id.labelBreakfast;
      TextView labelBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (labelBreakfast == null) {
        break missingId;
      }

      id = R.id.labelDinner;
      TextView labelDinner = ViewBindings.findChildViewById(rootView, id);
      if (labelDinner == null) {
        break missingId;
      }

      id = R.id.tvBreakfastNoImage;
      TextView tvBreakfastNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastNoImage == null) {
        break missingId;
      }

      id = R.id.tvDinnerNoImage;
      TextView tvDinnerNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDinnerNoImage == null) {
        break missingId;
      }

      id = R.id.viewBreakfast;
      View viewBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakfast == null) {
        break missingId;
      }

      id = R.id.viewDinner;
      View viewDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewDinner == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; cardReview and the first argument are the
      // same object.
      return new HomeSection3ReviewBinding((LinearLayout) rootView, Breakfast, Dinner,
          btnFavoriteBreakfast, btnFavoriteDinner, cardReview, containerBreakfast, containerDinner,
          headerReview, imageDinner, imgBreakfast, labelBreakfast, labelDinner, tvBreakfastNoImage,
          tvDinnerNoImage, viewBreakfast, viewDinner);
    }
    // Turns the numeric id from the failed step into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
