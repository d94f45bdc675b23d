/*
 * Shows a lease-contract renewal in a WebView that loads a bundled HTML template and fills it by
 * loading javascript: URLs that call the template's setter functions. When the page reaches full
 * progress, the "contractFlag" intent extra picks a mode: 1 renders contract JSON passed in the
 * intent and lets the user save it as a renewal, while 2 and 0 fetch an existing contract by id,
 * decrypt its identity fields, render it and fetch its signature images. Saving runs postContract,
 * getResult, showMessageDialog2, signContractPost, getSignResult, getSignEnCode, setImg and
 * createFile in that order. These callbacks share jsonString, contractId, the two phone numbers
 * and customProgressDialog, and the result flag goes back to the caller under result code 5.
 */
package com.galnelio.assets.rent.contract.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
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
import com.galnelio.assets.util.glideImageToLocal.DownLoadBytsImageService;
import com.galnelio.assets.util.glideImageToLocal.ImageDownBytsLoadCallBack;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @Description ContractWebView
 */
public class RenewContractWebViewActivity extends BaseActivity implements View.OnClickListener {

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
     * Contract JSON most recently rendered: mode 1 sets it from the "houseJson" extra and
     * showDetail sets it from decrypted server data; the create and forward buttons post exactly
     * this string.
     */
    private String jsonString;
    private LeaseContract lease;
    /**
     * Each long operation replaces this with a fresh dialog instead of reusing it, and every
     * callback dismisses whichever instance is current, so only the latest one is ever closed.
     */
    private CustomProgressDialog customProgressDialog;
    private String[] include = {"水费", "电费", "电话费", "电视收视费", "供暖费", "燃气费", "物业管理费", "卫生费", "上网费", "车位费", "室内设施维修费"};
    /**
     * Read from the "StatusCode" extra in mode 2 only, defaulting to -1 when absent.
     */
    private Integer StatusCode;
    private String contractId;
    private String Status;
    private CreateContractBean bean;
    /**
     * False only when both signature images came back; downloadPic reads it when placing the first
     * image.
     */
    private boolean singlePic = true;
    /**
     * Becomes true once a renewal save succeeds, and is returned to the caller by both back paths.
     */
    private boolean result = false;
    /**
     * Value of the "contractFlag" extra; an absent extra reads as 0.
     */
    private Integer flag;
    /**
     * The lessor and lessee mobiles are compared before saving; rentTelphone is set only in mode
     * 1, so in other modes the equality check never blocks.
     */
    private String leaseTelphone;
    private String rentTelphone;

