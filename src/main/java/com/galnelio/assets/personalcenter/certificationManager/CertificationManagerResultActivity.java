/*
 * Shows the outcome of a face check and hands the same boolean back to whatever activity started
 * it. show() launches this screen for a result with request code 2000 and copies the caller's
 * bundle into the intent. initData() reads the "result" flag and picks the icon, text and colour.
 * Both the submit button and the back key return that flag with RESULT_OK and close the screen.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

public class CertificationManagerResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.resultImg)
    ImageView resultImg;
    @BindView(R.id.resultResult)
    TextView resultResult;
    @BindView(R.id.resultTips)
    TextView resultTips;

    /**
     * Stays false when the intent has no extras or no "result" key, so the failure state is the
     * default.
     */
    private boolean result;
    private Bundle bundle;

    private static final int CERTIFICATION_RESULT = 2000;


    /**
     * Puts the flag into the activity's own launching intent, returns that intent with RESULT_OK,
     * then finishes; for example, a screen started with result=true returns result=true.
     */
    private void setResult(boolean result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    public static void show(Activity context, Bundle bundle) {

        Intent intent = new Intent(context, CertificationManagerResultActivity.class);
        intent.putExtras(bundle);
        // startActivityForResult needs an Activity, which is why the parameter is not a plain
        // Context.
        context.startActivityForResult(intent, CERTIFICATION_RESULT);

    }

    @Override
    public void initData() {

        bundle = getIntent().getExtras();
        if (bundle != null) {
            result = bundle.getBoolean("result", false);
        }
        // true selects the success icon and colour, and anything else selects the failure ones.
        if (result) {
            resultImg.setImageResource(R.mipmap.icon_rlrz);
            resultResult.setText("认证成功");
            resultResult.setTextColor(ContextCompat.getColor(this, R.color.rz_success));
            resultTips.setText("恭喜你，已经完成人脸认证");
        } else {
            resultImg.setImageResource(R.mipmap.icon_rlsb);
            resultResult.setText("认证失败");
            resultResult.setTextColor(ContextCompat.getColor(this, R.color.rz_failure));
            resultTips.setText("对不起，未完成人脸认证");
        }
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.submitBtn)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitBtn:
                setResult(result);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Delivers the result before the superclass handles back, so dismissing by back also
            // reports the flag.
            setResult(result);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initLayout() {
        return R.layout.certification_manager_result;
    }

    @Override
    public String setTitleBar() {
        return "人脸认证";
    }

    @Override
    protected boolean showBackIcon() {
        return false;
    }
}
