/*
 * Hosts the appointment list fragment in the shared fragment layout and passes it the extras of
 * the launching intent.
 */
package com.galnelio.assets.personalcenter.appointment;

import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

/**
 * 个人中心—我的预约：看房预约列表（AppointmentListsFragment）。
 */
public class MyAppointemtnActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "我的预约";
    }

    @Override
    public void initView() {
        // An empty bundle replaces missing extras, so the fragment is never handed null.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, AppointmentListsFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
