/*
 * Shows a menu list in a vertical slide recycler view and turns taps on an item's right-hand menu
 * into navigation. The tap handler checks login and, for some tags, certification. It then adds
 * tag-specific extras to a Bundle and starts the activity class that the tapped CustomTextView
 * carries; one tag instead asks for confirmation and opens a WeChat mini program. The tapped view
 * is remembered in mCurrentTextView until an activity is started, so onActivityResult can replay
 * the navigation.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.content.DialogInterface;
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
import com.galnelio.assets.enumbean.MoreItemMenuEnum;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class NewMoreMenuFragment extends BaseFragment {
    @BindView(R.id.slideRecyclerView)
    SlideVerticalRecyclerView slideRecyclerView;
    private List<MoreMenuBean> moreMenuBeans;

    private CustomProgressDialog customProgressDialog = null;
    /**
     * Set on each accepted tap and cleared by startIntent. It stays set only when the handler
     * stopped early (login prompt, certification prompt, or the mini-program branch), and
     * onActivityResult relies on that.
     */
    private CustomTextView mCurrentTextView = null;


    public static Fragment instantiate(Bundle args) {
        Fragment fragment = new NewMoreMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_more_fragment;
    }

    @Override
    protected void initData() {

    }
    /**
     * Starts the activity only when both the view and its target class are non-null. It uses
     * bundle as the extras, or the view's stored bundle when bundle is null. mCurrentTextView is
     * cleared on every call, whether or not anything started.
     */
    private void startIntent(CustomTextView cdv, int requestCode, Bundle bundle) {
        if (cdv != null && cdv.getClx() != null) {
            Intent intent = new Intent(getActivity(), cdv.getClx());
            intent.putExtras(bundle == null ? cdv.getBundle() : bundle);
            startActivity(intent);
        }
        mCurrentTextView = null;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        moreMenuBeans = MoreItemMenuEnum.getMoreMenuList();
        slideRecyclerView.initData(moreMenuBeans);
        // The listener field is assigned by its initializer when the fragment is constructed, so
        // it is already non-null when registered here.
        slideRecyclerView.setRightMenuClickListener(onItemClickListener);
    }
    /**
     * parentPosition and mCurrentPosition are not read. Any exception in the body is caught and
     * only printed, including the NullPointerException a switch on a null tag would throw, so a
     * failed tap does nothing visible.
     */
    MoreMenuItemAdapter.OnRightMenuClickListener onItemClickListener = (View itemView, int parentPosition, int mCurrentPosition) -> {
        try {

            //这里进行可用判断
            if (!fastClick(1000))
                return;
            Bundle bundle = new Bundle();
            CustomTextView ctv = itemView.findViewById(R.id.customTextView);
            //点击不需要登录功能加入判断

            mCurrentTextView = ctv;
            // Returns with mCurrentTextView still set, so a later activity result can resume this
            // item.
            if (ctv.isNeedLogin() && !UserAccountHelper.isLogin()) {
                showLoginMessageDialog("您还没有登录，请前往登录", 3);
                return;
            }
            switch (ctv.getTag()) {
                // The bundle is stored on the view before the certification check. If the user is
                // sent off to certify, onActivityResult can then reuse the same extras through
                // mCurrentTextView.
                case "5":
                    bundle.putBoolean("isListingRelease", true);
                    ctv.setBundle(bundle);
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                case "13":
                case "36":
                    bundle.putBoolean("isCheckCode", true);
                    ctv.setBundle(bundle);
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                // These tags only require certification. They pass the new empty bundle, so the
                // started activity gets no extras from this handler.
                case "6":
                case "7":
                case "8":
                case "35":
                case "41":
                    if (!UserAccountHelper.getIsCertification()) {
                        UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                        return;
                    }
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                // Tags 30 and 31 both set isMap to false and differ only in LeaseMode, 1 versus 2.
                case "30":
                    bundle.putBoolean("isMap", false);
                    bundle.putInt("LeaseMode", 1);
                    ctv.setBundle(bundle);
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                case "31":
                    bundle.putBoolean("isMap", false);
                    bundle.putInt("LeaseMode", 2);
                    ctv.setBundle(bundle);
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                case "4":
                    // Nothing starts until the user confirms. The WeChat request then opens the
                    // mini program at the fixed page path, and startIntent is never called on this
                    // branch.
                    DialogHelper.getConfirmDialog(getActivity(),"即将跳转至“合肥住房”微信小程序，是否继续？", (DialogInterface dialog, int which) -> {
                            //合肥住房小程序跳转
                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName ="MINI_PROGRAM_ORIGINAL_ID"; //原始id
                            req.path = "houserent/pages/RentHouseMap/RentHouseMap";   //拉起的小程序的路径
                            req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                    });
                    break;
                case "1":
                    bundle.putBoolean("isMap", false);
                    ctv.setBundle(bundle);
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                // Tags 23 to 26 map in order to ARG_PAGE 0 to 3; for example, tag 25 passes
                // ARG_PAGE 2.
                case "23":
                    bundle.putInt("ARG_PAGE", 0);
                    ctv.setBundle(bundle);
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                case "24":
                    bundle.putInt("ARG_PAGE", 1);
                    ctv.setBundle(bundle);
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                case "25":
                    bundle.putInt("ARG_PAGE", 2);
                    ctv.setBundle(bundle);
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                case "26":
                    bundle.putInt("ARG_PAGE", 3);
                    ctv.setBundle(bundle);
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
                // Unlisted tags need no certification and get the empty bundle, so any bundle
                // already stored on the view is not used.
                default:
                    startIntent(ctv, ctv.getRequestCode(), bundle);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    @OnClick({R.id.tv_edit_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_menu:
                ToastUtils.showShort(getActivity(), "编辑");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Proceeds only when resultCode is 0 and data is present. Any other case leaves
        // mCurrentTextView untouched.
        if (resultCode != 0 || data == null) {
            return;
        }
        //需要认证的判断
        if (data.getBooleanExtra("result", false)) {
            if (!UserAccountHelper.getIsCertification()) {
                return;
            }
            // Falls back to a fresh Bundle so startIntent always receives non-null extras. If
            // mCurrentTextView is already null, startIntent starts nothing.
            startIntent(mCurrentTextView, requestCode, mCurrentTextView == null || mCurrentTextView.getBundle() == null ? new Bundle() : mCurrentTextView.getBundle());
        }
    }

}
