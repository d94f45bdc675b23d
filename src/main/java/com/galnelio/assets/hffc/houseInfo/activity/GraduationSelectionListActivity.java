/*
 * Shows the graduate listing page. show() copies the caller's bundle into the intent, and initView
 * passes those extras to GraduationSelectionFragment inside the content container.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.houseInfo.fragment.GraduationSelectionFragment;

/**
 * 毕业租房季：毕业生选房房源列表（GraduationSelectionFragment）。
 * 首页横幅和广告弹窗中“毕业租房季”进入。
 */
public class GraduationSelectionListActivity extends BaseActivity {

    /**
     * The bundle is forwarded unchanged, and whatever keys the fragment reads must be set by the
     * caller.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GraduationSelectionListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "毕业租房季";
    }

    @Override
    public void initView() {
        // An empty Bundle replaces missing extras. replace keeps one fragment in the container.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, GraduationSelectionFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
