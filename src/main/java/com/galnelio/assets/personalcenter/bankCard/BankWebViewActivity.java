/*
 * Shows a card-binding page in a WebView and reports back to the launching activity whether the
 * user finished or left. show starts the activity for a result with the caller's bundle. onCreate
 * binds the views, sets up the title bar, then loads the page. Every exit path shown goes through
 * setResult(boolean), which returns RESULT_OK and puts the outcome in the boolean extra named
 * data.
 */
package com.galnelio.assets.personalcenter.bankCard;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnelio.assets.R;

public class BankWebViewActivity extends Activity implements View.OnClickListener{

    /**
     * Request code passed to startActivityForResult; the caller receives it again with the result.
     */
    private static final int BANK_RESULT = 0;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.button_backward)
    TextView buttonBackward;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.button_forward)
    TextView buttonForward;


    private void  initView() {
        textTitle.setText("绑卡");
        buttonBackward.setVisibility(View.VISIBLE);
        buttonForward.setText("完成");
        buttonForward.setVisibility(View.VISIBLE);
    }
    private void initWebView() {
        WebViewClient client = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load instead of letting it proceed.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same WebView, and returning true marks the
                // navigation as handled, so no outside browser opens.
                view.loadUrl(url);
                return true;

            }

        };
        webView.setWebViewClient(client);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String enc = "UTF-8";
        // The extra named url goes to loadData, so its text is rendered as the page's HTML and is
        // not fetched as an address. A missing key gives an empty page. show always attaches a
        // bundle, so getExtras is non-null on that path.
        webView.loadData(getIntent().getExtras().getString("url", ""), "text/html; charset=" + enc, null);
    }

    private void  setResult(boolean data){
        Bundle bundle = new Bundle();
        bundle.putBoolean("data",data);
        // The result intent is the launching intent with data added, so the caller also gets back
        // the extras it passed in.
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    public static void show(Activity context, Bundle bundle) {
        Intent it = new Intent(context, BankWebViewActivity.class);
        it.putExtras(bundle);
        context.startActivityForResult(it, BANK_RESULT );
    }

    @OnClick({R.id.button_backward, R.id.button_forward})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_backward:
                this.setResult(false);
                break;
            case R.id.button_forward:
                this.setResult(true);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_webview);
        // Binding must come before initView and initWebView, which read the bound fields, and it
        // also connects onClick to both buttons.
        ButterKnife.bind(this);
        this.initView();
        this.initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.setResult(false);
            // setResult has already finished the activity; returning false leaves the key
            // unhandled by this method.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
