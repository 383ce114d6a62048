/*
 * Binds the new-contract layout: inflate builds the tree from R.layout.new_contract_layout and
 * passes its root to bind. bind resolves one text view, five InputView fields and the toolbar by
 * ID, and stores them in a binding whose fields never change after construction. Any missing ID
 * stops bind with a NullPointerException that names that ID.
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

public final class NewContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddContract;

  @NonNull
  public final InputView contractNumberContain;

  @NonNull
  public final InputView moveInDateContain;

  @NonNull
  public final InputView moveInTimeContain;

  @NonNull
  public final InputView propertyCodeContain;

  @NonNull
  public final InputView roomNumberContain;

  /**
   * Held as a nested ToolbarLayoutBinding rather than a View, so the toolbar's own children are
   * reached through toolbarView instead of through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  /**
   * Private; only bind creates instances, and it passes non-null references only.
   */
  private NewContractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddContract, @NonNull InputView contractNumberContain,
      @NonNull InputView moveInDateContain, @NonNull InputView moveInTimeContain,
      @NonNull InputView propertyCodeContain, @NonNull InputView roomNumberContain,
      @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.btnAddContract = btnAddContract;
    this.contractNumberContain = contractNumberContain;
    this.moveInDateContain = moveInDateContain;
    this.moveInTimeContain = moveInTimeContain;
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
  public static NewContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's own root
    // while taking layout params from the parent.
    View root = inflater.inflate(R.layout.new_contract_layout, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewContractLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the first null breaks out with id still set to that view's
    // ID.
    missingId: {
      id = R.id.btnAddContract;
      TextView btnAddContract = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContract == null) {
        break missingId;
      }

      id = R.id.contractNumberContain;
      InputView contractNumberContain = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberContain == null) {
        break missingId;
      }

      id = R.id.moveInDateContain;
      InputView moveInDateContain = ViewBindings.findChildViewById(rootView, id);
      if (moveInDateContain == null) {
        break missingId;
      }

      id = R.id.moveInTimeContain;
      InputView moveInTimeContain = ViewBindings.findChildViewById(rootView, id);
      if (moveInTimeContain == null) {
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
      // Found as a plain View, because the typed access comes from wrapping it in the next step.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarLayoutBinding.bind always receives a
      // non-null view.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      // A root that is not a LinearLayout fails with ClassCastException here, after all lookups
      // have passed.
      return new NewContractLayoutBinding((LinearLayout) rootView, btnAddContract,
          contractNumberContain, moveInDateContain, moveInTimeContain, propertyCodeContain,
          roomNumberContain, binding_toolbarView);
    }
    // Example: if btnAddContract and contractNumberContain are found but moveInDateContain is not,
    // the message ends in id/moveInDateContain and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
