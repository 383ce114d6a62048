/*
 * Binds the profile_register_layout screen: a LinearLayout root with a save-draft container, five
 * StepTabLayout steps, a tab control, a toolbar include and a CustomViewPager. The inflate
 * overloads build the tree and pass it to bind. bind resolves each view by ID in the constructor's
 * parameter order, wraps the toolbar in its own ToolbarLayoutBinding, and throws naming the first
 * absent ID.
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

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.CustomViewPager;
import vn.com.calsazo.androidapp.views.StepTabLayout;

public final class ProfileRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSaveDraft is typed as a LinearLayout, not a Button, so the layout must declare that ID on a
   * LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout btnSaveDraft;

  /**
   * The five step fields are separate StepTabLayout views and each is required, so a layout with
   * fewer steps cannot be bound.
   */
  @NonNull
  public final StepTabLayout step1;

  @NonNull
  public final StepTabLayout step2;

  @NonNull
  public final StepTabLayout step3;

  @NonNull
  public final StepTabLayout step4;

  @NonNull
  public final StepTabLayout step5;

  @NonNull
  public final LinearLayout tabControl;

  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all nine child views resolved.
   */
  private ProfileRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSaveDraft, @NonNull StepTabLayout step1,
      @NonNull StepTabLayout step2, @NonNull StepTabLayout step3, @NonNull StepTabLayout step4,
      @NonNull StepTabLayout step5, @NonNull LinearLayout tabControl,
      @NonNull ToolbarLayoutBinding toolbarView, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.btnSaveDraft = btnSaveDraft;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.tabControl = tabControl;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent true is honoured by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRegisterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's ID; for example, if step3 is
    // missing, steps 4 and 5 are never checked and the message names id/step3.
    missingId: {
      id = R.id.btnSaveDraft;
      LinearLayout btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.step1;
      StepTabLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      StepTabLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      StepTabLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      StepTabLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      StepTabLayout step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.tabControl;
      LinearLayout tabControl = ViewBindings.findChildViewById(rootView, id);
      if (tabControl == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Looked up as a plain View since only its nested binding is kept; an exception from
      // ToolbarLayoutBinding.bind propagates on its own rather than through the throw below.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ProfileRegisterLayoutBinding((LinearLayout) rootView, btnSaveDraft, step1, step2,
          step3, step4, step5, tabControl, binding_toolbarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
