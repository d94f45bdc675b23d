/*
 * Hosts a two-tab pager on the messages screen: "消息" shows NewInfoFragment and "动态" shows
 * InformListFragment. Each tab gets a bundle whose ARG_PAGE is its tab index.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseViewPagerFragment;

public class NewInfoSimpleFragment extends BaseViewPagerFragment {
	
	@BindView(R.id.text_title)
	TextView textTitle;
	
	public static Fragment instantiate(Bundle bundle) {
		NewInfoSimpleFragment fragment = new NewInfoSimpleFragment();
		
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * Builds a tab's arguments under NewInfoFragment.ARG_PAGE; page 0 is the message tab and page
	 * 1 is the activity tab.
	 */
	public Bundle getBundle(int page) {
		Bundle bundle = new Bundle();
		bundle.putInt(NewInfoFragment.ARG_PAGE, page);
		return bundle;
	}
	
	@Override
	protected PagerInfo[] getPagers() {
		return new PagerInfo[]{
				new PagerInfo("消息", NewInfoFragment.class, getBundle(0)),
				new PagerInfo("动态", InformListFragment.class, getBundle(1)),
				
		};
	}
	
	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		
		textTitle.setText("消息");
		
		// Runs after super.initView, so the title and tab-width settings are applied once the
		// pager has been set up.
		setCustomTabWidthAutoText();
	}
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.new_info_simple_tablayout_viewpager;
	}
}
