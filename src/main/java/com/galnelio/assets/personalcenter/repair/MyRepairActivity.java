/*
 * Hosts the repair list fragment and turns the title-bar icon into an add button. A tap opens
 * AddRepairActivity for a result, and a RESULT_OK return with the matching request code tells the
 * fragment to reload. mFragment is set in initView and later read in onActivityResult, so the view
 * must be set up first.
 */
package com.galnelio.assets.personalcenter.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

/**
 * 个人中心—我的报修：报修列表（RepairListsFragment）。标题栏右侧“+”进入新增报修，
 * 新增成功（RESULT_OK）后刷新列表。
 */
public class MyRepairActivity extends BaseActivity {

    /**
     * Marks results from the add-repair screen so other results do not trigger a refresh.
     */
    private static final int ADD_REPAIR_REQUEST_CODE = 1;
    private Fragment mFragment;

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "我的报修";
    }

    @Override
    public void initView() {
        // The shared title-bar settings icon is shown and given the add icon here.
        ivLogoSetting.setVisibility(View.VISIBLE);
        ivLogoSetting.setImageResource(R.mipmap.icon_add);
        // Intent extras are passed on to the list fragment; with no extras it gets an empty bundle
        // rather than null.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mFragment = RepairListsFragment.instantiate(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, mFragment).commit();
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_logo_setting)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_logo_setting) {
            // Started for a result so the list can refresh when the new repair is saved.
            startActivityForResult(new Intent(this, AddRepairActivity.class), ADD_REPAIR_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add returns RESULT_CANCELED and leaves the list as is; the cast holds
        // because initView always stores a RepairListsFragment.
        if (requestCode == ADD_REPAIR_REQUEST_CODE && resultCode == RESULT_OK) {
            ((RepairListsFragment) mFragment).onRefresh();
        }
    }
}
