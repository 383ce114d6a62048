/*
 * Binds the views of R.layout.register_profile_step_4_layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up the two InputView children by ID and stores
 * them with the ScrollView root. Each field is set once in the private constructor, so a binding
 * exists only if both lookups succeeded.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.InputView;

public final class RegisterProfileStep4LayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InputView moveInDateContain;

  @NonNull
  public final InputView moveInTimeContain;

  private RegisterProfileStep4LayoutBinding(@NonNull ScrollView rootView,
      @NonNull InputView moveInDateContain, @NonNull InputView moveInTimeContain) {
    this.rootView = rootView;
    this.moveInDateContain = moveInDateContain;
    this.moveInTimeContain = moveInTimeContain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterProfileStep4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterProfileStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for the root's layout parameters. Attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.register_profile_step_4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterProfileStep4LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that lookup's ID, so the exception names
    // the first missing view. For example, if moveInDateContain is absent, moveInTimeContain is
    // never searched.
    missingId: {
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

      // Reached only when both lookups returned non-null; a root of any other class than
      // ScrollView throws ClassCastException here.
      return new RegisterProfileStep4LayoutBinding((ScrollView) rootView, moveInDateContain,
          moveInTimeContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
