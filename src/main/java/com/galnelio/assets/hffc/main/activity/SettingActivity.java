/*
 * Hosts NewSettingFragment under the title "设置". show passes the caller's bundle along as intent
 * extras, and initView gives those extras to the fragment.
 */
package com.galnelio.assets.hffc.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.main.fragment.NewSettingFragment;

/**
 * 设置页（NewSettingFragment）：检查更新、清理缓存、隐私政策、退出登录等。
 */
public class SettingActivity extends BaseActivity {

    /**
     * Copies the bundle entries into the intent before starting the activity.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "设置";
    }

    @Override
    public void initView() {
        // With no extras on the intent, an empty Bundle is passed instead of null.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // replace puts the settings fragment alone into R.id.content.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, NewSettingFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
