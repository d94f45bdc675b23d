/*
 * Supplies the contract tab pages to a ViewPager; the tabTitles array alone decides how many pages
 * exist and what each tab reads, and each page position is handed unchanged to
 * ContractPageFragment as its index.
 */
package com.galnelio.assets.personalcenter.contract;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 我的合同的分页：每个标题一页，第 i 页为 ContractPageFragment.newInstance(i)（0 全部、1 待签订、2 出租、3 承租）。
 */
public class ContractSimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length is the page count, so a title added here also needs a page that
     * ContractPageFragment can build for that index.
     */
    private String[] tabTitles;

    public ContractSimpleFragmentPagerAdapter(FragmentManager fm, Context context, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is held yet, so
        // each index is built once per adapter lifetime.
        return ContractPageFragment.newInstance(position);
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
