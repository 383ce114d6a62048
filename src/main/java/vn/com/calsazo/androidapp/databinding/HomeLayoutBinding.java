/*
 * Binds the home screen: a call-manager button, a toolbar, a swipe-to-refresh container, a nested
 * scroll view and four section layouts. bind finds each view by id in a fixed order and throws on
 * the first absent one. Each section is found as a plain View and immediately wrapped by its own
 * section binding, so callers reach section contents through sectionTime, sectionOrder,
 * sectionReview and sectionNote. The root ConstraintLayout is also exposed as mainContainer.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCallManager;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The section fields hold bindings rather than views; a section's root view is reached through
   * that binding's getRoot.
   */
  @NonNull
  public final HomeSection4NoteBinding sectionNote;

  @NonNull
  public final HomeSection2OrderBinding sectionOrder;

  @NonNull
  public final HomeSection3ReviewBinding sectionReview;

  @NonNull
  public final HomeSection1TimeBinding sectionTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout toolbar;

  private HomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCallManager,
      @NonNull ConstraintLayout mainContainer, @NonNull NestedScrollView scrollView,
      @NonNull HomeSection4NoteBinding sectionNote, @NonNull HomeSection2OrderBinding sectionOrder,
      @NonNull HomeSection3ReviewBinding sectionReview,
      @NonNull HomeSection1TimeBinding sectionTime, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnCallManager = btnCallManager;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
    this.sectionNote = sectionNote;
    this.sectionOrder = sectionOrder;
    this.sectionReview = sectionReview;
    this.sectionTime = sectionTime;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params; attaching is done by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCallManager;
      TextView btnCallManager = ViewBindings.findChildViewById(rootView, id);
      if (btnCallManager == null) {
        break missingId;
      }

      // mainContainer is the root itself, not a lookup; because it comes after the button lookup,
      // a root of the wrong type fails here only when btnCallManager was found.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionNote;
      // Looked up as a plain View and then passed to the section's bind, so this check confirms
      // only that the included layout's root exists; its children are checked by that bind.
      View sectionNote = ViewBindings.findChildViewById(rootView, id);
      if (sectionNote == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so any exception from a section's bind
      // comes before the later ids are checked; a failure in the note section stops bind before
      // sectionOrder is looked up.
      HomeSection4NoteBinding binding_sectionNote = HomeSection4NoteBinding.bind(sectionNote);

      id = R.id.sectionOrder;
      View sectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (sectionOrder == null) {
        break missingId;
      }
      HomeSection2OrderBinding binding_sectionOrder = HomeSection2OrderBinding.bind(sectionOrder);

      id = R.id.sectionReview;
      View sectionReview = ViewBindings.findChildViewById(rootView, id);
      if (sectionReview == null) {
        break missingId;
      }
      HomeSection3ReviewBinding binding_sectionReview = HomeSection3ReviewBinding.bind(sectionReview);

      // The sections are looked up in the order note, order, review, time, not in the order their
      // binding classes are numbered.
      id = R.id.sectionTime;
      View sectionTime = ViewBindings.findChildViewById(rootView, id);
      if (sectionTime == null) {
        break missingId;
      }
      HomeSection1TimeBinding binding_sectionTime = HomeSection1TimeBinding.bind(sectionTime);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, the same object already stored in mainContainer.
      return new HomeLayoutBinding((ConstraintLayout) rootView, btnCallManager, mainContainer,
          scrollView, binding_sectionNote, binding_sectionOrder, binding_sectionReview,
          binding_sectionTime, swipeRefresh, toolbar);
    }
    // id still holds the id whose lookup failed; a missing toolbar gives a message ending in
    // vn.com.calsazo.androidapp:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
