/*
 * Shows the lease menu rows in a slide recycler view and, when a row's right-side menu is tapped,
 * routes the tap by the row's tag to a target activity, a login prompt, a certification prompt or
 * a confirm dialog that launches a WeChat mini program. initView loads the rows from
 * LeaseItemMenuEnum and registers onItemClickListener. The listener stores the tapped row in
 * mCurrentTextView before any check, and startIntent clears it after launching. onActivityResult
 * reads that stored row to retry the launch, so it can only act after a tap has set it.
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
import com.galnelio.assets.enumbean.LeaseItemMenuEnum;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class LeaseMenuFragment extends BaseFragment {

    private List<MoreMenuBean> moreMenuBeans;

    private CustomProgressDialog customProgressDialog = null;

    /**
     * Row whose launch is pending: set on each tap that passes the fastClick check, cleared by
     * startIntent, and read by onActivityResult to relaunch.
     */
    private CustomTextView mCurrentTextView = null;

    @BindView(R.id.slideRecyclerView)
    SlideVerticalRecyclerView slideRecyclerView;

    /**
     * Attaches args as the fragment's arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static Fragment instantiate(Bundle args) {
        Fragment fragment = new LeaseMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_more_fragment;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        // The list is kept in moreMenuBeans as well as handed to the recycler, which builds one
        // row per bean.
        moreMenuBeans = LeaseItemMenuEnum.getMoreMenuList();
        slideRecyclerView.initData(moreMenuBeans);
        slideRecyclerView.setRightMenuClickListener(onItemClickListener);
    }

    @Override
    protected void initData() {

    }

    /**
     * Opens the row's activity class (getClx) with bundle as extras, falling back to the row's own
     * bundle when bundle is null. When the row or its class is null it only clears the pending
     * row. requestCode is not passed on; the launch goes through startActivity.
     */
    private void startIntent(CustomTextView customTextView, int requestCode, Bundle bundle) {
        if (customTextView != null && customTextView.getClx() != null) {
            Intent intent = new Intent(getActivity(), customTextView.getClx());
            bundle = (bundle == null ? customTextView.getBundle() : bundle);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // Runs whether or not anything launched, so a later result cannot replay a row that was
        // already handled.
        mCurrentTextView = null;
    }


    /**
     * Handles a right-menu tap: returns early when fastClick(1000) is false, then applies the
     * login check, then switches on the row's tag, with a fresh empty bundle for each tap.
     */
    MoreMenuItemAdapter.OnRightMenuClickListener onItemClickListener = (v, position, index) -> {
        try {
            if (!fastClick(1000)) {
                return;
            }
            Bundle bundle = new Bundle();
            CustomTextView customTextView = v.findViewById(R.id.customTextView);
            // Stored before the login check, so a later result can still relaunch this row.
            mCurrentTextView = customTextView;
            // Rows flagged isNeedLogin are blocked for signed-out users; the login dialog opens
            // with code 3 and nothing launches.
            if (customTextView.isNeedLogin() && !UserAccountHelper.isLogin()) {
                showLoginMessageDialog("您还没有登录，请前往登录", 3);
                return;
            }

            String dictValue = customTextView.getTag();
            // Tags "36", "13", "5", "46" and "35" need certification first; "30" and "31" differ
            // only in LeaseMode 1 versus 2; "4" asks for confirmation; every other tag launches at
            // once with an empty bundle. A null tag throws here and ends in the catch block.
            switch (dictValue) {
                case "36":
                case "13":
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    // The extra reaches the target because startIntent only falls back to the
                    // row's bundle when this one is null.
                    bundle.putBoolean("isCheckCode", true);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
                case "5":
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    bundle.putBoolean("isListingRelease", true);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
                case "46":
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
                case "30":
                    bundle.putBoolean("isMap", false);
                    bundle.putInt("LeaseMode", 1);
                    // Saving the bundle on the row lets onActivityResult relaunch with the same
                    // isMap and LeaseMode extras; other cases leave the row's bundle unchanged.
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
                case "31":
                    bundle.putBoolean("isMap", false);
                    bundle.putInt("LeaseMode", 2);
                    customTextView.setBundle(bundle);
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
                case "35":
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
                case "4"://合肥住房
                    // The WeChat request is built and sent only from the confirm callback;
                    // dismissing the dialog sends nothing.
                    DialogHelper.getConfirmDialog(getActivity(), "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";// 合肥住房小程序原始ID
                        req.path = "houserent/pages/RentHouseMap/RentHouseMap";
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        msgApi.sendReq(req);
                    });
                    return;
                default:
                    startIntent(customTextView, customTextView.getRequestCode(), bundle);
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * The edit button only shows a short toast.
     */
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
        // Acts only on RESULT_CANCELED with a true "result" extra, and only if the user is now
        // certified and a row is pending. For example, after a tap on row "31" its saved bundle
        // carries LeaseMode 2, and that same bundle is reused here.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (data == null) {
                return;
            }
            if (data.getBooleanExtra("result", false)) {
                if (!UserAccountHelper.getIsCertification() || mCurrentTextView == null) {
                    return;
                }
                // An empty bundle stands in when the row has none, so putExtras never receives
                // null on this path.
                Bundle bundle = mCurrentTextView.getBundle() == null ? new Bundle() : mCurrentTextView.getBundle();
                startIntent(mCurrentTextView, requestCode, bundle);
            }
        }
    }
}
