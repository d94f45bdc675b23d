/*
 * Lets the user pass a risk check either by a WeChat mini-program face check or by an SMS code,
 * then reports the pass to the server and moves on to ModifyLoginInfoActivity. The face path posts
 * an encrypted identity record tagged with a fresh uniqueCode and launches the mini program. On
 * the next onResume it asks the server for the result under that same id. The SMS path sends a
 * code and checks what the user types. Both successful paths end in postRiskVerificationPassed,
 * every request shares one lazily built progress dialog, and errorMsg turns codes 201 to 203 into
 * a login prompt.
 */
package com.galnelio.assets.rent.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.MsgInputDialog;
import com.galnelio.assets.hffc.main.bean.AuthorizeBean;
import com.galnelio.assets.hffc.user.activity.ModifyLoginInfoActivity;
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

import java.io.InputStream;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 页面描述：人脸认证以及短信验证
 */
public class RiskVerificationActivity extends BaseActivity {

    /**
     * Bound by RiskVerificationActivity_ViewBinding, which also routes clicks on this row to
     * onClick.
     */
    @BindView(R.id.rl_face_authentication)
    RelativeLayout rlFaceAuthentication;
    @BindView(R.id.rl_sms_authentication)
    RelativeLayout rlSmsAuthentication;
    /**
     * One progress dialog shared by every request in this screen; it is created on first use in an
     * onBefore, and each request overwrites its message before showing it.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Id of the current face attempt, made without dashes in openWechatAuthorize; the same value
     * is posted with the record, passed to the mini program path and queried in
     * getWeChatAuthorize, so the three must stay in step.
     */
    private String uniqueCode;
    /**
     * Set only when the user confirms the mini program launch; onResume reads it to run exactly
     * one result query and then clears it.
     */
    private Boolean isWeChatAuthorize = false;
    /**
     * Falls back to an empty Bundle so the getBoolean call below never runs on null extras.
     */
    private Bundle bundle;

    @Override
    public int initLayout() {
        return R.layout.risk_verification_activity;
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // A missing "IsFaceAuth" key reads as false, so the face option is hidden unless the
        // caller passes true; show(Context) without a bundle always hides it.
        if (!bundle.getBoolean("IsFaceAuth")) {
            rlFaceAuthentication.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitleBar() {
        return "风险验证";
    }


    /**
     * Checks the code typed into MsgInputDialog; a good code chains straight into
     * postRiskVerificationPassed, a bad one goes through errorMsg.
     */
    private void postMsgCodeResult(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("VerificationCode", code);
        OkhttpsHelper.get("SysGlobal/IsRiskVerificationVerCodeOK", map, this, true, new StringCallback() {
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
                // Created lazily and reused, so the dialog may already exist from an earlier
                // request and only its message changes.
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(RiskVerificationActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在校验短信验证码，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RiskVerificationActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultBean<Object> result = new GsonBuilder()
                        .disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                        }.getType());
                if (result.isStatus()) {
                    postRiskVerificationPassed();
                } else {
                    // Closed here before the error dialog appears, so the two dialogs do not
                    // overlap.
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    // An empty server message is replaced by a local fallback, so the dialog never
                    // shows blank text.
                    errorMsg(String.valueOf(result.getCode()), TextUtils.isEmpty(result.getMsg()) ? "校验短信验证码失败，请稍后再试！" : result.getMsg());
                }
            }
        });
    }


