/*
 * Shows LeaseMenuFragment under the title "租房". show forwards the caller's bundle as intent
 * extras, and initView passes them to the fragment.
 */
package com.galnelio.assets.hffc.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.main.fragment.LeaseMenuFragment;

/**
 * 首页“租房”菜单：租赁管理、信息公布两组功能（LeaseMenuFragment）。
 */
public class LeaseMenuActivity extends BaseActivity {

    /**
     * Puts every entry of bundle into the intent extras before starting the activity.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LeaseMenuActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "租房";
    }

    @Override
    public void initView() {
        // Uses an empty Bundle when there are no extras, so the fragment always receives
        // arguments.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // replace keeps a single menu fragment in R.id.content.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, LeaseMenuFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
