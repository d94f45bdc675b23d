/*
 * Shows a slide menu whose entries come from MoreItemMenuEnum. Tapping a right-side item checks
 * login and, for some tags, certification or the account, then builds a Bundle of extras and
 * starts the item's activity. The tapped view is kept in mCurrentTextView. When a login screen
 * returns code 0 with a true "result" extra, onActivityResult reopens that item with the bundle
 * stored on its view. startIntent clears the reference after each attempt.
 */
package com.galnelio.assets.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.MoreMenuBean;
import com.galnelio.assets.custom.customLayout.CustomTextView;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.slidemenu.MoreMenuItemRightAdapter;
import com.galnelio.assets.custom.slidemenu.SlideRecyclerView;
import com.galnelio.assets.enumbean.MoreItemMenuEnum;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.List;

/**
 * 更多
 */
public class MoreMenuFragment extends BaseFragment {
    @BindView(R.id.slideRecyclerView)
    SlideRecyclerView slideRecyclerView;
    private List<MoreMenuBean> moreMenuBeans;
    private CustomProgressDialog customProgressDialog = null;
    private CustomTextView mCurrentTextView = null;

    /**
     * 初始化该fragment_menu
     *
     * @return
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new MoreMenuFragment();
        // The given bundle becomes the fragment's arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_menu_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Resumes only when a tapped item is pending. It reuses the bundle stored on the view, or
        // an empty one if none was set, so items that take the default branch resume with no
        // extras.
        if (resultCode == 0 && data != null&& data.getBooleanExtra("result",false) && mCurrentTextView != null) {
            startIntent(mCurrentTextView, requestCode,mCurrentTextView.getBundle()==null?new Bundle():mCurrentTextView.getBundle());
        }
    }

    @Override
    protected void initData() {
        // initView is empty; the menu data and the click listener are wired here instead.
        moreMenuBeans = MoreItemMenuEnum.getMoreMenuList();
        slideRecyclerView.initData(moreMenuBeans);
        slideRecyclerView.setRightMenuClickListener(onItemClickListener);

    }

    MoreMenuItemRightAdapter.OnRightMenuClickListener onItemClickListener = (view, parentPosition, currentPosition) -> {
        onRightMenuClick(view, parentPosition, currentPosition);
    };
    private void onRightMenuClick(View view, int parentPosition, int currentPosition) {
        try {
            // Ignores the tap when fastClick(1000) returns false.
            if (!fastClick(1000))
                return;
            Bundle bundle = new Bundle();
            // A view without customTextView gives null here; the resulting NullPointerException is
            // caught at the end of the method.
            final CustomTextView customTextView = (CustomTextView) view.findViewById(R.id.customTextView);
            mCurrentTextView = customTextView;
                // mCurrentTextView is already set, so a login started from this prompt (request
                // code 3) can resume this item.
                if (customTextView.isNeedLogin()) {
                    if (!UserAccountHelper.isLogin()) {
                        showLoginMessageDialog("您还没有登录，请前往登录", 3);
                        return;
                    }
                }
            // Tags 1 and 4 choose list or map mode through isMap. Tags 23 to 26 pick a starting
            // page from 0 to 3 through ARG_PAGE. Each bundle is also stored on the view for
            // resuming after login.
            switch (customTextView.getTag()){
                case "1":
                    //房源信息列表
                    bundle.putBoolean("isMap", false);
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                case "4":
                    //房源信息地图
                    bundle.putBoolean("isMap", true);
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                case "23":
                    bundle.putInt("ARG_PAGE",0);
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                case "24":
                    bundle.putInt("ARG_PAGE",1);
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                case "25":
                    bundle.putInt("ARG_PAGE",2);
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                case "26":
                    bundle.putInt("ARG_PAGE",3);
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                case "7":
                case "8":
                case "35":
                    // Tags 7, 8 and 35 need certification; without it a dialog appears and no
                    // activity starts.
                    if(!UserAccountHelper.getIsCertification()){
                        UserAccountHelper.showCertificationDialog(getActivity(),"请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                // Tag "29" starts its activity for any account except the listed one, which gets
                // a toast instead.
                case "29":
                    if("13000000000".equals(UserAccountHelper.getAccount()))
                    {
                        ToastUtils.showShort(getActivity(),"该模块已关闭，请期待后续更新！");
                        return;
                    }
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
                default:
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    break;
            }

        }
        catch (Exception e){
            // Any exception from the lookup, the tag switch or the start is logged here, and the
            // tap has no effect.
            e.printStackTrace();
        }
    }
    /**
     * An empty bundle is still passed as given; the view's own bundle is used only when the
     * argument is null. Without a target class nothing starts, and mCurrentTextView is cleared in
     * both cases.
     */
    private void startIntent(CustomTextView customTextView, int flag, Bundle bundle) {
        if(customTextView!=null&&customTextView.getClx()!=null){
            Intent intent = new Intent(getActivity(), customTextView.getClx());
            intent.putExtras(bundle!=null?bundle:customTextView.getBundle());
            startActivity(intent);
        }
        mCurrentTextView = null;

    }
}
