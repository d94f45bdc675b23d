/*
 * Hosts the rental-request list screen. It inflates a layout with one content container, puts a
 * SolicitingListFragment into it, and turns the title-bar setting icon into an add button that
 * opens SendSolicitingMessageActivity. initView assigns mFragmentManager before calling
 * setFragment, which depends on it.
 */
package com.galnelio.assets.hffc.soliciting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.hffc.soliciting.fragment.SolicitingListFragment;

public class SendSolicitingListActivity extends BaseActivity {
    private Bundle bundle;
    private FragmentManager mFragmentManager;

    private Fragment mCurrentFragment;

    /**
     * Starts this screen, copying the entries of bundle into the launching Intent.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SendSolicitingListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public void initView() {
        ivLogoSetting.setVisibility(View.VISIBLE);
        ivLogoSetting.setImageResource(R.mipmap.icon_add_black);
        // The list fragment gets a new empty Bundle, not the extras passed to show().
        bundle = new Bundle();
        mFragmentManager = getSupportFragmentManager();
        setFragment(SolicitingListFragment.instantiate(bundle));
    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitleBar() {
        return "我的求租";
    }

    /**
     * The setting icon opens an empty publishing form. The image_backward case finishes the screen
     * when onClick receives that view.
     */
    @OnClick(R.id.iv_logo_setting)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_logo_setting:
                SendSolicitingMessageActivity.show(this, new Bundle());
                break;
            case R.id.image_backward:
                finish();
                break;
        }
    }

    /**
     * Null is ignored, and switching to the fragment that is already current does nothing. A
     * fragment that is already added is revealed by hiding the current one. Any other fragment
     * replaces whatever sits in R.id.content, and it then becomes mCurrentFragment.
     */
    public void setFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()) {
                mFragmentManager.beginTransaction().hide(mCurrentFragment).show(fragment).commit();
            } else {
                mFragmentManager.beginTransaction()
                        .replace(R.id.content, fragment).commit();
            }
            mCurrentFragment = fragment;
        }
    }

}
