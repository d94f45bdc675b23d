/*
 * Exposes one method to JavaScript in a web page; only methods marked @JavascriptInterface can be
 * reached from the page.
 */
package com.galnelio.assets.util.interfaceUtil;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.galnelio.assets.util.log.ToastUtils;

/**
 * 网页中 JavaScript 可调用的方法，以 "android" 注入：window.android.showToast("...")
 */
public class JavaScriptinterface {
    private final Context context;

    public JavaScriptinterface(Context context) {
        this.context = context;
    }

    /**
     * 网页提示信息（如合同必填项未填）以 Toast 显示
     */
    @JavascriptInterface
    public void showToast(String msg) {
        // The text is shown exactly as the page passes it.
        ToastUtils.showShort(context, msg);
    }
}
