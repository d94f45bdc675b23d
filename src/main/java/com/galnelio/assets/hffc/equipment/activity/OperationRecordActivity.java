/*
 * Shows OperationRecordFragment under a themed status bar and title bar. show() copies the
 * caller's bundle into the intent, and initView forwards those extras to the fragment.
 */
package com.galnelio.assets.hffc.equipment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.equipment.fragment.OperationRecordFragment;

/**
 * 智能锁操作记录（OperationRecordFragment），bundle 带 "deviceId"、"itemData"。
 */
public class OperationRecordActivity extends BaseActivity {

    /**
     * The caller must be an Activity, and the new screen starts from that Activity.
     */
    public static void show(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, OperationRecordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "操作记录";
    }

    @Override
    public void initView() {
        // The bars are themed before the transaction. commit only schedules the fragment, so it
        // appears after initView returns.
        setTransparentStatusBar(R.color.themeColor);
        setTilleBgTheme();
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, OperationRecordFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
