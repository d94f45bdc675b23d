/*
 * Shows a vertical slide menu of record items and routes taps on each item's menu entry. The click
 * listener ignores rapid repeat taps, remembers the tapped CustomTextView in mCurrentTextView, and
 * asks for login when an item needs it. The item's tag then chooses one of three actions: open a
 * fixed web page, start an activity through startIntent, or confirm and open a WeChat mini
 * program. onActivityResult reopens the remembered item when a returning activity reports success
 * and the account is certified. startIntent clears mCurrentTextView after every attempt.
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
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.MoreMenuBean;
import com.galnelio.assets.custom.customLayout.CustomTextView;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.slidemenu.MoreMenuItemAdapter;
import com.galnelio.assets.custom.slidemenu.SlideVerticalRecyclerView;
import com.galnelio.assets.enumbean.RecordItemMenuEnum;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class RecordMenuFragment extends BaseFragment {

    /**
     * Renders moreMenuBeans and reports taps on item menus through onItemClickListener.
     */
    @BindView(R.id.slideRecyclerView)
    SlideVerticalRecyclerView slideRecyclerView;
    private CustomProgressDialog customProgressDialog = null;

    private List<MoreMenuBean> moreMenuBeans;
    /**
     * The item tapped last, kept so onActivityResult can open it once a returning activity reports
     * success.
     */
    private CustomTextView mCurrentTextView = null;

    public static Fragment instantiate(Bundle extras) {
        Fragment fragment = new RecordMenuFragment();
        fragment.setArguments(extras);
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
     * Starts the activity class held by ctv, passing mbunde as extras when it is non-null and the
     * view's own bundle otherwise. Nothing starts if ctv or its class is null.
     */
    private void startIntent(CustomTextView ctv, int requestCode, Bundle mbunde) {
        if (ctv != null && ctv.getClx() != null) {
            Intent intent = new Intent(getActivity(), ctv.getClx());
            Bundle a = (mbunde != null ? mbunde : ctv.getBundle()) == null ? null : (mbunde != null ? mbunde : ctv.getBundle());
            intent.putExtras(a);
            startActivity(intent);
        }
        // Cleared whether or not a launch happened, so a later activity result cannot reopen an
        // old item.
        mCurrentTextView =  null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        moreMenuBeans = RecordItemMenuEnum.getMoreMenuList();
        slideRecyclerView.initData(moreMenuBeans);
        slideRecyclerView.setRightMenuClickListener(onItemClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 认证成功后
        if (resultCode == 0 && data != null && data.getBooleanExtra("result", false)
                && mCurrentTextView != null) {
            // Even after a successful result, the item opens only for a certified account.
            // Otherwise mCurrentTextView stays set.
            if (!UserAccountHelper.getIsCertification()) {
                return;
            }
            // An empty Bundle replaces a null one, so startIntent always receives a non-null
            // bundle here.
            startIntent(mCurrentTextView, requestCode,
                    mCurrentTextView.getBundle() == null ? new Bundle() : mCurrentTextView.getBundle());
        }
    }

    @OnClick({R.id.tv_edit_menu})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_edit_menu:
                // The edit button shows a short toast and does nothing else.
                ToastUtils.showShort(getActivity(), "编辑");
                break;
        }
    }




    MoreMenuItemAdapter.OnRightMenuClickListener onItemClickListener = new MoreMenuItemAdapter.OnRightMenuClickListener() {
        @Override
        public void onMenuItemClick(View view, int parentPosition, int mCurrentPosition) {
            try {
                // Taps that fastClick rejects within the 1000 ms window are ignored.
                if (!fastClick(1000L)) {
                    return;
                }

                Bundle bundle = new Bundle();
                CustomTextView customTextView = view.findViewById(R.id.customTextView);
                // Stored before the login check, so the item is already remembered when the login
                // prompt appears.
                mCurrentTextView = customTextView;

                // Items flagged as needing login stop here with a prompt when no user is logged
                // in.
                if (customTextView.isNeedLogin() && !UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请前往登录", 3);
                    return;

                }
                String tag = customTextView.getTag();
                int index = -1;
                // Tags "1" to "3" map to indexes 0 to 2. Any other tag keeps -1 and reaches the
                // default branch. A null tag throws and is caught below.
                switch (tag) {

                    case "1":
                        index = 0;
                        break;
                    case "2":
                        index = 1;
                        break;
                    case "3":
                        index = 2;
                        break;
                }

                switch (index) {
                    case 0:
                        AppHelper.showWebViewActivity(getActivity(),
                                "https://rental-filing.example/uploads/files/beian.html"
                                , "住房租赁合同备案流程");
                        break;
                    case 1:
                        // The new empty bundle is non-null, so startIntent uses it instead of the
                        // view's own bundle. The default branch does the same.
                        startIntent(customTextView, customTextView.getRequestCode(), bundle);
                         break;
                    case 2:
                        // The mini program opens only from the confirm button's callback.
                        DialogHelper.getConfirmDialog(getActivity(), "即将跳转至“安居租赁”微信小程序，是否继续？", (DialogInterface dialog, int which) -> {
                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";  //微信小程序的原始ID
                            req.path = "houserent/pages/SimpleContract/lesseeHouse";  //微信小程序的路径
                            req.miniprogramType = 0;  // MiniProgramType_Release = 0
                            api.sendReq(req);
                        });
                        break;
                    default:
                        startIntent(customTextView, customTextView.getRequestCode(), bundle);
                        break;
                }

            } catch (Exception e) {
                // Any failure inside the handler is printed, and the tap has no further effect.
                e.printStackTrace();
            }
        }
    };

}
