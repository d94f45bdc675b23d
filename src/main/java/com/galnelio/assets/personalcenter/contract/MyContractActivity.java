/*
 * Hosts the contract list screen, where a scrollable tab strip is wired to a view pager whose
 * pages come from a contract pager adapter. Static show starts the screen with the caller's extras
 * attached to the intent. initView builds the adapter from the four tab titles, attaches it to the
 * pager and then links the tab strip to that pager.
 */
package com.galnelio.assets.personalcenter.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

public class MyContractActivity extends BaseActivity {

	/**
	 * initView dereferences these three fields, so view binding must have filled them before it
	 * runs.
	 */
	@BindView(R.id.titleLayout)                               RelativeLayout          titleLayout;
	@BindView(R.id.tabLayout)                                 TabLayout               tabLayout;
	@BindView(R.id.viewpager)                                 ViewPager               viewPager;
	private ContractSimpleFragmentPagerAdapter                pagerAdapter;
	/**
	 * These titles are passed to the adapter; with four entries the pager has one title per tab
	 * shown.
	 */
	private String[] tabTitles = new String[] { "全部合同", "待签订", "出租合同", "承租合同" };

	public static void show(Context context, Bundle bundle) {

		Intent intent = new Intent(context, MyContractActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@OnClick( {})
	public void OnClick(View view) {

		switch (view.getId()) {
		default:
			break;
		}
	}

	@Override
	public void initView() {

		// The adapter must be set on the pager before setupWithViewPager, because the tab strip
		// builds its tabs from the pager's current adapter titles.
		pagerAdapter = new ContractSimpleFragmentPagerAdapter(getSupportFragmentManager(), this, tabTitles);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		// Scrollable mode keeps the four tabs at their natural width instead of squeezing them
		// into the screen width.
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

		return "租赁合同";
	}
}
