/*
 * Wraps the calendar_view_tab layout so callers reach its CalendarView through a typed field. Both
 * inflate overloads build the tree and hand its root to bind. bind finds the calendar child, casts
 * the root to ConstraintLayout and returns the binding, or throws a NullPointerException naming
 * the id it could not find.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import vn.com.calsazo.androidapp.R;

public final class CalendarViewTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Private, so bind is the only way in, and every instance holds views that passed its null
   * check.
   */
  private CalendarViewTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters, but attaching is done below
    // instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendarView);
      if (calendarView == null) {
        id = R.id.calendarView;
        break missingId;
      }
      return new CalendarViewTabBinding((ConstraintLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
