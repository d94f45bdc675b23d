/*
 * Passes tag and message straight to android.util.Log at debug and error level, with no filtering.
 */
package com.unionpay.liveness.utils;

import android.util.Log;

/**
 * 日志工具
 */
public final class UPLogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
