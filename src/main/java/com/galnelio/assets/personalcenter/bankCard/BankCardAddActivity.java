/*
 * Lets a logged-in user whose identity is already verified bind a bank card, using an SMS code
 * sent to the card's reserved phone number. initData checks login and certification, fills the
 * locked name and ID fields, and starts personData, which loads the full ID number and phone into
 * personDataBean after RSA-decrypting them. Typing a valid mobile number enables the code button.
 * reqCode sends the code and starts a 60-second countdown. Submit checks the inputs, then shows a
 * confirm dialog and an authorization dialog before addCard posts the request, and decodeData
 * handles the reply. addCard needs personDataBean loaded, so showSureDialog fetches it again when
 * it is still null.
 */
package com.galnelio.assets.personalcenter.bankCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiAccountHelper;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.personalcenter.bankCard.bean.BankAddBean;
import com.galnelio.assets.personalcenter.bankCard.bean.BankCardPostBean;
import com.galnelio.assets.personalcenter.bankCard.bean.PersonDataBean;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.SoftKeyBoardListener;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.dialog.LongMessageDialog;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class BankCardAddActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idCardNo)
    EditText idCardNo;
    @BindView(R.id.bankCardNum)
    EditText bankCardNum;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.register_submit)
    Button registerSubmit;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.phone_number_button)
    TextView phoneNumberButton;
    /**
     * Countdown for the code button. It is created in initData, started only after a code is sent,
     * and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Declared here but not read anywhere in this class.
     */
    private BankCardPostBean backCardPostBean;
    /**
     * Request code that onActivityResult compares against before passing RESULT_OK back to the
     * caller.
     */
    private static final int BANK_RESULT = 0;
    /**
     * Filled asynchronously by personData and null until that response arrives. Its decrypted ID
     * number is read by addCard and by the authorization text.
     */
    private PersonDataBean personDataBean;
    /**
     * 加载dialog
     */
    private CustomProgressDialog customProgressDialog = null;
    /**
     * Taken from the launching intent's "operationType" extra, default 3, and sent as a string in
     * the bind request.
     */
    private int operationType;

    /**
     * Builds the JSON body for the bind request. The name comes from the logged-in user and the ID
     * number from personDataBean. The phone and SMS code are read from the fields at submit time,
     * not when the code was sent. The caller must have shown customProgressDialog, because both
     * callbacks dismiss it.
     */
    private void addCard(String bankCard) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("cardNo", bankCard);
        mMap.put("certType", "01");//证件类型
        mMap.put("certNo", personDataBean.getData().getAuUserCardNo());//证件号
        mMap.put("name", UserAccountHelper.getUser().getUserName());
        mMap.put("iP4", ApiAccountHelper.getLocalPIv4());
        mMap.put("iP6", ApiAccountHelper.getPIv6());
        mMap.put("intranetIp", ApiAccountHelper.getIp(this));
        mMap.put("AppVersion", "A" + GetVersion.getVersion(this));
        mMap.put("DataSource", "1");
        mMap.put("OperationType", operationType + "");
        mMap.put("phoneNo", etPhoneNumber.getText().toString());
        mMap.put("SmsCode", codeEdit.getText().toString());

        // On a network error the dialog is dismissed and a toast is shown. A response of any
        // status goes to decodeData, which dismisses the dialog itself.
        OkhttpsHelper.post("UnionPayNewIdentity/UnionPayVerify", new Gson().toJson(mMap), this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                TLog.show("绑卡：" + e);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(BankCardAddActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int i) {
                decodeData(response);
            }
        });

    }

    /**
     * Hides the soft keyboard for the focused view. If no view has focus, getCurrentFocus returns
     * null, and the resulting exception is caught and printed.
     */
    private void clearFource() {
        try {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }//强制隐藏键盘
    }

    /**
     * Parses the bind reply and dismisses the progress dialog before branching. On success it
     * shows the server message and closes the screen.
     */
    private void decodeData(String response) {
        TLog.show("绑卡：" + response);
        BankAddBean resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, BankAddBean.class);
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        if (resultBean.isStatus()) {
            ToastUtils.showShort(this, resultBean.getMsg());
            finish();
        } else {
            // The numeric code is turned into a string so it can be switched on; for example, code
            // 201 becomes "201" and sends the user to the login prompt.
            switch (resultBean.getCode() + "") {
                case "201":
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "202":
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "203":
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    ToastUtils.showMessageDialog(this, resultBean.getMsg());
                    break;
            }
        }
    }

    /**
     * Fetches the user's full personal data with no parameters. On a network error it only shows a
     * toast, so personDataBean stays null.
     */
    private void personData() {
        OkhttpsHelper.get("Member/PersonData", new HashMap<>(), BankCardAddActivity.this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(BankCardAddActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int i) {
                TLog.show("用户不脱敏完整身份证号：" + response);
                personDataBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, PersonDataBean.class);

                // The private key is built from RSAUtils.KEY_STR every time a response is handled.
                RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);

                try {
                    // Each field is Base64 ciphertext. It is decrypted, decoded as UTF-8, and
                    // written back into the same bean. If either step throws, the fields not yet
                    // replaced keep their encrypted values.
                    personDataBean.getData().setAuUserCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(personDataBean.getData().getAuUserCardNo(), privateKey), "UTF-8"));
                    personDataBean.getData().setTelphone(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(personDataBean.getData().getTelphone(), privateKey), "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests an SMS code for the given phone.
     */
    private void reqCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("sendType", "10");
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", map, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            // Dismisses the "sending" dialog opened by onClick once the request ends.
            @Override
            public void onAfter(int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(BankCardAddActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    ResultBean<Object> resultBean = gson.fromJson(response, new TypeToken<ResultBean<Object>>() {
                    }.getType());
                    // Only a successful send starts the countdown. A failed send passes its code
                    // and message to the inherited errorMsgShow.
                    if (resultBean.isStatus()) {
                        timeStart();
                        ToastUtils.showShort(BankCardAddActivity.this, "发送成功，请查收验证码");
                    } else {
                        errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(BankCardAddActivity.this, "参数获取错误！");
                }
            }
        });
    }

    /**
     * Starts the screen for result with request code 1001 and no extras, so operationType falls
     * back to 3.
     */
    public static void show(Activity context) {
        context.startActivityForResult(new Intent(context, BankCardAddActivity.class), 1001);
    }

    private void showLoginDialog(String msg) {
        // The message dialog's button opens the login screen.
        DialogHelper.getMessageDialog(this, msg, false, (di, i) -> {
            AppHelper.showLoginActivity(BankCardAddActivity.this);
        });
    }

    /**
     * Runs after the user confirms the bind.
     */
    private void showSureDialog(String msg) {
        DialogHelper.getConfirmDialog(this, msg, false, (dialogInterface, i) -> {
            // Tapping confirm when personDataBean is null only starts a new fetch. The user has to
            // press submit again once it arrives.
            if (personDataBean == null) {
                // 身份信息尚未加载，重新请求后再由用户确认
                personData();
                return;
            }
            // Builds the authorization text as HTML. It contains the user's name, the decrypted ID
            // number and the date from DateUtil.getYesToday(), and Html.fromHtml turns the font,
            // underline and paragraph tags into styled text.
            Spanned text = Html.fromHtml("" +
                    "本人<u><font color=\"#40B3F0\">　" + UserAccountHelper.getUser().getUserName() + "　</font></u>（身份证号码：<u><font color=\"#40B3F0\">" + personDataBean.getData().getAuUserCardNo() + "</font></u>）授权" +
                    "<u><font color=\"#40B3F0\">合肥市住房租赁服务管理中心</font></u>（公司/机构）在本人向其申请业务或其为本人处理业务、提供服务（从业务申请至业务终止）" +
                    "，包括后续风险管理或提供的综合化服务等过程中，采集、处理、传递和应用本人资料及信息，包括但不限于银行、运营商、证券公司、持牌第三方支付机构、税务、公积金、" +
                    "社保、房屋监管、公共交通等单位中的个人基本信息，个人贷款、各类银行卡和对外担保等信用及在商业活动中形成的各类交易记录，个人信贷交易信息及公共费用缴纳、违法" +
                    "违规信息及非银行类信息的其他信息等。" +
                    "<p>一、本人同意将上述信息以及其他相关信息报送银联商务股份有限公司合肥市住房租赁交易服务监管平台。</p>" +
                    "<p>二、本人同意银联商务股份有限公司及其分支机构可将本授权书提及到的一切信息向合法存续的其他机构传递、提供并使用。</p>" +
                    "<p>三、本人同意银联商务股份有限公司及其分支机构就本授权书提及到的本人信息依法对外提供验证或查询服务。</p>" +
                    "<p>四、本人知晓因此所产生的一切法律后果，如本人与向银联商务股份有限公司及其分支机构验证或查询本人信息的单位产生争议或纠纷，本人自愿自行处理，与银联商务无关。</p>" +
                    "<p>授权人：" + UserAccountHelper.getUser().getUserName() + "</p>" + DateUtil.getYesToday() + "<p></p>\n" +
                    "<big>声　　明</big>" + "<p>以上授权内容，本人已经充分理解并同意，属自愿授权，并知晓由此所产生的一切法律后果。</p>\n" +
                    "<p>授权人：" + UserAccountHelper.getUser().getUserName() + "</p>" + DateUtil.getYesToday() + "<p></p>\n");

            new LongMessageDialog(this)
                    .setCanOutSide(false)
                    .setGravity(Gravity.LEFT)
                    .setTitle("个人信息授权书")
                    .setMessage(text)
                    .setButtonText("确认授权")
                    .setOnSureClickListener(dialog -> {
                        // A new progress dialog replaces the field, so the addCard callbacks and
                        // decodeData dismiss this one.
                        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                        customProgressDialog.setMessage("数据提交中，请稍后...");
                        customProgressDialog.show();
                        addCard(bankCardNum.getText().toString().trim());
                    })
                    .builder().show();
        });
    }

    /**
     * Starts the countdown and greys out the button right away, without waiting for the first
     * tick.
     */
    private void timeStart() {
        time.start();
        phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
    }

    /**
     * Counts down on the code button. Each tick disables it and shows the seconds left, and
     * onFinish restores the theme colour and makes it clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔  
        }

        @Override
        public void onFinish() {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setText("重新获取");
            phoneNumberButton.setClickable(true);//重新获得点击
        }

        @Override
        public void onTick(long millisUntilFinished) {  //计时过程显示  
            phoneNumberButton.setClickable(false);
            // Integer division rounds down; for example, 59400 ms left shows 59 seconds.
            phoneNumberButton.setText("重新发送(" + millisUntilFinished / 1000 + ")秒");
            phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
        }
    }

    @Override
    public int initLayout() {
        return R.layout.bankcard_add;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void initData() {
        // 60 seconds in total, one tick per second.
        time = new TimeCount(60 * 1000, 1000);
        etPhoneNumber.addTextChangedListener(this);
        // The code button stays disabled until onTextChanged sees a valid mobile number.
        phoneNumberButton.setClickable(false);
        // Extras are null when the screen is started with show(Activity), so an empty Bundle is
        // used and operationType defaults to 3.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        operationType = bundle.getInt("operationType", 3);
        if (!UserAccountHelper.isLogin()) {
            showLoginDialog("您还没有登录或登录信息已过期，请重新登录");
        } else {
            // A card number that is empty or shorter than 15 characters counts as not certified.
            // For example, a 14-character value sends the user to certification and closes this
            // screen.
            if (StringUtil.isEmpty(UserAccountHelper.getUser().getCardNo()) || UserAccountHelper.getUser().getCardNo().length() < 15) {
                DialogHelper.getMessageDialog(this, "您还未进行实名认证，请前往实名认证", (di, i) -> {
                    CertificationManagerActivity.show(this, new Bundle());
                    finish();
                });
            } else {
                // The name and ID come from the logged-in user and are locked, so only the card
                // number, phone and code can be edited.
                name.setText(UserAccountHelper.getUser() == null ? "" : UserAccountHelper.getUser().getUserName());
                idCardNo.setText(UserAccountHelper.getUser() == null ? "" : UserAccountHelper.getUser().getCardNo());
                name.setEnabled(false);
                idCardNo.setEnabled(false);
                // Starts loading the full ID number that the bind request and authorization text
                // need.
                personData();
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code BANK_RESULT with RESULT_OK and extras present. It then
        // returns RESULT_OK to its own caller and closes.
        if (requestCode == BANK_RESULT && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    @OnClick({R.id.register_submit, R.id.phone_number_button})
    public void onClick(View view) {
        switch (view.getId()) {
            // The trimmed phone is checked. The progress dialog check stops a second request while
            // one is still showing, and reqCode receives the untrimmed text.
            case R.id.phone_number_button://获取验证码
                if (!ConstantUtils.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请输入正确的银行预留手机号码");
                    return;
                }
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(BankCardAddActivity.this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在发送验证码...");
                    customProgressDialog.show();
                    reqCode(etPhoneNumber.getText().toString());
                }
                break;
            case R.id.register_submit:
                // Checks run in order: card number not blank, valid phone, then a code of exactly
                // six characters. Each failure shows a toast and stops.
                if (bankCardNum.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(this, "请输入银行卡号");
                    return;
                }
                if (!ConstantUtils.isMobile(etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请输入正确的银行预留手机号码");
                    return;
                }
                if (StringUtil.isEmpty(codeEdit.getText()) || codeEdit.getText().length() != 6) {
                    ToastUtils.showShort(this, "请输入正确的6位验证码");
                    return;
                }
                // Passing every check only opens the confirm dialog. The request is sent after
                // both dialogs are accepted.
                showSureDialog("确定绑定当前银行卡吗？");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard listener is registered again on every resume. Hiding the keyboard calls
        // clearFource.
        SoftKeyBoardListener.setListener(BankCardAddActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                clearFource();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so that no tick or finish callback updates views after the
        // activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public String setTitleBar() {
        return "添加银行卡";
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit of the phone field. A valid mobile number enables the code button in
        // the theme colour, and anything else disables it.
        if (ConstantUtils.isMobile(s.toString())) {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setClickable(true);//重新获得点击
        } else {
            phoneNumberButton.setTextColor(getResources().getColor(R.color.register_edit_color));
            phoneNumberButton.setClickable(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Same as show(Activity) but forwards the bundle, for example an "operationType" int read by
     * initData.
     */
    public static void show(Activity context, Bundle bundle) {
        Intent mIntent = new Intent(context, BankCardAddActivity.class);
        mIntent.putExtras(bundle);
        context.startActivityForResult(mIntent, 1001);
    }
}
