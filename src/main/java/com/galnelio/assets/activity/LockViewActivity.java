/*
 * Reads a gesture drawn on LockView and either checks it against the stored gesture or records a
 * new one. initView picks the mode once, from the isSet extra and the stored on/off flag.
 * onPatternDetected then drives the flow, using firstPattern to hold the first drawing while a new
 * gesture is entered twice. Success ends the screen with RESULT_OK.
 */
package com.galnelio.assets.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.LockView;

/**
 * 手势密码界面
 * 默认为解锁：与保存的手势比对，正确返回 RESULT_OK（extra "result" 为 true），返回键为 RESULT_CANCELED。
 * 带 isSet（修改登录信息页开关手势密码）时：已开启则先验证原手势（验证通过后由调用方关闭），
 * 未开启则绘制两次新手势，一致后保存并返回 RESULT_OK。
 */
public class LockViewActivity extends BaseActivity implements LockView.OnPatternListener {

    @BindView(R.id.lockView)
    LockView lockView;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.lockViewTips)
    TextView lockViewTips;

    /**
     * 新手势至少连接的点数
     */
    private static final int MIN_LENGTH = 4;
    /**
     * true：与已保存的手势比对；false：设置新手势
     */
    private boolean verify;
    /**
     * 设置新手势时第一次绘制的图案
     */
    private String firstPattern;

    /**
     * 请求码 1003 同 StaticUtil.LOCKVIEW_ISOPEN 与 LaunchActivity
     */
    public static void show(Activity con) {
        Intent intent = new Intent(con, LockViewActivity.class);
        con.startActivityForResult(intent, 1003);
    }

    @Override
    public int initLayout() {
        return R.layout.lock_view;
    }

    @Override
    public String setTitleBar() {
        return "手势密码";
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        boolean isSet = bundle != null && bundle.getBoolean("isSet", false);
        // Example: no isSet gives verify true (unlock); isSet with gestures on gives verify true
        // (check the old one); isSet with gestures off gives verify false (draw a new one).
        verify = !isSet || AppSettingHelper.getGesturesIsOpen();
        if (!verify) {
            tips.setText(R.string.lock_view_set_first);
        } else if (isSet) {
            tips.setText(R.string.lock_view_verify_old);
        } else {
            tips.setText(R.string.lock_view_unlock);
        }
        lockView.setOnPatternListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPatternDetected(String pattern) {
        if (verify) {
            if (pattern.equals(AppSettingHelper.getGestures())) {
                setResult(true);
            } else {
                refuse(R.string.lock_view_wrong);
            }
        } else if (pattern.length() < MIN_LENGTH) {
            // In set mode, a pattern string shorter than MIN_LENGTH is rejected before it can
            // become or confirm the first drawing.
            refuse(R.string.lock_view_too_short);
        } else if (firstPattern == null) {
            // First valid drawing: keep it and clear the view for the confirming second drawing.
            firstPattern = pattern;
            tips.setText(R.string.lock_view_set_again);
            lockViewTips.setText("");
            lockView.clearPattern();
        } else if (firstPattern.equals(pattern)) {
            // Both drawings match, so the new gesture is stored before the screen closes.
            AppSettingHelper.setGestures(pattern);
            setResult(true);
        } else {
            // 两次不一致，从第一次重新开始
            firstPattern = null;
            tips.setText(R.string.lock_view_set_first);
            refuse(R.string.lock_view_set_diff);
        }
    }

    /**
     * 提示错误，图案标红后清除
     */
    private void refuse(int msgRes) {
        lockViewTips.setText(msgRes);
        lockView.showWrong();
    }

    /**
     * Overloads Activity.setResult. It uses RESULT_OK whatever the flag is and then closes the
     * screen; this class only passes true.
     */
    private void setResult(boolean result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    //返回
    @OnClick({R.id.button_backward})
    public void onClick(View v) {
        // RESULT_CANCELED is an int, so this calls Activity.setResult(int), not the private
        // boolean overload, and no "result" extra is set.
        setResult(RESULT_CANCELED);
        finish();
    }
}
