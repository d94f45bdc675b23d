/*
 * Converts dp to px. Adding 0.5 before truncating rounds the result, so 10 dp at density 2.75
 * gives 28 px.
 */
package com.unionpay.liveness.utils;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public final class DisplayUtil {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
