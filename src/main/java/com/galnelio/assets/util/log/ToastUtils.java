/*
 * Shows short or long Toast messages and passes messages that need confirmation to DialogHelper;
 * show behaves the same as showShort.
 */
package com.galnelio.assets.util.log;

import android.content.Context;
import android.widget.Toast;

import com.galnelio.assets.util.dialog.DialogHelper;

/**
 * 提示工具：短/长 Toast 与单按钮消息对话框
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        // A Toast has to be shown from a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String msg) {
        showShort(context, msg);
    }

    /**
     * 需要用户确认的提示，context 须为 Activity
     */
    public static void showMessageDialog(Context context, String msg) {
        DialogHelper.getMessageDialog(context, msg);
    }
}
