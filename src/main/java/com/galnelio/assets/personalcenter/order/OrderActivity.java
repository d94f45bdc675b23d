/*
 * Shows the user's orders as two tabs over a view pager whose pages come from
 * OrderSimpleFragmentPagerAdapter, built from the tab titles. Activity results, such as the return
 * from a payment, are passed on to the adapter's current page, cast to OrderPageFragment. If that
 * cast or call throws, a short toast asks the user to refresh.
 */
package com.galnelio.assets.personalcenter.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.log.ToastUtils;

/**
 * 订单界面
 */

public class OrderActivity extends BaseActivity {

    /**
     * The number and order of tabs follow this array, which is handed to the adapter in initView.
     */
    private String[] tabTitles = {"全部订单", "待付款"};
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private OrderSimpleFragmentPagerAdapter pagerAdapter;

    public static void show(Context context, Bundle bundle) {
        Intent toy = new Intent(context, OrderActivity.class);
        toy.putExtras(bundle);
        context.startActivity(toy);
    }

    @Override
    public void initView() {
       // The adapter is set on the pager before setupWithViewPager, which reads the tab titles
       // from it.
       pagerAdapter = new OrderSimpleFragmentPagerAdapter(getSupportFragmentManager(), OrderActivity.this, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode keeps each tab at its natural width instead of squeezing the tabs to
        // fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.order;
    }

    @Override
    public String setTitleBar() {
        return "我的订单";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The catch covers a current fragment that is null or of another type. Either way the
        // result is dropped and the user sees the toast.
        try {
            ((OrderPageFragment)pagerAdapter.mCurrentFragment).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(OrderActivity.this, "支付结果获取失败，可刷新查看！");
        }

    }
}
