/*
 * Reacts to download broadcasts by action string, driving a progress dialog on whichever Activity
 * AppManager reports as current. ACTION_START sets StaticUtil.isDownLoadApk and shows the dialog,
 * ACTION_UPDATE passes the finished extra to it, and ACTION_FINISHED clears the flag, dismisses
 * the dialog and installs hfzl.apk from the app's external files directory. Cancel, error and
 * redirect-error actions dismiss the dialog; error and unrecognised actions also offer a network
 * settings prompt when there is no connection. The dialog is a field of this receiver object, so
 * later actions find it only if they reach the same instance.
 */
package com.galnelio.assets.util.update.server;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.dialog.DownloadProgressDialog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.update.UpdateManger;

import java.io.File;

/**
 * 下载广播接收器
 */
public class DownloadApkReceiver extends BroadcastReceiver {

    //下载进度显示
    private DownloadProgressDialog downloadProgressDialog;
    private ConfirmDialog confirmDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ACTION_START".equals(intent.getAction())) {
            ToastUtils.showShort(context, "任务已开始下载");
            StaticUtil.isDownLoadApk = true;
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            // A dialog is made only when none is showing, so a repeated start does not stack
            // dialogs; with no live Activity nothing is shown, but the flag is still set.
            if (downloadProgressDialog == null || !downloadProgressDialog.isShowing()) {
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    downloadProgressDialog = new DownloadProgressDialog(currentActivity);
                    downloadProgressDialog.show();
                }
            }

        } else if ("ACTION_UPDATE".equals(intent.getAction())) {
            if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
                // A missing finished extra reads as 0.
                int finished = intent.getIntExtra("finished", 0);
                downloadProgressDialog.updateDownloadProgress(finished);
            }

        } else if ("ACTION_FINISHED".equals(intent.getAction())) {
            // Cleared before installing, so the flag is false even if installation fails.
            StaticUtil.isDownLoadApk = false;
            try {
                if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
                    downloadProgressDialog.dismiss();
                }
                // If getExternalFilesDir returns null, the exception lands in the catch and shows
                // the manual-install toast.
                File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/hfzl.apk");
                // Installs only when the expected path is an existing regular file; otherwise the
                // action ends silently.
                if (file.exists() && file.isFile()) {
                    UpdateManger.installApk(context, file);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(context, "自动安装失败，请尝试手动安装！");
            }

        } else if ("ACTION_CANCEL".equals(intent.getAction())) {
            if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
                downloadProgressDialog.dismiss();
            }

        } else if ("ACTION_ERROR".equals(intent.getAction())) {
            if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
                downloadProgressDialog.dismiss();
            }
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            // The prompt appears only when offline; an error while connected just closes the
            // dialog.
            if (!NetworkStateUtil.isNetWorkConnected(currentActivity)) {
                setMsgDialog(currentActivity, intent);
            }

        } else if ("ACTION_REDIRECT_ERROR".equals(intent.getAction())) {
            //下载地址重定向时连接错误
            ToastUtils.showShort(context, "下载地址重定向出现错误，请稍后再试！");
            if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
                downloadProgressDialog.dismiss();
            }

        } else { //异常
            // Any other action, including a null one, ends here.
            ToastUtils.showShort(context, "下载任务异常！");
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (!NetworkStateUtil.isNetWorkConnected(currentActivity)) {
                setMsgDialog(currentActivity, intent);
            }

        }
    }

    //下载失败时提示检查网络
    public void setMsgDialog(final Activity context, Intent intent) {

        // Cannot be closed by touching outside; the sure button opens network settings and the
        // cancel button exits the app through AppManager.
        new ConfirmDialog(context)
                .setMessage("更新安装包下载失败，请检查网络设置！")
                .setCanOutSide(false)
                .setSureText("设置网络")
                .setCancelText("退出")
                .setOnSureClickListener(dialog -> {
                    Intent intent1;
                    // SDK_INT above 10 opens the general settings screen; older systems and the
                    // manufacturer named here get an explicit component for the settings app
                    // instead.
                    if (Build.VERSION.SDK_INT > 10 && !Build.MANUFACTURER.equals("Meizu")) {
                        intent1 = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    } else {
                        intent1 = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings");
                        intent1.setComponent(comp);
                        intent1.setAction("android.intent.action.VIEW");
                    }
                    // Started for a result with MainActivity.SETTING_NET_CODE, so the current
                    // Activity's onActivityResult receives the return.
                    context.startActivityForResult(intent1, MainActivity.SETTING_NET_CODE);
                }).setOnCancelClickListener(dialog -> AppManager.getAppManager().AppExit(context)).builder().show();


    }
}
