/*
 * Titled screen that hosts a ServiceGuideFragment in the content frame of a generic fragment
 * layout. initView adds the fragment only when none is attached to R.id.content yet. After the
 * activity is recreated, the fragment manager restores its fragments, so this check keeps a second
 * copy from being stacked.
 */
package com.galnelio.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.fragment.ServiceGuideFragment;

public class ServiceGuideActivity extends BaseActivity {

    @BindView(R.id.content)
    FrameLayout content;

    private FragmentManager mFragmentManager;

    public static void show(Context context) {
        Intent intent = new Intent(context, ServiceGuideActivity.class);
        context.startActivity(intent);
    }

    @OnClick({}
    )
    public void OnClick(View view) {
        view.getId();
    }

    @Override
    public void initView() {
        mFragmentManager = getSupportFragmentManager();
        if (mFragmentManager.findFragmentById(R.id.content) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // An empty bundle is passed, so the fragment receives no arguments.
        ServiceGuideFragment instantiate = (ServiceGuideFragment) ServiceGuideFragment.instantiate(bundle);

        // commit is asynchronous, so the fragment is attached only once the main thread processes
        // the transaction.
        fragmentTransaction.add(R.id.content,instantiate).commit();

    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "服务指南";
    }




}
