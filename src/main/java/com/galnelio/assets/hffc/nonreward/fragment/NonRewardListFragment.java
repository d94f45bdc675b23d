/*
 * Shows the signed-in user's non-reward filing records in a swipe-refresh list and lets each row
 * open, edit, delete or cancel its record. requestData asks the server for the list, and
 * setListData swaps the adapter's rows for the rows in the answer. Row actions reach myHouseModify
 * through the adapter listener. Deletes and cancels send their request and pass the answer to
 * showChangeResult, which reloads the list through onRefresh on success. The progress dialog field
 * is shared by the delete and cancel paths: one path opens it and the request's onAfter closes it.
 */
package com.galnelio.assets.hffc.nonreward.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.hffc.nonreward.activity.AddNonRewardActivity;
import com.galnelio.assets.hffc.nonreward.activity.NonRewardDetailActivity;
import com.galnelio.assets.hffc.nonreward.activity.NonRewardListActivity;
import com.galnelio.assets.hffc.nonreward.adapter.NonRewardAdapter;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardListBase;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Registered both as the adapter's row-action listener and as the swipe layout's refresh and
 * load-next listener, so every reload path ends in requestData.
 */
public class NonRewardListFragment extends BaseFragment implements NonRewardAdapter.MyHouseModifyListener,
        SwipeRecyclerView.OnSwipeRecyclerViewListener {

    public SwipeRecyclerView refreshLayout;
    public NonRewardAdapter adapter;
    /**
     * Starts at 1 and is raised by onLoadMore and onLoadNext; requestData builds its parameters
     * without reading it.
     */
    public int mCurrentPage = 1;
    RecyclerView recyclerView;
    private Bundle bundle;
    /**
     * Reused between requests, so a second request can take over a dialog that is still showing
     * instead of stacking a new one.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * 注销备案
     */
    private void CancelSimpleContract(String RecordId) {
        // The id arrives as text, and appending "" keeps it a string in the query map.
        Map<String, String> params = new HashMap<>();
        params.put("recordId", RecordId + "");
        OkhttpsHelper.get("LeaseContract/CancelSimpleContract", params, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // A fresh dialog is built only when none exists or the old one is already closed,
                // so back-to-back cancels share one dialog.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在注销...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                // Closes the dialog whether the call succeeded or failed, so the message never
                // stays on screen after an error.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("CancelSimpleContract：" + response);
                showChangeResult(response);
            }
        });
    }

    /**
     * Shows the answer to a cancel or delete. A successful change clears and reloads the whole
     * list, so the record's new state comes from the server.
     */
    private void showChangeResult(String response) {
        // A body that is not valid JSON leaves resultBean null, which then shows the same network
        // toast as a failed request.
        NoResultBean resultBean = null;
        try {
            resultBean = new Gson().fromJson(response, NoResultBean.class);
        } catch (Exception e) {
            TLog.show("e：" + e);
        }
        if (resultBean == null) {
            ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
        } else if (resultBean.isStatus()) {
            // Clears the rows and fetches the list again, so a deleted or cancelled record shows
            // its new state rather than a local edit.
            onRefresh();
            ToastUtils.showShort(getActivity(), resultBean.getMsg());
        } else {
            errorMsgShow(resultBean.getCode(), resultBean.getMsg(), 3);
        }
    }

    /**
     * 删除备案
     */
    private void deleteSimpleContractAliAPP(String RecordId) {
        Map<String, String> params = new HashMap<>();
        params.put("recordId", RecordId + "");
        // Unlike the cancel call, this request opens no dialog itself; the confirm handler in
        // myHouseModify must create and show it first, and onAfter here only closes it.
        OkhttpsHelper.get("LeaseContract/DeleteSimpleContract", params, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("DeleteSimpleContractAliAPP：" + response);
                showChangeResult(response);
            }
        });
    }

    @Override
    protected void initData() {
        // Falls back to an empty Bundle when the fragment was built without arguments, so the
        // field is never null after this runs.
        bundle = getArguments() == null ? new Bundle() : getArguments();
        requestData();
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        refreshLayout = (SwipeRecyclerView) contentView.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshDateTag(NonRewardListFragment.this.getClass().getSimpleName());
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        // Pull-to-load is turned off on the layout; further pages are requested by the scroll
        // listener in initAdapter.
        refreshLayout.setCanLoadMore(false);
        recyclerView = refreshLayout.getRecyclerView();
        adapter = new NonRewardAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setMyHouseModifyListener(this);

        // The first view state is chosen from connectivity alone, before any data arrives.
        if (NetworkStateUtil.isNetWorkConnected(getActivity())) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
        initAdapter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.base_recyclerview;
    }

    public boolean isShowItemDecoration() {
        return true;
    }

    /**
     * The code chooses the action: 1 opens details, 2 edits, 3 deletes, 4 cancels, 5 starts a new
     * filing. An unknown code does nothing.
     */
    @Override
    public void myHouseModify(View v, final int position, int code) {
        switch (code) {
            case 1://详情
                Bundle bundle = new Bundle();
                // The contract id of the tapped row is sent as "recordId". The type value 0 here
                // and 1 for editing lets the two screens tell the modes apart.
                bundle.putString("recordId", adapter.getList().get(position).getContractId() + "");
                bundle.putInt("type", 0);
                NonRewardDetailActivity.show(getActivity(), bundle);
                break;

            case 2://编辑
                // The row is looked up again only when the user confirms, using the position
                // captured at tap time.
                DialogHelper.getConfirmDialog(getActivity(), "确定编辑该备案吗？", (di, i) -> {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("recordId", adapter.getList().get(position).getContractId() + "");
                    bundle1.putInt("type", 1);
                    AddNonRewardActivity.show(getActivity(), bundle1);
                });
                break;

            case 3://删除
                DialogHelper.getConfirmDialog(getActivity(), "确定删除该备案吗？", (di, i) -> {
                    // The dialog is shown here, before the request starts, because the delete
                    // callback's onBefore does not open one.
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在删除...");
                    customProgressDialog.show();
                    deleteSimpleContractAliAPP(adapter.getList().get(position).getContractId() + "");
                });
                break;

            case 4://注销
                // The cancel request opens its own dialog in onBefore, so nothing is shown here
                // before the call.
                DialogHelper.getConfirmDialog(getActivity(), "确定注销该备案吗？", (di, i) -> CancelSimpleContract(adapter.getList().get(position).getContractId() + ""));
                break;

            case 5://我要备案
                // The user must accept the notice text from NonRewardListActivity before the add
                // screen opens with an empty bundle, which marks a new record.
                DialogHelper.getOkConfirmDialog(getActivity(), "责任声明", NonRewardListActivity.Notice, "我已知晓", (dialog, which) ->
                        AddNonRewardActivity.show(getActivity(), new Bundle()));
                break;
        }
    }

    private void initAdapter() {
        MyLayoutManager linearLayoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Paging is driven by scroll-state changes, not by each scroll step; onScrolled only calls
        // the default.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The check fires only when the manager is a LinearLayoutManager. With 10 rows it
                // loads more when the last visible index is exactly 7; stopping at index 8 or 9
                // does not trigger it.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //获取最后一个可见view的位置
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    //最后可见位置为倒数第三项时加载更多
                    if (adapter.getList() != null && lastItemPosition == adapter.getList().size() - 3) {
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


    public void onLoadMore() {
        mCurrentPage = mCurrentPage + 1;
        requestData();
    }

    /**
     * Attaches the given bundle as arguments, which initData reads later.
     */
    public static Fragment instantiate(Bundle bundle) {
        NonRewardListFragment fragment = new NonRewardListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the fragment resumes, so records changed on the add or detail
        // screens show up when the user returns.
        requestData();
    }

    protected void requestData() {
        Map<String, String> param = new HashMap<>();
        // The parameter map is empty, so the request carries no paging or filter values.
        OkhttpsHelper.get("LeaseContract/GetMySimpleContractList", param, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }


            @Override
            public void onError(Call call, Exception e, int i) {
                TLog.show("e：" + e);
                if (refreshLayout != null)
                    refreshLayout.setRecyclerViewVisibility(1);
                // A cancelled call still switches the layout to its failure state but shows no
                // toast.
                if (!call.isCanceled()) {//请求未被取消时才提示
                    ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("GetMySimpleContractList：" + response);
                try {
                    NonRewardListBase resultBean = new Gson().fromJson(response, NonRewardListBase.class);
                    // Only an explicit false status reports an error; a null bean reaches
                    // setListData, which treats it as the end of the data.
                    if (resultBean != null && !resultBean.isStatus()) {
                        errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                    } else {
                        setListData(resultBean);
                    }

                } catch (Exception e) {
                    // Parse failures or exceptions thrown while applying the data are all reported
                    // as a load failure with code -1.
                    errorMsgShow("-1", "加载失败", 3);
                }
            }
        });
    }


    /**
     * 设置列表数据
     */
    protected void setListData(NonRewardListBase result) {
        // Returns early when the view has not been set up yet, so no list state is touched without
        // a layout.
        if (refreshLayout == null) return;
        // Both indicators are stopped because the same method answers a refresh and a load-next
        // request.
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        if (result != null && result.getData() != null) {
            TLog.show("22222222：");
            // The rows are replaced, not appended, so every answer shows exactly the rows the
            // server returned.
            adapter.getList().clear();
            adapter.addAll(result.getData().getRows());
            adapter.notifyDataSetChanged();
            // An empty row list and a filled one give two different layout states.
            if (adapter == null || adapter.getList() == null || adapter.getList().size() == 0) {
                TLog.show("44444：");
                refreshLayout.setRecyclerViewVisibility(12);
            } else {
                TLog.show("5555555：");
                refreshLayout.setRecyclerViewVisibility(4);
            }
        } else {
            // A missing bean or missing data field falls through here and shows the "all loaded"
            // toast.
            TLog.show("3333333333：");
            refreshLayout.setRecyclerViewVisibility(1);
            ToastUtils.showShort(getActivity(), "已加载全部");
        }
    }

    @Override
    public void onLoadNext() {
        // Same effect as onLoadMore; this is the swipe layout's load-next hook.
        mCurrentPage = mCurrentPage + 1;
        requestData();
    }

    @Override
    public void onRefresh() {
        // The list is emptied and redrawn before the request, so old rows are not shown while the
        // new list loads.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
        requestData();
    }
}
