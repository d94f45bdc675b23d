/*
 * Same web page screen as WebViewActivity; show targets this class, so it opens as its own
 * activity.
 */
package com.galnelio.assets.activity;

import android.content.Context;

/**
 * 消息详情网页：与 WebViewActivity 相同的网页页面，单独的入口（AppHelper.showWebViewMessageActivity）。
 */
public class WebViewMessageActivity extends WebViewActivity {

    public static void show(Context context, String loadUrl, String texTitle) {
        context.startActivity(intentOf(context, WebViewMessageActivity.class, loadUrl, texTitle));
    }
}
