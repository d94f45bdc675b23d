/*
 * Shows SendHistoryListFragment under a themed status bar and title bar, passing on the bundle
 * that show() put into the intent extras.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.equipment.fragment.SendHistoryListFragment;

/**
 * 智能锁已发送密码记录（SendHistoryListFragment），bundle 与发送密码页相同。
 */
public class SendHistoryListActivity extends BaseActivity {

    /**
     * Any Context can start this screen; the bundle is copied into the extras unchanged.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SendHistoryListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "密码记录";
    }

    @Override
    public void initView() {
        setTransparentStatusBar(R.color.themeColor);
        setTilleBgTheme();
        // Missing extras become an empty Bundle, and replace keeps a single list fragment in the
        // container.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, SendHistoryListFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
