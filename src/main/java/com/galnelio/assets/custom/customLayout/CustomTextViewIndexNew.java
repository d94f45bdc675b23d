/*
 * Adds control of the dot image from the shared custom_text_view layout: setDot picks its drawable
 * and setDotVisibility shows or hides it.
 */
package com.galnelio.assets.custom.customLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

/**
 * 首页菜单项：在 CustomTextView 的基础上可以在图片右上角显示一个提示点。
 */
public class CustomTextViewIndexNew extends CustomTextView {

    public CustomTextViewIndexNew(Context context) {
        super(context);
    }

    public CustomTextViewIndexNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextViewIndexNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDot(@DrawableRes int dotRes) {
        mDotView.setImageResource(dotRes);
    }

    /**
     * @param visibility View.VISIBLE / View.GONE
     */
    public void setDotVisibility(int visibility) {
        // The value goes straight to View.setVisibility, so View.INVISIBLE also works and keeps
        // the dot's space.
        mDotView.setVisibility(visibility);
    }
}
