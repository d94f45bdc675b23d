/*
 * Shows the new-house menu rows from NewHousItemMenuEnum in a slide recycler view and launches
 * each row's activity when its right-side menu is tapped. Rows needing login stop signed-out
 * users, and tags "6" and "5" also need certification. The tapped row is stored in
 * mCurrentTextView so onActivityResult can relaunch it once a returning screen reports success,
 * and startIntent clears it after each launch attempt.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.MoreMenuBean;
import com.galnelio.assets.custom.customLayout.CustomTextView;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.slidemenu.MoreMenuItemAdapter;
import com.galnelio.assets.custom.slidemenu.SlideVerticalRecyclerView;
import com.galnelio.assets.enumbean.NewHousItemMenuEnum;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.List;

public class NewHouseMenuFragment extends BaseFragment {

    private List<MoreMenuBean> moreMenuBeans;
    private CustomProgressDialog customProgressDialog = null;

    /**
     * Pending row: set by each tap that passes the fastClick check, cleared by startIntent, read
     * by onActivityResult.
     */
    private CustomTextView mCurrentTextView = null;


    @BindView(R.id.slideRecyclerView)
    SlideVerticalRecyclerView slideRecyclerView;

    public static Fragment instantiate(Bundle args) {
        Fragment fragment = new NewHouseMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_more_fragment;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        moreMenuBeans = NewHousItemMenuEnum.getMoreMenuList();
        slideRecyclerView.initData(moreMenuBeans);
        slideRecyclerView.setRightMenuClickListener(onItemClickListener);
    }

    @Override
    protected void initData() {

    }

    /**
     * Opens the row's class with bundle, or the row's own bundle when bundle is null. It skips the
     * launch when the row or its class is null, but clears the pending row either way. requestCode
     * is not forwarded.
     */
    private void startIntent(CustomTextView customTextView, int requestCode, Bundle bundle) {
        if (customTextView != null && customTextView.getClx() != null) {
            Intent intent = new Intent(getActivity(), customTextView.getClx());
            bundle = (bundle == null ? customTextView.getBundle() : bundle);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        mCurrentTextView = null;
    }


    /**
     * Drops the tap when fastClick(1000) is false, checks login, then routes by tag, using a new
     * empty bundle each time.
     */
    MoreMenuItemAdapter.OnRightMenuClickListener onItemClickListener = (v, position, index) -> {
        try {
            if (!fastClick(1000)) {
                return;
            }
            Bundle bundle = new Bundle();
            CustomTextView customTextView = v.findViewById(R.id.customTextView);
            // Recorded before the login check so the result path can find the row later.
            mCurrentTextView = customTextView;
            if (customTextView.isNeedLogin() && !UserAccountHelper.isLogin()) {
                showLoginMessageDialog("您还没有登录，请前往登录", 3);
                return;
            }

            String dictValue = customTextView.getTag();
            // Both branches launch the same way; "6" and "5" first require certification and
            // otherwise only show the prompt. A null tag throws and is caught below.
            switch (dictValue) {
                case "6":
                case "5":
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
                default:
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    @OnClick({R.id.tv_edit_menu})
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.tv_edit_menu:
                ToastUtils.showShort(getActivity(), "编辑");
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CANCELED with a true "result" extra triggers a relaunch, and only when the
        // user is certified and a row is still pending.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (data == null) {
                return;
            }
            if (data.getBooleanExtra("result", false)) {
                if (!UserAccountHelper.getIsCertification() || mCurrentTextView == null) {
                    return;
                }
                // Falls back to an empty bundle when the row has none.
                Bundle bundle = mCurrentTextView.getBundle() == null ? new Bundle() : mCurrentTextView.getBundle();
                startIntent(mCurrentTextView, requestCode, bundle);
            }
        }
    }
}
