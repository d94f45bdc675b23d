/*
 * Opens the lessee guide. Instead of showing its own image layout, initView hands off to
 * AppHelper.showWebViewActivity with a fixed guide URL and title.
 */
package com.galnelio.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.base.BaseActivity;

public class LesseeGuideActivity extends BaseActivity {

    @BindView(R.id.mImageView)
    ImageView mImageView;

    public static void show(Context context, Bundle bundle){
        Intent intent=new Intent(context,LesseeGuideActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.image_view_guide;
    }

    @Override
    public String setTitleBar() {
        return "承租指南";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        AppHelper.showWebViewActivity(LesseeGuideActivity.this,"https://www.housing-portal.example/Content/zhi-nan/chengzu.html","承租指南");
        // Finishing right after the hand-off keeps this screen from staying in the back stack
        // under the web view.
        finish();
    }
}
