/*
 * A vertical LinearLayout that inflates custom_text_view into itself and keeps three child views
 * (image, text and a dot image) plus the data a click handler needs. Callers fill it with one of
 * the init overloads, then read getTag, getClx, getRequestCode, isNeedLogin and getBundle when it
 * is clicked. setBundle must come after the six-argument init, because that init replaces the
 * Bundle.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galnelio.assets.R;

/**
 * 菜单项：图片在上、文字在下。
 * 除了显示内容，还保存点击后要用的信息：标识(tag)、跳转的类、请求码、是否需要登录以及跳转时带的参数。
 * setPadding 调整整个菜单项的位置，setCustomPadding 调整图片在菜单项中的位置。
 */
public class CustomTextView extends LinearLayout {
    protected ImageView mImageView;
    protected TextView mTextView;
    protected ImageView mDotView;

    private String tag;
    private Class<?> clx;
    private int requestCode;
    /**
     * 0 未登录可用，1 登录后可用
     */
    private int flag;
    private Bundle bundle = new Bundle();

    public CustomTextView(Context context) {
        super(context);
        initView(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so the child fields are filled before any init call.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.custom_text_view, this, true);
        mImageView = findViewById(R.id.iv_custom_img);
        mTextView = findViewById(R.id.tv_custom_text);
        mDotView = findViewById(R.id.iv_custom_dot);
    }

    /**
     * 只显示图片和文字，不带跳转信息（需要自己处理点击）。
     */
    public void init(@DrawableRes int imgRes, @StringRes int strRes, String tag) {
        mImageView.setImageResource(imgRes);
        mTextView.setText(strRes);
        this.tag = tag;
    }

    /**
     * @param flag 0 未登录可用，1 登录后可用
     */
    public void init(@DrawableRes int imgRes, @StringRes int strRes, String tag, Class<?> clx, int requestCode, int flag) {
        // Reuses the three-argument overload for the visible part; the new Bundle drops any
        // arguments set earlier.
        init(imgRes, strRes, tag);
        this.clx = clx;
        this.requestCode = requestCode;
        this.flag = flag;
        this.bundle = new Bundle();
    }

    /**
     * 设置图片在菜单项中的位置
     */
    public void setCustomPadding(int left, int top, int right, int bottom) {
        mImageView.setPadding(left, top, right, bottom);
    }

    /**
     * Any flag other than 1, including the default 0, counts as usable without login.
     */
    public boolean isNeedLogin() {
        return flag == 1;
    }

    /**
     * Overrides View.getTag, so this returns the string from init (null before it) and not a value
     * stored with View.setTag.
     */
    @Override
    public String getTag() {
        return tag;
    }

    public Class<?> getClx() {
        return clx;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
