/*
 * Supplies order list pages to a ViewPager, one OrderPageFragment per title with the position as
 * its index, and records which page the pager currently shows.
 */
package com.galnelio.assets.personalcenter.order;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 我的订单的分页：第 i 页为 OrderPageFragment.newInstance(i)（0 全部订单、1 待付款）。
 * mCurrentFragment 为当前显示的页，OrderActivity 把支付结果转给它。
 */
public class OrderSimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Null until the pager first reports its primary page, so a reader must check it before
     * forwarding a result.
     */
    public Fragment mCurrentFragment;
    private String[] tabTitles;

    public OrderSimpleFragmentPagerAdapter(FragmentManager fm, Context context, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return OrderPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this whenever the shown page settles, so the field follows tab changes;
        // it is set before the superclass updates the page's visibility state.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
