/*
 * Binds the profile_layout screen: a LinearLayout root with a swipe-refresh container, a scroll
 * view, an avatar and its frame, a toolbar include, six TextViews and many ProfileInputView rows,
 * all exposed as final fields. The inflate overloads create the tree from the layout and pass its
 * root to bind. bind resolves every child by ID in the constructor's parameter order and either
 * builds the binding or throws for the first absent one. The toolbar is not stored as a view but
 * as a nested ToolbarLayoutBinding, so its own children are reached through that object.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;
import vn.com.calsazo.androidapp.views.ProfileInputView;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ProfileInputView row is resolved by its own ID from anywhere beneath the root; no field
   * is fetched through another, so moving a row to a different container under the root does not
   * affect bind as long as its ID stays.
   */
  @NonNull
  public final ProfileInputView allergiesEtcContain;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContain;

  @NonNull
  public final ProfileInputView birthdayContain;

  @NonNull
  public final ProfileInputView bloodTypeContain;

  @NonNull
  public final ProfileInputView emergencyAddressContain;

  @NonNull
  public final ProfileInputView emergencyContactContain;

  @NonNull
  public final ProfileInputView emergencyJobContain;

  @NonNull
  public final ProfileInputView emergencyPhoneContain;

  @NonNull
  public final ProfileInputView emergencyRelationsContain;

  @NonNull
  public final ProfileInputView emergencyWorkplaceContain;

  @NonNull
  public final ProfileInputView employmentNameContain;

  @NonNull
  public final ProfileInputView employmentStatusContain;

  @NonNull
  public final ProfileInputView fullNameContain;

  @NonNull
  public final ProfileInputView furiganaContain;

  @NonNull
  public final ProfileInputView infectiousDiseaseContain;

  @NonNull
  public final ProfileInputView majorOrDepartmentContain;

  @NonNull
  public final ProfileInputView phoneContain;

  /**
   * Containers such as refreshTrigger and scrollView are required like every other field; removing
   * them from the layout makes bind throw, whether or not they are read elsewhere.
   */
  @NonNull
  public final SwipeRefreshLayout refreshTrigger;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProfileInputView specialItemDailyContain;

  /**
   * Holds the binding of the included toolbar rather than its view; the toolbar's views are
   * reached through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarView;

  @NonNull
  public final ProfileInputView tuberculosisContain;

  /**
   * The tv* fields are typed as TextView, so each of their IDs must name a TextView or a subclass
   * in the layout.
   */
  @NonNull
  public final TextView tvContractEndDate;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvContractStartDate;

  @NonNull
  public final TextView tvKanjiName;

  @NonNull
  public final TextView tvOfficeCode;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Private, so instances come only from bind, which ensures every argument was found; the fields
   * are assigned once and never change.
   */
  private ProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInputView allergiesEtcContain, @NonNull ImageView avatar,
      @NonNull FrameLayout avatarContain, @NonNull ProfileInputView birthdayContain,
      @NonNull ProfileInputView bloodTypeContain,
      @NonNull ProfileInputView emergencyAddressContain,
      @NonNull ProfileInputView emergencyContactContain,
      @NonNull ProfileInputView emergencyJobContain,
      @NonNull ProfileInputView emergencyPhoneContain,
      @NonNull ProfileInputView emergencyRelationsContain,
      @NonNull ProfileInputView emergencyWorkplaceContain,
      @NonNull ProfileInputView employmentNameContain,
      @NonNull ProfileInputView employmentStatusContain, @NonNull ProfileInputView fullNameContain,
      @NonNull ProfileInputView furiganaContain,
      @NonNull ProfileInputView infectiousDiseaseContain,
      @NonNull ProfileInputView majorOrDepartmentContain, @NonNull ProfileInputView phoneContain,
      @NonNull SwipeRefreshLayout refreshTrigger, @NonNull ScrollView scrollView,
      @NonNull ProfileInputView specialItemDailyContain,
      @NonNull ToolbarLayoutBinding toolbarView,
      @NonNull ProfileInputView tuberculosisContain, @NonNull TextView tvContractEndDate,
      @NonNull TextView tvContractNumber, @NonNull TextView tvContractStartDate,
      @NonNull TextView tvKanjiName, @NonNull TextView tvOfficeCode,
      @NonNull TextView tvRoomNumber) {
    this.rootView = rootView;
    this.allergiesEtcContain = allergiesEtcContain;
    this.avatar = avatar;
    this.avatarContain = avatarContain;
    this.birthdayContain = birthdayContain;
    this.bloodTypeContain = bloodTypeContain;
    this.emergencyAddressContain = emergencyAddressContain;
    this.emergencyContactContain = emergencyContactContain;
    this.emergencyJobContain = emergencyJobContain;
    this.emergencyPhoneContain = emergencyPhoneContain;
    this.emergencyRelationsContain = emergencyRelationsContain;
    this.emergencyWorkplaceContain = emergencyWorkplaceContain;
    this.employmentNameContain = employmentNameContain;
    this.employmentStatusContain = employmentStatusContain;
    this.fullNameContain = fullNameContain;
    this.furiganaContain = furiganaContain;
    this.infectiousDiseaseContain = infectiousDiseaseContain;
    this.majorOrDepartmentContain = majorOrDepartmentContain;
    this.phoneContain = phoneContain;
    this.refreshTrigger = refreshTrigger;
    this.scrollView = scrollView;
    this.specialItemDailyContain = specialItemDailyContain;
    this.toolbarView = toolbarView;
    this.tuberculosisContain = tuberculosisContain;
    this.tvContractEndDate = tvContractEndDate;
    this.tvContractNumber = tvContractNumber;
    this.tvContractStartDate = tvContractStartDate;
    this.tvKanjiName = tvKanjiName;
    this.tvOfficeCode = tvOfficeCode;
    this.tvRoomNumber = tvRoomNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the parent-dependent layout
    // parameters from the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout parameters,
    // and the explicit addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is a LinearLayout; each call builds a new
   * binding, so calling bind twice on the same root gives two objects that point at the same
   * views.
   */
  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw, with id still holding the ID that was just looked up.
    missingId: {
      // Each lookup is generic, with the view class inferred from the variable, so a view of an
      // unrelated class under this ID fails with ClassCastException at the assignment rather than
      // with the missing-view message.
      id = R.id.allergiesEtcContain;
      ProfileInputView allergiesEtcContain = ViewBindings.findChildViewById(rootView, id);
      if (allergiesEtcContain == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContain;
      FrameLayout avatarContain = ViewBindings.findChildViewById(rootView, id);
      if (avatarContain == null) {
        break missingId;
      }

      id = R.id.birthdayContain;
      ProfileInputView birthdayContain = ViewBindings.findChildViewById(rootView, id);
      if (birthdayContain == null) {
        break missingId;
      }

      id = R.id.bloodTypeContain;
      ProfileInputView bloodTypeContain = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeContain == null) {
        break missingId;
      }

      id = R.id.emergencyAddressContain;
      ProfileInputView emergencyAddressContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAddressContain == null) {
        break missingId;
      }

      id = R.id.emergencyContactContain;
      ProfileInputView emergencyContactContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactContain == null) {
        break missingId;
      }

      id = R.id.emergencyJobContain;
      ProfileInputView emergencyJobContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyJobContain == null) {
        break missingId;
      }

      id = R.id.emergencyPhoneContain;
      ProfileInputView emergencyPhoneContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneContain == null) {
        break missingId;
      }

      id = R.id.emergencyRelationsContain;
      ProfileInputView emergencyRelationsContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyRelationsContain == null) {
        break missingId;
      }

      id = R.id.emergencyWorkplaceContain;
      ProfileInputView emergencyWorkplaceContain = ViewBindings.findChildViewById(rootView, id);
      if (emergencyWorkplaceContain == null) {
        break missingId;
      }

      id = R.id.employmentNameContain;
      ProfileInputView employmentNameContain = ViewBindings.findChildViewById(rootView, id);
      if (employmentNameContain == null) {
        break missingId;
      }

      id = R.id.employmentStatusContain;
      ProfileInputView employmentStatusContain = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusContain == null) {
        break missingId;
      }

      id = R.id.fullNameContain;
      ProfileInputView fullNameContain = ViewBindings.findChildViewById(rootView, id);
      if (fullNameContain == null) {
        break missingId;
      }

      id = R.id.furiganaContain;
      ProfileInputView furiganaContain = ViewBindings.findChildViewById(rootView, id);
      if (furiganaContain == null) {
        break missingId;
      }

      id = R.id.infectiousDiseaseContain;
      ProfileInputView infectiousDiseaseContain = ViewBindings.findChildViewById(rootView, id);
      if (infectiousDiseaseContain == null) {
        break missingId;
      }

      id = R.id.majorOrDepartmentContain;
      ProfileInputView majorOrDepartmentContain = ViewBindings.findChildViewById(rootView, id);
      if (majorOrDepartmentContain == null) {
        break missingId;
      }

      id = R.id.phoneContain;
      ProfileInputView phoneContain = ViewBindings.findChildViewById(rootView, id);
      if (phoneContain == null) {
        break missingId;
      }

      // If refreshTrigger is absent but all earlier rows exist, id is R.id.refreshTrigger at the
      // break, and the message ends with id/refreshTrigger.
      id = R.id.refreshTrigger;
      SwipeRefreshLayout refreshTrigger = ViewBindings.findChildViewById(rootView, id);
      if (refreshTrigger == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specialItemDailyContain;
      ProfileInputView specialItemDailyContain = ViewBindings.findChildViewById(rootView, id);
      if (specialItemDailyContain == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Fetched as a plain View because it is wrapped below rather than stored; a missing include
      // is reported here like any other ID.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested bind resolves the toolbar's own children. id still holds R.id.toolbarView
      // during that call, but the throw below is reached only through a break in this block, so
      // any failure inside the nested bind surfaces from that method instead.
      ToolbarLayoutBinding binding_toolbarView = ToolbarLayoutBinding.bind(toolbarView);

      id = R.id.tuberculosisContain;
      ProfileInputView tuberculosisContain = ViewBindings.findChildViewById(rootView, id);
      if (tuberculosisContain == null) {
        break missingId;
      }

      id = R.id.tvContractEndDate;
      TextView tvContractEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEndDate == null) {
        break missingId;
      }

      id = R.id.tvContractNumber;
      TextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tvContractStartDate;
      TextView tvContractStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStartDate == null) {
        break missingId;
      }

      id = R.id.tvKanjiName;
      TextView tvKanjiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKanjiName == null) {
        break missingId;
      }

      id = R.id.tvOfficeCode;
      TextView tvOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeCode == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast fails with ClassCastException if
      // the layout's top view is not a LinearLayout, even though all the children were already
      // found.
      return new ProfileLayoutBinding((LinearLayout) rootView, allergiesEtcContain, avatar,
          avatarContain, birthdayContain, bloodTypeContain, emergencyAddressContain,
          emergencyContactContain, emergencyJobContain, emergencyPhoneContain,
          emergencyRelationsContain, emergencyWorkplaceContain, employmentNameContain,
          employmentStatusContain, fullNameContain, furiganaContain, infectiousDiseaseContain,
          majorOrDepartmentContain, phoneContain, refreshTrigger, scrollView,
          specialItemDailyContain, binding_toolbarView, tuberculosisContain, tvContractEndDate,
          tvContractNumber, tvContractStartDate, tvKanjiName, tvOfficeCode, tvRoomNumber);
    }
    // Worked case: if every view is present except tvOfficeCode and tvRoomNumber, the break
    // happens at tvOfficeCode, so the resource name has the form package:id/tvOfficeCode and
    // tvRoomNumber is never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching other exception types will not intercept a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
