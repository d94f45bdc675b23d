/*
 * Runs the screen where a user resets or changes an account password using an SMS verification
 * code. The user enters a phone number and taps the code button, which sends a signed GET to
 * SysGlobal/SendVerificationCode. The user then fills in the code and the new password twice, and
 * submit checks these locally before posting a JSON body to Member/UpdatePassword. Both requests
 * build a header map from a timestamp and a concatenated key string, and show a progress dialog
 * that their onAfter callbacks dismiss. One TextWatcher drives the code button state and a
 * strength indicator, and a 60-second TimeCount locks the code button after each successful send.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.bean.user.login.LoginResult;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.user.bean.ModifyPasswordBean;
import com.galnelio.assets.util.PasswordTextFilter;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

// 修改密码
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.phone_number_button)
    TextView phoneNumberButton;
    @BindView(R.id.pwd_edit)
    EditText pwdEdit;
    @BindView(R.id.setPwd)
    EditText setPwd;
    @BindView(R.id.setPwdagain)
    EditText setPwdagain;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.modify_submit)
    Button modifySubmit;

    @BindView(R.id.ll_password_strength)
    LinearLayout llPasswordStrength;

    @BindView(R.id.tv_ll_password_strength_text)
    TextView tvLlPasswordStrengthText;

    @BindView(R.id.v_password_strength_color)
    View vPasswordStrengthColor;


    /**
     * Created in initView, started only after a successful code send, and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Each request replaces this with a new dialog, and the callbacks dismiss whichever instance
     * is current.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Holds the start extras, which may contain "phone"; decodeModify reads it to decide whether
     * to open LoginActivity after success.
     */
    private Bundle bundle;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ModifyPasswordActivity.class));
    }

    /**
     * Passing a "phone" extra here makes initData fill in and lock the number field.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int initLayout() {
        return R.layout.modify_password;
    }

    @Override
    public String setTitleBar() {
        // Default title; initView replaces it with 修改密码 when a user is logged in.
        return "忘记密码";
    }

    @Override
    public void initData() {
        // Falls back to an empty Bundle so the getString call works when the screen was started
        // through show(Context) with no extras.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // With a preset phone the field is disabled and the code button is enabled at once,
        // because the number was never typed and onTextChanged only enables the button while the
        // phone field has focus.
        if (StringUtil.isNotEmpty(bundle.getString("phone", ""))) {
            phoneNum.setText(getIntent().getExtras().getString("phone"));
            phoneNum.setEnabled(false);
            phoneNum.setTextColor(getResources().getColor(R.color.black));
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setClickable(true);
        }
    }

    @Override
    public void initView() {
        if (UserAccountHelper.isLogin()) {
            textTitle.setText("修改密码");
        }
        // Reassigns bundle to the raw extras, which can be null; decodeModify tests for null
        // before reading it.
        bundle = getIntent().getExtras();

        // The code button starts disabled; onTextChanged enables it once the focused phone text
        // passes isMobile.
        phoneNumberButton.setClickable(false);
        // The same watcher serves both fields, and onTextChanged tells them apart by which view
        // holds focus.
        phoneNum.addTextChangedListener(this);
        setPwd.addTextChangedListener(this);

        // 密码输入过滤，最长18位
        setPwd.setFilters(new InputFilter[]{new PasswordTextFilter(), new InputFilter.LengthFilter(18)});
        // Uses the same filters as setPwd so both entries accept the same characters, capped at
        // 18.
        setPwdagain.setFilters(new InputFilter[]{new PasswordTextFilter(), new InputFilter.LengthFilter(18)});

        // 60000 ms in total with a tick every 1000 ms, which drives the roughly one-minute resend
        // lock.
        time = new TimeCount(60000, 1000);
    }

    @OnClick({R.id.phone_number_button, R.id.modify_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_number_button:
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在发送验证码...");
                customProgressDialog.show();
                // Sends the trimmed number without checking it again here; the button is only
                // clickable after the number passed isMobile or came preset.
                requestCodeNum(phoneNum.getText().toString().trim(), DateUtil.getTimestamp());
                break;
            case R.id.modify_submit:
                // The checks run in this order, and the first one that fails shows a toast and
                // returns before any request is made.
                if (phoneNum.getText().toString().equals("") || phoneNum.getText().toString() == null) {
                    ToastUtils.showShort(this, "您还没有输入手机号码");
                    return;
                }
                if (!ConstantUtils.isMobile(phoneNum.getText().toString().trim())) {
                    ToastUtils.showShort(this, "您输入的手机号码不正确");
                    return;
                }
                if (pwdEdit.getText().toString().equals("") || pwdEdit.getText().toString() == null) {
                    ToastUtils.showShort(this, "您还没有输入验证码");
                    return;
                }
                if (setPwd.getText().toString() == null
                        || setPwd.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "请填写密码");
                    return;
                }
                if (setPwdagain.getText().toString() == null
                        || setPwdagain.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "请再次填写密码");
                    return;
                }
                // Compared after trimming, so "abc12345 " and "abc12345" count as equal.
                if (!setPwd.getText().toString().trim().equals(setPwdagain.getText().toString().trim())) {
                    ToastUtils.showShort(this, "两次输入密码不一致");
                    return;
                }
                // Requires at least 8 characters after trimming; with the 18-character filter,
                // accepted lengths are 8 to 18.
                if (setPwd.getText().toString().trim().toCharArray().length < 8) {
                    ToastUtils.showShort(this, "您输入的密码过短");
                    return;
                }

                // Rejects level 0 or 1 (shown as 弱) only while the strength text view itself
                // reports VISIBLE.
                if (tvLlPasswordStrengthText.getVisibility() == View.VISIBLE && ConstantUtils.getPasswordLevel(setPwd.getText().toString().trim()) < 2) {
                    ToastUtils.showShort(this, "您输入的密码强度较弱");
                    return;
                }

                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();// 序列化时不转义html字符
                Gson gson = builder.create();

                ModifyPasswordBean modifyPasswordBean = new ModifyPasswordBean();
                modifyPasswordBean.setVerificationCode(pwdEdit.getText().toString().trim());
                // Each password goes through getLocalRSAPublicKey, and its return value is sent
                // instead of the typed text.
                modifyPasswordBean.setNewPassword(ApiHttpClient.getLocalRSAPublicKey(setPwd.getText().toString().trim()));
                modifyPasswordBean.setConfirmPassword(ApiHttpClient.getLocalRSAPublicKey(setPwdagain.getText().toString().trim()));
                modifyPasswordBean.setDataSource(2);
                modifyPasswordBean.setTelphone(phoneNum.getText().toString().trim());
                String postBody = gson.toJson(modifyPasswordBean);
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("密码验证中...");
                customProgressDialog.show();
                postModifyPassword(postBody, DateUtil.getTimestamp());
                break;
        }
    }


    /**
     * 修改密码
     */
    private void postModifyPassword(String postBody, String timestamp) {
        // Concatenates literal labels and values in a fixed order: APPKEY, key, body, TIMESTAMP,
        // timestamp. postBody must be the exact string later set as content so that the headers
        // and body describe the same request.
        String SortMd5Str = new StringBuilder().append("APPKEY")
                .append("YOUR_APP_KEY")
                .append(postBody)
                .append("TIMESTAMP")
                .append(timestamp)
                .toString();
        // The header map is derived from the same timestamp passed on to the request, keeping the
        // two in step.
        Map<String, String> headers = MapUtils.setRentReqTitleMap(timestamp, SortMd5Str);
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url(ApiHttpClient.getAbsoluteBaseUrl("Member/UpdatePassword"));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.headers(headers);
        postStringBuilder.content(postBody);
        postStringBuilder.build().execute(new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ModifyPasswordActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                decodeModify(response);
            }
        });
    }

    /**
     * 处理修改密码结果
     */
    private void decodeModify(String response) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        NoResultBean noResultBean = gson.fromJson(response, NoResultBean.class);
        // Only status and msg are read from the parsed result.
        if (noResultBean.isStatus()) {
            DialogHelper.getConfirmDialog(this, "重置密码成功，请重新登录！", (dialog, which) -> {
                // Opens LoginActivity only when no phone came in the extras; in both cases the
                // screen finishes once the dialog is confirmed.
                if (bundle == null || StringUtil.isEmpty(bundle.getString("phone"))) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivityForResult(intent, 0);
                }
                ModifyPasswordActivity.this.finish();
            });
        } else {
            ToastUtils.showShort(this, noResultBean.getMsg());
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int level;
        View decorView = getWindow().getDecorView();
        // findFocus decides which field fired. If the phone field has focus, the code button
        // follows isMobile. If setPwd has focus, the strength indicator updates. Otherwise nothing
        // changes.
        if (decorView.findFocus() == phoneNum && ConstantUtils.isMobile(phoneNum.getText().toString().trim())) {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setClickable(true);
        } else if (decorView.findFocus() == phoneNum) {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.register_edit_color));
            phoneNumberButton.setClickable(false);
        } else if (decorView.findFocus() == setPwd) {
            if (StringUtil.isEmpty(setPwd.getText().toString().trim())) {
                // An empty or all-space password hides the indicator rather than showing 弱.
                llPasswordStrength.setVisibility(View.GONE);
            } else {
                llPasswordStrength.setVisibility(View.VISIBLE);
                level = ConstantUtils.getPasswordLevel(setPwd.getText().toString().trim());
                // Any level outside 0 to 3 leaves the previous color and label in place.
                switch (level) {
                    case 0:
                    case 1:
                        vPasswordStrengthColor.setBackgroundColor(getResources().getColor(R.color.red));
                        tvLlPasswordStrengthText.setText("弱");
                        break;
                    case 2:
                        vPasswordStrengthColor.setBackgroundColor(getResources().getColor(R.color.blue_600));
                        tvLlPasswordStrengthText.setText("中");
                        break;
                    case 3:
                        vPasswordStrengthColor.setBackgroundColor(getResources().getColor(R.color.green_500));
                        tvLlPasswordStrengthText.setText("高");
                        break;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 获取验证码
     */
    public void requestCodeNum(String TELEPHONENUM, String timestamp) {
        // Gives a value from 0 to 99; for example, Math.random() returning 0.4273 yields 42. The
        // same value goes into both the signed string and the "random" parameter.
        int num = (int) (Math.random() * 100);
        String str = num + "";
        StringBuilder sb = new StringBuilder();
        // Fixed order: APPKEY, key, MOBILE, number, random, value, SENDTYPE, 4, TIMESTAMP,
        // timestamp. The values match the mobile, sendType and random query parameters sent below.
        sb.append("APPKEY")
                .append("YOUR_APP_KEY")
                .append("MOBILE")
                .append(TELEPHONENUM)
                .append("random")
                .append(num + "")
                .append("SENDTYPE")
                .append("4")
                .append("TIMESTAMP")
                .append(timestamp);
        String SortMd5Str = sb.toString();
        Map<String, String> headers = MapUtils.setRentReqTitleMap(timestamp, SortMd5Str);
        OkHttpUtils.get().url(ApiHttpClient.getAbsoluteBaseUrl("SysGlobal/SendVerificationCode"))
                .headers(headers)
                .addParams("mobile", TELEPHONENUM)
                .addParams("sendType", "4")
                .addParams("random", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(ModifyPasswordActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception thrown while parsing or updating views in decodeData ends
                        // in the 参数获取错误 toast instead of propagating.
                        try {
                            decodeData(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(ModifyPasswordActivity.this, "参数获取错误！");
                        }
                    }
                });
    }

    /**
     * 处理发送验证码结果
     */
    private void decodeData(String response) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();// 序列化时不转义html字符
        Gson gson = builder.create();
        LoginResult loginResult = gson.fromJson(response, LoginResult.class);
        // On success the button is disabled and the countdown starts. On failure the button stays
        // clickable so the user can try again.
        if (loginResult.isStatus()) {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.register_edit_color));
            phoneNumberButton.setClickable(false);
            this.timeStrart();
            ToastUtils.showShort(ModifyPasswordActivity.this, "发送成功，请查收验证码");
        } else {
            ToastUtils.showShort(ModifyPasswordActivity.this, loginResult.getMsg());
        }

    }

    private void timeStrart() {
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables the button with the text 重新获取 whatever the phone field now holds.
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setText("重新获取");
            phoneNumberButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Reasserted on every tick, so the button stays disabled even if something else
            // enables it during the countdown.
            phoneNumberButton.setClickable(false);
            // Integer division truncates; for example, 59987 ms left shows 重新发送(59)秒.
            phoneNumberButton.setText("重新发送(" + millisUntilFinished / 1000 + ")秒");
            phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
        }
    }
}
