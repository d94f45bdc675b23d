/*
 * Requests the runtime permissions passed in the intent and returns PERMISSIONS_GRANTED or
 * PERMISSIONS_DENIED to the activity that started it. On a fresh start, onCreate checks with
 * PermissionsChecker and asks the system only for what is missing. onRequestPermissionsResult then
 * either finishes or shows the help dialog. The fromSettings flag links startAppSettings to
 * onRestart, so the check runs again once the user returns from the system settings screen.
 */
package com.galnelio.assets.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.galnelio.assets.util.permission.PermissionsChecker;

/**
 * 权限获取页面：向系统申请传入的权限。全部授予时以 PERMISSIONS_GRANTED(0) 结束；
 * 有被拒绝的权限时提示，可去应用设置页开启（回来后重新检查），或以 PERMISSIONS_DENIED(1) 结束。
 */
public class PermissionsActivity extends AppCompatActivity {

    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝

    /**
     * Request code for ActivityCompat.requestPermissions, checked again in
     * onRequestPermissionsResult. It is separate from the requestCode given to
     * startActivityForResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0; // 系统权限管理页面的参数
    private static final String EXTRA_PERMISSIONS = "com.galnelio.assets.permission.extra_permission";

    private PermissionsChecker mChecker;
    /**
     * 从应用设置页回来时为 true，需要重新检查
     */
    private boolean fromSettings = false;

    /**
     * The caller's requestCode comes back in its onActivityResult together with one of the two
     * result codes.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChecker = new PermissionsChecker(this);
        // Only on first creation; after the activity is recreated the request is not issued again.
        if (savedInstanceState == null) {
            String[] permissions = getPermissions();
            // If nothing is missing, the screen finishes at once with PERMISSIONS_GRANTED and no
            // system prompt appears.
            if (mChecker.lacksPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
            } else {
                allPermissionsGranted();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any other restart skips the check. The flag is reset first, so the check runs once per
        // visit to settings.
        if (fromSettings) {
            fromSettings = false;
            if (mChecker.lacksPermissions(getPermissions())) {
                showMissingPermissionDialog();
            } else {
                allPermissionsGranted();
            }
        }
    }

    private String[] getPermissions() {
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // A missing extra becomes an empty array instead of null.
        return permissions == null ? new String[0] : permissions;
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result carrying any other request code also leads to the dialog.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            showMissingPermissionDialog();
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED entry.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 缺少权限的提示：退出（返回 PERMISSIONS_DENIED）或去设置页开启
     */
    private void showMissingPermissionDialog() {
        // The dialog is not cancelable, so back or outside taps do nothing and the user must
        // choose "退出" (finish with PERMISSIONS_DENIED) or "设置".
        new AlertDialog.Builder(this)
                .setTitle("帮助")
                .setMessage("当前应用缺少必要权限，请点击“设置”-“权限”打开所需权限。")
                .setCancelable(false)
                .setNegativeButton("退出", (dialog, which) -> {
                    setResult(PERMISSIONS_DENIED);
                    finish();
                })
                .setPositiveButton("设置", (dialog, which) -> startAppSettings())
                .show();
    }

    private void startAppSettings() {
        fromSettings = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
