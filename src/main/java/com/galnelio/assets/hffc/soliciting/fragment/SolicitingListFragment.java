/*
 * Shows a paged list of rental-request entries in a swipe-refresh list and lets an entry be
 * withdrawn. initView builds the list and adapter, and initData requests page 1. Later pages come
 * from the scroll listener or the swipe widget's load-next callback; both go through the same
 * isLoading guard and mCurrentPage increment. setListData appends each parsed list response, while
 * a failure rolls mCurrentPage back one step and sets the widget's visibility state. Withdrawing
 * asks for confirmation, shows a progress dialog and calls the cancel endpoint; on success the
 * list reloads from page 1.
 */
package com.galnelio.assets.hffc.soliciting.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.hffc.soliciting.adapter.SolicitingAdapter;
import com.galnelio.assets.hffc.soliciting.bean.MySolicitingListBase;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class SolicitingListFragment extends BaseFragment implements SwipeRecyclerView.OnSwipeRecyclerViewListener, SolicitingAdapter.MyHouseModifyListener {


    private Bundle bundle;
    RecyclerView recyclerView;
    public SwipeRecyclerView refreshLayout;

    public SolicitingAdapter adapter;
    /**
     * Page to request next. It is raised before a load-more request and lowered on failure, so a
     * retry asks for the same page; it never goes below 1.
     */
    public int mCurrentPage = 1;
    /**
     * True from the moment a list request is sent until its onAfter runs. The load-more paths
     * return early while it is set; refresh does not check it.
     */
    private boolean isLoading;
    /**
     * Created fresh for each confirmed withdrawal and dismissed when the cancel call finishes.
     */
    private CustomProgressDialog customProgressDialog;

    public static Fragment instantiate(Bundle bundle) {
        Fragment newFragment = new SolicitingListFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshDateTag(this.getClass().getSimpleName());
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        recyclerView = refreshLayout.getRecyclerView();
        adapter = new SolicitingAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setMyHouseModifyListener(this);
        // Initial widget state: 2 when a network is connected, 1 when not. The response handlers
        // later switch it to 1, 3 or 4.
        if (NetworkStateUtil.isNetWorkConnected(getActivity())) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
        initAdapter();
    }


    @Override
    protected void initData() {
        // Missing arguments fall back to an empty Bundle before page 1 is requested.
        bundle = getArguments() == null ? new Bundle() : getArguments();
        requestData();
    }

    /**
     * 下架
     *
     * @param myReqId
     */

    private void cancelMyRequirement(int myReqId) {
        // On a true status the list reloads from page 1 and the server's msg is shown as a toast;
        // otherwise the code and msg go to errorMsgShow.
        Map<String, String> params = new HashMap<>();
        params.put("myReqId", "" + myReqId);
        OkhttpsHelper.get("LeaseHouse/CancelMyRequirement", params, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                // Closes the progress dialog opened in myHouseModify once the call ends.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int id) {
                TLog.show("LeaseHouse/CancelMyRequirement：" + s);

                NoResultBean resultBean = new Gson().fromJson(s, NoResultBean.class);
                if (resultBean.isStatus()) {
                    onRefresh();
                    ToastUtils.showShort(getActivity(), resultBean.getMsg());
                } else {
                    errorMsgShow(resultBean.getCode(), resultBean.getMsg(), 3);
                }
            }
        });
    }

    private void initAdapter() {
        MyLayoutManager layoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {

                    final int lastItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Only fires when scrolling comes to rest while the last visible row is
                    // exactly third from the end. With 20 rows, that is index 17; stopping on any
                    // other row loads nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getList() != null && lastItem == adapter.getList().size() - 3) {

                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public boolean isShowItemDecoration() {
        return true;
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        // Raised before the request so requestData sends the next page; requestData's failure
        // paths undo this step.
        mCurrentPage++;
        requestData();
    }

    @Override
    public void myHouseModify(View view, int position, int btnCode) {
        if (btnCode == 1) {
            DialogHelper.getConfirmDialog(getActivity(), "确定下架该求租吗？", (dialog, which) -> {
                customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                customProgressDialog.setMessage("正在下架...");
                customProgressDialog.show();
                cancelMyRequirement(adapter.getList().get(position).getReqId());
            });
        }
    }

    @Override
    public void onLoadNext() {
        if (isLoading) {
            return;
        }
        mCurrentPage++;
        requestData();
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying first empties the rows at once, so the page-1 response appended
        // by setListData replaces the old list rather than extending it.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
        mCurrentPage = 1;
        requestData();
    }

    /**
     * 请求网络的方法
     */
    protected void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + mCurrentPage);
        // Page size comes from StaticUtil.indexShowPages; both values are sent as text.
        params.put("pageSize", "" + StaticUtil.indexShowPages);
        isLoading = true;
        OkhttpsHelper.get("LeaseHouse/GetMyRequirements", params, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e：" + e);
                // A failed page 3 sets mCurrentPage back to 2, so the next load-more asks for page
                // 3 again; page 1 is left as is.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                if (refreshLayout != null) {
                    refreshLayout.setRecyclerViewVisibility(1);
                }
                if (!call.isCanceled()) {

                    ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String s, int id) {
                TLog.show("列表数据：" + s);

                boolean loaded = false;
                try {
                    // The response is parsed twice: first as a ResultBean only to check status,
                    // then as MySolicitingListBase for the entries. A null ResultBean, as for an
                    // empty body, still goes on to the second parse, which then yields null and
                    // reports a generic failure.
                    ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                    if (resultBean == null || resultBean.isStatus()) {
                        MySolicitingListBase base = new Gson().fromJson(s, MySolicitingListBase.class);
                        // Entries load only when status is true and data is present; a false
                        // status shows the server's code and msg.
                        if (base != null && base.isStatus() && base.getData() != null) {
                            setListData(base);
                            loaded = true;
                        } else if (base == null) {
                            errorMsgShow("-1", "加载失败", 3);
                        } else {
                            errorMsgShow("" + base.getCode(), base.getMsg(), 3);
                        }
                    } else {
                        errorMsgShow("" + resultBean.getCode(), resultBean.getMsg(), 3);
                    }
                } catch (Exception e) {
                    errorMsgShow("-1", "加载失败", 3);

                }

                if (!loaded && mCurrentPage > 1) {
                    mCurrentPage--;
                }
                // Runs only when no page was loaded; setListData sets the state of a loaded page.
                if (refreshLayout != null && !loaded) {
                    refreshLayout.setRecyclerViewVisibility(4);
                }
            }
        });
    }

    protected void setListData(final MySolicitingListBase resultBean) {

        // If the view is gone, nothing is touched, not even the adapter.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();

        if (resultBean != null && resultBean.getData() != null) {
            // Appends, so page 2 follows page 1; only onRefresh clears earlier pages.
            adapter.addAll(resultBean.getData().getData());
            adapter.notifyDataSetChanged();
            // State 4 when the adapter holds any rows after appending, 3 when it is still empty,
            // for example when page 1 returns no entries.
            if (adapter != null && adapter.getList() != null && adapter.getList().size() != 0) {
                refreshLayout.setRecyclerViewVisibility(4);
            } else {
                refreshLayout.setRecyclerViewVisibility(3);
            }
        } else {
            // Without data, the widget goes to state 1 and the user is told everything has loaded.
            refreshLayout.setRecyclerViewVisibility(1);
            ToastUtils.showShort(getActivity(), "已加载全部");
        }
    }


}
