/*
 * Shows a paged, pull-to-refresh list of the user's followed house listings, and opens a listing's
 * detail screen on tap. initView builds the empty result list, the adapter and the
 * SwipeRecyclerView wiring. initData serialises the current page into JSON and getData posts it;
 * on success showDetail appends the parsed rows. onRefresh clears the list and resets to page 1,
 * while onLoadNext advances mCurrentPage, and both failure paths step the page back so a retry
 * asks for the same page. results is created in initView and must exist before any response
 * arrives.
 */
package com.galnelio.assets.personalcenter.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.collect.bean.Page;
import com.galnelio.assets.rent.house.bean.CollectionBean;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener {

    @BindView(R.id.refreshLayout)
    SwipeRecyclerView refreshLayout;
    /**
     * Taken from refreshLayout in initView rather than bound by ButterKnife, so it stays null
     * until initView runs.
     */
    RecyclerView recyclerView;
    private CustomProgressDialog customProgressDialog = null;
    /**
     * Rows accumulated across all loaded pages; after each change the adapter is notified.
     */
    private List<CollectionBean.Rows> results;
    private CollectionBean houseResult;
    private CollectionAdapter adapter;
    /**
     * 1-based page number sent with each request. onLoadNext raises it, onRefresh resets it, and a
     * failed page lowers it again, but never below 1.
     */
    private int mCurrentPage = 1;
    private CollectionAdapter collectionAdapter;


    /**
     * Posts the page JSON to the followed-list endpoint; the result arrives later in showDetail or
     * in onError.
     */
    private void getData(String data) {
        OkhttpsHelper.post("LeaseHouse/MyEnshrineRelease", data, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (refreshLayout != null) {
                    refreshLayout.setRecyclerViewVisibility(1);
                }
                ToastUtils.showShort(CollectionActivity.this, "网络状态不佳，请稍后再试！");
                // Undoes the increment from onLoadNext: if page 3 fails, mCurrentPage goes back to
                // 2, so the next load-more asks for page 3 again. Page 1 is left as it is.
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1;
                }
            }

            @Override
            public void onResponse(String s, int i) {
                showDetail(s);
            }
        });


    }

    public static void show(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    private void showDetail(String s) {
        // Gson maps the whole response onto CollectionBean. Both the refresh and the load-more
        // indicators are stopped, since either one could have started this request.
        houseResult = new Gson().fromJson(s, CollectionBean.class);
        refreshLayout.onRefreshFinish();
        refreshLayout.onLoadFinish();

        if (houseResult.isStatus()) {
            // Appends rather than replaces, so pages accumulate; onRefresh is what empties the
            // list before page 1 is fetched again.
            results.addAll(houseResult.getData());


            // initView already creates and attaches the adapter, so after initView the else branch
            // runs and only notifies.
            if (adapter == null) {
                adapter = new CollectionAdapter(this, results);
                recyclerView.setAdapter(adapter);

            } else {
                adapter.notifyDataSetChanged();
            }

            // The visibility code depends on the accumulated list, not on this page alone: an
            // empty later page still gets code 4 if earlier rows exist.
            if (results.isEmpty()){
                refreshLayout.setRecyclerViewVisibility(3);
            }
            else {
                refreshLayout.setRecyclerViewVisibility(4);
            }
            adapter.setOnItemClickListener(this);
        } else {

            refreshLayout.setRecyclerViewVisibility(1);
            errorMsgShow(houseResult.getCode(), houseResult.getMsg(), 3);
            // Same page rollback as in onError.
            if (mCurrentPage > 1) {
                mCurrentPage -= 1;
            }
        }

    }

    @OnClick({})
    public void OnClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public int initLayout() {
        return R.layout.swiperecyclerview_hastitlebar;
    }

    @Override
    public void initData() {
        // Page carries mCurrentPage and StaticUtil.indexShowPages; its JSON becomes the request
        // body.
        Page page = new Page(mCurrentPage, StaticUtil.indexShowPages);
        String json = new Gson().toJson(page);
        getData(json);
    }

    @Override
    public void initView() {
        results = new ArrayList<>();
        adapter = new CollectionAdapter(this, results);

        recyclerView = refreshLayout.getRecyclerView();

        refreshLayout.setRefreshDateTag(this.getClass().getSimpleName());

        refreshLayout.setOnSwipeRecyclerViewListener(this);

        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (NetworkStateUtil.isNetWorkConnected(this)){
            refreshLayout.setRecyclerViewVisibility(2);
        }
        else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    @Override
    public String setTitleBar() {
        return "我的关注";
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes results directly. putLong unboxes the Long, so a null release id would
        // throw.
        Long releaseId = results.get(position).getReleaseId();
        Bundle bundle = new Bundle();
        bundle.putLong("releaseId", releaseId);
        AppHelper.showHouseDetailActivity(this, bundle);
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying first removes the old rows at once; resetting to page 1 makes the
        // next appended response start a fresh list.
        results.clear();
        adapter.notifyDataSetChanged();
        mCurrentPage = 1;
        initData();

    }

    @Override
    public void onLoadNext() {
        // Advances before fetching; a failed fetch steps it back.
        mCurrentPage += 1;
        initData();
    }
}
