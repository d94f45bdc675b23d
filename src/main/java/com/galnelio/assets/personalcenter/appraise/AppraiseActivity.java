/*
 * Shows a list of evaluation records fetched from LeaseContract/SearchMyEvaluate and opens a
 * record's detail when a row is tapped. initView prepares the list view and the empty record list,
 * and initData requests the records once. decodeData parses the reply, fills the adapter and sets
 * SwipeRecyclerView to a numbered display state. Pull-to-refresh and load-next send no request;
 * they only reset that state from the records already held and stop the indicator. Reply codes 201
 * to 203 lead to a login prompt, and other failures to a toast.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AppraiseActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    SwipeRecyclerView refreshLayout;
    /**
     * Holds the last parsed reply; onItemClick indexes into its data list, not into the
     * accumulated list.
     */
    private AppraiseContentsBean appraiseContentsBean;
    /**
     * Created in initView; decodeData appends each successful reply's records to it, and the
     * adapter is built on it.
     */
    private List<AppraiseContentsBean.Data> list;
    private AppraiseAdapter appraiseAdapter;

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshDateTag(this.getClass().getSimpleName());
        recyclerView = refreshLayout.getRecyclerView();
        list = new ArrayList<>();

        refreshLayout.setOnSwipeRecyclerViewListener(this);
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Starts in state 2 when a network is connected and state 1 when not; state 1 is also used
        // when the request fails.
        if (NetworkStateUtil.isNetWorkConnected(this)) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public int initLayout() {
        return R.layout.myappraise;
    }

    @Override
    public String setTitleBar() {
        return "评价管理";
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Sends no parameters; a failure switches to state 1 and shows a toast, and a reply goes
        // to decodeData.
        OkhttpsHelper.get("LeaseContract/SearchMyEvaluate", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout != null) {
                    refreshLayout.setRecyclerViewVisibility(1);
                }
                ToastUtils.showShort(AppraiseActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                decodeData(response);
            }
        });
    }

    /**
     * Records are appended, not replaced: a reply with two records creates the adapter and shows
     * state 4, and an empty reply arriving afterwards would keep those two and stay in state 4.
     */
    private void decodeData(String response) {
        Gson gson = new Gson();
        appraiseContentsBean = gson.fromJson(response, AppraiseContentsBean.class);
        if (appraiseContentsBean.isStatus()) {
            list.addAll(appraiseContentsBean.getData());
            // The adapter is created once; later replies only notify it that the list changed.
            if (appraiseAdapter == null) {
                appraiseAdapter = new AppraiseAdapter(this, list);
                recyclerView.setAdapter(appraiseAdapter);
            } else {
                appraiseAdapter.notifyDataSetChanged();
            }
            appraiseAdapter.setOnItemClickListener(this);
            // State 3 means no records and state 4 means at least one.
            if (list.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
            errorMsg(appraiseContentsBean.getCode(), appraiseContentsBean.getMsg());
        }
    }

    /**
     * A switch on a null String throws NullPointerException, so a null code becomes empty and
     * reaches the default toast; codes 201, 202 and 203 each open the login prompt with their own
     * message.
     */
    private void errorMsg(String code, String msg) {
        if (code == null) {
            code = "";
        }
        switch (code) {
            case "201":
                showLoginDialog("登录已过期，请重新登录");
                break;
            case "202":
                showLoginDialog("您还没有登录，请前往登录");
                break;
            case "203":
                showLoginDialog("登录信息异常，请重新登录");
                break;
            default:
                ToastUtils.showShort(AppraiseActivity.this, msg);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        List<AppraiseContentsBean.Data> voList = appraiseContentsBean.getData();
        Bundle bundle = new Bundle();
        // The tapped record goes into the Bundle as a Serializable under the key dataDetail.
        bundle.putSerializable("dataDetail", voList.get(position));
        AppHelper.showAppraiseLockViewActivity(this, bundle);
    }

    /**
     * No request is made: the state is recomputed from the records already held and the refresh
     * indicator is stopped.
     */
    @Override
    public void onRefresh() {
        if (list == null || list.isEmpty()) {
            refreshLayout.setRecyclerViewVisibility(3);
        } else {
            refreshLayout.setRecyclerViewVisibility(4);
        }
        refreshLayout.onRefreshFinish();
    }

    /**
     * Works like onRefresh but stops the load-more indicator; no further page is requested.
     */
    @Override
    public void onLoadNext() {
        if (list == null || list.isEmpty()) {
            refreshLayout.setRecyclerViewVisibility(3);
        } else {
            refreshLayout.setRecyclerViewVisibility(4);
        }
        refreshLayout.onLoadFinish();
    }

    private void showLoginDialog(String tipMsg) {
        // Confirming the dialog opens the login screen.
        DialogHelper.getConfirmDialog(this, tipMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppHelper.showLoginActivity(AppraiseActivity.this);
            }
        });
    }


    /**
     * initData reads no extras, so this screen does not use the bundle's contents.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
