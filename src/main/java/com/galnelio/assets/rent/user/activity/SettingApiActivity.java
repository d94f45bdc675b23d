/*
 * Lets the user point the app's HTTP client at another server. It shows the current
 * ApiHttpClient.BASE_URL. On submit it rebuilds that shared static value from the host field, an
 * optional port field and a fixed "/api/%s" suffix. When the toggle is checked, the new value is
 * also passed to UserAccountHelper.saveTestIp. The screen then returns RESULT_OK to the activity
 * that opened it through show, and closes.
 */
package com.galnelio.assets.rent.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.log.ToastUtils;

public class SettingApiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ip_edit)
    EditText ipEdit;
    @BindView(R.id.key_edit)
    EditText keyEdit;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.modify_submit)
    Button modifySubmit;
    @BindView(R.id.tv_new_ip)
    TextView tvIp;
    @BindView(R.id.gesturesPassword)
    ToggleButton gesturesPassword;

    /**
     * Starts the screen with request code 0, so the calling activity gets the RESULT_OK set on a
     * successful submit in its onActivityResult.
     */
    public static void show(Activity context) {
        Intent intent = new Intent(context, SettingApiActivity.class);
        context.startActivityForResult(intent, 0);
    }

    @Override
    public String setTitleBar() {
        return "Test";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        tvIp.setText("当前地址："+ApiHttpClient.BASE_URL);
        // The toggle starts unchecked on every visit, so saveTestIp is only called when the user
        // turns it on this time.
        gesturesPassword.setChecked(false);

    }

    @Override
    public int initLayout() {
        return R.layout.setting_api;
    }

    @OnClick({R.id.modify_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modify_submit:
                // An empty host field stops here with a toast, and BASE_URL is left unchanged.
                if (ipEdit.getText().toString().equals("") || ipEdit.getText().toString() == null) {
                    ToastUtils.showShort(this, "您还没有填写IP地址");
                } else {
                    if (keyEdit.getText().toString().equals("") || keyEdit.getText().toString() == null) {
                        // Both branches set BASE_URL for the running process; only a checked
                        // toggle adds the saveTestIp call.
                        if (gesturesPassword.isChecked()) {
                            ApiHttpClient.BASE_URL = ipEdit.getText().toString() + "/api/%s";
                            UserAccountHelper.saveTestIp(ApiHttpClient.BASE_URL);
                        } else {
                            ApiHttpClient.BASE_URL = ipEdit.getText().toString() + "/api/%s";
                        }
                    } else {
                        if (gesturesPassword.isChecked()) {
                            ApiHttpClient.BASE_URL = ipEdit.getText().toString() + ":" + keyEdit.getText().toString() + "/api/%s";
                            UserAccountHelper.saveTestIp(ApiHttpClient.BASE_URL);
                        } else {
                            ApiHttpClient.BASE_URL = ipEdit.getText().toString() + ":" + keyEdit.getText().toString() + "/api/%s";
                        }
                    }
                    ToastUtils.showShort(this, "IP地址修改成功！");
                    // The result goes back on the same Intent that started this screen, with
                    // RESULT_OK, before finish() closes the activity.
                    Bundle mBundle = new Bundle();
                    getIntent().putExtras(mBundle);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                break;
        }
    }

}
