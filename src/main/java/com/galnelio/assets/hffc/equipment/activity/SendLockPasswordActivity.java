/*
 * Screen for sending a temporary door-lock password: the user types or generates a password, may
 * give a mobile number, and picks a start and an end time. The two time pickers keep start
 * strictly before end by undoing any pick that breaks this, checked by isStBigEn. Submitting
 * validates the inputs, asks for confirmation, then posts an AddPasswordBean as JSON to
 * Device/AddDevicePassword with a progress dialog that the callback dismisses. On success a
 * message dialog leads to SendHistoryListActivity, which the title bar's forward button also
 * opens, both receiving this screen's bundle.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PickDayTimeViewDialog;
import com.galnelio.assets.hffc.equipment.bean.AddPasswordBean;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.SecureRandom;
import java.text.ParseException;

import okhttp3.Call;

/**
 * 发送密码
 */
public class SendLockPasswordActivity extends BaseActivity {
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_tel)
    EditText editTel;
    @BindView(R.id.tv_stDate)
    TextView tvStDate;
    @BindView(R.id.tv_enDate)
    TextView tvEnDate;

    /**
     * Holds the extras this screen was started with; besides supplying the device id, it is passed
     * unchanged to the history list.
     */
    private Bundle bundle;
    private CustomProgressDialog customProgressDialog;

    /**
     * Returns true only when both times are filled in, both parse with pattern yyyy-MM-dd
     * HH:mm:ss, and start is at or after end; a start of 10:00:00 and an end of 10:00:00 on the
     * same day gives true. A field that is empty or fails to parse gives false, so such a pick is
     * never undone.
     */
    private boolean isStBigEn() {
        if (!StringUtil.isEmpty(tvStDate.getText().toString()) && !StringUtil.isEmpty(tvEnDate.getText().toString())) {
            try {
                if (DateUtil.stringToLong(tvStDate.getText().toString(), "yyyy-MM-dd HH:mm:ss") >= DateUtil.stringToLong(tvEnDate.getText().toString(), "yyyy-MM-dd HH:mm:ss")) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * Takes JSON already built by the confirm handler and posts it; the callback both closes the
     * progress dialog and decides what the user sees next.
     */
    private void requestData(String json) {
        OkhttpsHelper.post("Device/AddDevicePassword", json, this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // onAfter runs once the request is over, on both the error and response
                        // paths, so the dialog opened before the post is always closed; the null
                        // check covers a request made without one.
                        if (null != customProgressDialog && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TLog.show("发送密码-e：" + e);
                        ToastUtils.showShort(SendLockPasswordActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("发送密码：" + response);
                        ResultBean<Object> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response,
                                new TypeToken<ResultBean<Object>>() {
                                }.getType());
                        // Failure covers an unparseable reply, a false status or null data; code
                        // and message fall back to empty strings when there is no bean.
                        if (null == resultBean || !resultBean.isStatus() || null == resultBean.getData()) {
                            errorMsgShow(null == resultBean ? "" : resultBean.getCode() + "", null == resultBean ? "" : resultBean.getMsg(), 3);
                            return;
                        }
                        // Shows the server's message when it has one and a default text otherwise;
                        // only after the user acknowledges it does the screen open the history
                        // list and finish.
                        DialogHelper.getMessageDialog(SendLockPasswordActivity.this,
                                StringUtil.isEmpty(resultBean.getMsg()) ? "密码发送成功" : resultBean.getMsg(),
                                false, (dialog, which) -> {
                                    SendHistoryListActivity.show(SendLockPasswordActivity.this, bundle);
                                    finish();
                                });
                    }
                });
    }

    /**
     * Starts the screen without a request code, so no result goes back to the caller.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SendLockPasswordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // An empty Bundle stands in for missing extras, keeping bundle non-null for getString and
        // for the history screen.
        bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    }

    @Override
    public void initView() {
        setTransparentStatusBar(R.color.themeColor);
        setTilleBgTheme();
        // The inherited forward button in the title bar is relabelled and made visible; its clicks
        // reach the button_forward case of onClick.
        buttonForward.setText("密码记录");
        buttonForward.setTextColor(ContextCompat.getColor(this, R.color.white));
        buttonForward.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.button_submit, R.id.tv_random_password, R.id.button_forward, R.id.tv_stDate, R.id.tv_enDate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_forward:
                SendHistoryListActivity.show(this, bundle);
                break;
            case R.id.tv_random_password:
                // random six-digit password (100000-999999)
                editPassword.setText((new SecureRandom().nextInt(900000) + 100000) + "");
                // Moves the cursor to the end of the generated text; for example a draw of 23456
                // becomes "123456" with the cursor after the last digit.
                editPassword.setSelection(editPassword.getText().length());
                break;
            case R.id.button_submit:
                if (StringUtil.isEmpty(editPassword.getText().toString())) {
                    ToastUtils.showShort(this, "请填写临时门锁密码");
                    return;
                }
                // The phone number is optional: an empty field passes and only a non-empty value
                // has to satisfy ConstantUtils.isMobile.
                if (!StringUtil.isEmpty(editTel.getText().toString()) && !ConstantUtils.isMobile(editTel.getText().toString())) {
                    ToastUtils.showShort(this, "请填写授权手机号");
                    return;
                }
                if (StringUtil.isEmpty(tvStDate.getText().toString())) {
                    ToastUtils.showShort(this, "请选择开始时间");
                    return;
                }
                if (StringUtil.isEmpty(tvEnDate.getText().toString())) {
                    ToastUtils.showShort(this, "请选择结束时间");
                    return;
                }
                // The request is only built and sent once the user confirms, so cancelling leaves
                // the form unchanged.
                DialogHelper.getConfirmDialog(this, "确定设置" + editPassword.getText().toString() + "为临时密码吗？", (dialog, which) -> {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在加载，请稍后...");
                    customProgressDialog.show();
                    // All values are read at confirm time; the phone may be an empty string, start
                    // goes into validPeriods and end into validPeriode.
                    AddPasswordBean bean = new AddPasswordBean();
                    bean.setDeviceId(bundle.getString("deviceId"));
                    // The value 1 is sent as given for the isTemPorary field on every request from
                    // this screen.
                    bean.setIsTemPorary(1);
                    bean.setUserPhone(editTel.getText().toString());
                    bean.setPassword(editPassword.getText().toString());
                    bean.setValidPeriods(tvStDate.getText().toString());
                    bean.setValidPeriode(tvEnDate.getText().toString());
                    requestData(new Gson().toJson(bean));
                });
                break;
            case R.id.tv_stDate:
                try {
                    // An empty start field passes 0 as the picker's initial time instead of
                    // parsing empty text; a field whose text fails to parse throws ParseException,
                    // which the catch below turns into a toast.
                    PickDayTimeViewDialog.Builder()
                            .create(this, !StringUtil.isEmpty(tvStDate.getText().toString()) ? DateUtil.stringToLong(tvStDate.getText().toString(), "yyyy-MM-dd HH:mm:ss") : 0)
                            .setOnPickDateTimeSelectedListener((dateTime, timeInMillis) -> {
                                // The pick is undone when it would leave the start at or after
                                // the end already shown.
                                String previousSt = tvStDate.getText().toString();
                                tvStDate.setText(dateTime);
                                // isStBigEn now compares the new start against the current end,
                                // and the old text is put back when start would be at or after
                                // end.
                                if (isStBigEn()) {
                                    tvStDate.setText(previousSt);
                                }
                            });
                } catch (Exception e) {
                    // Catches parse failures of the current text as well as any error while
                    // building the picker, so a bad value gives a toast and no picker opens.
                    e.printStackTrace();
                    ToastUtils.showShort(this, "当前操作发生错误，请稍后再试");

                }
                break;
            case R.id.tv_enDate:
                try {
                    PickDayTimeViewDialog.Builder()
                            .create(this, !StringUtil.isEmpty(tvEnDate.getText().toString()) ? DateUtil.stringToLong(tvEnDate.getText().toString(), "yyyy-MM-dd HH:mm:ss") : 0)
                            .setOnPickDateTimeSelectedListener((dateTime, timeInMillis) -> {
                                String previousEn = tvEnDate.getText().toString();
                                tvEnDate.setText(dateTime);
                                // An end that is at or before the current start is rejected by
                                // restoring the previous end text.
                                if (isStBigEn()) {
                                    tvEnDate.setText(previousEn);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(this, "当前操作发生错误，请稍后再试");

                }
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.send_lock_password_activity;
    }

    @Override
    public String setTitleBar() {
        return "发送密码";
    }
}
