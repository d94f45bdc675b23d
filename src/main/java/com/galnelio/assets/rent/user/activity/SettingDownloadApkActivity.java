/*
 * Test screen that takes a download address and hands it to UpdateService to run an app update. On
 * start it requests external storage read and write permissions through
 * BaseActivity.requestPermission. On submit it packs the address, with fixed content and version
 * name, into a VersionMessage. That message goes in the Intent under "updateVersion", and the
 * service is bound with BIND_AUTO_CREATE. The service reads that extra when bound, and the
 * ServiceConnection calls into it once connected.
 */
package com.galnelio.assets.rent.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.Code.VersionMessage;
import com.galnelio.assets.service.UpdateService;
import com.galnelio.assets.util.log.ToastUtils;

public class SettingDownloadApkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Requested in initData, before any download can be started from this screen.
     */
    static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    @BindView(R.id.ip_edit)
    EditText ipEdit;

    public static void show(Activity context) {
        Intent intent = new Intent(context, SettingDownloadApkActivity.class);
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
        requestPermission(this, PERMISSIONS);
    }

    @Override
    public int initLayout() {
        return R.layout.setting_download_apk;
    }

    @OnClick({R.id.modify_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modify_submit:
                // An empty address shows a toast and binds nothing.
                if (ipEdit.getText().toString().equals("") || ipEdit.getText().toString() == null) {
                    ToastUtils.showShort(this, "您还没有填写下载地址");
                } else {
                    Intent intent = new Intent(this, UpdateService.class);
                    Bundle bundle = new Bundle();
                    // Content and version name are fixed test values; only the app URL comes from
                    // the input.
                    VersionMessage versionMessage = new VersionMessage();
                    versionMessage.setAppUrl(ipEdit.getText().toString());
                    versionMessage.setContent("测试更新");
                    versionMessage.setVersionName("3.2.1");
                    // This key must match the one UpdateService.onStartCommand reads, or no update
                    // check runs.
                    bundle.putSerializable("updateVersion", versionMessage);
                    intent.putExtras(bundle);
                    // BIND_AUTO_CREATE creates the service if it is not already running, and
                    // onBind then hands this Intent to onStartCommand.
                    bindService(intent, conn, Context.BIND_AUTO_CREATE);

                }
                break;
        }
    }


    /**
     * Once connected, the binder is cast to UpdateService.MyBinder to reach the service instance
     * directly, which works only within the same process.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            UpdateService.MyBinder binder = (UpdateService.MyBinder) service;
            UpdateService updateService = binder.getService();
            updateService.getRandomNumber();
        }
    };

    public void deleteApk(){

    }
}
