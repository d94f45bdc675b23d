/*
 * Normalizes an amount field after each edit and writes the result back only if it differs.
 */
package com.galnelio.assets.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 数字金额输入整理：以"."开头补成"0."，去掉多余的前导 0（"007" 变 "7"），小数最多两位
 */
public class TextWatcherUtil implements TextWatcher {
    private final EditText editText;

    public TextWatcherUtil(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // "00.5" loses one zero to become "0.5" and stops at the dot; a lone "0" stays as it is.
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        // setText fires afterTextChanged again, but the fixed text is already stable, so this
        // check ends the recursion. The cursor then moves to the end.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
