/*
 * Stores the gesture-password switch and the gesture string in one preferences file opened by
 * init. getGesturesIsOpen returns false when init has not run, while the other three methods need
 * init to have run.
 */
package com.galnelio.assets.api;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * 应用设置（手势密码）
 */
public class AppSettingHelper {

    private static final String APP_SETTING = "HEFEI_FANGCHAN_APP_SETTING";
    private static final String GESTURES_ISOPEN = APP_SETTING + "_GESTURES_ISOPEN";   //是否开启手势密码
    private static final String GESTURES = APP_SETTING + "_GESTURES";                 //手势密码
    private static SharedPreferences sp;

    public static void init(Application application) {
        sp = application.getSharedPreferences(APP_SETTING, 0);
    }

    /**
     * 是否开启手势密码
     */
    public static boolean getGesturesIsOpen() {
        return sp != null && sp.getBoolean(GESTURES_ISOPEN, false);
    }

    public static void setGesturesIsOpen(boolean isOpen) {
        sp.edit().putBoolean(GESTURES_ISOPEN, isOpen).apply();
    }

    /**
     * 手势密码，未设置为 null
     */
    public static String getGestures() {
        return sp.getString(GESTURES, null);
    }

    /**
     * 保存手势密码，null 清除
     */
    public static void setGestures(String gestures) {
        // putString with null removes the key in SharedPreferences, so getGestures then returns
        // null.
        sp.edit().putString(GESTURES, gestures).apply();
    }
}
