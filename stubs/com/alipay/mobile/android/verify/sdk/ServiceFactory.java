// Stand-in for the Alipay identity-verification SDK (com.alipay.mobile.android.verify.sdk.ServiceFactory).
// Face verification cannot be had here: getMetaInfo gives an empty meta object and startService answers
// the callback on the main thread with resultStatus "6001" (not verified, cancelled).
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {

    public static ServiceFactory build() {
        return new ServiceFactory();
    }

    public String getMetaInfo(Context context) {
        return "{}";
    }

    public void startService(Activity activity, String request, ICallback callback) {
        answerNotVerified(callback);
    }

    public void startService(Activity activity, JSONObject request, ICallback callback) {
        answerNotVerified(callback);
    }

    private static void answerNotVerified(final ICallback callback) {
        final Map<String, String> response = new HashMap<>();
        response.put("resultStatus", "6001");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
    }
}
