/*
 * Wraps the Alipay verification SDK behind a lazily created singleton; getMetaInfo and both
 * startService overloads each obtain a new ServiceFactory via build(), and startService forwards
 * the SDK's result map unchanged to a caller-supplied ServiceICallback.
 */
package com.example.facelibrary;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.Map;

public class ServiceFactoryUtil {
    /**
     * Volatile keeps the double-checked locking in getInstance correct, so no thread can see a
     * partly constructed instance.
     */
    private static volatile ServiceFactoryUtil instance = null;
    private ServiceFactoryUtil.ServiceICallback serviceICallback;

    private ServiceFactoryUtil() {
    }

    public static ServiceFactoryUtil getInstance() {
        if (instance == null) {
            synchronized (ServiceFactoryUtil.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new ServiceFactoryUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取凭证
     */
    public String getMetaInfo(Context context) {
        return ServiceFactory.build().getMetaInfo(context);
    }

    public void setServiceICallback(ServiceFactoryUtil.ServiceICallback serviceICallback) {
        this.serviceICallback = serviceICallback;
    }

    /**
     * 不推荐使用字符串,建议使用Json格式
     */
    @Deprecated
    public void startService(Activity activity, String str, final ServiceICallback serviceICallback) {
        ServiceFactory.build().startService(activity, str, new ICallback() {
            public void onResponse(Map<String, String> map) {
                // The callback passed to this call must be non-null, or delivering the SDK
                // response throws a NullPointerException.
                serviceICallback.onResponse(map);
            }
        });
    }

    /**
     * 启动 sdk
     *
     * @param activity         activity
     * @param jSONObject       初始数据
     * @param serviceICallback 回调
     */
    public void startService(Activity activity, JSONObject jSONObject, final ServiceICallback serviceICallback) {
        ServiceFactory.build().startService(activity, jSONObject, new ICallback() {
            // Adapts the SDK's ICallback to ServiceICallback, handing over the response map as
            // received.
            public void onResponse(Map<String, String> map) {
                serviceICallback.onResponse(map);
            }
        });
    }

    /**
     * Implemented by callers to receive the SDK's string-keyed result map when verification
     * finishes.
     */
    public interface ServiceICallback {
        /**
         * 获取结果
         */
        void onResponse(Map<String, String> map);
    }
}
