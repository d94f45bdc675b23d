/*
 * Hosts the notice list fragment in the BaseActivity content container. show copies the caller's
 * bundle into the intent, and initView hands those extras on to InformListFragment.instantiate.
 */
package com.galnelio.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.main.fragment.InformListFragment;

/**
 * 通知公告列表（InformListFragment），点击一条打开 InformWebViewActivity。
 */
public class MessageActivity extends BaseActivity {

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MessageActivity.class);
        // The bundle's entries become the intent extras that initView reads back.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "通知公告";
    }

    @Override
    public void initView() {
        // Without extras an empty bundle is passed, so the fragment always receives a non-null
        // argument bundle.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, InformListFragment.instantiate(bundle)).commit();
    }

    @Override
    public void initData() {
    }
}
