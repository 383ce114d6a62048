/*
 * Binds the certificate_of_residence_layout tree to typed fields: a print button, a stamp image, a
 * swipe-refresh container, an included toolbar wrapped in its own ToolbarLayoutBinding, and a set
 * of TextViews for the certificate's details. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each child by id in a fixed order and stops at the first one that is
 * absent. On success the private constructor stores every reference; on failure a
 * NullPointerException names the missing resource.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class CertificateOfResidenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrint;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final ImageView icStamp;

  @NonNull
  public final SwipeRefreshLayout refreshTrigger;

  /**
   * Holds a nested binding for the included toolbar, so its inner views are reached as fields of
   * toolbarView rather than through a raw View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final TextView tvCertificateIssuance;

  @NonNull
  public final TextView tvContractEnd;

  @NonNull
  public final TextView tvContractStart;

  @NonNull
  public final TextView tvDateOfIssue;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonID;

  @NonNull
  public final TextView tvPersonsWarning;

  /**
   * Private so that only bind builds instances; each argument has already been checked non-null
   * there.
   */
  private CertificateOfResidenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrint, @NonNull LinearLayout containerTop, @NonNull ImageView icStamp,
      @NonNull SwipeRefreshLayout refreshTrigger, @NonNull ToolbarLayoutBinding toolbarView,
      @NonNull TextView tvCertificateIssuance, @NonNull TextView tvContractEnd,
      @NonNull TextView tvContractStart, @NonNull TextView tvDateOfIssue,
      @NonNull TextView tvHallName, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPersonID, @NonNull TextView tvPersonsWarning) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.containerTop = containerTop;
    this.icStamp = icStamp;
    this.refreshTrigger = refreshTrigger;
    this.toolbarView = toolbarView;
    this.tvCertificateIssuance = tvCertificateIssuance;
    this.tvContractEnd = tvContractEnd;
    this.tvContractStart = tvContractStart;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvHallName = tvHallName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPersonID = tvPersonID;
    this.tvPersonsWarning = tvPersonsWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateOfResidenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateOfResidenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certificate_of_residence_layout, parent, false);
    // The inflater is given parent only for layout parameters and told not to attach. Attaching
    // happens here so that bind always receives the layout's own root. When attachToParent is
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateOfResidenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step sets id before its lookup, so a break leaves id holding the first
    // missing view's id and control falls to the throw below.
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      // The root itself serves as containerTop, so no search is made. A root that is not a
      // LinearLayout fails here with ClassCastException, after btnPrint has already been found.
      LinearLayout containerTop = (LinearLayout) rootView;

      id = R.id.icStamp;
      ImageView icStamp = ViewBindings.findChildViewById(rootView, id);
      if (icStamp == null) {
        break missingId;
      }

      id = R.id.refreshTrigger;
      SwipeRefreshLayout refreshTrigger = ViewBindings.findChildViewById(rootView, id);
      if (refreshTrigger == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Binding the include hands resolution of the toolbar's inner views to ToolbarLayoutBinding.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.tvCertificateIssuance;
      TextView tvCertificateIssuance = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateIssuance == null) {
        break missingId;
      }

      id = R.id.tvContractEnd;
      TextView tvContractEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEnd == null) {
        break missingId;
      }

      id = R.id.tvContractStart;
      TextView tvContractStart = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStart == null) {
        break missingId;
      }

      id = R.id.tvDateOfIssue;
      TextView tvDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfIssue == null) {
        break missingId;
      }

      id = R.id.tvHallName;
      TextView tvHallName = ViewBindings.findChildViewById(rootView, id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonID;
      TextView tvPersonID = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonID == null) {
        break missingId;
      }

      id = R.id.tvPersonsWarning;
      TextView tvPersonsWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonsWarning == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so the constructor never gets a null.
      return new CertificateOfResidenceLayoutBinding((LinearLayout) rootView, btnPrint,
          containerTop, icStamp, refreshTrigger, binding_toolbarView, tvCertificateIssuance,
          tvContractEnd, tvContractStart, tvDateOfIssue, tvHallName, tvLocation, tvName, tvPersonID,
          tvPersonsWarning);
    }
    // Example: if tvHallName is absent, every earlier lookup succeeds and id stays
    // R.id.tvHallName. getResourceName then turns it into a string ending in id/tvHallName, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
