/*
 * Loads the rental parameter dictionaries from the server and caches them in static fields, so
 * later requests in the same process skip the network. The plain post caches one response. The
 * flagged post keeps a second response together with the flag map it was fetched with. Results and
 * errors both go through the instance's callback field, so a reply reaches whichever callback that
 * instance holds when the reply arrives.
 */
package com.galnelio.assets.util.params;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.log.TLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

//有条件查询数据
public class GetParams {
    /**
     * Static cache shared by all instances. Once a response with a true status parses, later post
     * calls replay it without a network request.
     */
    private static RentParamsBean paramsBean;
    /**
     * Overwritten by each post, so two overlapping posts on one instance send both replies to the
     * second callback.
     */
    private CallBack callBack;

    /**
     * msg and code come from the server, or are a local text with code "0" on network or parse
     * failure. result is null whenever isStatus is false.
     */
    public interface CallBack {
        void getData(String msg, boolean isStatus, String code, RentParamsBean.Result result);
    }

    /** Older callback names: each passes getData on to its own method, so post takes them as a CallBack. */
    public interface GetParamsListener extends CallBack {
        void paramsResult(String msg, boolean isStatus, String code, RentParamsBean.Result result);

        default void getData(String msg, boolean isStatus, String code, RentParamsBean.Result result) {
            paramsResult(msg, isStatus, code, result);
        }
    }

    /**
     * Uses the same routing as GetParamsListener, for callers that implement a callBack method.
     */
    public interface CallBackListener extends CallBack {
        void callBack(String msg, boolean isStatus, String code, RentParamsBean.Result result);

        default void getData(String msg, boolean isStatus, String code, RentParamsBean.Result result) {
            callBack(msg, isStatus, code, result);
        }
    }

    private void requestParams(Activity context) {
        ApiHttpClient.getParams(context, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.getData("请先确保网络畅通！", false, "0", null);
            }

            @Override
            public void onResponse(String s, int id) {
                try {
                    // This local shadows the static cache. Only the true-status branch below
                    // copies it across.
                    RentParamsBean paramsBean = new Gson().fromJson(s, RentParamsBean.class);
                    TLog.show("字典：" + s);
                    if (!paramsBean.isStatus()) {
                        callBack.getData(paramsBean.getMsg(), paramsBean.isStatus(), paramsBean.getCode(), null);
                    } else {
                        GetParams.paramsBean = paramsBean;
                        callBack.getData(paramsBean.getMsg(), paramsBean.isStatus(), paramsBean.getCode(), paramsBean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON or a null body is reported as a false status with code "0".
                    callBack.getData("数据获取失败，请稍后再试！", false, "0", null);
                }
            }
        });
    }

    //有缓存时直接返回缓存数据，否则请求网络
    public void post(Activity context, CallBack callback) {
        this.callBack = callback;
        try {
            // Only a response with a true status is cached, so replaying it passes its data. The
            // network path passes null when the status is false.
            if (paramsBean != null) {
                callBack.getData(paramsBean.getMsg(), paramsBean.isStatus(), paramsBean.getCode(), paramsBean.getData());
            } else {
                requestParams(context);
            }
        } catch (Exception e) {
            // Falls back to a network request if replaying the cache threw, for example inside the
            // callback, so the callback can run twice.
            requestParams(context);
            e.printStackTrace();
        }
    }

    /**
     * Separate cache for the flagged request, also kept only for a true status. It is replayed
     * only for the same flag values as the request that filled it.
     */
    private static RentParamsBean paramsBean0;
    /**
     * Holds the parameters of the request that filled paramsBean0. Both fields are written in the
     * same step, so the pair always describes one response.
     */
    private static Map<String, String> params0;

    //根据条件获取不同字典
    private void requestParams(Activity context, Map<String, String> params) {
        ApiHttpClient.getParams(context, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.getData("请先确保网络畅通！", false, "0", null);
            }

            @Override
            public void onResponse(String s, int id) {
                try {
                    TLog.show("getParams返回报文:" + s);
                    RentParamsBean paramsBean0 = new Gson().fromJson(s, RentParamsBean.class);
                    if (!paramsBean0.isStatus()) {
                        callBack.getData(paramsBean0.getMsg(), paramsBean0.isStatus(), paramsBean0.getCode(), null);
                    } else {
                        GetParams.paramsBean0 = paramsBean0;
                        // Keeps the map that was sent, so the next post can compare its flag
                        // values against the new call's flags.
                        params0 = params;
                        callBack.getData(paramsBean0.getMsg(), paramsBean0.isStatus(), paramsBean0.getCode(), paramsBean0.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.getData("数据获取失败，请稍后再试！", false, "0", null);
                }
            }
        });
    }

    //有缓存时直接返回缓存数据，否则请求网络
    public void post(Activity context, boolean IsShowFourCountiesOneCity, boolean IsShowItem, CallBack callback) {
        this.callBack = callback;
        try {
            // Flags are compared as the "1"/"0" strings that were sent. After post(ctx, true,
            // false, cb) fills the cache, the same flags replay it. post(ctx, true, true, cb)
            // finds "0" where it wants "1" and requests again, replacing both static fields on
            // success.
            if (paramsBean0 != null && params0 != null
                    && (IsShowFourCountiesOneCity ? "1" : "0").equals(params0.get("IsShowFourCountiesOneCity"))
                    && (IsShowItem ? "1" : "0").equals(params0.get("IsShowItem"))) {
                callBack.getData(paramsBean0.getMsg(), paramsBean0.isStatus(), paramsBean0.getCode(), paramsBean0.getData());
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("IsShowFourCountiesOneCity", IsShowFourCountiesOneCity ? "1" : "0");
                params.put("IsShowItem", IsShowItem ? "1" : "0");
                requestParams(context, params);
            }
        } catch (Exception e) {
            // Builds the same map as the normal branch, so a failure during replay still sends a
            // fresh request.
            Map<String, String> params = new HashMap<>();
            params.put("IsShowFourCountiesOneCity", IsShowFourCountiesOneCity ? "1" : "0");
            params.put("IsShowItem", IsShowItem ? "1" : "0");
            requestParams(context, params);
            e.printStackTrace();
        }
    }
}
