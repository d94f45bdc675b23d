/*
 * Shows a lease contract in a WebView page bundled as an asset, filling its fields by calling
 * JavaScript setter functions, and lets the user submit a new contract or open a WeChat mini
 * program to sign it. Once the page finishes loading, the intent extra contractFlag selects the
 * mode. Mode 1 renders JSON passed in the intent; modes 0 and 2 fetch the contract and its
 * signature images from the server. Each path that renders ends in reLoadUrl. Submission runs
 * through a confirm dialog, postContract and getResult, which stores the new contractId and sets
 * result, reported to the caller with result code 5.
 */
package com.galnelio.assets.rent.contract.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.contract.bean.CreateContractBean;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.rent.contract.bean.LeaseContractQuery;
import com.galnelio.assets.rent.contract.bean.SignContractResult;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.format.MoneyToUpCase;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * State here is shared across asynchronous network callbacks: the contract JSON, the contract id,
 * the mode flag and one progress dialog field, which is replaced on each load and dismissed by
 * whichever callback finishes.
 */
public class ContractWebViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.modify)
    Button modify;
    @BindView(R.id.createContract)
    Button createContract;
    @BindView(R.id.signContract)
    Button signContract;
    /**
     * Contract JSON that is rendered into the page and sent unchanged to the server when the user
     * confirms creation.
     */
    private String jsonString;
    /**
     * Lessor and lessee mobiles, compared before submitting so both parties cannot share one
     * number; showDetail refreshes only the lessor value.
     */
    private String leaseTelphone;
    private String rentTelphone;
    private LeaseContract lease;
    private CustomProgressDialog customProgressDialog;
    /**
     * Read from the intent only in mode 2; the default -1 falls into the disabled-button branch.
     */
    private Integer StatusCode;
    private String contractId;
    private String Status;
    private CreateContractBean bean;
    private String[] include = {"\u6c34\u8d39", "\u7535\u8d39", "\u7535\u8bdd\u8d39", "\u7535\u89c6\u6536\u89c6\u8d39",
            "\u4f9b\u6696\u8d39", "\u71c3\u6c14\u8d39", "\u7269\u4e1a\u7ba1\u7406\u8d39", "\u536b\u751f\u8d39",
            "\u4e0a\u7f51\u8d39", "\u8f66\u4f4d\u8d39", "\u5ba4\u5185\u8bbe\u65bd\u7ef4\u4fee\u8d39"};
    /**
     * Set by createFile: false only when both signature images were present.
     */
    private boolean singlePic = true;
    /**
     * Becomes true once the server accepts a new contract, and is returned to the caller as the
     * "result" extra.
     */
    private boolean result = false;
    /**
     * Mode read from contractFlag when loading completes; reLoadUrl reads it too, so it must be
     * set before any render.
     */
    private Integer flag;

    /**
     * Starts the screen with no extras, so contractFlag reads as 0 and contractId as null.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, ContractWebViewActivity.class));
    }

    @Override
    public int initLayout() {
        return R.layout.contract_webview;
    }

    @Override
    public String setTitleBar() {
        return "合同预览";
    }

    /**
     * The backward button returns result code 5 with the current result value before closing, the
     * same result the key handler sets.
     */
    @Override
    public void initView() {
        initWebView();
        buttonForward.setText("生成合同");
        buttonBackward.setOnClickListener(view -> {
            setResult(5, getIntent().putExtra("result", result));
            finish();
        });
    }

    /*加载webView*/
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initWebView() {
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载合同信息...");
        customProgressDialog.show();
        webView.setWebViewClient(new WebViewClient() {
            // Keeps every navigation inside this WebView by loading it here and returning true to
            // mark it handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());
        WebSettings settings = webView.getSettings();
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/hetong.html");
    }

    /**
     * Picks the screen mode once loading reaches 100; each report of 100 re-runs the switch and
     * its requests.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                flag = getIntent().getIntExtra("contractFlag", 0);
                switch (flag) {
                    /*合同预览*/
                    case 0:
                        textTitle.setText("合同预览");
                        layout.setVisibility(View.GONE);
                        contractId = getIntent().getStringExtra("contractId");
                        houseDetailQuery(contractId);
                        getSignEnCode();
                        break;
                    /*合同预览，可修改或生成合同*/
                    case 1:
                        textTitle.setText("合同预览");
                        layout.setVisibility(View.VISIBLE);
                        modify.setVisibility(View.VISIBLE);
                        createContract.setVisibility(View.VISIBLE);
                        jsonString = getIntent().getStringExtra("houseJson");
                        LeaseContract leaseContract = new Gson().fromJson(jsonString, LeaseContract.class);
                        rentTelphone = leaseContract.getLesseeMobile();
                        leaseTelphone = leaseContract.getLessorMobile();
                        // Queued through post so the dialog is dismissed and the page filled after
                        // this callback returns.
                        webView.post(() -> {
                            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                customProgressDialog.dismiss();
                            }
                            reLoadUrl(jsonString);
                        });
                        break;
                    /*合同签章*/
                    case 2:
                        textTitle.setText("合同签章");
                        layout.setVisibility(View.VISIBLE);
                        modify.setVisibility(View.GONE);
                        createContract.setVisibility(View.GONE);
                        buttonForward.setVisibility(View.GONE);
                        contractId = getIntent().getStringExtra("contractId");
                        StatusCode = getIntent().getIntExtra("StatusCode", -1);
                        if (StatusCode == 0 || StatusCode == 1) {
                            signContract.setVisibility(View.VISIBLE);
                        } else {
                            signContract.setVisibility(View.VISIBLE);
                            signContract.setClickable(false);
                            signContract.setTextColor(getResources().getColor(R.color.nv_bg_color));
                            signContract.setBackgroundColor(getResources().getColor(R.color.btn_unselected));
                        }
                        houseDetailQuery(contractId);
                        getSignEnCode();
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Stores the result for any key before default handling, so a back press that closes the
     * screen still returns code 5 and the result flag.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        setResult(5, getIntent().putExtra("result", result));
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
    }

    /**
     * Forward and createContract both refuse equal lessor and lessee mobiles (checked only when
     * both are known) before the confirm dialog; modify just closes the screen so the caller can
     * edit; signContract needs a contract id.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.button_forward, R.id.modify, R.id.createContract, R.id.signContract})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_forward:
                if (leaseTelphone != null && rentTelphone != null && leaseTelphone.equals(rentTelphone)) {
                    ToastUtils.showShort(this, "出租人与承租人号码不能相同");
                    return;
                }
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在录入合同，请稍后...");
                customProgressDialog.show();
                showMessageDialog(jsonString);
                break;
            case R.id.modify:
                finish();
                break;
            case R.id.createContract:
                /*生成合同*/
                if (leaseTelphone != null && rentTelphone != null && leaseTelphone.equals(rentTelphone)) {
                    ToastUtils.showShort(this, "出租人与承租人号码不能相同");
                    return;
                }
                showMessageDialog(jsonString);
                break;
            case R.id.signContract:
                /*跳转到微信小程序进行签章*/
                if (contractId == null) {
                    return;
                }
                showMessageDialog2(contractId + "");
                break;
        }
    }

    /*跳转到微信签章小程序*/
    private void signContractPost(String contractId) {
        DialogHelper.getConfirmDialog(this, "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
            IWXAPI api = WXAPIFactory.createWXAPI(ContractWebViewActivity.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
            req.path = "houserent/pages/LeaseContract/LeaseContract";  //小程序合同签章页面跳转路径
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        });
    }

    /*显示提交合同提示对话框*/
    private void showMessageDialog(final String jsonStr) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        DialogHelper.getConfirmDialog(this, "合同生成后将不能修改！确认生成合同吗？", (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(ContractWebViewActivity.this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在录入合同，请稍后...");
            customProgressDialog.show();
            post(jsonStr);
        });
    }

    /**
     * Offers signing for the given id; agreeing leads to a second confirmation in
     * signContractPost.
     */
    private void showMessageDialog2(final String id) {
        DialogHelper.getConfirmDialog(this, "合同已生成,是否立即进行签章？", (dialog, which) -> {
            signContractPost(id);
        });
    }

    /*提交合同信息到服务器*/
    private void post(final String jsonStr) {
        postContract(jsonStr);
    }

    /**
     * Posts the JSON to the edit endpoint; success goes to getResult, a failure only toasts, and
     * onAfter dismisses the loading dialog in both cases.
     */
    private void postContract(String jsonStr) {
        String url = "LeaseContract/EditContract";
        OkhttpsHelper.post(url, jsonStr, this, true, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                getResult(response);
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

    /*获取合同详情数据*/
    private void houseDetailQuery(String id) {
        String url = "LeaseContract/LeaseContractDetail";
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkhttpsHelper.get(url, params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(ContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(final String response, int id) {
                TLog.show("合同详情:" + response);
                new Handler().postDelayed(() -> {
                    try {
                        showDetail(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(ContractWebViewActivity.this, "数据加载异常，请稍后再试！");
                    }
                }, 1000);
            }
        });
    }

    /*设置合同签名*/
    private void setImg(String result) {
        SignContractResult query = new GsonBuilder().disableHtmlEscaping().create().fromJson(result, SignContractResult.class);
        if (query.isStatus()) {
            if (query.getData() == null) {
                return;
            }
            createFile(query.getData());
        } else {
            switch (query.getCode() == null ? "" : query.getCode()) {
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
                    ToastUtils.showMessageDialog(this, query.getMsg());
                    break;
            }
        }
    }

    /**
     * Confirming the dialog opens the login screen.
     */
    private void showLoginDialog(String msg) {
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) -> AppHelper.showLoginActivity(this));
    }

    /**
     * Besides the given clickability, always applies the greyed colours, so passing true would
     * re-enable clicks but keep the disabled look.
     */
    private void setSignContractClickable(boolean cliableflag) {
        signContract.setClickable(cliableflag);
        signContract.setTextColor(getResources().getColor(R.color.nv_bg_color));
        signContract.setBackgroundColor(getResources().getColor(R.color.btn_unselected));
    }

    /**
     * Each non-empty signature is wrapped as a PNG data URI and passed to setPic1 for the lessor
     * or setPic2 for the lessee, on the UI thread because WebView calls belong there. Only when
     * both exist is the sign button disabled; for example, a lessor signature alone draws one
     * picture and leaves signing open.
     */
    private void createFile(SignContractResult.Data data) {
        if (data.getLessorSign() != null && !data.getLessorSign().equals("")) {
            String url = "javascript:setPic1(" + jsString("data:image/png;base64," + data.getLessorSign()) + ")";
            runOnUiThread(() -> {
                webView.loadUrl(url);
            });

        }
        if (data.getLesseeSign() != null && !data.getLesseeSign().equals("")) {
            String url = "javascript:setPic2(" + jsString("data:image/png;base64," + data.getLesseeSign()) + ")";
            runOnUiThread(() -> {
                webView.loadUrl(url);
            });
        }
        if ((data.getLessorSign() != null && !data.getLessorSign().equals("")) && (data.getLesseeSign() != null && !data.getLesseeSign().equals(""))) {
            setSignContractClickable(false);
            singlePic = false;
        } else {
            singlePic = true;
        }

    }

    /**
     * Asks the server for the signature images of the current contractId; a null id is sent as the
     * text "null". The response goes to setImg, and onAfter closes the loading dialog whether or
     * not the call succeeded.
     */
    private void getSignEnCode() {
        String url = "LeaseContract/SelectContractSign";
        Map<String, String> params = new HashMap<>();
        params.put("contractId", contractId + "");
        OkhttpsHelper.get(url, params, this, true, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(ContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("合同详情:" + response);
                setImg(response);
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

    private String jsString(Object value) {
        return new Gson().toJson(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * Fills the page on the UI thread: the full JSON goes to setJson, then coded fields are turned
     * into label text by their 0 or 1 value, and amounts are sent in capital-number form. A null
     * or unexpected code sends nothing for that field.
     */
    private void reLoadUrl(final String jsonDate) {
        runOnUiThread(() -> {
            webView.loadUrl("javascript:setJson(" + jsString(jsonDate) + ")");
            lease = new Gson().fromJson(jsonDate, LeaseContract.class);
            if (lease.getHouseFixParty() != null && lease.getHouseFixParty() == 0) {
                webView.loadUrl("javascript:setHouseFixParty('" + "【出租人】" + "')");
            } else if (lease.getHouseFixParty() != null && lease.getHouseFixParty() == 1) {
                webView.loadUrl("javascript:setHouseFixParty('" + "【承租人】" + "')");
            }
            if (lease.getHouseCanSublet() != null && lease.getHouseCanSublet() == 0) {
                webView.loadUrl("javascript:setHouseCanSublet('" + "【不同意】" + "')");
            } else if (lease.getHouseCanSublet() != null && lease.getHouseCanSublet() == 1) {
                webView.loadUrl("javascript:setHouseCanSublet('" + "【同意】" + "')");
            }
            if (lease.getHouseCanDecorate() != null && lease.getHouseCanDecorate() == 0) {
                webView.loadUrl("javascript:setHouseCanDecorate('" + "【不同意】" + "')");
            } else if (lease.getHouseCanDecorate() != null && lease.getHouseCanDecorate() == 1) {
                webView.loadUrl("javascript:setHouseCanDecorate('" + "【同意】" + "')");
            }
            if (lease.getRentPayMethod() != null && lease.getRentPayMethod() == 0) {
                webView.loadUrl("javascript:setRentPayMethod('" + "【现金支付】" + "')");
            } else if (lease.getRentPayMethod() != null && lease.getRentPayMethod() == 1) {
                webView.loadUrl("javascript:setRentPayMethod('" + "【银行转账】" + "')");
            }
            if (lease.getForegiftPayMethod() != null && lease.getForegiftPayMethod() == 0) {
                webView.loadUrl("javascript:setForegiftPayMethod('" + "【现金支付】" + "')");
            } else if (lease.getForegiftPayMethod() != null && lease.getForegiftPayMethod() == 1) {
                webView.loadUrl("javascript:setForegiftPayMethod('" + "【银行转账】" + "')");
            }
            if (lease.getDisputeSoluteMethod() != null && lease.getDisputeSoluteMethod() == 0) {
                webView.loadUrl("javascript:setDisputeSoluteMethod('" + "（一）" + "')");
            } else if (lease.getDisputeSoluteMethod() != null && lease.getDisputeSoluteMethod() == 1) {
                webView.loadUrl("javascript:setDisputeSoluteMethod('" + "（二）" + "')");
            }
            webView.loadUrl("javascript:setRentPayCycle(" + jsString(lease.getRentPayCycle()) + ")");
            webView.loadUrl("javascript:setRentAmountBig(" + jsString(MoneyToUpCase.change(lease.getRentAmount())) + ")");
            webView.loadUrl("javascript:setForegiftAmountBig(" + jsString(MoneyToUpCase.change(lease.getForegiftAmount())) + ")");
            // Floors below are total floors minus the floor count above; for example, "18" and
            // "15" give 3. A null or non-numeric value makes parseInt throw, and the underground
            // layer count is sent through setDownFloorNo2 instead.
            try {
                int downfloor = Integer.parseInt(lease.getHouseTotalFloorNo()) - Integer.parseInt(lease.getAboveFloor());
                webView.loadUrl("javascript:setDownFloorNo('" + downfloor + "')");
            } catch (Exception e) {
                e.printStackTrace();
                webView.loadUrl("javascript:setDownFloorNo2(" + jsString(lease.getBuildLayersUnderground()) + ")");
            }
            webView.loadUrl("javascript:setCotenants(" + jsString(getCotenants(lease.getCotenants())) + ")");
            webView.loadUrl("javascript:setHouseLocation(" + jsString(lease.getHouseLocation()) + ")");
            webView.loadUrl("javascript:setLessorSaleHouseTellDay(" + jsString(lease.getLessorSaleHouseTellDay()) + ")");
            webView.loadUrl("javascript:setLesseeSaleHouseRespDay(" + jsString(lease.getLesseeSaleHouseRespDay()) + ")");
            webView.loadUrl("javascript:setHouseCertificateShareName(" + jsString(lease.getHouseCertificateShareName()) + ")");
            webView.loadUrl("javascript:setContractSignAddress(" + jsString(lease.getContractSignAddress()) + ")");
            webView.loadUrl("javascript:setContractClauseCustom(" + jsString(lease.getContractClauseCustom()) + ")");
            webView.loadUrl("javascript:setContractNumOnePart(" + jsString(lease.getContractNumOnePart()) + ")");
            webView.loadUrl("javascript:setHouseLocationNew(" + jsString(lease.getHouseLocationNew()) + ")");
            webView.loadUrl("javascript:setHouseTotalFloorNo(" + jsString(lease.getHouseTotalFloorNo()) + ")");
            webView.loadUrl("javascript:setHouseCommittee(" + jsString(lease.getHouseCommittee()) + ")");
            webView.loadUrl("javascript:setHouseStreet(" + jsString(lease.getHouseStreet()) + ")");
            webView.loadUrl("javascript:setHouseRegion(" + jsString(lease.getHouseRegion()) + ")");
            webView.loadUrl("javascript:setCostBearLessee(" + jsString(lease.getCostBearLessee()) + ")");
            webView.loadUrl("javascript:setCostBearLessor(" + jsString(lease.getCostBearLessor()) + ")");
            webView.loadUrl("javascript:setPernaltyNormal(" + jsString(lease.getPernaltyNormal()) + ")");
            // Counts the tenant plus cotenants; two cotenants give 3.
            int housePeopleNumber = 1;
            if (lease.getCotenants() != null) {
                housePeopleNumber += lease.getCotenants().size();
            }
            webView.loadUrl("javascript:setHousePeopleNumber('" + housePeopleNumber + "')");
            // For server-loaded contracts, the total floor count is sent a second time from a
            // different field after the call above, so this value is the last one the page
            // receives.
            if (flag == 0 || flag == 2)
                webView.loadUrl("javascript:setHouseTotalFloorNo(" + jsString(lease.getBuildTotalLayers()) + ")");
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        });
    }

    /**
     * Builds one line of name, ID number and phone per cotenant, each ending with a full-width
     * semicolon; a null or empty list returns null, which jsString sends as "null".
     */
    private String getCotenants(List<LeaseContract.Data> cotenants) {
        String cotenant = null;
        if (cotenants != null && !cotenants.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (LeaseContract.Data data : cotenants) {
                buffer.append("姓名：");
                buffer.append(data.getName());
                buffer.append("，证件号码：");
                buffer.append(data.getCardNo());
                buffer.append("，联系电话：");
                buffer.append(data.getMobile());
                buffer.append("；");
            }
            cotenant = buffer.toString();
        }
        return cotenant;
    }

    /*展示合同数据*/
    private void showDetail(String response) {
        LeaseContractQuery query = new Gson().fromJson(response, LeaseContractQuery.class);
        if (query.isStatus()) {
            LeaseContract leaseData = query.getData();
            RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
            try {
                leaseData.setLessorCardNo(RSAUtils.decryptField(leaseData.getLessorCardNo(), privateKey));
                leaseData.setLessorMobile(RSAUtils.decryptField(leaseData.getLessorMobile(), privateKey));
                leaseData.setLesseeOperatorCardNo(RSAUtils.decryptField(leaseData.getLesseeOperatorCardNo(), privateKey));
                leaseData.setLesseeOperatorMobile(RSAUtils.decryptField(leaseData.getLesseeOperatorMobile(), privateKey));
                leaseData.setLessorOperatorCardNo(RSAUtils.decryptField(leaseData.getLessorOperatorCardNo(), privateKey));
                leaseData.setLessorOperatorMobile(RSAUtils.decryptField(leaseData.getLessorOperatorMobile(), privateKey));
                leaseData.setLesseeCardNo(RSAUtils.decryptField(leaseData.getLesseeCardNo(), privateKey));
                leaseData.setLesseeMobile(RSAUtils.decryptField(leaseData.getLesseeMobile(), privateKey));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(this, "数据加载异常，请稍后再试！");
                return;
            }
            jsonString = new Gson().toJson(leaseData);
            LeaseContract leaseContract = new Gson().fromJson(jsonString, LeaseContract.class);
            leaseTelphone = leaseContract.getLessorMobile();
            modify.setVisibility(View.GONE);
            createContract.setVisibility(View.GONE);
            signContract.setVisibility(View.VISIBLE);
            /*加载合同到webView*/
            reLoadUrl(jsonString);
        } else {
            ToastUtils.showShort(this, query.getMsg());
        }
    }

    /*获取合同结果*/
    private void getResult(String result) {
        bean = new Gson().fromJson(result, CreateContractBean.class);
        if (bean.isStatus()) {
            if (bean.getData().getResultdata() != null) {
                contractId = bean.getData().getResultdata() + "";
            }
            showMessageDialog2(contractId);
            modify.setVisibility(View.GONE);
            createContract.setVisibility(View.GONE);
            signContract.setVisibility(View.VISIBLE);
            this.result = true;
        } else {
            DialogHelper.getMessageDialog(this, bean.getMsg());
        }
    }

    /*获取合同签署结果*/
    private void getSignResult(String result) {
        NoResultBean baseBean = new Gson().fromJson(result, NoResultBean.class);
        if (baseBean.isStatus()) {
            customProgressDialog.setMessage("签章成功，正在查看签章结果...");
            ToastUtils.showShort(this, baseBean.getMsg());
            getSignEnCode();
        } else {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            String code = baseBean.getCode() == null ? "" : baseBean.getCode();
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
                    ToastUtils.showMessageDialog(this, baseBean.getMsg());
                    break;
            }
        }
    }

}
