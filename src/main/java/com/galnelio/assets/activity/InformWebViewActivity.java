/*
 * Shows a notice either as a remote page or as a local HTML template filled in with a title, date
 * and body. initWebView configures the WebView and first loads the bundled template. initView then
 * loads the bundle's Url instead when it contains "http"; otherwise it stores the title, the time
 * and the body looked up in DataHolder by contentId. MyWebChromeClient reads those fields once
 * loading reaches 100 and pushes them into the page through JavaScript calls, so the fields must
 * be set before the load finishes.
 */
package com.galnelio.assets.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.params.DataHolder;

/**
 * 通知消息详情
 */
public class InformWebViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it survives across instances: a bundle without contentId reuses the last id read,
     * starting from 31000.
     */
    public static int content_id = 31000;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Request code used by the Activity overload of show. An Activity argument picks that overload
     * over the Context one, so that caller gets a result callback.
     */
    private static final int  BANK_RESULT = 0;
    private String title;
    private String content;
    private String time;

    public static void show(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, InformWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent,BANK_RESULT);
    }

    /**
     * 初始化webview相关信息
     */
    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a plain substring test, so .docx, .xlsx or a query containing .pdf also
                // match. Such links are handed to an external viewer and the WebView never loads
                // them, even when no app can open them and only a stack trace is printed.
                if (url.contains(".pdf")||url.contains(".zip")||url.contains(".xls")||url.contains(".doc")){
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // All other links load inside this same WebView.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();// 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
         webView.setWebChromeClient(new MyWebChromeClient());
        //调用本地html
        webView.loadUrl("file:///android_asset/tongzhi.html");
    }

    @Override
    public int initLayout() {
        return R.layout.base_webview;
    }

    @Override
    public String setTitleBar() {
        return "通知公告";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initWebView();
        Bundle bundle;
        if (getIntent().getExtras() == null) {
            bundle = new Bundle();
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle.getString("Url", "").contains("http")) {
            webView.loadUrl(bundle.getString("Url", ""));
        } else {
            content_id=bundle.getInt("contentId", content_id);
            title = bundle.getString("title","");
            time = bundle.getString("AddTime","");
            // Looks up the body in DataHolder twice; a missing entry becomes an empty string, so
            // the template never receives null.
            content = DataHolder.getInstance().retrieve(content_id + "") == null ? "" : DataHolder.getInstance().retrieve(content_id + "").toString();
        }
    }

    @Override
    @OnClick({R.id.button_backward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                this.finish();
                break;
        }
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, InformWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 转义后放入javascript单引号字符串中
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {//监听网页加载
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                webView.loadUrl("javascript:setTitle('" + escapeJs(title) + "')");
                webView.loadUrl("javascript:setDate('发布于：" + escapeJs(time) + "')");
                webView.loadUrl("javascript:setContents('" + escapeJs(content) + "')");
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }
}
