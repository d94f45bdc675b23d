/*
 * Collects a user's name and ID-card number, checks them locally, and then drives a chain of
 * network calls that ends in face verification inside a WeChat mini program. In the default mode
 * the details are posted first, the returned token and the refreshed user profile are stored, and
 * then the user is offered face verification. In mode 1 the form goes straight to face
 * verification, and the outcome is handed to ChangePhoneActivity. openWechatAuthorize registers a
 * fresh uniqueCode with the server and launches the mini program with it; on return, the
 * isWeChatAuthorize flag triggers one status query with that same code, and in the default mode a
 * pass is then confirmed through postZMFaceResult. A single shared customProgressDialog is shown
 * and dismissed across all of these requests.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.bean.user.login.UserInfo;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.main.bean.AuthorizeBean;
import com.galnelio.assets.personalcenter.certificationManager.bean.NameCertficationBean;
import com.galnelio.assets.personalcenter.certificationManager.bean.ZMFacePostResultBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.apiUtil.ApkUtils;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.CancelPhoneDialog;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetUserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.InputStream;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;

public class NameCertificationActivity extends BaseActivity {

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.idCard)
    EditText idCard;

    @BindView(R.id.certification_submit)
    Button certificationSubmit;

    Pattern namePattern = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");

    private CustomProgressDialog customProgressDialog;//自定义进度条
    /**
     * Made by openWechatAuthorize for each face-verification attempt; the same value is later sent
     * as uniqueId to query the result and as certId to confirm it, so it must stay unchanged
     * between launching the mini program and those calls.
     */
    private String uniqueCode;
    private int type = 0;//0：实名认证；1:人脸识别
    /**
     * Set only when the user confirms launching the mini program; onResume and onActivityResult
     * each check it, query the result and clear it, so only the first of them to run after
     * returning makes the query.
     */
    private Boolean isWeChatAuthorize = false;

    /**
     * 跳转到当前页面方法
     */
    public static void show(Context context, Bundle bundle) {
        // The bundle carries the options this screen reads: "clickable", "type" and "isApprove".
        Intent intent = new Intent(context, NameCertificationActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.certification_name;
    }

    private boolean clickable;
    private Bundle bundle;

    @Override
    public void initView() {
        // Missing extras become an empty bundle, so every key falls back to its default, which
        // leaves the form editable.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        clickable = bundle.getBoolean("clickable", true);//展示的状态true：可用；false:不可用
        // In the read-only state both inputs are disabled and the button is restyled, but onClick
        // still fires and answers with a toast.
        if (!clickable) {
            idCard.setEnabled(false);
            name.setEnabled(false);
            certificationSubmit.setTextColor(ContextCompat.getColor(this, R.color.nv_bg_color));
            certificationSubmit.setBackgroundResource(R.drawable.round_phone_code_gray);
            certificationSubmit.setText("已认证");
        }
    }

    @Override
    public void initData() {
        // This local bundle and local type shadow the fields; the field type only becomes 1 when
        // the extra says so, because a missing "type" reads as 0.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        int type = bundle.getInt("type");
        if (type == 1) {
            this.type = 1;
        } else {
            // Every mode other than 1 needs a logged-in user; without one the login screen is
            // opened and the form stays empty.
            if (UserAccountHelper.getUser() == null) {
                LoginActivity.show(this);
                return;
            }
            // A stored name is prefilled only when it would pass the same pattern that onClick
            // checks on submit.
            if (UserAccountHelper.getUser().getUserName() != null
                    && namePattern.matcher(UserAccountHelper.getUser().getUserName()).matches()) {
                name.setText(UserAccountHelper.getUser().getUserName());
            }
            // A stored card number shorter than 15 characters is not prefilled; when "isApprove"
            // is false, the other card number from the user record is shown instead.
            if (UserAccountHelper.getUser().getCardNo() != null &&
                    UserAccountHelper.getUser().getCardNo().length() >= 15) {
                if (bundle.getBoolean("isApprove", true)) {
                    idCard.setText(UserAccountHelper.getUser().getCardNo());
                } else {
                    idCard.setText(UserAccountHelper.getUser().getAuUserCardNo());
                }

            }
        }
    }

    @Override
    public String setTitleBar() {
        return "个人信息";
    }

    /**
     * 点击事件集合
     *
     * @param v v
     */
    @OnClick({R.id.certification_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certification_submit:
                //先判断登录信息
                if (type != 1 &&UserAccountHelper.getUser() == null) {
                    showLoginDialog("您还没有登录或登录信息已过期，请重新登录");
                } else {
                    //在判断点击事件是否可以点击
                    if (!clickable) {
                        ToastUtils.showShort(NameCertificationActivity.this, "您已实名认证，无法再次认证！");
                    } else {
                        //如果通过先判断姓名
                        if (StringUtil.isEmpty(name.getText().toString())) {
                            ToastUtils.showShort(this, "您还没有输入姓名");
                        } else if (name.length() < 2
                                || !namePattern.matcher(name.getText().toString()).matches()) {
                            ToastUtils.showShort(this, "您输入的姓名不规范");
                        } else if (StringUtil.isEmpty(idCard.getText().toString())) {
                            ToastUtils.showShort(this, "您还没有输入证件号码");
                        } else if (!ConstantUtils.isIdCard(idCard.getText().toString())) {
                            ToastUtils.showShort(this, "请输入正确的证件号码");
                        } else if (!ConstantUtils.isDate(idCard.getText().toString().substring(6, 14))) {
                            ToastUtils.showShort(this, "请输入正确的证件号码");
                        } else if (!ApkUtils.isWeiXinInstalled(this)) {
                            ToastUtils.showShort(this, "您的手机未安装微信，请先安装微信");
                        } else {
                            //校验通过，弹出确认对话框
                            Map<String, Object> map = new HashMap<>();
                            map.put("UserName", name.getText().toString().trim());
                            map.put("CardType", 1);
                            map.put("CardNo", idCard.getText().toString().trim().toUpperCase());
                            DialogHelper.getConfirmDialog(this, "请确认身份证信息准确无误", (dialogInterface, i) -> {
                                // Mode 1 skips the profile update and goes straight to registering
                                // a face-verification attempt.
                                if (type == 1) {
                                    //直接跳转微信小程序进行人脸认证
                                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                                    customProgressDialog.setMessage("正在发送人脸认证请求，请稍后...");
                                    customProgressDialog.show();
                                    openWechatAuthorize(name.getText().toString().trim(), idCard.getText().toString().trim().toUpperCase());
                                } else {
                                    // A dialog that is already showing means a submission is in
                                    // flight, so a second confirmation does not post again.
                                    if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                                        //这里还是转圈圈
                                        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                                        customProgressDialog.setMessage("正在提交,请稍后...");
                                        customProgressDialog.show();
                                        postIdCard(new Gson().toJson(map));
                                    }
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * 上传身份证
     */
    private void postIdCard(String info) {
        // Posts the JSON of name, card type 1 and card number; on success the returned token is
        // stored before getUserInfo is called.
        OkhttpsHelper.post("IntegrationLogin/ThirdPartyPrefectUserInfo", info, this, true,
                new StringCallback() {
                    // Set in onResponse when the follow-up profile request starts, so the onAfter
                    // that follows leaves the progress dialog up for getUserInfo to reuse instead
                    // of dismissing it.
                    private boolean userInfoStarted;

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (!userInfoStarted && customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showShort(NameCertificationActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        TLog.show("返回报文：" + s);
                        ResultBean<NameCertficationBean> result = new GsonBuilder().disableHtmlEscaping().create()
                                .fromJson(s, new TypeToken<ResultBean<NameCertficationBean>>() {
                                }.getType());
                        if (result.isStatus()) {
                            ApiHttpClient.setToken(result.getData().getToken());
                            userInfoStarted = true;
                            getUserInfo();
                        } else {
                            // A duplicate-ID reply offers face verification in this screen through
                            // the cancel action of CancelPhoneDialog; type keeps its value, so the
                            // later result query takes the default-mode branch.
                            if (result.getMsg().contains("证件号码重复")) {
                                new CancelPhoneDialog(NameCertificationActivity.this,
                                        UserAccountHelper.getUser().getTelphone())
                                        .setOnCancelClickListener(() -> {
                                            customProgressDialog = new CustomProgressDialog(NameCertificationActivity.this, R.style.loading_dialog);
                                            customProgressDialog.setMessage("正在发送人脸认证请求，请稍后...");
                                            customProgressDialog.show();
                                            openWechatAuthorize(name.getText().toString().trim(),
                                                    idCard.getText().toString().trim().toUpperCase());
                                        })
                                        .builder()
                                        .show();
                            } else {
                                errorMsgShow(result.getCode() + "", result.getMsg(), 3);
                            }
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        // Refreshes the stored profile after the details were saved; onBefore keeps the dialog
        // that postIdCard left showing and only changes its text.
        ApiHttpClient.getUserInfo(this, new StringCallback() {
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
                if (customProgressDialog == null
                        || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(
                            NameCertificationActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在更新用户信息，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(NameCertificationActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("个人信息：" + s);
                getUserMsg(s);
            }
        });
    }

    /**
     * 解析个人信息
     *
     * @param s s
     */
    private void getUserMsg(String s) {
        // On success the raw response is saved as the login state, and the user chooses between
        // face verification now, which reuses the form values, and returning with result true.
        UserInfo loginBean = new Gson().fromJson(s, UserInfo.class);
        if (loginBean.isStatus()) {
            UserAccountHelper.saveLoginState(s, true);
            DialogHelper.getConfirmDialog(
                    this,
                    "个人信息编辑成功，是否立即完成人脸验证",
                    true,
                    (dialogInterface, i) ->
                            openWechatAuthorize(name.getText().toString().trim(),
                            idCard.getText().toString().trim().toUpperCase()),
                    (dialogInterface, i) -> {
                        //暂不进行人脸认证，直接返回
                        setBackResult(true);
                        finish();
                    }
            );
        } else {
            // A failed profile read shows the server message, or a default one when it is empty,
            // and its button opens login.
            DialogHelper.getMessageDialog(
                    this,
                    StringUtil.isNotEmpty(loginBean.msg) ? loginBean.msg : "登录信息异常，请重新登录",
                    (dialogInterface, i) -> AppHelper.showLoginActivity(this));
        }
    }

    /**
     * 获取微信认证结果
     */
    private void getWeChatAuthorize() {
        // Queries the status of the attempt registered under uniqueCode; it is called from
        // onResume or onActivityResult after the user comes back from the mini program.
        Map<String, String> map = new HashMap<>();
        map.put("uniqueId", uniqueCode);
        OkhttpsHelper.get("Member/GetWechatAuthorize", map, this, true, new StringCallback() {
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
                // Unlike getUserInfo, this reuses an existing dialog even when it is not showing;
                // only its text and visibility change.
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(NameCertificationActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在查询人脸认证结果，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(NameCertificationActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean<AuthorizeBean> resultBean = gson.fromJson(s,
                        new TypeToken<ResultBean<AuthorizeBean>>() {
                        }.getType());
                TLog.show("查询认证结果：" + s);
                // The bundle for ChangePhoneActivity carries the form values and the raw response
                // text.
                Bundle bundle = new Bundle();
                bundle.putString("CheckCardNo", idCard.getText().toString().trim().toUpperCase());
                bundle.putString("CheckName", name.getText().toString().trim());
                bundle.putString("AliResponseBody", s);
                // In mode 1, a ResultStatus of 1 forwards with IsFaceAuth 1; a failed check or a
                // failed query lets the user either skip, which forwards with IsFaceAuth 0, or
                // retry, which registers a new uniqueCode.
                if (type == 1) {
                    if (resultBean.isStatus()) {
                        if (resultBean.getData().getResultStatus() == 1) {
                            bundle.putInt("IsFaceAuth", 1);
                            ChangePhoneActivity.show(NameCertificationActivity.this, bundle);
                            finish();
                        } else {
                            DialogHelper.getConfirmDialog(NameCertificationActivity.this, "提示",
                                    "人脸识别未通过，是否继续进行人脸识别？", "跳过人脸识别", "继续",
                                    (dialogInterface, i1) -> {
                                        bundle.putInt("IsFaceAuth", 0);
                                        ChangePhoneActivity.show(NameCertificationActivity.this, bundle);
                                        finish();
                                    }, (dialogInterface, i1) ->
                                            openWechatAuthorize(name.getText().toString().trim(),
                                                    idCard.getText().toString().trim().toUpperCase())
                            );
                        }
                    } else {
                        DialogHelper.getConfirmDialog(NameCertificationActivity.this, "提示", "查询人脸认证结果失败，是否继续进行人脸识别？", "跳过人脸识别", "继续",
                                (dialogInterface, i1) -> {
                                    bundle.putInt("IsFaceAuth", 0);
                                    ChangePhoneActivity.show(NameCertificationActivity.this, bundle);
                                    finish();
                                }, (dialogInterface, i1) ->
                                        openWechatAuthorize(name.getText().toString().trim(),
                                                idCard.getText().toString().trim().toUpperCase())
                        );
                    }
                } else {
                    // In the default mode a pass must still be confirmed with the server by
                    // postZMFaceResult; a fail only shows a toast and leaves the screen open.
                    if (resultBean.isStatus()) {
                        if (resultBean.getData().getResultStatus() == 1) {
                            postZMFaceResult();
                        } else {
                            ToastUtils.showShort(NameCertificationActivity.this, "人脸实名认证失败！");
                        }
                    } else {
                        errorMsgShow(
                                resultBean.getCode() + "",
                                TextUtils.isEmpty(resultBean.getMsg()) ?
                                        "查询人脸认证结果失败，请稍后再试！"
                                        : resultBean.getMsg(),
                                3
                        );
                    }
                }
            }
        });
    }


    private void openWechatAuthorize(String userName, String cardNo) {
        // Both values are RSA-encrypted with the public key read from the assets file and then
        // Base64-encoded, each through its own encryptData call.
        try {
            byte[] data;
            InputStream inPublic = getAssets().open("zulin_rsa_public_key.pem");
            PublicKey publicKey = RSAUtils.loadPublicKey(inPublic);
            data = cardNo.getBytes();
            data = RSAUtils.encryptData(data, publicKey);
            cardNo = Base64.encode(data);
            data = userName.getBytes();
            data = RSAUtils.encryptData(data, publicKey);
            userName = Base64.encode(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A random UUID with its dashes removed, giving 32 hex characters; every call makes a new
        // one, so each retry is tracked as a separate attempt.
        uniqueCode = UUID.randomUUID().toString().replaceAll("-", "");
        Map<String, Object> map = new HashMap<>();
        map.put("CardNo", cardNo);
        map.put("UserName", userName);
        // The attempt is registered with ResultStatus 0, and the same UniqueId is put into the
        // mini-program path below.
        map.put("ResultStatus", 0);
        map.put("UniqueId", uniqueCode);
        String json = new Gson().toJson(map);
        OkhttpsHelper.post("Member/addWechatAuthorize", json, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Cancelled calls stay silent; only other failures show the network toast.
                if (!call.isCanceled()) {
                    ToastUtils.showShort(NameCertificationActivity.this, "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show(s);
                // Errors while parsing or showing the dialog are caught and only printed, which
                // leaves the screen as it is.
                try {
                    ResultBean<AuthorizeBean> resultBean = OtherUtil.getIntGson().fromJson(s,
                            new TypeToken<ResultBean<AuthorizeBean>>() {
                            }.getType());
                    if (resultBean.isStatus()) {
                        DialogHelper.getConfirmDialog(NameCertificationActivity.this,
                                "即将跳转至“安居之家”微信小程序，是否继续？",
                                (dialogInterface, i1) -> {
                                    // Set before sendReq so that the result query runs when this
                                    // screen resumes after the user leaves WeChat.
                                    isWeChatAuthorize = true;
                                    IWXAPI api = WXAPIFactory.createWXAPI(NameCertificationActivity.this, "YOUR_WECHAT_APP_ID");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                    req.path = "commercialhouse/pages/jump?UniqueId=" + uniqueCode; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    req.miniprogramType = 0;// 0：正式版
                                    api.sendReq(req);
                                });
                    } else {
                        ToastUtils.showShort(NameCertificationActivity.this, resultBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 封装错误信息
     *
     * @param errorCode 错误号
     * @param msg       错误信息
     */
    private void errorMsg(String errorCode, String msg) {
        // Codes 201, 202 and 203 each lead to a login dialog with different wording, and any other
        // code shows msg in a message dialog; null is mapped to the empty string because a switch
        // on a null String throws NullPointerException.
        if (errorCode == null) {
            errorCode = "";
        }
        switch (errorCode) {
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
     * 展示提示框
     *
     * @param msg msg
     */
    private void showLoginDialog(String msg) {
        // Confirming opens the login screen; this activity is not finished.
        DialogHelper.getConfirmDialog(this, msg, (dialogInterface, i) -> LoginActivity.show(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back records result false before the default handling runs, so the returned intent
        // carries the "result" extra even when the user leaves early.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackResult(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上传认证结果
     */
    private void postZMFaceResult() {
        // Confirms the attempt with the server, sending uniqueCode as certId.
        Map<String, String> map = new HashMap<>();
        map.put("certId", uniqueCode);
        OkhttpsHelper.get("AliPayOpenApi/WeChatUserFaceCertifyComplete", map, this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showShort(NameCertificationActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        ResultBean<ZMFacePostResultBean> result =
                                new GsonBuilder().disableHtmlEscaping().create().fromJson(s,
                                        new TypeToken<ResultBean<ZMFacePostResultBean>>() {
                                        }.getType());
                        if (result.isStatus()) {
                            // On success the profile is reloaded through GetUserInfo; its callback
                            // ignores the values it receives, always sets result true and
                            // finishes.
                            if (result.getData().getIsFaceAuth() == 1) {
                                ToastUtils.showShort(NameCertificationActivity.this, "人脸实名认证成功！");
                                GetUserInfo info = new GetUserInfo(NameCertificationActivity.this);
                                info.check((isLogin, overTime, tokenEmpty, faceAuth) -> {
                                    setBackResult(true);
                                    finish();
                                });
                            } else {
                                // On cancel, a duplicate-ID reply here opens a new instance of
                                // this screen in mode 1, rather than retrying in place as
                                // postIdCard does.
                                if (result.getMsg().contains("证件号码重复")) {
                                    new CancelPhoneDialog(NameCertificationActivity.this,
                                            UserAccountHelper.getUser().getTelphone())
                                            .setOnCancelClickListener(() -> {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("type", 1);
                                                AppHelper.showNameCertificationActivity(
                                                        NameCertificationActivity.this, bundle);
                                            })
                                            .builder()
                                            .show();
                                } else {
                                    ToastUtils.showShort(NameCertificationActivity.this, "人脸实名认证失败！");
                                }
                            }
                        } else {
                            // Failures go through errorMsg, so codes 201 to 203 lead to the login
                            // screen and other codes show the message or a default text.
                            errorMsg(
                                    result.getCode() + "",
                                    TextUtils.isEmpty(result.getMsg()) ?
                                            "数据同步失败，请稍后再试！"
                                            : result.getMsg());
                        }
                    }
                });
    }

    private void setBackResult(boolean back) {
        // The result code is always 0, which equals Activity.RESULT_CANCELED, so the outcome
        // travels only in the boolean "result" extra, added to this activity's own intent
        // alongside its original extras.
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", back);
        setResult(0, getIntent().putExtras(bundle));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whichever of these two callbacks runs first after returning consumes the flag, so the
        // status is queried once per launch.
        if (isWeChatAuthorize) {
            getWeChatAuthorize();
            isWeChatAuthorize = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat normally resumes this screen, and this is where the flag set
        // before sendReq is acted on.
        if (isWeChatAuthorize) {
            getWeChatAuthorize();
            isWeChatAuthorize = false;
        }
    }
}
