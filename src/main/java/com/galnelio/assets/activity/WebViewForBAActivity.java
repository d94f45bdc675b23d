/*
 * Shows a web page in a WebView under a title bar and can save the rendered page as a JPEG image
 * in shared storage. The title bar's forward button is relabelled to "保存" (save). show() packs the
 * URL, title and card number into an Intent. onCreate prepares whole-document drawing, binds the
 * views and calls initView, which reads those extras, configures the WebView and starts the load.
 * A tap on save runs saveImage, which checks the storage permissions first. It then either opens
 * PermissionsActivity or writes the WebView's drawing cache to a file named by the current time.
 * The back key steps through the WebView history before closing the screen.
 */
package com.galnelio.assets.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.util.permission.PermissionsChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class WebViewForBAActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.button_backward)
    TextView buttonBackward;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.iv_logo_setting)
    ImageView ivLogoSetting;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    private String url;
    private String cardNo;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Read and write external storage, checked as a pair before each save attempt.
     */
    static final String[] PERMISSIONS_READ = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Reads the extras put in by show() and dereferences the bound views, so it must run after
     * ButterKnife.bind in onCreate.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("loadUrl");
        cardNo = intent.getStringExtra("cardNo");
        buttonBackward.setVisibility(View.VISIBLE);
        buttonBackward.setOnClickListener(this);
        buttonForward.setVisibility(View.VISIBLE);
        // The forward button becomes the save action; onClick routes its taps to saveImage.
        buttonForward.setText("保存");
        buttonForward.setOnClickListener(this);
        textTitle.setText(intent.getStringExtra("title_text"));
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Lets saveImage read the rendered page as a bitmap through getDrawingCache.
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.loadUrl(url);
        // Together these keep every navigation inside this WebView and drive the progress bar, as
        // the inner classes below show.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    /**
     * 加载web的方法
     *
     * @param loadUrl  加载的网址
     * @param texTitle 加载界面的标题
     */
    public static void show(Context context, String loadUrl, String texTitle, String cardNo) {
        // The extra keys must match the ones initView reads: "loadUrl", "title_text" and "cardNo".
        Intent intent = new Intent(context, WebViewForBAActivity.class);
        intent.putExtra("loadUrl", loadUrl);
        intent.putExtra("title_text", texTitle);
        intent.putExtra("cardNo", cardNo);
        context.startActivity(intent);
    }

    /**
     * Returns the checker's lacksPermissions result, so true means at least one permission still
     * has to be requested, which is how saveImage uses it. The checker is created on first use and
     * reused afterwards.
     */
    public boolean checkPermission(String[] PERMISSIONS) {
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(this);
        }
        boolean b = mPermissionsChecker.lacksPermissions(PERMISSIONS);
        return b;
    }

    @Override
    public void onClick(View v) {
        // Only the two title-bar buttons register this listener, in initView.
        switch (v.getId()) {
            case R.id.button_backward:
                finish();
                break;
            case R.id.button_forward:
                saveImage(webView);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enableSlowWholeDocumentDraw only takes effect if it is called before any WebView is
        // created, so it has to come before setContentView inflates the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.web_view_has_title_bar_forba);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, the event goes back one page and is consumed. Without history, the
        // activity finishes and the event still passes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果可以返回，就返回上一级，如果不可以返回，就关闭这个activity
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // 保存图片（就是截屏啦）
    public void saveImage(View view) {
        String[] PERMISSIONS = PERMISSIONS_READ; // 要校验的权限
        boolean b = this.checkPermission(PERMISSIONS);
        // When a permission is missing, this tap saves nothing; PermissionsActivity is started
        // with request code 4 instead.
        if (b) {
            PermissionsActivity.startActivityForResult(this, 4, PERMISSIONS);
        } else {
            // A null bitmap leads to the "保存失败" (save failed) branch below.
            Bitmap bitmap = webView.getDrawingCache();
            File file1 = new File("/sdcard/Pictures/HeFeiZhuFang/");
            if (!file1.exists()) {
                file1.mkdirs();
            }
            // The file name is the epoch time in milliseconds, so a save at millisecond value 1234
            // writes 1234.jpg.
            String currentTime = "" + Calendar.getInstance().getTimeInMillis();
            File file = new File("/sdcard/Pictures/HeFeiZhuFang/" + currentTime
                    + ".jpg");
            // Two saves within the same millisecond map to the same name; the older file is
            // removed so the new image replaces it.
            if (file.exists()) {
                file.delete();
            }
            try {
                if (bitmap != null) {
                    bitmap.describeContents();
                    FileOutputStream fos = new FileOutputStream(file
                            .getAbsoluteFile());
                    // JPEG at quality 90 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                    // 把文件插入到系统图库
                    Intent intent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // Broadcasting the file URI asks the media scanner to index the new image so
                    // it shows up in the system gallery.
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    // 通知图库更新
                    WebViewForBAActivity.this.sendBroadcast(intent);
                    Toast.makeText(getApplicationContext(), "保存成功",
                            Toast.LENGTH_SHORT).show();
                } else {
                    file.delete();
                    Toast.makeText(getApplicationContext(), "保存失败",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from opening, writing or closing the stream deletes the target
                // file and shows the failure toast.
                file.delete();
                Toast.makeText(getApplicationContext(), "保存失败",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads every requested URL in the same WebView and returns true, so links never hand off to
     * another app.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 使用WebView加载显示url
            view.loadUrl(url);
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides at 100 and reappears with the current value whenever a later load
            // reports less.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);

            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }
}
