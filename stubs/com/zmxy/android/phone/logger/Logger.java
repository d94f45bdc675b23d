// Stand-in for the zmxy (Zhima credit) SDK logger (com.zmxy.android.phone.logger.Logger): writes to
// android.util.Log.
package com.zmxy.android.phone.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "zmxy";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
