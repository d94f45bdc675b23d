/*
 * Reuses the privacy-policy page to show the user agreement, swapping in its own title and body
 * string.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;

import com.galnelio.assets.R;

/**
 * 用户协议（设置页“用户协议”）。
 */
public class PrivacyPolicy1Activity extends PrivacyPolicyActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, PrivacyPolicy1Activity.class));
    }

    @Override
    protected int contentRes() {
        // Read by the base initView to fill the text body.
        return R.string.text_user_agreement;
    }

    @Override
    public String setTitleBar() {
        return "用户协议";
    }
}
