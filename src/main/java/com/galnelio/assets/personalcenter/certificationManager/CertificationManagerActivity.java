/*
 * Shows the signed-in user's identity verification state for personal info, bank card, face and
 * uploaded documents, and starts each of these flows. initView refreshes the user through
 * GetUserInfo, then initDataInfo paints every button from the user cached in UserAccountHelper.
 * Face verification runs in three steps: openWechatAuthorize posts the encrypted ID number and
 * name under a fresh uniqueCode and opens a WeChat mini program. On the return, onResume calls
 * getWeChatAuthorize to read the result, and if it passed, postZMFaceResult completes it and
 * repaints. uniqueCode, customProgressDialog and the isWeChatAuthorize flag carry state between
 * these steps.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.main.bean.AuthorizeBean;
import com.galnelio.assets.personalcenter.bankCard.BankCardAddActivity;
import com.galnelio.assets.personalcenter.certificationManager.bean.ZMFacePostResultBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.apiUtil.ApkUtils;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.CancelPhoneDialog;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.dialog.MessageDialog;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetUserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;

/**
 * @Summary： 认证管理模块
 */

public class CertificationManagerActivity extends BaseActivity {
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.bankCardBtn)
    Button bankCardBtn;
    @BindView(R.id.faceBtn)
    Button faceBtn;
    @BindView(R.id.bnt_material)
    Button bntMaterial;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.rl_material)
    RelativeLayout rlMaterial;
    /**
     * Shared loading dialog: the face click, initView and the request callbacks each create, reuse
     * or dismiss it, so every dismissal checks for null and isShowing first.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Set once per face attempt in openWechatAuthorize and reused as UniqueId in the mini-program
     * path, as uniqueId in the status query and as certId in the completion call, so all three
     * refer to the same attempt.
     */
    private String uniqueCode;
    /**
     * isApprove becomes true in initDataInfo when bank card, face or uploaded documents are
     * approved, and is handed to NameCertificationActivity. isWeChatAuthorize is set only after
     * the user confirms the jump to WeChat and is consumed once in onResume.
     */
    private Boolean isApprove = false, isWeChatAuthorize = false;
    /**
     * A name counts as filled in only if it is wholly made of ideographs from U+4E00 to U+9FA5, or
     * lowercase Latin words split by single spaces with at most one trailing space. For example,
     * "li lei" matches, while "Li Lei" (uppercase) and "李a" (mixed) do not.
     */
    Pattern p = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");
    /**
     * Codes 201, 202 and 203 lead to a login prompt, each with its own text, and any other code
     * shows the server message. A null code is turned into an empty string first, because
     * switching on a null String throws NullPointerException.
     */
    private void errorMsg(String code, String message) {
        if (code == null)
            code = "";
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
                ToastUtils.showMessageDialog(this, message);
                break;
        }
    }
    /**
     * One handler for every tappable view, which keeps the login and personal-info checks for each
     * action in one place.
     */
    @OnClick({R.id.button_backward, R.id.faceBtn, R.id.submitBtn, R.id.bankCardBtn, R.id.bnt_material, R.id.tv_material})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.button_backward://返回
                finish();
                break;
            case R.id.faceBtn://进行人脸识别
                // 判断手机版本是否可以使用人脸识别
                if (Build.VERSION.SDK_INT < 18) {
                    DialogHelper.getMessageDialog(CertificationManagerActivity.this, "您的Android版本过低，无法使用人脸识别功能！");
                    return;
                }
                // A card number shorter than 15 characters is read as personal info not yet filled
                // in. These guards all return before the progress dialog is created, so the dialog
                // appears only when a request is about to start.
                if (UserAccountHelper.getUser().getCardNo().length() < 15) {
                    DialogHelper.getMessageDialog(CertificationManagerActivity.this, "您还未填写个人信息，请先填写个人信息");
                    return;
                }
                if (!ApkUtils.isWeiXinInstalled(this)) {
                    ToastUtils.showShort(this, "您的手机未安装微信，请先安装微信");
                    return;
                }
                // openWechatAuthorize dismisses this dialog on each of its paths: not logged in,
                // missing name or card, or in onAfter of the post.
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在发送人脸认证请求，请稍后...");
                customProgressDialog.show();
                openWechatAuthorize();
                break;
            case R.id.submitBtn://实名认证
                if (!UserAccountHelper.isLogin()) {
                    showMessageDialog("您还没有登录或登录已过期，前去登录？");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isApprove", isApprove);
                // The tag is a Boolean that initView and initDataInfo set. True means already
                // certified, so the form opens read-only without waiting for a result. Otherwise
                // it opens editable with request code 1, so onActivityResult repaints this screen
                // on return.
                if ((boolean) submitBtn.getTag()) {
                    bundle.putBoolean("clickable", false);
                    NameCertificationActivity.show(this, bundle);
                } else {
                    Intent intent = new Intent(this, NameCertificationActivity.class);
                    bundle.putBoolean("clickable", true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.bankCardBtn://银行卡认证
                // Uses the same 15-character card-number rule as face verification before opening
                // the bank card screen.
                if (UserAccountHelper.getUser().getCardNo().length() < 15) {
                    DialogHelper.getMessageDialog(CertificationManagerActivity.this, "您还未填写个人信息，请先填写个人信息");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("operationType", 2);
                BankCardAddActivity.show(this, bundle1);
                break;
            case R.id.bnt_material://实名材料认证
            case R.id.tv_material:
                if (!UserAccountHelper.isLogin()) {
                    showMessageDialog("您还没有登录或登录已过期，前去登录？");
                    return;
                }
                // The upload is refused only when a name exists and fails the pattern; a null name
                // goes straight on to the confirmation.
                if (UserAccountHelper.getUser().getUserName()!=null && !p.matcher(UserAccountHelper.getUser().getUserName()).matches()) {
                    ToastUtils.showShort(this,"请先填写个人信息");
                    return;
                }
                // Tells the user that uploading documents is a fallback after face or bank card
                // verification fails. MaterialActivity opens only on confirm, with an empty
                // bundle.
                DialogHelper.getConfirmDialog(this, "请优先使用人脸识别或银行卡认证，上传实名认证材料仅在上述两项认证失败后使用，确认是否继续？",
                        (dialog, which) -> MaterialActivity.show(CertificationManagerActivity.this, new Bundle()));
                break;
        }
    }
    /**
     * 获取人脸认证状态流程
     */
    private void getWeChatAuthorize() {
        // Reads the state of the attempt keyed by uniqueCode, after the user comes back from the
        // mini program.
        Map<String, String> params = new HashMap<>();
        params.put("uniqueId", uniqueCode);
        OkhttpsHelper.get("Member/GetWechatAuthorize", params, this, true,
                new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The dialog may be null here if no face click created it on this
                        // instance, so it is created on demand before showing.
                        if (customProgressDialog == null) {
                            customProgressDialog = new CustomProgressDialog(CertificationManagerActivity.this, R.style.loading_dialog);
                        }
                        customProgressDialog.setMessage("正在查询人脸认证结果，请稍后...");
                        customProgressDialog.show();
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.showShort(CertificationManagerActivity.this, "网络状态不佳，请稍后再试！");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        ResultBean mResultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response,
                                new TypeToken<ResultBean<AuthorizeBean>>() {
                                }.getType());
                        if (mResultBean.isStatus()) {
                            // 认证成功再获取新的参数值
                            if (((AuthorizeBean)mResultBean.getData()).getResultStatus() == 1) {
                                postZMFaceResult();
                            } else {
                                dismissProgressDialog();
                                ToastUtils.showShort(CertificationManagerActivity.this, "人脸实名认证失败！");
                            }
                        } else {
                            // A false status closes the dialog and shows the server message, or a
                            // default query-failed text when the message is empty.
                            dismissProgressDialog();
                            errorMsgShow(String.valueOf(mResultBean.getCode()),
                                    TextUtils.isEmpty(mResultBean.getMsg()) ? "查询人脸认证结果失败，请稍后再试！" : mResultBean.getMsg(), 3);
                        }
                    }
                });
    }
    /**
     * 获取人脸实名认证结果并完成流程
     */
    private void postZMFaceResult() {
        Map<String, String> params = new HashMap<>();
        // The completion call is keyed by the same uniqueCode, here named certId.
        params.put("certId", uniqueCode);
        OkhttpsHelper.get("AliPayOpenApi/WeChatUserFaceCertifyComplete", params, this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(CertificationManagerActivity.this, "网络状态不佳，请稍后再试！");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        ResultBean mResultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response,
                                new TypeToken<ResultBean<ZMFacePostResultBean>>() {
                                }.getType());
                        if (mResultBean.isStatus()) {
                            // 认证成功再获取新的参数值
                            if (((ZMFacePostResultBean)mResultBean.getData()).getIsFaceAuth() == 1) {
                                new GetUserInfo(CertificationManagerActivity.this).check((isLogin, overTime, tokenEmpty, faceAuth) -> {
                                    initDataInfo();
                                    ToastUtils.showShort(CertificationManagerActivity.this, "人脸实名认证成功！");
                                });
                            } else {
                                // A failure whose message contains the duplicate-ID-number text
                                // opens CancelPhoneDialog with the user's phone number, and its
                                // cancel action opens name certification with type 1. The return
                                // skips the generic failure toast.
                                if (mResultBean.getMsg().contains("证件号码重复")) {
                                    new CancelPhoneDialog(CertificationManagerActivity.this, UserAccountHelper.getUser().getTelphone()).setOnCancelClickListener(() -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 1);
                                        AppHelper.showNameCertificationActivity(CertificationManagerActivity.this, bundle);
                                    }).builder().show();
                                    return;
                                }
                                ToastUtils.showShort(CertificationManagerActivity.this, "人脸实名认证失败！");
                            }
                        } else {
                            // Routed through errorMsg so that session codes 201 to 203 send the
                            // user to login instead of a plain message.
                            errorMsg(String.valueOf(mResultBean.getCode()),
                                    TextUtils.isEmpty(mResultBean.getMsg()) ? "数据同步失败，请稍后再试！" : mResultBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Entry point for other screens; the caller's bundle is copied into the intent as extras.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CertificationManagerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public String setTitleBar() {
        return "认证管理";
    }
    @Override
    public int initLayout() {
        return R.layout.certification_item;
    }
    @Override
    public void initView() {
        // Starts as not certified, so the Boolean cast in OnClick has a value even if the submit
        // button is tapped before the user info arrives.
        submitBtn.setTag(false);
        // Covers the user refresh; the callback closes it before painting.
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载，请稍后...");
        customProgressDialog.show();
        new GetUserInfo(this).check((isLogin, overTime, tokenEmpty, faceAuth) -> {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            initDataInfo();
        });
    }
    /**
     * Repaints every card from the cached user and runs after the first load, after any activity
     * result and after face completion. Order matters: the "fill in" state for a name that fails
     * the pattern is applied first, and a certified user then overrides it with "view". isApprove
     * is only ever raised here, never reset.
     */
    public void initDataInfo() {
        if (UserAccountHelper.getUser().getUserName()!= null && !p.matcher(UserAccountHelper.getUser().getUserName()).matches()) {
            submitBtn.setTag(false);
            submitBtn.setText("填写");
            submitBtn.setBackgroundResource(R.drawable.round_red);
        }
        if (UserAccountHelper.isLogin() && UserAccountHelper.getUser() != null &&
                 UserAccountHelper.getIsCertification()) {
            submitBtn.setTag(true);
            submitBtn.setText("查看");
            submitBtn.setBackgroundResource(R.drawable.round_rz2);
        }
        // Null auth flags are read as 0, so only an explicit 1 marks the bank card verified and
        // disables its button.
        if (UserAccountHelper.isLogin() && UserAccountHelper.getUser() != null && (UserAccountHelper.getUser().getBankCardAuth() == null ? 0 : UserAccountHelper.getUser().getBankCardAuth()) == 1) {
            bankCardBtn.setBackgroundResource(R.drawable.round_rz_normal);
            bankCardBtn.setTextColor(ContextCompat.getColor(this, R.color.nv_bg_color));
            bankCardBtn.setClickable(false);
            bankCardBtn.setText("已认证");
            isApprove = true;
        }
        if (UserAccountHelper.isLogin() && UserAccountHelper.getUser() != null && (UserAccountHelper.getUser().getFaceAuth() == null ? 0 : UserAccountHelper.getUser().getFaceAuth()) == 1) {
            faceBtn.setBackgroundResource(R.drawable.round_rz_normal);
            faceBtn.setTextColor(ContextCompat.getColor(this, R.color.nv_bg_color));
            faceBtn.setClickable(false);
            faceBtn.setText("已认证");
            isApprove = true;
        }
        // Document state is shown only when authStatus is non-null and neither face nor bank card
        // is verified. Status 0 is under review, 1 is approved, and 2 is rejected, which leaves
        // the button tappable so documents can be sent again. Other values change nothing.
        if (UserAccountHelper.isLogin() && UserAccountHelper.getUser() != null && UserAccountHelper.getUser().getAuthStatus() != null && (UserAccountHelper.getUser().getFaceAuth() == null ? 0 : UserAccountHelper.getUser().getFaceAuth()) != 1 && (UserAccountHelper.getUser().getBankCardAuth() == null ? 0 : UserAccountHelper.getUser().getBankCardAuth()) != 1) {
            switch (UserAccountHelper.getUser().getAuthStatus()) {
                case 0://上传实名材料但未审核
                    bntMaterial.setBackgroundResource(R.drawable.round_rz2);
                    bntMaterial.setClickable(false);
                    tvMaterial.setClickable(false);
                    rlMaterial.setVisibility(View.VISIBLE);
                    bntMaterial.setText("审核中");
                    break;
                case 1://上传实名材料且审核通过
                    bntMaterial.setBackgroundResource(R.drawable.round_rz_normal);
                    bntMaterial.setTextColor(ContextCompat.getColor(this, R.color.nv_bg_color));
                    bntMaterial.setClickable(false);
                    tvMaterial.setClickable(false);
                    rlMaterial.setVisibility(View.VISIBLE);
                    bntMaterial.setText("审核通过");
                    isApprove = true;
                    break;
                case 2://上传实名材料且审核未通过
                    bntMaterial.setBackgroundResource(R.drawable.round_red);
                    bntMaterial.setClickable(true);
                    tvMaterial.setClickable(false);
                    rlMaterial.setVisibility(View.VISIBLE);
                    bntMaterial.setText("审核失败");
                    break;
            }
        } else {
            bntMaterial.setBackgroundResource(R.drawable.round_rz_normal);
            bntMaterial.setTextColor(ContextCompat.getColor(this, R.color.nv_bg_color));
            bntMaterial.setClickable(false);
            tvMaterial.setClickable(false);
        }
        // Shows the rejection reason in a dialog that has no cancel button and cannot be dismissed
        // by an outside tap; its OK action does nothing more. Because initDataInfo runs on every
        // repaint, the dialog appears again each time while status stays 2.
        if (UserAccountHelper.isLogin() && UserAccountHelper.getUser() != null && UserAccountHelper.getUser().getAuthNotPassReason() != null && UserAccountHelper.getUser().getAuthStatus() != null && UserAccountHelper.getUser().getAuthStatus() == 2 && (UserAccountHelper.getUser().getFaceAuth() == null ? 0 : UserAccountHelper.getUser().getFaceAuth()) != 1 && (UserAccountHelper.getUser().getBankCardAuth() == null ? 0 : UserAccountHelper.getUser().getBankCardAuth()) != 1) {
            new MessageDialog(CertificationManagerActivity.this).setMessage(UserAccountHelper.getUser().getAuthNotPassReason()).setCanOutSide(false).setCancelDisplay(false).setGravity(Gravity.CENTER).setTitle("审核失败").setOnSureClickListener((v) -> {
            }).builder().show();
        }
    }
    @Override
    public void initData() {
    }
    /**
     * Step one of face verification. A signed-out user gets a confirmation that opens
     * LoginActivity with request code 202, and onActivityResult then repaints.
     */
    private void openWechatAuthorize() {
        if (!UserAccountHelper.isLogin()) {
            dismissProgressDialog();
            DialogHelper.getConfirmDialog(CertificationManagerActivity.this, "您还没有登录，请前往登录", (dialog, which) -> {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 202);
            });
        } else {
                // 获取身份证加密
                String cardNo = UserAccountHelper.getUser().getCardNo(),
                        userName = UserAccountHelper.getUser().getUserName();
                if (!StringUtil.isEmpty(cardNo) && !StringUtil.isEmpty(userName)) {
                    try {
                        // Both fields are encrypted with the RSA public key read from the app
                        // assets and Base64-encoded, so cardNo and userName hold ciphertext from
                        // here on.
                        PublicKey pubKey = RSAUtils.loadPublicKey(this.getAssets().open("zulin_rsa_public_key.pem"));
                        byte[] cardNoBytes = RSAUtils.encryptData(cardNo.getBytes(), pubKey),
                                userNameBytes = RSAUtils.encryptData(userName.getBytes(), pubKey);
                        cardNo = Base64.encode(cardNoBytes);
                        userName = Base64.encode(userNameBytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 随机生成的UUID
                    uniqueCode = UUID.randomUUID().toString().replaceAll("-", "");
                    Map<String, Object> params = new HashMap<>();
                    params.put("CardNo", cardNo);
                    params.put("UserName", userName);
                    // Sent as 0; getWeChatAuthorize later treats a value of 1 as passed.
                    params.put("ResultStatus", 0);
                    params.put("UniqueId", uniqueCode);
                    OkhttpsHelper.post("Member/addWechatAuthorize", new Gson().toJson(params),
                            this, true, new StringCallback() {
                                @Override
                                public void onAfter(int id) {
                                    super.onAfter(id);
                                    dismissProgressDialog();
                                }
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // Errors from a cancelled call are kept quiet, and only real
                                    // failures show the network toast.
                                    if(!call.isCanceled()) {
                                        ToastUtils.showShort(CertificationManagerActivity.this, "网络状态不佳，请稍后再试！");
                                    }
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    TLog.show(response);
                                    try {
                                        ResultBean mResultBean = OtherUtil.getIntGson().fromJson(response,
                                                new TypeToken<ResultBean<AuthorizeBean>>() {
                                                }.getType());
                                        if (mResultBean.isStatus()) {
                                            // WeChat opens only after the user confirms. The flag
                                            // is set before sendReq so that onResume, on the
                                            // return, polls for the result.
                                            DialogHelper.getConfirmDialog(CertificationManagerActivity.this, "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
                                                isWeChatAuthorize = true;
                                                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                                                IWXAPI api = WXAPIFactory.createWXAPI(CertificationManagerActivity.this, "YOUR_WECHAT_APP_ID");
                                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                                // The mini program gets the attempt key through its
                                                // path query, which ties its result to uniqueCode.
                                                req.path = "commercialhouse/pages/jump?UniqueId=" + uniqueCode;
                                                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版 0:正式版；1:测试版；2:体验版
                                                api.sendReq(req);
                                            });
                                        } else {
                                            ToastUtils.showShort(CertificationManagerActivity.this, mResultBean.getMsg());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else {
                    dismissProgressDialog();
                    ToastUtils.showShort(this, "未完成个人信息填写，请至（我的-认证管理-个人信息）完善个人信息");
                }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repaints for any request code and result, covering both name certification (1) and login
        // (202).
        initDataInfo();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared as the query starts, so each jump to WeChat triggers exactly one
        // poll. On the first resume the flag is still false, so nothing runs.
        if (isWeChatAuthorize) {
            getWeChatAuthorize();
            isWeChatAuthorize = false;
        }
    }
    private void showMessageDialog(String message) {
        // Confirming this dialog opens the login screen; showLoginDialog below does the same.
        DialogHelper.getConfirmDialog(this, message, (dialog, which) -> AppHelper.showLoginActivity(this));
    }
    private void showLoginDialog(String message) {
        DialogHelper.getConfirmDialog(this, message, (dialog, which) -> AppHelper.showLoginActivity(this));
    }
    private void dismissProgressDialog() {
        // The null and isShowing checks let every callback call this without knowing whether a
        // dialog was created or is still shown.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }
}
