/*
 * Walks the user through account cancellation: a confirm prompt, a server-supplied notice, an SMS
 * verification code and a final cancellation request. The first confirm tap fetches the notice
 * text into cancelUserTips. Once the notice is held, a later tap closes this dialog and shows the
 * notice; agreeing to it requests a code and opens an input dialog whose entry is sent to the
 * server. A successful cancellation logs the user out locally and, once the user acknowledges a
 * message, calls the listener given to setOnCancelClickListener(). customProgressDialog serves as
 * the loading spinner for both the code request and the cancel request.
 */
package com.galnelio.assets.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.bean.user.login.LoginResult;
import com.galnelio.assets.custom.dialog.CancellationDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.MsgInputDialog;
import com.galnelio.assets.personalcenter.certificationManager.bean.CertificationBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class CancelPhoneDialog extends Dialog {

    private View inflate;
    private TextView tvCancel,tvConfirm;
    /**
     * telphone is the number that receives the code; cancelUserTips stays null until fetched and
     * also serves as the flag that the notice has loaded.
     */
    private String telphone,cancelUserTips;
    private Context context;
    private CustomProgressDialog customProgressDialog;
    public CancelPhoneDialog(@NonNull Context context,String telphone) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.telphone = telphone;
    }

    public CancelPhoneDialog builder() {
        initView();
        return this;
    }

    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.cancel_phone_dialog, null);
        tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            this.dismiss();
        });
        tvConfirm.setOnClickListener(view -> {
                // With no notice loaded, this tap only starts the fetch and shows nothing else, so
                // the user must tap confirm again after the response arrives. If the fetch fails
                // the text stays empty, and the next tap fetches again.
                if (StringUtil.isEmpty(cancelUserTips)){
                    GetCancelUserTips();
                }else {
                    // This dialog closes before the notice appears, so the rest of the flow runs
                    // in the dialogs created below.
                    this.dismiss();
                    CancellationDialog cancellationDialog = new CancellationDialog(context);
                    cancellationDialog.setMessage(cancelUserTips)
                            .setOnSureClickListener(dialog -> {
                                // Agreeing to the notice sends the first code right away with send
                                // type "14" and opens the code input; the input's resend action
                                // repeats the same request.
                                requestCodeNum(telphone,"14");
                                MsgInputDialog msgInputDialog = new MsgInputDialog(context);
                                msgInputDialog.setOnSureClickListener((dialog1, msg) -> {
                                            // The input dialog closes before the cancel request
                                            // starts, and that request then shows its own spinner.
                                            dialog1.dismiss();
                                            CancelUser(msg);
                                        })
                                        .setonPostCodeClick(dialog1 -> {
                                    requestCodeNum(telphone,"14");
                                }).builder().show();
                            })
                            .setOnCancelClickListener(dialog -> {
                            })
                            .builder()
                            .show();
                }


        });

        //将布局设置给Dialog
        setCanceledOnTouchOutside(true);
        setContentView(inflate);
        Window dialogWindow = this.getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(d);
            dialogWindow.setLayout(d.widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber
     */
    public void requestCodeNum(String phoneNumber, String type) {
        // A fresh spinner is created on every call and replaces the shared field, so each resend
        // gets its own spinner.
        customProgressDialog = new CustomProgressDialog(context, R.style.loading_dialog);
        customProgressDialog.setMessage("正在发送验证码...");
        customProgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("sendType", type);
        // The send type is passed through unchanged; this class only ever uses "14".
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", params, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("注销验证码：" + e.getMessage());
                ToastUtils.showShort(context, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("注销验证码：" + response);
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.disableHtmlEscaping();
                    Gson gson = gsonBuilder.create();
                    LoginResult result = gson.fromJson(response, LoginResult.class);
                    // A false status produces no message; only a successful send is announced.
                    if (result.isStatus()) {
                        ToastUtils.showShort(context, "发送成功，请查收验证码");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(context, "参数获取错误！");
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter follows both success and error, so the spinner closes on either path.
                if (customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 注销当前账号
     *
     * @param msg
     */
    private void CancelUser(String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("aliResponseBody", "");
        // The phone number sent here comes from the logged-in user record, not from the telphone
        // field used for the code request.
        map.put("Phone", UserAccountHelper.getUser().getTelphone());
        map.put("VerificationCode", msg);

        // The three fields travel as one JSON string built from the map.
        ApiHttpClient.CancelUserImmediate(this, new Gson().toJson(map), new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Reuses the spinner left by requestCodeNum when there is one, changing only its
                // message.
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(context, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在进行注销，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Both this handler and onAfter check isShowing first, so whichever runs second
                // does nothing.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(context, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("注销账号：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<ResultBean<CertificationBean>>() {
                }.getType();
                ResultBean bean = gson.fromJson(response, type);
                // Success needs three things: a true envelope status, non-null data, and a true
                // status inside that data. Any other combination shows the server's msg.
                if (bean.isStatus() && bean.getData() != null && ((CertificationBean) bean.getData()).isStatus()) {
                    DialogHelper.getMessageDialog(context, "当前账号已注销成功，继续下一步进行人脸认证", false, (d, w) -> {
                        // The listener runs only when the user confirms this message.
                        cancelClickListener.onDialogClick();
                        d.dismiss();
                    });
                    // The local logout happens as soon as the message is shown, without waiting
                    // for the user's tap.
                    UserAccountHelper.exit();
                } else {
                    ToastUtils.showShort(context, bean.getMsg());
                }
            }
        });
    }

    /**
     * 获取注销提示语
     */

    private void GetCancelUserTips() {
        ApiHttpClient.GetCancelUserImmediateTips(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(context, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("注销账号：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<ResultBean<String>>() {
                }.getType();
                ResultBean bean = gson.fromJson(response, type);
                // Only a successful response with data sets the notice; otherwise it stays empty
                // and no message is shown.
                if (bean.isStatus() && bean.getData() != null) {
                    cancelUserTips = (String) bean.getData() ;
                }
            }
        });
    }


    /**
     * Invoked only after a successful cancellation, once the user confirms the success message.
     */
    private OnDialogClickListener cancelClickListener;

    // 选择 取消 点击事件
    public CancelPhoneDialog setOnCancelClickListener(OnDialogClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }


    public interface OnDialogClickListener {
        void onDialogClick();
    }
}
