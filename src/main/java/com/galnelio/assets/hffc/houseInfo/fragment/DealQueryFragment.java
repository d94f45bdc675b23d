/*
 * Shows one tab of transaction records fetched from the TransInfo/TransInfo endpoint. initData
 * reads the tab index from the arguments and calls requestData. requestData checks the user's
 * certification, sends a status chosen by the tab, and on success passes the parsed list to
 * updateView, which replaces the adapter's rows. The EmptyLayout receives a different error type
 * code at each stage of the request. Tapping the empty layout, or returning from an activity whose
 * result carries the flag described below, runs the request again.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.houseInfo.adapter.DealQueryAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.DealQueryResultBean;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 交易查询列表
 */

public class DealQueryFragment extends BaseFragment implements EmptyLayout.OnEmptyLayoutClickListener {

    /**
     * Bundle key for the tab index; DealQuerySimpleFragment stores 0 or 1 under it.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * Tab index read from ARG_PAGE; only the value 1 is treated specially when building the
     * request.
     */
    private int mPage;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.h_area)
    View hArea;
    private DealQueryAdapter dealQueryAdapter;
    private String url = "";
    private Bundle bundle;
    private CustomProgressDialog customProgressDialog;

    /**
     * Attaches the given Bundle as the arguments; initData also copes with no arguments at all.
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new DealQueryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_empty_recycler_view;
    }

    @Override
    protected void initData() {
        // With no arguments an empty Bundle is used, so mPage falls back to 0.
        bundle = getArguments() == null ? new Bundle() : getArguments();
        mPage = bundle.getInt(ARG_PAGE, 0);
        requestData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // mEmptyLayout is also bound by @BindView; this lookup assigns it directly from the
        // inflated view.
        mEmptyLayout = view.findViewById(R.id.mEmptyLayout);
        hArea.setVisibility(View.GONE);
        dealQueryAdapter = new DealQueryAdapter(getActivity());
        mRecyclerView.setAdapter(dealQueryAdapter);
        mRecyclerView.setLayoutManager(new MyLayoutManager(getActivity()));
        // 添加分割线
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                (int) getResources().getDimension(R.dimen.y20), ContextCompat.getColor(getActivity(), R.color.h_area_new)));
        // The layout starts with type 4, the same type set later when rows arrive, before any
        // request has run.
        mEmptyLayout.setErrorType(4);
        mEmptyLayout.setOnEmptyLayoutClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result whose "result" extra is true triggers a reload; RESULT_OK, a
        // null Intent or a missing extra leave the list untouched.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (data != null && data.getBooleanExtra("result", false)) {
                requestData();
            }
        }
    }


    @Override
    public void onEmptyLayoutClick(View view) {
        requestData();
    }


    /**
     * 刷新渲染数据
     */
    public void updateView(List<DealQueryResultBean> dealQueryResultBeanList) {
        // Swaps in the new list and redraws every row; requestData calls it only with a non-empty
        // list.
        dealQueryAdapter.setList(dealQueryResultBeanList);
        dealQueryAdapter.notifyDataSetChanged();
    }

    private void requestData() {
        // Without certification no request is sent: a dialog asks the user to certify, and the
        // empty layout gets type 1, the same type used for failures.
        if (!UserAccountHelper.getIsCertification()) {
            UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
            mEmptyLayout.setErrorType(1);
            return;
        }


        Map<String, String> map = new HashMap<>();

        // Example: tab 1 (存量房交易) sends status=2; tab 0 and any other index send status=1.
        if (mPage == 1) {
            map.put("status", "2");
        } else {
            map.put("status", "1");
        }


        OkhttpsHelper.get("TransInfo/TransInfo", map, DealQueryFragment.this, true, new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Type 2 is set before each request and replaces whatever state the layout showed.
                mEmptyLayout.setErrorType(2);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only this callback checks mEmptyLayout for null; the toast is shown in either
                // case.
                if (mEmptyLayout != null) {
                    mEmptyLayout.setErrorType(1);
                }
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("交易查询：" + response);
                // The body is parsed with HTML escaping turned off into a ResultListBean of
                // DealQueryResultBean.
                ResultListBean<DealQueryResultBean> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response,
                        new TypeToken<ResultListBean<DealQueryResultBean>>() {
                        }.getType());

                if (resultBean.isStatus()) {
                    // A successful status with null or empty data sets type 3 and does not call
                    // updateView, so the adapter keeps the rows it already had.
                    if (resultBean.getData() != null && resultBean.getData().size() > 0) {
                        mEmptyLayout.setErrorType(4);
                        updateView(resultBean.getData());
                    } else {
                        mEmptyLayout.setErrorType(3);
                    }
                } else {
                    mEmptyLayout.setErrorType(1);
                    // A failed status passes the server's code, as a string, and its message to
                    // BaseFragment's errorMsgShow.
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });

    }
}
