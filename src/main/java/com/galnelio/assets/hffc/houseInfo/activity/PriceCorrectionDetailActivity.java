/*
 * Shows a contract price and payment-method change, fetched by its change id, with the new values
 * beside the original ones, and lets a logged-in user confirm the change after a WeChat face
 * check. initData reads the intent extras and calls requestDetail, and its parsed response is
 * passed to updateView. The submit button leads through confirm dialogs to openWechatAuthorize,
 * which registers a random unique id with the server, then launches a WeChat mini program carrying
 * that id and raises isWeChatAuthorize. When the activity resumes with that flag raised,
 * getWeChatAuthorize queries the result for the same id, and only a result status of 1 goes on to
 * contractValueChangeConfirm, which on success returns RESULT_OK and finishes. The three GET
 * requests share one progress dialog field, shown in onBefore and dismissed in onAfter.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.houseInfo.bean.PriceCorrectionResultBean;
import com.galnelio.assets.hffc.main.bean.AuthorizeBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.ApkUtils;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 价格更正明细页面，可在此确认价格更正
 */
public class PriceCorrectionDetailActivity extends BaseActivity{

    /**
     * Hidden by updateView when the change is already confirmed (qrzt 1); its click starts the
     * login, face-check and confirm chain.
     */
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Fields ending in New hold the changed contract values, and those ending in Old hold the
     * original values; updateView fills both halves with the same branching.
     */
    @BindView(R.id.tv_unit_price_new)
    TextView tvUnitPriceNew;
    @BindView(R.id.ll_decoration_price_new)
    LinearLayout llDecorationPriceNew;
    @BindView(R.id.tv_decoration_price_new)
    TextView tvDecorationPriceNew;
    @BindView(R.id.tv_total_price_new)
    TextView tvTotalPriceNew;
    /**
     * Shown for both payment type 1 and type 3, because the one-off and mortgage layouts reuse the
     * same "Loans" rows.
     */
    @BindView(R.id.ll_one_new)
    LinearLayout llOneNew;
    @BindView(R.id.ll_old_new)
    LinearLayout llOldNew;
    @BindView(R.id.tv_1_left_new_loans)
    TextView tv1LeftNewLoans;
    @BindView(R.id.tv_1_right_new_loans)
    TextView tv1RightNewLoans;
    /**
     * Second "Loans" row; updateView makes it visible only for mortgage payment (type 3).
     */
    @BindView(R.id.ll_new_mortgage_loans)
    LinearLayout llNewMortgageLoans;
    @BindView(R.id.tv_2_left_new_loans)
    TextView tv2LeftNewLoans;
    @BindView(R.id.tv_2_right_new_loans)
    TextView tv2RightNewLoans;
    /**
     * Container for the installment rows; made visible only for payment type 2.
     */
    @BindView(R.id.ll_new_installment)
    LinearLayout llNewInstallment;
    @BindView(R.id.tv_1_left_new)
    TextView tv1LeftNew;
    @BindView(R.id.tv_1_right_new)
    TextView tv1RightNew;
    /**
     * Installment rows 2 to 4 are hidden only when both the date and the amount of that
     * installment are empty.
     */
    @BindView(R.id.ll_2_new)
    LinearLayout ll2New;
    @BindView(R.id.tv_2_left_new)
    TextView tv2LeftNew;
    @BindView(R.id.tv_2_right_new)
    TextView tv2RightNew;
    @BindView(R.id.ll_3_new)
    LinearLayout ll3New;
    @BindView(R.id.tv_3_left_new)
    TextView tv3LeftNew;
    @BindView(R.id.tv_3_right_new)
    TextView tv3RightNew;
    @BindView(R.id.ll_4_new)
    LinearLayout ll4New;
    @BindView(R.id.tv_4_left_new)
    TextView tv4LeftNew;
    @BindView(R.id.tv_4_right_new)
    TextView tv4RightNew;
    @BindView(R.id.tv_5_left_new)
    TextView tv5LeftNew;
    @BindView(R.id.tv_5_right_new)
    TextView tv5RightNew;
    /**
     * Mirrors the New group for the original contract values, driven by the Y-prefixed getters of
     * the same result bean.
     */
    @BindView(R.id.ll_decoration_price_old)
    LinearLayout llDecorationPriceOld;
    @BindView(R.id.tv_unit_price_old)
    TextView tvUnitPriceOld;
    @BindView(R.id.tv_decoration_price_old)
    TextView tvDecorationPriceOld;
    @BindView(R.id.tv_total_price_old)
    TextView tvTotalPriceOld;
    @BindView(R.id.tv_1_left_old_loans)
    TextView tv1LeftOldLoans;
    @BindView(R.id.tv_1_right_old_loans)
    TextView tv1RightOldLoans;
    @BindView(R.id.ll_old_mortgage_loans)
    LinearLayout llOldMortgageLoans;
    @BindView(R.id.tv_2_left_old_loans)
    TextView tv2LeftOldLoans;
    @BindView(R.id.tv_2_right_old_loans)
    TextView tv2RightOldLoans;
    @BindView(R.id.ll_old_installment)
    LinearLayout llOldInstallment;
    @BindView(R.id.tv_1_left_old)
    TextView tv1LeftOld;
    @BindView(R.id.tv_1_right_old)
    TextView tv1RightOld;
    @BindView(R.id.ll_2_old)
    LinearLayout ll2Old;
    @BindView(R.id.tv_2_left_old)
    TextView tv2LeftOld;
    @BindView(R.id.tv_2_right_old)
    TextView tv2RightOld;
    @BindView(R.id.ll_3_old)
    LinearLayout ll3Old;
    @BindView(R.id.tv_3_left_old)
    TextView tv3LeftOld;
    @BindView(R.id.tv_3_right_old)
    TextView tv3RightOld;
    @BindView(R.id.ll_4_old)
    LinearLayout ll4Old;
    @BindView(R.id.tv_4_left_old)
    TextView tv4LeftOld;
    @BindView(R.id.tv_4_right_old)
    TextView tv4RightOld;
    @BindView(R.id.tv_5_left_old)
    TextView tv5LeftOld;
    @BindView(R.id.tv_5_right_old)
    TextView tv5RightOld;
    @BindView(R.id.tv_payment_method_new)
    TextView tvPaymentMethodNew;
    @BindView(R.id.tv_payment_method_old)
    TextView tvPaymentMethodOld;

