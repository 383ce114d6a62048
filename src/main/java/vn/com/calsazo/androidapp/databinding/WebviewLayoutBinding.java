/*
 * Binds the webview_layout layout, a LinearLayout root that holds a WebView and a toolbar view.
 * The toolbar view is wrapped in its own ToolbarLayoutBinding, so its children are reached through
 * that nested binding rather than through fields here. bind looks up the toolbar first and then
 * the WebView, and throws naming the first required id it cannot find.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class WebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the toolbar's children through
   * toolbarView instead of looking them up again.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final WebView webView;

  private WebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding toolbarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarView;
      // Looked up as a plain View because its children are bound through ToolbarLayoutBinding.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the WebView is
      // looked up.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WebviewLayoutBinding((LinearLayout) rootView, binding_toolbarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
