/*
 * Shows the home menu entries from IndexItemMenuEnum.getMenuList() in a fixed five-column grid
 * that does not scroll. An item click must pass a click-rate check, a login check for items that
 * need login, and a check that the item has a target class; then the item's tag decides what
 * happens. Tag "10" asks for confirmation and then opens a WeChat mini program. Tags "5" and "7"
 * first require certification and then fall through to the default. The default starts the item's
 * activity. mCurrentTextView holds the last clicked item so onActivityResult can open it later.
 */
package com.galnelio.assets.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.IndexItemMenuNewAdapter;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.custom.customLayout.CustomTextViewIndexNew;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.enumbean.IndexItemMenuEnum;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class IndexMenuFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * 菜单最大能够展示的条目分类数目
     */
    private static final int MAX_INDEX_SHOW_LINE = 1;

    /**
     * 一行最大展示的列数
     */
    private static final int MAX_INDEX_SHOW_COLUMN = 5;

    /**
     * 是否展示更多菜单
     */
    private static final boolean isShowMoreMenu = false;

    private CustomProgressDialog customProgressDialog = null;
    private CustomTextViewIndexNew mCurrentTextView = null;
    private IndexItemMenuNewAdapter indexItemMenuAdapter;
    private List<IndexItemMenuBean> indexItemMenuBeans;

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new IndexMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If bundle is non-null it is used; otherwise the item's own bundle is used. onItemClick
     * always passes a new empty Bundle, while onActivityResult passes null and so sends the item's
     * bundle. Nothing starts when ctvin or its class is null, and the remembered item is cleared
     * in every case.
     */
    private void startIntent(CustomTextViewIndexNew ctvin, int requestCode, Bundle bundle) {
        if (ctvin != null && ctvin.getClx()!=null) {
            Intent intent = new Intent(getActivity(), ctvin.getClx());
            intent.putExtras(bundle == null ? ctvin.getBundle() : bundle);
            startActivity(intent);
        }
        mCurrentTextView = null;
    }

    @Override
    protected void initView(View view,Bundle bundle) {
        indexItemMenuAdapter = new IndexItemMenuNewAdapter(getActivity());

        // The adapter shares this list reference, so its order is the grid order, filled five per
        // row.
        indexItemMenuBeans = IndexItemMenuEnum.getMenuList();
        indexItemMenuAdapter.setList(indexItemMenuBeans);
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(mActivity, MAX_INDEX_SHOW_COLUMN);
        // Turning off scrolling on the grid leaves the page around it to handle scroll gestures.
        myGridLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(myGridLayoutManager);
        mRecyclerView.setAdapter(indexItemMenuAdapter);
        indexItemMenuAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Only resultCode 0, which is the platform's RESULT_CANCELED value, together with a
        // boolean extra "result" set to true, reopens the remembered item.
        if (resultCode == 0 && result != null) {
            boolean booleanExtra = result.getBooleanExtra("result", false);
            if (booleanExtra) {
                // mCurrentTextView may already be null after an earlier startIntent; startIntent
                // then only resets it.
                startIntent(mCurrentTextView, requestCode, null);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // When the base class's fastClick check with 1000 fails, the click is dropped before any
        // item is recorded.
        if (!fastClick(1000))
            return;
        Bundle bundle = new Bundle();
        CustomTextViewIndexNew ctvin = view.findViewById(R.id.customTextView);
        // The item is recorded before the checks below, so a click that returns early still leaves
        // it for onActivityResult.
        mCurrentTextView = ctvin;
        if (ctvin.isNeedLogin() && !UserAccountHelper.isLogin()) {
            String s = "您还没有登录，请前往登录";
            showLoginMessageDialog(s, 3);
            return;
        }
        // Items without a target class stop here, so even a tag "10" item reaches the mini-program
        // branch only if it has a class.
        if(ctvin.getClx() == null)
           return;

        switch (ctvin.getTag()) {
            case "10":
                // The mini program is launched only after the user confirms in the dialog;
                // cancelling does nothing.
                DialogHelper.getConfirmDialog(getActivity(), "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path ="houserent/pages/RentHouseMap/RentHouseMap";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                });
                break;
            case "5":
            case "7":
                // There is no break, so a certified user falls through to the default start; an
                // uncertified user sees the certification dialog and nothing starts.
                if (!UserAccountHelper.getIsCertification()) {
                    UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证",null);
                    return;
                }
            default:
                startIntent(ctvin, ctvin.getRequestCode(), bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view;
    }
}
