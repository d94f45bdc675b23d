/*
 * Paged list of the user's lease contracts that can be sublet, with pull-to-refresh and load-more.
 * initView creates the list shared by the adapter and the recycler view. initData requests the
 * current page, and showDetail appends the parsed rows and picks the empty or filled state. page
 * is raised by onLoadNext and reset by onRefresh, and is moved back when the request fails or the
 * server reports failure. Tapping a row asks for confirmation and then opens the house information
 * screen with that contract's details.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.rent.contract.bean.ContractListBean;
import com.galnelio.assets.rent.lessor.adapter.SubletAdapter;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 可转租合同列表页面
 */
public class SubletActivity extends BaseActivity
    implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener,
    SwipeRecyclerView.OnSwipeRecyclerViewListener {


    @BindView(R.id.refreshLayout)
    SwipeRecyclerView refreshLayout;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to SubletAdapter, so rows added or cleared here appear
     * after notifyDataSetChanged.
     */
    private List<ContractListBean.Rows> list;
    private SubletAdapter subletAdapter;
    /**
     * One-based page number; rows is the page size sent with every request.
     */
    private int page = 1;
    private int rows = 15;

    @Override
    public void initView() {
        list = new ArrayList<>();
        recyclerView = refreshLayout.getRecyclerView();
        // The simple class name is the tag passed to the refresh layout.
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        subletAdapter = new SubletAdapter(this, list);
        recyclerView.setAdapter(subletAdapter);
        subletAdapter.setOnItemClickListener(this);
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        refreshLayout.setRecyclerViewVisibility(2);  //显示加载动画
        //设置布局管理器
        MyLayoutManager manager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Starting offline switches to state 1 instead of the loading animation set just above.
        if (NetworkStateUtil.isNetWorkConnected(this)) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // Both values are sent as strings, for example page=2 and rows=15.
        params.put("page", page + "");
        params.put("rows", rows + "");
        OkhttpsHelper.get("LeaseContract/GetPersonContractCanSublet", params, this, true,
            new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    refreshLayout.setRecyclerViewVisibility(1);
                    // Undoes the increment from onLoadNext, so after a failed load of page 3 the
                    // counter is back at 2 and the next load-more asks for 3 again; page 1 never
                    // drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showShort(SubletActivity.this, "网络状态不佳，请稍后再试！");
                }

                @Override
                public void onResponse(String response, int id) {
                    showDetail(response);
                }
            });
    }

    @Override
    public int initLayout() {
        return R.layout.sublet;
    }

    @Override
    public String setTitleBar() {
        return "我要转租";
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, SubletActivity.class);
        context.startActivity(intent);
    }

    /**
     * 展示数据
     */
    private void showDetail(String response) {

        // Rows are appended, never replaced, so a refresh depends on onRefresh having cleared the
        // list first.
        ContractListBean contractListBean = new Gson().fromJson(response, ContractListBean.class);
        if (contractListBean.isStatus()) {
            //把获取的数据放入list集合
            list.addAll(contractListBean.getData().getRows());
            if (subletAdapter != null) {
                subletAdapter.notifyDataSetChanged();
            }
            // Tests the whole accumulated list, so an empty later page leaves the earlier rows on
            // screen in state 4.
            if (list.isEmpty()) {
                //显示无数据提示
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }
        } else {
            // A failed status undoes a load-more the same way a network error does.
            if (page > 1) page--;
            errorMsg(contractListBean.getCode(), contractListBean.getMsg());
        }
    }

    /**
     * code：错误码处理
     */
    private void errorMsg(String code, String msg) {
        refreshLayout.setRecyclerViewVisibility(1);
        // A switch on a null String throws NullPointerException, so a missing code is mapped to ""
        // and falls through to the default message dialog.
        if (code == null) {
            code = "";
        }
        switch (code) {
            // Codes 201, 202 and 203 each open a confirm dialog whose button leads to the login
            // screen; any other code shows the server's message.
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
                ToastUtils.showMessageDialog(this, msg);
                break;
        }
    }

    /**
     * 跳转登陆页面
     */
    private void showLoginDialog(String message) {
        DialogHelper
            .getConfirmDialog(SubletActivity.this, message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppHelper.showLoginActivity(SubletActivity.this);
                }
            });
    }

    /**
     * 确认框
     */
    private void showSureDialog(String message, final String contractId, final String ItemName,
        final String Orientation, final String Renovation) {
        // Confirming passes the contract id and the row's name, orientation and renovation to the
        // house information screen under the bundle keys shown.
        DialogHelper.getConfirmDialog(this, message, (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putString("contractId", contractId);
            bundle.putString("community", ItemName);
            bundle.putString("buildFace", Orientation);
            bundle.putString("fitment", Renovation);
            AppHelper.showHouseMessageActivity(SubletActivity.this, bundle);
        });
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Reads the tapped row by position from the shared list, which matches the adapter's data
        // because both use the same list.
        showSureDialog("确定转租此房源吗？", list.get(position).getSeqId() + "",
            list.get(position).getItemName(), list.get(position).getOrientation(),
            list.get(position).getRenovation());

    }

    //上拉加载
    @Override
    public void onLoadNext() {
        // The page is raised before the request; the error paths lower it again if the load fails.
        page++;
        initData();
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Without the clear, the page-1 response would be appended after the old rows and
        // duplicate them.
        page = 1;
        // Old rows are removed before the request, and the adapter is notified of the removal
        // at once.
        list.clear();
        subletAdapter.notifyDataSetChanged();
        initData();
    }
}
