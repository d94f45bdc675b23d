/*
 * Shows nine icon-and-label buttons on the home page and sends their clicks to other screens.
 * onCreateView inflates the layout, binds the views with ButterKnife, gives each view its icon,
 * label and tag, and then registers this fragment as their click listener. onClick chooses by view
 * id: four buttons open a web view with a page address and title, one opens the assets activity,
 * and two only send a user who is not logged in to login. rent and more have no case, so clicks on
 * them do nothing. onDestroyView releases the bindings.
 */
package com.galnelio.assets.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.custom.customLayout.CustomTextView;

public class IndexIconFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.shangping)
    CustomTextView shangping;
    @BindView(R.id.xiangmuguanli)
    CustomTextView xiangmuguanli;
    @BindView(R.id.shangpinfangyushou)
    CustomTextView shangpinfangyushou;
    @BindView(R.id.zijinjianguan)
    CustomTextView zijinjianguan;
    @BindView(R.id.cunliang)
    CustomTextView cunliang;
    @BindView(R.id.weixiuzijin)
    CustomTextView weixiuzijin;
    @BindView(R.id.banshizhinan)
    CustomTextView banshizhinan;
    @BindView(R.id.rent)
    CustomTextView rent;
    @BindView(R.id.more)
    CustomTextView more;
    private View view;
    private Unbinder unbinder;

    private void initListener() {
        shangping.setOnClickListener(this);
        shangpinfangyushou.setOnClickListener(this);
        zijinjianguan.setOnClickListener(this);
        xiangmuguanli.setOnClickListener(this);
        cunliang.setOnClickListener(this);
        weixiuzijin.setOnClickListener(this);
        banshizhinan.setOnClickListener(this);
        rent.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    private void initView() {
        shangping.init(R.mipmap.icon_spf, R.string.shangpin, "0");
        shangpinfangyushou.init(R.mipmap.icon_spfys, R.string.spfys, "1");
        zijinjianguan.init(R.mipmap.icon_zjjg, R.string.zjjg, "2");
        xiangmuguanli.init(R.mipmap.icon_xmgl, R.string.xmgl, "3");
        cunliang.init(R.mipmap.icon_clf, R.string.cunliang, "4");
        weixiuzijin.init(R.mipmap.icon_wxzj, R.string.weixiuzijin, "5");
        banshizhinan.init(R.mipmap.icon_bszl, R.string.banshhizhinan, "6");
        rent.init(R.mipmap.icon_cz, R.string.rent, "7");
        // more gets the same tag, "7", as rent. Nothing in this class reads the tags.
        more.init(R.mipmap.icon_more, R.string.more, "7");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shangpinfangyushou:
                // Each of the four web cases passes a page address and a Chinese title, which
                // AppHelper.showWebViewActivity opens.
                AppHelper.showWebViewActivity(getActivity(), "http://203.0.113.10:81/mobile/YuShou","商品房预售");
                break;
            case R.id.shangping:
                AppHelper.showWebViewActivity(getActivity(), "http://203.0.113.10:81/mobile","商品房");
                break;
            case R.id.zijinjianguan:
                AppHelper.showWebViewActivity(getActivity(), "http://203.0.113.10:81/mobile/ZiJing","资金管理");
                break;
            case R.id.xiangmuguanli:
                AppHelper.showWebViewActivity(getActivity(), "http://203.0.113.10:81/mobile/X_MU","项目管理");
                break;
            case R.id.weixiuzijin:
                AppHelper.showAssetsResActivity(getActivity());
                break;
            case R.id.cunliang:
                // For cunliang and banshizhinan, a logged-in user's click has no effect; only a
                // user who is not logged in is sent to login.
                if (!UserAccountHelper.isLogin()) {
                    AppHelper.showLoginActivity(getActivity());
                }
                break;
            case R.id.banshizhinan:
                if (!UserAccountHelper.isLogin()) {
                    AppHelper.showLoginActivity(getActivity());
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.icon_view_pager, container, false);
        // Binding must happen before initView and initListener, because all nine fields are null
        // until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a second unbind call, which
        // IndexIconFragment_ViewBinding.unbind answers with an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Drops the reference to the destroyed view hierarchy so it is not held while the fragment
        // lives on without a view.
        view = null;
    }


}
