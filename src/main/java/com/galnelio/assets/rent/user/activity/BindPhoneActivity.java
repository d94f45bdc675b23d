/*
 * Runs a two-step phone binding screen for a third-party sign-in. The user first enters a mobile
 * number, which requests an SMS verification code, and then enters the six-digit code, which is
 * posted together with the third-party identifiers carried in the launching Intent's extras.
 * onClick picks the step from the visibility of the phone row, and reqCode and thirdPartyLogin
 * issue the two network calls. decodeData and the TimeCount countdown drive the resend label. The
 * customProgressDialog field holds whichever loading dialog was shown last, each request
 * callback's onAfter dismisses it, and a successful bind stores the returned token and closes the
 * screen.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.bean.user.login.BindLoginBean;
import com.galnelio.assets.bean.user.login.LoginResult;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.info_edit)
    EditText infoEdit;
    @BindView(R.id.edit_phone)
    LinearLayout editPhone;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.edit_code)
    LinearLayout editCode;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.login_submit)
    Button loginSubmit;
    @BindView(R.id.phone_number)
    TextView phoneNumbe;

    /**
     * Set only after the phone number passes validation in step one; both the resend request and
     * thirdPartyLogin read it from here.
     */
    private String mobile;
    /**
     * Private copy of the launching extras, read later by thirdPartyLogin for OpenId, UnionId,
     * AliUserId and LoginWay.
     */
    private Bundle bundle;
    /**
     * Reset to false on entering the code step; the first back press after that shows the phone
     * row again and sets it true, and only later presses reach the default back handling.
     */
    private static boolean isExit = false;

    private TimeCount time;

    @Override
    public int initLayout() {
        return R.layout.bind_phone;
    }

    @Override
    public void initView() {
        // Sixty-second countdown that ticks once per second, started by timeStart only after a
        // code was sent.
        time = new TimeCount(60000, 1000);
        bundle = new Bundle();
        // Copies the extras that show put on the Intent so they outlive later reads of getIntent.
        bundle.putAll(getIntent().getExtras());
    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitleBar() {
        return "绑定手机";
    }


    /**
     * Shared by both requests; each request replaces it with a new dialog, and onAfter dismisses
     * whichever one is current.
     */
    CustomProgressDialog customProgressDialog = null;

    @OnClick({R.id.login_submit, R.id.phone_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_number:
                // Resend uses the number stored in step one; TimeCount.onTick makes this label
                // unclickable while the countdown runs.
                reqCode(mobile, "9");
                break;
            case R.id.login_submit:
                // A hidden phone row means the form is already in the code step, so the press
                // submits the code rather than requesting one.
                if (editPhone.getVisibility() == View.GONE) {
                    if (codeEdit.getText().toString().equals("") || codeEdit.getText().toString() == null) {
                        ToastUtils.showShort(this, "请输入验证码");
                        return;
                    }
                    // The code must be exactly 6 characters, so "12345" or "1234567" stops here
                    // with a toast.
                    if (codeEdit.getText().toString().length() != 6) {
                        ToastUtils.showShort(this, "请输入6位数验证码");
                        return;
                    }
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在登录");
                    customProgressDialog.show();
                    thirdPartyLogin(codeEdit.getText().toString().trim());
                } else {
                    if (infoEdit.getText().toString().equals("") || infoEdit.getText().toString() == null) {
                        ToastUtils.showShort(this, "请输入手机号");
                        return;
                    }
                    if (!ConstantUtils.isMobile(infoEdit.getText().toString().trim())) {
                        ToastUtils.showShort(this, "您输入的手机号段不存在或位数不正确");
                        return;
                    }
                    // Switches the form to the code step and clears isExit, so the next back press
                    // returns to phone entry.
                    editPhone.setVisibility(View.GONE);
                    editCode.setVisibility(View.VISIBLE);
                    isExit = false;
                    mobile = infoEdit.getText().toString().trim();
                    reqCode(mobile, "9");

                }
                break;

        }
    }

    /**
     *  第三方登录
     */
    private void thirdPartyLogin(String Code) {
        Map<String, Object> map = new HashMap<>();
        map.put("TelPhone", mobile);
        map.put("Code", Code);
        // A missing or empty OpenId, UnionId or AliUserId is sent as an empty string, while
        // LoginWay is sent exactly as stored in the extras.
        map.put("OpenId", StringUtil.isEmpty(bundle.getString("OpenId")) ? "" : bundle.getString("OpenId"));
        map.put("UnionId", StringUtil.isEmpty(bundle.getString("UnionId")) ? "" : bundle.getString("UnionId"));
        map.put("AliUserId", StringUtil.isEmpty(bundle.getString("AliUserId")) ? "" : bundle.getString("AliUserId"));
        map.put("LoginWay", bundle.getString("LoginWay"));
        OkhttpsHelper.post("IntegrationLogin/ThirdPartyLogin", new Gson().toJson(map), this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(BindPhoneActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    TLog.show("获取个人登录信息：" + s);
                    GsonBuilder builder = new GsonBuilder();
                    //不对html标签转译
                    builder.disableHtmlEscaping();
                    Gson gson = builder.create();
                    ResultBean<BindLoginBean> bean = gson.fromJson(s, new TypeToken<ResultBean<BindLoginBean>>() {
                    }.getType());
                    // Success is checked at two levels: the outer envelope first, then the status
                    // inside its data. Each level shows its own message on failure.
                    if (bean.isSuccess()) {
                        if (bean.getData().isStatus()) {
                            // The token is stored before finish so that screens shown after this
                            // one already see the bound session.
                            ApiHttpClient.setToken(bean.getData().getToken());
                            BindPhoneActivity.this.finish();
                        } else {
                            ToastUtils.showShort(BindPhoneActivity.this, bean.getData().getMsg());
                        }
                    } else {
                        ToastUtils.showShort(BindPhoneActivity.this, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(BindPhoneActivity.this, "参数获取错误！");
                }
            }

            @Override
            public void onBefore(Request request, int i) {
                super.onBefore(request, i);
            }

            @Override
            public void onAfter(int i) {
                // onAfter runs after both onResponse and onError, so the loading dialog closes on
                // either outcome.
                if (customProgressDialog != null) {
                    if (customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                }
                super.onAfter(i);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press after entering the code step only swaps the rows back and
            // returns false without calling the superclass. When isExit is already true, the key
            // goes to the default handling.
            if (!isExit) {
                editPhone.setVisibility(View.VISIBLE);
                editCode.setVisibility(View.GONE);
                isExit = true;
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取验证码
     *
     * @param mobile 手机号
     */
    private void reqCode(String mobile, String sendWay) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Appending an empty string turns sendWay into a plain string value for the query map.
        map.put("sendType", sendWay + "");
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在发送验证码...");
        customProgressDialog.show();
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", map, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(BindPhoneActivity.this, "网络状态不佳，请稍后再试！");
                // After a network failure the label becomes a clickable retry in the theme color,
                // so the user can request again at once.
                phoneNumbe.setTextColor(getResources().getColor(R.color.themeColor));
                phoneNumbe.setText("重新获取");
                phoneNumbe.setClickable(true);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    // Passes isLogin as false, so the countdown starts whenever the response
                    // status is true.
                    decodeData(s, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(BindPhoneActivity.this, "参数获取错误！");
                }
            }

            @Override
            public void onBefore(Request request, int i) {
                super.onBefore(request, i);
            }

            @Override
            public void onAfter(int i) {
                if (customProgressDialog != null) {
                    if (customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                }
                super.onAfter(i);
            }
        });
    }

    /**
     * 参数解析
     *
     * @param s 返回数据
     */
    private void decodeData(String s, boolean isLogin) {
        GsonBuilder builder = new GsonBuilder();
        //不对html标签转译
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        LoginResult loginResult = gson.fromJson(s, LoginResult.class);
        // Starts the countdown only for a successful send; any other result shows the server's
        // message and restores the retry label.
        if (loginResult.isStatus() && !isLogin) {
            timeStart();
            ToastUtils.showShort(this, "发送成功，请查收验证码");
        } else {
            // The dialog is dismissed here before the toast; the later onAfter check then finds it
            // already hidden and skips the dismissal.
            if (customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            ToastUtils.showShort(this, loginResult.getMsg());
            phoneNumbe.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumbe.setText("重新获取");
            phoneNumbe.setClickable(true);
        }
    }

    private void timeStart() {
        time.start();//开启倒计时
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating phoneNumbe after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the resend label. While ticking it is greyed and unclickable, and when time runs out
     * it becomes a clickable retry again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            phoneNumbe.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumbe.setText("重新获取");
            phoneNumbe.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            phoneNumbe.setClickable(false);
            // Whole seconds are shown through integer division, so 59400 ms remaining displays as
            // 59.
            phoneNumbe.setText("重新发送(" + millisUntilFinished / 1000 + ")秒");
            phoneNumbe.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
        }
    }

    /***
     *  启动绑定手机页面
     * @param context
     * @param bundle
     */
    public static void show(Context context, Bundle bundle) {
        // The bundle is expected to carry the identifiers and LoginWay that thirdPartyLogin reads
        // from the copied extras.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
