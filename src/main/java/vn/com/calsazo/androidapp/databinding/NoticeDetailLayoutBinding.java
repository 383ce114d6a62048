/*
 * Binds the notice detail layout: inflate builds it from R.layout.notice_detail_layout, and bind
 * resolves ten children by ID. These are a button, a WebView, a ScrollView, a CustomImageView, a
 * FrameLayout, a CustomTextViewLink, three text views and the toolbar. bind fails with a
 * NullPointerException on the first missing ID. The binding holds the WebView and the ScrollView
 * together and changes no visibility, so which one shows, and when tvErrorLoadWebview appears, is
 * decided by code that uses the binding.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomImageView;
import vn.com.calsazo.androidapp.views.textviewlink.CustomTextViewLink;

public final class NoticeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewPDF;

  /**
   * A plain reference: binding does no loading and no WebView configuration.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final CustomImageView ivNotice;

  @NonNull
  public final ScrollView nativeView;

  /**
   * Nested binding for the toolbar, built from the toolbar view once it is found.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  /**
   * Declared as CustomTextViewLink, so the view with this ID must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextViewLink tvContent;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvErrorLoadWebview;

  /**
   * The field name follows the ID R.id.tvTitile used in bind; callers must use this spelling.
   */
  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final FrameLayout viewImage;

  private NoticeDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnViewPDF,
      @NonNull WebView contentWebView, @NonNull CustomImageView ivNotice,
      @NonNull ScrollView nativeView, @NonNull ToolbarLayoutBinding toolbarView,
      @NonNull CustomTextViewLink tvContent, @NonNull TextView tvCreated,
      @NonNull TextView tvErrorLoadWebview, @NonNull TextView tvTitile,
      @NonNull FrameLayout viewImage) {
    this.rootView = rootView;
    this.btnViewPDF = btnViewPDF;
    this.contentWebView = contentWebView;
    this.ivNotice = ivNotice;
    this.nativeView = nativeView;
    this.toolbarView = toolbarView;
    this.tvContent = tvContent;
    this.tvCreated = tvCreated;
    this.tvErrorLoadWebview = tvErrorLoadWebview;
    this.tvTitile = tvTitile;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root and still applies
    // layout params from the parent.
    View root = inflater.inflate(R.layout.notice_detail_layout, parent, false);
    // With attachToParent true, parent must be non-null because the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow in this order; the first null breaks out with id pointing at that view.
    missingId: {
      id = R.id.btnViewPDF;
      Button btnViewPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPDF == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      CustomImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.nativeView;
      ScrollView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Found as a plain View and wrapped below, after the null check, so
      // ToolbarLayoutBinding.bind never receives null.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.tvContent;
      CustomTextViewLink tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvErrorLoadWebview;
      TextView tvErrorLoadWebview = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLoadWebview == null) {
        break missingId;
      }

      id = R.id.tvTitile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.viewImage;
      FrameLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups pass, so a missing child is
      // reported first.
      return new NoticeDetailLayoutBinding((LinearLayout) rootView, btnViewPDF, contentWebView,
          ivNotice, nativeView, binding_toolbarView, tvContent, tvCreated, tvErrorLoadWebview,
          tvTitile, viewImage);
    }
    // Example: if btnViewPDF, contentWebView and ivNotice are found but nativeView is missing, the
    // message ends in id/nativeView, and the toolbar and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
