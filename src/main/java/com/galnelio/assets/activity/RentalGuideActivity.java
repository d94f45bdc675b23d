/*
 * Opens the rental guide web page through AppHelper.showWebViewActivity as soon as the view is set
 * up, then closes itself.
 */
package com.galnelio.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.base.BaseActivity;

/**
 * 出租指南：与承租指南（LesseeGuideActivity）相同，打开指南网页后关闭本页。
 */
public class RentalGuideActivity extends BaseActivity {

    @BindView(R.id.mImageView)
    ImageView mImageView;

    public static void show(Context context) {
        // Starts with no extras; the page address is fixed in initView.
        context.startActivity(new Intent(context, RentalGuideActivity.class));
    }

    @Override
    public int initLayout() {
        return R.layout.image_view_guide;
    }

    @Override
    public String setTitleBar() {
        return "出租指南";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        AppHelper.showWebViewActivity(RentalGuideActivity.this, "https://www.housing-portal.example/Content/zhi-nan/chuzu.html", "出租指南");
        // Finishing right away means that pressing back on the web page returns to the screen that
        // opened this one.
        finish();
    }
}
