/*
 * Sends app log entries to the server. Both public methods funnel into one private post, which
 * builds an ordered JSON body and posts it to the SysGlobal/AddAppLog path. The body holds the
 * user identity when logged in, device data, the app version, the log type (1 access, 2 error),
 * the content and a time stamp. Both callbacks are empty, so the result of each request is
 * ignored.
 */
package com.galnelio.assets.util.crash;

import android.content.Context;

import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 访问日志与错误信息上报（SysGlobal/AddAppLog）。上报失败不提示、不重试。
 */
public class AccessLog {
    public static final String URL = "SysGlobal/AddAppLog";
    /** 日志类型：1 访问，2 错误 */
    public static final int TYPE_ACCESS = 1;
    public static final int TYPE_ERROR = 2;

    /**
     * 上报一条访问日志，如"用户打开了APP"、"APP遁入后台"
     */
    public static void upDataLog(Context context, String content) {
        post(context, TYPE_ACCESS, content);
    }

    /**
     * 上报一条错误信息，如解析失败
     */
    public static void upLoadErrorFile(String content, Context context) {
        // The arguments come in the opposite order to upDataLog: content first, then context.
        post(context, TYPE_ERROR, content);
    }

    private static void post(Context context, int type, String content) {
        // A LinkedHashMap keeps the keys in insertion order, so the JSON fields appear in the
        // order they are put here.
        Map<String, Object> body = new LinkedHashMap<>();
        // When no user is logged in, the UserId and Telphone keys are left out of the body
        // entirely rather than sent empty.
        if (UserAccountHelper.isLogin()) {
            body.put("UserId", UserAccountHelper.getUserId());
            body.put("Telphone", UserAccountHelper.getUser().getTelphone());
        }
        body.put("MacAddress", UserAccountHelper.getMacAddress());
        body.put("PhoneInfo", UserAccountHelper.getPhoneInfo());
        // The version name is sent with a leading "A".
        body.put("AppVersion", "A" + GetVersion.getVersion(context));
        body.put("LogType", type);
        body.put("Content", content);
        body.put("CreateTime", DateUtil.getTimeFormat());
        OkhttpsHelper.post(URL, new GsonBuilder().disableHtmlEscaping().create().toJson(body), context, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }
}
