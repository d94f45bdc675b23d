/*
 * Hosts two tabs in a ViewPager: page 0 is MyAwardListFragment and page 1 is AwardRecordFragment,
 * both built from the intent's extras. show() is the entry point and passes a Bundle through as
 * those extras. The tab count and titles come from tabTitles.
 */
package com.galnelio.assets.onlineDeal.award.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.onlineDeal.award.fragment.AwardRecordFragment;
import com.galnelio.assets.onlineDeal.award.fragment.MyAwardListFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 租赁奖补：“奖补申领”（MyAwardListFragment）和“申领记录”（AwardRecordFragment）两个标签页。
 * 广告弹窗 id 为 1 的广告进入。
 */
public class MyAwardActivity extends BaseActivity {

    private final String[] tabTitles = {"奖补申领", "申领记录"};

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MyAwardActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_viewpager_fragment;
    }

    @Override
    public String setTitleBar() {
        return "租赁奖补";
    }

    @Override
    public void initView() {
        // Intent extras may be absent, so an empty Bundle is used instead.
        final Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the others stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its own Bundle copy, so fragments do not share one arguments
                // object. Any position other than 0 yields the record page.
                return position == 0 ? MyAwardListFragment.instantiate(new Bundle(bundle))
                        : AwardRecordFragment.instantiate(new Bundle(bundle));
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
    }
}
