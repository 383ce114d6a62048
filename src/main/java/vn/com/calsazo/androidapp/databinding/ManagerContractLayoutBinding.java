/*
 * Gives typed access to the manager_contract_layout resource: its LinearLayout root, a
 * RecyclerView, and a toolbar wrapped in its own ToolbarLayoutBinding. inflate builds the tree and
 * passes its root to bind. bind takes the container from the root itself, looks up the other
 * children, and binds the toolbar. If a lookup fails, it throws with the missing view's resource
 * name.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ManagerContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind fills it by casting rootView, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView rcvContracts;

  /**
   * Nested binding for the toolbar child; the toolbar's views are read through it, not through a
   * View field here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBarView;

  private ManagerContractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView rcvContracts,
      @NonNull ToolbarLayoutBinding toolBarView) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.rcvContracts = rcvContracts;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, while parent still supplies layout
    // parameters. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.manager_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerContractLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // No lookup is needed because the container is the root. The cast throws ClassCastException,
      // not the missing-view error, if the root is not a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;
      id = R.id.rcvContracts;
      RecyclerView rcvContracts = ViewBindings.findChildViewById(rootView, id);
      if (rcvContracts == null) {
        break missingId;
      }

      // Reached only after rcvContracts is found, so a missing toolbar is reported with id set to
      // toolBarView.
      id = R.id.toolBarView;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBarView = ToolbarLayoutBinding.bind(toolBarView);

      return new ManagerContractLayoutBinding((LinearLayout) rootView, mainContainer, rcvContracts,
          binding_toolBarView);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
