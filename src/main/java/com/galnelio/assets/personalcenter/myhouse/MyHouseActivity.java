/*
 * Hosts three tabs in a ViewPager fed by MyHouseSimpleFragmentPagerAdapter, with a TabLayout kept
 * in step with the pager. show starts the screen, optionally with a Bundle whose boolean flags
 * choose the opening tab. initData checks login first; when the user is not logged in it shows a
 * confirm dialog that leads to the login screen and skips building the pager.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.dialog.DialogHelper;

public class MyHouseActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Order matters: indexes 1 and 2 are the pages that the isCheckCode and isListingRelease flags
     * open.
     */
    private String[] tabTitles = {"我的房产", "租赁房源", "租赁发布"};
    private Gson gson;

    private MyHouseSimpleFragmentPagerAdapter myHouseSimpleFragmentPagerAdapter;

    public static void show(Context context) {
        Intent intent = new Intent(context, MyHouseActivity.class);
        context.startActivity(intent);
    }

    public static void show(Context context , Bundle bundle) {
        Intent intent = new Intent(context, MyHouseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int initLayout() {
        return R.layout.myhouse;
    }

    @Override
    public String setTitleBar() {
        return "房源管理";
    }

    @OnClick({})
    public void OnClick(View view) {
        switch (view.getId()) {


        }
    }

    @Override
    public void initData() {
        if(!UserAccountHelper.isLogin()) {
            showLoginDialog("登录超时，请重新登录");
            return;
        }


        Bundle bundle;
        // An empty Bundle lets the flag reads below fall back to false without a null check.
        if(getIntent().getExtras() == null) {
            bundle = new Bundle();
        }else {
            bundle = getIntent().getExtras();
        }

        myHouseSimpleFragmentPagerAdapter = new MyHouseSimpleFragmentPagerAdapter(getSupportFragmentManager(), this, tabTitles);
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // destroy them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(myHouseSimpleFragmentPagerAdapter);
        if(bundle.getBoolean("isCheckCode" , false)) {
            viewpager.setCurrentItem(1);
        }
        // Checked after isCheckCode, so when both flags are true the pager ends on page 2.
        if(bundle.getBoolean("isListingRelease" , false)) {
            viewpager.setCurrentItem(2);
        }
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void initView() {
        gson = new Gson();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void showLoginDialog(String message) {
        // The dialog's arguments are ignored; confirming only opens the login screen.
        DialogHelper.getConfirmDialog(this, message, (d, w) -> {
            AppHelper.showLoginActivity(this);
        });
    }
}
