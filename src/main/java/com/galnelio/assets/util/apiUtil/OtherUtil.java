/*
 * Groups small helpers: a lenient Gson for integer fields, opening URLs in an external browser
 * with an optional confirmation dialog, and adding a length limit to an EditText.
 */
package com.galnelio.assets.util.apiUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.widget.EditText;

import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

/**
 * 杂项工具
 */
public class OtherUtil {

    /**
     * 整数字段容错的 Gson：空串得 null（int 得 0），"12.0" 这样的小数写法取整
     */
    public static Gson getIntGson() {
        JsonDeserializer<Integer> integer = (json, typeOfT, context) -> {
            String s = json.getAsString();
            // Blank strings give null here and 0 in the int adapter. "12.9" becomes 12 because the
            // cast truncates, and non-numeric text makes parseDouble throw NumberFormatException.
            return s.trim().isEmpty() ? null : (int) Double.parseDouble(s);
        };
        JsonDeserializer<Integer> primitive = (json, typeOfT, context) -> {
            String s = json.getAsString();
            return s.trim().isEmpty() ? 0 : (int) Double.parseDouble(s);
        };
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, integer)
                .registerTypeAdapter(int.class, primitive)
                .create();
    }

    /**
     * 用系统浏览器打开网址；needConfirm 为 true 时先提示将离开本站（context 须为 Activity）
     */
    public static void reqBrowser(Context context, String url, boolean needConfirm) {
        if (needConfirm) {
            // With confirmation on, the browser opens only from the dialog's click callback.
            DialogHelper.getConfirmDialog(context, "您即将离开本站，打开第三方网站，是否继续？",
                    (dialog, which) -> openBrowser(context, url));
        } else {
            openBrowser(context, url);
        }
    }

    private static void openBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the start succeed from a non-Activity context. A failure, such as no
            // app being able to handle the URL, ends in a toast instead of a crash.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(context, "无法打开该网址");
        }
    }

    /**
     * 在输入框已有的过滤器之后追加长度上限
     */
    public static void setEditTextLengthLimit(EditText editText, int maxLength) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Existing filters run first. Calling this twice adds two length filters, and the smaller
        // limit wins.
        filters[old.length] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filters);
    }
}
