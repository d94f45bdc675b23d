/*
 * Shows one award record fetched by its sequence id, along with a short timeline of its
 * application and review. initView builds the adapter and the empty timeline list. initData reads
 * seqId from the intent extras and, only when one is present, shows a loading dialog and calls
 * requestData. The response is parsed with Gson into ResultBean<AwardBean>, and on success
 * updateView fills the text views and rebuilds the timeline, so initView must have run before a
 * response can arrive.
 */
package com.galnelio.assets.onlineDeal.award.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.onlineDeal.award.adapter.TimelineAdapter;
import com.galnelio.assets.onlineDeal.award.bean.AwardBean;
import com.galnelio.assets.onlineDeal.award.bean.TimelineBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AwardDetailActivity extends BaseActivity {
  private CustomProgressDialog customProgressDialog;

  /**
   * -1 marks a missing id; initData then sends no request and the screen keeps its empty layout.
   */
  private long seqId = -1;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_lessor)
  TextView tvLessor;
  @BindView(R.id.tv_certificate_no)
  TextView tvCertificateNo;
  @BindView(R.id.tv_contract_start_date)
  TextView tvContractStartDate;
  @BindView(R.id.tv_contract_total_date)
  TextView tvContractTotalDate;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_size)
  TextView tvSize;
  @BindView(R.id.tv_apply_date)
  TextView tvApplyDate;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  private TimelineAdapter timelineAdapter;

  private List<TimelineBean> timelineBeans;

  private void requestData() {
    Map<String, String> map = new HashMap<>();
    map.put("seqId", String.valueOf(seqId));
    OkhttpsHelper.get(
        "LeaseContractReward/MyRewardDetail", map, this, true, new StringCallback() {
          @Override
          public void onAfter(int id) {
            super.onAfter(id);
            // onAfter is reached after both success and failure, so the dialog closes either way;
            // it is null when initData made no request.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
              customProgressDialog.dismiss();
            }
          }

          @Override
          public void onError(Call call, Exception e, int id) {
            TLog.show("e:" + e);
            ToastUtils.showShort(AwardDetailActivity.this, "网络状态不佳，请稍后再试！");
          }

          @Override
          public void onResponse(String response, int id) {
            TLog.show("奖补详情：" + response);
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // The anonymous TypeToken subclass keeps the generic type, so data is built as an
            // AwardBean rather than a generic map.
            ResultBean<AwardBean> resultBean =
                gson.fromJson(response, new TypeToken<ResultBean<AwardBean>>() {
                }.getType());
            if (resultBean.isStatus()) {
              AwardBean bean = resultBean.getData();
              updateView(bean);
            } else {
              // A false status hands the server's code and message to errorMsgShow, and the views
              // keep their current text.
              errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
            }
          }
        });
  }

  /**
   * The bundle should carry seqId as a long: initData reads it with getLong, which yields -1 for a
   * missing key or a value of another type.
   */
  public static void show(Context context, Bundle bundle) {
    Intent intent = new Intent(context, AwardDetailActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  private void updateView(AwardBean awardRecordBean) {
    if (awardRecordBean == null) return;
    tvLessor.setText(awardRecordBean.getLessorName());
    tvCertificateNo.setText(awardRecordBean.getLessorCardNo());
    tvContractStartDate.setText(awardRecordBean.getLeaseDateStart());
    // The contract total label shows AwardMonth, not a lease end date.
    tvContractTotalDate.setText(awardRecordBean.getAwardMonth());
    tvMoney.setText(NumberUtil.decimalFormat(awardRecordBean.getMoney()));
    tvSize.setText(NumberUtil.decimalFormat(awardRecordBean.getHouseArea()));
    tvApplyDate.setText(awardRecordBean.getSqTime());
    tvTitle.setText(awardRecordBean.getHouseLocation());
    // With no apply time the timeline is left unchanged, not cleared, so on the first load it
    // stays empty.
    if (StringUtil.isEmpty(awardRecordBean.getSqTime())) return;
    // Cleared before rebuilding so a repeated call does not duplicate entries.
    timelineBeans.clear();
    timelineBeans.add(
        new TimelineBean(
            UserAccountHelper.getUser().getUserName(),
            "发起申请",
            awardRecordBean.getSqTime()));
    // The review step is added only for a non-empty ShTime other than 0001-01-01, which this code
    // treats as no review yet.
    if (StringUtil.isEmpty(awardRecordBean.getShTime())
        || awardRecordBean.getShTime().equals("0001-01-01")) {
      // 不添加
    } else {
      timelineBeans.add(
          new TimelineBean("管理员", "审核", awardRecordBean.getShTime()));
    }
    // Puts the newest step first: [apply, review] becomes [review, apply], while a single apply
    // entry is unchanged.
    Collections.reverse(timelineBeans);

    timelineAdapter.setList(timelineBeans);
    timelineAdapter.notifyDataSetChanged();
  }

  @Override
  public void initData() {
    seqId = getIntent().getExtras() == null ? -1 :
        getIntent().getExtras().getLong("seqId", -1);
    if (seqId != -1) {
      customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
      customProgressDialog.setMessage("正在加载...");
      customProgressDialog.show();
      requestData();
    }
  }

  @Override
  public void initView() {
    timelineAdapter = new TimelineAdapter(this);
    mRecyclerView.setAdapter(timelineAdapter);
    MyLayoutManager myLayoutManager = new MyLayoutManager(this);
    // Scrolling is switched off on the layout manager, so the timeline list does not scroll by
    // itself.
    myLayoutManager.setScrollEnabled(false);
    mRecyclerView.setLayoutManager(myLayoutManager);

    timelineBeans = new ArrayList<>();
  }

  @Override
  public int initLayout() {
    return R.layout.award_detail_activity;
  }

  @Override
  public String setTitleBar() {
    return "记录详情";
  }
}
