package com.galnelio.assets.util.listener;

/**
 * Callback fired with the new network type as an int.
 */
public interface NetworkChangeListener {

    /***
     * 网络变化监听
     *
     * @param netWorkType 网络状态
     */
    void networkChanger(int netWorkType);
}
