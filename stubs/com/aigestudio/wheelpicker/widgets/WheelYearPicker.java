// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker): a wheel of the years of a frame.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {

    private int start;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        setYearFrame(1900, year + 100);
        setSelectedYear(year);
    }

    /** Shows the years start..end and keeps the selected year when it is still inside. */
    public void setYearFrame(int start, int end) {
        int year = getCurrentYear();
        this.start = start;
        List<Integer> years = new ArrayList<>();
        for (int y = start; y <= end; y++) {
            years.add(y);
        }
        setData(years);
        setSelectedYear(year);
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - start);
    }

    public int getCurrentYear() {
        return start + getCurrentItemPosition();
    }
}
