/*
 * Callbacks for a pull-to-refresh header: pulling, ready to refresh on release, and refreshing.
 */
package com.galnelio.assets.custom.swiperefreshlayout.customswipe;

import android.view.View;

public interface OnPullListener {
    /**
     * 下拉状态
     */
    void onPulling(View header);

    /**
     * 松手就刷新的状态
     */
    void onCanRefreshing(View header);

    /**
     * 刷新状态
     */
    void onRefreshing(View header);

}
