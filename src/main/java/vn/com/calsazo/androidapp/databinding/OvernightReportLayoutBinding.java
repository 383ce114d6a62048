/*
 * Binds the overnight report list screen: a LinearLayout root from overnight_report_layout with an
 * empty-state view, a SwipeRefreshLayout, a RecyclerView, a TextView and an included toolbar. bind
 * looks the children up in field order, binds the toolbar container through ToolbarLayoutBinding,
 * and throws a NullPointerException naming the first missing ID. mainContainer is not looked up at
 * all; it is the root itself.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class OvernightReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final SwipeRefreshLayout refreshTrigger;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final TextView tvModeOffReport;

  private OvernightReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout mainContainer,
      @NonNull SwipeRefreshLayout refreshTrigger, @NonNull RecyclerView rvReportList,
      @NonNull ToolbarLayoutBinding toolbarView, @NonNull TextView tvModeOffReport) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mainContainer = mainContainer;
    this.refreshTrigger = refreshTrigger;
    this.rvReportList = rvReportList;
    this.toolbarView = toolbarView;
    this.tvModeOffReport = tvModeOffReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvernightReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true adds the root with addView and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.overnight_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvernightReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast here, after emptyView is found, so a root that is not a LinearLayout
      // throws ClassCastException before the remaining lookups run, whereas a missing emptyView is
      // reported first.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.refreshTrigger;
      SwipeRefreshLayout refreshTrigger = ViewBindings.findChildViewById(rootView, id);
      if (refreshTrigger == null) {
        break missingId;
      }

      id = R.id.rvReportList;
      RecyclerView rvReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportList == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is bound before tvModeOffReport is checked, so an exception from
      // ToolbarLayoutBinding.bind propagates before a missing tvModeOffReport could be reported.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.tvModeOffReport;
      TextView tvModeOffReport = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOffReport == null) {
        break missingId;
      }

      return new OvernightReportLayoutBinding((LinearLayout) rootView, emptyView, mainContainer,
          refreshTrigger, rvReportList, binding_toolbarView, tvModeOffReport);
    }
    // id still holds the ID set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
