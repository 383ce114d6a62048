/*
 * Binds the calendar_layout views, a ConstraintLayout root holding one CalendarView from the
 * applandeo material calendar library. bind looks up that single child and returns a binding for
 * it, or throws with the id's resource name when it is absent.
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

/**
 * 全局-日历布局 的 CalendarLayoutBinding
 */
public final class CalendarLayoutBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    /**
     * 此为全局-日历布局 的 CalendarLayoutBinding 的构造方法
     */
    private CalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    /** 获取根布局 */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** 获取 全局-日历布局 的 ViewBinding */
    @NonNull
    public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachment happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 获取 全局-日历布局 的 ViewBinding */
    @NonNull
    public static CalendarLayoutBinding bind(@NonNull View rootView) {
        // With only one lookup, reaching the throw always means calendarView was not found under
        // the root.
        int id;
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new CalendarLayoutBinding((ConstraintLayout) rootView, calendarView);
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
