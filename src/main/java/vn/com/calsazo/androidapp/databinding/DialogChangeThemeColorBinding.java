/*
 * Holds typed references to the views in the dialog_change_theme_color layout, with a
 * ConstraintLayout at the root. Instances come from the inflate methods, which inflate the layout
 * and then call bind, or from bind on a view tree that already exists. bind looks up fourteen
 * children by ID in declaration order and throws on the first one that is absent, so a built
 * instance always has every field set. The fields are final and the object holds no other state.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

public final class DialogChangeThemeColorBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is not searched by bind; it is only cast to ConstraintLayout
   * when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four FrameLayout fields and the four ImageView fields starting with cb are separate views,
   * each found by its own ID. Nothing in this class links a frame to its image.
   */
  @NonNull
  public final FrameLayout btnBlue;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout btnGreen;

  @NonNull
  public final FrameLayout btnPink;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout btnYellow;

  @NonNull
  public final ImageView cbBlue;

  @NonNull
  public final ImageView cbGreen;

  @NonNull
  public final ImageView cbPink;

  @NonNull
  public final ImageView cbYellow;

  @NonNull
  public final LinearLayout containerColor;

  @NonNull
  public final TextView labelGuide;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as plain View, so the layout may use any view class for this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogChangeThemeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBlue, @NonNull Button btnClose, @NonNull FrameLayout btnGreen,
      @NonNull FrameLayout btnPink, @NonNull Button btnSave, @NonNull FrameLayout btnYellow,
      @NonNull ImageView cbBlue, @NonNull ImageView cbGreen, @NonNull ImageView cbPink,
      @NonNull ImageView cbYellow, @NonNull LinearLayout containerColor,
      @NonNull TextView labelGuide, @NonNull TextView textViewTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnClose = btnClose;
    this.btnGreen = btnGreen;
    this.btnPink = btnPink;
    this.btnSave = btnSave;
    this.btnYellow = btnYellow;
    this.cbBlue = cbBlue;
    this.cbGreen = cbGreen;
    this.cbPink = cbPink;
    this.cbYellow = cbYellow;
    this.containerColor = containerColor;
    this.labelGuide = labelGuide;
    this.textViewTitle = textViewTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then has no container to resolve its
    // XML layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. If it did, inflate would return the parent instead of the
    // layout root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.dialog_change_theme_color, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeThemeColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If btnBlue is missing, no other lookups run, and the message names R.id.btnBlue.
      id = R.id.btnBlue;
      FrameLayout btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGreen;
      FrameLayout btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btnPink;
      FrameLayout btnPink = ViewBindings.findChildViewById(rootView, id);
      if (btnPink == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnYellow;
      FrameLayout btnYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnYellow == null) {
        break missingId;
      }

      id = R.id.cbBlue;
      ImageView cbBlue = ViewBindings.findChildViewById(rootView, id);
      if (cbBlue == null) {
        break missingId;
      }

      id = R.id.cbGreen;
      ImageView cbGreen = ViewBindings.findChildViewById(rootView, id);
      if (cbGreen == null) {
        break missingId;
      }

      id = R.id.cbPink;
      ImageView cbPink = ViewBindings.findChildViewById(rootView, id);
      if (cbPink == null) {
        break missingId;
      }

      id = R.id.cbYellow;
      ImageView cbYellow = ViewBindings.findChildViewById(rootView, id);
      if (cbYellow == null) {
        break missingId;
      }

      id = R.id.containerColor;
      LinearLayout containerColor = ViewBindings.findChildViewById(rootView, id);
      if (containerColor == null) {
        break missingId;
      }

      id = R.id.labelGuide;
      TextView labelGuide = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The lookup is generic in its return type, so assigning to View accepts any view found
      // under this ID.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even when all children were found.
      return new DialogChangeThemeColorBinding((ConstraintLayout) rootView, btnBlue, btnClose,
          btnGreen, btnPink, btnSave, btnYellow, cbBlue, cbGreen, cbPink, cbYellow, containerColor,
          labelGuide, textViewTitle, viewLine);
    }
    // Builds a message such as "Missing required view with ID: " followed by the full resource
    // name of the missing ID. NullPointerException is used so that callers see the same exception
    // type as for other null views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
