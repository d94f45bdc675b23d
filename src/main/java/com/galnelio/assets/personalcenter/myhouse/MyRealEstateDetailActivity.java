/*
 * Shows one property-right record passed in through the launching Intent. show copies the caller's
 * Bundle into the Intent. initData then reads the serialized record under the key "data" and fills
 * eight text views. Each view shows the record's value, or the placeholder 未知 when
 * StringUtil.isEmpty reports the value empty.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.personalcenter.myhouse.bean.OnlineTradRealInfo;
import com.galnelio.assets.util.apiUtil.StringUtil;

public class MyRealEstateDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.RightName)
    TextView RightName;
    @BindView(R.id.CardNo)
    TextView CardNo;
    @BindView(R.id.RealNo)
    TextView RealNo;
    @BindView(R.id.Location)
    TextView Location;
    @BindView(R.id.BuildNo)
    TextView BuildNo;
    @BindView(R.id.HouseNo)
    TextView HouseNo;
    @BindView(R.id.BuildArea)
    TextView BuildArea;
    @BindView(R.id.street)
    TextView Street;

    private Bundle bundle;
    private OnlineTradRealInfo realEstate;


    /**
     * Static launcher. The Bundle must hold an OnlineTradRealInfo under "data", because initData
     * reads that entry and casts it without checking.
     */
    public static void show(Context context, Bundle bundle) {

        Intent intent = new Intent(context, MyRealEstateDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public String setTitleBar() {
        return "房源详情";
    }

    @Override
    public int initLayout() {
        return R.layout.real_estate_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        // The cast succeeds only if the stored Serializable is an OnlineTradRealInfo. The getters
        // below are called on the result directly.
        realEstate = (OnlineTradRealInfo) bundle.getSerializable("data");

        RightName.setText(StringUtil.isEmpty(realEstate.getRightPeopleName()) ? "未知" : realEstate.getRightPeopleName());
        CardNo.setText(StringUtil.isEmpty(realEstate.getIdNo()) ? "未知" : realEstate.getIdNo());
        RealNo.setText(StringUtil.isEmpty(realEstate.getCertNo()) ? "未知" : realEstate.getCertNo());
        Location.setText(StringUtil.isEmpty(realEstate.getLocation()) ? "未知" : realEstate.getLocation());
        BuildNo.setText(StringUtil.isEmpty(realEstate.getBuildNo()) ? "未知" : realEstate.getBuildNo());
        // The house-number view is filled from the record's part value.
        HouseNo.setText(StringUtil.isEmpty(realEstate.getPart()) ? "未知" : realEstate.getPart());
        // Example: a stored area of "89.5" shows as 89.5㎡. The suffix is added only in the
        // non-empty branch, so the placeholder is shown without it.
        BuildArea.setText(StringUtil.isEmpty(realEstate.getBuildArea()) ? "未知" : realEstate.getBuildArea() + "㎡");
        Street.setText(StringUtil.isEmpty(realEstate.getStreet()) ? "未知" : realEstate.getStreet());

    }

    @Override
    @OnClick({ })
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

}
