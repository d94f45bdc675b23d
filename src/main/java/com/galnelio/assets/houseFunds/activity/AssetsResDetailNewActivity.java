/*
 * Shows the fund flow entries of one house record passed in by the caller, as a list topped by a
 * header row of column titles. show places the caller's Bundle in the Intent. initData reads the
 * "itemData" record from it and hands that record's log list to updateView, which uses the adapter
 * created in initView, so initView must run first. When the account is not certified, the data
 * step is skipped and a dialog lets the user either leave or open certification. A result that
 * comes back with a true "result" extra runs initData again.
 */
package com.galnelio.assets.houseFunds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.houseFunds.adapter.AssetsResDetailNewAdapter;
import com.galnelio.assets.houseFunds.bean.AssetsResNewResultBean;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;

import java.util.ArrayList;
import java.util.List;

public class AssetsResDetailNewActivity extends BaseActivity {
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private AssetsResDetailNewAdapter assetsResDetailNewAdapter;
    private Bundle bundle;

    /**
     * AssetsResNewActivity calls this with the house record stored under "itemData", which is the
     * key initData reads back.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AssetsResDetailNewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 更新view内容
     *
     * @param limitBuyResultBeanList
     */
    private void updateView(List<AssetsResNewResultBean.FundFlowLogDtos> limitBuyResultBeanList) {
        // A null list and an empty list are handled the same way: type 3 is set, and no header is
        // added.
        if (limitBuyResultBeanList == null || limitBuyResultBeanList.size() == 0) {
            //暂无数据
            mEmptyLayout.setErrorType(3);
        } else {
            mEmptyLayout.setErrorType(4);
            // The row layout is reused as the header, and its four text views get column titles
            // instead of values.
            assetsResDetailNewAdapter.setHeaderView(R.layout.assets_detail_recyclerview_item);

            TextView happenedTimeView = assetsResDetailNewAdapter.getHeaderView().findViewById(R.id.happenedTime);
            TextView happenedCountView = assetsResDetailNewAdapter.getHeaderView().findViewById(R.id.happenedCount);
            TextView lastCountView = assetsResDetailNewAdapter.getHeaderView().findViewById(R.id.lastCount);
            TextView remarkView = assetsResDetailNewAdapter.getHeaderView().findViewById(R.id.remark);

            happenedCountView.setText("发生额（元）");
            happenedTimeView.setText("发生时间");
            lastCountView.setText("余额（元）");
            remarkView.setText("摘要");
        }
        // The list is passed on even when it is empty or null, so the adapter drops any rows it
        // showed before.
        assetsResDetailNewAdapter.setList(limitBuyResultBeanList);
        assetsResDetailNewAdapter.notifyDataSetChanged();
    }

    @Override
    public int initLayout() {
        return R.layout.base_empty_recycler_view;
    }

    @Override
    public void initData() {
        //先显示加载页面
        mEmptyLayout.setErrorType(2);
        //判断是否认证 没认证直接不查询 弹出提示
        if (!UserAccountHelper.getIsCertification()) {
            // Cancel finishes the activity and the sure button opens certification, so an
            // uncertified user never reaches the list.
            new ConfirmDialog(this)
                    .setMessage("请先进行银行卡或人脸识别认证")
                    .setSureText("去认证")
                    .setCancelText("返回")
                    .setCanOutSide(false)
                    .setOnCancelClickListener(dialog -> finish())
                    .setOnSureClickListener(dialog -> {
                        CertificationManagerActivity.show(AssetsResDetailNewActivity.this, new Bundle());
                    }).builder().show();
            //关闭加载动画
            mEmptyLayout.setErrorType(1);
        } else {
            // When the Intent has no extras, an empty Bundle is used instead; getSerializable then
            // returns null, and updateView receives an empty list and shows type 3.
            bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            AssetsResNewResultBean.HFHouseInfoDto list = (AssetsResNewResultBean.HFHouseInfoDto) bundle.getSerializable("itemData");
            // For example, a record whose log list holds 5 entries gives 5 rows under the title
            // header.
            updateView(list == null ? new ArrayList<AssetsResNewResultBean.FundFlowLogDtos>() : list.getvFundFlowLogDtos());
        }
    }

    @Override
    public void initView() {
        assetsResDetailNewAdapter = new AssetsResDetailNewAdapter(this);
        mRecyclerView.setAdapter(assetsResDetailNewAdapter);
        mRecyclerView.setLayoutManager(new MyLayoutManager(this));
    }

    @Override
    public String setTitleBar() {
        return "维修资金" ;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // initData reruns only when resultCode is RESULT_CANCELED and the data carries
        // result=true; any other result leaves the screen as it is.
        if (resultCode == RESULT_CANCELED && data != null) {
            //认证成功
            boolean flag = data.getBooleanExtra("result", false);
            if (flag) {
                initData();
            }
        }
    }
}
