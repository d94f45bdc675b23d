/*
 * Keeps one list, datas, that the adapter displays. Each successful response clears and refills
 * it, decrypting every ID number with an RSA private key first. A network error or a failed status
 * leaves the old rows in place and only changes the list state. The request is sent on start, on
 * pull-to-refresh and when the login flow replies to LOGIN_REQUEST_CODE. A tap passes the chosen
 * row to the entry form and waits for its reply.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.myhouse.adapter.RealEstateAdapter;
import com.galnelio.assets.personalcenter.myhouse.bean.OnlineTradRealInfo;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 我要卖房：列出本人名下的不动产（LeaseHouse/SearchMyRegInfoV2），选中一处后进入网签信息录入
 * （EntryBuyerMessageActivity，extra "data"）。录入流程完成（返回 "result" 为 true）后关闭本页。
 */
public class HouseSellActivity extends BaseActivity implements SwipeRecyclerView.OnSwipeRecyclerViewListener, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * Passed to errorMsgShow when the server reports a failed status. onActivityResult reloads the
     * list when a reply with data arrives under this code.
     */
    private static final int LOGIN_REQUEST_CODE = 3;
    /**
     * Identifies the entry-form round trip in onActivityResult. It has to differ from
     * LOGIN_REQUEST_CODE, because the two codes lead to different branches.
     */
    private static final int ENTRY_REQUEST_CODE = 40000;

    private SwipeRecyclerView refreshLayout;
    private RealEstateAdapter adapter;
    /**
     * The same list object goes to the adapter in its constructor and again in decodeData.
     * onItemClick indexes into it, so it has to match what the adapter shows.
     */
    private final List<OnlineTradRealInfo> datas = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.base_recyclerview;
    }

    @Override
    public String setTitleBar() {
        return "我要卖房";
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        // The request sends no page parameters, so loading more is turned off, and onLoadNext only
        // ends the load indicator.
        refreshLayout.setCanLoadMore(false);
        RecyclerView recyclerView = refreshLayout.getRecyclerView();
        recyclerView.setLayoutManager(new MyLayoutManager(this));
        adapter = new RealEstateAdapter(this, datas);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // State 2 is set before the first request. onError and parse failures switch to 1, and
        // decodeData picks 3 for an empty list and 4 otherwise.
        refreshLayout.setRecyclerViewVisibility(2);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * 本人名下不动产
     */
    private void getData() {
        OkhttpsHelper.get("LeaseHouse/SearchMyRegInfoV2", new HashMap<>(), this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(HouseSellActivity.this, "网络状态不佳，请稍后再试！");
                refreshLayout.setRecyclerViewVisibility(1);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    decodeData(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshLayout.setRecyclerViewVisibility(1);
                    ToastUtils.showShort(HouseSellActivity.this, "数据解析失败，请稍后再试！");
                }
            }

            @Override
            public void onAfter(int id) {
                // onAfter follows both onError and onResponse, so the refresh spinner stops
                // however the request ends.
                super.onAfter(id);
                refreshLayout.onRefreshFinish();
            }
        });
    }

    private void decodeData(String response) throws Exception {
        TLog.show("产权信息：" + response);
        ResultListBean<OnlineTradRealInfo> resultData = new GsonBuilder().disableHtmlEscaping().create()
                .fromJson(response, new TypeToken<ResultListBean<OnlineTradRealInfo>>() {
                }.getType());
        if (resultData.isStatus()) {
            // The old rows are cleared only when the status succeeds, so a failed reload keeps the
            // previous list.
            datas.clear();
            if (resultData.getData() != null) {
                // The private key is built once for each response and reused for every row.
                RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                for (OnlineTradRealInfo info : resultData.getData()) {
                    // 身份证号加密下发，解密失败时保留原值
                    try {
                        info.setIdNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(info.getIdNo(), privateKey), "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    datas.add(info);
                }
            }
            // The adapter gets the refilled list and is told to redraw all rows.
            adapter.setList(datas);
            adapter.notifyDataSetChanged();
            refreshLayout.setRecyclerViewVisibility(datas.isEmpty() ? 3 : 4);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
            // The numeric code is turned into text. LOGIN_REQUEST_CODE is the code that
            // onActivityResult checks before it reloads.
            errorMsgShow(resultData.getCode() + "", resultData.getMsg(), LOGIN_REQUEST_CODE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores a position that lies outside datas. For example, position 5 when only 3 rows
        // remain after a refresh, or a negative position.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The whole OnlineTradRealInfo travels as a Serializable extra. Its ID number is in plain
        // text whenever decryption succeeded.
        bundle.putSerializable("data", datas.get(position));
        Intent intent = new Intent(this, EntryBuyerMessageActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, ENTRY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ENTRY_REQUEST_CODE) {
            // This screen closes only when all three hold: RESULT_OK, a non-null intent and
            // "result" set to true. Backing out of the form leaves the list open.
            if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("result", false)) {
                finish();
            }
        } else if (requestCode == LOGIN_REQUEST_CODE && data != null) {
            // Any non-null reply to the login request resets the list to state 2 and fetches
            // again. A null reply leaves the screen as it is.
            refreshLayout.setRecyclerViewVisibility(2);
            getData();
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadNext() {
        // Only stops the load-more indicator, because nothing more is ever fetched.
        refreshLayout.onLoadFinish();
    }
}
