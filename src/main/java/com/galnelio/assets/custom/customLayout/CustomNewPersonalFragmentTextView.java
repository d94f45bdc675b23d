/*
 * Adds nothing to CustomTextView: its three constructors pass straight to the parent, so the
 * layout, the click data and the login flag behave exactly as they do there.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页工具栏的菜单项：与 CustomTextView 相同，图片在上、文字在下，保存跳转的类、请求码和是否需要登录。
 */
public class CustomNewPersonalFragmentTextView extends CustomTextView {

    public CustomNewPersonalFragmentTextView(Context context) {
        super(context);
    }

    public CustomNewPersonalFragmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNewPersonalFragmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
