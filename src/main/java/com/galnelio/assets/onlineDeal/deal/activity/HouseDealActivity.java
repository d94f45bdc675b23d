/*
 * Opens the second-hand housing contract list by placing a HouseDealListFragment in the shared
 * fragment layout, handing it every extra the caller put on the intent.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.onlineDeal.deal.fragment.HouseDealListFragment;

/**
 * 房屋交易：二手房网签合同列表（HouseDealListFragment）。
 * 扫码进入时 bundle 带 "qrCode"、"qrCodeData"，列表据此弹出打印确认。
 */
public class HouseDealActivity extends BaseActivity {

    /**
     * Each entry of the bundle becomes an intent extra, and initView later passes those extras on
     * to the fragment.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseDealActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "房屋交易";
    }

    @Override
    public void initView() {
        // An empty bundle stands in when there are no extras, so the fragment always receives a
        // non-null bundle.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, HouseDealListFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
