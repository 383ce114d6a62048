/*
 * Binds the item_contract_data layout, whose CardView root holds an apply button and five text
 * views. inflate builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order, stops at the first one that is absent, and throws NullPointerException with that id's
 * resource name. The root appears twice, as getRoot() and as container, so the two refer to the
 * same CardView.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class ItemContractDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnApplyContract;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView labelContractLogin;

  @NonNull
  public final TextView tvDormitoryName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvTimeContract;

  private ItemContractDataBinding(@NonNull CardView rootView, @NonNull Button btnApplyContract,
      @NonNull CardView container, @NonNull TextView labelContractLogin,
      @NonNull TextView tvDormitoryName, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvRoomStatus, @NonNull TextView tvTimeContract) {
    this.rootView = rootView;
    this.btnApplyContract = btnApplyContract;
    this.container = container;
    this.labelContractLogin = labelContractLogin;
    this.tvDormitoryName = tvDormitoryName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomStatus = tvRoomStatus;
    this.tvTimeContract = tvTimeContract;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but false here, the item takes the parent's layout params without being
    // attached. This is the usual way to build list or card items. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contract_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from btnApplyContract through tvTimeContract. Only the first absent view is
      // reported, so fixing one missing id can reveal the next.
      id = R.id.btnApplyContract;
      Button btnApplyContract = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyContract == null) {
        break missingId;
      }

      // The container is the root cast to CardView, not a looked-up child. It cannot be missing,
      // and a root of another type throws ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.id.labelContractLogin;
      TextView labelContractLogin = ViewBindings.findChildViewById(rootView, id);
      if (labelContractLogin == null) {
        break missingId;
      }

      id = R.id.tvDormitoryName;
      TextView tvDormitoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitoryName == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomStatus;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeContract;
      TextView tvTimeContract = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContract == null) {
        break missingId;
      }

      // This point is reached only after all six child lookups have found a view. Every public
      // field is therefore non-null, as the annotations state.
      return new ItemContractDataBinding((CardView) rootView, btnApplyContract, container,
          labelContractLogin, tvDormitoryName, tvRoomNumber, tvRoomStatus, tvTimeContract);
    }
    // For example, if tvRoomNumber and tvRoomStatus are both absent, id holds R.id.tvRoomNumber
    // here. The message then ends in ":id/tvRoomNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
