/*
 * Shows the user's filing list in a single fragment and lets the user add a filing only after
 * reading a notice. initData asks the server for that notice and stores its text in the static
 * Notice field. initView shows the toolbar add icon and installs NonRewardListFragment through
 * setFragment. A click on the icon shows a confirm dialog with whatever Notice holds at that
 * moment, and confirming opens AddNonRewardActivity. If the click comes before the request
 * returns, the dialog shows the previous or empty text.
 */
package com.galnelio.assets.hffc.nonreward.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardNoticeBase;
import com.galnelio.assets.hffc.nonreward.fragment.NonRewardListFragment;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class NonRewardListActivity extends BaseActivity {


    /**
     * The fragment now on screen, compared by reference so that setFragment skips a repeat request
     * for the same instance.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;
    /**
     * Arguments for the list fragment; initView leaves it empty.
     */
    private Bundle bundle;

    /**
     * Static, so the text is shared by every instance and outlives this activity; it stays empty
     * until the first successful response.
     */
    public static   String Notice  ="";

    /**
     * Copies the caller's extras into the launch intent; the activity shown here never reads them.
     */
    public static void show(Context context, Bundle extras) {
        Intent intent = new Intent(context, NonRewardListActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
    /**
     * Runs asynchronously: the result arrives later in onResponse or onError on the callback, and
     * only the success path changes Notice.
     */
    public void GetNotice( ) {
        String url = "SysGlobal/GetNotice";
        Map<String, String> params = new HashMap<>();
        // The notice is selected by this fixed code in the query parameters.
        params.put("code", "S1002");
        OkhttpsHelper.get(url, params, this, true, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure Notice keeps its old value, and the user only sees a toast.
                TLog.show("error:" + e.getMessage());
                ToastUtils.showShort(NonRewardListActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int id) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // The anonymous TypeToken keeps the generic type, so Gson builds
                // NonRewardNoticeBase for data instead of a generic map.
                ResultBean<NonRewardNoticeBase> userResultBean1 = gson.fromJson(s, new TypeToken<ResultBean<NonRewardNoticeBase>>() {
                }.getType());
                // Gives up quietly when the body parses to null or has no data, leaving Notice
                // unchanged.
                if (userResultBean1 == null || userResultBean1.getData() == null) return;
                NonRewardNoticeBase base  = userResultBean1.getData();
                 Notice = base.getContent();
                }

        });
    }



    @Override
    public void initData() {

        // The notice is fetched when the screen is set up, so it is usually ready before the user
        // taps the add icon.
        GetNotice();

    }

    @Override
    public void initView() {

        // The toolbar icon is the only view that the binding connects to onClick, so making it
        // visible is what exposes the add path.
        ivLogoSetting.setVisibility(View.VISIBLE);
        ivLogoSetting.setImageResource(R.mipmap.icon_add_black);


        bundle = new Bundle();
        // setFragment needs this manager, so it must be set before the first setFragment call.
        mFragmentManager = getSupportFragmentManager();
        setFragment(NonRewardListFragment.instantiate(bundle));
    }

    /**
     * The annotation binds only iv_logo_setting, so the image_backward case runs only if another
     * caller passes that view in.
     */
    @OnClick(R.id.iv_logo_setting)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_backward:
                finish();
                break;

            case R.id.iv_logo_setting:

                // Only the confirm button moves on; AddNonRewardActivity gets an empty bundle.
                DialogHelper.getOkConfirmDialog(this, "责任声明",  Notice, "我已知晓", (dialog, which) -> {
                    AddNonRewardActivity.show(NonRewardListActivity.this, new Bundle());
                });


                break;
        }
    }

    /**
     * A null fragment or the current fragment does nothing. A fragment that is already added is
     * shown while the current one is hidden. Any other fragment replaces what is in R.id.content.
     */
    public void setFragment(final Fragment fragment) {
        if (fragment == null) return;
        if (mCurrentFragment != fragment) {
            if (fragment.isAdded()){
                // 隐藏当前的Fragment，显示指定的Fragment
                mFragmentManager.beginTransaction().hide(mCurrentFragment).show(fragment).commit();
            }else {
                mFragmentManager.beginTransaction().replace(R.id.content, fragment).commit();
            }
            // Stored after the transaction so that the next call hides this fragment and a repeat
            // call for it does nothing.
            mCurrentFragment = fragment;
        }
    }


    @Override
    public int initLayout() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public String setTitleBar() {
        return "我的备案";
    }
}
