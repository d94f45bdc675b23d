/*
 * Returns the Build release string and model name unchanged, with no caching or formatting.
 */
package com.unionpay.liveness.utils;

import android.os.Build;

/**
 * 设备信息：系统版本与机型，随 init 请求上送
 */
public final class DeviceInfoUtil {

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDevice() {
        return Build.MODEL;
    }
}
