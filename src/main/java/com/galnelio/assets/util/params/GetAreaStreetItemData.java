/*
 * Fetches the area, street and item list from the server and passes it to a caller's CallBack. A
 * post call stores the callback, opens the local parameter database and sends the request. The
 * response handler then reads those fields, so they must be set before the request goes out. With
 * paging or a name filter the server's list is returned; with neither, the first 50 cached rows
 * are read from the local table instead. A separate private method refills that table from a fresh
 * response.
 */
package com.galnelio.assets.util.params;

import android.app.Activity;

import com.google.gson.Gson;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.rent.lessor.bean.AreaStreetItemBean;
import com.galnelio.assets.util.crash.AccessLog;
import com.galnelio.assets.util.log.TLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GetAreaStreetItemData {

    /**
     * Holds the last parsed response and is overwritten by each reply.
     */
    private AreaStreetItemBean areaStreetItemBean;
    private CallBack callBack;


    private AreaStreetItemDataOperate dataBaseOperate;
    private ParamsSQLiteDataHelper sqLiteDataHelper;


    /**
     * A pageNo of -1 leaves out both paging parameters, whatever pageSize is. itemName is sent
     * whenever it is not null, so an empty string is still sent as a filter.
     */
    private void requestParams(Activity context, int pageNo, int pageSize, String itemName) {
        Map<String, String> params;
        //如果是特殊的数据表传输要求
        if (itemName != null) {
            params = new HashMap<>();
            if (pageNo != -1) {
                params.put("page", pageNo + "");
                params.put("pageSize", pageSize + "");
            }
            params.put("itemName", itemName);
        } else {
            //否则采用默认
            params = new HashMap<>();
            if (pageNo != -1) {
                params.put("page", pageNo + "");
                params.put("pageSize", pageSize + "");
            }
        }
        ApiHttpClient.getAreaStreetItemList(context, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures report a message with a null list.
                callBack.getData("请先确保网络畅通！", null);
            }

            @Override
            public void onResponse(String s, int id) {
                TLog.show("小区字典:" + s);
                try {
                    areaStreetItemBean = new Gson().fromJson(s, AreaStreetItemBean.class);
                    // A false status calls no callback, so the caller receives nothing in that
                    // case.
                    if (areaStreetItemBean.isStatus()) {
                        // Only the all-default request (-1, -1, null) falls back to the local
                        // table. Both post(context, 2, 20, cb) and post(context, "Lake", cb)
                        // return the server's list. find(0, 50, null) becomes LIMIT "0,50".
                        if (pageNo != -1 || (pageSize != -1) || itemName != null) {
                            callBack.getData(areaStreetItemBean.getMsg(), areaStreetItemBean.getData().getAreaStreetItems());
                        } else {
                            //无分页无条件时取本地缓存的前50条
                            callBack.getData(null, dataBaseOperate.find(0, 50, null));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AccessLog.upLoadErrorFile("字典实体解析失败！", context);
                    // Parse failures, including a null body or null data, are uploaded through
                    // AccessLog before the caller is told.
                    callBack.getData("字典实体解析失败！", null);
                }
            }
        });
    }

    public void post(Activity context, int pageNo, int pageSize, String itemName, CallBack callback) {
        this.callBack = callback;
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(context);
        // Opened on every post. The default branch of the response handler reads from this
        // operator.
        dataBaseOperate = new AreaStreetItemDataOperate(sqLiteDataHelper.getWritableDatabase());
        try {
            requestParams(context, pageNo, pageSize, itemName);
        } catch (Exception e) {
            e.printStackTrace();
            // Retries once if building or sending the request threw. A second exception reaches
            // the caller.
            requestParams(context, pageNo, pageSize, itemName);
        }
    }

    public void post(Activity context, int pageNo, int pageSize, CallBack callback) {
        post(context, pageNo, pageSize, null, callback);
    }

    public void post(Activity context, String itemName, CallBack callback) {
        post(context, -1, -1, itemName, callback);
    }

    public void post(Activity context, CallBack callback) {
        post(context, -1, -1, null, callback);
    }


    /**
     * Sends the default request with a callback that ignores the result.
     */
    public void post(Activity context) {
        post(context, -1, -1, null, new CallBack() {
            @Override
            public void getData(String msg, List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> areaList) {
            }
        });
    }

    //自动更新缓存
    private void requestParams() {
        // Empty params request the full list. A true status clears the table and then inserts
        // every item. A parse failure or false status leaves the cached rows unchanged, because
        // fromJson and the status check run before the delete.
        Map<String, String> params = new HashMap<>();
        ApiHttpClient.getAreaStreetItemList(this, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String s, int id) {
                TLog.show("小区字典:" + s);
                try {
                    areaStreetItemBean = new Gson().fromJson(s, AreaStreetItemBean.class);
                    if (areaStreetItemBean.isStatus()) {
                        dataBaseOperate.deleteTableData();
                        dataBaseOperate.insert(areaStreetItemBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * msg carries an error text or the server message and may be null. areaList is null on every
     * failure path.
     */
    public interface CallBack {
        void getData(String msg, List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> areaList);
    }


    public interface getData {
        void getData(Activity context, String msg);
    }


}
