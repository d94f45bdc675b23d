/*
 * Lets the user change the login password, change the bound phone number and switch the gesture
 * password on or off. The password and phone actions first check UserAccountHelper.isLogin and
 * turn to login when it is false. The gesture toggle never changes state directly: a confirmation
 * dialog opens LockViewActivity for a result. onActivityResult flips the stored setting only when
 * that screen returns a true result extra, then copies the stored value back to the toggle. Two
 * risk-verification server calls share the progress-dialog field and dismiss it on error and on
 * completion.
 */
package com.galnelio.assets.hffc.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.rent.user.activity.RiskVerificationActivity;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改登录信息
 */
public class ModifyLoginInfoActivity extends BaseActivity {

    @BindView(R.id.gesturesPassword)
    ToggleButton gesturesPassword;
    @BindView(R.id.tv_modify_password)
    TextView tvModifyPassword;
    @BindView(R.id.tv_modify_tel)
    TextView tvModifyTel;

    /**
     * Request code for LockViewActivity; onActivityResult matches on it before reading the gesture
     * result.
     */
    private static final int LOCKVIEW = 3;
    private CustomProgressDialog customProgressDialog = null;

    public static void show(Context from) {
        Intent intent = new Intent(from, ModifyLoginInfoActivity.class);
        from.startActivity(intent);
    }

    public static void show(Fragment from) {
        Intent intent = new Intent(from.getActivity(), ModifyLoginInfoActivity.class);
        // Started for result with request code 8, so the reply goes to the calling fragment's
        // onActivityResult.
        from.startActivityForResult(intent,8);
    }

    public static void show(Context from, Bundle bundle) {
        Intent intent = new Intent(from, ModifyLoginInfoActivity.class);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.modify_login_info;
    }

    @Override
    public void initData() {
    }

    @Override
    public String setTitleBar() {
        return "修改登陆信息";
    }

    @Override
    public void initView() {
        // The toggle shows the stored setting when the screen opens.
        gesturesPassword.setChecked(AppSettingHelper.getGesturesIsOpen());

    }


    @OnClick({R.id.tv_modify_password, R.id.tv_modify_tel, R.id.gesturesPassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_password:
                if(UserAccountHelper.isLogin())
                    AppHelper.showModifyPasswordActivity(ModifyLoginInfoActivity.this);
                else
                    showLoginMessageDialog("您还没有登录，请先登陆",3);

                break;
            case R.id.tv_modify_tel:
                if(!UserAccountHelper.isLogin()){
                    // Without login, LoginActivity is started for result with code 3 instead; the
                    // phone screen opens only when already logged in.
                    startActivityForResult( new Intent(this,LoginActivity.class), 3);
                }else
                    ModifyTelActivity.show(this);

                break;
            case R.id.gesturesPassword:
                ToggleButton gesturePasswordBtn = (ToggleButton) view;
                // A ToggleButton flips itself on click, so this resets it to the stored setting
                // and the toggle stays put until onActivityResult confirms a change. If the stored
                // flag is off, the question is whether to open, otherwise whether to close.
                gesturePasswordBtn.setChecked(AppSettingHelper.getGesturesIsOpen());
                if (!gesturePasswordBtn.isChecked()) {
                    showSureDialog("是否开启手势密码？");
                } else {
                    showSureDialog("是否关闭手势密码？");
                }
                break;
        }
    }

    private void showSureDialog(String state) {
        // The lambda is the listener handed to the confirm dialog; it starts LockViewActivity with
        // isSet true for both opening and closing.
        DialogHelper.getConfirmDialog(this, state, (dialog, which) -> {
            Intent intentLock = new Intent(this, LockViewActivity.class);
            Bundle lockBundle = new Bundle();
            lockBundle.putBoolean("isSet", true);
            intentLock.putExtras(lockBundle);
            startActivityForResult(intentLock, LOCKVIEW);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to LOCKVIEW whose extras carry result=true changes anything; a
        // cancelled or false result leaves the setting as it was.
        if (requestCode == LOCKVIEW && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.getBoolean("result", false)) {
                // Closing clears both the open flag and the stored gesture; opening sets only the
                // flag.
                if (AppSettingHelper.getGesturesIsOpen()) {
                    AppSettingHelper.setGesturesIsOpen(false);
                    AppSettingHelper.setGestures(null);
                } else {
                    AppSettingHelper.setGesturesIsOpen(true);
                }
                // Syncs the toggle with the stored value after the change.
                gesturesPassword.setChecked(AppSettingHelper.getGesturesIsOpen());
            }
        }
    }

    private void isRiskVerificationRequired() {
        // The progress dialog is dismissed in onError and again in onAfter; the null and isShowing
        // checks make the second dismissal do nothing.
        ApiHttpClient.isRiskVerificationRequired(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(ModifyLoginInfoActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String result, int id) {
                TLog.show("是否需要风险验证："+result);
                Intent intent = new Intent();
                intent.setClass(ModifyLoginInfoActivity.this, RiskVerificationActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }


    private void postRiskVerificationPassed() {
        ApiHttpClient.postRiskVerificationPassed(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(ModifyLoginInfoActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String result, int id) {
                TLog.show("风险验证通过：" + result);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }
}
