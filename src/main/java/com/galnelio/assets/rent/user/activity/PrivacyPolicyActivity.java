/*
 * Shows a titled agreement text. initView fills tv_content from contentRes(), so a subclass only
 * overrides contentRes and setTitleBar.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

/**
 * 隐私政策：标题栏加一页可滚动的协议正文。其余协议页（用户协议、个人信息收集清单、使用协议、账号注销协议）
 * 继承本页，只换标题和正文。
 */
public class PrivacyPolicyActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }

    /**
     * 正文的字符串资源
     */
    @StringRes
    protected int contentRes() {
        // Default body, used when a subclass does not override contentRes.
        return R.string.text_privacy_policy;
    }

    @Override
    public int initLayout() {
        return R.layout.agreement_text_activity;
    }

    @Override
    public String setTitleBar() {
        return "隐私政策";
    }

    @Override
    public void initView() {
        TextView tvContent = findViewById(R.id.tv_content);
        // setText with an int treats it as a string resource id, so contentRes must return a valid
        // string resource or this throws.
        tvContent.setText(contentRes());
    }

    @Override
    public void initData() {

    }
}
