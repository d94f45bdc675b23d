/*
 * Handles permission results. Any denial ends the check with one confirm dialog that can open the
 * app's system settings page. The grant callback runs with the request code only when every result
 * is granted.
 */
package com.galnelio.assets.util.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.galnelio.assets.util.dialog.DialogHelper;

/**
 * 处理 onRequestPermissionsResult：全部授予时回调 onPermissionGranted，
 * 有被拒绝的则提示并可跳到本应用的系统设置页去开启
 */
public class PermissionUtils {

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant permissionGrant) {
        // 结果为空表示请求被打断，不作处理
        if (activity == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            // The loop stops at the first denial, so only one dialog appears however many
            // permissions were refused, and onPermissionGranted is not called.
            if (result != PackageManager.PERMISSION_GRANTED) {
                DialogHelper.getConfirmDialog(activity, "部分权限未授予，相关功能将无法使用，是否前往设置开启？",
                        (dialog, which) -> {
                            // The "package" URI built from this app's package name opens this
                            // app's own details page in system settings.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        });
                return;
            }
        }
        if (permissionGrant != null) {
            permissionGrant.onPermissionGranted(requestCode);
        }
    }
}
