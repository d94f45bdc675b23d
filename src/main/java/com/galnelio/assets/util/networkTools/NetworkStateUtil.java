/*
 * Reports connectivity based on the active network from ConnectivityManager: whether it is
 * connected, and whether it is WiFi or mobile. Also returns the current WifiInfo from WifiManager.
 * A null context counts as disconnected in the boolean checks.
 */
package com.galnelio.assets.util.networkTools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 网络状态
 */
public class NetworkStateUtil {

    /**
     * 是否有可用的网络连接；context 为 null 时视为无网络
     */
    public static boolean isNetWorkConnected(Context context) {
        if (context == null) {
            return false;
        }
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode, and that case reads as false.
        NetworkInfo info = getConnectivityManager(context).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前连接是否为 WiFi
     */
    public static boolean isWifiConnected(Context context) {
        return isActiveType(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * 当前连接是否为移动网络
     */
    public static boolean isMobileConnected(Context context) {
        return isActiveType(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * 当前 WiFi 连接信息（需 ACCESS_WIFI_STATE 权限）
     */
    public static WifiInfo getWifiInfo(Context context) {
        // The WifiManager is fetched from the application context rather than the caller's
        // context.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    private static boolean isActiveType(Context context, int type) {
        if (context == null) {
            return false;
        }
        NetworkInfo info = getConnectivityManager(context).getActiveNetworkInfo();
        // Only the active network is checked: on WiFi, TYPE_WIFI gives true and TYPE_MOBILE gives
        // false, even if a mobile link is also up.
        return info != null && info.isConnected() && info.getType() == type;
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
