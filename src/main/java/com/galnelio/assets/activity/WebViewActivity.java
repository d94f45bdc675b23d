/*
 * Shows a web page in a WebView, with the title taken from the intent. intentOf packs the address
 * and title under "loadUrl" and "title_text", which initView and setTitleBar read back; subclasses
 * reuse it to open themselves. A WebViewClient keeps navigation inside the view, a WebChromeClient
 * drives the progress bar, and the back key walks the page history before it leaves the screen.
 */
package com.galnelio.assets.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

/**
 * 公共网页页面：标题栏显示传入的标题，页面内的链接都在本页打开，返回键先回退网页历史。
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Protected so subclasses can reach the views. Both are assigned in initView and are null
     * before it runs.
     */
    protected WebView webView;
    protected ProgressBar progressBar;

    /**
     * @param loadUrl  加载的网址
     * @param texTitle 标题
     */
    public static void show(Context context, String loadUrl, String texTitle) {
        context.startActivity(intentOf(context, WebViewActivity.class, loadUrl, texTitle));
    }

    /**
     * Package-private so WebViewMessageActivity can build the same extras for its own class.
     */
    static Intent intentOf(Context context, Class<?> clx, String loadUrl, String texTitle) {
        Intent intent = new Intent(context, clx);
        intent.putExtra("loadUrl", loadUrl);
        intent.putExtra("title_text", texTitle);
        return intent;
    }

    @Override
    public int initLayout() {
        return R.layout.base_webview;
    }

    @Override
    public String setTitleBar() {
        return getIntent().getStringExtra("title_text");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100 and shown again for any later load that reports
                // less.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("loadUrl"));
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes one page back in the WebView; only when there is no history does the
        // activity handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
