/*
 * Menu screen for house check codes with three entries, each opening another screen. The click
 * handler first requires a login and shows a login prompt otherwise. The first entry also requires
 * certification, then opens house selection. The second opens MyHouseActivity with isCheckCode set
 * true, and the third opens CheckCodeQueryActivity with an empty bundle.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.galnelio.assets.rent.lessor.acitivity.HouseChooseActivity;

public class HouseCheckCodeActivity extends BaseActivity {

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseCheckCodeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_want_check)
    LinearLayout llWantCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_check_code_query)
    LinearLayout llCheckCodeQuery;


    @Override
    public void initData() {

    }

    @Override
    public String setTitleBar() {
        return "房源核验码";
    }

    @Override
    public int initLayout() {
        return R.layout.house_check_code_activity;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.ll_want_check,R.id.ll_check,R.id.ll_check_code_query})
    public void onClick(View view){
        // Each branch checks the login first and returns early, so no screen opens for a user who
        // is not logged in.
        switch (view.getId()){
            case R.id.ll_want_check://我要核验
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                // Certification is checked only for this entry; the dialog gets a fresh empty
                // Bundle.
                if (!UserAccountHelper.getIsCertification()) {
                    UserAccountHelper.showCertificationDialog(this,
                            "请先进行银行卡或人脸识别认证", new Bundle());
                    return;
                }

                HouseChooseActivity.show(this);
                break;
            case R.id.ll_check://我的核验
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                Bundle bundle = new Bundle();
                // isCheckCode=true is the only extra passed to MyHouseActivity.
                bundle.putBoolean("isCheckCode",true);
                MyHouseActivity.show(this,bundle);

                break;
            case R.id.ll_check_code_query://核验码查询
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                // An empty Bundle is still passed because show copies it into the intent's extras.
                CheckCodeQueryActivity.show(this,new Bundle());
                break;
        }
    }
}
