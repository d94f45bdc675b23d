/*
 * Service that runs the app's update flow from a VersionMessage. The message either arrives in the
 * binding Intent's "updateVersion" extra, or is fetched by checkVersionUpdate when the server's
 * version code is higher than the installed one. updateCheck then sets StaticUtil.hasNewAppVersion
 * and registers a fresh DownloadApkReceiver for the download actions. If the app is in the
 * foreground, it also passes the details to UpdateManger. The static receiver is shared across
 * instances and unregistered in onDestroy, and network types 1 and 2 retry the server check while
 * StaticUtil.isSuccessRequestUpdate is false.
 */
package com.galnelio.assets.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.bean.Code.VersionMessage;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.listener.NetworkChangeListener;
import com.galnelio.assets.util.update.UpdateManger;
import com.galnelio.assets.util.update.server.DownloadApkReceiver;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.Random;

import okhttp3.Call;

public class UpdateService extends Service implements NetworkChangeListener {

    /**
     * Static so a later updateCheck or onDestroy can unregister the receiver registered earlier;
     * null means none is registered.
     */
    public static DownloadApkReceiver downloadApkReceiver;
    private MyBinder binder = new MyBinder();
    private final Random generator = new Random();

    public void checkVersionUpdate() {
        // Any response sets the flag before parsing starts; only onError leaves it false, which
        // lets networkChanger try again.
        ApiHttpClient.checkUpdateVersion(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                StaticUtil.isSuccessRequestUpdate = false;
            }

            @Override
            public void onResponse(String response, int id) {
                StaticUtil.isSuccessRequestUpdate = true;
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // TypeToken keeps the generic ResultBean<VersionMessage> type, so Gson fills data
                // as a VersionMessage.
                Type type = new TypeToken<ResultBean<VersionMessage>>() {
                }.getType();
                ResultBean<VersionMessage> resultBean = (ResultBean<VersionMessage>) gson.fromJson(response, type);
                if (resultBean.isStatus() && resultBean.getData() != null) {
                    // Only a strictly higher code starts the update: server 12 against installed
                    // 11 proceeds, while equal codes do nothing.
                    if (resultBean.getData().getVersionCode() > GetVersion.getVersionCode(UpdateService.this)) {
                        updateCheck(resultBean.getData());
                    }
                }
            }
        });

    }

    public int getRandomNumber() {
        return generator.nextInt();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Forwards the bind Intent so a client that binds, like the download test screen, gets the
        // same extra handling as a started service, with flags and startId passed as 0.
        onStartCommand(intent, 0, 0);
        return binder;
    }

    @Override
    public void networkChanger(int type) {
        // Types 1 and 2 both trigger a new check, but only while the last request has not
        // succeeded; every other type is ignored.
        switch (type){
            case 1:
            case 2:
                if(!StaticUtil.isSuccessRequestUpdate){
                    checkVersionUpdate();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Returned by onBind so clients in the same process can cast it and call the service directly.
     */
    public class MyBinder extends Binder {
        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static so a later updateCheck does not try to unregister this receiver
        // again.
        if (downloadApkReceiver != null) {
            unregisterReceiver(downloadApkReceiver);
            downloadApkReceiver = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle bundle;
        // A null intent or an extra of another type throws inside the try and is only logged; the
        // default start result is still returned.
        try {
            bundle = intent.getExtras();
            if (bundle != null && null != bundle.getSerializable("updateVersion")) {
                VersionMessage versionMessage = (VersionMessage) bundle.getSerializable("updateVersion");
                updateCheck(versionMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);

    }

    public void updateCheck(VersionMessage versionMessage) {
        // Set before any check below, so it stays true even when no activity is found or the app
        // is in the background.
        StaticUtil.hasNewAppVersion = true;
        //注册下载广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_START");
        intentFilter.addAction("ACTION_UPDATE");
        intentFilter.addAction("ACTION_FINISHED");
        intentFilter.addAction("ACTION_CANCEL");
        intentFilter.addAction("ACTION_ERROR");
        intentFilter.addAction("ACTION_REDIRECT_ERROR");
        // Unregistering the previous receiver first keeps at most one DownloadApkReceiver
        // registered through this path.
        if (downloadApkReceiver != null) {
            unregisterReceiver(downloadApkReceiver);
        }
        downloadApkReceiver = new DownloadApkReceiver();
        registerReceiver(downloadApkReceiver, intentFilter);
        //获取当前Activity（必须）
        Activity activity = AppManager.getAppManager().currentActivity();
        // With no current activity nothing is shown, but the receiver registered above stays in
        // place.
        if (activity == null) {
            return;
        }
        //参数1：当前Activity
        //参数2：更新地址
        //参数3：更新内容
        //参数4：版本名称
        //参数5：是否强制更新
        if (AppManager.isForeground(this)) {
            UpdateManger.getInstance().checkUpdateInfo(activity, versionMessage.getAppUrl(), versionMessage.getContent(), versionMessage.getVersionName(), versionMessage.getMustUpdate());
        }
    }
}
