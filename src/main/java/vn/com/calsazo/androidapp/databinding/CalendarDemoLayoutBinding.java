/*
 * Binds the calendar_demo_layout views: a LinearLayout root holding three buttons, a CalendarView
 * from the applandeo material calendar library and an inner LinearLayout. inflate creates the
 * layout and passes it to bind, which finds each child by id in turn and returns a binding only
 * when all five exist, else throws naming the first missing one.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import vn.com.calsazo.androidapp.R;

/**
 * 全局-日历演示布局 的 CalendarDemoLayoutBinding
 */
public final class CalendarDemoLayoutBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three buttons are bound from the ids buttonAdd, buttonAdd2 and buttonAdd3 respectively.
     */
    @NonNull
    public final Button buttonAdd;

    @NonNull
    public final Button buttonAdd2;

    @NonNull
    public final Button buttonAdd3;

    /**
     * Found under id calendarView; if the layout declares a view of another class under that id,
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final LinearLayout linearCalendar;

    /**
     * 此为全局-日历演示布局 的 CalendarDemoLayoutBinding 的构造方法
     */
    private CalendarDemoLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAdd,
      @NonNull Button buttonAdd2, @NonNull Button buttonAdd3, @NonNull CalendarView calendarView,
      @NonNull LinearLayout linearCalendar) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.buttonAdd2 = buttonAdd2;
        this.buttonAdd3 = buttonAdd3;
        this.calendarView = calendarView;
        this.linearCalendar = linearCalendar;
    }

    /** 获取根布局 */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** 获取 全局-日历演示布局 的 ViewBinding */
    @NonNull
    public static CalendarDemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done below by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_demo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 获取 全局-日历演示布局 的 ViewBinding */
    @NonNull
    public static CalendarDemoLayoutBinding bind(@NonNull View rootView) {
        // Each step sets id before searching, so on break it names the view not found: if
        // buttonAdd2 is missing, id is R.id.buttonAdd2, buttonAdd3 and later are never searched,
        // and the message carries that resource name.
        int id;
        missingId: {
            id = R.id.buttonAdd;
            Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

            id = R.id.buttonAdd2;
            Button buttonAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd2 == null) {
                break missingId;
            }

            id = R.id.buttonAdd3;
            Button buttonAdd3 = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd3 == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.linearCalendar;
            LinearLayout linearCalendar = ViewBindings.findChildViewById(rootView, id);
            if (linearCalendar == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root type fails this cast.
            return new CalendarDemoLayoutBinding((LinearLayout) rootView, buttonAdd, buttonAdd2,
                    buttonAdd3, calendarView, linearCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
