/*
 * Loads the signed-in user's purchase-limit records into a list that shares the screen with an
 * empty-state layout. requestData is the single loading path: it first requires account
 * certification, then fetches the records and switches the empty layout by outcome. The empty
 * layout calls it again when tapped, and so does a returned activity result flagged as success.
 * Tapping a row passes that record's proposers to LimitBuyDetailActivity in a Bundle.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.hffc.houseInfo.adapter.LimitBuyAdapter;
import com.galnelio.assets.hffc.houseInfo.bean.LimitBuyResultBean;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class LimitBuyActivity extends BaseActivity implements BaseNoCountRecyclerViewAdapter.OnItemClickListener, EmptyLayout.OnEmptyLayoutClickListener {

    /**
     * Hidden in initView.
     */
    @BindView(R.id.h_area)
    View hArea;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;

    /**
     * Created in initView. updateView and onItemClick read it, so it has to exist before any
     * response or tap arrives.
     */
    private LimitBuyAdapter limitBuyAdapter;

    @Override
    public int initLayout() {
        return R.layout.base_empty_recycler_view;
    }

    @Override
    public String setTitleBar() {
        return "限购查询";
    }

    @Override
    public void initData() {
        requestData();
    }

    private void requestData() {
        // Without certification no request is sent; a prompt dialog is shown and the layout takes
        // type 1, the same value used for request failures.
        if (!UserAccountHelper.getIsCertification()) {
            UserAccountHelper.showCertificationDialog(this, "请先进行银行卡或人脸识别认证", null);
            mEmptyLayout.setErrorType(1);
            return;
        }
        // The query sends no parameters, so the map is empty.
        OkhttpsHelper.get("LimitSearch/SearchMyLimit", new HashMap<String, String>()
                , LimitBuyActivity.this, true, new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Type 2 is set as the call goes out, the same value initView starts with.
                        mEmptyLayout.setErrorType(2);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mEmptyLayout != null) {
                            mEmptyLayout.setErrorType(1);
                        }
                        ToastUtils.showShort(LimitBuyActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        TLog.show("限购查询：" + s);
                        Gson gson = new GsonBuilder()
                                .disableHtmlEscaping()
                                .create();

                        // The TypeToken keeps the element type, so the data list holds
                        // LimitBuyResultBean objects rather than generic maps.
                        ResultListBean<LimitBuyResultBean> resultBean = gson.fromJson(s, new TypeToken<ResultListBean<LimitBuyResultBean>>() {
                        }.getType());
                        // There are three outcomes. Status true with no records gives type 3.
                        // Status true with records gives type 4 and fills the list. Status false
                        // gives type 1 and passes the code, as a string, and the message to
                        // errorMsgShow.
                        if (resultBean.isStatus()) {
                            if (resultBean.getData() == null || resultBean.getData().isEmpty()) {
                                mEmptyLayout.setErrorType(3);
                            } else {
                                mEmptyLayout.setErrorType(4);
                                updateView(resultBean.getData());
                            }
                        } else {
                            mEmptyLayout.setErrorType(1);
                            errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                        }
                    }
                });
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    private void updateView(List<LimitBuyResultBean> limitBuyResultBeanList) {
        limitBuyAdapter.setList(limitBuyResultBeanList);
        limitBuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        hArea.setVisibility(View.GONE);
        limitBuyAdapter = new LimitBuyAdapter(this);
        mRecyclerView.setAdapter(limitBuyAdapter);
        mRecyclerView.setLayoutManager(new MyLayoutManager(this));

        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnEmptyLayoutClickListener(this);
        limitBuyAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when resultCode is 0 and the returned intent carries result=true;
        // any other result leaves the screen unchanged.
        if (resultCode == 0 && data != null) {
            boolean isLoginSuccess = data.getBooleanExtra("result", false);
            if (isLoginSuccess) {
                requestData();
            }
        }
    }

    @Override
    public void onEmptyLayoutClick(View view) {
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // If building the Bundle fails, for example when the position is out of range or the
        // proposers list is not an ArrayList, the error is logged and the tap does nothing.
        try {
            Bundle bundle = new Bundle();
            // The key itemData must match the key LimitBuyDetailActivity.initData reads.
            bundle.putParcelableArrayList("itemData", (ArrayList<? extends Parcelable>) limitBuyAdapter.getList().get(position).getProposers());
            LimitBuyDetailActivity.show(LimitBuyActivity.this, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.show("e:" + e);
        }
    }
}
