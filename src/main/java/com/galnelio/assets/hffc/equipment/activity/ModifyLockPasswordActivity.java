/*
 * Screen for changing a door lock's password: the user enters the old password, the new one and
 * the new one again, and the values are checked locally before anything is sent. Submitting asks
 * for confirmation, shows a progress dialog and posts the device id with both passwords to
 * Device/UpdatePassword. The progress dialog field is shared between the click handler, which
 * creates it, and the request callback, which dismisses it. On a successful reply the screen sets
 * RESULT_OK and closes, so the activity that started it through show gets the result; on failure
 * it stays open.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.equipment.bean.ModifyLockPasswordBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改密码
 */
public class ModifyLockPasswordActivity extends BaseActivity {
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_password_last)
    EditText editPasswordLast;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.edit_lock_password_again)
    EditText editLockPasswordAgain;
    @BindView(R.id.ll_password_again)
    LinearLayout llPasswordAgain;

    private Bundle bundle;
    private CustomProgressDialog customProgressDialog;

    /**
     * Serialises a ModifyLockPasswordBean built in the order device id, new password, old
     * password, so callers must pass the new password before the old one, as the confirm handler
     * does.
     */
    private void requestData(String deveiceId, String password, String passwordLast) {
        OkhttpsHelper.post("Device/UpdatePassword", new Gson().toJson(new ModifyLockPasswordBean(deveiceId, password, passwordLast)), this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // onAfter runs once the request has finished, whichever of onError or
                        // onResponse fired, so the dialog opened before the post is closed on both
                        // paths; the null check covers a callback arriving when no dialog was ever
                        // created.
                        if (null != customProgressDialog && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TLog.show("修改密码-e：" + e);
                        ToastUtils.showShort(ModifyLockPasswordActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("修改密码：" + response);
                        ResultBean<Object> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                        }.getType());
                        // A reply counts as a failure when it cannot be parsed into a bean, when
                        // its status is false, or when its data is null; the code and message are
                        // handed on as strings, empty when there is no bean.
                        if (null == resultBean || !resultBean.isStatus() || null == resultBean.getData()) {
                            errorMsgShow(null == resultBean ? "" : resultBean.getCode() + "", null == resultBean ? "" : resultBean.getMsg(), 3);
                            return;
                        }
                        ToastUtils.showShort(ModifyLockPasswordActivity.this, "门锁密码修改成功");
                        // RESULT_OK is what the starting activity receives for its request code,
                        // so the result is only reported after the server has confirmed the
                        // change.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void initData() {
        // Falls back to an empty Bundle so the later getString("deviceId") never runs on null; the
        // id itself is then null if the caller did not supply one.
        bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    }

    /**
     * The caller must be an Activity that handles LockManagerActivity.LOCKMANAGER_MODIFY_REQUEST_CODE
     * in onActivityResult.
     */
    public static void show(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, ModifyLockPasswordActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, LockManagerActivity.LOCKMANAGER_MODIFY_REQUEST_CODE);
    }

    @Override
    public void initView() {
        setTransparentStatusBar(R.color.themeColor);
        setTilleBgTheme();
    }

    @OnClick(R.id.button_submit)
    public void onClick(View v) {
        // Only the submit button is routed here, so the switch has a single case.
        switch (v.getId()) {
            case R.id.button_submit:
                if (StringUtil.isEmpty(editPasswordLast.getText().toString())) {
                    ToastUtils.showShort(this, "请填写旧密码");
                    return;
                }
                if (StringUtil.isEmpty(editPassword.getText().toString())) {
                    ToastUtils.showShort(this, "请填写新密码");
                    return;
                }
                if (StringUtil.isEmpty(editLockPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(this, "请再次填写新密码");
                    return;
                }
                // Both entries are compared after trimming, so "123456 " and "123456" count as
                // equal, while the emptiness checks above run on the untrimmed text.
                if (!editPassword.getText().toString().trim().equals(editLockPasswordAgain.getText().toString().trim())) {
                    ToastUtils.showShort(this, "两次输入密码不一致");
                    return;
                }

                // Counts characters of the raw new-password text: "12345" has 5 and is rejected,
                // "123456" has 6 and passes.
                if (editPassword.getText().toString().length() != 6){
                    ToastUtils.showShort(this,"新密码必须为6位数字");
                    return;
                }
                // Nothing is sent until the user confirms; the dialog shows the new password back
                // to them.
                DialogHelper.getConfirmDialog(this, "确定设置" + editPassword.getText().toString() + "为新密码吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A fresh progress dialog is created for each confirmation and stored in
                        // the field so that onAfter can find and dismiss it.
                        customProgressDialog = new CustomProgressDialog(ModifyLockPasswordActivity.this, R.style.loading_dialog);
                        customProgressDialog.setMessage("正在加载，请稍后...");
                        customProgressDialog.show();
                        // Passwords are read from the fields again at confirm time, so edits made
                        // while the dialog was open are the values sent.
                        requestData(bundle.getString("deviceId"), editPassword.getText().toString(), editPasswordLast.getText().toString());
                    }
                });
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.modify_lock_password_activity;
    }

    @Override
    public String setTitleBar() {
        return "修改密码";
    }
}
