/*
 * Shows the share screen, filling the tips text with the app name. The share button opens a
 * plain-text send chooser carrying the recommendation text, which is formatted with the same name.
 */
package com.galnelio.assets.hffc.main.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

/**
 * 推荐给好友：显示下载二维码，点击按钮用系统分享发送推荐文字。
 */
public class ShareActivity extends BaseActivity {

    /**
     * Starts the activity without extras, and none are read here.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    public int initLayout() {
        return R.layout.share_activity;
    }

    @Override
    public String setTitleBar() {
        return "推荐给好友";
    }

    @Override
    public void initView() {
        // The app name fills the format argument of both the tips string and the shared text.
        String appName = getString(R.string.app_name);
        ((TextView) findViewById(R.id.tv_share_tips)).setText(getString(R.string.share_app_tips, appName));
        findViewById(R.id.button_share).setOnClickListener(v -> {
            // ACTION_SEND with type text/plain limits the targets to apps that accept plain text.
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, appName));
            // createChooser shows the app picker on every tap rather than reusing a remembered
            // default.
            startActivity(Intent.createChooser(send, "分享到"));
        });
    }

    @Override
    public void initData() {
    }
}
