/*
 * Collects one or more buyer entries in a list, checks them, and passes them on to the
 * house-information step. initData reads the incoming extras, including the property record under
 * "data", and starts an async parameter request whose result feeds registration options into the
 * adapter. initView builds that adapter and a title-bar button that adds buyer rows. Tapping
 * next_step validates every row, then either goes straight to EntryHouseMessageActivity or first
 * passes a purchase-limit check on the server; both paths put "paramData" and "contractData" into
 * the shared bundle. A positive result from that screen is returned to this screen's caller, and
 * this screen then closes.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.enumbean.PublicTypeEnum;
import com.galnelio.assets.onlineDeal.deal.adapter.EntryBuyerMessageAdapter;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.personalcenter.myhouse.bean.OnlineTradRealInfo;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Implements the adapter's share-type listener so that choosing an ownership type on a row can
 * show or hide the add-buyer button and enforce who may pick sole ownership.
 */
public class EntryBuyerMessageActivity extends BaseActivity implements EntryBuyerMessageAdapter.OnPublicTypeClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.next_step)
    Button nextStep;
    private EntryBuyerMessageAdapter entryBuyerMessageAdapter;
    private OnlineTradRealInfo onlineTradRealInfo;
    /**
     * Set only when the parameter request succeeds, so if next step is tapped before that,
     * "paramData" is forwarded as null.
     */
    private RentParamsBean.Result data;
    private static final int ENTRY_HOUSE_MESSAGE_REQUESE_CODE = 40001;
    /**
     * The incoming extras, kept and extended; everything forwarded to the next screen rides in
     * this same bundle.
     */
    private Bundle bundle;
    /**
     * Created in onBefore and dismissed in onAfter, so it is only visible while a request is in
     * flight.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * The adapter check means registration options are only pushed if the adapter already exists
     * when the parameters arrive.
     */
    private void initParamsData(RentParamsBean.Result result) {
        data = result;
        if (entryBuyerMessageAdapter != null) {
            entryBuyerMessageAdapter.setRegistrations(result.getCensusRegister());
        }
    }

    /**
     * Starts this screen without asking for a result; the given bundle becomes its extras.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EntryBuyerMessageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //买方人限购信息验证
    public void checkBuyer(final OnlineContractBean onlineContractBean) {
        // Sends the whole contract bean, with its holder list, as JSON to the limit-check
        // endpoint.
        OkhttpsHelper.post("Transaction/LimitHolder", new Gson().toJson(onlineContractBean), EntryBuyerMessageActivity.this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // A new dialog is made only when none is showing, so overlapping requests do not
                // stack dialogs.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(EntryBuyerMessageActivity.this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在验证买方人信息...");
                    customProgressDialog.show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure only shows a toast; no navigation happens and the user can tap next step
                // again.
                ToastUtils.showShort(EntryBuyerMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("限购查询结果：" + response);
                // HTML escaping is off so server text passes through unchanged; only status, code
                // and msg are read.
                ResultBean resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                // On success, the forwarding matches the no-check path in onClick, so both routes
                // hand over the same two entries.
                if (resultBean.isStatus()) {
                    bundle.putSerializable("paramData", data);
                    bundle.putSerializable("contractData", onlineContractBean);
                    Intent entryHouseMessageIntent = new Intent(EntryBuyerMessageActivity.this, EntryHouseMessageActivity.class);
                    entryHouseMessageIntent.putExtras(bundle);
                    startActivityForResult(entryHouseMessageIntent, ENTRY_HOUSE_MESSAGE_REQUESE_CODE);
                } else {
                    // The numeric code is turned into a string for errorMsgShow; the last argument
                    // is passed as given.
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }


    public void getParams_2() {
        // On failure, data stays null and only a toast is shown.
        new GetParams().post(this, (msg, status, code, result) -> {
            if (!status) {
                ToastUtils.showShort(this, "参数获取失败");
            } else {
                initParamsData(result);
            }
        });
    }

    @Override
    public void initData() {
        // Falling back to an empty bundle keeps the later putSerializable calls from failing; a
        // missing "data" entry leaves onlineTradRealInfo null, which onClick rejects.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        onlineTradRealInfo = (OnlineTradRealInfo) bundle.getSerializable("data");
        getParams_2();
    }

    @Override
    public void initView() {
        buttonForward.setText("添加买方");
        buttonForward.setTextColor(ContextCompat.getColor(EntryBuyerMessageActivity.this, R.color.themeColor));
        buttonForward.setVisibility(View.VISIBLE);
        // Each tap asks the adapter to add one more buyer row.
        buttonForward.setOnClickListener(v -> {
            if (entryBuyerMessageAdapter != null) {
                entryBuyerMessageAdapter.addCount();
            }
        });
        entryBuyerMessageAdapter = new EntryBuyerMessageAdapter(this);
        mRecyclerView.setAdapter(entryBuyerMessageAdapter);
        mRecyclerView.setLayoutManager(new MyLayoutManager(this));
        entryBuyerMessageAdapter.setOnPublicTypeClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this screen's own request with RESULT_OK are handled; anything else
        // leaves this screen open.
        if (requestCode == ENTRY_HOUSE_MESSAGE_REQUESE_CODE && resultCode == RESULT_OK) {
            //成功
            if (data != null && data.getExtras() != null && data.getExtras().getBoolean("result", false)) {
                // Marks success on this screen's own intent and hands it back, so the caller sees
                // "result" true as well.
                setResult(RESULT_OK, getIntent().putExtra("result", true));
                // Disables next step before finishing so no second submission can start.
                nextStep.setEnabled(false);
                nextStep.setTextColor(ContextCompat.getColor(EntryBuyerMessageActivity.this, R.color.h_line_color));
                nextStep.setBackgroundColor(ContextCompat.getColor(EntryBuyerMessageActivity.this, R.color.nv_bg_color));
                finish();
            }
        }
    }

    @OnClick({R.id.next_step})
    public void onClick(View v) {
        if (v.getId() == R.id.next_step) {
            // Certification is checked before any row, so an uncertified user never reaches
            // validation.
            if (!UserAccountHelper.getIsCertification()) {
                UserAccountHelper.showCertificationDialog(this, "请先进行银行卡或人脸识别认证", null);
                return;
            }
            if (onlineTradRealInfo == null) {
                ToastUtils.showShort(this, "产权信息为空");
                return;
            }
            OnlineContractBean onlineContractBean = new OnlineContractBean();
            List<OnlineContractBean.HolderDto> holderDtos = new ArrayList<>();
            List<String> holdercardnos = new ArrayList<>();
            String shareType = null;
            // Rows are checked in order, and the first failing check shows a toast and returns, so
            // nothing is forwarded unless every row passes.
            for (int i = 0; i < entryBuyerMessageAdapter.getItemCount(); i++) {
                OnlineContractBean.HolderDto holder = entryBuyerMessageAdapter.getList().get(i);
                if (StringUtil.isEmpty(holder.getHolderName()) || StringUtil.isEmpty(holder.getHolderCardType()) || StringUtil.isEmpty(holder.getHolderCardNo()) || StringUtil.isEmpty(holder.getHolderPhone()) || StringUtil.isEmpty(holder.getRegist())||StringUtil.isEmpty(holder.getShareType())) {
                    ToastUtils.showShort(this, "还有必填项未填写或未选择");
                    return;
                }
                if (!ConstantUtils.isMobile(holder.getHolderPhone())) {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                    return;
                }
                // Rejects a row only when both the card number and the name match the property's
                // right-holder; a match on just one passes.
                if (holder.getHolderCardNo().equals(onlineTradRealInfo.getIdNo()) && holder.getHolderName().equals(onlineTradRealInfo.getRightPeopleName())) {
                    ToastUtils.showShort(this, "无法与自己交易");
                    return;
                }
                // Card numbers seen so far are kept here, so with rows X, Y, X the third row is
                // rejected.
                if (holdercardnos.contains(holder.getHolderCardNo())) {
                    ToastUtils.showShort(this, "请勿输入相同的证件号码");
                    return;
                } else {
                    holdercardnos.add(holder.getHolderCardNo());
                }

                // A share value is needed only for the proportional co-ownership type, and it must
                // pass isPercent.
                if (holder.getShareType().equals(PublicTypeEnum.PublicType.按份共有.toString())) {
                    if (StringUtil.isEmpty(holder.getShare()) || !ConstantUtils.isPercent(holder.getShare())) {
                        ToastUtils.showShort(this, "输入的买受人占有份额为空或输入不正确");
                        return;
                    }
                }

                // The first row's share type becomes the reference; with types A, A, B the third
                // row fails the next check.
                if (shareType == null) {
                    shareType = holder.getShareType();
                }
                if (!holder.getShareType().equals(shareType)) {
                    ToastUtils.showShort(this, "仅能选择一种共有方式");
                    return;
                }

                holderDtos.add(holder);
            }
            onlineContractBean.setHolderDtos(holderDtos);
            // When the property needs no limit search, the server check is skipped and the rows go
            // straight to the next screen.
            if (!onlineTradRealInfo.isNeedSearchLimit()) {
                //不需要验证
                bundle.putSerializable("paramData", data);
                bundle.putSerializable("contractData", onlineContractBean);
                Intent entryHouseMessageIntent = new Intent(this, EntryHouseMessageActivity.class);
                entryHouseMessageIntent.putExtras(bundle);
                startActivityForResult(entryHouseMessageIntent, ENTRY_HOUSE_MESSAGE_REQUESE_CODE);
            } else {
                checkBuyer(onlineContractBean);
            }
        }
    }

    @Override
    public void onPublicTypeClick(View v, int position, String callBackString) {
        // Any exception, such as v not being a TextView, is only printed, and the selection is
        // left as it is.
        try {
            TextView view = (TextView) v;
            // Row 0 is the main holder: choosing sole ownership hides the add-buyer button and
            // calls deleteCount on the adapter, while any other type shows the button again.
            if (position == 0) {
                if (view.getText().toString().equals(PublicTypeEnum.PublicType.单独所有.toString())) {
                    buttonForward.setVisibility(View.GONE);
                    entryBuyerMessageAdapter.deleteCount();
                } else {
                    buttonForward.setVisibility(View.VISIBLE);
                }
            } else {
                // For any other row, picking sole ownership shows a toast and blanks the row's
                // text view.
                if (view.getText().toString().equals(PublicTypeEnum.PublicType.单独所有.toString())) {
                    ToastUtils.showShort(this, "仅主权利人才能进行此项选择");
                    view.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.entry_buyer_activity;
    }


    @Override
    public String setTitleBar() {
        return "信息录入";
    }


}
