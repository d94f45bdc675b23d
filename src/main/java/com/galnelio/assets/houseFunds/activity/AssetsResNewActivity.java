/*
 * Fetches the user's housing fund records from the server, lists them, and opens either a record's
 * detail screen or the AssetsResVoteActivity screen for the record. initView creates the adapter
 * and registers this activity for retry taps on the empty layout and for bottom-option clicks.
 * initData then either shows the certification dialog or calls requestData. That request's
 * callback parses the JSON and passes the records to updateView. Each click handler checks the
 * tapped position against the adapter's current list and ignores entries with no house info before
 * building a Bundle keyed by house id.
 */
package com.galnelio.assets.houseFunds.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.houseFunds.adapter.AssetsResNewAdapter;
import com.galnelio.assets.houseFunds.bean.AssetsResNewResultBean;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class AssetsResNewActivity extends BaseActivity implements EmptyLayout.OnEmptyLayoutClickListener, BaseNoCountRecyclerViewAdapter.OnItemClickListener, AssetsResNewAdapter.OnBottomOptionClick {
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.h_area)
    View hArea;
    private AssetsResNewAdapter assetsResNewAdapter;

    /**
     * 请求维修资金列表
     */
    private void requestData() {
        // The request goes out with an empty parameter map; all of the screen's state changes
        // happen in the callback below.
        OkhttpsHelper.get("HouseFund/GetHouseFundList", new HashMap<>(), this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                //显示加载动画
                if (mEmptyLayout != null) {
                    mEmptyLayout.setErrorType(2);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                //关闭加载动画
                if (mEmptyLayout != null) {
                    mEmptyLayout.setErrorType(1);
                }
                // The same toast appears for every request failure, whatever exception caused it.
                ToastUtils.showShort(AssetsResNewActivity.this, "网络状态不佳，请稍后再试！");

            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("维修资金：" + response);
                //json数据解析
                Gson gsonBuilder = new GsonBuilder()
                        .disableHtmlEscaping()//防止对网址乱码
                        .create();
                // The TypeToken keeps the generic argument, which erasure would otherwise lose, so
                // that getData yields AssetsResNewResultBean items.
                ResultListBean<AssetsResNewResultBean> result = gsonBuilder.fromJson(response, new TypeToken<ResultListBean<AssetsResNewResultBean>>() {
                }.getType());
                // When status is false, type 1 is set and errorMsgShow receives the code as a
                // string, the server message and 3.
                if (result.isStatus()) {
                    // A null list and an empty list both show the no-data text and the same toast.
                    if (result.getData() == null || result.getData().size() <= 0) {
                        //暂无数据
                        if (mEmptyLayout != null) {
                            mEmptyLayout.setNoDataContent("没有查询到有关您的维修资金信息哦！");
                            mEmptyLayout.setErrorType(3);
                            ToastUtils.showShort(AssetsResNewActivity.this, "没有查询到有关您的维修资金信息哦！");
                        }


                    } else {
                        //返回数据
                        if (mEmptyLayout != null) {
                            mEmptyLayout.setErrorType(4);
                        }

                        updateView(result.getData());
                    }
                } else {
                    //关闭加载动画
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setErrorType(1);
                    }
                    errorMsgShow(result.getCode() + "", result.getMsg(), 3);
                }
            }
        });
    }

    /**
     * 更新view内容
     *
     * @param limitBuyResultBeanList
     */
    private void updateView(List<AssetsResNewResultBean> limitBuyResultBeanList) {
        // The whole list is replaced, and notifyDataSetChanged redraws every row.
        assetsResNewAdapter.setList(limitBuyResultBeanList);
        assetsResNewAdapter.notifyDataSetChanged();
    }

    @Override
    public int initLayout() {
        return R.layout.base_empty_recycler_view;
    }

    @Override
    public void initData() {
        //判断是否认证 没认证直接不查询 弹出提示
        if (!UserAccountHelper.getIsCertification()) {
            new ConfirmDialog(AssetsResNewActivity.this)
                    .setMessage("请先进行银行卡或人脸识别认证")
                    .setSureText("去认证")
                    .setCancelText("返回")
                    .setCanOutSide(false)
                    .setOnCancelClickListener(dialog -> finish())
                    .setOnSureClickListener(dialog -> CertificationManagerActivity.show(AssetsResNewActivity.this, new Bundle())).builder().show();
        } else {
            //请求服务器
            requestData();
        }
    }

    @Override
    public void initView() {
        //隐藏标题空白布局
        hArea.setVisibility(View.GONE);
        assetsResNewAdapter = new AssetsResNewAdapter(this);
        mRecyclerView.setAdapter(assetsResNewAdapter);
        mRecyclerView.setLayoutManager(new MyLayoutManager(this));
        // Type 4 is set at startup; requestData's onBefore later switches the layout to type 2
        // while loading.
        mEmptyLayout.setErrorType(4);
        // Tapping the empty layout calls requestData directly, without the certification check
        // that initData performs.
        mEmptyLayout.setOnEmptyLayoutClickListener(this);
        assetsResNewAdapter.setOnBottomOptionClick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This uses the same rule as the detail screen: initData reruns only for RESULT_CANCELED
        // with result=true.
        if (resultCode == RESULT_CANCELED && data != null) {
            //认证成功
            boolean flag = data.getBooleanExtra("result", false);
            if (flag) {
                initData();
            }
        }
    }

    @Override
    public String setTitleBar() {
        return "维修资金" ;
    }

    @Override
    public void onDetail(int pos, View v) {
        //判断集合中的信息
        if (assetsResNewAdapter.getList() == null
                || pos >= assetsResNewAdapter.getList().size()
                || assetsResNewAdapter.getList().get(pos).getvHFHouseInfoDto() == null)
            return;

        // Guarded example: with 3 records and pos 3, the size check returns early; with pos 1 and
        // a house info present, the code continues here.
        Bundle bundle = new Bundle();
        // Both the id and the whole record are passed, because the detail screen builds its list
        // from "itemData".
        bundle.putLong("itemId", assetsResNewAdapter.getList().get(pos).getvHFHouseInfoDto().getHouseId());
        bundle.putSerializable("itemData", assetsResNewAdapter.getList().get(pos).getvHFHouseInfoDto());
        AssetsResDetailNewActivity.show(this, bundle);
    }

    @Override
    public void onEmptyLayoutClick(View v) {
        requestData();
    }

    @Override
    public void onHistory(int pos, View v) {
        //判断集合中的信息
        if (assetsResNewAdapter.getList() == null
                || pos >= assetsResNewAdapter.getList().size()
                || assetsResNewAdapter.getList().get(pos).getvHFHouseInfoDto() == null)
            return;

        // Only the house id is passed here, with no record under "itemData".
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", assetsResNewAdapter.getList().get(pos).getvHFHouseInfoDto().getHouseId());
        AssetsResVoteActivity.show(this, bundle);
    }

    /**
     * item单击
     *
     * @param view     点击view
     * @param position pos
     */
    @Override
    public void onItemClick(View view, int position) {
        //判断集合中的信息
        if (assetsResNewAdapter.getList() == null
                || position >= assetsResNewAdapter.getList().size()
                || assetsResNewAdapter.getList().get(position).getvHFHouseInfoDto() == null)
            return;
        // Unlike onHistory, this passes the record under "itemData" as well as the id to the same
        // screen.
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", assetsResNewAdapter.getList().get(position).getvHFHouseInfoDto().getHouseId());
        bundle.putSerializable("itemData", assetsResNewAdapter.getList().get(position).getvHFHouseInfoDto());
        AssetsResVoteActivity.show(this, bundle);
    }
}
