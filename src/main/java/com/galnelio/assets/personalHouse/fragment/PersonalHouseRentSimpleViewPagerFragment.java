/*
 * Hosts two tabs that each show a PersonalHouseRentFragment over the same rent data, differing
 * only in page index 0 or 1.
 */
package com.galnelio.assets.personalHouse.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galnelio.assets.base.BaseViewPagerFragment;

public class PersonalHouseRentSimpleViewPagerFragment extends BaseViewPagerFragment {
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new PersonalHouseRentSimpleViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PagerInfo[] getPagers() {
        PagerInfo[] pagerInfo = new PagerInfo[2];
        pagerInfo[0] = new PagerInfo("挂牌房源", PersonalHouseRentFragment.class, getBundle(
                0));
        pagerInfo[1] = new PagerInfo("成交房源", PersonalHouseRentFragment.class, getBundle(
                1));

        // An offscreen limit equal to the tab count keeps both tab fragments retained while off
        // screen.
        mBaseViewPager.setOffscreenPageLimit(2);
        return pagerInfo;
    }

    public Bundle getBundle(int page) {
        Bundle bundle = new Bundle();
        // Forwards the parent's itemData bean to every tab; if it is absent, null is copied and
        // the tab shows its empty state.
        Bundle extra = (getArguments() == null ? new Bundle() : getArguments());
        bundle.putSerializable("itemData", extra.getSerializable("itemData"));
        // PersonalHouseFragment.ARG_PAGE and PersonalHouseRentFragment.ARG_PAGE hold the same key,
        // so the rent tab reads this value.
        bundle.putInt(PersonalHouseFragment.ARG_PAGE, page);
        return bundle;
    }
}
