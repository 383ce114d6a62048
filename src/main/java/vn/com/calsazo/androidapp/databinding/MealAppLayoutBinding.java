/*
 * Gives typed, non-null access to the meal_app_layout resource: fifteen children looked up by id,
 * plus the FrameLayout root, which is also exposed as mainContainer. The children include a
 * CalendarView from the applandeo material calendar library, a ViewPager2, a SwipeRefreshLayout
 * and a NestedScrollView. Both inflate overloads funnel into bind, which performs the lookups in a
 * fixed order and passes every reference to the private constructor. The first absent view stops
 * the sequence and raises an error naming it, so a partly filled binding is never returned.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.applandeo.materialcalendarview.CalendarView;

import vn.com.calsazo.androidapp.R;

public final class MealAppLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind's cast requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSwitchMode;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button cancelOrder;

  @NonNull
  public final ImageButton ibCalendarIntro;

  @NonNull
  public final ImageButton ibNextMonth;

  @NonNull
  public final ImageButton ibPreviousMonth;

  /**
   * The same FrameLayout as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final Button preOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout topCalendar;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final LinearLayout viewDate;

  @NonNull
  public final ViewPager2 viewMealPager;

  @NonNull
  public final TextView viewModeOff;

  @NonNull
  public final LinearLayout viewOrderType;

  /**
   * Called only from bind after every lookup has succeeded, so none of the arguments is null.
   */
  private MealAppLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSwitchMode,
      @NonNull CalendarView calendarView, @NonNull Button cancelOrder,
      @NonNull ImageButton ibCalendarIntro, @NonNull ImageButton ibNextMonth,
      @NonNull ImageButton ibPreviousMonth, @NonNull FrameLayout mainContainer,
      @NonNull Button preOrder, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout topCalendar,
      @NonNull TextView tvCurrentDate, @NonNull LinearLayout viewDate,
      @NonNull ViewPager2 viewMealPager, @NonNull TextView viewModeOff,
      @NonNull LinearLayout viewOrderType) {
    this.rootView = rootView;
    this.btnSwitchMode = btnSwitchMode;
    this.calendarView = calendarView;
    this.cancelOrder = cancelOrder;
    this.ibCalendarIntro = ibCalendarIntro;
    this.ibNextMonth = ibNextMonth;
    this.ibPreviousMonth = ibPreviousMonth;
    this.mainContainer = mainContainer;
    this.preOrder = preOrder;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.topCalendar = topCalendar;
    this.tvCurrentDate = tvCurrentDate;
    this.viewDate = viewDate;
    this.viewMealPager = viewMealPager;
    this.viewModeOff = viewModeOff;
    this.viewOrderType = viewOrderType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent. Attaching, when asked,
    // happens via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.meal_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealAppLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The fifteen lookups run in declaration order. If, say, swipeRefresh is absent, the eight
    // views before it have been found and id holds R.id.swipeRefresh. The break then skips the
    // remaining six lookups and the constructor.
    missingId: {
      id = R.id.btnSwitchMode;
      TextView btnSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMode == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // This CalendarView is the applandeo class imported above, not android.widget.CalendarView.
      // A view of any other type under this id fails the implicit cast at this assignment.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      Button cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.ibCalendarIntro;
      ImageButton ibCalendarIntro = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendarIntro == null) {
        break missingId;
      }

      id = R.id.ibNextMonth;
      ImageButton ibNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibNextMonth == null) {
        break missingId;
      }

      id = R.id.ibPreviousMonth;
      ImageButton ibPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ibPreviousMonth == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id. A wrong root type therefore
      // throws ClassCastException rather than the missing-view error.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.preOrder;
      Button preOrder = ViewBindings.findChildViewById(rootView, id);
      if (preOrder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.topCalendar;
      RelativeLayout topCalendar = ViewBindings.findChildViewById(rootView, id);
      if (topCalendar == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.viewDate;
      LinearLayout viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewMealPager;
      // AndroidX ViewPager2. A view of a different class under this id throws ClassCastException
      // here instead of breaking out.
      ViewPager2 viewMealPager = ViewBindings.findChildViewById(rootView, id);
      if (viewMealPager == null) {
        break missingId;
      }

      id = R.id.viewModeOff;
      TextView viewModeOff = ViewBindings.findChildViewById(rootView, id);
      if (viewModeOff == null) {
        break missingId;
      }

      id = R.id.viewOrderType;
      LinearLayout viewOrderType = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderType == null) {
        break missingId;
      }

      // The first argument and mainContainer are the same FrameLayout object.
      return new MealAppLayoutBinding((FrameLayout) rootView, btnSwitchMode, calendarView,
          cancelOrder, ibCalendarIntro, ibNextMonth, ibPreviousMonth, mainContainer, preOrder,
          scrollView, swipeRefresh, topCalendar, tvCurrentDate, viewDate, viewMealPager,
          viewModeOff, viewOrderType);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
