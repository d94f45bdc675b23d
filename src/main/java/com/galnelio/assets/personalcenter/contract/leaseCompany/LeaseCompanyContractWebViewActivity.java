/*
 * Shows a lease contract preview by loading a local HTML template into a WebView and filling it
 * through javascript: calls once the page reaches 100% progress. The intent's "contractFlag" picks
 * the mode. In mode 1 the contract JSON comes from the intent, and the create button posts it to
 * the server and then offers signing. In mode 2 the contract is fetched by id, its RSA-encrypted
 * personal fields are decrypted, and it is rendered alongside the stored signature images. The
 * load callback and the network replies fill jsonString, contractId and the phone fields, which
 * the click handler then checks; signing ends by opening a WeChat mini program.
 */
package com.galnelio.assets.personalcenter.contract.leaseCompany;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.contract.bean.CreateContractBean;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.rent.contract.bean.LeaseContractQuery;
import com.galnelio.assets.rent.contract.bean.SignContractResult;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.format.MoneyToUpCase;
import com.galnelio.assets.util.glideImageToLocal.DownLoadBytsImageService;
import com.galnelio.assets.util.glideImageToLocal.ImageDownBytsLoadCallBack;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * describe:机构生成合同界面
 */

public class LeaseCompanyContractWebViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Shown only in mode 2, or after a contract is created; a click starts the signing
     * confirmation for contractId.
     */
    @BindView(R.id.signContract)
    Button signContract;
    /**
     * Contract JSON that feeds both the preview and the create request; it comes from the
     * "houseJson" extra in mode 1, or is rebuilt from the decrypted server detail in mode 2.
     */
    private String jsonString;
    /**
     * Lessor and lessee phones, compared in onClick so that one number cannot be both parties;
     * rentTelphone is set only in mode 1.
     */
    private String leaseTelphone;
    private String rentTelphone;
    private int flag;
    private CreateContractBean bean;
    /**
     * Taken from the intent in mode 2, or from the server's reply after a contract is created in
     * postContract.
     */
    private String contractId;
    /**
     * Created only in showMessageDialog; every other callback null-checks it before dismissing.
     */
    private CustomProgressDialog customProgressDialog;

    private String[] include ={"水费","电费","电话费","电视收视费","供暖费","燃气费","物业管理费","卫生费","上网费","车位费","室内设施维修费"};
    /**
     * The contract last parsed by reLoadUrl.
     */
    private LeaseContract lease;

    /**
     * Starts the screen with no extras, so "contractFlag" reads as 0 and the default branch hides
     * both action buttons.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, LeaseCompanyContractWebViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.lease_company_contract_webview;
    }

    @Override
    public String setTitleBar() {
        return "合同预览";
    }

    @Override
    public void initView() {
        initWebView();
        // buttonForward comes from the base activity and is reused as the create-contract button;
        // its visibility is set later, once the mode is known.
        buttonForward.setText("生成合同");
        textTitle.setText("合同预览");
    }

    @Override
    public void initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Loads tapped links into this same WebView and returns true, so they never leave for an
        // external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 点击超链接时在当前webView加载打开
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());

        WebSettings mSettings = webView.getSettings();

        // File access stays on so the asset template can load, but pages opened from file URLs
        // cannot reach other files or origins.
        mSettings.setAllowUniversalAccessFromFileURLs(false);
        mSettings.setAllowFileAccess(true);
        mSettings.setAllowFileAccessFromFileURLs(false);
        mSettings.setJavaScriptEnabled(true);
        // The template's setXxx JavaScript functions are only called after this load reports 100%
        // progress.
        webView.loadUrl("file:///android_asset/hetong.html");
    }

    /**
     * Drives the progress bar and, once loading completes, reads the mode from the intent and
     * starts filling the template.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            // Filling waits for 100% so the template's functions exist before any javascript: call
            // reaches them.
            if (newProgress == 100 && progressBar.getProgress() == 100) {
                // 页面加载完时，隐藏进度条
                progressBar.setVisibility(View.GONE);
                // A missing "contractFlag" extra defaults to 0, which falls through to the default
                // branch and hides both buttons.
                flag = getIntent().getIntExtra("contractFlag", 0);
                //flag 1:新增 2:待签约 其他:隐藏按钮
                switch (flag){
                    case 1:
                        //从新增界面进入
                        buttonForward.setVisibility(View.VISIBLE);
                        signContract.setVisibility(View.GONE);
                        jsonString = getIntent().getStringExtra("houseJson");
                        // Deferred through the WebView's message queue rather than run inside the
                        // progress callback.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                reLoadUrl(jsonString);
                            }
                        });
                        // The phones are read from the same JSON so that onClick can reject a
                        // contract whose lessor and lessee share a number.
                        LeaseContract contract = new Gson().fromJson(jsonString, LeaseContract.class);
                        rentTelphone = contract.getLesseeMobile();
                        leaseTelphone = contract.getLessorMobile();
                        break;
                    case 2:
                        //从合同详情进入
                        buttonForward.setVisibility(View.GONE);
                        signContract.setVisibility(View.VISIBLE);
                        contractId = getIntent().getStringExtra("contractId");

                        // Two independent requests follow: the detail fills the text fields and
                        // the sign query fills the signature images, and their replies may arrive
                        // in either order.
                        houseDetailQuery(contractId);
                        getSignEnCode();
                        break;
                    default:
                        buttonForward.setVisibility(View.GONE);
                        signContract.setVisibility(View.GONE);
                        break;
                }
            } else {
                // 加载中
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @OnClick({R.id.button_forward, R.id.signContract})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_forward:
                // The duplicate check runs only when both phones are known; in mode 2 rentTelphone
                // stays null, so the check is skipped.
                if (leaseTelphone != null && rentTelphone != null) {
                    if (leaseTelphone.equals(rentTelphone)) {
                        ToastUtils.showShort(this, "出租人与承租人号码不能相同");
                        return;
                    }
                }

                // jsonString is null when mode 1 had no "houseJson" extra, or when the mode 2
                // detail request did not succeed.
                if (jsonString == null) {
                    ToastUtils.showShort(this, "未获取到合同信息！");
                    return;
                }
                showMessageDialog(jsonString);

                break;
            case R.id.signContract:
                if (contractId != null) {
                    showSignContractDialog("确定立即签章吗？", contractId + "");
                }
                break;
        }
    }
        /**
         * Asks for confirmation first; only on accept does it show the progress dialog and post
         * the contract.
         */
        private void showMessageDialog(final String jsonString) {
            DialogHelper.getConfirmDialog(this, "合同生成后将不能修改！确认生成合同吗？", (dialog, which) -> {
                customProgressDialog = new CustomProgressDialog(LeaseCompanyContractWebViewActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在录入合同，请稍后...");
                customProgressDialog.show();
                postContract(jsonString);
            });
        }

        /**
         * Posts the raw contract JSON. On success the reply's data is taken as the new contract
         * id, the create button is hidden and signing is offered; onAfter dismisses the progress
         * dialog on both success and failure.
         */
        private void postContract(String jsonString) {
            OkhttpsHelper.post("LeaseSubScribe/SignHouseContract", jsonString, this, true, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShort(LeaseCompanyContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
                }

                @Override
                public void onResponse(String response, int id) {
                    TLog.show("签约结果：" + response);
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    ResultBean<String> bean = gson.fromJson(response, new TypeToken<ResultBean<String>>() {
                    }.getType());
                    if (bean.isStatus()) {
                        contractId = bean.getData();
                        buttonForward.setVisibility(View.GONE);
                        showSignContractDialog("合同已生成,是否立即进行签章？", contractId);
                    } else {
                        errorMsgShow(bean.getCode() + "", bean.getMsg(), 3);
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
         * Second confirmation; accepting leads to signContractPost, which asks once more before
         * leaving the app.
         */
        private void showSignContractDialog(String message, String contractId) {
            DialogHelper.getConfirmDialog(this, message, (dialog, which) -> {
                signContractPost();
            });
        }

        /**
         * Builds a WeChat SDK launch request for a fixed mini-program page and sends it through an
         * IWXAPI created for the app id; miniprogramType 0 is the SDK's release type.
         */
        private void signContractPost() {

            DialogHelper.getConfirmDialog(this, "即将跳转至“安居小助手”微信小程序，是否继续？", (dialog, which) -> {
                String path = "houserent/pages/LeaseContract/LeaseContract";
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                msgApi.sendReq(req);
            });


        }

        /**
         * Joins each co-tenant into a segment "姓名：…，证件号码：…，联系电话：…；". A null or empty list returns
         * null, which jsString renders as the text "null".
         */
        private String getCotenants(List<LeaseContract.Data> contentList) {
            StringBuffer array = new StringBuffer();
            if (contentList != null && !contentList.isEmpty()) {
                for (LeaseContract.Data contract : contentList) {
                    array.append("姓名：")
                            .append(contract.getName())
                            .append("，证件号码：")
                            .append(contract.getCardNo())
                            .append("，联系电话：")
                            .append(contract.getMobile())
                            .append("；");
                }
                return array.toString();
            }
            return null;
        }

        /**
         * Moves loadUrl onto the UI thread, because downloadPic's callback can arrive on the
         * worker thread that downloadPic starts.
         */
        private void runWebView(final String loadUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(loadUrl);
                }
            });
        }

        private static String jsString(Object value) {
            String text = String.valueOf(value);
            StringBuilder sb = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '%' || c == '&'
                        || c < 0x20 || c == 0x2028 || c == 0x2029) {
                    sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        /**
         * Sends the whole JSON to setJson, then parses it and pushes each coded field as readable
         * text. A code of 0 or 1 maps to a bracketed label; null or any other value sends no call
         * for that field, leaving the template's own text.
         */
        private void reLoadUrl(final String loadUrl) {
            if (loadUrl == null) return;
            webView.loadUrl("javascript:setJson('" + jsString(loadUrl) + "')");

            lease = new Gson().fromJson(loadUrl, LeaseContract.class);
            Integer houseFixParty = lease.getHouseFixParty();
            if (houseFixParty != null && lease.getHouseFixParty().intValue() == 0) {
                webView.loadUrl("javascript:setHouseFixParty('【出租人】')");
            } else if (lease.getHouseFixParty() != null && lease.getHouseFixParty().intValue() == 1) {
                webView.loadUrl("javascript:setHouseFixParty('【承租人】')");
            }
            if (lease.getHouseCanSublet() != null && lease.getHouseCanSublet().intValue() == 0) {
                webView.loadUrl("javascript:setHouseCanSublet('【不同意】')");
            } else if (lease.getHouseCanSublet() != null && lease.getHouseCanSublet().intValue() == 1) {
                webView.loadUrl("javascript:setHouseCanSublet('【同意】')");
            }

            if (lease.getHouseCanDecorate() != null && lease.getHouseCanDecorate().intValue() == 0) {
                webView.loadUrl("javascript:setHouseCanDecorate('【不同意】')");
            } else if (lease.getHouseCanDecorate() != null && lease.getHouseCanDecorate().intValue() == 1) {
                webView.loadUrl("javascript:setHouseCanDecorate('【同意】')");
            }

            if (lease.getRentPayMethod() != null && lease.getRentPayMethod().intValue() == 0) {
                webView.loadUrl("javascript:setRentPayMethod('【现金支付】')");
            } else if (lease.getRentPayMethod() != null && lease.getRentPayMethod().intValue() == 1) {
                webView.loadUrl("javascript:setRentPayMethod('【银行转账】')");
            }

            if (lease.getForegiftPayMethod() != null && lease.getForegiftPayMethod().intValue() == 0) {
                webView.loadUrl("javascript:setForegiftPayMethod('【现金支付】')");
            } else if (lease.getForegiftPayMethod() != null && lease.getForegiftPayMethod().intValue() == 1) {
                webView.loadUrl("javascript:setForegiftPayMethod('【银行转账】')");
            }

            if (lease.getDisputeSoluteMethod() != null && lease.getDisputeSoluteMethod().intValue() == 0) {
                webView.loadUrl("javascript:setDisputeSoluteMethod('（一）')");
            } else if (lease.getDisputeSoluteMethod() != null && lease.getDisputeSoluteMethod().intValue() == 1) {
                webView.loadUrl("javascript:setDisputeSoluteMethod('（二）')");
            }
            // The remaining fields are passed through jsString as they stand; null values reach
            // the page as "null".
            webView.loadUrl("javascript:setRentPayCycle('" + jsString(lease.getRentPayCycle()) + "')");
            webView.loadUrl("javascript:setRentAmountBig('" + jsString(MoneyToUpCase.change(lease.getRentAmount())) + "')");
            webView.loadUrl("javascript:setForegiftAmountBig('" + jsString(MoneyToUpCase.change(lease.getForegiftAmount())) + "')");
            try {
                // Underground floors are total floors minus above-ground floors, so "18" and "15"
                // give 3. A null or non-numeric value throws NumberFormatException and falls back
                // to setDownFloorNo2 with buildLayersUnderground.
                int downFloor=Integer.parseInt(lease.getHouseTotalFloorNo())-Integer.parseInt(lease.getAboveFloor());
                webView.loadUrl("javascript:setDownFloorNo('"+downFloor+"')");
            }catch (Exception e){
                e.printStackTrace();
                webView.loadUrl("javascript:setDownFloorNo2('" + jsString(lease.getBuildLayersUnderground()) + "')");
            }
            webView.loadUrl("javascript:setCotenants('" + jsString(getCotenants(lease.getCotenants())) + "')");
            webView.loadUrl("javascript:setHouseLocation('" + jsString(lease.getHouseLocation()) + "')");
            webView.loadUrl("javascript:setLessorSaleHouseTellDay('" + jsString(lease.getLessorSaleHouseTellDay()) + "')");
            webView.loadUrl("javascript:setLesseeSaleHouseRespDay('" + jsString(lease.getLesseeSaleHouseRespDay()) + "')");
            webView.loadUrl("javascript:setHouseCertificateShareName('" + jsString(lease.getHouseCertificateShareName()) + "')");
            webView.loadUrl("javascript:setContractSignAddress('" + jsString(lease.getContractSignAddress()) + "')");
            webView.loadUrl("javascript:setContractNumOnePart('" + jsString(lease.getContractNumOnePart()) + "')");
            webView.loadUrl("javascript:setHouseTotalFloorNo('" + jsString(lease.getHouseTotalFloorNo()) + "')");
            webView.loadUrl("javascript:setHouseCommittee('" + jsString(lease.getHouseCommittee()) + "')");
            webView.loadUrl("javascript:setHouseStreet('" + jsString(lease.getHouseStreet()) + "')");
            webView.loadUrl("javascript:setHouseRegion('" + jsString(lease.getHouseRegion()) + "')");
            webView.loadUrl("javascript:setCostBearLessee('" + jsString(lease.getCostBearLessee()) + "')");
            webView.loadUrl("javascript:setCostBearLessor('" + jsString(lease.getCostBearLessor()) + "')");
            webView.loadUrl("javascript:setPernaltyNormal('" + jsString(lease.getPernaltyNormal()) + "')");
            // The occupant count is the tenant plus the co-tenants: a null list gives 1, and two
            // co-tenants give 3.
            webView.loadUrl("javascript:setHousePeopleNumber('" + (lease.getCotenants() == null ? 1 : (1 + lease.getCotenants().size())) + "')");
            // Issued after the earlier setHouseTotalFloorNo call, so in modes 0 and 2
            // buildTotalLayers replaces houseTotalFloorNo on the page; mode 1 keeps
            // houseTotalFloorNo.
            if (flag == 0 || flag == 2) {
                webView.loadUrl("javascript:setHouseTotalFloorNo('" + jsString(lease.getBuildTotalLayers()) + "')");
            }
            webView.loadUrl("javascript:setContractClauseCustom('" + jsString(lease.getContractClauseCustom()) + "')");

        }

    /**
     * Fetches the contract by id. Parsing and rendering are posted to the WebView so that views
     * and javascript: calls run on the UI thread.
     */
    private void houseDetailQuery(String contractId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", contractId);
        OkhttpsHelper.get("LeaseContract/LeaseContractDetail", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(LeaseCompanyContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(final String response, int id) {

                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            TLog.show("合同详情：" + response);
                            Gson gson = new Gson();
                            LeaseContractQuery query = gson.fromJson(response, LeaseContractQuery.class);
                            if (query.isStatus()) {
                                LeaseContract data = query.getData();
                                // The private key is built from RSAUtils.KEY_STR, and each of the
                                // eight personal fields below goes through decryptFieldOrKeep
                                // before the contract is serialized again.
                                RSAPrivateKey key = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                                data.setLessorCardNo(RSAUtils.decryptFieldOrKeep(data.getLessorCardNo(), key));
                                data.setLessorMobile(RSAUtils.decryptFieldOrKeep(data.getLessorMobile(), key));
                                data.setLesseeCardNo(RSAUtils.decryptFieldOrKeep(data.getLesseeCardNo(), key));
                                data.setLesseeOperatorCardNo(RSAUtils.decryptFieldOrKeep(data.getLesseeOperatorCardNo(), key));
                                data.setLesseeOperatorMobile(RSAUtils.decryptFieldOrKeep(data.getLesseeOperatorMobile(), key));
                                data.setLessorOperatorCardNo(RSAUtils.decryptFieldOrKeep(data.getLessorOperatorCardNo(), key));
                                data.setLessorOperatorMobile(RSAUtils.decryptFieldOrKeep(data.getLessorOperatorMobile(), key));
                                data.setLesseeMobile(RSAUtils.decryptFieldOrKeep(data.getLesseeMobile(), key));

                                // Serialized again so that jsonString, and the preview built from
                                // it, hold the decrypted values.
                                jsonString = new Gson().toJson(data);

                                LeaseContract contract = new Gson().fromJson(jsonString, LeaseContract.class);
                                // Only the lessor phone is refreshed here; rentTelphone keeps
                                // whatever value it had before.
                                leaseTelphone = contract.getLessorMobile();
                                signContract.setVisibility(View.VISIBLE);
                                reLoadUrl(jsonString);
                            } else {
                                ToastUtils.showShort(LeaseCompanyContractWebViewActivity.this, query.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(LeaseCompanyContractWebViewActivity.this, "数据加载异常，请稍后再试！");
                        }
                    }
                });

            }
        });
    }

    /**
     * Set by createFile from which signature images the server returned.
     */
    private int signSealFlag = 0;//签章标志：0:双方签约，1：出租方签约,2:承租方签约,3:未签约
    /**
     * Asks the server for the stored signatures of contractId; a successful reply with data goes
     * to createFile, and onAfter dismisses the progress dialog if it is showing.
     */
    private void getSignEnCode() {
        Map<String, String> map = new HashMap<>();
        map.put("contractId", contractId + "");
        OkhttpsHelper.get("LeaseContract/SelectContractSign", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(LeaseCompanyContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("获取签章图片：" + response);
                Gson gson2 = new GsonBuilder().disableHtmlEscaping().create();
                SignContractResult result = gson2.fromJson(response, SignContractResult.class);
                if (result.isStatus()) {
                    if (result.getData() != null) {
                        createFile(result.getData());
                    }
                } else {
                    errorMsgShow(result.getCode(), result.getMsg(), 3);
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
     * Each non-empty base64 signature is wrapped as a PNG data URI and sent to setPic1 (lessor) or
     * setPic2 (lessee).
     */
    private void createFile(SignContractResult.Data data) {

        if (data.getLessorSign() != null && !data.getLessorSign().equals("")) {
            String loadUrl1 = "javascript:setPic1('" + jsString("data:image/png;base64," + data.getLessorSign()) + "')";//stringBase64

            runOnUiThread(() ->
                    webView.loadUrl(loadUrl1)
            );

        }

        if (data.getLesseeSign() != null && !data.getLesseeSign().equals("")) {
            String loadUrl2 = "javascript:setPic2('" + jsString("data:image/png;base64," + data.getLesseeSign()) + "')";//stringBase64
            runOnUiThread(() ->
                    webView.loadUrl(loadUrl2)
            );
        }
        // Only a lessor signature gives 1, only a lessee signature gives 2, neither gives 3 and
        // disables the sign button, and both give 0, all judged by StringUtil.isNotEmpty.
        if (StringUtil.isNotEmpty(data.getLessorSign()) && !(StringUtil.isNotEmpty(data.getLesseeSign()))) {

            signSealFlag = 1;
        } else if (!(StringUtil.isNotEmpty(data.getLessorSign())) && StringUtil.isNotEmpty(data.getLesseeSign())) {

            signSealFlag = 2;
        } else if ((!StringUtil.isNotEmpty(data.getLessorSign())) && (!StringUtil.isNotEmpty(data.getLesseeSign()))) {

            signSealFlag = 3;
            setSignContractClickable(false);
        } else {
            signSealFlag = 0;
        }


    }

    /**
     * Sets clickability from the argument but applies the unselected colours either way; its one
     * caller in this class passes false.
     */
    private void setSignContractClickable(boolean cliableflag) {
        signContract.setClickable(cliableflag);
        signContract.setTextColor(getResources().getColor(R.color.nv_bg_color));
        signContract.setBackgroundColor(getResources().getColor(R.color.btn_unselected));
    }

    public void downloadPic(byte[] data, final int picType) {
        DownLoadBytsImageService service = new DownLoadBytsImageService(this, data, "hefeifangchan/compressionImage/", new ImageDownBytsLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file, String mCurrentTime) {
                String fileString = String.valueOf(Environment.getExternalStorageDirectory());
                String filePath = "file://" + fileString + File.separator + "hefeifangchan" + File.separator + "compressionImage" + File.separator + mCurrentTime + ".png";

                if (picType == 1) {
                    runWebView("javascript:setPic1('" + jsString(filePath) + "')");

                } else if (picType == 2) {
                    runWebView("javascript:setPic2('" + jsString(filePath) + "')");
                }
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onDownLoadSuccess(Bitmap file) {

            }

            @Override
            public void onDownLoadFailed() {
            }
        });
        // The service runs as a Runnable on its own thread, which is why the success path uses
        // runWebView.
        new Thread(service).start();
    }

}
