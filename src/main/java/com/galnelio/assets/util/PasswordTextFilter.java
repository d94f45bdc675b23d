/*
 * Strips every character outside '!' to '~' from typed or pasted text before it reaches a password
 * field; the space fails c > ' '.
 */
package com.galnelio.assets.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 密码输入：只保留可见 ASCII 字符（字母、数字、英文符号），去掉空格、中文等
 */
public class PasswordTextFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c > ' ' && c <= '~') {
                sb.append(c);
            } else {
                changed = true;
            }
        }
        // Null keeps the source as typed; otherwise only the kept characters are inserted, so
        // pasting "ab c" inserts "abc".
        return changed ? sb.toString() : null;
    }
}
