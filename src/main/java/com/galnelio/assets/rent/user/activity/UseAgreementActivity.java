/*
 * Shows the app's usage agreement by reusing PrivacyPolicyActivity's page and swapping in only a
 * different text resource and title; show() starts it from a given Context.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;

import com.galnelio.assets.R;

/**
 * APP使用协议（登录、注册页的协议链接）。
 */
public class UseAgreementActivity extends PrivacyPolicyActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, UseAgreementActivity.class));
    }

    @Override
    protected int contentRes() {
        return R.string.text_use_agreement;
    }

    @Override
    public String setTitleBar() {
        return "用户使用协议";
    }
}
