/*
 * Offers emptiness checks, clipboard copy, list joining and lenient integer parsing.
 */
package com.galnelio.assets.util.apiUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null，或 toString() 去掉首尾空白后为空，视为空（参数可为 String、CharSequence、Tag、数字等）
     */
    public static boolean isEmpty(Object obj) {
        // Whitespace-only text counts as empty, and any object is judged by its toString().
        return obj == null || obj.toString().trim().length() == 0;
    }

    /**
     * 输入框未填写（去掉首尾空白后为空）
     */
    public static boolean isEmpty(android.widget.EditText editText) {
        // This overload is picked at compile time only when the argument's static type is
        // EditText; otherwise the Object version runs on the view's toString().
        return editText == null || isEmpty(editText.getText());
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 复制到剪贴板，成功返回 true
     */
    public static boolean copy(Context context, String text) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 以英文逗号连接
     */
    public static String listToString(List<String> list) {
        return listToString(list, ",");
    }

    public static String listToString(List<String> list, String separator) {
        // An empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 数字文本转 int，小数部分舍去（"85.5" 得 85），空或非数字得 0
     */
    public static int toInt(String str) {
        try {
            // The cast truncates toward zero: "85.9" gives 85 and "-3.7" gives -3. Values beyond
            // int range clamp to Integer.MAX_VALUE or MIN_VALUE, and null or non-numeric text
            // gives 0.
            return (int) Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
