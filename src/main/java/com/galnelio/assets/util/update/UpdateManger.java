/*
 * Drives the app update flow. checkUpdateInfo shows an update dialog whose confirm action starts
 * DownloadApkService with the download URL and a fixed file name, unless StaticUtil.isDownLoadApk
 * is already true. installApk then opens the system installer for a downloaded file.
 */
package com.galnelio.assets.util.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.custom.dialog.UpdateMessageDialog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.update.server.DownloadApkService;

import java.io.File;

/**
 * 应用更新：弹出更新提示，点"立即更新"后由 DownloadApkService 下载安装包到
 * getExternalFilesDir(null)/hfzl.apk，下载进度与完成后的安装由 DownloadApkReceiver 处理。
 */
public class UpdateManger {
    /** 安装包文件名，DownloadApkReceiver 按此名安装 */
    public static final String APK_NAME = "hfzl.apk";
    private static UpdateManger instance;

    public static synchronized UpdateManger getInstance() {
        if (instance == null) {
            instance = new UpdateManger();
        }
        return instance;
    }

    /**
     * @param activity    当前 Activity
     * @param url         安装包下载地址
     * @param content     更新内容
     * @param versionName 新版本名称
     * @param mustUpdate  是否强制更新：强制时提示框不可取消，开始下载后也不关闭
     */
    public void checkUpdateInfo(final Activity activity, final String url, String content, String versionName, final Boolean mustUpdate) {
        UpdateMessageDialog updateMessageDialog = new UpdateMessageDialog(activity, versionName, content, mustUpdate);
        updateMessageDialog.setOnUpdateListener((dialog, v) -> {
            // While the flag is true, tapping again only shows a toast, so this dialog does not
            // start a second download.
            if (StaticUtil.isDownLoadApk) {
                ToastUtils.showShort(activity, "新版本正在下载，请稍候");
                return;
            }
            startDownload(activity, url);
            // Boolean.TRUE.equals treats a null mustUpdate as not forced, so the dialog is
            // dismissed in that case too.
            if (!Boolean.TRUE.equals(mustUpdate)) {
                dialog.dismiss();
            }
        });
        updateMessageDialog.create();
    }

    private void startDownload(Context context, String url) {
        Intent intent = new Intent(context, DownloadApkService.class);
        intent.setAction(DownloadApkService.ACTION_START);
        // The id extra is always 0 for downloads started from here.
        intent.putExtra("id", 0);
        intent.putExtra("url", url);
        intent.putExtra("name", APK_NAME);
        context.startService(intent);
    }

    /**
     * 打开系统安装界面。Android 7.0 起经 FileProvider（authority 为 包名.fileprovider）授权读取
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the installer start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The APK MIME type routes the Intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
