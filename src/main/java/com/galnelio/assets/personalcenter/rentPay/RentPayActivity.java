/*
 * Shows the user's rent payment contracts as a paged list that can be pulled to refresh and
 * scrolled to load more. initView prepares the swipe list and its visibility state, initData
 * requests the first page, and each response is parsed and appended to the shared rowses list that
 * RentPayAdapter displays. The page counter is advanced before a next-page request, stepped back
 * on a network error, and reset to 1 along with the list on refresh. Tapping a row opens either a
 * leasing-company bill list or a payment detail screen depending on the row's pay way, and a
 * successful payment result returned under request code 0 opens the order screen and closes this
 * one.
 */
package com.galnelio.assets.personalcenter.rentPay;

import android.app.Activity;
import android.content.Context;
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
import com.galnelio.assets.personalcenter.rentPay.bean.PayListBean;
import com.galnelio.assets.personalcenter.rentPay.leasingCompany.LeaseCompanyBillListActivity;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * description：租金缴纳页面
 */
public class RentPayActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener {

    /**
     * Bound by the generated view binding class, so it is only usable after binding has run.
     */
    @BindView(R.id.recyclerView)
    SwipeRecyclerView refreshLayout;
    private PayListBean payListBean;
    private RecyclerView recyclerView;
    private RentPayAdapter rentPayAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Accumulates rows across pages; the adapter is built on this same list, so clearing or
     * appending here changes what it shows.
     */
    private List<PayListBean.Rows> rowses;
    /**
     * Request code matched in onActivityResult to pick out the payment result.
     */
    private static final int PAYCODE = 0;
    /**
     * Current page number sent to the server, starting at 1.
     */
    private int page = 1;
    /**
     * Page size sent with each request.
     */
    private int rows = 10;

    @Override
    public int initLayout() {
        return R.layout.rent_pay;
    }

    @Override
    public String setTitleBar() {
        return "房租支付";
    }

    @Override
    public void initData() {
        getPayList();

    }

    @Override
    public void initView() {
        rowses = new ArrayList<>();
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Visibility code 2 is used when a load is under way and code 1 when the network is
        // unavailable or a request fails.
        if (NetworkStateUtil.isNetWorkConnected(this)) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }


    }

    /**
     * 获取房租缴纳的数据
     */
    private void getPayList() {

        Map<String, String> map = new HashMap<>();
        // Page and page size are sent as strings; with the starting values the request carries
        // page "1" and rows "10".
        map.put("page", page + "");
        map.put("rows", rows + "");
        OkhttpsHelper.get("LeaseContract/GetPersonPayContractList", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RentPayActivity.this, "网络状态不佳，请稍后再试！");
                if (refreshLayout != null)
                    refreshLayout.setRecyclerViewVisibility(1);
                // Undoes the increment made by onLoadNext, so retrying after a failed load asks
                // for the same page again; page 1 is never stepped below.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("房租支付列表：" + response);
                decodeList(response);
            }
        });
    }

    /**
     * 解析列表数据
     *
     * @param response
     */
    private void decodeList(String response) {
        // Both list states are finished before the status is checked, so the refresh and load-more
        // indicators stop whether or not the call succeeded.
        payListBean = new Gson().fromJson(response, PayListBean.class);
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();

        if (payListBean.isStatus()) {
            // New rows are appended, so a page 2 response of 10 rows after a page 1 of 10 leaves
            // 20 rows in the list.
            rowses.addAll(payListBean.getData().getRows());
            // The adapter is created once on the first successful response; later pages only
            // notify it because it already shares the rowses list.
            if (rentPayAdapter == null) {
                rentPayAdapter = new RentPayAdapter(this, rowses);
                recyclerView.setAdapter(rentPayAdapter);
            } else {
                rentPayAdapter.notifyDataSetChanged();
            }
            // Code 3 is used when there are no rows and code 4 when there are rows to show.
            if (rowses == null || rowses.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }
            // The listener is set again on every successful response, so the adapter always
            // reports taps to this activity.
            rentPayAdapter.setOnItemClickListener(this);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
            errorMsgShow(payListBean.getCode() + "", payListBean.getMsg(), 3);
        }


    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, RentPayActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PAYCODE:
                // Only an OK result carrying data is handled; a cancelled payment leaves this
                // screen open.
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // The "result" extra chooses whether the order screen opens, but the screen
                    // finishes on any OK result with data.
                    boolean result = data.getExtras().getBoolean("result");
                    if (result) {
                        AppHelper.showOrderActivity(this, new Bundle());

                    }
                    finish();
                }
                break;
        }
    }

    @Override
    @OnClick({})
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        final Bundle bundle = new Bundle();
        // Pay way, merchant id and contract id of the tapped row are passed on to whichever screen
        // is opened next.
        bundle.putInt("PayWay", rowses.get(position).getPayWay());
        bundle.putString("MerId", rowses.get(position).getMerId());
        bundle.putInt("ContractId", rowses.get(position).getContractId());
        // Pay way 1 goes to the leasing-company bill list; any other value goes to the payment
        // detail screen.
        if (rowses.get(position).getPayWay() == 1) {
            LeaseCompanyBillListActivity.show(this, bundle);
        } else {
            RentPayDetailShowActivity.show(this, bundle);
        }
    }

    @Override
    public void onLoadNext() {
        // The page is advanced before the request so the next page is fetched; onError steps it
        // back if the call fails.
        page++;
        getPayList();

    }

    @Override
    public void onRefresh() {
        refreshLayout.setRecyclerViewVisibility(2);
        // Resetting the page and clearing the rows before requesting makes the refreshed list
        // start from page 1 with no duplicates.
        page = 1;
        rowses.clear();
        getPayList();
    }


}
