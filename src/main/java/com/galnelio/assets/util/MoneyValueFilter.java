/*
 * Rejects any keystroke or paste whose resulting text is not plain digits with at most one dot and
 * two decimals.
 */
package com.galnelio.assets.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额/面积输入：只收数字和一个小数点，小数最多两位
 */
public class MoneyValueFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 替换后的完整文本
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int dot = result.indexOf('.');
        // Returning "" drops the whole edit and null keeps it. "12.3" plus "45" makes "12.345",
        // which has three decimals and is dropped, while "." and "12." pass.
        if (!result.matches("[0-9]*\\.?[0-9]*")) {
            return "";
        }
        if (dot >= 0 && result.length() - dot - 1 > DECIMAL_DIGITS) {
            return "";
        }
        return null;
    }
}
