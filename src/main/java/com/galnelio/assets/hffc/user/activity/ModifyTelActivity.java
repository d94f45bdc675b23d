/*
 * Lets a signed-in user move their account to a new mobile number in two steps: ask the server to
 * text a code to the new number, then submit the old number, password, new number and code
 * together. The old number is prefilled from UserAccountHelper, and the code button is active only
 * while the new-number field holds a valid mobile. A 60-second TimeCount locks that button after
 * each accepted send. Both requests share one progress dialog field, which also keeps a second
 * request from starting while one is running. A successful change signs the user out, sets result
 * code 9 and closes the screen.
 */
package com.galnelio.assets.hffc.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.user.bean.ModifyTelBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

//修改手机号码
public class ModifyTelActivity extends BaseActivity implements TextWatcher {
    /**
     * Shared by both requests. It is created when a request starts and dismissed in that request's
     * onAfter, so while it is showing, further taps on either button start nothing.
     */
    private CustomProgressDialog customProgressDialog = null;
    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.new_tel_edit)
    EditText newTelEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.phone_number_button)
    TextView phoneNumberButton;
    /**
     * Resend lock, built once in initView and started only after the server accepts a send
     * request.
     */
    private TimeCount time;


    @Override
    public int initLayout() {
        return R.layout.modify_tel_activity;
    }

    @Override
    public String setTitleBar() {
        return "修改手机号";
    }

    @Override
    public void initView() {
        // Runs 60000 ms in total with a 1000 ms tick, giving about sixty once-per-second label
        // updates before onFinish re-enables the button.
        time = new TimeCount(60000, 1000);
        // The activity watches the new-number field itself, so onTextChanged can recolor and
        // enable or disable the code button on every edit.
        newTelEdit.addTextChangedListener(this);
        // Starts disabled because the new-number field is empty when the screen opens.
        phoneNumberButton.setClickable(false);
        // The prefilled current number stays editable and is validated again on submit.
        if (UserAccountHelper.getAccount() != null) {
            telEdit.setText(UserAccountHelper.getAccount());
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.modify_tel_submit, R.id.phone_number_button})
    public void onClick(View view) {
        // Both buttons share this handler, and the view id picks the branch.
        switch (view.getId()) {
            case R.id.phone_number_button:
                // Checks run in order, and the first failure shows its message and returns without
                // any request. For example, a new number equal to the prefilled old one passes the
                // first two checks and stops at the third.
                if (StringUtil.isEmpty(newTelEdit.getText().toString())) {
                    ToastUtils.showShort(this, "您还没有新手机号码");
                    return;
                } else if (!ConstantUtils.isMobile(newTelEdit.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请输入正确的新手机号码");
                    return;
                } else if (!StringUtil.isEmpty(telEdit.getText().toString()) && telEdit.getText().toString().equals(newTelEdit.getText().toString())) {
                    ToastUtils.showShort(this, "新号码不能与原号码相同");
                    return;
                }
                // A showing dialog means a request is still in flight, so a repeat tap sends
                // nothing.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在发送验证码...");
                    customProgressDialog.show();
                    reqCode(newTelEdit.getText().toString());
                }
                break;
            case R.id.modify_tel_submit:
                // Fields are read as typed and validated in this order. Unlike the code button,
                // submit also requires the old number, the password and the verification code.
                String tel = telEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                String newTel = newTelEdit.getText().toString();
                String code = codeEdit.getText().toString();
                if (StringUtil.isEmpty(tel)) {
                    ToastUtils.showShort(this, "请输入原手机号码");
                    return;
                } else if (!ConstantUtils.isMobile(tel)) {
                    ToastUtils.showShort(this, "您输入的手机号段不存在或位数不正确");
                    return;
                } else if (StringUtil.isEmpty(password)) {
                    ToastUtils.showShort(this, "请输入账号密码");
                    return;
                } else if (StringUtil.isEmpty(newTel)) {
                    ToastUtils.showShort(this, "请输入新手机号码");
                    return;
                } else if (!ConstantUtils.isMobile(newTel)) {
                    ToastUtils.showShort(this, "请输入正确的新手机号码");
                    return;
                } else if (tel.equals(newTel)) {
                    ToastUtils.showShort(this, "新号码不能与原号码相同");
                    return;
                } else if (StringUtil.isEmpty(code)) {
                    ToastUtils.showShort(this, "请输入验证码");
                    return;
                }
                // getCurrentFocus() returns null when no view has focus. The resulting exception
                // is caught here, so the submit still goes ahead.
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same in-flight guard as the code button: modifyTel is called only together with
                // a newly shown dialog.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在操作，请稍后...");
                    customProgressDialog.show();
                    modifyTel(tel, password, code, newTel);
                }
                break;
        }
    }

    //请求推送验证码
    private void reqCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("sendType", "5");
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", map, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                // onAfter runs after either onResponse or onError, so the dialog is cleared
                // however the request ends, which also reopens the guard in onClick.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ModifyTelActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    Type type = new TypeToken<ResultBean<Object>>() {
                    }.getType();
                    // The body is read as a generic ResultBean, and only its status flag, code and
                    // msg are used.
                    ResultBean bean = gson.fromJson(response, type);
                    // The countdown starts only on a success status, so a rejected send leaves the
                    // button clickable for another try.
                    if (bean.isStatus()) {
                        //倒计时
                        timeStart();
                        ToastUtils.showShort(ModifyTelActivity.this, "发送成功，请查收验证码");
                    } else {
                        // Server failures go to BaseActivity's errorMsgShow, with the numeric code
                        // turned into text.
                        errorMsgShow(bean.getCode() + "", bean.getMsg(), 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(ModifyTelActivity.this, "参数获取错误！");
                }

            }
        });
    }

    //修改手机号码
    public void modifyTel(String tel, String password, String code, String newPhone) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String infoJson = gson.toJson(new ModifyTelBean(tel, code, ApiHttpClient.getLocalRSAPublicKey(password), newPhone));
        OkhttpsHelper.post("SysUser/UpdateUserTelphone", infoJson, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is logged before the generic network message is shown.
                TLog.show("e:" + e);
                ToastUtils.showShort(ModifyTelActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("修改手机号码:" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<ResultBean<Object>>() {
                }.getType();
                ResultBean bean = gson.fromJson(response, type);
                // On success the stored login is cleared with UserAccountHelper.exit() before the
                // screen closes, as the message asks the user to sign in again. Result code 9 is
                // what a fragment that opened this screen through show(Fragment) receives.
                if (bean.isStatus()) {
                    ToastUtils.showShort(ModifyTelActivity.this, "手机号码修改成功，请重新登录");
                    UserAccountHelper.exit();
                    setResult(9);
                    finish();
                } else {
                    errorMsgShow(bean.getCode() + "", bean.getMsg(), 3);
                }
            }
        });
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长   countDownInterval 时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the active color and the retry label so that a new code can be requested.
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setText("重新获取");
            phoneNumberButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickability is switched off again on every tick, so if onTextChanged enables the
            // button mid-countdown, that lasts at most until the next tick.
            phoneNumberButton.setClickable(false);
            // Integer division drops the fraction, so for example 59400 ms remaining shows 59.
            phoneNumberButton.setText("重新发送(" + millisUntilFinished / 1000 + ")秒");
            phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
        }
    }

    private void timeStart() {
        // The gray color is set right away, before the timer's first onTick runs.
        time.start();
        phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //判断注册输入电话号码是否正确  来判断获取验证码按钮是否变色
        if (ConstantUtils.isMobile(charSequence.toString())) {
            // Runs on every keystroke. A valid new number activates the code button, and anything
            // else disables it and gives it the edit-field color.
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setClickable(true);
        } else {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.register_edit_color));
            phoneNumberButton.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public static void show(Context context) {
        // Starts the screen without asking for a result.
        context.startActivity(new Intent(context, ModifyTelActivity.class));
    }

    public static void show(Fragment context) {
        // The fragment gets this screen's outcome in its own onActivityResult under request code
        // 8, including result code 9 after a successful change.
        Intent intent = new Intent(context.getActivity(), ModifyTelActivity.class);
        context.startActivityForResult(intent, 8);
    }
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ModifyTelActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Hides the keyboard before teardown. If no view has focus the call throws, and the catch
        // lets destruction continue.
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling stops pending ticks, so onTick and onFinish no longer touch the button after
        // the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
}
