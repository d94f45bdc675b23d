/*
 * Final registration screen: it shows a fixed layout and, when its finish button is tapped,
 * returns RESULT_OK to the activity that started it and closes.
 */
package com.galnelio.assets.hffc.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

/**
 * 注册成功提交界面
 */
public class RegisterResultActivity extends BaseActivity {
    /**
     * Request code passed by show, so the caller's onActivityResult can tell this screen's result
     * apart from others.
     */
    public static final int REGISTER_REQUEST_CODE_STEP3 = 20203;

    @Override
    public int initLayout() {
        return R.layout.register_step3;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String setTitleBar() {
        return "注册";
    }

    public static void show(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, RegisterResultActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, REGISTER_REQUEST_CODE_STEP3);
    }

    @OnClick(R.id.next_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            //完成
            case R.id.next_submit:
                setBackResult();
                break;

        }
    }

    //点击完成，返回结果并关闭界面
    public void setBackResult() {
        // When the screen was opened through show, the caller receives RESULT_OK under
        // REGISTER_REQUEST_CODE_STEP3.
        setResult(RESULT_OK);
        finish();
    }

}
