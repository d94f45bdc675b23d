/*
 * Base fragment for a paged, pull-to-refresh list backed by a BaseNoCountRecyclerViewAdapter.
 * initView looks up the SwipeRecyclerView, takes the adapter from getRecyclerAdapter and registers
 * this fragment for item clicks and swipe events; initData then builds the shared stringCallback
 * and sets the layout manager, which needs the recyclerView that initView found. onRefresh resets
 * to page 1 and clears the list, onLoadNext advances the page, and both call requestData, which is
 * empty here and is the hook that issues the request. The callback parses each response with
 * getType, appends the rows through setListData and rolls the page back on failure.
 */
package com.galnelio.assets.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public abstract class BaseNoCountRecyclerViewFragment<T> extends BaseFragment
        implements BaseNoCountRecyclerViewAdapter.OnItemClickListener,
        SwipeRecyclerView.OnSwipeRecyclerViewListener {

    public SwipeRecyclerView refreshLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based page counter: onLoadNext increments it before requesting, and the failure paths
     * decrement it again without going below 1.
     */
    public int mCurrentPage = 1;
    RecyclerView recyclerView;
    public BaseNoCountRecyclerViewAdapter<T> adapter;
    public StringCallback stringCallback;
    private View currentView;

    public BaseNoCountRecyclerViewFragment() {
    }

    private void initAdapter() {

        // Runs from initData, so recyclerView must already have been assigned by initView.
        recyclerView.setLayoutManager(this.initLayoutManager());
        if (this.isShowItemDecoration()) {
            // Adds the h_line_color divider unless a subclass overrides isShowItemDecoration to
            // return false.
            recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                    LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.h_line_color)));
        }
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    public boolean isShowItemDecoration() {
        return true;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        refreshLayout.setCanLoadMore(canLoadMore);
    }

    public void setCanRefresh(boolean canRefresh) {
        refreshLayout.setCanRefresh(canRefresh);
    }

    public void setData(List<T> rows) {
        // addAll already announces the inserted range; the full refresh that follows also rebinds
        // the footer, whose position has shifted.
        adapter.addAll(rows);
        adapter.notifyDataSetChanged();
        // 显示RecyclerView
        refreshLayout.setRecyclerViewVisibility(4);
    }

    protected abstract BaseNoCountRecyclerViewAdapter<T> getRecyclerAdapter();

    protected abstract Type getType();

    private RecyclerView.LayoutManager initLayoutManager() {

        return new MyLayoutManager(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void errorMsgShow(String code, String msg, int flag) {
        //重置视图状态
        refreshLayout.setRecyclerViewVisibility(1);
        // A null code becomes empty so the string switch cannot throw. For example, 201 maps to
        // the expired-login dialog, 202 to not-logged-in, and 203 or 204 to abnormal login info;
        // any other code, such as "-1", only shows msg as a toast.
        code = code == null ? "" : code;
        int msgCode = -1;
        switch (code) {
            case "201": //登录过期
                msgCode = 0;
                break;
            case "202": //未登录
                msgCode = 1;
                break;
            case "203": //登录信息异常
            case "204": //登录信息异常
                msgCode = 2;
                break;
        }
        switch (msgCode) {
            case 0:
                showLoginMessageDialog("登录已过期，请重新登录", flag);
                break;
            case 1:
                showLoginMessageDialog("您还没有登录，请前往登录", flag);
                break;
            case 2:
                showLoginMessageDialog("登录信息异常，请重新登录", flag);
                break;
            default:
                ToastUtils.showShort(getActivity(), msg);
                break;
        }
    }

    /**
     * Same code-to-dialog mapping as errorMsgShow, but it leaves the list's display state
     * untouched.
     */
    public void errorMsgShowNoLayout(String code, String msg, int flag) {
        code = code == null ? "" : code;
        int msgCode = -1;
        switch (code) {
            case "201": //登录过期
                msgCode = 0;
                break;
            case "202": //未登录
                msgCode = 1;
                break;
            case "203": //登录信息异常
            case "204": //登录信息异常
                msgCode = 2;
                break;
        }
        switch (msgCode) {
            case 0:
                showLoginMessageDialog("登录已过期，请重新登录", flag);
                break;
            case 1:
                showLoginMessageDialog("您还没有登录，请前往登录", flag);
                break;
            case 2:
                showLoginMessageDialog("登录信息异常，请重新登录", flag);
                break;
            default:
                ToastUtils.showShort(getActivity(), msg);
                break;
        }
    }

    @Override
    protected void initData() {

        // A single callback instance serves every request, so its handlers read mCurrentPage and
        // refreshLayout as they stand when each response arrives.
        stringCallback = new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e：" + e);
                if (refreshLayout != null)
                    refreshLayout.setRecyclerViewVisibility(1);
                // Undoes the increment made by onLoadNext so that the next load-more asks for the
                // same page again.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                // A cancelled call fails silently; only other failures show the network toast.
                if (!call.isCanceled()) {
                    ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("列表数据：" + response);

                // Malformed JSON is treated as a missing body and shown as a load failure.
                ResultListBean<T> resultBean;
                try {
                    // getType must describe the full ResultListBean<T> type, because T is erased
                    // at runtime and Gson could not otherwise build the rows.
                    resultBean = new GsonBuilder()
                            .disableHtmlEscaping()
                            .create()
                            .fromJson(response, BaseNoCountRecyclerViewFragment.this.getType());
                } catch (JsonParseException e) {
                    resultBean = null;
                }
                // Success needs a parsed bean, a true status and non-null data; an empty data list
                // still counts and leads to the empty page in setListData.
                boolean b = resultBean != null && resultBean.isStatus() && resultBean.getData() != null;
                if (b) {
                    if (refreshLayout != null) {
                        refreshLayout.setRecyclerViewVisibility(4);
                    }
                    setListData(resultBean);
                } else {
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    }
                    // A parse failure or an empty body (Gson returns null) reports code "-1",
                    // which errorMsgShow turns into the load-failed toast; otherwise the server's
                    // code and message decide between a login dialog and a toast.
                    if (resultBean == null) {
                        errorMsgShow("-1", "加载失败", 3);
                    } else
                        errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        };
        initAdapter();
    }

    protected void setListData(ResultListBean<T> resultBean) {
        if (refreshLayout == null) {
            return;
        }
        // 刷新完成
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        if (resultBean != null && resultBean.getData() != null) {
            // 将数据加入RecyclerView
            adapter.addAll(resultBean.getData());
            // 更新界面
            adapter.notifyDataSetChanged();
            // The empty check looks at the whole adapter list, not just the page that was added,
            // so an empty later page keeps the rows already shown.
            if (adapter != null && adapter.getList() != null && adapter.getList().size() != 0) {
                // 显示RecyclerView
                refreshLayout.setRecyclerViewVisibility(4);
            } else {
                //为空展示空数据页面
                refreshLayout.setRecyclerViewVisibility(3);
            }
        } else {
            // 显示错误
            refreshLayout.setRecyclerViewVisibility(1);
            ToastUtils.showShort(getActivity(), "已加载全部");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        currentView = view;
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when a screen started with request code 3 returns result code 0
        // (Activity.RESULT_CANCELED) with a true "result" extra.
        if (requestCode == 3 && resultCode == 0) {
            if (data != null && data.getExtras() != null && data.getExtras().getBoolean("result", false)) {
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkhttpsHelper.cancelReq(this);
    }

    @Override
    public void onLoadNext() {
        // The page number advances before the request and is rolled back if it fails.
        mCurrentPage++;
        requestData();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        // Clears the existing list in place, so the adapter's list must be non-null and mutable;
        // the page-1 results then land in an empty list.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
        requestData();
    }

    protected void requestData() {

    }

    private void initView() {
        refreshLayout = currentView.findViewById(R.id.refreshLayout);
        // The fragment's class simple name is passed as the refresh-date tag, so each subclass
        // uses its own tag.
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        recyclerView = refreshLayout.getRecyclerView();
        // getRecyclerAdapter must return an adapter whose list is already set, since onRefresh and
        // addAll use that list directly.
        adapter = getRecyclerAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        /*默认请求列表处于加载中状态*/
        if (NetworkStateUtil.isNetWorkConnected(getActivity()))
            refreshLayout.setRecyclerViewVisibility(2);
        else
            refreshLayout.setRecyclerViewVisibility(1);
    }
}
