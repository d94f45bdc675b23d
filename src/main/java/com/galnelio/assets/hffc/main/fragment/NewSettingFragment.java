/*
 * Drives a settings screen that shows the app version or a new-version hint, the cache size, and a
 * logout button that is visible only while logged in, and routes each click to a server request or
 * another screen. Account cancellation is a chain. initView fetches the cancellation tips into
 * msg, and confirming the tips dialog encrypts the ID number and name, then registers a face check
 * under a fresh uniqueCode. A mini program is then launched and isWeChatAuthorize is set, so the
 * next onResume queries the check by uniqueCode, keeps the raw answer in result, and CancelUser
 * sends it before exit logs out. A single customProgressDialog field is shared by the requests,
 * and their callbacks dismiss it only while it is showing.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.Code.RiskVerificationBean;
import com.galnelio.assets.bean.Code.VersionMessage;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CancellationDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.hffc.main.bean.AuthorizeBean;
import com.galnelio.assets.hffc.user.activity.ModifyLoginInfoActivity;
import com.galnelio.assets.personalcenter.loginRecord.UserLogDataBaseOperate;
import com.galnelio.assets.personalcenter.loginRecord.UserLogSQLiteDataHelper;
import com.galnelio.assets.personalcenter.record.RecordDataBaseOperate;
import com.galnelio.assets.personalcenter.record.RecordSQLiteDataHelper;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.rent.user.activity.RiskVerificationActivity;
import com.galnelio.assets.service.UpdateService;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.cache.GlideCacheUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Request;

public class NewSettingFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.checkUpdate)
    LinearLayout checkUpdate;
    @BindView(R.id.cleanUp)
    TextView cleanUp;
    @BindView(R.id.setting_exit)
    Button settingExit;
    @BindView(R.id.versionName)
    TextView versionName;

    /**
     * Shared by every request in this class: some flows replace it with a new dialog, and
     * getWeChatAuthorize and CancelUser reuse an existing one, so a later flow may change the
     * message of a dialog an earlier flow created.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Cancellation tips from GetCancelUserTips; it stays null until that request succeeds, and the
     * tv_cancel_user click refetches instead of showing the dialog while it is empty. The
     * parameter of exit has the same name and hides this field inside that method.
     */
    private String msg;//注销提示信息
    /**
     * Raw JSON of a successful face-check query, set in getWeChatAuthorize just before CancelUser
     * reads it; the callbacks declare local variables also called result, which is why the
     * assignment goes through NewSettingFragment.this.
     */
    private String result;

    /**
     * Three helper/operate pairs: each helper comes from a getInstance call and each operate wraps
     * its writable database; clearCache empties all three, so they must be set up in initView
     * before any cleanup click.
     */
    private ParamsSQLiteDataHelper parSqLiteDataHelper;
    private ParamsDataBaseOperate parDataBaseOperate;
    private UserLogSQLiteDataHelper userSqLiteDataHelper;
    private UserLogDataBaseOperate userDataBaseOperate;
    private RecordSQLiteDataHelper sqLiteDataHelper;
    private RecordDataBaseOperate dataBaseOperate;

    /**
     * Compared with resultCode, not requestCode, in onActivityResult, so any returning activity
     * with result code 0 (the value of Activity.RESULT_CANCELED) triggers the logout-button
     * refresh.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * Set to true only when the user confirms the jump to the mini program; the next onResume sees
     * it, queries the result once and resets it, so one launch leads to one query.
     */
    private Boolean isWeChatAuthorize = false;//是否完成微信授权
    /**
     * A UUID with its four dashes removed, leaving 32 hex characters; each openWechatAuthorize
     * call replaces it, so only the latest registration is queried afterwards.
     */
    private String uniqueCode;//人脸认证唯一编号
    /**
     * Read in initView from the saved state under the key "savedInstanceState", and false when
     * there is no saved state or no such key.
     */
    private Boolean waitForResult = false;//判断App是否回收过

    /**
     * Builds a new instance on each call and attaches the given bundle as its arguments.
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new NewSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_setting;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Reads the static new-version flag as it is when the view is created; only a later
        // checkSoftInfo call that finds no update resets the label here.
        if (StaticUtil.hasNewAppVersion) {
            versionName.setText("有新版本");
            versionName.setTextColor(ContextCompat.getColor(getActivity(), R.color.key_words_red_color));
        } else {
            versionName.setText("v" + GetVersion.getVersion(getActivity()));
            versionName.setTextColor(ContextCompat.getColor(getActivity(), R.color.version_textcolor));
        }
        // The tips request is asynchronous, so it is started at view creation to have msg filled
        // by the time the user taps the cancellation entry.
        GetCancelUserTips();

        //配置本地SqLite
        parSqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(getActivity());
        // The database handles are opened here, and clearCache depends on them being non-null.
        parDataBaseOperate = new ParamsDataBaseOperate(parSqLiteDataHelper.getWritableDatabase());

        userSqLiteDataHelper = UserLogSQLiteDataHelper.getInstance(getActivity());
        userDataBaseOperate = new UserLogDataBaseOperate(userSqLiteDataHelper.getWritableDatabase());

        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(getActivity());
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

        // A null savedInstanceState is replaced with an empty Bundle so getBoolean returns the
        // default false instead of failing.
        waitForResult = (savedInstanceState == null ? new Bundle() : savedInstanceState)
                .getBoolean("savedInstanceState", false);
    }

    @Override
    protected void initData() {
        try {
            // getCacheSize already catches its own errors and returns null in that case; the outer
            // try guards the call as a whole.
            cleanUp.setText(getCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only hides the button; onResume recomputes visibility in both directions on every
        // resume.
        if (!UserAccountHelper.isLogin()) {
            settingExit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CODE) {
            settingExit.setVisibility(UserAccountHelper.isLogin() ? View.VISIBLE : View.GONE);
        } else if (requestCode == 8 && resultCode == 9) {
            settingExit.setVisibility(View.GONE);
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            this.startActivityForResult(intent, 3);
        }
    }

    @OnClick({R.id.setting_exit, R.id.cleanUp, R.id.checkUpdate, R.id.tv_modify_login, R.id.privacy_policy,
            R.id.tv_cancel_user, R.id.privacy_policy1, R.id.privacy_policy2})
    @Override
    public void onClick(View v) {
        // Every entry that needs an account (password change and cancellation) checks login first
        // and shows the login dialog with code 0 when the user is not logged in.
        switch (v.getId()) {
            case R.id.tv_modify_login://修改登录密码
                if (!UserAccountHelper.isLogin()) {
                    this.showLoginMessageDialog("登录已过期，请重新登录", 0);
                } else {
                    // The password change goes through the server's risk check before any password
                    // screen opens.
                    isRiskVerificationRequired();
                }
                break;
            case R.id.checkUpdate://检查更新
                // A new progress dialog is created for each check; the request's onAfter dismisses
                // it after success or error.
                customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                customProgressDialog.setMessage("正在检测新版本...");
                customProgressDialog.show();
                checkSoftInfo();
                break;
            case R.id.cleanUp://清理缓存
                onClickCleanUp();
                break;
            case R.id.privacy_policy:
                AppHelper.showPrivacyPolicyActivity(getActivity());
                break;
            case R.id.privacy_policy1:
                AppHelper.showPrivacyPolicy1Activity(getActivity());
                break;
            case R.id.privacy_policy2:
                AppHelper.showPrivacyPolicy2Activity(getActivity());
                break;
            case R.id.setting_exit://退出登录
                onClickExitBtn();
                break;
            case R.id.tv_cancel_user://注销
                if (!UserAccountHelper.isLogin()) {
                    this.showLoginMessageDialog("登录已过期，请重新登录", 0);
                } else {
                    // With no tips yet, this tap only starts another fetch and shows nothing; the
                    // user has to tap again once msg is filled.
                    if (StringUtil.isEmpty(msg)) {
                        GetCancelUserTips();
                    } else {
                        CancellationDialog dialog = new CancellationDialog(getActivity());
                        // Confirming starts the face-check flow; the cancel listener is empty, so
                        // declining just closes the dialog.
                        dialog.setMessage(msg).setOnSureClickListener(v1 -> openWechatAuthorize())
                                .setOnCancelClickListener(v1 -> {
                                }).builder().show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 退出
     */
    private void onClickExitBtn() {
        // The progress dialog is shown before exit so that exit's onAfter callback can dismiss it
        // when the logout request ends.
        DialogHelper.getConfirmDialog(getActivity(), "是否确定退出?", (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
            customProgressDialog.setMessage("正在退出登录...");
            customProgressDialog.show();
            exit("退出成功");

        });
    }

    /**
     * 清理缓存
     */
    private void onClickCleanUp() {
        // The size label is recomputed after clearing to show what remains; an exception during
        // clearing skips that refresh.
        DialogHelper.getConfirmDialog(getActivity(), "是否确定清理缓存?", (dialog, which) -> {
            try {
                clearCache();
                cleanUp.setText(getCacheSize());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass has saved the state and marks the fragment as visible to the
        // user.
        setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query starts asynchronously and the flag is reset right away, so returning to the
        // app again before the answer arrives does not send a second query.
        if (isWeChatAuthorize) {
            getWeChatAuthorize();
            isWeChatAuthorize = false;
        }
        try {
            // Visibility is recomputed on every resume so that a login or logout done on another
            // screen is reflected here.
            settingExit.setVisibility(UserAccountHelper.isLogin() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本更新
     */
    private void checkSoftInfo() {
        // Compares the server's version code with the installed one. For example, server 12
        // against installed 11 starts UpdateService with the VersionMessage under "updateVersion".
        // An equal or lower code, a false status or null data resets the label and reports that
        // the app is up to date.
        ApiHttpClient.checkUpdateVersion(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("版本更新：" + response);
                // The raw ResultBean type is used here, so getData must be cast to VersionMessage
                // before reading its code.
                ResultBean result = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<VersionMessage>>() {
                }.getType());
                if (result.isStatus() && result.getData() != null && ((VersionMessage) result.getData()).getVersionCode() > GetVersion.getVersionCode(getActivity())) {
                    Intent intent1 = new Intent(getActivity(), UpdateService.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("updateVersion", (Serializable) result.getData());
                    intent1.putExtras(bundle);
                    getActivity().startService(intent1);
                } else {
                    versionName.setText("v" + GetVersion.getVersion(getActivity()));
                    versionName.setTextColor(ContextCompat.getColor(getActivity(), R.color.version_textcolor));
                    ToastUtils.showMessageDialog(getActivity(), "已是最新版本！");
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter follows both success and error, so the check dialog opened in onClick is
                // closed either way.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void exit(final String msg) {
        // Used by both logout and cancellation, with msg as the success toast text. A GET to
        // Member/Logout is sent with no parameters; on success the local account is exited, the
        // button hidden, the login screen started, and the host activity finished.
        OkhttpsHelper.get("Member/Logout", new HashMap<>(), this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultBean result = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (result.isStatus()) {
                    UserAccountHelper.exit();
                    ToastUtils.showShort(getActivity(), msg);
                    settingExit.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 3);
                    getActivity().finish();
                } else {
                    // The numeric code is turned into a string by concatenating an empty string,
                    // so that errorMsg can switch on it.
                    errorMsg(result.getCode() + "", result.getMsg());
                }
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

    /**
     * 获取缓存大小
     */
    private String getCacheSize() {
        // Sums four places: an app folder under the external storage root,
        // image_manager_disk_cache inside the cache dir, the cache dir itself, and the external
        // cache dir only when storage is mounted. Any exception leaves the result null.
        String cacheSize = null;
        try {
            long cacheTotalSize = GlideCacheUtil.getInstance().getFolderSize(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hefeifangchan"))
                    + GlideCacheUtil.getInstance().getFolderSize(new File(getActivity().getCacheDir() + "/image_manager_disk_cache"))
                    + GlideCacheUtil.getInstance().getFolderSize(getActivity().getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheTotalSize += GlideCacheUtil.getInstance().getFolderSize(getActivity().getExternalCacheDir());
            }
            // The byte total is handed to getFormatSize, which produces the text shown in the
            // cleanUp label.
            cacheSize = GlideCacheUtil.getFormatSize(cacheTotalSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 清理所有缓存
     */
    private void clearCache() {
        // Clears the image cache, then the same folders getCacheSize measures. The external cache
        // is touched only when storage is mounted, and the last step deletes every row from the
        // record, login-record and params tables.
        GlideCacheUtil.getInstance().clearImageAllCache(getActivity());
        GlideCacheUtil.getInstance().deleteFolderFile(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hefeifangchan", false);
        GlideCacheUtil.getInstance().deleteFolderFile(getActivity().getCacheDir().getAbsolutePath(), false);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            GlideCacheUtil.getInstance().deleteFolderFile(getActivity().getExternalCacheDir().getAbsolutePath(), false);
        }
        dataBaseOperate.deleteAll();
        userDataBaseOperate.deleteAll();
        parDataBaseOperate.deleteAll();
    }

    /**
     * Maps server codes: 202 means not logged in, 201 means expired, and 203 or 204 mean abnormal
     * login. Each of these exits the account, hides the button and shows a login dialog with code
     * 3. A null code becomes an empty string and falls to the default, which shows the server
     * message.
     */
    private void errorMsg(String code, String msg) {
        switch (code == null ? "" : code) {
            case "202":
                UserAccountHelper.exit();
                settingExit.setVisibility(View.GONE);
                showLoginMessageDialog("您还没有登录，请前往登录", 3);
                break;
            case "201":
                UserAccountHelper.exit();
                settingExit.setVisibility(View.GONE);
                showLoginMessageDialog("登录已过期，请重新登录", 3);
                break;
            case "203":
            case "204":
                UserAccountHelper.exit();
                settingExit.setVisibility(View.GONE);
                showLoginMessageDialog("登录信息异常，请重新登录", 3);
                break;
            default:
                ToastUtils.showMessageDialog(getActivity(), msg);
                break;
        }
    }

    /**
     * 跳转微信小程序
     */
    private void openWechatAuthorize() {
        // Not logged in: confirming the dialog opens login with request code 202, and the
        // cancellation does not continue.
        if (!UserAccountHelper.isLogin()) {
            DialogHelper.getConfirmDialog(getActivity(), "您还没有登录，请前往登录", (dialog, which) ->
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 202));
            return;
        } else {
            String cardNo = UserAccountHelper.getUser().getCardNo();
            String userName = UserAccountHelper.getUser().getUserName();
            // Both the ID number and the name must be present before anything is encrypted or
            // sent.
            if (StringUtil.isEmpty(cardNo) || StringUtil.isEmpty(userName)) {
                ToastUtils.showShort(getActivity(), "未完成个人信息填写，请至（我的-认证管理-个人信息）完善个人信息");
                return;
            }
            //加密     证件号和姓名
            try {
                    /* 获取公钥 */
                InputStream open = getActivity().getAssets().open("zulin_rsa_public_key.pem");
                // The public key is read from a PEM file in assets; each value is RSA-encrypted on
                // its own and then Base64-encoded before being put in the request body.
                PublicKey publicKey = RSAUtils.loadPublicKey(open);
                byte[] encodedData = RSAUtils.encryptData(cardNo.getBytes(), publicKey);
                byte[] encodedData2 = RSAUtils.encryptData(userName.getBytes(), publicKey);
                cardNo = Base64.encode(encodedData);
                userName = Base64.encode(encodedData2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, a UUID such as 8-4-4-4-12 hex groups loses its four dashes and becomes
            // one 32-character string.
            uniqueCode = UUID.randomUUID().toString().replaceAll("-", "");
            Map<String, Object> map = new HashMap<>();
            map.put("CardNo", cardNo);
            map.put("UserName", userName);
            // The registration is sent with ResultStatus 0; getWeChatAuthorize later treats a
            // ResultStatus of 1 as a passed check.
            map.put("ResultStatus", 0);
            map.put("UniqueId", uniqueCode);
            OkhttpsHelper.post("Member/addWechatAuthorize", new Gson().toJson(map), this, true, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // No toast when the call was canceled, so only real network failures are
                    // reported.
                    if (!call.isCanceled())
                        ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }

                @Override
                public void onResponse(String response, int id) {
                    TLog.show(response);
                    try {
                        ResultBean<AuthorizeBean> result = OtherUtil.getIntGson().fromJson(response, new TypeToken<ResultBean<AuthorizeBean>>() {
                        }.getType());
                        // A false status is not reported to the user; only a true status leads to
                        // the jump-confirmation dialog.
                        if (result.isStatus()) {
                            DialogHelper.getConfirmDialog(getActivity(), "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
                                // Set inside the confirm handler, so declining the jump leaves the
                                // flag false and onResume sends no query.
                                isWeChatAuthorize = true;
                                IWXAPI XApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                // The page path carries the same uniqueCode that was registered,
                                // as its UniqueId parameter.
                                req.path = "commercialhouse/pages/jump?UniqueId=" + uniqueCode;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                XApi.sendReq(req);
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Queries the face check registered under uniqueCode. A status of true with ResultStatus 1
     * counts as success: it keeps the raw response and starts CancelUser. Any other ResultStatus
     * only shows a failure toast, and a false status goes to errorMsgShow, with a fallback text
     * when the server message is empty.
     */
    private void getWeChatAuthorize() {
        Map<String, String> map = new HashMap<>();
        map.put("uniqueId", uniqueCode);
        OkhttpsHelper.get("Member/GetWechatAuthorize", map, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Reuses the shared dialog when one exists and only changes its text.
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在查询人脸认证结果，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                ResultBean<AuthorizeBean> result = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<AuthorizeBean>>() {
                }.getType());
                if (result.isStatus()) {
                    if (result.getData().getResultStatus() == 1) {
                        ToastUtils.showShort(getActivity(), "人脸实名认证成功！");
                        // Must be stored before CancelUser is called, since that method reads the
                        // field to build its body.
                        NewSettingFragment.this.result = response;
                        CancelUser();
                    } else {
                        ToastUtils.showShort(getActivity(), "人脸实名认证失败！");
                    }
                } else {
                    errorMsgShow(String.valueOf(result.getCode()), TextUtils.isEmpty(result.getMsg()) ? "查询人脸认证结果失败，请稍后再试！" : result.getMsg(), 3);
                }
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

    /**
     * 注销申请
     */
    private void CancelUser() {
        // Gson writes the stored response as a JSON string value, so for a stored response of
        // {"a":1} the body becomes {"aliResponseBody":"{\"a\":1}"}, with the query answer escaped
        // rather than nested as an object.
        Map<String, Object> bodyMap = new HashMap<>();
        // The body carries the face check's answer, kept in result, under key "aliResponseBody".
        bodyMap.put("aliResponseBody", result);
        ApiHttpClient.CancelUser(this, new Gson().toJson(bodyMap), new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在进行注销，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismissing here and again in onAfter is harmless because each call first checks
                // that the dialog is showing.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("注销账号：" + response);
                ResultBean<String> result = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<String>>() {
                }.getType());
                // Needs both a true status and non-null data; the cancellation then ends by
                // running the same logout request as the exit button, with a different toast text.
                if (result.isStatus() && result.getData() != null) {
                    exit("注销成功");
                } else {
                    errorMsgShow(result.getCode() + "", result.getMsg(), 3);
                }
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

    /**
     * 是否需要风险验证
     */
    private void isRiskVerificationRequired() {
        // Opens a fresh dialog before the request and dismisses it in onError and onAfter.
        customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
        customProgressDialog.setMessage("正在进行行为风险检测...");
        customProgressDialog.show();
        ApiHttpClient.isRiskVerificationRequired(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("是否需要风险验证：" + response);
                ResultBean<RiskVerificationBean> result = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<RiskVerificationBean>>() {
                }.getType());
                if (result.isStatus() && result.getData() != null) {
                    // Exact string matches on the server's text: any value other than the "needed"
                    // text goes straight to the password screen. The face flag is true only for
                    // the "yes" text.
                    if (result.getData().getIsNeedVerification().equals("需要")) {
                        Intent intent = new Intent(getActivity(), RiskVerificationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IsFaceAuth", result.getData().getIsFaceAuth().equals("是"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ModifyLoginInfoActivity.show(getActivity());
                    }
                } else {
                    errorMsgShow(result.getCode() + "", result.getMsg(), 3);
                }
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

    /**
     * 注销提示信息
     */
    private void GetCancelUserTips() {
        // Called from initView and again from a cancellation tap while msg is empty. Success with
        // non-null data fills msg, and a failure goes to errorMsgShow with code 3. No progress
        // dialog is shown for this request.
        ApiHttpClient.GetCancelUserTips(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("注销账号：" + response);
                ResultBean<String> result = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<String>>() {
                }.getType());
                if (result.isStatus() && result.getData() != null) {
                    msg = result.getData();
                } else {
                    errorMsgShow(result.getCode() + "", result.getMsg(), 3);
                }
            }
        });
    }
}