    /**
     * Shown instead of the submit button when the loaded change has qrzt equal to 1.
     */
    @BindView(R.id.fl_img_confirmed)
    FrameLayout flImgConfirmed;

    /**
     * 32-character id, made from a random UUID with its dashes removed. It is set in
     * openWechatAuthorize, sent to the server and in the mini program path, and read back by
     * getWeChatAuthorize. Each new attempt overwrites it.
     */
    private String uniqueCode;
    /**
     * Created lazily and shared by the three GET requests; each onBefore sets its own message
     * before showing it.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Intent extras, or an empty bundle when there are none; getInt("changeId") then yields 0.
     */
    private Bundle bundle;
    /**
     * Raised only when the user accepts the jump to the mini program, and consumed by the next
     * onResume.
     */
    private Boolean isWeChatAuthorize = false;


    /**
     * 确认价格更正
     */
    private void contractValueChangeConfirm(){
        // Bundle.getInt returns 0 when changeId is missing, so the request then carries "0".
        Map<String, String> params = new HashMap<>();
        params.put("changeId", bundle.getInt("changeId")+"");
        // The callbacks run onBefore first, then onResponse or onError, and onAfter last, so the
        // dialog is dismissed whatever the outcome.
        OkhttpsHelper.get("NewHouse/ContractValueChangeConfirm",
                params, this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);

                        if (customProgressDialog != null
                                && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onBefore(okhttp3.Request request, int id) {
                        super.onBefore(request, id);

                        // Reuses a dialog left by an earlier request; only its message changes.
                        if (customProgressDialog == null) {
                            customProgressDialog = new CustomProgressDialog(
                                    PriceCorrectionDetailActivity.this,
                                    R.style.loading_dialog);
                        }
                        customProgressDialog.setMessage("正在确认价格更正，请稍后...");
                        customProgressDialog.show();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(PriceCorrectionDetailActivity.this,"网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("确认价格更正结果："+response);

                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        // The payload is parsed as Object because only status, code and msg are
                        // read here.
                        ResultBean<Object> resultBean = gson.fromJson(response,
                                new TypeToken<ResultBean<Object>>() {
                                }.getType());
                        if (resultBean.isStatus()) {
                            // The activity returns its result only when the user presses the
                            // dialog button, not as soon as the response arrives.
                            DialogHelper.getMessageDialog(PriceCorrectionDetailActivity.this,
                                    "价格更正确认成功!", (dialog, which) -> {

                                        // This local bundle shadows the field and carries only
                                        // result=true.
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("result", true);
                                        // The extras are added to the launching intent, so the
                                        // returned data holds the original extras such as changeId
                                        // plus result. It reaches the caller only if the caller
                                        // used startActivityForResult.
                                        setResult(RESULT_OK,getIntent().putExtras(bundle));
                                        finish();
                                    });

                        } else {
                            // An empty server message is replaced by a default failure text before
                            // it is passed to errorMsgShow.
                            errorMsgShow(String.valueOf(resultBean.getCode()),TextUtils.isEmpty(resultBean.getMsg())?"价格更正失败，请稍后再试！":resultBean.getMsg(),3);
                        }
                    }
                });
    }

