/*
 * Shows DealQuerySimpleFragment in the shared content container and forwards the launching
 * intent's extras to it.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.houseInfo.fragment.DealQuerySimpleFragment;

/**
 * 交易查询：商品房交易、存量房交易两个标签页（DealQuerySimpleFragment）。
 * 由首页、新房、更多菜单的“交易查询”进入，登录和认证由菜单检查。
 */
public class DealQueryActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "交易查询";
    }

    @Override
    public void initView() {
        // getExtras() is null for an intent without extras, so an empty Bundle keeps the
        // fragment's argument non-null.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, DealQuerySimpleFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