    /**
     * The intent carries no extras, so an activity started this way reads flag as 0 and contractId
     * as null.
     */
    public static void show(Context activity) {
        Intent intent = new Intent(activity, RenewContractWebViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.contract_webview;
    }

    @Override
    public String setTitleBar() {
        return "合同预览";
    }

    @Override
    public void initView() {
        initWebView();
        // The forward button is relabelled as the create-contract action; its click is handled in
        // onClick.
        buttonForward.setText("生成合同");
        // Back from the title bar returns result code 5 with the "result" extra so the caller
        // learns whether a contract was saved.
        buttonBackward.setOnClickListener(view -> {
            setResult(5, getIntent().putExtra("result", result));
            finish();
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Acts only at progress 100, so the template's JavaScript functions exist before any
     * javascript: URL is loaded into the page.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                // Values other than 0, 1 and 2 match no case, leaving the template unfilled and
                // the loading dialog open.
                flag = getIntent().getIntExtra("contractFlag", 0);
                switch (flag) {
                    case 1:
                        textTitle.setText("合同预览");
                        layout.setVisibility(View.VISIBLE);
                        modify.setVisibility(View.VISIBLE);
                        createContract.setVisibility(View.VISIBLE);
                        // This JSON is parsed only to capture both phone numbers for the equality
                        // check in onClick; rendering parses it again in reLoadUrl.
                        jsonString = getIntent().getStringExtra("houseJson");
                        LeaseContract contract = new Gson().fromJson(jsonString, LeaseContract.class);
                        rentTelphone = contract.getLesseeMobile();
                        leaseTelphone = contract.getLessorMobile();
                        // Rendering is queued on the WebView's message queue; the loading dialog
                        // is closed first because this path makes no request whose callback would
                        // close it.
                        webView.post(() -> {
                            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                customProgressDialog.dismiss();
                            }
                            reLoadUrl(jsonString);
                        });
                        break;
                    case 2:
                        textTitle.setText("合同签章");
                        layout.setVisibility(View.VISIBLE);
                        modify.setVisibility(View.GONE);
                        createContract.setVisibility(View.GONE);
                        buttonForward.setVisibility(View.GONE);
                        contractId = getIntent().getStringExtra("contractId");
                        StatusCode = getIntent().getIntExtra("StatusCode", -1);
                        // Status 0 or 1 leaves the sign button active; any other value, including
                        // the -1 default, shows it in the greyed colors and turns off
                        // clickability.
                        if (StatusCode == 0 || StatusCode == 1) {
                            signContract.setVisibility(View.VISIBLE);
                        } else {
                            signContract.setVisibility(View.VISIBLE);
                            signContract.setClickable(false);
                            signContract.setTextColor(getResources().getColor(R.color.nv_bg_color));
                            signContract.setBackgroundColor(getResources().getColor(R.color.btn_unselected));
                        }
                        // The detail and signature requests run independently and are not ordered,
                        // so images may be injected before or after the contract text.
                        houseDetailQuery(contractId);
                        getSignEnCode();
                        break;
                    // Read-only preview: the bottom button row is hidden, but the contract and any
                    // signatures are still loaded.
                    case 0:
                        textTitle.setText("合同预览");
                        layout.setVisibility(View.GONE);
                        contractId = getIntent().getStringExtra("contractId");
                        houseDetailQuery(contractId);
                        getSignEnCode();
                        break;
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(16)
    private void initWebView() {
        //创建进度对话框
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载合同信息...");
        customProgressDialog.show();
        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            // Loads every navigation inside this WebView and returns true, so links never leave
            // the activity.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(new MyWebChromeClient());
        // 获取WebSettings对象
        WebSettings webSettings = webView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        // 加载asset目录下的hetong.html页面
        webView.loadUrl("file:///android_asset/hetong.html");
    }

    /**
     * 加载合同详情
     */
    private void houseDetailQuery(String contractId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", contractId);
        OkhttpsHelper.get("LeaseContract/LeaseContractDetail", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RenewContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(final String response, int id) {
                TLog.show("合同详情:" + response);
                final Handler handler = new Handler();
                Runnable runnable = () -> {
                    try {
                        showDetail(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(RenewContractWebViewActivity.this, "数据加载异常，请稍后再试！");
                    }
                };
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    /**
     * On a true status, decrypts the eight card-number and mobile fields of both parties and both
     * operators with a private key built from RSAUtils.KEY_STR, then renders the result. If any
     * single field fails to decrypt, the method returns before rendering, so the page stays empty.
     * A false status shows the server's message.
     */
    private void showDetail(String response) {
        LeaseContractQuery query = new Gson().fromJson(response, LeaseContractQuery.class);
        if (query.isStatus()) {
            LeaseContract data = query.getData();
            RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
            try {
                data.setLessorCardNo(RSAUtils.decryptField(data.getLessorCardNo(), privateKey));
                data.setLessorMobile(RSAUtils.decryptField(data.getLessorMobile(), privateKey));
                data.setLesseeCardNo(RSAUtils.decryptField(data.getLesseeCardNo(), privateKey));
                data.setLesseeMobile(RSAUtils.decryptField(data.getLesseeMobile(), privateKey));
                data.setLesseeOperatorCardNo(RSAUtils.decryptField(data.getLesseeOperatorCardNo(), privateKey));
                data.setLesseeOperatorMobile(RSAUtils.decryptField(data.getLesseeOperatorMobile(), privateKey));
                data.setLessorOperatorCardNo(RSAUtils.decryptField(data.getLessorOperatorCardNo(), privateKey));
                data.setLessorOperatorMobile(RSAUtils.decryptField(data.getLessorOperatorMobile(), privateKey));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(this, "数据加载异常，请稍后再试！");
                return;
            }
            // Re-serialized so that jsonString, which the create button would post, carries the
            // decrypted values rather than the server's encrypted ones.
            jsonString = new Gson().toJson(data);
            LeaseContract contract = new Gson().fromJson(jsonString, LeaseContract.class);
            leaseTelphone = contract.getLessorMobile();
            modify.setVisibility(View.GONE);
            createContract.setVisibility(View.GONE);
            // In mode 0 the whole button row is hidden, so this button is visible only in mode 2.
            signContract.setVisibility(View.VISIBLE);
            reLoadUrl(jsonString);
        } else {
            ToastUtils.showShort(this, query.getMsg());
        }
    }

    /**
     * Runs on the UI thread. It first passes the whole contract to setJson, then sends display
     * text for each coded or derived field. Each Integer code of 0 or 1 maps to a bracketed label,
     * and null or any other value sends no call, which leaves the template's default in place. For
     * example, houseFixParty 1 produces setHouseFixParty('【承租人】') and rentPayMethod 0 produces
     * setRentPayMethod('【现金支付】').
     */
    private void reLoadUrl(final String jsonData) {
        runOnUiThread(() -> {
            String url = "javascript:setJson(" + jsString(jsonData) + ")";
            webView.loadUrl(url);
            Gson gson = new Gson();
            lease = gson.fromJson(jsonData, LeaseContract.class);
            if (lease.getHouseFixParty() != null && lease.getHouseFixParty() == 0) {
                String text_fixAssigner = "javascript:setHouseFixParty('【出租人】')";
                webView.loadUrl(text_fixAssigner);
            } else if (lease.getHouseFixParty() != null && lease.getHouseFixParty() == 1) {
                String text_fixAssigner = "javascript:setHouseFixParty('【承租人】')";
                webView.loadUrl(text_fixAssigner);
            }

            if (lease.getHouseCanSublet() != null && lease.getHouseCanSublet() == 0) {
                String text_canSublet = "javascript:setHouseCanSublet('【不同意】')";
                webView.loadUrl(text_canSublet);
            } else if (lease.getHouseCanSublet() != null && lease.getHouseCanSublet() == 1) {
                String text_canSublet = "javascript:setHouseCanSublet('【同意】')";
                webView.loadUrl(text_canSublet);
            }

            if (lease.getHouseCanDecorate() != null && lease.getHouseCanDecorate() == 0) {
                String text_canDecorate = "javascript:setHouseCanDecorate('【不同意】')";
                webView.loadUrl(text_canDecorate);
            } else if (lease.getHouseCanDecorate() != null && lease.getHouseCanDecorate() == 1) {
                String text_canDecorate = "javascript:setHouseCanDecorate('【同意】')";
                webView.loadUrl(text_canDecorate);
            }

            if (lease.getRentPayMethod() != null && lease.getRentPayMethod() == 0) {
                String text_payMethodCash = "javascript:setRentPayMethod('【现金支付】')";
                webView.loadUrl(text_payMethodCash);
            } else if (lease.getRentPayMethod() != null && lease.getRentPayMethod() == 1) {
                String text_payMethodCash = "javascript:setRentPayMethod('【银行转账】')";
                webView.loadUrl(text_payMethodCash);
            }

            if (lease.getForegiftPayMethod() != null && lease.getForegiftPayMethod() == 0) {
                String text_payMethodCash = "javascript:setForegiftPayMethod('【现金支付】')";
                webView.loadUrl(text_payMethodCash);
            } else if (lease.getForegiftPayMethod() != null && lease.getForegiftPayMethod() == 1) {
                String text_payMethodCash = "javascript:setForegiftPayMethod('【银行转账】')";
                webView.loadUrl(text_payMethodCash);
            }

            // Dispute method 0 or 1 selects the numbered clause label "（一）" or "（二）" rather than a
            // party name.
            if (lease.getDisputeSoluteMethod() != null && lease.getDisputeSoluteMethod() == 0) {
                String text_disSolute = "javascript:setDisputeSoluteMethod('（一）')";
                webView.loadUrl(text_disSolute);
            } else if (lease.getDisputeSoluteMethod() != null && lease.getDisputeSoluteMethod() == 1) {
                String text_disSolute = "javascript:setDisputeSoluteMethod('（二）')";
                webView.loadUrl(text_disSolute);
            }


            String text_paymentDate = "javascript:setRentPayCycle(" + jsString(lease.getRentPayCycle()) + ")";
            webView.loadUrl(text_paymentDate);

            // Rent and deposit amounts are converted with MoneyToUpCase.change before being sent
            // to the template.
            String text_rentAmountBig = "javascript:setRentAmountBig(" + jsString(MoneyToUpCase.change(lease.getRentAmount())) + ")";
            webView.loadUrl(text_rentAmountBig);

            String text_foregiftAmountBig = "javascript:setForegiftAmountBig(" + jsString(MoneyToUpCase.change(lease.getForegiftAmount())) + ")";
            webView.loadUrl(text_foregiftAmountBig);

            try {
                // The number of floors below the unit is total floors minus the floor number, so
                // "18" and "15" give 3. A null or non-numeric value throws NumberFormatException,
                // and the catch sends buildLayersUnderground to setDownFloorNo2 instead.
                int downFloor = Integer.parseInt(lease.getHouseTotalFloorNo()) - Integer.parseInt(lease.getAboveFloor());
                String text_downFloor = "javascript:setDownFloorNo('" + downFloor + "')";
                webView.loadUrl(text_downFloor);
            } catch (Exception e) {
                e.printStackTrace();
                String text_downFloor = "javascript:setDownFloorNo2(" + jsString(lease.getBuildLayersUnderground()) + ")";
                webView.loadUrl(text_downFloor);
            }

            // getCotenants returns null when there are no co-tenants, and jsString turns that into
            // the text "null".
            String text_Cotenants = "javascript:setCotenants(" + jsString(getCotenants(lease.getCotenants())) + ")";
            webView.loadUrl(text_Cotenants);

            String text_houseLocation = "javascript:setHouseLocation(" + jsString(lease.getHouseLocation()) + ")";
            webView.loadUrl(text_houseLocation);

            String text_lessorSaleHouseTellDay = "javascript:setLessorSaleHouseTellDay(" + jsString(lease.getLessorSaleHouseTellDay()) + ")";
            webView.loadUrl(text_lessorSaleHouseTellDay);

            String text_lesseeSaleHouseRespDay = "javascript:setLesseeSaleHouseRespDay(" + jsString(lease.getLesseeSaleHouseRespDay()) + ")";
            webView.loadUrl(text_lesseeSaleHouseRespDay);

            String text_houseCertificateShareName = "javascript:setHouseCertificateShareName(" + jsString(lease.getHouseCertificateShareName()) + ")";
            webView.loadUrl(text_houseCertificateShareName);

            String text_contractSignAddress = "javascript:setContractSignAddress(" + jsString(lease.getContractSignAddress()) + ")";
            webView.loadUrl(text_contractSignAddress);

            String text_contractClauseCustom = "javascript:setContractClauseCustom(" + jsString(lease.getContractClauseCustom()) + ")";
            webView.loadUrl(text_contractClauseCustom);

            String text_contractNumOnePart = "javascript:setContractNumOnePart(" + jsString(lease.getContractNumOnePart()) + ")";
            webView.loadUrl(text_contractNumOnePart);

            String text_houseTotalFloorNo = "javascript:setHouseTotalFloorNo(" + jsString(lease.getBuildTotalLayers()) + ")";
            webView.loadUrl(text_houseTotalFloorNo);

            String text_houseCommittee = "javascript:setHouseCommittee(" + jsString(lease.getHouseCommittee()) + ")";
            webView.loadUrl(text_houseCommittee);

            String text_houseStreet = "javascript:setHouseStreet(" + jsString(lease.getHouseStreet()) + ")";
            webView.loadUrl(text_houseStreet);

            String text_houseRegion = "javascript:setHouseRegion(" + jsString(lease.getHouseRegion()) + ")";
            webView.loadUrl(text_houseRegion);

            String text_costBearLessee = "javascript:setCostBearLessee(" + jsString(lease.getCostBearLessee()) + ")";
            webView.loadUrl(text_costBearLessee);

            String text_costBearLessor = "javascript:setCostBearLessor(" + jsString(lease.getCostBearLessor()) + ")";
            webView.loadUrl(text_costBearLessor);

            String text_pernaltyNormal = "javascript:setPernaltyNormal(" + jsString(lease.getPernaltyNormal()) + ")";
            webView.loadUrl(text_pernaltyNormal);

            // Occupants are the lessee plus every co-tenant, so two co-tenants give '3' and a null
            // list gives '1'.
            int cotenants = lease.getCotenants() != null ? 1 + lease.getCotenants().size() : 1;
            String text_housePeopleNumber = "javascript:setHousePeopleNumber('" + cotenants + "')";
            webView.loadUrl(text_housePeopleNumber);

            // The dialog is dismissed only after every script call has been queued.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        });
    }

    private static String jsString(Object value) {
        return new Gson().toJson(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * Builds one "姓名：…，证件号码：…，联系电话：…；" segment (name, ID number, phone) per co-tenant and
     * concatenates them. It returns null for a null or empty list, and a null field inside an
     * entry is appended as "null".
     */
    private String getCotenants(List<LeaseContract.Data> cotenants) {
        StringBuffer cotenantB = new StringBuffer();
        if (cotenants != null && !cotenants.isEmpty()) {
            for (LeaseContract.Data cotenant : cotenants) {
                cotenantB.append("姓名：")
                        .append(cotenant.getName())
                        .append("，证件号码：")
                        .append(cotenant.getCardNo())
                        .append("，联系电话：")
                        .append(cotenant.getMobile())
                        .append("；");
            }
            return cotenantB.toString();
        }
        return null;
    }

    /**
     * Writes no file. It injects each non-empty signature as a base64 PNG data URL, the lessor's
     * through setPic1 and the lessee's through setPic2. When both signatures exist, signing is
     * disabled and singlePic is cleared; otherwise singlePic is set back to true.
     */
    private void createFile(final SignContractResult.Data data) {
        //创建签章
        if (data.getLessorSign() != null && !data.getLessorSign().equals("")) {
            String url = "javascript:setPic1(" + jsString("data:image/png;base64," + data.getLessorSign()) + ")";
            runOnUiThread(() -> webView.loadUrl(url));
        }

        if (data.getLesseeSign() != null && !data.getLesseeSign().equals("")) {
            String url = "javascript:setPic2(" + jsString("data:image/png;base64," + data.getLesseeSign()) + ")";
            runOnUiThread(() -> webView.loadUrl(url));
        }

        if (data.getLessorSign() != null && !data.getLessorSign().equals("") && data.getLesseeSign() != null && !data.getLesseeSign().equals("")) {
            setSignContractClickable(false);
            singlePic = false;
        } else {
            singlePic = true;
        }
    }

    /**
     * Closes any open dialog, including the one the forward button just opened, then asks the user
     * to confirm that the contract can't be edited once it is generated. Only confirming opens a
     * new progress dialog and posts the JSON.
     */
    private void showMessageDialog(final String jsonString) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        DialogHelper.getConfirmDialog(this, "合同生成后将不能修改！确认生成合同吗？", (di, i) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在录入合同，请稍后...");
            customProgressDialog.show();
            post(jsonString);
        });
    }

    /**
     * Modify just finishes, returning to the previous screen. Sign needs a contractId, which comes
     * from the intent or from a successful save. Create and forward both refuse when the lessor's
     * and lessee's phone numbers are non-null and equal.
     */
    @Override
    @OnClick({R.id.button_forward, R.id.modify, R.id.createContract, R.id.signContract})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify:
                finish();
                break;
            case R.id.signContract:
                if (contractId != null) {
                    showMessageDialog2("" + contractId);
                }
                break;
            case R.id.createContract:
                if (leaseTelphone != null && rentTelphone != null && leaseTelphone.equals(rentTelphone)) {
                    ToastUtils.showShort(this, "出租人与承租人号码不能相同");
                } else {
                    showMessageDialog(jsonString);
                }
                break;
            case R.id.button_forward:
                if (leaseTelphone != null && rentTelphone != null && leaseTelphone.equals(rentTelphone)) {
                    ToastUtils.showShort(this, "出租人与承租人号码不能相同");
                } else {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在录入合同，请稍后...");
                    customProgressDialog.show();
                    showMessageDialog(jsonString);
                }
                break;
        }
    }

    /**
     * 返回时带回合同生成结果
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        setResult(5, getIntent().putExtra("result", result));
        return super.onKeyDown(keyCode, event);
    }

    private void post(final String jsonString) {
        postContract(jsonString);
    }

    /**
     * POSTs the JSON string unchanged as the request body to the renewal save endpoint. onAfter
     * closes the dialog after either outcome, and an error shows only a network toast.
     */
    private void postContract(String data) {
        OkhttpsHelper.post("LeaseContract/ContractRenewalSave", data, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RenewContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("ContractRenewalSave:" + response);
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

    /**
     * On success, takes the new id from resultdata; if resultdata is null, the previous contractId
     * is kept. It then offers signing at once, swaps the buttons to sign-only and marks result
     * true. On failure, it shows the server's message in a dialog.
     */
    private void getResult(String response) {
        bean = new Gson().fromJson(response, CreateContractBean.class);
        if (bean.isStatus()) {
            if (bean.getData().getResultdata() != null) {
                contractId = bean.getData().getResultdata() + "";
            }
            showMessageDialog2(contractId);
            modify.setVisibility(View.GONE);
            createContract.setVisibility(View.GONE);
            signContract.setVisibility(View.VISIBLE);
            result = true;
        } else {
            DialogHelper.getMessageDialog(this, bean.getMsg());
        }
    }

    /**
     * Confirming opens a progress dialog that stays up through signing until the refreshed
     * signature query finishes.
     */
    private void showMessageDialog2(final String contractId) {
        DialogHelper.getConfirmDialog(this, "合同已生成,是否立即进行签章？", (di, i) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在对合同进行签章，请稍后...");
            customProgressDialog.show();
            signContractPost(contractId);
        });
    }

    /**
     * Fetches the contract's signature images. It runs at load time in modes 0 and 2 and again
     * after a successful signing to show the new seal. onAfter closes the progress dialog on
     * either outcome.
     */
    private void getSignEnCode() {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", "" + contractId);
        OkhttpsHelper.get("LeaseContract/SelectContractSign", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(RenewContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("SelectContractSign:" + response);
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

    /**
     * Signs through a GET request. Only the error path closes the dialog here; on success it stays
     * open for getSignResult and the follow-up query.
     */
    private void signContractPost(String contractId) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", "" + contractId);
        OkhttpsHelper.get("LeaseContract/SignContract", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RenewContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("SignContract:" + response);
                getSignResult(response);
            }
        });
    }

    /**
     * On a true status, keeps the dialog open with a new message and re-queries the signatures;
     * the dialog is closed in getSignEnCode's onAfter. On a false status, codes "202", "201" and
     * "203" lead to login prompts, a null code is treated as "" and falls to the default message
     * dialog, and parse errors are caught and shown as a toast.
     */
    private void getSignResult(String response) {
        try {
            NoResultBean noResultBean = new Gson().fromJson(response, NoResultBean.class);
            if (noResultBean.isStatus()) {
                customProgressDialog.setMessage("签章成功，正在查看签章结果...");
                ToastUtils.showShort(this, noResultBean.getMsg());
                getSignEnCode();
            } else {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                String code = (noResultBean.getCode() == null ? "" : noResultBean.getCode());
                switch (code) {
                    case "202":
                        showLoginDialog("您还没有登录，请前往登录");
                        break;
                    case "201":
                        showLoginDialog("登录已过期，请重新登录");
                        break;
                    case "203":
                        showLoginDialog("登录信息异常，请重新登录");
                        break;
                    default:
                        ToastUtils.showMessageDialog(this, noResultBean.getMsg());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            ToastUtils.showShort(this, "数据加载异常，请稍后再试！");
        }
    }

    /**
     * Confirming the dialog opens the login screen through AppHelper.
     */
    private void showLoginDialog(String msg) {
        DialogHelper.getConfirmDialog(this, msg, (di, i) -> AppHelper.showLoginActivity(this));
    }

    /**
     * Loads the given script on the UI thread, because callers such as downloadPic's callback may
     * run on another thread.
     */
    private void runWebView(final String funName) {
        runOnUiThread(() -> webView.loadUrl(funName));
    }

    /**
     * On a true status with data, places the images through createFile; a true status with null
     * data does nothing. A false status uses the same "202", "201" and "203" login mapping as
     * getSignResult.
     */
    private void setImg(String entire) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        SignContractResult contractResult = gson.fromJson(entire, SignContractResult.class);
        if (contractResult.isStatus()) {
            if (contractResult.getData() != null) {
                createFile(contractResult.getData());
            }
        } else {
            String code = (contractResult.getCode() == null ? "" : contractResult.getCode());
            switch (code) {
                case "202":
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "201":
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "203":
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    ToastUtils.showMessageDialog(this, contractResult.getMsg());
                    break;
            }
        }
    }

    /**
     * Applies the greyed-out colors whatever the argument is; only clickability follows the flag.
     */
    private void setSignContractClickable(boolean flag) {
        signContract.setClickable(flag);
        signContract.setTextColor(getResources().getColor(R.color.nv_bg_color));
        signContract.setBackgroundColor(getResources().getColor(R.color.btn_unselected));
    }

    public void downloadPic(byte[] url, int flag) {
        DownLoadBytsImageService service = new DownLoadBytsImageService(this, url, "hefeifangchan/compressionImage/", new ImageDownBytsLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file, final String mCurrentTime) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                if (flag == 1) {
                    String path = "file://" + Environment.getExternalStorageDirectory()
                            + File.separator + "hefeifangchan"
                            + File.separator + "compressionImage"
                            + File.separator + mCurrentTime + ".png";
                    String funName = "javascript:setPic1(" + jsString(path) + ")";
                    runWebView(funName);
                    if (singlePic) {
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }
                } else if (flag == 2) {
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    String path = "file://" + Environment.getExternalStorageDirectory()
                            + File.separator + "hefeifangchan"
                            + File.separator + "compressionImage"
                            + File.separator + mCurrentTime + ".png";
                    String funName = "javascript:setPic2(" + jsString(path) + ")";
                    runWebView(funName);
                }
            }

            @Override
            public void onDownLoadFailed() {

            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {

            }

        });
        new Thread(service).start();
    }

}
