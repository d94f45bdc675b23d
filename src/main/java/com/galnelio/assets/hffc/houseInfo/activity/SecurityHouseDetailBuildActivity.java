/*
 * Hosts SecurityHouseDetailBuildFragment inside the shared single-container layout. show starts
 * the activity with the caller's bundle as extras, and initView passes those extras on to the
 * fragment.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.houseInfo.fragment.SecurityHouseDetailBuildFragment;

/**
 * 保障房某一楼栋的房屋列表（SecurityHouseDetailBuildFragment），bundle 带 long "BuildingId"。
 */
public class SecurityHouseDetailBuildActivity extends BaseActivity {

    /**
     * Copies the entries of bundle into the intent extras, so the fragment later sees the same
     * keys.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SecurityHouseDetailBuildActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "楼栋房屋";
    }

    @Override
    public void initView() {
        // Falls back to an empty Bundle when the intent has no extras, so instantiate always gets
        // a non-null argument.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // replace swaps out any fragment already in R.id.content instead of stacking another one
        // on top of it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, SecurityHouseDetailBuildFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
