/*
 * Hosts RecordMenuFragment under the title "我要备案". show forwards the caller's bundle as extras,
 * and initView passes them to the fragment, substituting an empty Bundle when there are none.
 */
package com.galnelio.assets.hffc.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.main.fragment.RecordMenuFragment;

/**
 * “我要备案”菜单：备案流程、出租备案、我的租客（RecordMenuFragment）。
 */
public class RecordMenuActivity extends BaseActivity {

    /**
     * Entries in bundle become intent extras for initView to read.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RecordMenuActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "我要备案";
    }

    @Override
    public void initView() {
        // The empty-Bundle fallback keeps instantiate from receiving null arguments.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // replace keeps one fragment in the content container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, RecordMenuFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
