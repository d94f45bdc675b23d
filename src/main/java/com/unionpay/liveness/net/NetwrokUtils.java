/*
 * Checks network state before requests. needSetProxy logs whether an active network exists and, if
 * one does, its details. It returns false in every case.
 */
package com.unionpay.liveness.net;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.unionpay.liveness.utils.UPLogUtil;

import java.util.List;

/**
 * 网络环境判断*
 *
 */
public final class NetwrokUtils {
    private static void checkNetwork(NetworkInfo networkInfo) {
        UPLogUtil.d("uppay", "checkNetwork() +++");

        networkInfo.isAvailable();
        UPLogUtil.d("uppay", "checkNetwork() ---");
    }

    /**
     * Counts as on when any location provider is enabled, not GPS alone; a null or empty provider
     * list gives false.
     */
    private static boolean isGpsTurnOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService("location");
        List<String> accessibleProviders = lm.getProviders(true);
        return accessibleProviders != null && accessibleProviders.size() > 0;
    }

    /**
     * Looks up the service by its literal name "connectivity", the same value as
     * Context.CONNECTIVITY_SERVICE.
     */
    private static ConnectivityManager manager(Context context) {
        return (ConnectivityManager) context.getSystemService("connectivity");
    }

    public static boolean needSetProxy(Context context) {
        UPLogUtil.d("uppay", "needSetProxy() +++");
        // getActiveNetworkInfo gives null when no network is active, so that branch only logs and
        // skips checkNetwork.
        NetworkInfo networkInfo = manager(context).getActiveNetworkInfo();
        if (networkInfo == null) {
            UPLogUtil.d("uppay", "mobile network info == null");
        } else {
            UPLogUtil.d("uppay", "mobile network info != null");
            UPLogUtil.d("uppay", networkInfo.toString());
            NetwrokUtils.checkNetwork(networkInfo);
        }
        UPLogUtil.d("uppay", "needSetProxy() ---");
        return false;
    }
}
