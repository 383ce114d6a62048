// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker): year, month and day wheels side by side, each followed by its label.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;
import java.util.Date;

public class WheelDatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelYearPicker wheelYearPicker;
    private final WheelMonthPicker wheelMonthPicker;
    private final WheelDayPicker wheelDayPicker;
    private final TextView textViewYear;
    private final TextView textViewMonth;
    private final TextView textViewDay;
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        wheelYearPicker = new WheelYearPicker(context);
        textViewYear = new TextView(context);
        wheelMonthPicker = new WheelMonthPicker(context);
        textViewMonth = new TextView(context);
        wheelDayPicker = new WheelDayPicker(context);
        textViewDay = new TextView(context);
        View[] children = {wheelYearPicker, textViewYear, wheelMonthPicker, textViewMonth, wheelDayPicker, textViewDay};
        for (View child : children) {
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        wheelYearPicker.setOnItemSelectedListener((picker, data, position) -> dateChanged());
        wheelMonthPicker.setOnItemSelectedListener((picker, data, position) -> dateChanged());
        wheelDayPicker.setOnItemSelectedListener((picker, data, position) -> dateChanged());
        updateDays();
    }

    private void updateDays() {
        wheelDayPicker.setYearAndMonth(getCurrentYear(), getCurrentMonth());
    }

    private void dateChanged() {
        updateDays();
        if (listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay());
            listener.onDateSelected(this, calendar.getTime());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setYearFrame(int start, int end) {
        wheelYearPicker.setYearFrame(start, end);
        updateDays();
    }

    /** month is 1-based, as in every month member here. */
    public void setYearAndMonth(int year, int month) {
        wheelYearPicker.setSelectedYear(year);
        wheelMonthPicker.setSelectedMonth(month);
        updateDays();
    }

    public void setSelectedYear(int year) {
        wheelYearPicker.setSelectedYear(year);
        updateDays();
    }

    public void setSelectedMonth(int month) {
        wheelMonthPicker.setSelectedMonth(month);
        updateDays();
    }

    public void setMonth(int month) {
        setSelectedMonth(month);
    }

    public void setSelectedDay(int day) {
        wheelDayPicker.setSelectedDay(day);
    }

    public int getCurrentYear() {
        return wheelYearPicker.getCurrentYear();
    }

    public int getCurrentMonth() {
        return wheelMonthPicker.getCurrentMonth();
    }

    public int getCurrentDay() {
        return wheelDayPicker.getCurrentDay();
    }

    public boolean isCyclic() {
        return wheelDayPicker.isCyclic();
    }

    public void setCyclic(boolean cyclic) {
        for (WheelPicker picker : pickers()) {
            picker.setCyclic(cyclic);
        }
    }

    public boolean isCurved() {
        return wheelDayPicker.isCurved();
    }

    public void setCurved(boolean curved) {
        for (WheelPicker picker : pickers()) {
            picker.setCurved(curved);
        }
    }

    public boolean isAtmospheric() {
        return wheelDayPicker.isAtmospheric();
    }

    public void setAtmospheric(boolean atmospheric) {
        for (WheelPicker picker : pickers()) {
            picker.setAtmospheric(atmospheric);
        }
    }

    public void setItemTextColor(int color) {
        for (WheelPicker picker : pickers()) {
            picker.setItemTextColor(color);
        }
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker picker : pickers()) {
            picker.setSelectedItemTextColor(color);
        }
    }

    private WheelPicker[] pickers() {
        return new WheelPicker[]{wheelYearPicker, wheelMonthPicker, wheelDayPicker};
    }

    public WheelYearPicker getWheelYearPicker() {
        return wheelYearPicker;
    }

    public WheelMonthPicker getWheelMonthPicker() {
        return wheelMonthPicker;
    }

    public WheelDayPicker getWheelDayPicker() {
        return wheelDayPicker;
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }
}
