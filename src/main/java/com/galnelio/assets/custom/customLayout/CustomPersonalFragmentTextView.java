/*
 * Adds nothing to CustomTextView: each constructor only calls the parent one, so inflation, the
 * init overloads, the stored click data and isNeedLogin all come unchanged from there.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 个人中心的菜单项：与 CustomTextView 相同，图片在上、文字在下，保存跳转的类、请求码和是否需要登录。
 */
public class CustomPersonalFragmentTextView extends CustomTextView {

    public CustomPersonalFragmentTextView(Context context) {
        super(context);
    }

    public CustomPersonalFragmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPersonalFragmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
