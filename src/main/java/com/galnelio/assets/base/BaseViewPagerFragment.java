package com.galnelio.assets.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galnelio.assets.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabs over a ViewPager. Each tab is one PagerInfo from getPagers(): its title, the fragment class
 * shown and that fragment's arguments. A subclass with its own layout must keep the ids tabLayout
 * (TabLayout) and viewPager (ViewPager).
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

    protected TabLayout mTabLayout;
    protected ViewPager mBaseViewPager;

    /**
     * Called once from initView, after mBaseViewPager is found, so a subclass may set up the pager
     * (for example its offscreen page limit) here.
     */
    protected abstract PagerInfo[] getPagers();

    @Override
    protected int getLayoutId() {
        return R.layout.base_viewpager_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTabLayout = view.findViewById(R.id.tabLayout);
        mBaseViewPager = view.findViewById(R.id.viewPager);
        final PagerInfo[] pagers = getPagers();
        final FragmentManager fm = getChildFragmentManager();
        mBaseViewPager.setAdapter(new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                PagerInfo info = pagers[position];
                Fragment fragment = fm.getFragmentFactory().instantiate(info.fragment.getClassLoader(), info.fragment.getName());
                fragment.setArguments(info.args);
                return fragment;
            }

            @Override
            public int getCount() {
                return pagers.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pagers[position].title;
            }
        });
        mTabLayout.setupWithViewPager(mBaseViewPager);
    }

    @Override
    protected void initData() {
    }

    /**
     * 指示条宽度与标题文字同宽
     */
    protected void setCustomTabWidthAutoText() {
        mTabLayout.setTabIndicatorFullWidth(false);
    }

    public static class PagerInfo {
        private final String title;
        private final Class<?> fragment;
        private final Bundle args;

        public PagerInfo(String title, Class<?> fragment, Bundle args) {
            this.title = title;
            this.fragment = fragment;
            this.args = args;
        }
    }
}
