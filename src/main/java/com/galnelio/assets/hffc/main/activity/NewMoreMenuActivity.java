/*
 * Hosts NewMoreMenuFragment under the title "全部功能". Extras given to show reach the fragment
 * through initView, and an empty Bundle is used when none were passed.
 */
package com.galnelio.assets.hffc.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.main.fragment.NewMoreMenuFragment;

/**
 * 首页“更多”菜单：按分组列出全部功能（NewMoreMenuFragment）。
 */
public class NewMoreMenuActivity extends BaseActivity {

    /**
     * Copies the bundle into intent extras and starts the activity from context.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewMoreMenuActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "全部功能";
    }

    @Override
    public void initView() {
        // A null extras bundle is swapped for an empty one before the fragment is built.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // replace leaves exactly this fragment in R.id.content.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, NewMoreMenuFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
