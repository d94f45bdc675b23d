/*
 * Opens the account-cancellation agreement by reusing the privacy-policy page with its own title
 * and body text.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;

import com.galnelio.assets.R;

/**
 * 账号注销协议（注销确认框里的《账号注销协议》链接）。
 */
public class CancellationActivity extends PrivacyPolicyActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, CancellationActivity.class));
    }

    @Override
    protected int contentRes() {
        // The base page's initView shows this string as the body.
        return R.string.text_cancellation_agreement;
    }

    @Override
    public String setTitleBar() {
        return "账号注销协议";
    }
}
