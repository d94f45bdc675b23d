/*
 * Shows one or two NumberPicker wheels over arbitrary object arrays, each element labelled by
 * String.valueOf. setValueData stores the arrays and defaults, and fill maps each array onto wheel
 * indexes 0..n-1 with the labels as displayed values. The one-column form hides the middle wheel
 * and forgets its data. On each user change, the current index of each wheel is looked up in its
 * stored array and both values are reported, with the right value always null.
 */
package com.galnelio.assets.custom.pickertime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 一列或两列的滚轮选择器（左、中）。setValueData 只设数据和默认项，不触发回调；
 * 用户滚动后回调 onSelected(本 view, 左值, 中值, null)，值是传入数组里的对象本身。
 */
public class PickValueView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private NumberPicker pickerLeft;
    private NumberPicker pickerMiddle;
    /**
     * Kept so onValueChange can map wheel indexes back to the original objects; null until
     * setValueData is called.
     */
    private Object[] leftValues;
    private Object[] middleValues;
    private Object leftDefault;
    private Object middleDefault;
    private onSelectedChangeListener onSelectedChangeListener;

    public interface onSelectedChangeListener {
        void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue);
    }

    public PickValueView(Context context) {
        this(context, null);
    }

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        pickerLeft = createPicker(context);
        pickerMiddle = createPicker(context);
        pickerMiddle.setVisibility(GONE);
    }

    private NumberPicker createPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, scrolling stops at the first and last entries.
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setValueData(Object[] leftValues, Object leftDefault) {
        this.leftValues = leftValues;
        this.leftDefault = leftDefault;
        fill(pickerLeft, leftValues, leftDefault);
        pickerMiddle.setVisibility(GONE);
        middleValues = null;
        middleDefault = null;
    }

    public void setValueData(Object[] leftValues, Object leftDefault, Object[] middleValues, Object middleDefault) {
        // Reuses the one-column setup, which hides the middle wheel; the wheel is shown again
        // below.
        setValueData(leftValues, leftDefault);
        this.middleValues = middleValues;
        this.middleDefault = middleDefault;
        fill(pickerMiddle, middleValues, middleDefault);
        pickerMiddle.setVisibility(VISIBLE);
    }

    /**
     * 默认项不在数组里时选第一项。
     */
    private void fill(NumberPicker picker, Object[] values, Object defaultValue) {
        String[] labels = new String[values.length];
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            // A null element is labelled "null".
            labels[i] = String.valueOf(values[i]);
            // A null default never matches. If the default appears more than once, the last
            // occurrence is picked: for example, [a, b, a] with default a selects index 2.
            if (values[i] != null && values[i].equals(defaultValue)) {
                index = i;
            }
        }
        // Clearing the labels first keeps NumberPicker from pairing the old labels with the new
        // range, for example when going from 3 labels to 10 values.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty array gives the range 0..0 with no labels, and onValueChange then reports null
        // for this column.
        picker.setMaxValue(Math.max(values.length - 1, 0));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
        picker.setValue(index);
    }

    public String getLeftDefaultString() {
        // Returns "null" when no default was given.
        return String.valueOf(leftDefault);
    }

    public String getMiddleDefaultString() {
        return String.valueOf(middleDefault);
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (onSelectedChangeListener == null) {
            return;
        }
        // For example, left wheel index 1 over {"A", "B"} reports "B".
        Object left = leftValues == null || leftValues.length == 0 ? null : leftValues[pickerLeft.getValue()];
        Object middle = middleValues == null || middleValues.length == 0 ? null : middleValues[pickerMiddle.getValue()];
        onSelectedChangeListener.onSelected(this, left, middle, null);
    }
}
