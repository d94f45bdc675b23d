/*
 * Hosts five tabs, each a PersonalHouseFragment given the same data beans and parent page but its
 * own page index from 0 to 4. getPagers reads the parent page once to pick the first tab's title.
 * getBundle copies the arguments each child needs.
 */
package com.galnelio.assets.personalHouse.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galnelio.assets.base.BaseViewPagerFragment;

public class PersonalHouseSimpleViewPagerFragment extends BaseViewPagerFragment {
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new PersonalHouseSimpleViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PagerInfo[] getPagers() {
        Bundle extra = (getArguments() == null ? new Bundle() : getArguments());
        int parentPage = extra.getInt(PersonalHouseFragment.PARENT_ARG_PAGE, 0);
        PagerInfo[] pagerInfo = new PagerInfo[5];
        // The first tab's title depends on whether the parent page is 0; the other four titles are
        // fixed.
        pagerInfo[0] = new PagerInfo(parentPage == 0 ? "总预售" : "总量", PersonalHouseFragment.class, getBundle(
                0));
        pagerInfo[1] = new PagerInfo("住宅", PersonalHouseFragment.class, getBundle(
                1));
        pagerInfo[2] = new PagerInfo("商业", PersonalHouseFragment.class, getBundle(
                2));
        pagerInfo[3] = new PagerInfo("办公", PersonalHouseFragment.class, getBundle(
                3));
        pagerInfo[4] = new PagerInfo("其他", PersonalHouseFragment.class, getBundle(
                4));

        // An offscreen limit equal to the tab count keeps all five tab fragments retained while
        // off screen.
        mBaseViewPager.setOffscreenPageLimit(5);
        return pagerInfo;
    }

    public Bundle getBundle(int page) {
        Bundle bundle = new Bundle();
        Bundle extra = (getArguments() == null ? new Bundle() : getArguments());
        // Both itemData and itemDataStock are copied whatever the parent page, and missing keys
        // copy as null. The child uses itemDataStock only when the parent page is 2 and itemData
        // otherwise.
        bundle.putSerializable("itemData", extra.getSerializable("itemData"));
        bundle.putInt(PersonalHouseFragment.PARENT_ARG_PAGE, extra.getInt(PersonalHouseFragment.PARENT_ARG_PAGE, 0));
        bundle.putSerializable("itemDataStock", extra.getSerializable("itemDataStock"));
        // Page index 0 to 4 read by the child as mPage and passed on to its adapters.
        bundle.putInt(PersonalHouseFragment.ARG_PAGE, page);
        return bundle;
    }
}
