/*
 * Runs the sign-in screen: password login, SMS-code login, and third-party sign-in through the
 * WeChat SDK or ZFBLoginActivity, then loads the user profile and decides where to go next. Taps
 * go through onClick into reqLogin or reqCode, and both replies land in decodeData. A successful
 * login stores the token and calls getUserInfo, whose reply getUserMsg parses to decrypt fields,
 * save state, and then return a result, force a password change or open certification. The paths
 * share isCodeMode, isVXorZFB and the single customProgressDialog field, which each request path
 * replaces before sending and the callbacks dismiss. onResume completes third-party sign-ins by
 * fetching the profile once a token is present.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.user.login.LoginBean;
import com.galnelio.assets.bean.user.login.LoginResult;
import com.galnelio.assets.bean.user.login.UserInfo;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.util.PasswordTextFilter;
import com.galnelio.assets.util.apiUtil.ApkUtils;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.ChangePhoneDialog;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetAreaStreetItemData;
import com.galnelio.assets.zfbapi.ZFBLoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Implements TextWatcher so the phone field can enable the SMS-code button, and OnClickListener so
 * both the ButterKnife bindings and the manual setOnClickListener calls arrive in the one onClick
 * method.
 */
public class LoginActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener {
    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.user_edit)
    EditText userEdit;
    @BindView(R.id.pwd_edit)
    EditText pwdEdit;
    @BindView(R.id.pwd_Layout)
    LinearLayout pwdLayout;
    @BindView(R.id.pwd_switch)
    ImageView pwdSwitch;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.forgetPwd)
    TextView forgetPwd;
    @BindView(R.id.login_submit)
    Button loginSubmit;
    @BindView(R.id.ll_vx)
    LinearLayout llVx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_zw)
    LinearLayout llZw;
    @BindView(R.id.switchText)
    TextView switchText;
    @BindView(R.id.phone_number_button)
    TextView phoneNumberButton;
    @BindView(R.id.tv_old_ip)
    TextView tvOldIp;
    @BindView(R.id.tv_new_ip)
    TextView tvNewIp;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.changePhone)
    TextView changePhone;

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.hint_btn)
    RelativeLayout hintBtn;
    /**
     * Countdown for the SMS-code button. It is created once in initView and cancelled in
     * onDestroy, and it is started only from timeStart after the server accepts a code request.
     */
    private TimeCount time;

    private boolean isExit = true;        //是否退出程序
    /**
     * Set when a third-party sign-in starts. onResume then uses it to fetch the profile, and
     * getUserMsg uses it to skip the password strength check.
     */
    private boolean isVXorZFB = false;        //是否用微信或支付宝登陆
    /**
     * True while the second field holds an SMS code rather than a password. It decides the login
     * type passed to reqLogin and also skips the password strength check in getUserMsg.
     */
    private boolean isCodeMode = false;        //是否验证码登录模式
    private IWXAPI api;
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    private GetAreaStreetItemData areaStreetItem = new GetAreaStreetItemData();
    /**
     * 加载的dialog
     */
    CustomProgressDialog customProgressDialog = null;

    /**
     * Starts the screen with FLAG_ACTIVITY_CLEAR_TOP, so any activities above an existing instance
     * of this screen in the task are closed.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as show(Context) but forwards the bundle. initData reads registerSuccess, tel and
     * password from it to log in straight after registration.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Third-party logins finish outside this activity; when the user comes back and a token
        // has been set, the profile is fetched here. With no token the screen stays as it was.
        if (isVXorZFB) {
            if (StringUtil.isNotEmpty(ApiHttpClient.getToken())) {
                getUserInfo();
            }
        }

    }

    /**
     * 判断微信是否可用
     */
    public static boolean isWeiXinInstalled(Context context) {
        // Asks the WeChat SDK whether its app is installed. The API object made here is not
        // registered, unlike the one built in regToWx.
        boolean bInstall = false;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        if (api.isWXAppInstalled()) {
            bInstall = true;
        }
        return bInstall;
    }

    /**
     * 通过已安装的应用列表判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed packages for the WeChat package name. It returns false when the list
        // is null or holds no match.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.login;
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit of the phone field. The SMS-code button becomes clickable and takes
        // the theme colour only while the text passes ConstantUtils.isMobile.
        if (ConstantUtils.isMobile(s.toString())) {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setClickable(true);
        } else {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.register_edit_color));
            phoneNumberButton.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void initData() {
        // Restores the stored privacy-policy consent; the login and third-party buttons refuse to
        // go on while the box is unchecked.
        checkBox.setChecked(UserAccountHelper.isPrivacyPolicy());
        Bundle bundle;
        // An intent without extras gets an empty bundle, so the registerSuccess lookup below falls
        // back to false.
        if (getIntent().getExtras() == null) {
            bundle = new Bundle();
        } else {
            bundle = getIntent().getExtras();
        }
        //进行自动登录,注册成功
        if (bundle.getBoolean("registerSuccess", false)) {
            // Reuses a dialog that is already showing, otherwise creates one; decodeData later
            // updates or dismisses this same field.
            if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                customProgressDialog = new CustomProgressDialog(LoginActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在登录，请稍后...");
                customProgressDialog.show();
            }
            // The password is put into the field so that getUserMsg's strength check, which reads
            // pwdEdit, sees the password used for this login.
            pwdEdit.setText(bundle.getString("password"));
            // Login type 1 is the password path with an empty SMS code, the same call the password
            // branch of onClick makes.
            reqLogin(bundle.getString("tel"), bundle.getString("password"), "", 1);
        }
    }

    /**
     * Creates and registers the WeChat API object that the ll_vx branch of onClick uses; it must
     * run before api.sendReq.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    @Override
    public void initView() {
        // Shows the test panel with the current address unless BASE_URL is the production address
        // literal. tv_old_ip restores that literal and calls initView again to hide the panel.
        if ((ApiHttpClient.BASE_URL != "https://app.rental.example:5443/api/%s")) {
            llTest.setVisibility(View.VISIBLE);
            tvNewIp.setText("当前地址" + ApiHttpClient.BASE_URL);
        } else {
            llTest.setVisibility(View.GONE);
        }
        imageBackward.setVisibility(View.VISIBLE);
        imageBackward.setOnClickListener(this);
        switchText.setOnClickListener(this);
        loginSubmit.setOnClickListener(this);

        //注册
        buttonForward.setVisibility(View.VISIBLE);

        buttonForward.setText("注册");
        pwdLayout.setOnClickListener(this);

        pwdSwitch.setSelected(false);

        // Removing before adding keeps a single watcher registered, because initView runs again
        // from onActivityResult and from the tv_old_ip reset.
        userEdit.removeTextChangedListener(this);
        userEdit.addTextChangedListener(this);
        if (time == null) {
            // 60000 ms in total with 1000 ms ticks gives a 60-second resend lock whose label
            // counts down once per second.
            time = new TimeCount(60000, 1000);
        }
        phoneNumberButton.setOnClickListener(this);
        // Stays disabled until onTextChanged sees a valid mobile number.
        phoneNumberButton.setClickable(false);

        forgetPwd.setOnClickListener(this);
        // Filters apply in order: PasswordTextFilter first, then a cap of 18 characters.
        pwdEdit.setFilters(new InputFilter[]{new PasswordTextFilter(), new InputFilter.LengthFilter(18)});

        // Pre-fills the last stored account when there is one.
        if (UserAccountHelper.getAccount() != null) {
            userEdit.setText(UserAccountHelper.getAccount());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.show("登录返回信息：requestCode:" + requestCode + "resultCode:" + resultCode + "data:" + data);
        // Rebuilds listeners and the test panel after any returning activity. initView tolerates
        // this repeat through the watcher remove-then-add and the null check on time.
        initView();
    }

    /**
     * 判断支付宝是否可用
     */
    public static boolean isAliPayInstalled(Context context) {
        // Checks whether any installed activity handles the alipays scheme. With no handler,
        // resolveActivity returns null and the method returns false.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 验证码按钮计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { //计时完毕时触发
            // Restores the button once the 60 seconds run out, so a new code can be requested.
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setText("重新获取");
            phoneNumberButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {  //计时过程显示
            phoneNumberButton.setClickable(false);
            // Integer division floors the seconds; for example, 59400 ms remaining shows 59.
            phoneNumberButton.setText("重新发送(" + millisUntilFinished / 1000 + ")秒");
            phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
        }
    }

    /**
     * Called only after the server confirms the code was sent, so a failed request does not lock
     * the button.
     */
    private void timeStart() {
        time.start();
        phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
    }

    /**
     * Shared reply handler. isLogin true means a login reply whose data is the token; false means
     * an SMS-code reply. The dialog field is expected to exist already, since it is used here
     * without a null check.
     */
    private void decodeData(String user, String pwd, String loginResult, boolean isLogin) {
        GsonBuilder builder = new GsonBuilder();
        //不转换没有 " < > & ' ( ) 的转化html编码
        builder.disableHtmlEscaping();
        Gson gson0 = builder.create();
        LoginResult loginresult = gson0.fromJson(loginResult, LoginResult.class);
//      保存用户信息
        if (loginresult.isStatus() && isLogin) {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.setMessage("正在读取用户信息,请稍后...");
            }
            // 保存手机号; the password is not kept on the device
            UserAccountHelper.savePhone(user);
            // The token is stored before getUserInfo sends the profile request.
            ApiHttpClient.setToken(loginresult.getData());
            getUserInfo();
        } else if (loginresult.isStatus() && !isLogin) {
            //开始计时，发送短信验证码
            timeStart();
            ToastUtils.showShort(this, "发送成功，请查收验证码");
        } else {
            // Any failed status, from either request, closes the dialog and shows the server's
            // message.
            if (customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            ToastUtils.showShort(this, loginresult.getMsg());
        }
    }

    private void getUserInfo() {
        // Marks the privacy policy as accepted each time a profile fetch starts.
        UserAccountHelper.setPrivacyPolicy();
        ApiHttpClient.getUserInfo(LoginActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Null check needed because onResume can start this request when no dialog was
                // ever created.
                if (null != customProgressDialog && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(LoginActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("个人信息：" + s);
                getUserMsg(s);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Runs after either onResponse or onError, so the dialog also closes on success.
                if (null != customProgressDialog && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * On success it decrypts the RSA Base64 fields, saves the raw JSON and the phone, then picks
     * the next screen; on failure it maps the error code to a toast.
     */
    private void getUserMsg(String s) {
        UserInfo userInfo = new Gson().fromJson(s, UserInfo.class);
        if (userInfo.isStatus()) {
            // The private key is built from the constant in the app's own RSAUtils, while
            // decryption uses the library class of the same name, told apart by package.
            RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
            try {
                userInfo.getData().setAuUserCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(userInfo.getData().getAuUserCardNo(), privateKey), "UTF-8"));
                userInfo.getData().setTelphone(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(userInfo.getData().getTelphone(), privateKey), "UTF-8"));
                // cardNo is copied from the decrypted auUserCardNo, so both fields hold plaintext
                // from here on.
                userInfo.getData().setCardNo(userInfo.getData().getAuUserCardNo());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(LoginActivity.this, "登录信息异常！");
                // A decryption failure stops here, before any login state is saved.
                return;
            }
            // The saved JSON is the raw reply s, so that copy keeps the encrypted field values;
            // only the phone is saved decrypted.
            UserAccountHelper.saveLoginState(s, true);
            UserAccountHelper.savePhone(userInfo.getData().getTelphone());
            // The strength check applies only to password logins, and pwdEdit still holds the
            // password just used. A level below 2 logs the user out again and offers only a
            // password change or exiting the app.
            if (!isCodeMode && !isVXorZFB && ConstantUtils.getPasswordLevel(pwdEdit.getText().toString().trim()) < 2) {
                UserAccountHelper.exit();
                new ConfirmDialog(this).setMessage("您的密码安全等级较低，请立即前往修改密码，提高密码安全等级，否则将无法正常登陆")
                        .setCanOutSide(false).setSureText("修改密码").setCancelText("退出").setOnSureClickListener(dialog -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", userEdit.getText().toString().trim());
                    // The phone passed on is the field text, not the decrypted telphone from the
                    // profile.
                    ModifyPasswordActivity.show(LoginActivity.this, bundle);
                    // The field is cleared, so a later login tap without retyping hits the
                    // empty-password toast in onClick.
                    pwdEdit.setText("");
                }).setOnCancelClickListener(dialog -> {
                    AppManager.getAppManager().AppExit(LoginActivity.this);
                }).builder().show();
            } else {
                // Certified users return result true to the caller. Otherwise confirming the
                // dialog opens certification and closes this screen.
                if (UserAccountHelper.getIsCertification()) {
                    setBackResult(true);
                } else {
                    DialogHelper.getMessageDialog(this, "您还未进行实名认证，请前往实名认证", (dialog, which) -> {
                        CertificationManagerActivity.show(this, new Bundle());
                        finish();
                    });
                }
            }

        } else {
            // Known error codes get fixed messages; any other code shows the server's own message.
            switch (userInfo.getCode()) {
                case "201":
                    ToastUtils.showShort(LoginActivity.this, "您的登录状态已过期");
                    break;
                case "202":
                    ToastUtils.showShort(LoginActivity.this, "您还没有登录！");
                    break;
                case "203":
                    ToastUtils.showShort(LoginActivity.this, "登录信息异常！");
                    break;
                default:
                    ToastUtils.showShort(LoginActivity.this, userInfo.getMsg());
                    break;
            }
        }
    }

    @Override
    @OnClick({R.id.button_forward, R.id.changePhone, R.id.forgetPwd, R.id.image_backward, R.id.ll_vx, R.id.ll_zfb, R.id.switchText, R.id.login_submit, R.id.pwd_Layout,
            R.id.phone_number_button, R.id.tv_old_ip, R.id.privacyPolicy1, R.id.privacyPolicy2})
    public void onClick(View v) {
        // All taps arrive here from both the ButterKnife bindings and the manual listeners.
        switch (v.getId()) {
            case R.id.switchText:
                //登录模式切换

                customProgressDialog = new CustomProgressDialog(this,
                        R.style.loading_dialog);
                customProgressDialog.setMessage("切换中...");
                customProgressDialog.show();
                // Field changes wait 300 ms behind the switching dialog. The current mode is read
                // from switchText's hint text, so changing those strings breaks the toggle.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pwdEdit.setText("");
                        if (switchText.getHint().toString().equals("手机动态码验证")) {
                            //切换为验证码登录
                            switchText.setHint("切换为密码登录");
                            phoneNumberButton.setVisibility(View.VISIBLE);
                            pwdSwitch.setVisibility(View.GONE);
                            // Selected is the visible-text state used by pwd_Layout; it matches
                            // the visible input type set just below.
                            pwdSwitch.setSelected(true);
                            pwdEdit.setHint(getString(R.string.login_code_hint));
                            pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            isCodeMode = true;
                        } else if (switchText.getHint().toString().equals("切换为密码登录")) {
                            //切换为密码登录
                            switchText.setHint("手机动态码验证");
                            pwdEdit.setHint(getString(R.string.login_pwd_hint));
                            phoneNumberButton.setVisibility(View.GONE);
                            pwdSwitch.setVisibility(View.VISIBLE);
                            // Switching back keeps the visible input type and pwdSwitch selection
                            // left by code mode; pwd_Layout taps toggle from there.
                            isCodeMode = false;
                        }
                        if (customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }
                }, 300);
                break;

            case R.id.image_backward:
                // setBackResult returns result false and finishes the activity.
                setBackResult(false);
                finish();
                break;


            case R.id.login_submit:
                String tel = userEdit.getText().toString().trim();
                String pwd = pwdEdit.getText().toString().trim();
                if (!tel.equals("")) {
                    if (pwd.equals("")) {
                        ToastUtils.showShort(this, "密码为空");
                    } else {
                        //测试
                        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                        // These shortcuts work only in debuggable builds: the fixed test
                        // credentials open the API address or APK download screens instead of
                        // logging in.
                        if (debuggable && tel.equals("00000000") && pwd.equals("YOUR_DEBUG_PASSWORD")) {
                            AppHelper.showSettingApiActivity(this);
                        } else if (debuggable && tel.equals("88888888") && pwd.equals("YOUR_DEBUG_PASSWORD")) {
                            SettingDownloadApkActivity.show(this);
                        } else {
                            //隐藏软键盘
                            try {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                // getCurrentFocus can be null when no view has focus; the catch
                                // turns that into a logged stack trace.
                                imm.hideSoftInputFromWindow(LoginActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //检测
                            if (!ConstantUtils.isMobile(tel)) {
                                ToastUtils.showShort(this, "您输入的手机号段不存在或位数不正确");
                            } else if (!checkBox.isChecked()) {
                                ToastUtils.showShort(this, "请阅读并同意用户服务协议");
                            } else {
                                // Reached only after the phone-format and consent checks pass. A
                                // fresh dialog replaces the shared field before the request.
                                customProgressDialog = new CustomProgressDialog(LoginActivity.this,
                                        R.style.loading_dialog);
                                customProgressDialog.setMessage("正在登录，请稍后...");
                                customProgressDialog.show();
                                // Code mode sends login type 2 with an empty password and the
                                // field text as the code. Password mode sends type 1 with an empty
                                // code.
                                if (isCodeMode) {
                                    reqLogin(userEdit.getText().toString().trim(), "", pwdEdit.getText().toString().trim(), 2);
                                } else {
                                    reqLogin(userEdit.getText().toString().trim(), pwdEdit.getText().toString().trim(), "", 1);
                                }
                            }
                        }

                    }
                } else {
                    ToastUtils.showShort(this, "用户名为空");
                }
                break;
            case R.id.phone_number_button:
                if (!(userEdit.getText().toString()).equals("") && userEdit.getText().toString() != null) {
                    if (!ConstantUtils.isMobile(userEdit.getText().toString().trim())) {
                        ToastUtils.showShort(this, "您输入的手机号段不存在或位数不正确");
                    } else {
                        customProgressDialog = new CustomProgressDialog(LoginActivity.this,
                                R.style.loading_dialog);
                        customProgressDialog.setMessage("正在发送验证码...");
                        customProgressDialog.show();
                        // The dialog shown here is dismissed in reqCode's onAfter whatever the
                        // outcome. The countdown starts only on a successful reply, in decodeData.
                        reqCode(userEdit.getText().toString().trim(), "1");
                    }
                } else {
                    ToastUtils.showShort(this, "您还没有输入内容");
                }
                break;
            case R.id.button_forward:
                AppHelper.showRegisterActivity(this);
                break;
            case R.id.changePhone:
                new ChangePhoneDialog(this, 1).builder().show();
                break;

            case R.id.forgetPwd:
                AppHelper.showModifyPasswordActivity(this);
                break;
            case R.id.pwd_Layout:
                // Selected means the password is shown. A tap flips between the masked
                // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD and the visible variation.
                if (pwdSwitch.isSelected()) {
                    pwdSwitch.setSelected(false);
                    int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    pwdEdit.setInputType(inputType);
                } else {
                    pwdSwitch.setSelected(true);
                    int inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    pwdEdit.setInputType(inputType);
                }
                break;
            case R.id.ll_vx:
                if (!checkBox.isChecked()) {
                    ToastUtils.showShort(this, "请阅读并同意用户服务协议");
                    return;
                }
                // isVXorZFB is set before the request leaves, so onResume completes the login when
                // the user comes back with a token.
                if (ApkUtils.isWeiXinInstalled(this)) {
                    isVXorZFB = true;
                    regToWx();
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The scope asks for user info; state is a fixed value the SDK echoes back.
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);

                } else {
                    ToastUtils.showShort(this, "您的手机未安装微信，请先安装微信");
                }
                break;
            case R.id.ll_zfb:
                if (!checkBox.isChecked()) {
                    ToastUtils.showShort(this, "请阅读并同意用户服务协议");
                    return;
                }
                if (isAliPayInstalled(this)) {
                    isVXorZFB = true;
                    // This provider's flow runs in ZFBLoginActivity, and onResume picks up its
                    // completion the same way.
                    ZFBLoginActivity.show(this);

                } else {
                    ToastUtils.showShort(this, "您的手机未安装支付宝，请先安装支付宝");
                }
                break;
            case R.id.tv_old_ip:
                DialogHelper.getConfirmDialog(this, "确认恢复正式地址吗", ((dialog, which) -> {
                    // Clears the saved test address and reverts BASE_URL before initView hides the
                    // test panel.
                    UserAccountHelper.saveTestIp(null);
                    ApiHttpClient.BASE_URL = "https://app.rental.example:5443/api/%s";
                    initView();
                }));
                break;
            case R.id.privacyPolicy1:
                AppHelper.showUseAgreementActivity(this);
                break;
            case R.id.privacyPolicy2:
                AppHelper.showPrivacyPolicyActivity(this);
                break;
        }
    }

    /**
     * isRand picks the login type: 1 for password, 2 for SMS code. The password is encrypted with
     * the local RSA public key before it goes into LoginBean, and the reply goes to decodeData
     * with isLogin true.
     */
    public void reqLogin(final String user, final String pwd, String code, int isRand) {
        GsonBuilder builder = new GsonBuilder();
        //不转换没有 " < > & ' ( ) 的转化html编码
        builder.disableHtmlEscaping();
        Gson gson0 = builder.create();
        // The other LoginBean arguments are the device MAC from UserAccountHelper, the app version
        // and two constant values of 1.
        LoginBean loginBean = new LoginBean(user, isRand, ApiHttpClient.getLocalRSAPublicKey(pwd), code, UserAccountHelper.getMacAddress(), 1, GetVersion.getVersion(this), 1);
        OkhttpsHelper.post("Member/Login",
                gson0.toJson(loginBean), this, false, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network failure only the dialog and a toast change; the stored
                        // token is left as it is.
                        if (null != customProgressDialog && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        ToastUtils.showShort(LoginActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        decodeData(user, pwd, s, true);
                    }

                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key records a false result; setBackResult finishes the activity, and super
        // still handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackResult(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBackResult(boolean result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        // The result code is always 0. Callers tell success from failure by the "result" boolean
        // added to the launching intent's extras.
        setResult(0, getIntent().putExtras(bundle));
        finish();
    }

    private void reqCode(String mobile, String sendWay) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // sendWay is appended to an empty string, which leaves its value unchanged.
        params.put("sendType", sendWay + "");
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", params, this,
                false, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(LoginActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            // Null user and pwd are harmless because the isLogin false branch
                            // never reads them. The catch covers replies that make parsing throw.
                            decodeData(null, null, s, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(LoginActivity.this, "参数获取错误！");
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        // Dismisses after success or failure alike. onError does not dismiss, so
                        // this is where the dialog closes on a network error.
                        if (null != customProgressDialog && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        super.onAfter(id);
                    }
                });
    }


}
