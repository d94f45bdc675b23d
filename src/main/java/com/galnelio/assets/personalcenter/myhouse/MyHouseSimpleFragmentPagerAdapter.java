/*
 * Builds the three property-management pages for a ViewPager: page 0 comes from its own fragment
 * and the others from one shared page fragment, while the tabTitles array fixes the count and
 * labels.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 房源管理的三页：0 我的房产（MyRealEstateFragment），1 租赁房源、2 租赁发布（MyHousePageFragment 的第 1、2 页）。
 */
public class MyHouseSimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] tabTitles;

    public MyHouseSimpleFragmentPagerAdapter(FragmentManager fm, Context context, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the first tab uses a different fragment type.
        if (position == 0) {
            return MyRealEstateFragment.newInstance();
        }
        // Position is passed unchanged, so MyHousePageFragment gets 1 or 2, never 0; tab 2 builds
        // newInstance(2).
        return MyHousePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
