/*
 * Shows PriceCorrectionFragment in the shared content container and forwards the launching
 * intent's extras to it.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.houseInfo.fragment.PriceCorrectionFragment;

/**
 * 价格更正：合同价格更正列表（PriceCorrectionFragment），点条目进入详情确认。
 */
public class PriceCorrectionActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "价格更正";
    }

    @Override
    public void initView() {
        // Missing extras become an empty Bundle, so the fragment always receives an argument.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, PriceCorrectionFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
