/*
 * Runs the sign-up screen. It collects a phone number, an SMS code, a password typed twice, a real
 * name and optional profile choices. Tapping the code button calls requestCodeNum, and decodeData
 * then starts a 60-second lock on that button. Tapping submit runs a fixed chain of checks, then
 * register fills the shared registerBean and postRegister sends it; decodeData handles both server
 * replies. Profile option lists arrive asynchronously through postParams, from the server or a
 * local database. Only the marriage options are built locally, so every other picker has to wait
 * for that load.
 */
package com.galnelio.assets.rent.user.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.user.login.LoginResult;
import com.galnelio.assets.bean.user.register.RegisterBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.hffc.user.activity.RegisterResultActivity;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.PasswordTextFilter;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.ChangePhoneDialog;
import com.galnelio.assets.util.dialog.MessageDialog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Watches text on the phone and first-password fields, and handles row taps for the list dialog.
 */
public class RegisterActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener {

    @BindView(R.id.phoneNum)
    EditText phoneNum;

    @BindView(R.id.phone_number_button)
    TextView phoneNumberButton;

    @BindView(R.id.pwd_edit)
    EditText pwdEdit;

    @BindView(R.id.setPwd)
    EditText setPwd;

    @BindView(R.id.setPwdagain)
    EditText setPwdagain;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.button_forward)
    TextView buttonForward;

    @BindView(R.id.checkLayout)
    LinearLayout checkLayout;

    @BindView(R.id.register_submit)
    Button registerSubmit;

    @BindView(R.id.realName)
    EditText realName;

    @BindView(R.id.CensusRegister)
    TextView CensusRegister;

    @BindView(R.id.Education)
    TextView Education;

    @BindView(R.id.Profession)
    TextView Profession;

    @BindView(R.id.AnnualIncome)
    TextView AnnualIncome;

    @BindView(R.id.IsMarried)
    TextView IsMarried;

    @BindView(R.id.edit_layout)
    LinearLayout editLayout;

    @BindView(R.id.privacyPolicy1)
    TextView privacyPolicy1;

    @BindView(R.id.privacyPolicy2)
    TextView privacyPolicy2;

    @BindView(R.id.image_backward)
    ImageView imageBackward;

    /**
     * Locks the code button for 60 s after a send succeeds; onDestroy cancels it so its callbacks
     * stop touching views.
     */
    private TimeCount time;

    // 注册用户
    private RegisterBean registerBean = new RegisterBean();

    private int idNum = -1;

    private Dialog customDialog;
    private ProgressDialog proDialog;
    private String[] strings;

    /**
     * Accepts either a run of CJK characters in u4e00–u9fa5, or lowercase Latin words separated by
     * single spaces with at most one trailing space. For example, "zhang san" matches, while
     * "Zhang" and "zhang1" do not.
     */
    Pattern realNamePattern = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");
    private View dialogView;

    Pattern passwordPattern = Pattern.compile("^(?=.*?[a-z])(?=.*?[0-9])[a-zA-Z0-9_]{6,16}$");

    /**
     * A single dialog field shared by the send-code and register flows. Each flow creates a new
     * one, and the onAfter callbacks dismiss whichever one is current.
     */
    CustomProgressDialog customProgressDialog = null;

    /**
     * Server or cached option lists for the income, household, profession and education pickers.
     * It stays null until postParams delivers a result.
     */
    private RentParamsBean.Result data;
    private SingleSelectedDialog singleSelectedDialog=null;
    /**
     * Marriage options filled by setData, so this picker works even before data has loaded.
     */
    private List<RentParamsBean.Detail>isMarryArrayList=new ArrayList<>();
    /**
     * Source of the cached option lists that postParams falls back to when the server call reports
     * failure. initView creates dataBaseOperate, and that fallback needs it.
     */
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    private ParamsDataBaseOperate dataBaseOperate;

    /**
     * Strength indicator that onTextChanged shows and recolours; submit applies its strength rule
     * only while the text view's own visibility is VISIBLE.
     */
    @BindView(R.id.ll_password_strength)
    LinearLayout llPasswordStrength;
    @BindView(R.id.v_password_strength_color)
    View vPasswordStrengthColor;
    @BindView(R.id.tv_ll_password_strength_text)
    TextView tvLlPasswordStrengthText;


    /**
     * No toolbar; the layout supplies its own back and login buttons.
     */
    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.register;
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    /**
     * Builds the local marriage options first, then starts the async load of the remaining option
     * lists.
     */
    @Override
    public void initData() {
        setData();
        postParams();
    }

    /**
     * Only phoneNum and setPwd get this watcher, so typing in the confirm field updates nothing.
     * The code button starts unclickable and stays so until onTextChanged sees a valid mobile
     * number.
     */
    @Override
    public void initView() {
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("登录");

        phoneNum.addTextChangedListener(this);
        setPwd.addTextChangedListener(this);

        //构造CountDownTimer对象
        time = new TimeCount(60000, 1000);
        phoneNumberButton.setClickable(false);

        // Both password fields are capped at 18 characters, and submit rejects fewer than 8 after
        // trimming, so accepted lengths run from 8 to 18.
        setPwd.setFilters(new InputFilter[]{new PasswordTextFilter(), new InputFilter.LengthFilter(18)});
        setPwdagain.setFilters(new InputFilter[]{new PasswordTextFilter(), new InputFilter.LengthFilter(18)});

        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        dataBaseOperate = new ParamsDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this screen is already in the task, the activities
     * above it are cleared instead of a second copy being stacked.
     */
    public static void show(Context context) {
        //设置Intent的Flag为(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void showCustomRadioGroupDialog() {
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.setOnItemClickListener(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, strings));
        customDialog.setContentView(listView);
        Window window = customDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 对话框宽度为屏幕宽度的80%
        attributes.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        customDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On returning from REGISTER_REQUEST_CODE_STEP3, always hands off to login with the entered
        // phone and plaintext password. registerSuccess records whether the result was RESULT_OK.
        // This screen then closes either way.
        if (requestCode == RegisterResultActivity.REGISTER_REQUEST_CODE_STEP3) {
            Bundle b = new Bundle();
            b.putBoolean("registerSuccess", resultCode == Activity.RESULT_OK);
            b.putString("tel", phoneNum.getText().toString());
            b.putString("password", setPwd.getText().toString());
            LoginActivity.show(this, b);
            finish();
        }
    }

    @OnClick({R.id.image_backward, R.id.phone_number_button, R.id.register_submit, R.id.button_forward,
            R.id.Education, R.id.Profession, R.id.CensusRegister,R.id.IsMarried, R.id.AnnualIncome,R.id.privacyPolicy1,
            R.id.privacyPolicy2})
    public void onClick(View view) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        switch (view.getId()) {
            case R.id.image_backward:
                finish();
                break;
            case R.id.button_forward:
                AppHelper.showLoginActivity(this);
                finish();
                break;
            case R.id.CensusRegister:
                // With no option data yet, this re-runs postParams and returns without a dialog,
                // so the user must tap again once loading has finished.
                if(data==null){
                    postParams();
                    return;
                }
                new SingleSelectedDialog(RegisterActivity.this, data.getCensusRegister(), CensusRegister).create().show();
                break;
            case R.id.Profession:
                if(data==null){
                    postParams();
                    return;
                }
                new SingleSelectedDialog(RegisterActivity.this, data.getProfession(), Profession).create().show();
                break;
            case R.id.IsMarried:
                // Needs no server data, because setData has already filled the list.
                new SingleSelectedDialog(RegisterActivity.this, isMarryArrayList, IsMarried).create().show();
                break;
            case R.id.AnnualIncome:
                if(data==null){
                    postParams();
                    return;
                }
                new SingleSelectedDialog(RegisterActivity.this, data.getAnnualIncome(), AnnualIncome).create().show();
                break;
            case R.id.Education:
                if(data==null){
                    postParams();
                    return;
                }
                new SingleSelectedDialog(RegisterActivity.this, data.getEducation(), Education).create().show();
                break;
            case R.id.phone_number_button:

                // The dialog stays up until requestCodeNum's onAfter dismisses it, whether the
                // request succeeds or fails.
                customProgressDialog = new CustomProgressDialog(RegisterActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在发送验证码...");
                customProgressDialog.show();
                requestCodeNum(phoneNum.getText().toString().trim(), DateUtil.getTimestamp());
                break;
            case R.id.register_submit:

                // Checks run in this order: phone present, phone format, code present, password
                // present, confirmation present, passwords match, length, strength, name present,
                // name format, agreement ticked. The first failure shows a toast and stops.
                if (!phoneNum.getText().toString().equals("") && phoneNum.getText().toString() != null) {
                    if (!ConstantUtils.isMobile(phoneNum.getText().toString())) {
                        ToastUtils.showShort(RegisterActivity.this, "您输入的手机号段不存在或位数不正确");
                        return;
                    }
                    if (!pwdEdit.getText().toString().equals("") && pwdEdit.getText().toString() != null) {
                        if (setPwd.getText().toString() != null && !setPwd.getText().toString().equals("")) {
                            if (setPwdagain.getText().toString() != null && !setPwdagain.getText().toString().equals("")) {
                                // Compares trimmed values, so "abc12345 " and "abc12345" count as
                                // equal.
                                if (!setPwd.getText().toString().trim().equals(setPwdagain.getText().toString().trim())) {
                                    ToastUtils.showShort(RegisterActivity.this, "两次输入密码不一致");
                                    return;
                                }
                                // Counts trimmed characters; for example, "abc1234" has 7 and is
                                // rejected.
                                if (setPwd.getText().toString().trim().toCharArray().length < 8) {
                                    ToastUtils.showShort(RegisterActivity.this, "您输入的密码过短");
                                    return;
                                }
                                // Uses the same scale as onTextChanged, so anything shown as 弱
                                // (level 0 or 1) is refused here.
                                if (tvLlPasswordStrengthText.getVisibility() == View.VISIBLE && ConstantUtils.getPasswordLevel(setPwd.getText().toString().trim()) < 2) {
                                    ToastUtils.showShort(RegisterActivity.this, "您输入的密码强度较弱");
                                    return;
                                }

                                // The empty test trims, but the pattern test below does not. So "
                                // 张三" passes this check and then fails the name format, because
                                // the pattern allows no leading space.
                                if (realName.getText().toString().trim().equals("") || realName.getText().toString() == null) {
                                    ToastUtils.showShort(RegisterActivity.this, "您还没有输入真实姓名");
                                    return;
                                }
                                if (!realNamePattern.matcher(realName.getText().toString()).matches()) {
                                    ToastUtils.showShort(RegisterActivity.this, "您输入的姓名不规范");
                                    return;
                                }
                                if (!checkBox.isChecked()) {
                                    ToastUtils.showShort(RegisterActivity.this, "请阅读并同意用户服务协议");
                                    return;
                                }

                                // Each trimmed password goes through
                                // ApiHttpClient.getLocalRSAPublicKey before reaching the bean. The
                                // plain text stays in setPwd, and onActivityResult later reads it
                                // from there.
                                String publicPassword = setPwd.getText().toString().trim();

                                String publicConfirmPassword = setPwdagain.getText().toString().trim();

                                // CardType is fixed at 1, and the five profile values are the
                                // picker tags or null.
                                register(phoneNum.getText().toString().trim(),
                                        pwdEdit.getText().toString().trim(),
                                        ApiHttpClient.getLocalRSAPublicKey(publicPassword),
                                        ApiHttpClient.getLocalRSAPublicKey(publicConfirmPassword),
                                        realName.getText().toString().trim(),
                                        1,
                                        AnnualIncome.getTag()==null?null:AnnualIncome.getTag().toString(),
                                        CensusRegister.getTag()==null?null:CensusRegister.getTag().toString(),
                                        Profession.getTag()==null?null:Profession.getTag().toString(),
                                        Education.getTag()==null?null:Education.getTag().toString(),
                                        IsMarried.getTag()==null?null:IsMarried.getTag().toString());

                            } else {
                                ToastUtils.showShort(RegisterActivity.this, "请再次填写密码");
                            }
                        } else {
                            ToastUtils.showShort(RegisterActivity.this, "请填写密码");
                        }
                    } else {
                        ToastUtils.showShort(RegisterActivity.this, "您还没有输入验证码");
                    }
                } else {
                    ToastUtils.showShort(RegisterActivity.this, "您还没有输入手机号码");
                }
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
     * Dismisses the shared progress dialog. Rows made from simple_list_item_1 are TextViews, which
     * makes the cast hold.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView choseText;
        if (customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        choseText = (TextView) view;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shared by both watched fields. Which field changed is decided by the current focus, not by
     * s. For the phone field, the code button becomes clickable and themed exactly when
     * ConstantUtils.isMobile accepts the trimmed text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        View localView = this.getWindow().getDecorView();
        if (localView.findFocus() == phoneNum) {
            if (ConstantUtils.isMobile(phoneNum.getText().toString().trim())) {
                phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
                phoneNumberButton.setClickable(true);
            } else {
                phoneNumberButton.setTextColor(getResources().getColor(R.color.register_edit_color));
                phoneNumberButton.setClickable(false);
            }
        } else if (localView.findFocus() == setPwd) {
            // An empty password hides the whole strength row; otherwise the level picks the colour
            // and label.
            if (StringUtil.isEmpty(setPwd.getText().toString().trim())) {
                llPasswordStrength.setVisibility(View.GONE);
            } else {
                llPasswordStrength.setVisibility(View.VISIBLE);
                // Levels 3, 2 and 0–1 map to 高, 中 and 弱. Any other value leaves the previous
                // colour and text in place.
                switch (ConstantUtils.getPasswordLevel(setPwd.getText().toString().trim())) {
                    case 3:
                        vPasswordStrengthColor.setBackgroundColor(getResources().getColor(R.color.green_500));
                        tvLlPasswordStrengthText.setText("高");
                        break;
                    case 2:
                        vPasswordStrengthColor.setBackgroundColor(getResources().getColor(R.color.blue_600));
                        tvLlPasswordStrengthText.setText("中");
                        break;
                    case 1:
                    case 0:
                        vPasswordStrengthColor.setBackgroundColor(getResources().getColor(R.color.red));
                        tvLlPasswordStrengthText.setText("弱");
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from writing to the button after the activity is
        // gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so it drives the outer activity's phoneNumberButton directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Re-enables the button with the 重新获取 ("get again") label and the theme colour.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setText("重新获取");
            phoneNumberButton.setClickable(true);
        }

        /**
         * Re-asserts unclickable on every tick. Seconds come from integer division, so 59400 ms
         * remaining shows as 59.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            phoneNumberButton.setClickable(false);
            phoneNumberButton.setText("重新发送(" + millisUntilFinished / 1000 + ")秒");
            phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));

        }
    }

    /**
     * Sends a GET to SysGlobal/SendVerificationCode with mobile and sendType "2". The reply goes
     * to decodeData with isRegister false, and a parse failure becomes a toast. onAfter always
     * dismisses the progress dialog that onClick opened.
     */
    public void requestCodeNum(final String phone, final String time) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("sendType", "2");
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", map, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(RegisterActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    decodeData(s, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(RegisterActivity.this, "参数获取错误！");
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Parses both the send-code and register replies as LoginResult. The two message-text checks
     * run before status and isRegister are considered, so they apply to either request.
     */
    private void decodeData(String s, boolean isRegister) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        LoginResult result = builder.create().fromJson(s, LoginResult.class);
        // On a name/ID mismatch message, a confirm dialog resends the same registerBean with the
        // ignore flag set to 1. This depends on registerBean still holding the last submitted
        // values.
        if (result.getMsg().contains("姓名与证件号不匹配")) {
            new MessageDialog(this)
                    .setCanOutSide(false)
                    .setGravity(Gravity.CENTER)
                    .setTitle("提示")
                    .setMessage(result.getMsg() + "，确认继续注册？")
                    .setButtonText("确认")
                    .setOnSureClickListener(dial -> {
                        registerBean.setIsIgnUnionPayValidateUserInfo(1);
                        postRegister(registerBean);
                    })
                    .builder()
                    .show();
            return;
        }

        // A duplicate-ID message opens ChangePhoneDialog in mode 2 and stops there.
        if (result.getMsg().contains("证件号码重复")) {
            new ChangePhoneDialog(this, 2).builder().show();
            return;
        }

        // A successful registration records privacy-policy acceptance and opens
        // RegisterResultActivity with an empty bundle.
        if (result.isStatus() && isRegister) {
            ToastUtils.showShort(RegisterActivity.this, "注册成功");
            UserAccountHelper.setPrivacyPolicy();
            RegisterResultActivity.show(this, new Bundle());
        } else if (result.isStatus() && !isRegister) {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.register_edit_color));
            phoneNumberButton.setClickable(false);
            time.start();
            ToastUtils.showShort(RegisterActivity.this, "发送成功，请查收验证码");
        } else {
            ToastUtils.showShort(RegisterActivity.this, result.getMsg());
        }
    }

    /**
     * When the server reports failure, the cached rows from the local database are used; otherwise
     * the fresh data is used. Either way the result lands in this.data through the initData
     * overload.
     */
    private void postParams() {
        GetParams params = new GetParams();
        params.post(RegisterActivity.this, ((msg, status, code, data) -> {
            if (!status) {
                initData(dataBaseOperate.findAll());
            } else {
                initData(data);
            }
        }));
    }

    private void postRegister(RegisterBean registerBean) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        OkhttpsHelper.post("Member/Register", builder.create().toJson(registerBean), RegisterActivity.this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(RegisterActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                decodeData(s, true);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                customProgressDialog = new CustomProgressDialog(RegisterActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在注册，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }


    /**
     * Copies the form values into the shared bean, with DataSource fixed at 2. The ignore flag is
     * reset to 0 so every fresh submit starts unconfirmed; only the mismatch dialog in decodeData
     * sets it to 1.
     */
    private void register(String telphone, String VerificationCode, String Password, String ConfirmPassword, String UserName, int CardType,
                          String  AnnualIncome, String CensusRegister,
                          String Profession, String Education, String  IsMarried) {
        registerBean.setUserName(UserName);
        registerBean.setCardType(CardType);
        registerBean.setDataSource(2);
        registerBean.setTelphone(telphone);
        registerBean.setConfirmPassword(ConfirmPassword);
        registerBean.setPassword(Password);
        registerBean.setVerificationCode(VerificationCode);
        registerBean.setAnnualIncome(AnnualIncome);
        registerBean.setCensusRegister(CensusRegister);
        registerBean.setProfession(Profession);
        registerBean.setEducation(Education);
        registerBean.setIsMarried(IsMarried);
        registerBean.setIsIgnUnionPayValidateUserInfo(0);

        postRegister(registerBean);
    }

    /**
     * Adds two options, code 1 for 是 (yes) and code 0 for 否 (no). Each call appends to the
     * existing list.
     */
    private void setData() {
        RentParamsBean rentParamsBean=new RentParamsBean();
        isMarryArrayList.add(rentParamsBean.new Detail(1,"是"));
        isMarryArrayList.add(rentParamsBean.new Detail(0,"否"));
    }
    /**
     * Only stores the result. If the chosen source yields null, the pickers keep re-triggering
     * postParams when tapped.
     */
    private void initData(RentParamsBean.Result data) {
        this.data=data;
    }
}
