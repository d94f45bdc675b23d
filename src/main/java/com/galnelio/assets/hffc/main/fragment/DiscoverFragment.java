/*
 * Shows a server-chosen discover page in a WebView under a title bar. initView sets the title and
 * wires the refresh icon to requestData. initData configures the WebView first and then makes the
 * request, so the first page loads with the clients and settings in place. A successful response
 * with data loads the returned URL, while an error or an unsuccessful result loads a bundled
 * fallback page. WebView progress drives the progress bar and whether the back button is shown.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.hffc.main.bean.DiscoverBean;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 发现
 */
public class DiscoverFragment extends BaseFragment {

    @BindView(R.id.iv_logo_setting)
    ImageView ivLogoSetting;
    @BindView(R.id.button_backward)
    TextView buttonBackward;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private View mCurrentView = null;
    /**
     * Page from the app's assets folder, loaded whenever the discover URL cannot be obtained.
     */
    private static final String DISCOVER_DEFAULT_URL = "file:///android_asset/discover-404.html";

    @Override
    protected int getLayoutId() {
        return R.layout.web_view_has_title_bar;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        textTitle.setText(R.string.nv_discover);
        ivLogoSetting.setVisibility(View.VISIBLE);
        ivLogoSetting.setImageResource(R.mipmap.ic_menu_refresh);
        // Refresh repeats the whole request, so it reloads whatever URL the server now returns.
        ivLogoSetting.setOnClickListener(v -> requestData());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // File access stays on so the asset fallback can load, while pages loaded from file URLs
        // cannot read other files or other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void initData() {
        initWebView();
        requestData();
    }

    private void requestData() {
        Map<String, String> paramsMap = new HashMap<>();
        OkhttpsHelper.get("SysGlobal/FindUrl", paramsMap, this, true, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // The bound view can be null if the callback arrives after the fragment's views
                // are gone.
                if (webView != null) {
                    webView.loadUrl(DISCOVER_DEFAULT_URL);
                }
                // A cancelled request still shows the fallback page, but it shows no toast.
                if (!call.isCanceled()) {
                    ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int i) {
                TLog.show("发现：" + response);
                // disableHtmlEscaping keeps characters such as "&" and "=" unescaped by Gson.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type type = new TypeToken<ResultBean<DiscoverBean>>() {
                }.getType();
                ResultBean<DiscoverBean> result = gson.fromJson(response, type);
                if (webView == null) {
                    return;
                }
                // Both a true status and non-null data are required. Otherwise, the fallback page
                // is shown.
                if (result.isStatus() && null != result.getData()) {
                    DiscoverBean bean = result.getData();
                    String url = bean.getFindUrl();
                    webView.loadUrl(url);
                } else {
                    webView.loadUrl(DISCOVER_DEFAULT_URL);
                }
            }
        });
    }

    @OnClick({R.id.button_backward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                // Back only moves through the WebView's own history, and it does nothing when
                // there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL keeps every followed link inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar == null) {
                return;
            }
            // At 100 the bar is hidden and the back button is shown only if there is history. Any
            // lower value shows the bar with that progress out of 100.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                if (buttonBackward != null && webView != null) {
                    if (webView.canGoBack()) {
                        // 显示返回按钮
                        buttonBackward.setVisibility(View.VISIBLE);
                    } else {
                        // 隐藏返回按钮
                        buttonBackward.setVisibility(View.GONE);
                    }
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }
}
