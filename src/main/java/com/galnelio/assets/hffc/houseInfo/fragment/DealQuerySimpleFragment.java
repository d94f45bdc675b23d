/*
 * Hosts two DealQueryFragment tabs in the pager provided by BaseViewPagerFragment. Each tab gets a
 * copy of this fragment's arguments plus its own index under ARG_PAGE: 0 for the first tab and 1
 * for the second.
 */
package com.galnelio.assets.hffc.houseInfo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galnelio.assets.base.BaseViewPagerFragment;

public class DealQuerySimpleFragment extends BaseViewPagerFragment{

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new DealQuerySimpleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PagerInfo[] getPagers() {
        return new PagerInfo[]{
                new PagerInfo("商品房交易", DealQueryFragment.class, getBundle(0)),
                new PagerInfo("存量房交易", DealQueryFragment.class, getBundle(1)),
        };
    }

    public Bundle getBundle(int tabId) {
        Bundle bundle = new Bundle();
        // All the caller's arguments are copied first, so the tab index written on the next line
        // overrides any ARG_PAGE they contained.
        bundle.putAll(getArguments());
        bundle.putInt(DealQueryFragment.ARG_PAGE, tabId);
        return bundle;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setCustomTabWidthAutoText();
    }

}
