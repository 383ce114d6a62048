/*
 * Binds a PDF viewing screen: a LinearLayout root from pdfview_layout holding a PDFView and an
 * included toolbar. bind finds pdfView first and the toolbar container second, wraps the latter
 * with ToolbarLayoutBinding.bind, and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.calsazo.androidapp.R;

public final class PdfviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  private PdfviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull ToolbarLayoutBinding toolbarView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pdfview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only the pdfView ID is reported, because it is checked
      // first.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      // The root is cast to LinearLayout only after both children have been found.
      return new PdfviewLayoutBinding((LinearLayout) rootView, pdfView, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
