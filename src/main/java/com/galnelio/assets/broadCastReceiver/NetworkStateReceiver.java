/*
 * Turns Android connectivity broadcasts into a numeric state for one listener: 1 for Wi-Fi, 2 for
 * mobile data, 3 otherwise, based on what NetworkStateUtil reports.
 */
package com.galnelio.assets.broadCastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.util.listener.NetworkChangeListener;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;

/**
 * 网络状态接收实时接收广播
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * Null until set; each call to setNetworkChangeListener replaces the previous listener.
     */
    private NetworkChangeListener networkChangeListener;

    private void processCustomMessage(Context context, Integer state) {
        // Without a listener the state is dropped, so broadcasts before registration are lost.
        if (networkChangeListener != null) {
            networkChangeListener.networkChanger(state);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Wi-Fi is tested first, so if both Wi-Fi and mobile report connected the state is 1.
        if (NetworkStateUtil.isNetWorkConnected(context) && NetworkStateUtil.isWifiConnected(context)) {
            NetworkStateUtil.getWifiInfo(context);
            processCustomMessage(context, 1);
        } else if (NetworkStateUtil.isNetWorkConnected(context) && NetworkStateUtil.isMobileConnected(context)) {
            processCustomMessage(context, 2);
        } else {
            // The shared download flag is cleared only on this disconnected path.
            StaticUtil.isDownLoadApk=false;
            processCustomMessage(context, 3);
        }
    }

    public void setNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        this.networkChangeListener = networkChangeListener;
    }

}
