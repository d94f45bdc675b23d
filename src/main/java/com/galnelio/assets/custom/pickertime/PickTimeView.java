/*
 * Builds a row of NumberPicker wheels for year, month, day, hour and minute; each is created by
 * createPicker with this view as its change listener. Every user change recomputes the selected
 * instant from the wheels and reports it. A change to the year or month first resizes the day
 * wheel to that month's length. setViewType only shows or hides the hour and minute wheels, and
 * getTimeMillis ignores them when the type is 1.
 */
package com.galnelio.assets.custom.pickertime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期滚轮：年、月、日，viewType 不为 1 时再加时、分。初始为当前时间，不触发回调；
 * 用户滚动后回调 onSelected(本 view, 所选时间的毫秒值)。只选日期时为当天 0 点。
 */
public class PickTimeView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private NumberPicker pickerYear, pickerMonth, pickerDay, pickerHour, pickerMinute;
    /**
     * 1 means date only; any other value adds hours and minutes.
     */
    private int viewType = 1;
    private onSelectedChangeListener onSelectedChangeListener;

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        // Years range from 1900 to 2100, and the wheels start at the current date and time.
        pickerYear = createPicker(context, 1900, 2100, now.get(Calendar.YEAR), "%d年");
        pickerMonth = createPicker(context, 1, 12, now.get(Calendar.MONTH) + 1, "%d月");
        // The day range first fits the current month, for example 30 in April.
        pickerDay = createPicker(context, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH), "%d日");
        pickerHour = createPicker(context, 0, 23, now.get(Calendar.HOUR_OF_DAY), "%02d时");
        pickerMinute = createPicker(context, 0, 59, now.get(Calendar.MINUTE), "%02d分");
        setViewType(viewType);
    }

    private NumberPicker createPicker(Context context, int min, int max, int value, final String format) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The listener is attached after setValue, so the starting values never trigger a
        // callback.
        picker.setValue(value);
        // For example, 5 shows as "05时".
        picker.setFormatter(v -> String.format(format, v));
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 1 只选日期，其它值选日期和时分。
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        int timeVisibility = viewType == 1 ? GONE : VISIBLE;
        pickerHour.setVisibility(timeVisibility);
        pickerMinute.setVisibility(timeVisibility);
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker == pickerYear || picker == pickerMonth) {
            // 月份天数随年月变化，例如 2 月最多 28 或 29 天
            Calendar c = Calendar.getInstance();
            c.clear();
            // Calendar months are zero-based, hence the -1. Day 1 is used so no date can roll into
            // the next month before the maximum is read.
            c.set(pickerYear.getValue(), pickerMonth.getValue() - 1, 1);
            // NumberPicker clamps the current value into the new range: for example, day 31
            // becomes 28 on moving to February 2023.
            pickerDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (onSelectedChangeListener != null) {
            onSelectedChangeListener.onSelected(this, getTimeMillis());
        }
    }

    private long getTimeMillis() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds are 0, and a date-only result
        // falls at midnight in the default time zone.
        c.clear();
        c.set(pickerYear.getValue(), pickerMonth.getValue() - 1, pickerDay.getValue());
        if (viewType != 1) {
            c.set(Calendar.HOUR_OF_DAY, pickerHour.getValue());
            c.set(Calendar.MINUTE, pickerMinute.getValue());
        }
        return c.getTimeInMillis();
    }
}