    /**
     * Asks the server to text a code to the given phone; called once when the SMS option is
     * confirmed and again by the resend action of MsgInputDialog.
     */
    private void reqCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("sendType", "6");
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", map, this, true, new StringCallback() {

            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(RiskVerificationActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在发送短信验证码,请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RiskVerificationActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultBean<Object> resultBean = new GsonBuilder()
                        .disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                        }.getType());
                // Success only confirms that the code was sent; the code itself is checked later
                // by postMsgCodeResult.
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(RiskVerificationActivity.this, "发送成功，请查收验证码");
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * Asks whether the mini program recorded a result for uniqueCode; ResultStatus 1 counts as
     * passed and chains into postRiskVerificationPassed, any other value only shows a failure
     * toast so the user can try again.
     */
    private void getWeChatAuthorize() {
        Map<String, String> param = new HashMap<>();
        param.put("uniqueId", uniqueCode);
        OkhttpsHelper.get("Member/GetWechatAuthorize", param, this, true, new StringCallback() {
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
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(RiskVerificationActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在查询人脸认证结果，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RiskVerificationActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int i) {
                ResultBean<AuthorizeBean> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<AuthorizeBean>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    // The record starts at ResultStatus 0 in openWechatAuthorize, so 1 here means
                    // the mini program updated it.
                    if (resultBean.getData().getResultStatus() == 1) {
                        ToastUtils.showShort(RiskVerificationActivity.this, "人脸实名认证成功！");
                        //调用风险验证通过接口
                        postRiskVerificationPassed();
                    } else {
                        ToastUtils.showShort(RiskVerificationActivity.this, "人脸实名认证失败！");
                    }
                } else {
                    errorMsgShow(String.valueOf(resultBean.getCode()), TextUtils.isEmpty(resultBean.getMsg()) ? "查询人脸认证结果失败，请稍后再试！" : resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and closes any activities
     * above it instead of stacking a second copy.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, RiskVerificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RiskVerificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Needs a logged-in user with both card number and user name; it RSA-encrypts each value with
     * the public key from assets and Base64-encodes it. It then posts the record with a new
     * uniqueCode and, on success, asks before launching the mini program.
     */
    private void openWechatAuthorize() {
        if (!UserAccountHelper.isLogin()) {
            DialogHelper.getConfirmDialog(this, "您还没有登录，请前往登录", (dialogInterface, i) -> {
                startActivityForResult(new Intent(this, LoginActivity.class), 202);
            });
            return;
        }

        String cardNo = UserAccountHelper.getUser().getCardNo();
        String userName = UserAccountHelper.getUser().getUserName();
        if (StringUtil.isEmpty(cardNo) || StringUtil.isEmpty(userName)) {
            ToastUtils.showShort(this, "未完成个人信息填写，请至（我的-认证管理-个人信息）完善个人信息");
            return;
        }
        try {
            // The public key is read from the app assets on every call.
            InputStream inPublic = getAssets().open("zulin_rsa_public_key.pem");
            PublicKey publicKey = RSAUtils.loadPublicKey(inPublic);
            byte[] encryptByte = RSAUtils.encryptData(cardNo.getBytes(), publicKey);
            byte[] encryptByte1 = RSAUtils.encryptData(userName.getBytes(), publicKey);
            cardNo = Base64.encode(encryptByte);
            userName = Base64.encode(encryptByte1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A UUID string has 36 characters including 4 dashes, so removing the dashes leaves a
        // 32-character id.
        uniqueCode = UUID.randomUUID().toString().replaceAll("-", "");
        Map<String, Object> map = new HashMap<>();
        map.put("CardNo", cardNo);
        map.put("UserName", userName);
        // 0 marks the record as not yet verified; getWeChatAuthorize later looks for 1.
        map.put("ResultStatus", 0);
        map.put("UniqueId", uniqueCode);
        OkhttpsHelper.post("Member/addWechatAuthorize", new Gson().toJson(map), this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Cancelled calls stay silent; only real failures show the network toast.
                if (!call.isCanceled()) {
                    ToastUtils.showShort(RiskVerificationActivity.this, "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show(s);
                try {
                    // Parsing sits inside the try block, so a malformed response ends in the
                    // failure toast instead of a crash.
                    ResultBean<AuthorizeBean> result = OtherUtil.getIntGson().fromJson(s, new TypeToken<ResultBean<AuthorizeBean>>() {
                    }.getType());
                    if (result.isStatus()) {
                        DialogHelper.getConfirmDialog(RiskVerificationActivity.this, "即将跳转至“合肥住房”微信小程序，是否继续？", (dialogInterface, i1) -> {
                            //风险验证标识
                            isWeChatAuthorize = true;
                            //打开小程序
                            IWXAPI api = WXAPIFactory.createWXAPI(RiskVerificationActivity.this, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始ID
                            // The path carries uniqueCode so the mini program updates the same
                            // record that was just posted.
                            req.path = "commercialhouse/pages/jump?UniqueId=" + uniqueCode;    //拉起小程序页面的可带参路径
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(req);
                        });
                    } else {
                        errorMsg(String.valueOf(result.getCode()), TextUtils.isEmpty(result.getMsg()) ? "人脸认证请求失败，请稍后再试！" : result.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(RiskVerificationActivity.this, "人脸认证请求失败，请稍后再试！");
                }
            }

        });
    }


    @OnClick({R.id.rl_face_authentication, R.id.rl_sms_authentication})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_face_authentication:
                String cardNo = UserAccountHelper.getUser().getCardNo();
                // A null card number or one shorter than 15 characters counts as not filled in;
                // openWechatAuthorize checks the card number and user name again for emptiness.
                if (cardNo == null || cardNo.length() < 15) {
                    DialogHelper.getMessageDialog(this, "您还未填写个人信息，请先填写个人信息");
                } else {
                    if (!ApkUtils.isWeiXinInstalled(this)) {
                        ToastUtils.showShort(this, "您的手机未安装微信，请先安装微信");
                    } else {
                        //跳转至微信人脸认证
                        openWechatAuthorize();
                    }
                }
                break;
            case R.id.rl_sms_authentication:
                // After confirmation the code is sent at once and the input dialog opens; its
                // resend action calls reqCode again, and its confirm action closes it and verifies
                // the entered code.
                DialogHelper.getConfirmDialog(this, "风险验证短信将发送至注册手机号", (dialog, which) -> {
                    reqCode(UserAccountHelper.getUser().getTelphone());
                    new MsgInputDialog(RiskVerificationActivity.this).setOnSureClickListener((dialog1, code) -> {
                        dialog1.dismiss();
                        postMsgCodeResult(code);
                    }).setonPostCodeClick(dialog1 -> reqCode(UserAccountHelper.getUser().getTelphone())).builder().show();
                });
                break;
        }
    }

    /**
     * Final step of both paths: on success it opens ModifyLoginInfoActivity and finishes this
     * screen, so Back does not return to the check.
     */
    private void postRiskVerificationPassed() {
        ApiHttpClient.postRiskVerificationPassed(this, new StringCallback() {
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
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(RiskVerificationActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在提交风险验证结果，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // This callback dismisses the dialog itself before showing the toast.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RiskVerificationActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("风险验证通过：" + response);
                ResultBean<Object> result = new GsonBuilder()
                        .disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                        }.getType());
                if (result.isStatus()) {
                    ModifyLoginInfoActivity.show(RiskVerificationActivity.this);
                    finish();
                } else {
                    errorMsg(String.valueOf(result.getCode()), TextUtils.isEmpty(result.getMsg()) ? "提交风险验证结果失败，请稍后再试！" : result.getMsg());
                }
            }
        });
    }

    /**
     * 错误提示返回信息
     */
    private void errorMsg(String code, String str) {
        // Switching on a null String throws NullPointerException in Java, so null is mapped to ""
        // and falls through to the default branch.
        if (code == null) {
            code = "";
        }
        // Codes 201 to 203 are login problems and lead to the login screen through a confirm
        // dialog; any other code shows str in a message dialog.
        switch (code) {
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
                ToastUtils.showMessageDialog(this, str);
                break;
        }
    }

    private void showLoginDialog(String str) {
        DialogHelper.getConfirmDialog(this, str, (dialogInterface, i) -> AppHelper.showLoginActivity(RiskVerificationActivity.this));
    }

    /**
     * Runs again when the user comes back from WeChat; the flag is cleared right after the query
     * starts, so later resumes do not repeat it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //是否完成小程序人脸认证
        if (isWeChatAuthorize) {
            getWeChatAuthorize();
            isWeChatAuthorize = false;
        }
    }
}
