/*
 * Shows a paged list with swipe-to-refresh and load-more on top of BaseFragment. initView finds
 * the SwipeRecyclerView, takes its RecyclerView and attaches the adapter from getRecyclerAdapter.
 * initData then builds stringCallback and calls initAdapter, which uses that RecyclerView, so
 * initView must have run first. The callback parses each response and either appends a page
 * through setListData or reports through errorMsgShow. mCurrentPage is shared by every path:
 * onRefresh resets it to 1, onLoadNext raises it, and each failure lowers it again while it is
 * above 1.
 */
package com.galnelio.assets.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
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

public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements SwipeRecyclerView.OnSwipeRecyclerViewListener,
        BaseNoCountRecyclerViewAdapter.OnItemClickListener {
    /**
     * Found in initView and null before that, which is why the callback and setListData check it
     * before use.
     */
    public SwipeRecyclerView refreshLayout;
    /**
     * Comes from getRecyclerAdapter in initView. setListData and setData append to its list, and
     * onRefresh clears it.
     */
    public BaseNoCountRecyclerViewAdapter<T> adapter;
    /**
     * Each failure path lowers the page only while it is above 1, so these paths never take it
     * below 1. For example, if page 3 fails it drops back to 2, and the next load-more asks for
     * page 3 again.
     */
    public int mCurrentPage = 1;//默认页码为1从1开始
    /**
     * Root view stored by initView(View, Bundle) so that the private initView() can look up
     * refreshLayout.
     */
    private View currentView;
    /**
     * Null until initData runs, so any request that uses it must be sent after that.
     */
    public StringCallback stringCallback;

    /**
     * Taken from refreshLayout in initView. initAdapter and setItemDecoration need it to be set.
     */
    RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A new MyLayoutManager is built on each call. initAdapter sets it on recyclerView.
     */
    private RecyclerView.LayoutManager initLayoutManager() {
        return new MyLayoutManager(getActivity());
    }
    @Override
    protected int getLayoutId() {
        // The layout must contain a SwipeRecyclerView with id refreshLayout, because initView
        // casts the view it finds there.
        return R.layout.base_recyclerview;
    }

    @Override
    protected void initData() {

        // Every outcome of a request either appends data or steps mCurrentPage back and shows an
        // error state, so paging stays in step with what was really loaded.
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
                // A transport failure logs the exception, undoes the page step, switches to the
                // error visibility and shows a "poor network, try again later" toast.
                TLog.show("e：" + e);
                if (mCurrentPage > 1) mCurrentPage--;
                if (refreshLayout != null)
                    refreshLayout.setRecyclerViewVisibility(1);
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("列表数据：" + response);
                // This first parse only reads the status. A false status stops here, before the
                // typed parse. Gson returns null for an empty body, so that case falls through and
                // fails at the typed parse.
                // Malformed JSON is shown as a load failure.
                com.galnelio.assets.bean.base.ResultBean resultBean;
                try {
                    resultBean = new Gson().fromJson(response, com.galnelio.assets.bean.base.ResultBean.class);
                } catch (JsonParseException e) {
                    if (mCurrentPage > 1) mCurrentPage--;
                    errorMsgShow("-1", "加载失败", 3);
                    return;
                }
                // Only a parsed, non-null bean with a false status stops here. For example, a
                // status of false with code 201 reaches errorMsgShow("201", msg, 3), which opens
                // the expired-login dialog.
                if (resultBean != null && !resultBean.isStatus()) {
                    if (mCurrentPage > 1) mCurrentPage--;
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                    return;
                }
                com.galnelio.assets.bean.base.ResultBean<com.galnelio.assets.bean.base.PageBean<T>> t;
                try {
                    // getType must describe ResultBean<PageBean<T>>. Any parse error leaves t
                    // null, so it falls into the load-failed branch below.
                    t = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, getType());
                } catch (JsonParseException e) {
                    t = null;
                }


                // There are three outcomes: usable data is appended; an unparsed body shows
                // "加载失败"; a parsed bean with a false status or null data shows the server's code
                // and message.
                if (t != null && t.isStatus() && t.getData() != null) {
                    // Switches to the content state before setListData, which may change it again
                    // to the empty state.
                    if (refreshLayout != null)
                        refreshLayout.setRecyclerViewVisibility(4);
                    setListData(t);
                } else if (t == null) {
                    if (mCurrentPage > 1) mCurrentPage--;
                    errorMsgShow("-1", "加载失败", 3);
                } else {
                    if (mCurrentPage > 1) mCurrentPage--;
                    errorMsgShow(t.getCode() + "", t.getMsg(), 3);
                }
            }
        };
        initAdapter();
    }

    /**
     * Must return the full generic type, for example one built with a Gson TypeToken, or the typed
     * parse cannot build PageBean<T> items.
     */
    protected abstract Type getType();

    /**
     * 请求异常状态码
     *
     * @param code
     * @param msg
     * @param requestCode
     */
    @Override
    public void errorMsgShow(String code, String msg, int requestCode) {
        //状态异常，显示错误图
        refreshLayout.setRecyclerViewVisibility(1);
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // falls to the default toast. The callback passes 3 as requestCode, and onActivityResult
        // refreshes the list on that code.
        if (code == null) {
            code = "";
        }

        switch (code) {
            case "201"://登陆已过期
                showLoginMessageDialog("登录已过期，请重新登录", requestCode);
                break;
            case "202"://未登录
                showLoginMessageDialog("您还没有登录，请前往登录", requestCode);
                break;
            case "203"://登录信息异常
            case "204":
                showLoginMessageDialog("登录信息异常，请重新登录", requestCode);
                break;
            default:
                ToastUtils.showShort(getActivity(), msg);
                break;

        }
    }

    /**
     * Same code-to-dialog mapping as errorMsgShow, but it leaves the list's visibility state
     * unchanged.
     */
    public void errorMsgShowNoLayout(String code, String msg, int requestCode) {
        if (code == null) {
            code = "";
        }

        switch (code) {
            case "201"://登陆已过期
                showLoginMessageDialog("登录已过期，请重新登录", requestCode);
                break;
            case "202"://未登录
                showLoginMessageDialog("您还没有登录，请前往登录", requestCode);
                break;
            case "203"://登录信息异常
            case "204":
                showLoginMessageDialog("登录信息异常，请重新登录", requestCode);
                break;
            default:
                ToastUtils.showShort(getActivity(), msg);
                break;

        }
    }
    /**
     * Does nothing here, so onRefresh and onLoadNext send no request unless a subclass overrides
     * this.
     */
    protected void requestData() {

    }

    /**
     * Must run after initView has set recyclerView. Returning false from isShowItemDecoration
     * skips the default one-pixel divider.
     */
    public void initAdapter() {
        recyclerView.setLayoutManager(initLayoutManager());
        if (isShowItemDecoration())
            recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.h_line_color)));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        currentView = view;

        initView();
    }

    /**
     * 是否设置分割线
     */
    public boolean isShowItemDecoration() {
        return true;
    }

    private void initView() {
        refreshLayout = (SwipeRecyclerView) currentView.findViewById(R.id.refreshLayout);
        // Uses the concrete subclass name, so each list screen gets its own refresh-date tag.
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        recyclerView = refreshLayout.getRecyclerView();

        adapter = getRecyclerAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnSwipeRecyclerViewListener(this);

        //是否能网络
        if (NetworkStateUtil.isNetWorkConnected(getActivity())) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the code the callback passes to errorMsgShow, and resultCode 0
        // equals Activity.RESULT_CANCELED. The list reloads only when the returned extras hold
        // result=true.
        if (requestCode == 3 && resultCode == 0 && data != null && data.getExtras() != null) {
            if (data.getExtras().getBoolean("result", false)) {
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消请求
        OkhttpsHelper.cancelReq(this);
    }

    @Override
    public void onLoadNext() {
        // The page is raised before the request and is lowered again if the request fails.
        mCurrentPage++;//页码加1;
        requestData();
    }

    @Override
    public void onRefresh() {
        // setListData appends, so the list is cleared and the page reset to make the first page
        // replace old rows instead of adding to them.
        mCurrentPage = 1;
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
        refreshLayout.setRecyclerViewVisibility(2);
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Ends both the refresh and the load-more indicators, then appends getList(), or getData()
     * when getList() is null. The visibility state depends on the adapter's total item count, so
     * if page 2 comes back empty while page 1 rows remain, the content state stays. Null data
     * shows the error state and an "all loaded" toast.
     */
    protected void setListData(com.galnelio.assets.bean.base.ResultBean<com.galnelio.assets.bean.base.PageBean<T>> data) {
        if (refreshLayout == null)
            return;
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        if (data != null && data.getData() != null) {
            if (data.getData().getList() != null) {
                adapter.addAll(data.getData().getList());
            } else {
                adapter.addAll(data.getData().getData());
            }
            adapter.notifyDataSetChanged();

            if (adapter != null && adapter.getList() != null && adapter.getList().size() != 0) {
                refreshLayout.setRecyclerViewVisibility(4);
            } else {
                refreshLayout.setRecyclerViewVisibility(3);
            }
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
            ToastUtils.showShort(getActivity(), "已加载全部");
        }
    }

    /**
     * 强制设置下拉刷新的可用还状态
     *
     * @param isCanRefresh
     */
    public void setCanRefresh(boolean isCanRefresh) {
        // Needs refreshLayout, so call it only after initView.
        refreshLayout.setCanRefresh(isCanRefresh);
    }

    /**
     * 强制设置加载更多可用还状态
     *
     * @param isCanLoadMore
     */
    public void setCanLoadMore(boolean isCanLoadMore) {
        refreshLayout.setCanLoadMore(isCanLoadMore);
    }

    /**
     * 设置显示
     *
     * @param data
     */
    public void setData(List<T> data) {
        // Appends rather than replaces, and sets the content state even when data is empty.
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
        refreshLayout.setRecyclerViewVisibility(4);
    }


    /**
     * Adds to any divider that initAdapter already attached. It does not replace it.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration mItemDecoration) {
        recyclerView.addItemDecoration(mItemDecoration);
    }

    /**
     * Called once in initView. The result is kept in adapter and used by every later refresh and
     * append.
     */
    protected abstract BaseNoCountRecyclerViewAdapter<T> getRecyclerAdapter();

}
