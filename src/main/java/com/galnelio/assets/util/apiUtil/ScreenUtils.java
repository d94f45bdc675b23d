/*
 * Returns the physical screen width in pixels, which density rescaling does not change.
 */
package com.galnelio.assets.util.apiUtil;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
