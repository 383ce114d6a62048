/*
 * Binds the calendar_view layout: a LinearLayout root with an abbreviations bar, a
 * CalendarViewPager from the applandeo material calendar library and seven weekday TextViews.
 * inflate creates the layout and passes it to bind, which checks nine child ids one after another
 * and returns a binding only when all are present; otherwise it throws naming the first missing
 * id.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.extensions.CalendarViewPager;

import vn.com.calsazo.androidapp.R;

/**
 * 全局-日历控件布局 的 CalendarViewBinding
 */
public final class CalendarViewBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id abbreviationsBar; the weekday labels are each looked up from the root directly,
     * not through this view.
     */
    @NonNull
    public final LinearLayout abbreviationsBar;

    /**
     * Pager type comes from the applandeo library; a view of another class under this id makes the
     * assignment in bind fail with a ClassCastException.
     */
    @NonNull
    public final CalendarViewPager calendarViewPager;

    /**
     * The seven day labels are separate fields, one per weekday, each bound from the id named
     * after its field.
     */
    @NonNull
    public final TextView fridayLabel;

    @NonNull
    public final TextView mondayLabel;

    @NonNull
    public final TextView saturdayLabel;

    @NonNull
    public final TextView sundayLabel;

    @NonNull
    public final TextView thursdayLabel;

    @NonNull
    public final TextView tuesdayLabel;

    @NonNull
    public final TextView wednesdayLabel;

    /**
     * 此为全局-日历控件布局 的 CalendarViewBinding 的构造方法
     */
    private CalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abbreviationsBar, @NonNull CalendarViewPager calendarViewPager,
      @NonNull TextView fridayLabel, @NonNull TextView mondayLabel, @NonNull TextView saturdayLabel,
      @NonNull TextView sundayLabel, @NonNull TextView thursdayLabel,
      @NonNull TextView tuesdayLabel, @NonNull TextView wednesdayLabel) {
        // Each field is assigned once here and only bind calls this constructor, so every public
        // field is non-null once a binding exists.
        this.rootView = rootView;
        this.abbreviationsBar = abbreviationsBar;
        this.calendarViewPager = calendarViewPager;
        this.fridayLabel = fridayLabel;
        this.mondayLabel = mondayLabel;
        this.saturdayLabel = saturdayLabel;
        this.sundayLabel = sundayLabel;
        this.thursdayLabel = thursdayLabel;
        this.tuesdayLabel = tuesdayLabel;
        this.wednesdayLabel = wednesdayLabel;
    }

    /** 获取根布局 */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** 获取 全局-日历控件布局 的 ViewBinding */
    @NonNull
    public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters; the view is attached by addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 获取 全局-日历控件布局 的 ViewBinding */
    @NonNull
    public static CalendarViewBinding bind(@NonNull View rootView) {
        // Lookups run in the order the ids appear below, with the labels alphabetical by name
        // rather than by weekday; id is set before each search so the break leaves it on the
        // missing view.
        int id;
        missingId: {
            id = R.id.abbreviationsBar;
            LinearLayout abbreviationsBar = ViewBindings.findChildViewById(rootView, id);
            if (abbreviationsBar == null) {
                break missingId;
            }

            id = R.id.calendarViewPager;
            CalendarViewPager calendarViewPager = ViewBindings.findChildViewById(rootView, id);
            if (calendarViewPager == null) {
                break missingId;
            }

            id = R.id.fridayLabel;
            TextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
            if (fridayLabel == null) {
                break missingId;
            }

            id = R.id.mondayLabel;
            TextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
            if (mondayLabel == null) {
                break missingId;
            }

            // Example: if saturdayLabel is absent, four lookups have already succeeded, id equals
            // R.id.saturdayLabel, the remaining four labels are never searched, and the message
            // names that id.
            id = R.id.saturdayLabel;
            TextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (saturdayLabel == null) {
                break missingId;
            }

            id = R.id.sundayLabel;
            TextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
            if (sundayLabel == null) {
                break missingId;
            }

            id = R.id.thursdayLabel;
            TextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (thursdayLabel == null) {
                break missingId;
            }

            id = R.id.tuesdayLabel;
            TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayLabel == null) {
                break missingId;
            }

            id = R.id.wednesdayLabel;
            TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a root of another type fails this cast even when
            // all nine children are found.
            return new CalendarViewBinding((LinearLayout) rootView, abbreviationsBar, calendarViewPager,
                    fridayLabel, mondayLabel, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel,
                    wednesdayLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
