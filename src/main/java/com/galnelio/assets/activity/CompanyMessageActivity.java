/*
 * Shows a paged list of company entries fetched from a remote endpoint, with pull-to-refresh and
 * load-more driven by SwipeRecyclerView callbacks. initView builds the list, adapter and layout
 * manager, and must run before initData because decodeData appends into that list and notifies
 * that adapter. onRefresh resets to page 1 and clears the list, and onLoadNext advances the page.
 * Both then call initData, whose response goes to decodeData. mCurrentPage is the shared state
 * that all three adjust.
 */
package com.galnelio.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.adapter.CompanyMessageAdapter;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.CompanyMessageBean;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CompanyMessageActivity extends BaseActivity implements View.OnClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener {
    @BindView(R.id.refreshLayout)
    SwipeRecyclerView refreshLayout;
    RecyclerView recyclerView;

    /**
     * The 1-based page that initData requests next. onError steps it back after a failed
     * load-more: if asking for page 2 fails it returns to 1, and the next onLoadNext asks for page
     * 2 again.
     */
    private int mCurrentPage = 1;
    private int pageSize = 30;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<CompanyMessageBean.DataBean> list;
    private CompanyMessageAdapter companyMessageAdapter;

    public static void show(Context context) {
        Intent intent = new Intent(context, CompanyMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Ends both the load-more and refresh indicators before parsing, so they stop even when the
     * server reports failure. On success the page's items are appended rather than replacing the
     * list, which is why onRefresh clears it first. Visibility state 3 is set when the accumulated
     * list is empty, and 4 otherwise.
     */
    public void decodeData(String response) {
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        Gson gson = new Gson();
        CompanyMessageBean companyMessageBean = gson.fromJson(response, CompanyMessageBean.class);
        if (companyMessageBean.isStatus()) {
            list.addAll(companyMessageBean.getData());
            companyMessageAdapter.notifyDataSetChanged();
            if (list.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }

        }else {
            ToastUtils.showLong(this,companyMessageBean.getMsg());
        }
    }

    @Override
    public void initData() {
        Map<String, String> paramsmap = new HashMap<String, String>();
        paramsmap.put("pageIndex", mCurrentPage + "");
        paramsmap.put("pageSize", pageSize + "");

        OkhttpsHelper.get("Company/RentCompanyListPhaseTwo", paramsmap, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.setRecyclerViewVisibility(1);
                // Only pages after the first are rolled back; page 1 stays 1, so a retried refresh
                // still starts from the top.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                ToastUtils.showShort(CompanyMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                decodeData(response);

            }
        });
    }

    @Override
    public void initView() {
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setRefreshDateTag(this.getClass().getSimpleName());
        list = new ArrayList<>();
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        companyMessageAdapter = new CompanyMessageAdapter(this, list);
        recyclerView.setAdapter(companyMessageAdapter);

        if (NetworkStateUtil.isNetWorkConnected(this)) {// 网络已经连接
            refreshLayout.setRecyclerViewVisibility(2);
        } else {// 网络未连接
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public void onLoadNext() {
        mCurrentPage++;
        initData();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        // Clears and redraws before the request, so stale rows are not shown and the new first
        // page is not appended after them.
        if (list!=null){
            list.clear();
            companyMessageAdapter.notifyDataSetChanged();
        }
        initData();
    }

    @Override
    public int initLayout() {
        return R.layout.company_message;
    }

    @Override
    public String setTitleBar() {
        return "机构信息";
    }
}
