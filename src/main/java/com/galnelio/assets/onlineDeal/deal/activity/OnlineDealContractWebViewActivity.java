/*
 * Shows a contract preview in a WebView loaded from a bundled HTML asset and fills it with the
 * contract passed in the launching intent. Depending on the intent's flag, the user can then
 * submit it as a new contract or save edits to an existing one. initData reads the contract bean
 * and starts the page load. When the page reports full progress, the chrome client sets up the
 * forward button and hands the bean to the page's setJson function. Confirming a dialog shows a
 * progress dialog and posts JSON to one of two server endpoints, and on success the activity
 * result is set to OK and the user is offered HouseDealActivity.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.interfaceUtil.JavaScriptinterface;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OnlineDealContractWebViewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    private CustomProgressDialog customProgressDialog;
    /**
     * Read from the intent's "contractData" extra in initData. Creation sends the whole bean,
     * while edits send only its contract DTO.
     */
    private OnlineContractBean onlineContractBean;
    private LeaseContract lease;
    /**
     * Set from the intent's "flag" extra once the page has loaded. 0 hides the forward button, 1
     * creates a contract and 2 saves edits; any other value leaves the button as it was.
     */
    private int flag = 0;
    private String jsonString;
    private String[] include = {"水费", "电费", "电话费", "电视收视费", "供暖费", "燃气费", "物业管理费", "卫生费", "上网费", "车位费", "室内设施维修费"};

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        String webUrl = "file:///android_asset/house_deal_hetong.html";

        // Every navigation is intercepted by returning true. URLs under the asset folder are
        // loaded into this same WebView by hand, and any other URL is not opened.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("file:///android_asset/")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);
        //      使js和Android代码关联映射
        JavaScriptinterface javascriptinterface = new JavaScriptinterface(this);
        // Page scripts can call JavaScriptinterface's exposed methods through a global object
        // named android.
        webView.addJavascriptInterface(javascriptinterface, "android");
        // Loading starts here and MyWebChromeClient reacts when it finishes. onlineContractBean
        // must already be set by then, which initData ensures by reading it first.
        webView.loadUrl(webUrl);
    }

    /**
     * Shows the progress bar while progress is below 100. At 100 it hides the bar, sets up the
     * forward button for the current flag and sends the contract to the page.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int i) {
            if (i == 100) {
                progressBar.setVisibility(View.GONE);


                // The flag is read only when the page is ready, so the forward button is set up
                // after the page has fully loaded.
                flag = getIntent().getExtras().getInt("flag", 0);
                switch (flag) {
                    case 0:
                        buttonForward.setVisibility(View.GONE);
                        break;
                    case 1:
                        buttonForward.setText("生成合同");
                        buttonForward.setVisibility(View.VISIBLE);
                        buttonForward.setOnClickListener(v -> {
                            showConfirmDialog();
                        });
                        break;
                    case 2:
                        buttonForward.setText("完成编辑");
                        buttonForward.setVisibility(View.VISIBLE);
                        buttonForward.setOnClickListener(v -> {
                            showModifyConfirmDialog();
                        });
                        break;
                }
                // Posted to the WebView's message queue, so the script runs after this progress
                // callback returns.
                webView.post(() -> {
                    TLog.show("json：" + new Gson().toJson(onlineContractBean));

                    String contractJson = new GsonBuilder().disableHtmlEscaping().create().toJson(onlineContractBean);
                    String jsArgument = new Gson().toJson(contractJson).replace("%", "\\u0025");
                    // setJson therefore receives the contract as a JSON text string, not as an
                    // object.
                    webView.loadUrl("javascript:setJson(" + jsArgument + ")");
                });
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }

            progressBar.setProgress(i);
        }
    }

    private void modifyContract(String json) {
        // Edit path: posts the contract DTO built in showModifyConfirmDialog. The callback below
        // handles the response the same way as postContract's.
        OkhttpsHelper.post("Transaction/UpContractInfo", json, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter closes the progress dialog opened by the confirm dialog, whether the
                // request ended in a response or an error.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(OnlineDealContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("编辑结果：" + response);

                // Parsed with Object as the data type, because only the status, code and message
                // are read.
                ResultBean resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    // On success the code offers to open HouseDealActivity and reports RESULT_OK
                    // with result=true to the caller. It then shows the server message, or a
                    // default, and hides the forward button so the same contract cannot be sent
                    // again.
                    showIntentDialog();
                    setResult(Activity.RESULT_OK, getIntent().putExtra("result", true));
                    ToastUtils.showShort(OnlineDealContractWebViewActivity.this, StringUtil.isNotEmpty(resultBean.getMsg()) ? resultBean.getMsg() : "录入成功");
                    buttonForward.setVisibility(View.GONE);
                } else {
                    // The numeric code is passed to errorMsgShow as a string, together with the
                    // server message.
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    private void postContract(String json) {
        // Creation path: posts the full contract bean serialized in showConfirmDialog to the
        // holder and buyer endpoint.
        OkhttpsHelper.post("Transaction/AddHolderBuyer", json, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();

                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(OnlineDealContractWebViewActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("签约结果：" + response);

                ResultBean resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    showIntentDialog();
                    setResult(Activity.RESULT_OK, getIntent().putExtra("result", true));
                    ToastUtils.showShort(OnlineDealContractWebViewActivity.this, StringUtil.isNotEmpty(resultBean.getMsg()) ? resultBean.getMsg() : "录入成功");
                    buttonForward.setVisibility(View.GONE);
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }


    /**
     * Launcher. The bundle must hold a Serializable OnlineContractBean under "contractData" and
     * may hold an int "flag", which defaults to 0 and means preview only.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OnlineDealContractWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void showConfirmDialog() {
        // Runs only when the user confirms. The progress dialog stays up until postContract's
        // onAfter dismisses it.
        DialogHelper.getConfirmDialog(this, "合同生成后部分内容将不能修改！确认生成合同吗？", (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(this,
                    R.style.loading_dialog);
            customProgressDialog.setMessage("正在生成合同，请稍后...");
            customProgressDialog.show();

            Gson gson = new Gson();
            postContract(gson.toJson(onlineContractBean));
        });
    }

    private void showIntentDialog() {
        // setResult has already been called, so the caller still gets RESULT_OK when this activity
        // finishes after opening HouseDealActivity. Cancelling keeps the preview open.
        DialogHelper.getConfirmDialog(this, "合同录入完成，可以前往查看合同", "查看合同", "取消", (dialog, which) -> {
            HouseDealActivity.show(OnlineDealContractWebViewActivity.this, new Bundle());
            finish();
        });
    }

    @Override
    public int initLayout() {
        return R.layout.online_deal_contract_webview;
    }

    @Override
    public String setTitleBar() {
        return "合同预览";
    }

    @Override
    public void initData() {
        // Must run before initWebView, because the page-load callback serializes this bean.
        onlineContractBean = (OnlineContractBean) getIntent().getExtras().getSerializable("contractData");
        initWebView();
    }


    @Override
    public void initView() {
        textTitle.setText("合同预览");
    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void showModifyConfirmDialog() {
        DialogHelper.getConfirmDialog(this, "确定完成合同编辑吗？", (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(this,
                    R.style.loading_dialog);
            customProgressDialog.setMessage("正在编辑合同，请稍后...");
            customProgressDialog.show();

            Gson gson = new Gson();
            // Only the contract DTO part of the bean is sent for edits.
            modifyContract(gson.toJson(onlineContractBean.getContractDto()));
        });
    }

}
