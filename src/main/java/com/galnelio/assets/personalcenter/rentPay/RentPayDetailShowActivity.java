/*
 * Lets a user pay rent on a lease contract: it loads the contract's bill, checks the entered
 * amount against the unpaid balance, then runs one of two payment paths. The contract path goes
 * postOrder → getCardList → PaySubmitBtnDialog → onClick(boolean, String, String) → requestPay →
 * PayInputCodeDialog → onPayClick → setDialogResult → getOrderStatus → finishWithResult. The C2B
 * path goes postPayC2B, which stores leaseCompanyTnBean and launches UnionPay; the outcome returns
 * through onActivityResult to getC2BPayResult. Both paths end with RESULT_OK and a "result" extra
 * of true when they reach a finish. Every request shares customProgressDialog, and each callback's
 * onAfter dismisses whichever instance the field holds at that moment.
 */
package com.galnelio.assets.personalcenter.rentPay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PayInputCodeDialog;
import com.galnelio.assets.custom.dialog.PaySubmitBtnDialog;
import com.galnelio.assets.personalcenter.rentPay.bean.CodeResult;
import com.galnelio.assets.personalcenter.rentPay.bean.LeaseCompanyTnBean;
import com.galnelio.assets.personalcenter.rentPay.bean.PayCardListBean;
import com.galnelio.assets.personalcenter.rentPay.bean.RentPayDetailBean;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.unionpay.UPPayAssistEx;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class RentPayDetailShowActivity extends BaseActivity implements View.OnClickListener, TextWatcher
        , PaySubmitBtnDialog.OnClickListener, PayInputCodeDialog.OnPayClickListener {

    @BindView(R.id.payForBtn)
    Button payForBtn;
    @BindView(R.id.payForNum)
    EditText payForNum;
    @BindView(R.id.communicationName)
    TextView communicationName;
    @BindView(R.id.totalPay)
    TextView totalPay;
    @BindView(R.id.payed)
    TextView payed;
    /**
     * Shared loading dialog: a step may replace it with a new instance, so a dismiss in any
     * onAfter acts on the latest one.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Intent extras captured in initView; the detail, order and SMS requests read ContractId from
     * here, defaulting to -1.
     */
    private Bundle bundle;
    /**
     * Parsed bill detail from getDetail; onClick refuses to go on until it and its data are
     * non-null.
     */
    private RentPayDetailBean rentPayDetailBean;
    private PayCardListBean payCardListBean;
    private List<PayCardListBean.Card> cardList;
    private DecimalFormat df = new DecimalFormat("#0.00");
    private PayInputCodeDialog payInputCodeDialog;
    /**
     * Card used by the contract path: first the default payer card found in getCardList, then
     * overwritten by the card picked in PaySubmitBtnDialog.
     */
    private String cardId;
    /**
     * Status dialog of the contract path, shown by setDialogResult, updated by
     * getOrderStatusResult and dismissed in finishWithResult.
     */
    private CustomProgressDialog resultDialog;
    /**
     * Defaults to -1 when the extra is absent, which routes payment to the contract path.
     */
    private long orderId;
    private LeaseCompanyTnBean leaseCompanyTnBean;//C2B 加载后返回结果
    /**
     * Only the value 1, together with a real orderId and a non-empty MerId, selects the C2B path.
     */
    private int PayWay;
    private String MerId;

    @Override
    public int initLayout() {
        return R.layout.rent_pay_detail_show;
    }

    @Override
    public String setTitleBar() {
        return "房租支付";
    }

    @Override
    public void initData() {
        // Stays visible until getDetail's onAfter dismisses it.
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载数据，请稍后...");
        customProgressDialog.show();

        // An empty Bundle stands in when there are no extras, so the getInt, getLong and getString
        // defaults below still apply.
        Bundle intentExtras = getIntent().getExtras();
        if (getIntent().getExtras() == null) {
            intentExtras = new Bundle();
        } else {
            intentExtras = getIntent().getExtras();
        }
        PayWay = intentExtras.getInt("PayWay", 0);
        orderId = intentExtras.getLong("orderId", -1);
        MerId = intentExtras.getString("MerId");
        String payMent = intentExtras.getString("payMoney", "0");

        // A preset non-zero amount is formatted and locked, so the user pays exactly that sum; an
        // empty, "0" or "0.00" value leaves the field editable.
        if (StringUtil.isNotEmpty(payMent) && !payMent.equals("0") && !payMent.equals("0.00")) {

            payForNum.setEnabled(false);
            payForNum.setText(NumberUtil.decimalFormat(payMent));
        } else {
            payForNum.setEnabled(true);
        }

        // Starts the bill request whose response fills rentPayDetailBean and the three labels.
        getDetail();
    }

    @Override
    public void initView() {
        // The watcher (onTextChanged below) switches the pay button's colours and clickability as
        // the amount changes.
        payForNum.addTextChangedListener(this);
        bundle = getIntent().getExtras();
        cardList = new ArrayList<>();

        payForNum.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    /**
     * Starts the screen with request code 0; the caller can read the "result" extra set by
     * getC2BPayResult or finishWithResult.
     */
    public static void show(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, RentPayDetailShowActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 0);
    }

    // Returned from UnionPay
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent means UnionPay sent nothing back, so the method returns without a message.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        try {
            /*
             * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
             */
            String str = data.getExtras().getString("pay_result");
            // Only "success" that carries a result_data extra leads to the server-side check; a
            // missing pay_result extra leaves str null and ends in the catch block's toast.
            if (str.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    data.getExtras().getString("result_data");
                    getC2BPayResult();
                }
            } else if (str.equalsIgnoreCase("fail")) {
                ToastUtils.showShort(this, "支付失败！");
            } else if (str.equalsIgnoreCase("cancel")) {
                ToastUtils.showShort(this, "你已取消了本次订单的支付！ ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(this, "数据加载异常，请稍后再试！");
        }
    }

    /**
     * Asks the server whether the C2B order was paid. It uses the merchant id, order number and
     * pkid from the stored tn response, plus the amount still in the field. It does nothing if
     * postPayC2B never stored a response.
     */
    private void getC2BPayResult() {

        if (leaseCompanyTnBean==null)return;

        Map<String, String> params = new HashMap<>();

        params.put("merId", leaseCompanyTnBean.getLeaseCompanyMerId());
        params.put("orderNo", leaseCompanyTnBean.getOrderNo());
        params.put("orderId", leaseCompanyTnBean.getPkid() + "");
        params.put("payMoney", payForNum.getText().toString());

        ApiHttpClient.getC2BPayResult(params, this, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Reuses the shared dialog if it is already showing, otherwise makes a new one,
                // then sets the query message on it.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(RentPayDetailShowActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在查询支付结果...");
                customProgressDialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RentPayDetailShowActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("支付查询结果：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean<Object> resultBean = gson.fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());

                // A confirmed payment returns result=true to the caller and closes the screen;
                // otherwise errorMsgShow from the base class reports the server's code and
                // message.
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(RentPayDetailShowActivity.this, "支付成功");

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", true);
                    setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
                    finish();


                } else {
                    errorMsgShow(String.valueOf(resultBean.getCode()), resultBean.getMsg(), 3);
                }
            }
        });
    }

    //获取银行卡列表
    private void getCardList(String response) {
        // Expects the contract payment detail response as a PayCardListBean.
        TLog.show("支付获取银行卡列表:" + response);
        payCardListBean = new Gson().fromJson(response, PayCardListBean.class);
        if (payCardListBean.isStatus()) {
            // If several cards carry isDefaultBePayer == 1, the last one wins; if none does,
            // cardId keeps its previous value, null on first use.
            for (PayCardListBean.Card card : payCardListBean.getData().getResult().getPayerCardList()) {
                if (card.getIsDefaultBePayer().intValue() == 1) {
                    cardId = "" + card.getCardId();
                }
            }
            // The dialog reports the chosen card back through onClick(boolean, String, String),
            // which continues with the SMS request.
            PaySubmitBtnDialog paySubmitBtnDialog = new PaySubmitBtnDialog(RentPayDetailShowActivity.this,
                    payForNum.getText().toString(), payCardListBean.getData().getResult(), cardId, null);
            paySubmitBtnDialog.create();
            paySubmitBtnDialog.setOnClickListener(this);
        } else {
            // A failed status goes to errorMsg, which asks for login on codes 201–203 and
            // otherwise closes the screen.
            errorMsg(payCardListBean.getCode(), payCardListBean.getMsg());
        }

    }

    @Override
    @OnClick({R.id.payForBtn})
    public void onClick(View v) {
        // Checks run in order: empty amount, then normalisation, then bill loaded, then balance,
        // so a bad amount never triggers a request.
        if (v.getId() == R.id.payForBtn) {
            if (NumberUtil.isEmpty(payForNum.getText().toString())) {
                ToastUtils.showShort(this, "付款金额不能为空");
                return;
            }

            // Normalises to two decimals, e.g. "100.5" becomes "100.50"; the same fixed text is
            // compared below and sent to the server.
            payForNum.setText(df.format(Double.parseDouble(payForNum.getText().toString())));

            if (rentPayDetailBean == null || rentPayDetailBean.getData() == null) {
                ToastUtils.showShort(this, "数据加载失败");
                return;
            }


            double total = 0.0;//总计
            double used = 0.0;//已付
            // A null total or paid amount counts as 0.
            if (rentPayDetailBean.getData().getTotalAmount() != null) {
                total = Double.parseDouble(rentPayDetailBean.getData().getTotalAmount());
            }
            if (rentPayDetailBean.getData().getPaidAmount() != null) {
                used = Double.parseDouble(rentPayDetailBean.getData().getPaidAmount());
            }
            double balance = total - used;//剩余
            // Compares in rounded cents so floating-point noise can't reject an exact amount. With
            // total "3000" and paid "1000.10", the balance rounds to 199990 cents. Entering
            // 1999.90 gives 199990, which is allowed; 2000 gives 200000, which is rejected and
            // clears the field.
            if (Math.round(Double.parseDouble(payForNum.getText().toString()) * 100) > Math.round(balance * 100)) {
                ToastUtils.showShort(this, "付款金额大于剩余金额");
                payForNum.setText("");
                return;
            }
            // Dismissed by the onAfter of whichever of postOrder or postPayC2B runs next.
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在获取支付数据，请稍后...");
            customProgressDialog.show();

            // Only an intent with an orderId other than -1, PayWay 1 and a MerId reaches the C2B
            // path. Everything else goes through the contract order and card flow.
            if (orderId == -1 || PayWay != 1 || StringUtil.isEmpty(MerId)) {
                postOrder("" + bundle.getInt("ContractId", -1), payForNum.getText().toString());
            } else {
                postPayC2B("" + orderId, payForNum.getText().toString(), MerId);
            }
        }
    }

    //获取账单详情
    private void decodeDetail(String response) {
        // Shows the title and the formatted total and paid amounts; onClick later uses the raw
        // strings from the same bean to compute the balance.
        Gson gson = new Gson();
        rentPayDetailBean = gson.fromJson(response, RentPayDetailBean.class);
        if (rentPayDetailBean.isStatus()) {
            communicationName.setText(rentPayDetailBean.getData().getTitle());
            totalPay.setText(NumberUtil.decimalFormat(rentPayDetailBean.getData().getTotalAmount()) + "元");
            payed.setText(NumberUtil.decimalFormat(rentPayDetailBean.getData().getPaidAmount()) + "元");
        } else {
            errorMsg(rentPayDetailBean.getCode(), rentPayDetailBean.getMsg());
        }
    }

    //请求失败
    private void errorMsg(String code, String msg) {
        // A null code becomes "" because a switch on a null String throws NullPointerException.
        if (code == null) {
            code = "";
        }
        switch (code) {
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
                // The dialog's button closes the activity, so any failure other than a login code
                // ends the screen.
                DialogHelper.getMessageDialog(RentPayDetailShowActivity.this, msg, false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                break;
        }
    }

    private void showLoginDialog(String msg) {
        // Confirming the dialog opens the login screen through AppHelper; the current activity
        // stays open.
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) ->
                AppHelper.showLoginActivity(this)
        );
    }

    // 下单提交房租支付
    private void postOrder(String id, String amount) {
        // Sends the contract id and normalised amount; the response goes straight to getCardList,
        // which opens the card dialog.
        Map<String, String> params = new HashMap<>();
        params.put("contractId", id);
        params.put("amount", amount);

        OkhttpsHelper.get("Payment/GetContractPaymentDetail", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RentPayDetailShowActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                getCardList(response);
            }
        });
    }

    // c2b支付提交房租支付
    private void postPayC2B(String id, String amount, String merId) {
        // Asks for a UnionPay transaction number for the existing order, with a 30-second timeout
        // argument and the merchant id from the intent.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", id);
        params.put("amount", amount);
        params.put("merId", merId);

        OkhttpsHelper.get("UnionC2BPay/GetUnionPayToAppTn", params, this, true, 30 * 1000L, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e：" + e);
                ToastUtils.showShort(RentPayDetailShowActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("获取tn：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean<LeaseCompanyTnBean> resultBean = gson.fromJson(response, new TypeToken<ResultBean<LeaseCompanyTnBean>>() {
                }.getType());
                if (resultBean.isStatus()) {

                    if (resultBean.getData() == null) {
                        ToastUtils.showShort(RentPayDetailShowActivity.this, "数据加载失败");
                    } else {
                        // The bean must be stored before startPay, because getC2BPayResult returns
                        // early when it is null.
                        leaseCompanyTnBean = resultBean.getData();
                        // Hands the tn to the UnionPay plugin in StaticUtil.PAY_MODE; the plugin's
                        // outcome comes back in onActivityResult.
                        UPPayAssistEx.startPay(RentPayDetailShowActivity.this, null, null, resultBean.getData().getTn(), StaticUtil.PAY_MODE);

                    }

                } else {
                    errorMsgShow(String.valueOf(resultBean.getCode()), resultBean.getMsg(), 3);
                }
            }
        });
    }

    // 房屋账单详情
    private void getDetail() {
        // The contract id comes from the intent extras, and -1 is sent when ContractId is missing.
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + bundle.getInt("ContractId", -1));

        OkhttpsHelper.get("LeaseContract/GetPersonPayContractDetail", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RentPayDetailShowActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("s:" + response);
                decodeDetail(response);
            }

        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text shows the button in theme colours and makes it clickable; empty text
        // greys it out and blocks clicks.
        if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals("")) {

            payForBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.themeColor));
            payForBtn.setTextColor(ContextCompat.getColor(this, R.color.white));

            payForBtn.setClickable(true);
        } else {
            payForBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.rent_pay_round_btn_normal));
            payForBtn.setTextColor(ContextCompat.getColor(this, R.color.nv_bg_color));
            payForBtn.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Callback from PayInputCodeDialog after the SMS code step; conId is passed on as the order
     * number to poll.
     */
    @Override
    public void onPayClick(boolean result, String msg, Long conId) {

        setDialogResult(result, msg, conId);
    }

    //发送支付短信
    public void requestPay(String id, String amount, String cardId) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", id);
        params.put("amount", amount);
        params.put("cardId", cardId);

        OkhttpsHelper.get("Payment/SendContractPaymentSms", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RentPayDetailShowActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("获取支付验证码：" + response);
                CodeResult codeResult = new Gson().fromJson(response, CodeResult.class);
                if (codeResult.isStatus()) {

                    payInputCodeDialog = new PayInputCodeDialog(RentPayDetailShowActivity.this, codeResult.getData());
                    payInputCodeDialog.create();
                    payInputCodeDialog.setOnClickListener(RentPayDetailShowActivity.this);
                } else {
                    errorMsg(codeResult.getCode(), codeResult.getMsg());
                }
            }
        });
    }

    //订单查询
    private void getOrderStatus(String orderNo) {
        // Polls the order once; a network error still finishes with result=true, so the caller
        // refreshes either way.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderNo);

        OkhttpsHelper.get("Payment/GetOrderStatus", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                // Does not dismiss anything, because the visible dialog here is resultDialog,
                // which finishWithResult closes.
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RentPayDetailShowActivity.this, "网络状态不佳，请稍后再试！");
                finishWithResult();
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("支付交易结果：" + response);
                getOrderStatusResult(response);
            }
        });
    }

    /**
     * On success only the message changes. On failure the icon switches and the server message is
     * shown, or a "still being processed" text when it is empty. Both cases close the screen 3
     * seconds later.
     */
    private void getOrderStatusResult(String response) {
        NoResultBean noResultBean = new Gson().fromJson(response, NoResultBean.class);
        if (noResultBean.isStatus()) {
            if (resultDialog != null && resultDialog.isShowing()) {
                resultDialog.setMessage("支付成功");
            }
        } else {
            if (resultDialog != null && resultDialog.isShowing()) {
                resultDialog.setImgResource(R.mipmap.icon_zfsb);
                resultDialog.setMessage(NumberUtil.isEmpty(noResultBean.getMsg()) ? "正在受理中，前往订单列表查询交易结果..." : noResultBean.getMsg());
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishWithResult();
            }
        }, 3000);
    }

    /** Closes the result dialog and finishes with result=true for the caller. */
    private void finishWithResult() {
        // Reached both after a confirmed order and after an unconfirmed or failed query, so
        // "result" is true in every case.
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", true);
        setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    /**
     * When the code step succeeded, shows the status dialog, waits 3 seconds, then polls the
     * order; getOrderStatusResult waits 3 more seconds before finishing, about 6 seconds plus the
     * request time in all. On failure, shows the given message, or a default one when the message
     * is null or empty.
     */
    public void setDialogResult(boolean result, String msg, final Long orderNo) {
        if (result) {
            resultDialog = new CustomProgressDialog(this);
            resultDialog.setMessage("交易订单已提交，正在获取交易结果...");
            resultDialog.setImgResource(R.mipmap.icon_zfcg);
            resultDialog.show();
            new Handler().postDelayed(() -> getOrderStatus(String.valueOf(orderNo)), 3000);
        } else {
            ToastUtils.showShort(this, msg == null || msg.equals("") ? "订单支付失败" : msg);
        }
    }

    @Override
    public void onClick(boolean result, String ba, String account) {
        cardId = ba;
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在提交支付信息，请稍后...");
        customProgressDialog.show();
        requestPay("" + bundle.getInt("ContractId", -1), payForNum.getText().toString(), ba);
    }
}