    /**
     * 获取人脸认证结果
     */
    private void getWeChatAuthorize(){
        Map<String, String> params = new HashMap<>();
        // Must be the same id that openWechatAuthorize registered and put in the mini program
        // path. The query runs only after that method has set it.
        params.put("uniqueId", uniqueCode);

        OkhttpsHelper.get("Member/GetWechatAuthorize",
                params, this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);

                        if (customProgressDialog != null
                                && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onBefore(okhttp3.Request request, int id) {
                        super.onBefore(request, id);

                        if (customProgressDialog == null) {
                            customProgressDialog = new CustomProgressDialog(
                                    PriceCorrectionDetailActivity.this,
                                    R.style.loading_dialog);
                        }
                        customProgressDialog.setMessage("正在查询人脸认证结果，请稍后...");
                        customProgressDialog.show();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(PriceCorrectionDetailActivity.this,"网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        ResultBean<AuthorizeBean> resultBean = gson.fromJson(response,
                                new TypeToken<ResultBean<AuthorizeBean>>() {
                                }.getType());
                        if (resultBean.isStatus()) {
                            // Only a result status of 1 counts as passed. For example, status 0,
                            // which is the value registered at creation, or 2 shows the failure
                            // toast and stops there.
                            if (resultBean.getData().getResultStatus() == 1) {
                                ToastUtils.showShort(PriceCorrectionDetailActivity.this,"人脸实名认证成功！");
                                // The price change is confirmed only after a passed face check.
                                contractValueChangeConfirm();
                            } else {
                                ToastUtils.showShort(PriceCorrectionDetailActivity.this,"人脸实名认证失败！");
                            }

                        } else {
                            errorMsgShow(String.valueOf(resultBean.getCode()),TextUtils.isEmpty(resultBean.getMsg())?"查询人脸认证结果失败，请稍后再试！":resultBean.getMsg(),3);
                        }
                    }
                });
    }


    //调起微信人脸认证
    private void openWechatAuthorize() {
        // The empty defaults are replaced with the user's data only in the logged-in branch.
        String card="";
        String name="";
        String RsaPublic="";

        if (UserAccountHelper.isLogin()) {
            card = UserAccountHelper.getUser().getCardNo();
            name = UserAccountHelper.getUser().getUserName();
            // Asset file name of the PEM public key used to encrypt the identity fields.
            RsaPublic = "zulin_rsa_public_key.pem";


            // Both the card number and the name are required; if either is empty the flow stops
            // with a hint where to fill them in.
            if (StringUtil.isEmpty(card) || StringUtil.isEmpty(name)) {
                ToastUtils.showShort(this,
                        "未完成个人信息填写，请至（我的-认证管理-个人信息）完善个人信息");
                return;
            }

            try {
                // Encrypts the card and name bytes (platform default charset) with the RSA key and
                // sends them as Base64 text instead of the raw values.
                PublicKey publicKey = RSAUtils.loadPublicKey(getAssets().open(RsaPublic));
                byte[] encryptCard = RSAUtils.encryptData(card.getBytes(), publicKey);
                byte[] encryptName = RSAUtils.encryptData(name.getBytes(), publicKey);

                card = Base64.encode(encryptCard);
                name = Base64.encode(encryptName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For example, a UUID such as 8-4-4-4-12 hex groups, 36 characters in all, becomes 32
            // hex characters.
            uniqueCode = UUID.randomUUID().toString().replaceAll("-", "");

            Map<String, Object> params = new HashMap<>();
            params.put("CardNo", card);
            params.put("UserName", name);
            // Registers the record with status 0; getWeChatAuthorize later treats only 1 as
            // success.
            params.put("ResultStatus", 0);
            params.put("UniqueId", uniqueCode);

            // The server receives the map serialized as a JSON object body; key order is
            // irrelevant to it.
            String json_list = new Gson().toJson(params);

            OkhttpsHelper.post("Member/addWechatAuthorize", json_list, this,
                    true, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A cancelled call stays silent; only real failures show the network
                            // toast.
                            if(!call.isCanceled())
                                ToastUtils.showShort(PriceCorrectionDetailActivity.this,"网络状态不佳，请稍后再试！");

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            TLog.show(response);
                            try {
                                Gson gson = OtherUtil.getIntGson();
                                ResultBean<AuthorizeBean> resultBean = gson.fromJson(response,
                                        new TypeToken<ResultBean<AuthorizeBean>>() {
                                        }.getType());
                                // When status is false nothing is shown, and the user stays on the
                                // page without feedback.
                                if (resultBean.isStatus()) {
                                    DialogHelper.getConfirmDialog(PriceCorrectionDetailActivity.this, "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
                                        // Raised before the SDK request is sent, so the onResume
                                        // that follows the return from WeChat queries the result.
                                        isWeChatAuthorize = true;
                                        IWXAPI wxapi = WXAPIFactory.createWXAPI(PriceCorrectionDetailActivity.this, "YOUR_WECHAT_APP_ID");//第一个参数为上下文，第二个为AppId
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();//创建一个微信小程序对象
                                        req.userName = "YOUR_MINI_PROGRAM_ID";     //小程序对应的原始ID
                                        // UniqueId in the page path ties the mini program's face
                                        // check to the record just registered.
                                        req.path = "commercialhouse/pages/jump?UniqueId=" + uniqueCode + "";     //拉起小程序页面的可带参路径
                                        // In the WeChat SDK, type 0 opens the released version of
                                        // the mini program.
                                        req.miniprogramType = 0;   //打开小程序的类型
                                        wxapi.sendReq(req);
                                    });
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            // Without a login, a confirm dialog offers LoginActivity, started for a result with
            // request code 202.
            DialogHelper.getConfirmDialog(this, "您还没有登录，请前往登录", (dialog, which) -> startActivityForResult(new Intent(this, LoginActivity.class), 202));
        }
    }

    /**
     * Loads the change detail for one change id and hands the parsed data to updateView; a parse
     * or rendering failure ends in a parse-error toast.
     */
    private void requestDetail(int changeId){

        Map<String, String> params = new HashMap<>();
        params.put("changeId", String.valueOf(changeId));

        OkhttpsHelper.get("NewHouse/ContractValueChangeDetail",
                params, this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        // Dismisses the dialog before calling super, the reverse of the order in
                        // the other two requests.
                        if (customProgressDialog != null
                                && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        super.onAfter(id);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Unlike the other requests, this replaces the dialog whenever the
                        // existing one is not showing, so each load gets a fresh dialog.
                        if (customProgressDialog == null
                                || !customProgressDialog.isShowing()) {
                            customProgressDialog = new CustomProgressDialog(
                                    PriceCorrectionDetailActivity.this,
                                    R.style.loading_dialog);
                        }

                        customProgressDialog.setMessage("正在加载，请稍后...");
                        customProgressDialog.show();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TLog.show("e:"+e);
                        ToastUtils.showShort(PriceCorrectionDetailActivity.this,"网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("合同金额及付款方式变更明细加载："+response);
                        try {
                            // 解析返回结果
                            Gson gson = new GsonBuilder()
                                    .disableHtmlEscaping()
                                    .create();
                            ResultBean<PriceCorrectionResultBean> resultBean = gson.fromJson(response,
                                    new TypeToken<ResultBean<PriceCorrectionResultBean>>() {
                                    }.getType());

                            // On failure the raw server message is passed on with no default text,
                            // unlike the confirm and query calls.
                            if (resultBean.isStatus()) {

                                updateView(resultBean.getData());

                            }else {
                                errorMsgShow(""+resultBean.getCode(), resultBean.getMsg(), 3);
                            }

                        } catch (Exception e) {
                            ToastUtils.showShort(PriceCorrectionDetailActivity.this,"数据解析错误，请稍后再试！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Static launcher: the caller must put an int "changeId" in the bundle. Because startActivity
     * is used, the RESULT_OK set on confirmation is not delivered back to this caller.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PriceCorrectionDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

        // getExtras returns null when the intent has no extras, so the empty bundle keeps later
        // getInt calls from failing.
        if(null == getIntent().getExtras()){
            bundle = new Bundle();
        }else{
            bundle = getIntent().getExtras();
        }

        // The detail load starts as soon as the base class calls initData.
        requestDetail(bundle.getInt("changeId"));
    }

    /**
     * No setup is needed here because the views are bound through ButterKnife annotations.
     */
    @Override
    public void initView() {

    }

    @Override
    public int initLayout() {
        return R.layout.price_correction_detail_activity;
    }

    @Override
    public String setTitleBar() {
        return "变更付款方式和抵押金额";
    }

    /**
     * Only the submit button is wired; other ids fall to the default branch.
     */
    @OnClick({R.id.submit_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.submit_btn:
                //确认价格更正
                if (!UserAccountHelper.isLogin()) {
                    // An expired or missing login stops the flow before any confirm dialog
                    // appears.
                    showLoginMessageDialog("您还没有登录或登录已过期，是否前往登录？",3);
                    break;
                }

                // The face check is reached only through this dialog's positive button.
                DialogHelper.getConfirmDialog(this, "确认价格更正，需要本人进行人脸识别认证，是否前往？", (dialog, which) -> {
                    // 证件号已填写
                    if (UserAccountHelper.getUser().getCardNo().length() >= 15) {

                        // The WeChat app must be installed, or the mini program launch cannot
                        // work; without it the user only gets a toast.
                        if (!ApkUtils.isWeiXinInstalled(this)) {
                            ToastUtils.showShort(PriceCorrectionDetailActivity.this, "您的手机未安装微信，请先安装微信");
                        } else {
                            openWechatAuthorize();
                        }
                    } else {
                        DialogHelper.getMessageDialog(PriceCorrectionDetailActivity.this, "您还未填写个人信息，请先填写个人信息");
                    }
                });

                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first resume, so the query runs only after the jump to WeChat.
        // Clearing it after the call stops a later resume from querying again.
        if (isWeChatAuthorize) {

            getWeChatAuthorize();
            isWeChatAuthorize = false;
        }
    }


    /**
     * Fills both halves of the page from one result bean. Sections are only ever made visible
     * here, never hidden, except the empty installment rows.
     */
    public void updateView(PriceCorrectionResultBean data){

        // qrzt 1 shows the confirmed frame and hides the submit button; any other value does the
        // reverse.
        flImgConfirmed.setVisibility(data.getQrzt() == 1?View.VISIBLE:View.GONE);
        submitBtn.setVisibility(data.getQrzt() == 1?View.GONE:View.VISIBLE);

        //新值
        tvUnitPriceNew.setText(NumberUtil.decimalFormat(data.getDj()+"")+"元");
        // The decoration row becomes visible only for a nonzero price, but its text is set either
        // way.
        if(data.getZxjg() != 0)
            llDecorationPriceNew.setVisibility(View.VISIBLE);
        tvDecorationPriceNew.setText(NumberUtil.decimalFormat(data.getZxjg()+"")+"元");
        tvTotalPriceNew.setText(NumberUtil.decimalFormat(data.getZj()+"")+"元");

        //原值
        tvUnitPriceOld.setText(NumberUtil.decimalFormat(data.getYdj()+"")+"元");
        if(data.getYzxjg() != 0)
            llDecorationPriceOld.setVisibility(View.VISIBLE);
        tvDecorationPriceOld.setText(NumberUtil.decimalFormat(data.getYzxjg()+"")+"元");
        tvTotalPriceOld.setText(NumberUtil.decimalFormat(data.getYzj()+"")+"元");

        //新
        switch (data.getFkfs()) {
            case 1:
                //一次性付款
                tvPaymentMethodNew.setText("一次性付清");

                // A one-off payment reuses the first "Loans" row for its date text and leaves its
                // amount cell unset.
                llOneNew.setVisibility(View.VISIBLE);

                // Html.fromHtml renders any markup contained in the date string instead of showing
                // it as text.
                tv1LeftNewLoans.setText(Html.fromHtml("买受人于"+data.getFksj()+"前一次性付清全款"));

                break;
            case 2:
                //分期付款
                tvPaymentMethodNew.setText("分期付款");

                llNewInstallment.setVisibility(View.VISIBLE);

                //首付款

                tv1LeftNew.setText(Html.fromHtml("买受人于"+data.getFkfsesfsj()+"前支付首付款"));
                tv1RightNew.setText(NumberUtil.decimalFormat(data.getFkfsesfrmb())+"元");

                //第二期房款
                if (StringUtil.isEmpty(data.getDebfksj()) && StringUtil.isEmpty(data.getDebfkrmb())) {
                    ll2New.setVisibility(View.GONE);
                } else {
                    tv2LeftNew.setText(Html.fromHtml("买受人于"+data.getDebfksj()+"前支付第二笔房款"));
                    tv2RightNew.setText(NumberUtil.decimalFormat(data.getDebfkrmb())+"元");
                }

                //第三期房款
                if (StringUtil.isEmpty(data.getDsbfksj()) && StringUtil.isEmpty(data.getDsbfkrmb())) {
                    ll3New.setVisibility(View.GONE);
                } else {
                    tv3LeftNew.setText(Html.fromHtml("买受人于"+data.getDsbfksj()+"前支付第三笔房款"));
                    tv3RightNew.setText(NumberUtil.decimalFormat(data.getDsbfkrmb())+"元");
                }

                //第四期房款
                if (StringUtil.isEmpty(data.getDsibfksj()) && StringUtil.isEmpty(data.getDsibfkrmb())) {
                    ll4New.setVisibility(View.GONE);
                } else {
                    tv4LeftNew.setText(Html.fromHtml("买受人于"+data.getDsibfksj()+"前支付第四笔房款"));
                    tv4RightNew.setText(NumberUtil.decimalFormat(data.getDsibfkrmb())+"元");
                }

                //剩余房款
                tv5LeftNew.setText("剩余房款于商品房交付前付清");
                tv5RightNew.setText(NumberUtil.decimalFormat(data.getBebsyfk())+"元");
                break;
            case 3:
                //按揭付款
                tvPaymentMethodNew.setText("按揭付款");

                // A mortgage shows the same container as a one-off payment plus the second row,
                // which holds the loan balance.
                llOneNew.setVisibility(View.VISIBLE);
                llNewMortgageLoans.setVisibility(View.VISIBLE);

                //首付款
                tv1LeftNewLoans.setText(Html.fromHtml("首付款于"+data.getSfksj()+"前支付给出卖人"));
                tv1RightNewLoans.setText(NumberUtil.decimalFormat(data.getSfk())+"元");

                //剩余房款
                tv2LeftNewLoans.setText("剩余房款办理按揭贷款");
                tv2RightNewLoans.setText(NumberUtil.decimalFormat(data.getSyfk())+"元");
                break;
            default:
                break;

        }


        //原

        switch (data.getYFkfs()) {
            case 1:
                //一次性付款
                tvPaymentMethodOld.setText("一次性付清");

                llOldNew.setVisibility(View.VISIBLE);

                // The original one-off payment, like the new one, fills only the date text of the
                // first "Loans" row.
                tv1LeftOldLoans.setText(Html.fromHtml("买受人于"+data.getYFksj()+"前一次性付清全款"));

                break;
            case 2:
                //分期付款
                tvPaymentMethodOld.setText("分期付款");

                llOldInstallment.setVisibility(View.VISIBLE);

                //首付款
                tv1LeftOld.setText(Html.fromHtml("买受人于"+data.getYFkfsesfsj()+"前支付首付款"));
                tv1RightOld.setText(NumberUtil.decimalFormat(data.getYFkfsesfrmb())+"元");

                //第二期房款
                if (StringUtil.isEmpty(data.getYDebfksj()) && StringUtil.isEmpty(data.getYDebfkrmb())) {
                    ll2Old.setVisibility(View.GONE);
                } else {
                    tv2LeftOld.setText(Html.fromHtml("买受人于"+data.getYDebfksj()+"前支付第二笔房款"));
                    tv2RightOld.setText(NumberUtil.decimalFormat(data.getYDebfkrmb())+"元");
                }

                //第三期房款
                if (StringUtil.isEmpty(data.getYDsbfksj()) && StringUtil.isEmpty(data.getYDsbfkrmb())) {
                    ll3Old.setVisibility(View.GONE);
                } else {
                    tv3LeftOld.setText(Html.fromHtml("买受人于"+data.getYDsbfksj()+"前支付第三笔房款"));
                    tv3RightOld.setText(NumberUtil.decimalFormat(data.getYDsbfkrmb())+"元");
                }

                //第四期房款
                if (StringUtil.isEmpty(data.getYDsibfksj()) && StringUtil.isEmpty(data.getYDsibfkrmb())) {
                    ll4Old.setVisibility(View.GONE);
                } else {
                    tv4LeftOld.setText(Html.fromHtml("买受人于"+data.getYDsibfksj()+"前支付第四笔房款"));
                    tv4RightOld.setText(NumberUtil.decimalFormat(data.getYDsibfkrmb())+"元");
                }

                //剩余房款
                tv5LeftOld.setText("剩余房款于商品房交付前付清");
                tv5RightOld.setText(NumberUtil.decimalFormat(data.getYBebsyfk())+"元");
                break;
            case 3:
                //按揭付款
                tvPaymentMethodOld.setText("按揭付款");

                // The original mortgage layout mirrors the new one: shared container, second row
                // for the remaining loan amount.
                llOldNew.setVisibility(View.VISIBLE);
                llOldMortgageLoans.setVisibility(View.VISIBLE);

                //首付款
                tv1LeftOldLoans.setText(Html.fromHtml("首付款于"+data.getYSfksj()+"前支付给出卖人"));
                tv1RightOldLoans.setText(NumberUtil.decimalFormat(data.getYSfk())+"元");

                //剩余房款
                tv2LeftOldLoans.setText("剩余房款办理按揭贷款");
                tv2RightOldLoans.setText(NumberUtil.decimalFormat(data.getYSyfk())+"元");
                break;
            default:
                break;

        }

    }
}
