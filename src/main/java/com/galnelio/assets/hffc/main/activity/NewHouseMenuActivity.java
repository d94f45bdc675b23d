/*
 * Hosts NewHouseMenuFragment under the title "新房". show copies the caller's bundle into the
 * intent, and initView hands those extras to the fragment.
 */
package com.galnelio.assets.hffc.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.main.fragment.NewHouseMenuFragment;

/**
 * 首页“新房”菜单：新房、二手房两组功能（NewHouseMenuFragment）。
 */
public class NewHouseMenuActivity extends BaseActivity {

    /**
     * The bundle's entries become intent extras that initView later reads back.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewHouseMenuActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "新房";
    }

    @Override
    public void initView() {
        // Missing extras are replaced by an empty Bundle, so instantiate never receives null.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // replace swaps out any fragment already in R.id.content.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, NewHouseMenuFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
