/*
 * A bottom-tab button that inflates layout_navigation_button into this FrameLayout and holds an
 * icon, a title and a count badge. The public init sets the picture, the text and the fragment
 * class, whose name becomes the value of getTag. The button also stores the fragment instance a
 * caller passes to setFragment; getFragment returns null until then.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.galnelio.assets.R;

/**
 * 底部导航按钮：图标在上、文字在下，右上角一个红点角标。
 * 每个按钮记住自己对应的Fragment类和已经创建的Fragment实例，标签(tag)用作Fragment的tag。
 * setSelected会传给子控件，图标和文字的选择器随之切换。
 */
public class NavigationButton extends FrameLayout {
    private ImageView mIconView;
    private TextView mTitleView;
    private TextView mDotView;

    private Fragment mFragment = null;
    private Class<?> mClx;
    private String mTag;

    public NavigationButton(Context context) {
        super(context);
        init();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_navigation_button, this, true);
        mIconView = findViewById(R.id.nav_iv_icon);
        mTitleView = findViewById(R.id.nav_tv_title);
        mDotView = findViewById(R.id.nav_tv_dot);
    }

    /**
     * @param resId 图标（选择器，按选中状态切换）
     * @param strId 标题
     * @param clx   点击后展示的Fragment类，其类名作为Fragment的tag
     */
    public void init(@DrawableRes int resId, @StringRes int strId, Class<?> clx) {
        mIconView.setImageResource(resId);
        mTitleView.setText(strId);
        mClx = clx;
        // clx must not be null, because its getName() is read here.
        mTag = clx.getName();
    }

    /**
     * 显示未读数红点：count大于0时显示数字（超过99显示99+），否则隐藏。
     */
    public void showRedDot(int count) {
        // For example 5 shows "5", 150 shows "99+", and 0 or any negative count hides the badge.
        if (count > 0) {
            mDotView.setText(count > 99 ? "99+" : String.valueOf(count));
            mDotView.setVisibility(View.VISIBLE);
        } else {
            mDotView.setVisibility(View.GONE);
        }
    }

    public Class<?> getClx() {
        return mClx;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Reads the title as currently displayed, so it follows the strId set in init.
     */
    public String getName() {
        return mTitleView.getText().toString();
    }

    /**
     * Overrides View.getTag: returns the class name from init, or null before init, and not a
     * value given to View.setTag.
     */
    @Override
    public String getTag() {
        return mTag;
    }
}
