/*
 * Runs Alipay account authorization as soon as the activity is created, then trades the returned
 * auth code with the app server for a login session. openAuthScheme starts OpenAuthTask, and the
 * SDK calls back into handleAuthResult. That method either closes the activity on failure or
 * passes the auth_code to reqCode, which posts it to the server. The server reply either stores a
 * token, sends the Alipay user id to phone binding, or clears the token, and the activity then
 * finishes. The isfinish flag is shared: the callback clears it, and onRestart reads it to time
 * out when the user returns without any callback.
 */
package com.galnelio.assets.zfbapi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.PermissionChecker;

import com.alipay.sdk.app.OpenAuthTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.user.activity.BindPhoneActivity;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.permission.PermissionsChecker;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 支付宝授权登录
 */
public class ZFBLoginActivity extends AppCompatActivity {

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private static final int REQUEST_CODE = 0; // 请求码
    CustomProgressDialog customProgressDialog = null;
    private int requestCode = 0;
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    Boolean isfinish = true;

    // 所需的所有权限信息
    static String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Renders each bundle entry as key=>value on its own line for the log; a null bundle gives the
     * text "null" instead of throwing.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Method reference so OpenAuthTask delivers status, message and result bundle straight into
     * handleAuthResult.
     */
    final OpenAuthTask.Callback openAuthCallback = this::handleAuthResult;

    private void handleAuthResult(int resultStatus, String resultMsg, Bundle result) {

        //从sdk中获取授权码 auth_code
        TLog.show("支付宝授权回调结果：" + String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                resultStatus,
                resultMsg,
                bundleToString(result)));

        // Cleared before either branch, so the delayed check scheduled in onRestart does nothing
        // once any callback has arrived, whether it succeeded or failed.
        isfinish = false;
        // Failure means any status other than OK, or an OK status that came with no result bundle;
        // both close the activity at once.
        if (resultStatus != OpenAuthTask.OK || result == null) {
            showToast(this, "支付宝授权失败！");
            finish();
        } else {
            //授权成功，获取返回的字符串auth_code并上传服务器

            String auth_code = result.getString("auth_code");

            // On success the activity stays open until the server call in reqCode completes.
            reqCode(auth_code);
        }

    }

    private void reqCode(final String auth_code) {
        // A raw map lets String and int values sit together and be serialized by Gson into one
        // JSON object; RefreshToken and GrantType are sent as empty strings.
        Map body = new HashMap<>();
        body.put("Code", auth_code);
        body.put("RefreshToken", "");
        body.put("GrantType", "");
        body.put("LoginSource", 1);
        body.put("Rev", GetVersion.getVersion(this));
        body.put("Sta", 1);

        ApiHttpClient.postAliLoginAuth(new Gson().toJson(body), this, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Runs after both success and error, so any progress dialog is closed; the field
                // may be null, hence the check.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure ends the login flow with a toast instead of leaving a blank
                // screen.
                ToastUtils.showShort(ZFBLoginActivity.this, "网络状态不佳，请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("获取Ali登录信息");
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds data as
                // a ZFBinfoBean rather than a plain map.
                Type type = new TypeToken<ResultBean<ZFBinfoBean>>() {
                }.getType();
                ResultBean<ZFBinfoBean> bean = gson.fromJson(response, type);
                // If status is true the token is stored. If status is false but data holds an
                // Alipay user id, it goes to BindPhoneActivity as AliUserId with LoginWay "5".
                // Otherwise the token is cleared. A failed server result only shows a toast.
                if (bean.isSuccess()) {
                    if (bean.getData().isStatus()) {
                        ApiHttpClient.setToken(bean.getData().getToken());
                    } else {
                        if (StringUtil.isNotEmpty(bean.getData().getData()) && StringUtil.isNotEmpty(bean.getData().getData())) {
                            Bundle map = new Bundle();
                            map.putString("AliUserId", bean.getData().getData());
                            map.putString("LoginWay", "5");
                            BindPhoneActivity.show(ZFBLoginActivity.this, map);
                        } else {
                            ToastUtils.showShort(ZFBLoginActivity.this, "授权登录失败，请稍后再试，或采用其他方式登录");
                            ApiHttpClient.clearToken();
                        }
                    }
                } else {
                    ToastUtils.showShort(ZFBLoginActivity.this, "网络状态不佳，请稍后再试！");
                }
                // Reached after every branch, so this activity closes even after it has started
                // BindPhoneActivity.
                finish();
            }
        });


    }

    /**
     * 判断单个权限是否已开启
     * permission 权限
     * return true-表示权限已开启，false-表示权限未开启
     */
    public static boolean selfPermissionGranted(Context context, String permission) {
        // For Android < Android M, self permissions are always granted.
        boolean result = true;

        // Below Android M permissions are granted at install time, so result keeps its initial
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                // targetSdkVersion >= Android M, we can
                // use Context#checkSelfPermission
                result = context.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                // targetSdkVersion < Android M, we have to use PermissionChecker
                result = PermissionChecker.checkSelfPermission(context, permission)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        }

        return result;
    }

    public static void show(Context context) {
        // Starting the activity is enough, because onCreate begins authorization straight away.
        context.startActivity(new Intent(context, ZFBLoginActivity.class));
    }

    private static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main);
        // Authorization starts on each creation, including when the system recreates the activity.
        openAuthScheme();
    }

    private void request() {


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Only this request code is handled. An empty result, for example from a cancelled dialog,
        // or any denied entry shows the settings hint and does not retry. Only a full grant calls
        // openAuthScheme again.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                showToast(this, "无法获取支付宝所需的权限, 请到系统设置开启");
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showToast(this, "无法获取支付宝所需的权限, 请到系统设置开启");
                    return;
                }
            }
            openAuthScheme();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        if (requestCode == 1) {
            request();
            requestCode = 0;
        } else {
            // The timeout is armed only when the app is in the foreground and this activity is on
            // top, that is, when the user has come back here.
            if (AppManager.isForeground(ZFBLoginActivity.this)) {
                if (AppManager.isActivityTop(ZFBLoginActivity.class, ZFBLoginActivity.this)) {
                    // 返回本页后若一段时间内仍未收到授权回调，则视为授权失败
                    long time = 6 * 1000;
                    // Six seconds after returning, the activity is still open. If isfinish is
                    // still true because no auth callback has arrived, the activity treats it as a
                    // failure and closes.
                    new Handler().postDelayed(() -> {
                        if (isfinish) {
                            showToast(ZFBLoginActivity.this, "支付宝授权失败！");
                            finish();
                        }

                    }, time);
                }
            }
        }

    }

    /**
     * 发起支付宝授权
     */
    public void openAuthScheme() {
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        // The SDK gets the auth page address under the params key url.
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", url);
        // The result arrives later through openAuthCallback, not as a return value of execute.
        new OpenAuthTask(this).execute(
                "galnelio_zfb_login_2020", OpenAuthTask.BizType.AccountAuth,
                params, openAuthCallback, false);
    }
}
